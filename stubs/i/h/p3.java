// Stand-in for the push-notification SDK (not available here, obfuscated name): keeps log levels, context and app id.
package i.h;

import android.content.Context;

public final class p3 {

    public static u logLevel = u.NONE;
    public static u visualLogLevel = u.NONE;
    public static Context context;
    public static String appId;

    private p3() {
    }

    public static void R(u logLevel, u visualLogLevel) {
        p3.logLevel = logLevel;
        p3.visualLogLevel = visualLogLevel;
    }

    public static void A(Context context) {
        p3.context = context;
    }

    public static void P(String appId) {
        p3.appId = appId;
    }

    public enum u {
        NONE,
        VERBOSE
    }
}
