/*
 * Keeps the framework-created Application in a static field, registers it as an observer of the
 * process-wide lifecycle, and lazily builds one shared Volley request queue. Callers submit
 * network requests through addToRequestQueue, which tags each request before queueing it.
 */
package com.galbelia.reward;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import i.h.p3;

public class App extends Application  implements LifecycleObserver {

    public static final String TAG = App.class.getSimpleName();

    public static App instance;
    public RequestQueue requestQueue;

    public static App getInstance() {
        if (instance == null)
            instance = new App();
        return instance;
    }

    public static synchronized App getSharedInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    /**
     * A null or empty tag falls back to the class's simple name, so every queued request carries a
     * tag.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        android.support.multidex.MultiDex.install(this);
    }

    /**
     * Built on first use from the application context, so the queue outlives individual activities
     * and is then reused.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        super.registerActivityLifecycleCallbacks(callback);
    }

    @Override
    public void onCreate() {

        Logger.d("SafeDK|SafeDK: App> Lcom/galbelia/reward/App;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        // Assigned after super.onCreate(), so the static getters return this instance once
        // onCreate has run.
        instance = this;
        // Lets AppCompat load vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

          ProcessLifecycleOwner.get().getLifecycle().addObserver(instance);

        p3.R(p3.u.VERBOSE, p3.u.NONE);
        p3.A(this);

        p3.P("YOUR_APP_ID");

    }
}
