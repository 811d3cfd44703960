/*
 * Adds the banner ad view the SDK delivers to the given layout and counts each banner click in the
 * static AppPrefs.clickCount, logging the new total; other callbacks are left empty.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.startapp.sdk.ads.banner.BannerListener;
import com.galbelia.reward.activity.VisitActivity;

import app.rewards.core.util.AppPrefs;

public class VisitBannerListener implements BannerListener {
    public final LinearLayout container;

    public VisitBannerListener(VisitActivity activity, LinearLayout container) {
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
        // The counter is shared with the other banner listeners, so this logs a running total
        // across every screen's banner, not a count for this screen alone.
        ++AppPrefs.clickCount;
        Log.i("checkInvalidClick", String.valueOf(AppPrefs.clickCount));
    }
}
