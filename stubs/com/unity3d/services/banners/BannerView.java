// Stand-in for the Unity Ads SDK (not available here): a banner view that never fills.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public final UnityBannerSize size;
    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    // No ad to fill: the load fails, reported on the main thread to the listener set by then.
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onBannerFailedToLoad(this,
                        new BannerErrorInfo("NO_FILL", "No fill for placement " + placementId));
            }
        });
    }

    // A destroyed banner reports nothing more.
    public void destroy() {
        listener = null;
    }

    /**
     * Only onBannerFailedToLoad is ever called in this stub, as no banner fills; the Unity Ads SDK
     * calls the others when a banner loads or is clicked.
     */
    public interface IListener {

        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
