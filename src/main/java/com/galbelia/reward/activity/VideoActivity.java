/*
 * Lists up to ten configurable video tasks read from AppPrefs. A tap on a card shows a full-screen
 * ad from the network that "ads_type" names (StartApp, Unity Ads or AppLovin MAX), then opens the
 * video link and, after the card's timer, offers a reward dialog. Every ad close, failure or
 * not-ready path leads to processPendingRewards, which uses the vNPending flags and scheduledCards
 * so that each tapped card is opened and scheduled only once. Collecting credits points through
 * AppPrefs.updatePoints, hides the card and stamps its watched date, which onResume compares with
 * "today_date" to keep the card hidden for the day. All timed steps run on one Handler that
 * onDestroy clears.
 */
package com.galbelia.reward.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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

import util.Utils;
import app.listeners.VideoBannerListener;
import app.listeners.VideoCountdownTimer;
import app.rewards.core.util.AppPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The activity is itself the listener for all three AppLovin ad objects (banner, interstitial,
 * rewarded), so the shared MAX callbacks below must tell the banner apart by its ad unit id.
 */
public class VideoActivity extends AppCompatActivity implements IUnityAdsInitializationListener, MaxAdListener, MaxRewardedAdListener, MaxAdViewAdListener {
    /**
     * Self reference used as the Context in prefs and ad calls; the static helpers reach it
     * through their activity parameter.
     */
    public VideoActivity activity;
    /**
     * Read once in onCreate and compared case-insensitively with "startapp", "unity" and
     * "applovin" wherever a network must be chosen.
     */
    public String adsType;
    public CardView video1Card,video2Card,video3Card,video4Card,video5Card,video6Card,video7Card,video8Card,video9Card,video10Card;
    public StartAppAd startAppAd;
    public BannerView unityBannerView;
    public MaxInterstitialAd applovinInterstitial;
    public MaxRewardedAd applovinRewarded;
    public MaxAdView applovinBannerView;
    /**
     * Built in onCreate and started on each collect; onDestroy cancels it unconditionally, so it
     * must exist before the activity can be destroyed.
     */
    public CountDownTimer countDownTimer;
    public TextView userPointsText,video1Title,video2Title,video3Title,video4Title,video5Title,video6Title,video7Title,video8Title,video9Title,video10Title,
            video1Desc,video2Desc,video3Desc,video4Desc,video5Desc,video6Desc,video7Desc,video8Desc,video9Desc,video10Desc,
            video1Coin,video2Coin,video3Coin,video4Coin,video5Coin,video6Coin,video7Coin,video8Coin,video9Coin,video10Coin;
    public String video1Link, video2Link, video3Link, video4Link, video5Link, video6Link,video7Link, video8Link, video9Link, video10Link;
    public String video1Reward, video2Reward, video3Reward, video4Reward, video5Reward, video6Reward,video7Reward, video8Reward, video9Reward, video10Reward;
    public String video1Timer, video2Timer, video3Timer, video4Timer, video5Timer, video6Timer,video7Timer, video8Timer, video9Timer, video10Timer;
    /**
     * Points credited by the most recent collect, set to 0 for an empty or "no" reward.
     */
    public int lastRewardPoints;
    /**
     * Pause between the timer sound and the reward dialog in scheduleRewardDialog, so the dialog
     * comes 10 s after the card's full timer.
     */
    public long rewardDelayMillis = 10000;
    /**
     * Grows by one per collect only while clickCounted is true; a value above 1 triggers the
     * invalid-click check in the collect handler.
     */
    public int clickCount = 0;
    public MediaPlayer timerSound, collectSound, popupSound;
    /**
     * Created during construction with no Looper argument, so it posts to the thread that builds
     * the activity; every scheduled reward step runs here, and onDestroy removes them all at once.
     */
    public Handler handler = new Handler();
    // the cards whose video is open and whose reward dialog is scheduled or shown, until a collect
    public Set<CardView> scheduledCards = new HashSet<>();
    /**
     * Each vNPending is set by a tap on card N and cleared only by a collect, so it survives ad
     * closes and offline dialogs and tells processPendingRewards which cards to open.
     */
    public boolean clickCounted = false,v1Pending=false,v2Pending=false,v3Pending=false,v4Pending=false,v5Pending=false,
            v6Pending=false,v7Pending=false,v8Pending=false,v9Pending=false,v10Pending=false;

