/*
 * Sets up the points and watch count, loads a StartApp banner and interstitial only when ads_type
 * is startapp, and sends every watch button press through a confirm dialog handled by
 * WatchAndEarnDialogListener. Whichever network shows the ad, both its close and its failure end
 * in onAdClosed. That method hides the progress dialog and starts WatchTimer only once watchCount
 * is above 10. watchCount starts at 0 and is never raised in this class; onAdClosed only reads it.
 */
package com.galbelia.reward.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.captiontypingapp.captionapptypingapp.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.listeners.WatchAndEarnDialogListener;
import app.listeners.WatchBannerListener;
import app.listeners.WatchTimer;
import app.rewards.core.util.AppPrefs;

// Ten ads a day win daily_watch_points: each watch shows an ad, the tenth opens the win dialog,
// whose one more ad starts WatchTimer; its collect dialog credits the coins once a day.
public class WatchAndEarnActivity extends AppCompatActivity {
    /**
     * Both fields refer to this same activity.
     */
    public WatchAndEarnActivity activity, appContext;
    public String adNetwork, lastDate, todayDate;
    /**
     * adSeconds sets WatchTimer's length: 10 gives 10 000 ms at 1000 ms ticks.
     */
    public int adSeconds = 10, watchCount;
    public TextView countText, pointsText;
    public boolean timerRunning;
    public MediaPlayer winSound;
    public StartAppAd startAppAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_and_earn);
        activity = appContext = this;
        adNetwork = AppPrefs.getString(activity, "ads_type");
        AppPrefs.initialize(activity);
        winSound = MediaPlayer.create(activity, R.raw.collect);

        pointsText = findViewById(R.id.user_points_text_view);
        countText = findViewById(R.id.count_text);
        pointsText.setText(AppPrefs.getString(activity, "user_points"));
        countText.setText(String.valueOf(watchCount));

        if (adNetwork.equalsIgnoreCase("startapp")) {
            new Banner(activity, new WatchBannerListener(this, findViewById(R.id.banner_container))).loadAd(300, 50);
            startAppAd = new StartAppAd(activity);
            // Loaded ahead so showStartAppAd has an ad to show; startAppAd stays null for any
            // other ads_type, so showStartAppAd depends on this branch having run.
            startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
        }

        findViewById(R.id.watch_button).setOnClickListener(view -> {
            SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE);
            dialog.setTitleText("Watch an ad?");
            dialog.setConfirmText("Watch");
            dialog.setConfirmClickListener(new WatchAndEarnDialogListener(this)).show();
        });
    }

    // After the ad of a watch; once the win dialog's one more ad is done, the wait starts
    public void onAdClosed() {
        AppPrefs.hideProgressDialog();
        // A count of 10 or less starts nothing; 11 starts a 10 × 1000 = 10 000 ms timer.
        if (watchCount > 10) {
            new WatchTimer(this, adSeconds * 1000L, 1000).start();
        }
    }

    public void onPointsCollected(int points) {
        // Zero or less is shown as already collected today; 50 shows "You got 50 coins".
        AppPrefs.showMessage(activity, points > 0 ? "You got " + points + " coins" : "You got 0 coins: already collected today");
    }

    public void showStartAppAd() {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                // Another ad is requested after both a hidden ad and one that failed to display,
                // so a later show has one loading.
                startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                onAdClosed();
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
                onAdClosed();
            }
        });
    }

    /**
     * Failure and completion both reach onAdClosed, so the progress dialog is hidden either way.
     */
    public IUnityAdsShowListener unityListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            onAdClosed();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            onAdClosed();
        }
    };
}
