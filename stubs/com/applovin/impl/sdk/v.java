// Stand-in for an AppLovin SDK internal (not available here): a logger that writes at debug level.
package com.applovin.impl.sdk;

import android.util.Log;

public class v {

    public v() {
    }

    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