    /**
     * Unity Ads initialization callback; success needs no action here.
     */
    @Override
    public void onInitializationComplete() {
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // A failed initialization is only logged; later load and show calls still go ahead and
        // report their own failures through the listeners below.
        Log.e("UnityAdsExample", "Unity Ads initialization failed with error: [" + error + "] " + message);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is requested after the superclass handling, and finish is called
        // explicitly afterwards.
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        activity = this;

        userPointsText = findViewById(R.id.user_points_text_view);

        video1Card=findViewById(R.id.video1);
        video2Card=findViewById(R.id.video2);
        video3Card=findViewById(R.id.video3);
        video4Card=findViewById(R.id.video4);
        video5Card=findViewById(R.id.video5);
        video6Card=findViewById(R.id.video6);
        video7Card=findViewById(R.id.video7);
        video8Card=findViewById(R.id.video8);
        video9Card=findViewById(R.id.video9);
        video10Card=findViewById(R.id.video10);

        video1Title = findViewById(R.id.video1_title);
        video2Title = findViewById(R.id.video2_title);
        video3Title = findViewById(R.id.video3_title);
        video4Title = findViewById(R.id.video4_title);
        video5Title = findViewById(R.id.video5_title);
        video6Title = findViewById(R.id.video6_title);
        video7Title = findViewById(R.id.video7_title);
        video8Title = findViewById(R.id.video8_title);
        video9Title = findViewById(R.id.video9_title);
        video10Title = findViewById(R.id.video10_title);

        video1Desc = findViewById(R.id.video1_desc);
        video2Desc = findViewById(R.id.video2_desc);
        video3Desc = findViewById(R.id.video3_desc);
        video4Desc = findViewById(R.id.video4_desc);
        video5Desc = findViewById(R.id.video5_desc);
        video6Desc = findViewById(R.id.video6_desc);
        video7Desc = findViewById(R.id.video7_desc);
        video8Desc = findViewById(R.id.video8_desc);
        video9Desc = findViewById(R.id.video9_desc);
        video10Desc = findViewById(R.id.video10_desc);

        video1Coin = findViewById(R.id.video1_coin);
        video2Coin = findViewById(R.id.video2_coin);
        video3Coin = findViewById(R.id.video3_coin);
        video4Coin = findViewById(R.id.video4_coin);
        video5Coin = findViewById(R.id.video5_coin);
        video6Coin = findViewById(R.id.video6_coin);
        video7Coin = findViewById(R.id.video7_coin);
        video8Coin = findViewById(R.id.video8_coin);
        video9Coin = findViewById(R.id.video9_coin);
        video10Coin = findViewById(R.id.video10_coin);

        adsType = AppPrefs.getString(activity, "ads_type");
        popupSound = MediaPlayer.create(activity, R.raw.popup);
        collectSound = MediaPlayer.create(activity, R.raw.collect);
        timerSound = MediaPlayer.create(activity, R.raw.timer_sound);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        LinearLayout adContainer2 = findViewById(R.id.banner_container2);
        LinearLayout imageContainer = findViewById(R.id.image_container);
        imageContainer.setVisibility(View.GONE);
        // Two 300x50 banners go into the two containers, each handled by its own
        // VideoBannerListener, and a StartApp interstitial is preloaded for showAd.
        if (adsType.equalsIgnoreCase("startapp")) {
            new Banner(activity,new VideoBannerListener(this,adContainer)).loadAd(300,50);
            new Banner(activity,new VideoBannerListener(this,adContainer2)).loadAd(300,50);
            loadStartAppAd();
        } else if (adsType.equalsIgnoreCase("unity")) {
            // The Unity banner goes only into the first container; the interstitial and rewarded
            // placements are both preloaded through the same load listener, which only logs
            // failures.
            LinearLayout unityBannerContainer = findViewById(R.id.banner_container);
            unityBannerView = new BannerView(activity, AppPrefs.getString(activity, "unity_banner_id"), new UnityBannerSize(320, 50));
            unityBannerView.setListener(unityBannerListener);
            unityBannerView.load();
            unityBannerContainer.addView(unityBannerView);
            UnityAds.load(AppPrefs.getString(activity, "unity_interstital_id"), unityLoadListener);
            UnityAds.load(AppPrefs.getString(activity, "unity_rewarded_id"), unityLoadListener);
        } else if (adsType.equalsIgnoreCase("applovin")) {
            LinearLayout applovinBannerContainer = findViewById(R.id.banner_container);
            applovinBannerView = new MaxAdView(AppPrefs.getString(activity, "applovin_banner_id"), activity);
            applovinBannerView.setListener(this);
            // Banner height is 90 dp on tablets and 50 dp otherwise, converted to pixels so the
            // layout params take a pixel value; auto-refresh keeps the banner rotating without
            // further calls.
            boolean isTablet = AppLovinSdkUtils.isTablet(activity);
            int heightPx = AppLovinSdkUtils.dpToPx(activity, isTablet ? 90 : 50);
            applovinBannerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPx));
            applovinBannerContainer.addView(applovinBannerView);
            applovinBannerView.loadAd();
            applovinBannerView.setVisibility(View.VISIBLE);
            applovinBannerView.startAutoRefresh();
            loadApplovinInterstitial();
            loadApplovinRewarded();
        } else {
            // With no recognised network the placeholder image is shown in place of banners.
            imageContainer.setVisibility(View.VISIBLE);
        }


        // Each card is driven by five keys: is_vN_enable, vN_title, vN_link, vN_coin and vN_timer;
        // link, coin and timer are kept in fields because processPendingRewards needs them long
        // after onCreate.
        String v1_enable = AppPrefs.getString(activity, "is_v1_enable");
        String v2_enable = AppPrefs.getString(activity, "is_v2_enable");
        String v3_enable = AppPrefs.getString(activity, "is_v3_enable");
        String v4_enable = AppPrefs.getString(activity, "is_v4_enable");
        String v5_enable = AppPrefs.getString(activity, "is_v5_enable");
        String v6_enable = AppPrefs.getString(activity, "is_v6_enable");
        String v7_enable = AppPrefs.getString(activity, "is_v7_enable");
        String v8_enable = AppPrefs.getString(activity, "is_v8_enable");
        String v9_enable = AppPrefs.getString(activity, "is_v9_enable");
        String v10_enable = AppPrefs.getString(activity, "is_v10_enable");

        String v1_title = AppPrefs.getString(activity, "v1_title");
        String v2_title = AppPrefs.getString(activity, "v2_title");
        String v3_title = AppPrefs.getString(activity, "v3_title");
        String v4_title = AppPrefs.getString(activity, "v4_title");
        String v5_title = AppPrefs.getString(activity, "v5_title");
        String v6_title = AppPrefs.getString(activity, "v6_title");
        String v7_title = AppPrefs.getString(activity, "v7_title");
        String v8_title = AppPrefs.getString(activity, "v8_title");
        String v9_title = AppPrefs.getString(activity, "v9_title");
        String v10_title = AppPrefs.getString(activity, "v10_title");

        video1Link = AppPrefs.getString(activity, "v1_link");
        video2Link = AppPrefs.getString(activity, "v2_link");
        video3Link = AppPrefs.getString(activity, "v3_link");
        video4Link = AppPrefs.getString(activity, "v4_link");
        video5Link = AppPrefs.getString(activity, "v5_link");
        video6Link = AppPrefs.getString(activity, "v6_link");
        video7Link = AppPrefs.getString(activity, "v7_link");
        video8Link = AppPrefs.getString(activity, "v8_link");
        video9Link = AppPrefs.getString(activity, "v9_link");
        video10Link = AppPrefs.getString(activity, "v10_link");

        video1Reward = AppPrefs.getString(activity, "v1_coin");
        video2Reward = AppPrefs.getString(activity, "v2_coin");
        video3Reward = AppPrefs.getString(activity, "v3_coin");
        video4Reward = AppPrefs.getString(activity, "v4_coin");
        video5Reward = AppPrefs.getString(activity, "v5_coin");
        video6Reward = AppPrefs.getString(activity, "v6_coin");
        video7Reward = AppPrefs.getString(activity, "v7_coin");
        video8Reward = AppPrefs.getString(activity, "v8_coin");
        video9Reward = AppPrefs.getString(activity, "v9_coin");
        video10Reward = AppPrefs.getString(activity, "v10_coin");

        video1Timer = AppPrefs.getString(activity, "v1_timer");
        video2Timer = AppPrefs.getString(activity, "v2_timer");
        video3Timer = AppPrefs.getString(activity, "v3_timer");
        video4Timer = AppPrefs.getString(activity, "v4_timer");
        video5Timer = AppPrefs.getString(activity, "v5_timer");
        video6Timer = AppPrefs.getString(activity, "v6_timer");
        video7Timer = AppPrefs.getString(activity, "v7_timer");
        video8Timer = AppPrefs.getString(activity, "v8_timer");
        video9Timer = AppPrefs.getString(activity, "v9_timer");
        video10Timer = AppPrefs.getString(activity, "v10_timer");

        // A card shows only when its flag equals "true" in any case; a tap marks it pending and
        // shows an ad, and the video opens only once that ad is handled. The timer is shown as
        // minutes, matching the minute conversion in scheduleRewardDialog.
        if (v1_enable.equalsIgnoreCase("true")) {
            video1Card.setVisibility(View.VISIBLE);
            video1Title.setText(v1_title);
            video1Desc.setText("Watch for " + video1Timer + " minutes");
            video1Coin.setText(video1Reward);

            video1Card.setOnClickListener(view -> {
                v1Pending = true;
                showAd();
            });
        } else {
            video1Card.setVisibility(View.GONE);
        }
        // Cards 2 to 10 repeat the same pattern, each with its own fields, prefs keys and pending
        // flag.
        if (v2_enable.equalsIgnoreCase("true")) {
            video2Card.setVisibility(View.VISIBLE);
            video2Title.setText(v2_title);
            video2Desc.setText("Watch for " + video2Timer + " minutes");
            video2Coin.setText(video2Reward);

            video2Card.setOnClickListener(view -> {
                v2Pending = true;
                showAd();
            });
        } else {
            video2Card.setVisibility(View.GONE);
        }
        if (v3_enable.equalsIgnoreCase("true")) {
            video3Card.setVisibility(View.VISIBLE);
            video3Title.setText(v3_title);
            video3Desc.setText("Watch for " + video3Timer + " minutes");
            video3Coin.setText(video3Reward);

            video3Card.setOnClickListener(view -> {
                v3Pending = true;
                showAd();
            });
        } else {
            video3Card.setVisibility(View.GONE);
        }
        if (v4_enable.equalsIgnoreCase("true")) {
            video4Card.setVisibility(View.VISIBLE);
            video4Title.setText(v4_title);
            video4Desc.setText("Watch for " + video4Timer + " minutes");
            video4Coin.setText(video4Reward);

            video4Card.setOnClickListener(view -> {
                v4Pending = true;
                showAd();
            });
        } else {
            video4Card.setVisibility(View.GONE);
        }
        if (v5_enable.equalsIgnoreCase("true")) {
            video5Card.setVisibility(View.VISIBLE);
            video5Title.setText(v5_title);
            video5Desc.setText("Watch for " + video5Timer + " minutes");
            video5Coin.setText(video5Reward);

            video5Card.setOnClickListener(view -> {
                v5Pending = true;
                showAd();
            });
        } else {
            video5Card.setVisibility(View.GONE);
        }

        if (v6_enable.equalsIgnoreCase("true")) {
            video6Card.setVisibility(View.VISIBLE);
            video6Title.setText(v6_title);
            video6Desc.setText("Watch for " + video6Timer + " minutes");
            video6Coin.setText(video6Reward);
            video6Card.setOnClickListener(view -> {
                v6Pending = true;
                showAd();
            });
        } else {
            video6Card.setVisibility(View.GONE);
        }

        if (v7_enable.equalsIgnoreCase("true")) {
            video7Card.setVisibility(View.VISIBLE);
            video7Title.setText(v7_title);
            video7Desc.setText("Watch for " + video7Timer + " minutes");
            video7Coin.setText(video7Reward);

            video7Card.setOnClickListener(view -> {
                v7Pending = true;
                showAd();
            });
        } else {
            video7Card.setVisibility(View.GONE);
        }
        if (v8_enable.equalsIgnoreCase("true")) {
            video8Card.setVisibility(View.VISIBLE);
            video8Title.setText(v8_title);
            video8Desc.setText("Watch for " + video8Timer + " minutes");
            video8Coin.setText(video8Reward);

            video8Card.setOnClickListener(view -> {
                v8Pending = true;
                showAd();
            });
        } else {
            video8Card.setVisibility(View.GONE);
        }

        if (v9_enable.equalsIgnoreCase("true")) {
            video9Card.setVisibility(View.VISIBLE);
            video9Title.setText(v9_title);
            video9Desc.setText("Watch for " + video9Timer + " minutes");
            video9Coin.setText(video9Reward);

            video9Card.setOnClickListener(view -> {
                v9Pending = true;
                showAd();
            });
        } else {
            video9Card.setVisibility(View.GONE);
        }

        if (v10_enable.equalsIgnoreCase("true")) {
            video10Card.setVisibility(View.VISIBLE);
            video10Title.setText(v10_title);
            video10Desc.setText("Watch for " + video10Timer + " minutes");
            video10Coin.setText(video10Reward);

            video10Card.setOnClickListener(view -> {
                v10Pending = true;
                showAd();
            });
        } else {
            video10Card.setVisibility(View.GONE);
        }

        // Started on every collect and cancelled in onDestroy.
        countDownTimer = new VideoCountdownTimer(this, 2000, 1000);

        // No card is pending yet, so this only shows an entry ad; its close path reaches
        // processPendingRewards, which finds nothing to open.
        showAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every queued scheduleRewardDialog step, so leaving the screen before a timer ends
        // means that reward dialog never appears.
        handler.removeCallbacksAndMessages(null);
        countDownTimer.cancel();
        // The handler is cleared first so that no queued step can start timerSound after it is
        // released here.
        timerSound.release();
        collectSound.release();
        popupSound.release();
        // Each banner exists only for its own network, hence the null checks.
        if (unityBannerView != null) unityBannerView.destroy();
        if (applovinBannerView != null) applovinBannerView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balance, which may have changed while away, and hides each card whose
        // watched date equals today_date as written by checkDailyWatchLimit on collect; this runs
        // after onCreate, so it overrides the VISIBLE set there.
        userPointsText.setText(AppPrefs.getString(activity, "user_points"));

        if (AppPrefs.getString(activity, "watched1_date").equals(AppPrefs.getString(activity, "today_date"))) {
            video1Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getString(activity, "watched2_date").equals(AppPrefs.getString(activity, "today_date"))) {
            video2Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getString(activity, "watched3_date").equals(AppPrefs.getString(activity, "today_date"))) {
            video3Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getString(activity, "watched4_date").equals(AppPrefs.getString(activity, "today_date"))) {
            video4Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getString(activity, "watched5_date").equals(AppPrefs.getString(activity, "today_date"))) {
            video5Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getString(activity, "watched6_date").equals(AppPrefs.getString(activity, "today_date"))) {
            video6Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getString(activity, "watched7_date").equals(AppPrefs.getString(activity, "today_date"))) {
            video7Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getString(activity, "watched8_date").equals(AppPrefs.getString(activity, "today_date"))) {
            video8Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getString(activity, "watched9_date").equals(AppPrefs.getString(activity, "today_date"))) {
            video9Card.setVisibility(View.GONE);
        }
        if (AppPrefs.getString(activity, "watched10_date").equals(AppPrefs.getString(activity, "today_date"))) {
            video10Card.setVisibility(View.GONE);
        }
    }

    /**
     * The StartApp ad is created once with the application instance as context; later calls only
     * reload that same object.
     */
    public final void loadStartAppAd() {
        if (startAppAd == null) {
            startAppAd = new StartAppAd(App.getInstance());
            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        } else {
            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        }
    }

    /**
     * Lazily creates the MAX interstitial with this activity as listener, then always requests a
     * fresh load; showAd calls this again whenever the ad is not ready.
     */
    public final void loadApplovinInterstitial() {
        if (applovinInterstitial == null) {
            applovinInterstitial = new MaxInterstitialAd(AppPrefs.getString(activity, "applovin_interstital_id"), activity);
            applovinInterstitial.setListener(this);
        }
        applovinInterstitial.loadAd();
    }

    public final void loadApplovinRewarded() {
        if (applovinRewarded == null) {
            // Obtained from the MaxRewardedAd.getInstance factory, and the listener is set only on
            // first creation; each call then requests a load.
            applovinRewarded = MaxRewardedAd.getInstance(AppPrefs.getString(activity, "applovin_rewarded_id"), activity);
            applovinRewarded.setListener(this);
        }
        applovinRewarded.loadAd();
    }

    /**
     * Shows the entry interstitial for the configured network. When no ad can be shown right away,
     * processPendingRewards runs directly so a tapped card still opens; when an ad does show, its
     * close callback does that instead.
     */
    public final void showAd() {
        if (adsType.equalsIgnoreCase("startapp")) {
            showStartAppAd();
        } else if (adsType.equalsIgnoreCase("unity")) {
            // No readiness check here; a Unity show that fails reaches onAdClosed through
            // unityShowListener, so the card still opens.
            UnityAds.show(activity, AppPrefs.getString(activity, "unity_interstital_id"), new UnityAdsShowOptions(), unityShowListener);
        } else if (adsType.equalsIgnoreCase("applovin")) {
            if (applovinInterstitial.isReady()) {
                applovinInterstitial.showAd();
            } else {
                loadApplovinInterstitial();
                processPendingRewards();
            }
        }
    }

    public final void showStartAppAd() {
        // Not ready: request a load for next time and carry on without the ad.
        if (startAppAd == null || !startAppAd.isReady()) {
            loadStartAppAd();
            processPendingRewards();
            return;
        }

        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adClicked(Ad ad) {
            }

            @Override
            public void adHidden(Ad ad) {
                // adHidden and adNotDisplayed both end in processPendingRewards, so a pending card
                // opens whether or not the ad appeared.
                onAdClosed(VideoActivity.this);
            }

            @Override
            public void adNotDisplayed(Ad ad) {
                // Requests a new load so the next showStartAppAd call can find an ad ready.
                retryStartAppAd(VideoActivity.this);
                VideoActivity.this.processPendingRewards();
            }

            @Override
            public void adDisplayed(Ad ad) {
            }
        });
    }

    /**
     * Static helper used from the anonymous display listener; it only reloads through the given
     * activity.
     */
    public static void retryStartAppAd(VideoActivity activity) {
        activity.loadStartAppAd();
    }

    /**
     * Banner events are only logged through Utils under the "unityCheck" tag and never touch
     * rewards.
     */
    public BannerView.IListener unityBannerListener = new BannerView.IListener() {
        @Override
        public void onBannerLoaded(BannerView bannerView) {
            Utils.appendPlacementIdAndLog(bannerView, new StringBuilder("onBannerLoaded: "), "unityCheck");
        }

        @Override
        public void onBannerClick(BannerView bannerView) {
            Utils.appendPlacementIdAndLog(bannerView, new StringBuilder("onBannerClick: "), "unityCheck");
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
            Utils.appendAndLogError(new StringBuilder("Unity Ads failed to load banner for " + bannerView.getPlacementId() + " with error: [" + bannerErrorInfo.errorCode + "] "), bannerErrorInfo.errorMessage, "unityCheck");
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {
            Utils.appendPlacementIdAndLog(bannerView, new StringBuilder("onBannerLeftApplication: "), "unityCheck");
        }
    };

    /**
     * Load results are only logged; show is attempted later in either case.
     */
    public IUnityAdsLoadListener unityLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Utils.appendAndLogError(new StringBuilder("Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] "), message, "UnityAdsExample");
        }
    };

    /**
     * Used for both the interstitial and the rewarded placement shown after a collect. A failed
     * show and a completed show both go to onAdClosed, so the pending card opens either way; start
     * and click only log.
     */
    public IUnityAdsShowListener unityShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Utils.appendAndLogError(new StringBuilder("Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] "), message, "UnityAdsExample");
            onAdClosed(VideoActivity.this);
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
            onAdClosed(VideoActivity.this);
        }
    };

    // Applovin Max Ads Callbacks
    public void onAdLoaded(MaxAd ad) {
    }

    /**
     * No retry here; the next showAd or collect finds the ad not ready and reloads it.
     */
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    /**
     * Banner display failures arrive through the same callback, so the banner ad unit id is
     * excluded and only full-screen units process pending cards.
     */
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (!ad.getAdUnitId().equalsIgnoreCase(AppPrefs.getString(activity, "applovin_banner_id")))
            processPendingRewards();
    }

    public void onAdClicked(MaxAd ad) {
    }

    /**
     * Fires when the interstitial or rewarded ad closes; banners are excluded in the same way as
     * above.
     */
    public void onAdHidden(MaxAd ad) {
        if (!ad.getAdUnitId().equalsIgnoreCase(AppPrefs.getString(activity, "applovin_banner_id")))
            processPendingRewards();
    }

    public void onAdDisplayed(MaxAd ad) {
    }

    public void onAdExpanded(MaxAd ad) {
    }

    public void onAdCollapsed(MaxAd ad) {
    }

    public void onRewardedVideoStarted(MaxAd ad) {
    }

    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    /**
     * MAX rewards are not used; points come only from the collect dialog.
     */
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    //Common callbacks
    public static void onAdClosed(VideoActivity activity) {
        // Shared end point for StartApp and Unity close or failure callbacks.
        activity.processPendingRewards();
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW for it; with no such app, startActivity
     * throws ActivityNotFoundException, and nothing here catches it.
     */
    public final void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // Waits the video's timer in minutes, plays the timer sound, then shows the reward dialog after a further delay
    public final void scheduleRewardDialog(String reward, String timer) {
        // The timer must parse as a whole number of minutes, e.g. "3" gives 180000 ms, so the
        // sound plays at 3 min and the dialog at 3 min 10 s; other text throws
        // NumberFormatException when scheduling. Both stages post to the same handler, so
        // onDestroy cancels either one.
        handler.postDelayed(() -> {
            timerSound.start();
            handler.postDelayed(() -> showRewardDialog(1, reward), rewardDelayMillis);
        }, TimeUnit.MINUTES.toMillis(Long.parseLong(timer)));
    }

    /**
     * Called on every ad close, failure or skip. scheduledCards.add returns false for a card
     * already in the set, so a pending card opens its link and schedules its dialog only once even
     * if several ads close in between. The set is emptied on collect or when offline, and a card
     * still pending then is scheduled again on the next call.
     */
    public final void processPendingRewards() {
        // Short-circuit order matters: a card that is not pending is never added to the set.
        if (v1Pending && scheduledCards.add(video1Card)) {
            openUrl(video1Link);
            scheduleRewardDialog(video1Reward, video1Timer);
        }
        if (v2Pending && scheduledCards.add(video2Card)) {
            openUrl(video2Link);
            scheduleRewardDialog(video2Reward, video2Timer);
        }
        if (v3Pending && scheduledCards.add(video3Card)){
            openUrl(video3Link);
            scheduleRewardDialog(video3Reward, video3Timer);
        }
        if (v4Pending && scheduledCards.add(video4Card)) {
            openUrl(video4Link);
            scheduleRewardDialog(video4Reward, video4Timer);
        }
        if (v5Pending && scheduledCards.add(video5Card)) {
            openUrl(video5Link);
            scheduleRewardDialog(video5Reward, video5Timer);
        }
        if (v6Pending && scheduledCards.add(video6Card)) {
            openUrl(video6Link);
            scheduleRewardDialog(video6Reward, video6Timer);
        }

        if (v7Pending && scheduledCards.add(video7Card)) {
            openUrl(video7Link);
            scheduleRewardDialog(video7Reward, video7Timer);
        }
        if (v8Pending && scheduledCards.add(video8Card)) {
            openUrl(video8Link);
            scheduleRewardDialog(video8Reward, video8Timer);
        }
        if (v9Pending && scheduledCards.add(video9Card)) {
            openUrl(video9Link);
            scheduleRewardDialog(video9Reward, video9Timer);
        }
        if (v10Pending && scheduledCards.add(video10Card)) {
            openUrl(video10Link);
            scheduleRewardDialog(video10Reward, video10Timer);
        }
    }

    /**
     * dialogType 1 picks the dialog from the points text ("0" warning, "no" error quoting
     * ads_click_coins, anything else success showing the points); any other type shows the
     * daily-limit error. showAd runs first, and the ad's close reaches processPendingRewards,
     * which finds the cards still scheduled and does nothing.
     */
    public final void showRewardDialog(int dialogType, String points) {
        showAd();
        // Both the network and the internet check must pass; otherwise no dialog is shown.
        if (AppPrefs.isNetworkAvailable(activity) && AppPrefs.isInternetAvailable(activity)){
            SweetAlertDialog dialog;
            if (dialogType == 1) {
                if (points.equals("0")){
                    Log.e("TAG", "showDialogPoints: 0 points");
                    dialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.setTitleText("Oops!");
                    dialog.setContentText(getResources().getString(R.string.better_luck));
                    dialog.setConfirmText("Ok");
                }else if (points.equals("no")){
                    Log.e("TAG", "showDialogPoints: no points");
                    dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setTitleText("Oops!");
                    dialog.setContentText("You missed "+AppPrefs.getString(activity,"ads_click_coins")+" coins");
                    dialog.setConfirmText("Ok");
                }
                else {
                    Log.e("TAG", "showDialogPoints: points");
                    dialog = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.setTitleText(getResources().getString(R.string.you_won));
                    dialog.setContentText(points);
                    dialog.setConfirmText("Collect");
                }
            } else {
                Log.e("TAG", "showDialogPoints: chance over");

                dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setTitleText(getResources().getString(R.string.today_chance_over));
                dialog.setConfirmText("Ok");
            }
            // Order on confirm: count the click and maybe block, credit points, dismiss, play the
            // sound, show the rewarded ad, then hide and stamp every pending card and finally
            // empty the set.
            dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    countDownTimer.start();
                    if (clickCounted) {
                        clickCount++;
                    }
                    // Repeated counted clicks block the user for the day
                    if (clickCount > 1) {
                        // checkDailyWatchLimit stamps last_date_invalid with today when it is
                        // empty or at least a day old, so the next check blocks. The early return
                        // leaves the dialog open, credits nothing and keeps the pending flags set.
                        checkDailyWatchLimit(activity, "last_date_invalid", "invalid");
                        if (AppPrefs.getString(activity, "last_date_invalid").equals(AppPrefs.getString(activity, "today_date"))) {
                            AppPrefs.showBlockDialog(activity, activity, "You are Blocked for today! Reason is: Invalid Clicks");
                            return;
                        }
                    }
                    int intPoints;
                    // Points text must be an integer, empty or "no": e.g. "25" credits 25 and "0"
                    // credits 0, while other text makes parseInt throw NumberFormatException.
                    if (points.equals("") || points.equals("no")) {
                        intPoints = 0;
                    } else {
                        intPoints = Integer.parseInt(points);
                    }
                    lastRewardPoints = intPoints;
                    // Credits intPoints under task "apps" with today_date, then re-reads
                    // user_points so the label shows the stored balance.
                    AppPrefs.updatePoints(activity, intPoints, 0, "apps", AppPrefs.getString(activity, "today_date"));
                    userPointsText.setText(AppPrefs.getString(activity, "user_points"));
                    sweetAlertDialog.dismiss();
                    collectSound.start();

                    // If the StartApp ad is not ready, processPendingRewards runs right away while
                    // the flags are still set, but the cards are still in scheduledCards, so
                    // nothing reopens. A MAX rewarded ad that is not ready is only reloaded.
                    if (adsType.equalsIgnoreCase("startapp")) {
                        showStartAppAd();
                    } else if (adsType.equalsIgnoreCase("unity")) {
                        UnityAds.show(activity, AppPrefs.getString(activity, "unity_rewarded_id"), new UnityAdsShowOptions(), unityShowListener);
                    } else if (adsType.equalsIgnoreCase("applovin")) {
                        if (applovinRewarded.isReady()) {
                            applovinRewarded.showAd();
                        } else {
                            loadApplovinRewarded();
                        }
                    }
                    // Every pending card is hidden and stamped, not just the one this reward came
                    // from; checkDailyWatchLimit writes today into watchedN_date, which onResume
                    // checks.
                    if (v1Pending) {
                        video1Card.setVisibility(View.GONE);
                        checkDailyWatchLimit(activity, "watched1_date", "video1");
                        v1Pending = false;
                    }if (v2Pending) {
                        video2Card.setVisibility(View.GONE);
                        checkDailyWatchLimit(activity, "watched2_date", "video2");
                        v2Pending = false;
                    }
                    if (v3Pending){
                        video3Card.setVisibility(View.GONE);
                        checkDailyWatchLimit(activity, "watched3_date", "video3");
                        v3Pending = false;
                    }
                    if (v4Pending) {
                        video4Card.setVisibility(View.GONE);
                        checkDailyWatchLimit(activity, "watched4_date", "video4");
                        v4Pending = false;
                    }if (v5Pending) {
                        video5Card.setVisibility(View.GONE);
                        checkDailyWatchLimit(activity, "watched5_date", "video5");
                        v5Pending = false;
                    }if (v6Pending) {
                        video6Card.setVisibility(View.GONE);
                        checkDailyWatchLimit(activity, "watched6_date", "video6");
                        v6Pending = false;
                    }
                    if (v7Pending) {
                        video7Card.setVisibility(View.GONE);
                        checkDailyWatchLimit(activity, "watched7_date", "video7");
                        v7Pending = false;
                    }if (v8Pending) {
                        video8Card.setVisibility(View.GONE);
                        checkDailyWatchLimit(activity, "watched8_date", "video8");
                        v8Pending = false;
                    }if (v9Pending) {
                        video9Card.setVisibility(View.GONE);
                        checkDailyWatchLimit(activity, "watched9_date", "video9");
                        v9Pending = false;
                    }if (v10Pending) {
                        video10Card.setVisibility(View.GONE);
                        checkDailyWatchLimit(activity, "watched10_date", "video10");
                        v10Pending = false;
                    }
                    // Emptied last, so any processPendingRewards call made earlier in this handler
                    // still finds the cards scheduled.
                    scheduledCards.clear();
                }
            }).show();
        }else {
            // a tap again schedules the pending cards anew
            scheduledCards.clear();
            // No dialog means no collect, so nothing from this run is credited and the flags stay
            // as they were.
            AppPrefs.showMessage(activity,"Please Check your Internet Connection");
        }
    }

    /**
     * Stamps lastDateKey with today_date and calls updatePoints with zero points under task when
     * the stored value is empty, "0", or at least one whole day older; same-day or later stored
     * dates are left alone. Without network it only shows a message.
     */
    public static void checkDailyWatchLimit(VideoActivity activity, String lastDateKey, String task) {
        if (AppPrefs.isNetworkAvailable(activity.activity) && AppPrefs.isInternetAvailable(activity.activity)) {
            String currentDate = AppPrefs.getString(activity.activity, "today_date");
            Utils.logErrorMessage("onClick: Current Date", currentDate, "TAG");
            String lastDateStr = AppPrefs.getString(activity.activity, lastDateKey);
            // A stored "0" counts the same as an empty value, i.e. never stamped.
            if (lastDateStr.equalsIgnoreCase("0")) {
                lastDateStr = "";
            }
            Log.e("TAG", "onClick: last_date Date" + lastDateStr);

            if (lastDateStr.equals("")) {
                AppPrefs.putString(activity.activity, lastDateKey, currentDate);
                AppPrefs.updatePoints(activity.activity, 0, 0, task, currentDate);
            } else {
                // Both dates must be dd-MM-yyyy; a parse failure is printed and nothing is
                // written.
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    Date lastDate = formatter.parse(lastDateStr);
                    Date currentDateObj = formatter.parse(currentDate);
                    // Millisecond gap divided by 86,400,000 and truncated, e.g. 129,600,000 ms
                    // (1.5 days) gives 1, while anything under one full day gives 0 and writes
                    // nothing.
                    long differenceDates = (currentDateObj.getTime() - lastDate.getTime()) / (1000 * 60 * 60 * 24);
                    Log.e("TAG", "onClick: Days Diffrernce" + differenceDates);

                    if (differenceDates > 0) {
                        AppPrefs.putString(activity.activity, lastDateKey, currentDate);
                        AppPrefs.updatePoints(activity.activity, 0, 0, task, currentDate);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else {
            AppPrefs.showMessage(activity.activity, "Please Check your Internet Connection");
        }
    }
}
