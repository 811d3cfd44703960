/*
 * Displays one app-install offer from intent extras and lets the user open the offer's link.
 * Tapping Install records the time on the elapsed-realtime clock and sets taskInProgress. Each
 * onResume compares that time with the timer extra and, once enough seconds have passed, shows a
 * dialog whose Collect button goes to InstallClickListener with the coin amount. The ads_type
 * preference picks which network's banner and full-screen ad onCreate loads, and showStartAppAd
 * and loadAppLovinAd load those ads again.
 */
package com.galbelia.reward.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.captiontypingapp.captionapptypingapp.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.listeners.InstallBannerListener;
import app.listeners.InstallClickListener;
import app.listeners.InstallFlagTimer;
import app.rewards.core.util.AppPrefs;

/**
 * One app-install offer from AppsActivity. Install opens the offer's link; back in the app once
 * the offer's timer (in seconds) has run since then, the collect dialog credits its coins.
 */
public class InstallActivity extends AppCompatActivity {
    public InstallActivity context;
    /**
     * taskKey is "isTaskComplete" followed by the isEqual extra, for example "isTaskComplete3".
     */
    public String adNetwork, taskKey, taskNumber;
    public String link, coin, timer;
    public MaxInterstitialAd appLovinAd;
    public StartAppAd startAppAd;
    public int clickCount, rewardPoints;
    public CountDownTimer clickTimer, taskTimer;
    public boolean clickTimerActive, taskInProgress;
    /**
     * Time from SystemClock.elapsedRealtime, which keeps counting through sleep and ignores
     * wall-clock changes, so changing the device clock does not shorten the wait.
     */
    public long installTime;
    public View installView;
    public TextView pointsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install);
        context = this;

        Intent intent = getIntent();
        link = intent.getStringExtra("link");
        coin = intent.getStringExtra("coin");
        timer = intent.getStringExtra("timer");
        taskNumber = intent.getStringExtra("isEqual");
        // If the isEqual extra is missing, string concatenation turns null into "null" and the key
        // becomes "isTaskCompletenull".
        taskKey = "isTaskComplete" + taskNumber;
        // Compared below ignoring case; a value that matches none of the three networks loads no
        // ads.
        adNetwork = AppPrefs.getPref(context, "ads_type");

        pointsText = findViewById(R.id.user_points_text_view);
        Glide.with(context).load(intent.getStringExtra("logo")).placeholder(R.drawable.loading).into((ImageView) findViewById(R.id.app_logo));
        ((TextView) findViewById(R.id.app_name)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.app_desc)).setText(Html.fromHtml(intent.getStringExtra("desc")));
        ((TextView) findViewById(R.id.app_coin)).setText(coin);

        // clicks on the collect dialog within 5 seconds of the last one count as repeated clicks
        clickTimer = new InstallFlagTimer(this, 5000, 1000);
        // Both timers run 5000 ms in total and tick every 1000 ms.
        taskTimer = new InstallFlagTimer(this, 5000, 1000);

        installView = findViewById(R.id.install_button);
        installView.setOnClickListener(view -> {
            // Set before leaving the app, so the next onResume knows the user went to the link.
            taskInProgress = true;
            installTime = SystemClock.elapsedRealtime();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        });

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        // Each branch puts a banner in banner_container and starts loading that same network's
        // full-screen ad.
        if (adNetwork.equalsIgnoreCase("startapp")) {
            new Banner(context, new InstallBannerListener(this, bannerContainer)).loadAd(300, 50);
            startAppAd = new StartAppAd(context);
            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        } else if (adNetwork.equalsIgnoreCase("unity")) {
            BannerView unityBannerView = new BannerView(context, AppPrefs.getPref(context, "unity_banner_id"), new UnityBannerSize(320, 50));
            unityBannerView.load();
            bannerContainer.addView(unityBannerView);
            UnityAds.load(AppPrefs.getPref(context, "unity_rewarded_id"), null);
        } else if (adNetwork.equalsIgnoreCase("applovin")) {
            MaxAdView applovinAdView = new MaxAdView(AppPrefs.getPref(context, "applovin_banner_id"), context);
            bannerContainer.addView(applovinAdView);
            applovinAdView.loadAd();
            loadAppLovinAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every return, since coins may have been credited while the activity was in
        // the background.
        pointsText.setText(AppPrefs.getPref(context, "user_points"));

        // back from the offer's link once its timer has run: collect the coins
        if (taskInProgress && SystemClock.elapsedRealtime() - installTime >= Long.parseLong(timer) * 1000) {
            SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
            // Neither back nor a tap outside closes the dialog, so Collect is the only way out.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitleText(getResources().getString(R.string.you_won));
            dialog.setContentText(coin);
            dialog.setConfirmText("Collect");
            dialog.setConfirmClickListener(new InstallClickListener(this, coin)).show();
        }
    }

    public void loadAppLovinAd() {
        // The interstitial is created once and reused; later calls only load it again.
        if (appLovinAd == null) {
            appLovinAd = new MaxInterstitialAd(AppPrefs.getPref(context, "applovin_interstital_id"), context);
        }
        appLovinAd.loadAd();
    }

    public void showStartAppAd() {
        // If no ad is ready, this call starts a load and shows nothing, and a later call can show
        // it.
        if (!startAppAd.isReady()) {
            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
            return;
        }
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                // Loading again when the ad closes or fails to show keeps one ready for the next
                // call.
                startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
            }

            @Override
            public void adDisplayed(Ad ad) {
            }

            @Override
            public void adClicked(Ad ad) {
            }

            @Override
            public void adNotDisplayed(Ad ad) {
                startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
            }
        });
    }

    /**
     * Only a failure to show is acted on, by logging it; start, click and completion do nothing.
     */
    public IUnityAdsShowListener unityShowListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        }
    };
}
