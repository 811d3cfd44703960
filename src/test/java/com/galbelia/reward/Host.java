/*
 * Test helpers. server() creates the stub once per JVM and points the app at it through system
 * properties, and on every call also sets the phone's device id and media info. launch registers a
 * fresh user on the stub, marks them logged in on the phone, runs SplashActivity until it finishes
 * and builds the screen it started. await moves the main looper on until a condition holds, and
 * next builds the activity another one started.
 */
package com.galbelia.reward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.galbelia.reward.activity.SplashActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.rewards.core.util.AppPrefs;
import server.ApiServer;

// The host's part for tests and the start: the stub server on a free loopback port, the setting
// that points the app at it, and the phone's part of starting activities.
public class Host {
    /**
     * Static, so one stub serves every test in the JVM; loggedInUser removes a user's record
     * instead of restarting it.
     */
    public static ApiServer server;

    public static ApiServer server() throws Exception {
        // the phone's device id, which registering sends and redeeming checks
        Settings.Secure.putString(App.instance.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a7e21d04b68");
        // the phone plays the app's sounds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Only the first call creates the stub; port 0 lets the system choose a free port.
        if (server == null) {
            server = new ApiServer(0);
            // reward.api.base gives the app the stub's base URL, and the proxy properties send
            // plain HTTP through the stub's port as well.
            System.setProperty("reward.api.base", server.baseUrl());
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.http.getAddress().getPort()));
        }
        return server;
    }

    // runs the main looper, its clock going on as time passes, until the condition holds (Volley
    // answers arrive there)
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // After 10 s the loop stops without failing, so the assertion after the await reports the
        // problem.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Each pass moves the main looper on 20 ms and sleeps 20 ms of real time, giving
            // network threads time to deliver answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    // starts the activity that the given one started last, as the phone would
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Returns null when nothing was started or the intent names no component, as with an
        // implicit view intent.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            // The named class must be an Activity; asSubclass throws ClassCastException otherwise.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The started intent is passed on so its extras reach the new activity.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // a user registered anew on the stub with this phone's device id and stored as logged in on
    // the phone
    public static JSONObject loggedInUser(String email) throws Exception {
        App app = App.instance;
        Map<String, String> params = new HashMap<>();
        params.put("name", "Test User");
        params.put("email", email);
        params.put("number", "5550100");
        params.put("password", "secret");
        params.put("device", Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("points", "100");
        // Removing the email first makes every call a fresh registration starting at 100 points.
        server().users.remove(email);
        // The new user is the object under key "0" of the register answer.
        JSONObject user = server.register(params).getJSONObject("0");
        AppPrefs.putString(app, "IsLogin", "true");
        AppPrefs.putString(app, "user_email", email);
        AppPrefs.putString(app, "password", "secret");
        return user;
    }

    // starts the app from SplashActivity for a logged-in user and returns the screen it opens
    public static Activity launch(String email) throws Exception {
        loggedInUser(email);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);
        return next(splash);
    }

    // the points the stub holds for the user
    public static int serverPoints(String email) throws Exception {
        // getString throws if the user's record has no points, and parseInt throws if the value is
        // not a whole number.
        return Integer.parseInt(server.users.get(email).getString("points"));
    }
}
