// Stand-in for the StartApp SDK (not available here): initialization that keeps what it is given.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {

    public static Context context;
    public static String appId;
    public static boolean returnAdsEnabled;
    public static String consentType;
    public static long consentTimestamp;
    public static boolean consentGiven;

    private StartAppSDK() {
    }

    /**
     * Only stores its arguments, while StartApp's init starts the SDK.
     */
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        StartAppSDK.context = context;
        StartAppSDK.appId = appId;
        StartAppSDK.returnAdsEnabled = returnAdsEnabled;
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        StartAppSDK.consentType = consentType;
        StartAppSDK.consentTimestamp = timestamp;
        StartAppSDK.consentGiven = enabled;
    }
}
