/*
 * Puts each banner view that StartApp delivers into the given layout and adds one to the shared
 * AppPrefs.clickCount per banner click, logging the new total. Failed loads and impressions do
 * nothing, and the activity argument is not kept.
 */
package app.lib.core.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.sdk.ads.banner.BannerListener;
import com.galbelia.reward.activity.AppsActivity;

import app.rewards.core.util.AppPrefs;

public class StartAppBannerListener implements BannerListener {
    public final LinearLayout container;

    public StartAppBannerListener(AppsActivity activity, LinearLayout container) {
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
    public void onClick(View view) {
        // Static and shared, so a screen's onPause can read the count after the click has taken
        // the user out of the app.
        AppPrefs.clickCount++;
        Log.i("checkInvalidClick", String.valueOf(AppPrefs.clickCount));
    }
}
