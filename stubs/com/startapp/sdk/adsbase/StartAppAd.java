// Stand-in for the StartApp SDK (not available here): a full-screen ad with no ad to fill.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {

    public static boolean splashDisabled;

    public final Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
        splashDisabled = true;
    }

    // No ad to fill, and no listener is given, so nothing is reported.
    public void loadAd(AdMode mode) {
    }

    /**
     * Always false here, while StartApp's turns true once an ad has loaded.
     */
    public boolean isReady() {
        return false;
    }

    // Nothing was loaded: the listener hears adNotDisplayed on the main thread.
    public void showAd(AdDisplayListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.adNotDisplayed(this));
    }

    public enum AdMode {
        AUTOMATIC
    }
}
