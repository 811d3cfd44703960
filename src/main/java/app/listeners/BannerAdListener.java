/*
 * Receives banner ad callbacks. Each delivered ad view is appended to the supplied layout, and
 * each click increments the shared AppPrefs.invalidClickCount and logs its new value. The failure
 * and impression callbacks do nothing.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.sdk.ads.banner.BannerListener;
import com.galbelia.reward.activity.ScratchActivity;

import app.rewards.core.util.AppPrefs;

public class BannerAdListener implements BannerListener {
    public final LinearLayout container;

    /**
     * The activity argument is accepted but not stored; only the container is kept.
     */
    public BannerAdListener(ScratchActivity activity, LinearLayout container) {
        this.container = container;
    }

    @Override
    public void onReceiveAd(View view) {
        container.addView(view);
    }

    @Override
    public void onFailedToReceiveAd(View view) {

    }

    @Override
    public void onImpression(View view) {

    }

    @Override
    public void onClick(View v) {
        AppPrefs.invalidClickCount += 1;
        Log.i("checkInvalidClick", String.valueOf(AppPrefs.invalidClickCount));
    }
}
