/*
 * Shows up to ten configurable visit cards: a tap shows a full-screen ad, opens the card's link in
 * a browser once that ad closes or fails, and after the card's timer offers a reward dialog. Card
 * settings, the chosen ad network and the point total are all read from AppPrefs string prefs. A
 * tap sets that card's pending flag and posts delayed callbacks on one Handler; each ad network's
 * close or failure callback calls openPendingVisitLinks, which opens links for pending cards and
 * uses openedCards so each link opens once. Confirming the dialog credits the points, shows a
 * rewarded ad, hides and records every pending card for today, then resets the flags and both
 * sets.
 */
package com.galbelia.reward.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.captiontypingapp.captionapptypingapp.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.galbelia.reward.App;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.rewards.core.util.AppPrefs;
import app.listeners.VisitBannerListener;
import app.listeners.VisitCountdownTimer;
import util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own listener for Unity initialization and for every AppLovin MAX callback,
 * so the interstitial, rewarded and banner ads all report to the same onAdHidden and
 * onAdDisplayFailed methods below; those methods tell the ads apart by ad unit id.
 */
public class VisitActivity extends AppCompatActivity implements IUnityAdsInitializationListener,
        MaxAdListener,MaxRewardedAdListener , MaxAdViewAdListener {

    /**
     * Set to this activity in onCreate and passed to every prefs, dialog and ad call; it is null
     * until onCreate runs.
     */
    public VisitActivity appContext;
    /**
     * Created only when adsType is "unity"; in every other mode it stays null, which is why
     * onDestroy checks it before destroying.
     */
    public BannerView unityBanner;

    public CardView visit1Card, visit2Card, visit3Card, visit4Card, visit5Card,
            visit6Card, visit7Card, visit8Card, visit9Card, visit10Card;
    public TextView userPointsText, visit1Title, visit2Title, visit3Title, visit4Title, visit5Title,
            visit6Title, visit7Title, visit8Title, visit9Title, visit10Title,
            visit1Desc, visit2Desc, visit3Desc, visit4Desc, visit5Desc,
            visit6Desc, visit7Desc, visit8Desc, visit9Desc, visit10Desc,
            visit1Coin, visit2Coin, visit3Coin, visit4Coin, visit5Coin,
            visit6Coin, visit7Coin, visit8Coin, visit9Coin, visit10Coin;
    public LinearLayout imageContainer;
    /**
     * Read once in onCreate from the visitN_link prefs and used only by openPendingVisitLinks,
     * which passes each one to openInChrome.
     */
    public String visit1Link, visit2Link, visit3Link, visit4Link, visit5Link,
            visit6Link, visit7Link, visit8Link, visit9Link, visit10Link;
    /**
     * All three are created in onCreate and released in onDestroy. The timer sound plays when a
     * card's visit time runs out, and the collect sound plays when a reward is confirmed.
     */
    public MediaPlayer timerSound, collectSound, popupSound;
    /**
     * The no-argument constructor binds this Handler to the thread that builds the activity, the
     * main thread, so the delayed card callbacks run on the UI thread. onDestroy removes
     * everything posted here with a null token.
     */
    public Handler handler = new Handler();
    // the cards whose dialog is scheduled or shown, and those whose link is open, until a collect
    public Set<CardView> scheduledCards = new HashSet<>(), openedCards = new HashSet<>();
    /**
     * Built in onCreate with 2000 and 1000, started on every dialog confirm and cancelled in
     * onDestroy.
     */
    public CountDownTimer countdownTimer;
    /**
     * Worked example: with a visit timer of "2", the timer sound plays 120000 ms after the tap and
     * the dialog appears 10000 ms after that, 130000 ms in all.
     */
    public long clickDelayMillis = 10000; // Delay between the timer sound and the reward dialog
    /**
     * Holds the amount credited by the most recent confirm; it is written just before saveVisit
     * and is not read anywhere in this class.
     */
    public int awardedPoints;
    /**
     * Matched case-insensitively against "startapp", "unity" and "applovin". Any other value shows
     * imageContainer, loads no ads and makes showVisitAd do nothing.
     */
    public String adsType;
    /**
     * Created on the first loadStartAppAd call and reused afterwards.
     */
    public StartAppAd startAppAd;
    /**
     * Created only in applovin mode by loadApplovinInterstitial; showVisitAd reads it only in that
     * mode, so it is non-null whenever it is used.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Created only in applovin mode by loadApplovinRewarded and used by the confirm handler's
     * applovin branch.
     */
    public MaxRewardedAd rewardedAd;
    /**
     * Kept only in memory, so it starts again at zero whenever the activity is recreated. The
     * confirm handler adds one while adClickPending is true and runs the block check once the
     * count passes 1.
     */
    public int invalidClickCount = 0;
    /**
     * Read in the dialog's confirm handler; while it is true, each confirm adds one to
     * invalidClickCount.
     */
    public boolean adClickPending = false;

    /**
     * Set when a card is tapped and cleared only in the dialog's confirm handler. While a flag is
     * set, the first full-screen ad that closes or fails opens that card's link. More than one flag
     * can be set at once.
     */
    public boolean visit1Pending = false , visit2Pending =false , visit3Pending = false,
            visit4Pending = false , visit5Pending=false ,visit6Pending= false , visit7Pending= false , visit8Pending = false,
            visit9Pending = false, visit10Pending= false;
    /**
     * Created only in applovin mode; onDestroy destroys it when it is non-null.
     */
    public MaxAdView applovinBanner;


    /**
     * Plays the slide-out animation after the default back handling has run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }


    /**
     * Binds all views, sets up the banners and full-screen ads for the configured network, applies
     * each card's prefs and wires its tap handler, then shows one ad straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit);
        appContext = VisitActivity.this;

        imageContainer = findViewById(R.id.image_container);
        userPointsText = findViewById(R.id.user_points_text_view);
        visit1Card = findViewById(R.id.visit1);
        visit2Card = findViewById(R.id.visit2);
        visit3Card = findViewById(R.id.visit3);
        visit4Card = findViewById(R.id.visit4);
        visit5Card = findViewById(R.id.visit5);
        visit6Card = findViewById(R.id.visit6);
        visit7Card = findViewById(R.id.visit7);
        visit8Card = findViewById(R.id.visit8);
        visit9Card = findViewById(R.id.visit9);
        visit10Card = findViewById(R.id.visit10);
        visit1Title = findViewById(R.id.visit1_title);
        visit2Title = findViewById(R.id.visit2_title);
        visit3Title = findViewById(R.id.visit3_title);
        visit4Title = findViewById(R.id.visit4_title);
        visit5Title = findViewById(R.id.visit5_title);
        visit6Title = findViewById(R.id.visit6_title);
        visit7Title = findViewById(R.id.visit7_title);
        visit8Title = findViewById(R.id.visit8_title);
        visit9Title = findViewById(R.id.visit9_title);
        visit10Title = findViewById(R.id.visit10_title);
        visit1Desc = findViewById(R.id.visit1_desc);
        visit2Desc = findViewById(R.id.visit2_desc);
        visit3Desc = findViewById(R.id.visit3_desc);
        visit4Desc = findViewById(R.id.visit4_desc);
        visit5Desc = findViewById(R.id.visit5_desc);
        visit6Desc = findViewById(R.id.visit6_desc);
        visit7Desc = findViewById(R.id.visit7_desc);
        visit8Desc = findViewById(R.id.visit8_desc);
        visit9Desc = findViewById(R.id.visit9_desc);
        visit10Desc = findViewById(R.id.visit10_desc);
        visit1Coin = findViewById(R.id.visit1_coin);
        visit2Coin = findViewById(R.id.visit2_coin);
        visit3Coin = findViewById(R.id.visit3_coin);
        visit4Coin = findViewById(R.id.visit4_coin);
        visit5Coin = findViewById(R.id.visit5_coin);
        visit6Coin = findViewById(R.id.visit6_coin);
        visit7Coin = findViewById(R.id.visit7_coin);
        visit8Coin = findViewById(R.id.visit8_coin);
        visit9Coin = findViewById(R.id.visit9_coin);
        visit10Coin = findViewById(R.id.visit10_coin);


        // Every branch below and both ad-showing methods depend on this value, so it has to be
        // read before any of the ad setup runs.
        adsType = AppPrefs.getPref(appContext,"ads_type");

        popupSound = MediaPlayer.create(appContext, R.raw.popup);
         collectSound = MediaPlayer.create(appContext, R.raw.collect);
        timerSound = MediaPlayer.create(appContext, R.raw.timer_sound);

        // Both containers are looked up in every mode, but only startapp mode fills the bottom
        // one.
        LinearLayout topBannerContainer = findViewById(R.id.banner_container);
        LinearLayout bottomBannerContainer = findViewById(R.id.banner_container2);
        // The image container starts hidden and is shown only in the fallback branch, when no ad
        // network matches.
        imageContainer.setVisibility(View.GONE);
        if (adsType.equalsIgnoreCase("startapp")) {
            // StartApp mode loads two 300x50 banners, one in each container. Each listener is
            // given its own container so it can place its banner.
            new Banner(appContext, new VisitBannerListener(this, topBannerContainer)).loadAd(300, 50);

            new Banner(appContext, new VisitBannerListener(this, bottomBannerContainer)).loadAd(300, 50);

            // Preloads the full-screen StartApp ad that showVisitAd and the confirm handler will
            // show later.
            loadStartAppAd();
        }else if (adsType.equalsIgnoreCase("unity")){
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            // The Unity banner is 320x50 and goes into the top container; its events only reach
            // bannerListener, which logs them.
            unityBanner = new BannerView(appContext, AppPrefs.getPref(appContext,"unity_banner_id"), new UnityBannerSize(320, 50));
            unityBanner.setListener(bannerListener);
            unityBanner.load();
            bannerContainer.addView(unityBanner);

            // Both Unity placements are loaded up front because UnityAds.show later uses these
            // same ids. A failed load is only logged; the matching show failure then opens the
            // pending links.
            UnityAds.load(AppPrefs.getPref(appContext,"unity_interstital_id"), unityLoadListener);
            UnityAds.load(AppPrefs.getPref(appContext,"unity_rewarded_id"), unityLoadListener);
        }
        else if (adsType.equalsIgnoreCase("applovin")){
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            applovinBanner = new MaxAdView(AppPrefs.getPref(appContext,"applovin_banner_id") , appContext);
            applovinBanner.setListener(this);
            // Stretch to the width of the screen
            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            // The banner is 90 dp tall on tablets and 50 dp on other devices, converted to pixels
            // for the layout params.
            boolean isTablet = AppLovinSdkUtils.isTablet( appContext );
            int heightPx = AppLovinSdkUtils.dpToPx( appContext, isTablet ? 90 : 50 );

            applovinBanner.setLayoutParams(new LinearLayout.LayoutParams(width, heightPx));

            bannerContainer.addView(applovinBanner);

            applovinBanner.loadAd();
            applovinBanner.setVisibility(View.VISIBLE);
            // Auto refresh lets the SDK replace the banner on its own; the banner's MAX callbacks
            // are filtered out in onAdHidden and onAdDisplayFailed by its ad unit id.
            applovinBanner.startAutoRefresh();
            loadApplovinInterstitial();
            loadApplovinRewarded();

        }
        else{
            // With no recognised network, only the static image container is shown, and no
            // full-screen ad will ever call openPendingVisitLinks.
            imageContainer.setVisibility(View.VISIBLE);

        }

        // All ten sets of prefs are read whether or not a card is enabled; the enable flags are
        // compared with "true" below.
        String isVisit1Enable = AppPrefs.getPref(appContext,"is_visit1_enable");
        String isVisit2Enable = AppPrefs.getPref(appContext,"is_visit2_enable");
        String isVisit3Enable = AppPrefs.getPref(appContext,"is_visit3_enable");
        String isVisit4Enable = AppPrefs.getPref(appContext,"is_visit4_enable");
        String isVisit5Enable = AppPrefs.getPref(appContext,"is_visit5_enable");
        String isVisit6Enable = AppPrefs.getPref(appContext,"is_visit6_enable");
        String isVisit7Enable = AppPrefs.getPref(appContext,"is_visit7_enable");
        String isVisit8Enable = AppPrefs.getPref(appContext,"is_visit8_enable");
        String isVisit9Enable = AppPrefs.getPref(appContext,"is_visit9_enable");
        String isVisit10Enable = AppPrefs.getPref(appContext,"is_visit10_enable");

        String visit1TitleText  = AppPrefs.getPref(appContext,"visit1_title");
        String visit2TitleText  = AppPrefs.getPref(appContext,"visit2_title");
        String visit3TitleText  = AppPrefs.getPref(appContext,"visit3_title");
        String visit4TitleText  = AppPrefs.getPref(appContext,"visit4_title");
        String visit5TitleText  = AppPrefs.getPref(appContext,"visit5_title");
        String visit6TitleText  = AppPrefs.getPref(appContext,"visit6_title");
        String visit7TitleText  = AppPrefs.getPref(appContext,"visit7_title");
        String visit8TitleText  = AppPrefs.getPref(appContext,"visit8_title");
        String visit9TitleText  = AppPrefs.getPref(appContext,"visit9_title");
        String visit10TitleText  = AppPrefs.getPref(appContext,"visit10_title");

         visit1Link = AppPrefs.getPref(appContext, "visit1_link");
         visit2Link = AppPrefs.getPref(appContext, "visit2_link");
         visit3Link = AppPrefs.getPref(appContext, "visit3_link");
         visit4Link = AppPrefs.getPref(appContext, "visit4_link");
         visit5Link = AppPrefs.getPref(appContext, "visit5_link");
         visit6Link = AppPrefs.getPref(appContext, "visit6_link");
         visit7Link = AppPrefs.getPref(appContext, "visit7_link");
         visit8Link = AppPrefs.getPref(appContext, "visit8_link");
         visit9Link = AppPrefs.getPref(appContext, "visit9_link");
         visit10Link = AppPrefs.getPref(appContext, "visit10_link");

        String visit1CoinText  = AppPrefs.getPref(appContext,"visit1_coin");
        String visit2CoinText  = AppPrefs.getPref(appContext,"visit2_coin");
        String visit3CoinText  = AppPrefs.getPref(appContext,"visit3_coin");
        String visit4CoinText  = AppPrefs.getPref(appContext,"visit4_coin");
        String visit5CoinText  = AppPrefs.getPref(appContext,"visit5_coin");
        String visit6CoinText  = AppPrefs.getPref(appContext,"visit6_coin");
        String visit7CoinText  = AppPrefs.getPref(appContext,"visit7_coin");
        String visit8CoinText  = AppPrefs.getPref(appContext,"visit8_coin");
        String visit9CoinText  = AppPrefs.getPref(appContext,"visit9_coin");
        String visit10CoinText  = AppPrefs.getPref(appContext,"visit10_coin");

        String visit1Timer  = AppPrefs.getPref(appContext,"visit1_timer");
        String visit2Timer  = AppPrefs.getPref(appContext,"visit2_timer");
        String visit3Timer  = AppPrefs.getPref(appContext,"visit3_timer");
        String visit4Timer  = AppPrefs.getPref(appContext,"visit4_timer");
        String visit5Timer  = AppPrefs.getPref(appContext,"visit5_timer");
        String visit6Timer  = AppPrefs.getPref(appContext,"visit6_timer");
        String visit7Timer  = AppPrefs.getPref(appContext,"visit7_timer");
        String visit8Timer  = AppPrefs.getPref(appContext,"visit8_timer");
        String visit9Timer  = AppPrefs.getPref(appContext,"visit9_timer");
        String visit10Timer  = AppPrefs.getPref(appContext,"visit10_timer");


        // A card is shown and made tappable only when its flag equals "true", ignoring case; any
        // other value hides it. onResume runs after this and hides cards already visited today.
        if (isVisit1Enable.equalsIgnoreCase("true")) {
            visit1Card.setVisibility(View.VISIBLE);
            visit1Title.setText(visit1TitleText);
            visit1Desc.setText("Visit for "+visit1Timer+" minutes");
            visit1Coin.setText(visit1CoinText);
            // A tap schedules a pair of delayed callbacks unless the card's dialog is scheduled or
            // shown already; leaving the screen cancels them.
            visit1Card.setOnClickListener(v -> {
                visit1Pending = true;
                showVisitAd();
                // The timer pref is a whole number of minutes, converted to milliseconds. Example:
                // "3" gives 180000 ms before the timer sound and 190000 ms before the dialog. A
                // second tap before the dialog shows another ad, but add returns false, so nothing
                // new is scheduled.
                if (scheduledCards.add(visit1Card)) handler.postDelayed(() -> {
                    timerSound.start();
                    handler.postDelayed(() -> {
                        // Every card passes dialogType 1, so a card tap never reaches the
                        // chance-over branch. The coin text was captured in onCreate, so a pref
                        // change made while the screen is open is not picked up.
                        showPointsDialog(1,visit1CoinText);
                    }, clickDelayMillis);
                }, TimeUnit.MINUTES.toMillis(Long.parseLong(visit1Timer)));

            });
        }else{
            visit1Card.setVisibility(View.GONE);
        }

        // Cards 2 to 10 repeat card 1's wiring, each with its own pending flag, set entry, link
        // and prefs. A change to one block has to be copied to all ten, and to the matching blocks
        // in the confirm handler, openPendingVisitLinks and onResume.
        if (isVisit2Enable.equalsIgnoreCase("true")) {
            visit2Card.setVisibility(View.VISIBLE);
            visit2Title.setText(visit2TitleText);
            visit2Desc.setText("Visit for "+visit2Timer+" minutes");
            visit2Coin.setText(visit2CoinText);
            visit2Card.setOnClickListener(v -> {
                visit2Pending = true;
                showVisitAd();
                if (scheduledCards.add(visit2Card)) handler.postDelayed(() -> {
                    timerSound.start();
                    handler.postDelayed(() -> {
                        showPointsDialog(1,visit2CoinText);
                    }, clickDelayMillis);
                }, TimeUnit.MINUTES.toMillis(Long.parseLong(visit2Timer)));

            });
        }else{
            visit2Card.setVisibility(View.GONE);
        }

        if (isVisit3Enable.equalsIgnoreCase("true")) {
            visit3Card.setVisibility(View.VISIBLE);
            visit3Title.setText(visit3TitleText);
            visit3Desc.setText("Visit for "+visit3Timer+" minutes");
            visit3Coin.setText(visit3CoinText);
            visit3Card.setOnClickListener(v -> {
                visit3Pending = true;
                showVisitAd();
                if (scheduledCards.add(visit3Card)) handler.postDelayed(() -> {
                    timerSound.start();
                    handler.postDelayed(() -> {
                        showPointsDialog(1,visit3CoinText);
                    }, clickDelayMillis);
                }, TimeUnit.MINUTES.toMillis(Long.parseLong(visit3Timer)));


            });
        }else{
            visit3Card.setVisibility(View.GONE);
        }

        if (isVisit4Enable.equalsIgnoreCase("true")) {
            visit4Card.setVisibility(View.VISIBLE);
            visit4Title.setText(visit4TitleText);
            visit4Desc.setText("Visit for "+visit4Timer+" minutes");
            visit4Coin.setText(visit4CoinText);
            visit4Card.setOnClickListener(v -> {
                visit4Pending = true;
                showVisitAd();
                if (scheduledCards.add(visit4Card)) handler.postDelayed(() -> {
                    timerSound.start();
                    handler.postDelayed(() -> {
                        showPointsDialog(1,visit4CoinText);
                    }, clickDelayMillis);
                }, TimeUnit.MINUTES.toMillis(Long.parseLong(visit4Timer)));


            });
        }else{
            visit4Card.setVisibility(View.GONE);
        }

        if (isVisit5Enable.equalsIgnoreCase("true")) {
            visit5Card.setVisibility(View.VISIBLE);
            visit5Title.setText(visit5TitleText);
            visit5Desc.setText("Visit for "+visit5Timer+" minutes");
            visit5Coin.setText(visit5CoinText);
            visit5Card.setOnClickListener(v -> {
                visit5Pending = true;
                showVisitAd();
                if (scheduledCards.add(visit5Card)) handler.postDelayed(() -> {
                    timerSound.start();
                    handler.postDelayed(() -> {
                        showPointsDialog(1,visit5CoinText);
                    }, clickDelayMillis);
                }, TimeUnit.MINUTES.toMillis(Long.parseLong(visit5Timer)));


            });
        }else{
            visit5Card.setVisibility(View.GONE);
        }

        if (isVisit6Enable.equalsIgnoreCase("true")) {
            visit6Card.setVisibility(View.VISIBLE);
            visit6Title.setText(visit6TitleText);
            visit6Desc.setText("Visit for "+visit6Timer+" minutes");
            visit6Coin.setText(visit6CoinText);
            visit6Card.setOnClickListener(v -> {
                visit6Pending = true;
                showVisitAd();
                if (scheduledCards.add(visit6Card)) handler.postDelayed(() -> {
                    timerSound.start();
                    handler.postDelayed(() -> {
                        showPointsDialog(1,visit6CoinText);
                    }, clickDelayMillis);
                }, TimeUnit.MINUTES.toMillis(Long.parseLong(visit6Timer)));

            });
        }else{
            visit6Card.setVisibility(View.GONE);
        }

        if (isVisit7Enable.equalsIgnoreCase("true")) {
            visit7Card.setVisibility(View.VISIBLE);
            visit7Title.setText(visit7TitleText);
            visit7Desc.setText("Visit for "+visit7Timer+" minutes");
            visit7Coin.setText(visit7CoinText);
            visit7Card.setOnClickListener(v -> {
                visit7Pending = true;
                showVisitAd();
                if (scheduledCards.add(visit7Card)) handler.postDelayed(() -> {
                    timerSound.start();
                    handler.postDelayed(() -> {
                        showPointsDialog(1,visit7CoinText);
                    }, clickDelayMillis);
                }, TimeUnit.MINUTES.toMillis(Long.parseLong(visit7Timer)));

            });
        }else{
            visit7Card.setVisibility(View.GONE);
        }

        if (isVisit8Enable.equalsIgnoreCase("true")) {
            visit8Card.setVisibility(View.VISIBLE);
            visit8Title.setText(visit8TitleText);
            visit8Desc.setText("Visit for "+visit8Timer+" minutes");
            visit8Coin.setText(visit8CoinText);
            visit8Card.setOnClickListener(v -> {
                visit8Pending = true;
                showVisitAd();
                if (scheduledCards.add(visit8Card)) handler.postDelayed(() -> {
                    timerSound.start();
                    handler.postDelayed(() -> {
                        showPointsDialog(1,visit8CoinText);
                    }, clickDelayMillis);
                }, TimeUnit.MINUTES.toMillis(Long.parseLong(visit8Timer)));


            });
        }else{
            visit8Card.setVisibility(View.GONE);
        }

        if (isVisit9Enable.equalsIgnoreCase("true")) {
            visit9Card.setVisibility(View.VISIBLE);
            visit9Title.setText(visit9TitleText);
            visit9Desc.setText("Visit for "+visit9Timer+" minutes");
            visit9Coin.setText(visit9CoinText);
            visit9Card.setOnClickListener(v -> {
                visit9Pending = true;
                showVisitAd();
                if (scheduledCards.add(visit9Card)) handler.postDelayed(() -> {
                    timerSound.start();
                    handler.postDelayed(() -> {
                        showPointsDialog(1,visit9CoinText);
                    }, clickDelayMillis);
                }, TimeUnit.MINUTES.toMillis(Long.parseLong(visit9Timer)));


            });
        }else{
            visit9Card.setVisibility(View.GONE);
        }

        if (isVisit10Enable.equalsIgnoreCase("true")) {
            visit10Card.setVisibility(View.VISIBLE);
            visit10Title.setText(visit10TitleText);
            visit10Desc.setText("Visit for "+visit10Timer+" minutes");
            visit10Coin.setText(visit10CoinText);
            visit10Card.setOnClickListener(v -> {
                visit10Pending = true;
                showVisitAd();
                if (scheduledCards.add(visit10Card)) handler.postDelayed(() -> {
                    timerSound.start();
                    handler.postDelayed(() -> {
                        showPointsDialog(1,visit10CoinText);
                    }, clickDelayMillis);
                }, TimeUnit.MINUTES.toMillis(Long.parseLong(visit10Timer)));

            });
        }else{
            visit10Card.setVisibility(View.GONE);
        }

        // Created once here and restarted on every confirm; onDestroy cancels it.
        countdownTimer = new VisitCountdownTimer(this,2000,1000);

        // No pending flag is set yet, so when this first ad closes or fails, openPendingVisitLinks
        // opens nothing.
        showVisitAd();


    }




    /**
     * Creates the interstitial only once and registers this activity as its listener, then starts
     * a load. showVisitAd calls it again whenever the ad is not ready.
     */
    public final void loadApplovinInterstitial() {

        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd(AppPrefs.getPref(appContext,"applovin_interstital_id"), appContext);
            interstitialAd.setListener(this);
        }
        interstitialAd.loadAd();
    }

    /**
     * Takes the SDK's instance for the rewarded ad unit, registers this activity as its listener
     * the first time, and starts a load on every call.
     */
    public final void loadApplovinRewarded() {

        if (rewardedAd == null) {
            rewardedAd = MaxRewardedAd.getInstance(AppPrefs.getPref(appContext,"applovin_rewarded_id"), appContext);
            rewardedAd.setListener(this);
        }
        rewardedAd.loadAd();
    }

    /**
     * NEW_TASK is added so the link opens in its own task, apart from this activity's.
     */
    public final void openInChrome(String url) {
        Intent chromeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        chromeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Pinning the package sends the link to Chrome when Chrome is installed.
        chromeIntent.setPackage("com.android.chrome");
        try {
            startActivity(chromeIntent);
        } catch (ActivityNotFoundException e) {
            // When Chrome is missing, the package is cleared and the same intent is sent again, so
            // any app that handles the link can open it. A second ActivityNotFoundException is not
            // caught here.
            chromeIntent.setPackage(null);
            startActivity(chromeIntent);
        }
    }



    /**
     * points is the card's coin text. "0" shows a warning, "no" shows an error naming the
     * ads_click_coins amount, and any other value shows a success dialog with a Collect button. A
     * dialogType other than 1 shows a chance-over error whatever points holds. The dialog cannot
     * be cancelled, so it closes only through the confirm handler.
     */
    public final void showPointsDialog(int dialogType, String points) {
        // Shown while the visit's pending flag is still set; its link is open already, so closing
        // this ad opens it no more.
        showVisitAd();
        // When offline, only a toast appears. No dialog is shown, pending flags stay set, and
        // nothing is credited or recorded; a tap again schedules the card anew.
        if (AppPrefs.isNetworkAvailable(appContext) && AppPrefs.isOnline(appContext)) {
            SweetAlertDialog sweetAlertDialog ;
            if (dialogType==1) {
                if (points.equals("0")) {
                    Log.e("TAG", "showDialogPoints: 0 points");
                    sweetAlertDialog = new SweetAlertDialog(appContext, SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.setCanceledOnTouchOutside(false);
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.setTitleText("Oops!");
                    sweetAlertDialog.setContentText(getResources().getString(R.string.better_luck));
                    sweetAlertDialog.setConfirmText("Ok");

                } else if (points.equals("no")) {
                    Log.e("TAG", "showDialogPoints: no points");
                    sweetAlertDialog = new SweetAlertDialog(appContext, SweetAlertDialog.ERROR_TYPE);
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.setCanceledOnTouchOutside(false);
                    sweetAlertDialog.setTitleText("Oops!");
                    // This "no" branch shows the ads_click_coins pref rather than points; the
                    // confirm handler then credits 0 for it.
                    sweetAlertDialog.setContentText("You missed " + AppPrefs.getPref(appContext, "ads_click_coins") + " coins");
                    sweetAlertDialog.setConfirmText("Ok");

                } else {
                    Log.e("TAG", "showDialogPoints: points");
                    sweetAlertDialog = new SweetAlertDialog(appContext, SweetAlertDialog.SUCCESS_TYPE);
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.setCanceledOnTouchOutside(false);
                    sweetAlertDialog.setCancelable(false);
                    sweetAlertDialog.setTitleText(getResources().getString(R.string.you_won));
                    // The raw points text is shown as the dialog body, so "15" shows as 15 and is
                    // credited as 15 on Collect.
                    sweetAlertDialog.setContentText(points);
                    sweetAlertDialog.setConfirmText("Collect");
                }
            }
            else{
                Log.e("TAG", "showDialogPoints: chance over");
                sweetAlertDialog = new SweetAlertDialog(appContext, SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setCanceledOnTouchOutside(false);
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setTitleText(getResources().getString(R.string.today_chance_over));
                sweetAlertDialog.setConfirmText("Ok");
            }
            // The order matters. The block check may return before anything is credited. Credit
            // and dismissal happen before the rewarded ad is shown, and the pending flags are
            // cleared only after that ad call.
            sweetAlertDialog.setConfirmClickListener(confirmedDialog -> {
                // The timer is restarted on every confirm, including confirms that end in a block.
                countdownTimer.start();
                if (adClickPending) {
                        invalidClickCount++;
                }

                // Example: two confirms made while adClickPending is true raise the count to 2, so
                // the check runs. recordVisitOncePerDay stamps last_date_invalid with today when
                // that date is empty or from an earlier day.
                if (invalidClickCount > 1) {
                    recordVisitOncePerDay(appContext, "last_date_invalid", "invalid");
                    // When the invalid date equals today, either stamped just now or earlier
                    // today, the user is blocked. An offline stamp attempt writes nothing, so the
                    // block then applies only if the date was already today.
                    if (AppPrefs.getPref(appContext, "last_date_invalid").equals(AppPrefs.getPref(appContext, "today_date"))) {
                        AppPrefs.blockUser(appContext, appContext, "You are Blocked for today! Reason is: Invalid Clicks");
                        // Returning here leaves the dialog open, the pending flags set and both
                        // sets full, and credits nothing.
                        return;
                    }
                }

                    int pointsInt=0;
                    // An empty points string, or "no", counts as zero. Any other value must be a
                    // plain integer.
                    if (points.equals("") || points.equals("no")){
                        pointsInt= 0;
                    }
                    else{
                        // Example: "12" credits 12. A value such as "1.5" makes parseInt throw
                        // inside the click handler.
                        pointsInt = Integer.parseInt(points);
                    }

                                    awardedPoints = pointsInt;
                                    // The amount is saved under the "apps" task for today; the
                                    // card's own visit record is written separately below.
                                    AppPrefs.saveVisit(appContext, pointsInt, 0, "apps", AppPrefs.getPref(appContext, "today_date"));
                                    // The total shown is re-read from the user_points pref after
                                    // saveVisit rather than computed here.
                                    userPointsText.setText(AppPrefs.getPref(appContext, "user_points"));
                                    confirmedDialog.dismiss();
                                    collectSound.start();

                // Shows a rewarded ad through the same network as the visit ad. In applovin mode,
                // when the ad is not ready, only a reload starts and nothing is shown.
                if (adsType.equalsIgnoreCase("startapp")) {
                    showStartAppAd();
                }else if (adsType.equalsIgnoreCase("unity")){
                    UnityAds.show(appContext,AppPrefs.getPref(appContext,"unity_rewarded_id"),new UnityAdsShowOptions(),unityShowListener);

                }
                else if (adsType.equalsIgnoreCase("applovin")){
                    if (rewardedAd.isReady()) {
                        rewardedAd.showAd();
                    }else {
                        loadApplovinRewarded();
                    }

                }

                // These flags are cleared after the ad call above returns. The pending cards' links
                // are open already, so the post-reward ad opens none of them again.
                if (visit1Pending){
                    // Hiding the card right away matches what onResume does once today's visit
                    // date is stored; offline, the date is not stored, so the card comes back on
                    // the next resume.
                    visit1Card.setVisibility(View.GONE);
                    recordVisitOncePerDay(appContext, "visited1_date", "visit1");
                    visit1Pending = false;
                }
                if (visit2Pending){
                    visit2Card.setVisibility(View.GONE);
                    recordVisitOncePerDay(appContext, "visited2_date", "visit2");
                    visit2Pending = false;
                }

                if (visit3Pending){
                    visit3Card.setVisibility(View.GONE);
                    recordVisitOncePerDay(appContext, "visited3_date", "visit3");
                    visit3Pending = false;
                }

                if (visit4Pending){
                    visit4Card.setVisibility(View.GONE);
                    recordVisitOncePerDay(appContext, "visited4_date", "visit4");
                    visit4Pending = false;
                }
                if (visit5Pending){
                    visit5Card.setVisibility(View.GONE);
                    recordVisitOncePerDay(appContext, "visited5_date", "visit5");
                    visit5Pending = false;
                }

                if (visit6Pending){
                    visit6Card.setVisibility(View.GONE);
                    recordVisitOncePerDay(appContext, "visited6_date", "visit6");
                    visit6Pending = false;
                }

                if (visit7Pending){
                    visit7Card.setVisibility(View.GONE);
                    recordVisitOncePerDay(appContext, "visited7_date", "visit7");
                    visit7Pending= false;
                }

                if (visit8Pending){
                    visit8Card.setVisibility(View.GONE);
                    recordVisitOncePerDay(appContext, "visited8_date", "visit8");
                    visit8Pending = false;
                }

                if (visit9Pending){
                    visit9Card.setVisibility(View.GONE);
                    recordVisitOncePerDay(appContext, "visited9_date", "visit9");
                    visit9Pending = false;
                }
                if (visit10Pending){
                    visit10Card.setVisibility(View.GONE);
                    recordVisitOncePerDay(appContext, "visited10_date", "visit10");
                    visit10Pending = false;
                }
                // Emptying both sets lets any card be scheduled and have its link opened again on
                // its next tap.
                scheduledCards.clear();
                openedCards.clear();

            });
            // The dialog is shown only on the online path; offline, the else branch below only
            // clears state and shows a toast.
            sweetAlertDialog.show();

        } else {
            scheduledCards.clear();
            openedCards.clear();
            AppPrefs.showToast(appContext, "Please Check your Internet Connection");
        }
    }

    /**
     * Both branches start an automatic-mode load. The ad object is built once from the application
     * instance rather than this activity.
     */
    public final void loadStartAppAd(){
        if (startAppAd == null){
            startAppAd = new StartAppAd(App.getInstance());
            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        }else{
            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        }
    }

    /**
     * Every path that does not show an ad still opens the pending links: when the ad is not ready,
     * when it fails to display, and when it is hidden.
     */
    public final void showStartAppAd(){
            if (startAppAd != null && startAppAd.isReady()) {
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        // Hiding the ad is the moment the pending cards' links open in the
                        // browser.
                        openPendingVisitLinks();
                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        // A failed display starts a fresh load before opening the links, so the
                        // next call has a chance to find an ad ready.
                        loadStartAppAd();
                        openPendingVisitLinks();

                    }


                });
            } else {
                // With no ad ready, a load starts and the links open at once, without waiting.
                loadStartAppAd();
                openPendingVisitLinks();
            }
    }


    /**
     * Shows the interstitial for the configured network; the network's close or failure callback
     * then opens the pending links. For any other adsType this does nothing, and no link is opened
     * from here.
     */
    public final void showVisitAd(){

        if (adsType.equalsIgnoreCase("startapp")) {
            showStartAppAd();
        }else if (adsType.equalsIgnoreCase("unity")){
            // Unity shows the interstitial placement; unityShowListener opens the pending links on
            // completion or on failure.
            UnityAds.show(appContext,AppPrefs.getPref(appContext,"unity_interstital_id"),new UnityAdsShowOptions(),unityShowListener);
        }
        else if (adsType.equalsIgnoreCase("applovin")){
            // onCreate created interstitialAd in applovin mode, so it is not null here. A ready ad
            // opens the links later through onAdHidden or onAdDisplayFailed.
            if (interstitialAd.isReady()) {
                interstitialAd.showAd();
            } else {
                loadApplovinInterstitial();
                // When the interstitial is not ready, a reload starts and the links open
                // immediately.
                openPendingVisitLinks();

            }
        }
    }



    /**
     * A link opens only when its card is pending and the card is newly added to openedCards.
     * Several ad callbacks for the same tap, such as a failure followed by another show, therefore
     * open each link once until the sets are cleared.
     */
    public final void openPendingVisitLinks(){
        if (visit1Pending && openedCards.add(visit1Card)) {
            openInChrome(visit1Link);
        }
        if (visit2Pending && openedCards.add(visit2Card)) {
            openInChrome(visit2Link);
        }

        if (visit3Pending && openedCards.add(visit3Card)) {
            openInChrome(visit3Link);
        }

        if (visit4Pending && openedCards.add(visit4Card)) {
            openInChrome(visit4Link);
        }

        if (visit5Pending && openedCards.add(visit5Card)) {
            openInChrome(visit5Link);
        }

        if (visit6Pending && openedCards.add(visit6Card)) {
            openInChrome(visit6Link);
        }

        if (visit7Pending && openedCards.add(visit7Card)) {
            openInChrome(visit7Link);
        }

        if (visit8Pending && openedCards.add(visit8Card)) {
            openInChrome(visit8Link);
        }

        if (visit9Pending && openedCards.add(visit9Card)) {
            openInChrome(visit9Link);
        }

        if (visit10Pending && openedCards.add(visit10Card)) {
            openInChrome(visit10Link);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every posted callback stops timer sounds and dialogs that were scheduled for a
        // card from firing after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        countdownTimer.cancel();
        // The players are released here and not restarted, so nothing may use them once the
        // activity is destroyed.
        timerSound.release();
        collectSound.release();
        popupSound.release();
        if (unityBanner != null) unityBanner.destroy();
        if (applovinBanner != null) applovinBanner.destroy();
    }

    /**
     * Runs after onCreate and again when the user returns from the browser, refreshing the point
     * total and hiding cards already visited today.
     */
    @Override
    public void onResume() {
        super.onResume();

        userPointsText.setText(AppPrefs.getPref(appContext,"user_points"));

        // A card stays hidden when its stored visit date equals today_date; these are plain string
        // comparisons of the two prefs.
        if (AppPrefs.getPref(appContext,"visited1_date").equals(AppPrefs.getPref(appContext,"today_date"))){
            visit1Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getPref(appContext,"visited2_date").equals(AppPrefs.getPref(appContext,"today_date"))){
            visit2Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getPref(appContext,"visited3_date").equals(AppPrefs.getPref(appContext,"today_date"))){
            visit3Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getPref(appContext,"visited4_date").equals(AppPrefs.getPref(appContext,"today_date"))){
            visit4Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getPref(appContext,"visited5_date").equals(AppPrefs.getPref(appContext,"today_date"))){
            visit5Card.setVisibility(View.GONE);
        }

        if (AppPrefs.getPref(appContext,"visited6_date").equals(AppPrefs.getPref(appContext,"today_date"))){
            visit6Card.setVisibility(View.GONE);
        }

        if (AppPrefs.getPref(appContext,"visited7_date").equals(AppPrefs.getPref(appContext,"today_date"))){
            visit7Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getPref(appContext,"visited8_date").equals(AppPrefs.getPref(appContext,"today_date"))){
            visit8Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getPref(appContext,"visited9_date").equals(AppPrefs.getPref(appContext,"today_date"))){
            visit9Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getPref(appContext,"visited10_date").equals(AppPrefs.getPref(appContext,"today_date"))){
            visit10Card.setVisibility(View.GONE);
        }

    }


    // Stores today's date under the given key and reports the visit at most once per day
    public static void recordVisitOncePerDay(VisitActivity appContext, String dateKey, String task) {
        // dateKey is the pref key holding the last recorded date for this visit. When offline,
        // only a toast is shown and nothing is stored.
        if (AppPrefs.isNetworkAvailable(appContext) && AppPrefs.isOnline(appContext)) {
            // Both dates come from prefs; the device clock is not read here.
            String today_date = AppPrefs.getPref(appContext, "today_date");
            Utils.logErrorMessage("onClick: Current Date", today_date, "TAG");

            String last_date = AppPrefs.getPref(appContext, dateKey);
            // A stored "0" counts as no visit yet, the same as an empty string.
            if (last_date.equalsIgnoreCase("0")) {
                last_date = "";
            }
            Log.e("TAG", "onClick: last_date Date" + last_date);

            // With no stored date, today is stored and reported at once, in the else branch below.
            if (!last_date.equals("")) {
                // Both strings must be day-month-year with dashes; a date that fails to parse is
                // caught below and nothing is stored.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                Date lastDay = null;
                try {
                    lastDay = sdf.parse(last_date);
                    Date today = sdf.parse(today_date);

                    long diff = today.getTime() - lastDay.getTime();

                    // 1000 * 60 * 60 * 24 = 86400000 ms, which fits in an int. The division
                    // truncates, so a gap of 86400000 ms gives 1, and the same day gives 0.
                    int daysInMillis = 1000 * 60 * 60 * 24;
                    long dayDiff = diff / daysInMillis;

                    Log.e("TAG", "onClick: Days Diffrernce" + dayDiff);
                    // Only a later day is stored and reported. A dayDiff of 0 or less writes
                    // nothing, so a second call on the same day is a no-op.
                    if (dayDiff > 0) {
                        AppPrefs.setPref(appContext, dateKey, today_date);
                        AppPrefs.saveVisit(appContext, 0, 0, task, today_date);

                    }
                } catch (ParseException e) {
                    // A parse failure is only printed; no date is stored and no visit is reported.
                    e.printStackTrace();
                }
            } else {
                AppPrefs.setPref(appContext, dateKey, today_date);
                AppPrefs.saveVisit(appContext, 0, 0, task, today_date);

            }

        } else {
            // Offline, nothing is stored, so the once-per-day check runs again on the next call.
            AppPrefs.showToast(appContext, "Please Check your Internet Connection");
        }
    }


    /**
     * Attached only to the Unity banner; every event is just logged with the banner's placement
     * id, and none of them affects the visit flow.
     */
    public BannerView.IListener bannerListener = new BannerView.IListener() {
        @Override
        public void onBannerClick(BannerView bannerView) {
            Utils.appendPlacementIdAndLog(bannerView, Utils.newBuilderWithString("onBannerClick: "), "unityCheck");
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
            Utils.appendAndLogError(Utils.newBuilderWithString("Unity Ads failed to load banner for ").append(bannerView.getPlacementId()).append(" with error: [").append(bannerErrorInfo.errorCode).append("] "), bannerErrorInfo.errorMessage, "unityCheck");
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {
            Utils.appendPlacementIdAndLog(bannerView, Utils.newBuilderWithString("onBannerLeftApplication: "), "unityCheck");
        }

        @Override
        public void onBannerLoaded(BannerView bannerView) {
            Utils.appendPlacementIdAndLog(bannerView, Utils.newBuilderWithString("onBannerLoaded: "), "unityCheck");
        }
    };

    /**
     * Empty; no visit logic waits for Unity initialization.
     */
    @Override
    public void onInitializationComplete() {

    }

    /**
     * An initialization failure is only logged; no retry is made here.
     */
    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
        Log.e("UnityAdsExample", "" + "Unity Ads initialization failed with error: [" + unityAdsInitializationError + "] " + s);
    }

    /**
     * Shared by both UnityAds.load calls in onCreate. A loaded ad needs no action; a failed load
     * is only logged.
     */
    public IUnityAdsLoadListener unityLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Utils.appendAndLogError(new StringBuilder().append("Unity Ads failed to load ad for ").append(placementId).append(" with error: [").append(error).append("] "), message, "UnityAdsExample");

        }
    };

    /**
     * Shared by every UnityAds.show call. Both completion and failure open the pending links, so a
     * tap leads to the browser whether or not the ad plays.
     */
    public IUnityAdsShowListener unityShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Utils.appendAndLogError(new StringBuilder().append("Unity Ads failed to show ad for ").append(placementId).append(" with error: [").append(error).append("] "), message, "UnityAdsExample");
            // A failed show opens the links at once, so the visit goes ahead without an ad.
            VisitActivity.this.openPendingVisitLinks();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            Utils.logVerbose("onUnityAdsShowStart: ", placementId, "UnityAdsExample");
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            Utils.logVerbose("onUnityAdsShowClick: ", placementId, "UnityAdsExample");
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Utils.logVerbose("onUnityAdsShowComplete: ", placementId, "UnityAdsExample");
            // On completion, the pending links open; after a confirm, the flags are already
            // cleared, so nothing opens.
            VisitActivity.this.openPendingVisitLinks();
        }

    };

    /**
     * Empty; readiness is checked with isReady when an ad is about to be shown.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    /**
     * Receives hide events for every MAX ad this activity listens to; the banner is excluded by
     * its ad unit id.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        // The comparison with the banner id leaves only the interstitial and the rewarded ad,
        // whose close opens the pending links.
        if (!ad.getAdUnitId().equalsIgnoreCase(AppPrefs.getPref(appContext, "applovin_banner_id"))) {
            openPendingVisitLinks();
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * Empty; no retry happens here, and the next show attempt that finds the ad not ready starts a
     * reload.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    /**
     * A full-screen MAX ad that fails to display still opens the pending links, just as a closed
     * one does.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (!ad.getAdUnitId().equalsIgnoreCase(AppPrefs.getPref(appContext, "applovin_banner_id"))) {
            openPendingVisitLinks();
        }
    }

    /**
     * Empty; points are credited in the dialog's confirm handler, not when the SDK reports a
     * reward.
     */
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

    }

    /**
     * Banner expand and collapse need no handling here.
     */
    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
