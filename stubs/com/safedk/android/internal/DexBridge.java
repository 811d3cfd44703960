// Stand-in for the SafeDK bridge (not available here): the application hook, with nothing to do.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {

    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Application application) {
    }
}
