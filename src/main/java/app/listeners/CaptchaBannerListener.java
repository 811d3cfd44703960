/*
 * Handles StartApp banner events for the captcha screen. A received banner view is appended to the
 * given container. Every banner click adds one to the shared static AppPrefs.invalidClickCount,
 * which this class only logs. Failed loads and impressions are ignored.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import app.rewards.core.util.AppPrefs;

import com.startapp.sdk.ads.banner.BannerListener;
import com.galbelia.reward.activity.CaptchaActivity;

public class CaptchaBannerListener implements BannerListener {

    public final LinearLayout adContainer;

    public CaptchaBannerListener(CaptchaActivity captchaActivity, LinearLayout adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void onReceiveAd(View view) {
        adContainer.addView(view);
    }

    @Override
    public void onFailedToReceiveAd(View view) {
    }

    @Override
    public void onImpression(View view) {
    }

    @Override
    public void onClick(View view) {
        // The counter is static and shared, so clicks from the other banner listeners add to the
        // same total.
        AppPrefs.invalidClickCount = AppPrefs.invalidClickCount + 1;
        Log.i("checkInvalidClick", String.valueOf(AppPrefs.invalidClickCount));
    }
}
