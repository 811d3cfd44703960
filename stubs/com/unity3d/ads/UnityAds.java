// Stand-in for the Unity Ads SDK (not available here): a network with no ad to fill.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {

    public static Context context;
    public static String gameId;
    public static boolean testMode;

    private UnityAds() {
    }

    // Keeps what it is given; there is nothing to start.
    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.context = context;
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
    }

    // No ad to fill: the load always fails, reported on the main thread.
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(placementId,
                UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
    }

    // Nothing was loaded, so a show always fails, reported on the main thread.
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
                            IUnityAdsShowListener listener) {
        // Activity and options go unused here; Unity Ads plays the ad in that activity.
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsShowFailure(placementId,
                UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready"));
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED,
        SKIPPED
    }
}
