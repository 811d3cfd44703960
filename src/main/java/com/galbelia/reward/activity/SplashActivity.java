/*
 * Runs the launch screen of a rewards app: it optionally checks for an update, refreshes the
 * signed-in user's record, downloads six groups of server settings into AppPrefs, and then starts
 * ad SDK setup and navigation. On API 21 and above, onCreate runs checkForAppUpdate first, and the
 * update callbacks or onActivityResult later call login; below API 21 login runs at once. login
 * either sends the six settings requests straight away or sends them after the user record is
 * stored. Only the admin-settings response continues the flow, through a VPN or country check into
 * initAdsAndProceed. All data is shared through string keys in AppPrefs.
 */
package com.galbelia.reward.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.captiontypingapp.captionapptypingapp.R;
import com.facebook.ads.AdSettings;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.galbelia.reward.App;
import com.galbelia.reward.models.User;
import com.unity3d.ads.UnityAds;

import app.ads.AppLovinInitListener;
import app.listeners.CountryCodeResponseListener;
import app.listeners.SplashCloseListener;
import app.rewards.core.listeners.SplashDownloadListener;
import app.listeners.SplashErrorListener;
import app.listeners.SplashExitListener;
import app.listeners.SplashNavigator;
import app.rewards.core.util.ApiRequest;
import app.rewards.core.util.AppPrefs;

import i.d.a.m.h_2;
import i.e.a.d.a.a.b;
import i.e.a.d.a.a.c_2;
import i.e.a.d.a.a.d_2;
import i.e.a.d.a.a.i_2;
import i.e.a.d.a.h.o;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launch activity that chains asynchronous Volley callbacks together. Every step ends in a
 * callback that starts the next step, so a failure that is only logged leaves the screen where it
 * is. The static helpers take the activity as a parameter and reach its Context through the public
 * activity field.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Holds this activity once onCreate has run. It is null before then. The anonymous Volley
     * listeners, the static dialog helpers and the update callbacks all use it as their Context,
     * so it must be assigned before any of them can run.
     */
    public SplashActivity activity;
    /**
     * Copied from the "IsLogin" preference in onCreate. It decides whether login first posts the
     * stored credentials to the server or goes straight to the settings downloads using only the
     * locally stored blocked status.
     */
    public boolean loggedIn;
    /**
     * Assigned only on the API 21+ path in onCreate. checkForAppUpdate calls a() and b(...) on it.
     * It is reached again only through onActivityResult with request code 101, and that code is
     * only issued after b(...) has run on this same field.
     */
    public b appUpdateManager;

    /**
     * Sets the default explicitly. onCreate may change it to true before any request starts.
     */
    public SplashActivity() {
        loggedIn = false;
    }

    /**
     * Entry point. It picks between the update-check path and the direct-login path. Both paths
     * end up in login, either directly or through the update callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any work starts, so the splash view shows while the network
        // calls run.
        setContentView(R.layout.activity_splash);
        // Must be assigned before checkForAppUpdate or login, because their callbacks dereference
        // this field.
        activity = SplashActivity.this;
        // Only the exact string "true" counts as logged in. Any other stored value, such as "TRUE"
        // or "1", leaves loggedIn false, and login then skips the credential request.
        if (AppPrefs.getString(this, "IsLogin").equals("true")) {
            loggedIn = true;
        }
        // Devices below LOLLIPOP (API 21) never build the component and never check for an update;
        // they go straight to login.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Debug log only. It marks which branch ran.
            Log.e("TAG", "onCreate:if part activarte ");
            // The update component is built once and shared.
            d_2 component;
            // The lock on h_2.class makes the check-then-create step atomic. Without it, two
            // activity instances created at the same moment could each build a component and
            // overwrite the shared static field.
            synchronized (h_2.class) {
                // The component is cached in the static h_2.a_5. It is built on the first launch
                // in the process and reused on every later onCreate, including after configuration
                // changes.
                if (h_2.a_5 == null) {
                    Context applicationContext = getApplicationContext();
                    // The application context is preferred because the result is stored in a
                    // static field that outlives this activity. The activity itself is used only
                    // if getApplicationContext returns null.
                    i_2 module = new i_2(applicationContext == null ? this : applicationContext);
                    h_2.d1(module, i_2.class);
                    // Publishes the new component while the lock is still held, so other threads
                    // never see a partly built state.
                    h_2.a_5 = new d_2(module);
                }
                // Read inside the lock so this thread sees the value written by whichever thread
                // built it.
                component = h_2.a_5;
            }
            // The value from component.f.zza() is kept in the appUpdateManager field because
            // checkForAppUpdate and the later retry through onActivityResult both work on it.
            appUpdateManager = component.f.zza();

            // login is not called here. It runs later from the update callbacks or from
            // onActivityResult, so this path never starts login on its own.
            checkForAppUpdate();
        } else {
            Log.e("TAG", "onCreate:else part activarte ");
            // Without the update step, login starts straight from onCreate.
            login();
        }

    }

    /**
     * Refreshes the user's state and starts the six settings downloads. With no network it only
     * shows a toast, and the splash then stays on screen because nothing else is scheduled. When
     * loggedIn is true the settings requests are sent only after a successful JSON parse of the
     * login response. When loggedIn is false they are sent at once unless the stored status marks
     * the user as blocked.
     */
    public final void login() {
        // This check runs once. There is no retry or listener for the connection coming back
        // later.
        if (AppPrefs.isNetworkAvailable(activity)) {
            if (loggedIn) {
                try {
                    // The request body carries a fixed "get_login" marker plus the email and
                    // password stored by an earlier sign-in. Whatever AppPrefs returns for these
                    // keys is sent as it is.
                    Map<String, String> jsonParams = new HashMap<String, String>();
                    jsonParams.put("get_login", "any");
                    jsonParams.put("email", AppPrefs.getString(activity, "user_email"));
                    jsonParams.put("password", AppPrefs.getString(activity, "password"));
                    // The base address is decoded from Base64 on every call and the endpoint name
                    // is appended. All six requests in this class share that base and differ only
                    // in the suffix, so changing the server means editing each copy.
                    ApiRequest apiRequest = new ApiRequest(Request.Method.POST,
                            new String(Base64.decode("aHR0cHM6Ly9lYXJuLnN0b3JlNDkuaW4vYXBpLw==", Base64.DEFAULT)) + "login", jsonParams,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // Logs the whole response body at debug level, including any
                                    // user fields the server returns.
                                    Log.d("TAG", response.toString());
                                    try {
                                        // getBoolean throws JSONException if "status" is missing
                                        // or not boolean-like. The catch below only prints it, so
                                        // no settings request is sent in that case.
                                        if (response.getBoolean("status")) {
                                            // The user record sits under the literal key "0"
                                            // rather than in an array.
                                            JSONObject jsonObject = response.getJSONObject("0");
                                            // Saved before the User is built. If a later required
                                            // field is missing, user_id is already updated while
                                            // the other keys keep their old values.
                                            AppPrefs.putString(activity, "user_id", jsonObject.getString("id"));
                                            // All eight fields are read with getString, so each
                                            // one is required and a missing key aborts the whole
                                            // handler through the JSONException catch. The
                                            // argument order must match the User constructor:
                                            // name, number, email, device, points,
                                            // referraled_with, status, referral_code.
                                            User user = new User(jsonObject.getString("name"),
                                                    jsonObject.getString("number"),
                                                    jsonObject.getString("email"),
                                                    jsonObject.getString("device"),
                                                    jsonObject.getString("points")
                                                    , jsonObject.getString("referraled_with"),
                                                    jsonObject.getString("status"),
                                                    jsonObject.getString("referral_code")
                                            );
                                            // A server "date" is preferred, so day boundaries
                                            // follow the server rather than the device clock.
                                            if (response.has("date")) {
                                                AppPrefs.putString(SplashActivity.this, "today_date", response.getString("date"));
                                            } else {
                                                // The fallback uses the device clock and default
                                                // locale. The pattern gives a two-digit day, a
                                                // two-digit month and a four-digit year joined by
                                                // hyphens, and the value must keep that format to
                                                // compare with what the server stores in today_date.
                                                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                                                String date = format.format(new Date());
                                                AppPrefs.putString(SplashActivity.this, "today_date", date);
                                            }
                                            // From here on every field is optional. A key is
                                            // written only when the response contains it, so an
                                            // absent field keeps whatever value AppPrefs already
                                            // holds from an earlier session instead of being
                                            // cleared.
                                            if (jsonObject.has("daily_check_in")) {
                                                // Stored under a different key name, "Last_Date",
                                                // than the server field. Code that reads the
                                                // check-in date must use the local key.
                                                AppPrefs.putString(activity, "Last_Date", jsonObject.getString("daily_check_in"));
                                            }
                                            // Ten numbered watch-date fields follow, copied under
                                            // identical key names. Each is independent, so the
                                            // server may send any subset.
                                            if (jsonObject.has("last_date_watch")) {
                                                AppPrefs.putString(activity, "last_date_watch", jsonObject.getString("last_date_watch"));
                                            }
                                            if (jsonObject.has("watched1_date")) {
                                                AppPrefs.putString(activity, "watched1_date", jsonObject.getString("watched1_date"));
                                            }
                                            if (jsonObject.has("watched2_date")) {
                                                AppPrefs.putString(activity, "watched2_date", jsonObject.getString("watched2_date"));
                                            }
                                            if (jsonObject.has("watched3_date")) {
                                                AppPrefs.putString(activity, "watched3_date", jsonObject.getString("watched3_date"));
                                            }
                                            if (jsonObject.has("watched4_date")) {
                                                AppPrefs.putString(activity, "watched4_date", jsonObject.getString("watched4_date"));
                                            }
                                            if (jsonObject.has("watched5_date")) {
                                                AppPrefs.putString(activity, "watched5_date", jsonObject.getString("watched5_date"));
                                            }
                                            if (jsonObject.has("watched6_date")) {
                                                AppPrefs.putString(activity, "watched6_date", jsonObject.getString("watched6_date"));
                                            }
                                            if (jsonObject.has("watched7_date")) {
                                                AppPrefs.putString(activity, "watched7_date", jsonObject.getString("watched7_date"));
                                            }
                                            if (jsonObject.has("watched8_date")) {
                                                AppPrefs.putString(activity, "watched8_date", jsonObject.getString("watched8_date"));
                                            }
                                            if (jsonObject.has("watched9_date")) {
                                                AppPrefs.putString(activity, "watched9_date", jsonObject.getString("watched9_date"));
                                            }
                                            if (jsonObject.has("watched10_date")) {
                                                AppPrefs.putString(activity, "watched10_date", jsonObject.getString("watched10_date"));
                                            }
                                            // Ten numbered visit-date fields follow, again copied
                                            // under identical names and only when present.
                                            if (jsonObject.has("visited1_date")) {
                                                AppPrefs.putString(activity, "visited1_date", jsonObject.getString("visited1_date"));
                                            }
                                            if (jsonObject.has("visited2_date")) {
                                                AppPrefs.putString(activity, "visited2_date", jsonObject.getString("visited2_date"));
                                            }
                                            if (jsonObject.has("visited3_date")) {
                                                AppPrefs.putString(activity, "visited3_date", jsonObject.getString("visited3_date"));
                                            }
                                            if (jsonObject.has("visited4_date")) {
                                                AppPrefs.putString(activity, "visited4_date", jsonObject.getString("visited4_date"));
                                            }
                                            if (jsonObject.has("visited5_date")) {
                                                AppPrefs.putString(activity, "visited5_date", jsonObject.getString("visited5_date"));
                                            }
                                            if (jsonObject.has("visited6_date")) {
                                                AppPrefs.putString(activity, "visited6_date", jsonObject.getString("visited6_date"));
                                            }
                                            if (jsonObject.has("visited7_date")) {
                                                AppPrefs.putString(activity, "visited7_date", jsonObject.getString("visited7_date"));
                                            }
                                            if (jsonObject.has("visited8_date")) {
                                                AppPrefs.putString(activity, "visited8_date", jsonObject.getString("visited8_date"));
                                            }
                                            if (jsonObject.has("visited9_date")) {
                                                AppPrefs.putString(activity, "visited9_date", jsonObject.getString("visited9_date"));
                                            }
                                            if (jsonObject.has("visited10_date")) {
                                                AppPrefs.putString(activity, "visited10_date", jsonObject.getString("visited10_date"));
                                            }
                                            if (jsonObject.has("last_date_invalid")) {
                                                AppPrefs.putString(activity, "last_date_invalid", jsonObject.getString("last_date_invalid"));
                                            }
                                            // The scratch, spin, captcha, quiz and game dates are
                                            // renamed on the way in: for example the server field
                                            // "scratch_date" becomes the local key
                                            // "last_date_scratch". The matching counts keep their
                                            // server names.
                                            if (jsonObject.has("scratch_date")) {
                                                AppPrefs.putString(activity, "last_date_scratch", jsonObject.getString("scratch_date"));
                                            }
                                            if (jsonObject.has("scratch_count")) {
                                                AppPrefs.putString(activity, "scratch_count", jsonObject.getString("scratch_count"));
                                            }
                                            if (jsonObject.has("spin_date")) {
                                                AppPrefs.putString(activity, "last_date_spin", jsonObject.getString("spin_date"));
                                            }
                                            if (jsonObject.has("spin_count")) {
                                                AppPrefs.putString(activity, "spin_count", jsonObject.getString("spin_count"));
                                            }
                                            if (jsonObject.has("captcha_count")) {
                                                AppPrefs.putString(activity, "captcha_count", jsonObject.getString("captcha_count"));
                                            }
                                            if (jsonObject.has("captcha_date")) {
                                                AppPrefs.putString(activity, "last_date_captcha", jsonObject.getString("captcha_date"));
                                            }
                                            // The key spelling "singup_bounus_date" matches the
                                            // server field exactly and must stay as it is to be
                                            // found by readers of the same key.
                                            if (jsonObject.has("singup_bounus_date")) {
                                                AppPrefs.putString(activity, "singup_bounus_date", jsonObject.getString("singup_bounus_date"));
                                            }
                                            if (jsonObject.has("quiz_count")) {
                                                AppPrefs.putString(activity, "quiz_count", jsonObject.getString("quiz_count"));
                                            }
                                            if (jsonObject.has("quiz_date")) {
                                                AppPrefs.putString(activity, "last_date_quiz", jsonObject.getString("quiz_date"));
                                            }
                                            if (jsonObject.has("game_count")) {
                                                AppPrefs.putString(activity, "game_count", jsonObject.getString("game_count"));
                                            }
                                            if (jsonObject.has("game_date")) {
                                                AppPrefs.putString(activity, "last_date_game", jsonObject.getString("game_date"));
                                            }
                                            // The eight User fields come from getString, so these
                                            // null guards only decide whether each value is
                                            // copied. The values are written to AppPrefs under
                                            // local key names that differ from the JSON names.
                                            if (user.getName() != null) {
                                                AppPrefs.putString(activity, "user_name", user.getName());
                                                Log.e("TAG", "onDataChange: " + user.getName());
                                            }
                                            if (user.getNumber() != null) {
                                                AppPrefs.putString(activity, "user_number", user.getNumber());
                                                Log.e("TAG", "onDataChange: " + user.getNumber());
                                            }
                                            if (user.getEmail() != null) {
                                                AppPrefs.putString(activity, "user_email", user.getEmail());
                                                Log.e("TAG", "onDataChange: " + user.getEmail());
                                            }
                                            if (user.getDevice() != null) {
                                                AppPrefs.putString(activity, "user_device", user.getDevice());
                                                Log.e("TAG", "onDataChange: " + user.getDevice());
                                            }

                                            // Points are stored as the raw server string. Unlike
                                            // its neighbours, this value is not logged.
                                            if (user.getPoints() != null) {
                                                AppPrefs.putString(activity, "user_points", user.getPoints());
                                            }
                                            if (user.getReferralCode() != null) {
                                                // The user's own referral_code is stored as
                                                // "refer_code". The code they signed up with
                                                // ("referraled_with") goes to "user_reffer_code"
                                                // further down.
                                                AppPrefs.putString(activity, "refer_code", user.getReferralCode());
                                                Log.e("TAG", "onDataChange: " + user.getReferralCode());
                                            }
                                            if (user.getStatus() != null) {
                                                // The server "status" field becomes the local
                                                // "user_blocked" key, which the check just below
                                                // reads.
                                                AppPrefs.putString(activity, "user_blocked", user.getStatus());
                                                Log.e("TAG", "onDataChange: " + user.getStatus());
                                            }
                                            if (user.getReferredWith() != null) {
                                                AppPrefs.putString(activity, "user_reffer_code", user.getReferredWith());
                                                Log.e("TAG", "onDataChange: " + user.getReferredWith());
                                            }
                                            // A stored value of exactly "0" is treated as blocked
                                            // and stops the flow at the dialog, since no settings
                                            // request is sent. Any other value continues to the
                                            // downloads.
                                            if (AppPrefs.getString(activity, "user_blocked").equals("0")) {
                                                AppPrefs.showAlertDialog(activity, activity, getResources().getString(R.string.you_are_blocked));
                                            } else {
                                                Log.e("TAG", "onInit: login pART");
                                                // The six requests are queued back to back without
                                                // waiting for each other, so their responses can
                                                // arrive in any order. Only the admin-settings
                                                // response goes on to ad setup and navigation.
                                                callAdminSettings(SplashActivity.this);
                                                callGameSettings(SplashActivity.this);
                                                callRedeemSettings(SplashActivity.this);
                                                callAppsSettings(SplashActivity.this);
                                                callVideoSettings(SplashActivity.this);
                                                callVisitSettings(SplashActivity.this);
                                            }
                                        } else {
                                            // A false status still downloads the settings, but it
                                            // skips the user-field copy and the blocked check, so
                                            // the blocked state from the previous session is not
                                            // applied here.
                                            callAdminSettings(SplashActivity.this);
                                            callGameSettings(SplashActivity.this);
                                            callRedeemSettings(SplashActivity.this);
                                            callAppsSettings(SplashActivity.this);
                                            callVideoSettings(SplashActivity.this);
                                            callVisitSettings(SplashActivity.this);
                                        }
                                    } catch (JSONException e) {
                                        // A parse failure is only printed. No settings request is
                                        // sent, so the splash does not move on from this path.
                                        e.printStackTrace();
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Every Volley error is logged, but the user sees a toast only for the
                            // two connectivity cases below.
                            error.printStackTrace();
                            VolleyLog.d("TAG", "Error: " + error.getMessage());
                            // Server errors, parse errors and auth errors show nothing, and the
                            // flow stops silently.
                            if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                                AppPrefs.showErrorToast(activity, getResources().getString(R.string.slow_internet_connection));
                            }
                        }
                    });

                    // Sets a 20000 ms initial timeout with Volley's default retry count and
                    // backoff multiplier. With the defaults of one retry and a multiplier of 1,
                    // the retry waits 20000 + 20000 × 1 = 40000 ms. The same policy is applied to
                    // every settings request below.
                    apiRequest.setRetryPolicy(new DefaultRetryPolicy(
                            20000,
                            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    // Sent through the app-wide shared queue under the tag "json_login_req". Every
                    // settings request in this class reuses that tag string.
                    App.getSharedInstance().addToRequestQueue(apiRequest, "json_login_req");
                } catch (Exception e) {
                    // Catches exceptions thrown while building or queuing the request, not errors
                    // from the network call itself; those go to the error listener.
                    Log.e("TAG", "onInit: excption " + e.getMessage().toString());
                }
            } else {
                // Without a login request, the blocked status saved from an earlier session
                // decides whether the settings downloads start. A user never logged in on this
                // device has no saved status and proceeds.
                if (AppPrefs.getString(activity, "user_blocked").equals("0")) {
                    AppPrefs.showAlertDialog(activity, activity, getResources().getString(R.string.you_are_blocked));
                } else {
                    callAdminSettings(SplashActivity.this);
                    callGameSettings(SplashActivity.this);
                    callRedeemSettings(SplashActivity.this);
                    callAppsSettings(SplashActivity.this);
                    callVideoSettings(SplashActivity.this);
                    callVisitSettings(SplashActivity.this);
                }
            }
        } else {
            // With no network the method ends here. There is no retry, and nothing else moves the
            // splash forward.
            AppPrefs.showToast(activity, "Please Check your Internet Connection");
        }


    }

    /**
     * Every outcome of the update check leads either to login or to a flow whose result returns
     * through onActivityResult with request code 101. If the check throws before the listeners are
     * registered, only the outer catch runs and login is never reached.
     */
    public void checkForAppUpdate() {

        try {

            // Returns a task that checks for an update.
            o<i.e.a.d.a.a.a> appUpdateInfoTask = appUpdateManager.a();

            // The success callback is registered with the executor c_2.a. Its onSuccess receives
            // the result as a plain Object, which is why the cast below is needed.
            appUpdateInfoTask.b(i.e.a.d.a.h.c_2.a, new i.e.a.d.a.h.b() {
                @Override
                public void
                onSuccess(Object object) {
                    // The a field of the result picks the branch. Only the values 2 and 3 start
                    // the flow; any other value goes on to login.
                    i.e.a.d.a.a.a result = (i.e.a.d.a.a.a) object;
                    // Checks that the platform will allow the specified type of update.
                    if (result.a == 2 && result.a(c_2.a(1)) != null) {
                        try {
                            // Passes this activity and request code 101, which onActivityResult
                            // matches. login is not called here: it runs only after the flow
                            // reports back.
                            appUpdateManager.b(result, 1, activity, 101);
                            Log.e("TAG", "onCreate:startUpdateFlowForResult part activarte ");
                        } catch (IntentSender.SendIntentException e) {
                            // If the flow cannot be started, the exception is only printed and
                            // login is not called, so the splash does not move on.
                            e.printStackTrace();
                        }
                    } else if (result.a == 3) {
                        // For value 3 the flow is started again without the extra non-null check
                        // used in the branch for value 2.
                        try {
                            appUpdateManager.b(result, 1, activity, 101);
                            Log.e("TAG", "onCreate:startUpdateFlowForResult part activarte ");

                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("TAG", "onCreate:startUpdateFlowForResult else part activarte ");
                        // For any other result the update step is skipped and the normal login
                        // path begins.
                        activity.login();
                    }

                }
            });
            // Registered on the same task and the same executor as the success callback, so
            // exactly one of the two runs for a given check.
            appUpdateInfoTask.a(i.e.a.d.a.h.c_2.a, new i.e.a.d.a.h.a() {
                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                    Log.e("TAG", "onCreate:addOnFailureListener else part activarte ");

                    // A failed check must not block the app, so it falls through to login just
                    // like the branch with no update.
                    activity.login();
                }
            });


        } catch (Exception e) {
            // Only synchronous failures land here, for example from a() or from registering a
            // listener. No login call follows them.
            e.printStackTrace();

        }
    }


    /**
     * Receives the outcome of the flow started with request code 101 in checkForAppUpdate. Results
     * with other request codes are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Must match the 101 passed to appUpdateManager.b, or the result would be dropped and
        // login would never run.
        if (requestCode == 101) {

            if (resultCode == RESULT_OK) {
                // RESULT_OK continues into the normal login path.
                login();
            } else if (resultCode == RESULT_CANCELED) {
                // A cancel runs the check again. If the same result comes back, the flow is
                // started again, so the user keeps landing back in it until they accept. Result
                // codes other than OK and CANCELED do nothing.
                checkForAppUpdate();
            }
        }
    }


    /**
     * Downloads the main server configuration into AppPrefs and is the only settings download that
     * moves the splash forward. After storing everything it either starts a country lookup, shows
     * the VPN alert, or hands over to initAdsAndProceed.
     */
    public final void loadAdminSettings() {
        if (AppPrefs.isNetworkAvailable(activity)) {
            try {
                Map<String, String> jsonParams = new HashMap<String, String>();
                // Each settings endpoint gets a single fixed "get_…" marker with the value "any".
                // The endpoint suffix in the URL selects the data.
                jsonParams.put("get_settings", "any");
                ApiRequest apiRequest = new ApiRequest(Request.Method.POST,
                        new String(Base64.decode("aHR0cHM6Ly9lYXJuLnN0b3JlNDkuaW4vYXBpLw==", Base64.DEFAULT)) + "admin_settings", jsonParams,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    // A false status only shows a toast. Ads are not set up and
                                    // navigation never starts.
                                    if (response.getBoolean("status")) {
                                        JSONObject jsonObject = response.getJSONObject("0");
                                        // Every field in this block is required: the first missing
                                        // key throws, the catch shows a toast, and keys already
                                        // written stay while the rest keep their old values. The
                                        // local key is spelled "ads_beetween" while the server
                                        // field is "ads_between", and readers must use the local
                                        // spelling.
                                        AppPrefs.putString(activity, "ads_beetween", jsonObject.getString("ads_between"));
                                        // The server's daily limits are stored under "…_count"
                                        // names, for example "daily_scratch_limit" becomes
                                        // "daily_scratch_count". This is separate from the
                                        // per-user "scratch_count" stored by login.
                                        AppPrefs.putString(activity, "daily_scratch_count", jsonObject.getString("daily_scratch_limit"));
                                        AppPrefs.putString(activity, "daily_spin_count", jsonObject.getString("daily_spin_limit"));
                                        AppPrefs.putString(activity, "daily_check_in_points", jsonObject.getString("daily_check_in_points"));
                                        AppPrefs.putString(activity, "ads_click_coins", jsonObject.getString("ads_click_coins"));
                                        AppPrefs.putString(activity, "ads_click_after_x_click", jsonObject.getString("ads_click_after_x_click"));
                                        AppPrefs.putString(activity, "ads_click_time", jsonObject.getString("ads_click_time"));
                                        AppPrefs.putString(activity, "daily_watch_points", jsonObject.getString("daily_watch_points"));
                                        // The server field "coin_to_rupee_text" is stored under
                                        // the upper-case key "COIN_TO_RUPEE".
                                        AppPrefs.putString(activity, "COIN_TO_RUPEE", jsonObject.getString("coin_to_rupee_text"));
                                        AppPrefs.putString(activity, "daily_captcha_count", jsonObject.getString("daily_captcha_limit"));
                                        AppPrefs.putString(activity, "daily_quiz_count", jsonObject.getString("daily_quiz_limit"));
                                        AppPrefs.putString(activity, "minimum_redeem_amount", jsonObject.getString("minimum_redeem_points"));
                                        // "ad_type" is stored as "ads_type", which
                                        // initAdsAndProceed reads to choose an ad SDK. It must be
                                        // written before the VPN branch below runs.
                                        AppPrefs.putString(activity, "ads_type", jsonObject.getString("ad_type"));
                                        AppPrefs.putString(activity, "applovin_banner_id", jsonObject.getString("applovin_banner_id"));
                                        AppPrefs.putString(activity, "applovin_interstital_id", jsonObject.getString("applovin_interstital_id"));
                                        AppPrefs.putString(activity, "applovin_rewarded_id", jsonObject.getString("applovin_rewarded_id"));
                                        AppPrefs.putString(activity, "unity_banner_id", jsonObject.getString("unity_banner_id"));
                                        AppPrefs.putString(activity, "unity_interstital_id", jsonObject.getString("unity_interstital_id"));
                                        AppPrefs.putString(activity, "unity_rewarded_id", jsonObject.getString("unity_rewarded_id"));
                                        AppPrefs.putString(activity, "startapp_banner_id", jsonObject.getString("startapp_banner_id"));
                                        AppPrefs.putString(activity, "startapp_interstital_id", jsonObject.getString("startapp_interstital_id"));
                                        // Stored for other screens. The branch below reads the
                                        // same flag again directly from the JSON rather than from
                                        // AppPrefs.
                                        AppPrefs.putString(activity, "is_vpn_enable", jsonObject.getString("is_vpn_enable"));
                                        AppPrefs.putString(activity, "vpn_logo", jsonObject.getString("vpn_logo"));
                                        AppPrefs.putString(activity, "vpn_msg", jsonObject.getString("vpn_msg"));
                                        AppPrefs.putString(activity, "vpn_link", jsonObject.getString("vpn_link"));
                                        AppPrefs.putString(activity, "is_p_update_enabled", jsonObject.getString("is_p_update_enabled"));
                                        AppPrefs.putString(activity, "refer_text_from_admin", jsonObject.getString("refer_text"));
                                        AppPrefs.putString(activity, "spin_price_coins", jsonObject.getString("spin_price_coins"));
                                        AppPrefs.putString(activity, "scratch_price_coins", jsonObject.getString("scratch_price_coins"));
                                        AppPrefs.putString(activity, "captcha_price_coins", jsonObject.getString("captcha_price_coins"));
                                        // The sign-up bonus amount is stored under
                                        // "singup_bounus_points", the same misspelled stem as the
                                        // date key saved during login.
                                        AppPrefs.putString(activity, "singup_bounus_points", jsonObject.getString("signup_points"));
                                        // The Unity game id and the StartApp app id are read back
                                        // by initAdsAndProceed, so they too must be stored before
                                        // the branch at the end of this block.
                                        AppPrefs.putString(activity, "unity_game_id", jsonObject.getString("unity_game_id"));
                                        AppPrefs.putString(activity, "start_app_app_id", jsonObject.getString("startapp_app_id"));
                                        AppPrefs.putString(activity, "share_text", jsonObject.getString("share_text"));
                                        AppPrefs.putString(activity, "is_promotion_dialog_enable", jsonObject.getString("is_promotion_dialog_enable"));
                                        AppPrefs.putString(activity, "promotion_text", jsonObject.getString("promotion_text"));
                                        AppPrefs.putString(activity, "promotion_link", jsonObject.getString("promotion_link"));
                                        // Ten spin reward values are stored one per key, from
                                        // spin_point_1 through spin_point_10.
                                        AppPrefs.putString(activity, "spin_point_1", jsonObject.getString("spin_point_1"));
                                        AppPrefs.putString(activity, "spin_point_2", jsonObject.getString("spin_point_2"));
                                        AppPrefs.putString(activity, "spin_point_3", jsonObject.getString("spin_point_3"));
                                        AppPrefs.putString(activity, "spin_point_4", jsonObject.getString("spin_point_4"));
                                        AppPrefs.putString(activity, "spin_point_5", jsonObject.getString("spin_point_5"));
                                        AppPrefs.putString(activity, "spin_point_6", jsonObject.getString("spin_point_6"));
                                        AppPrefs.putString(activity, "spin_point_7", jsonObject.getString("spin_point_7"));
                                        AppPrefs.putString(activity, "spin_point_8", jsonObject.getString("spin_point_8"));
                                        AppPrefs.putString(activity, "spin_point_9", jsonObject.getString("spin_point_9"));
                                        AppPrefs.putString(activity, "spin_point_10", jsonObject.getString("spin_point_10"));


                                        // promotion settings from the admin panel
                                        AppPrefs.putString(activity, "is_p1_enable", jsonObject.getString("is_p1_enable"));
                                        // Four promotion slots, p1 to p4, each with an enable
                                        // flag, image, link and in-app-open flag, plus one shared
                                        // banner height.
                                        AppPrefs.putString(activity, "p1_image", jsonObject.getString("p1_image"));
                                        AppPrefs.putString(activity, "p1_link", jsonObject.getString("p1_link"));
                                        AppPrefs.putString(activity, "is_inapp_open1", jsonObject.getString("is_inapp_open1"));
                                        AppPrefs.putString(activity, "is_p2_enable", jsonObject.getString("is_p2_enable"));
                                        AppPrefs.putString(activity, "p2_image", jsonObject.getString("p2_image"));
                                        AppPrefs.putString(activity, "p2_link", jsonObject.getString("p2_link"));
                                        AppPrefs.putString(activity, "is_inapp_open2", jsonObject.getString("is_inapp_open2"));
                                        AppPrefs.putString(activity, "is_p3_enable", jsonObject.getString("is_p3_enable"));
                                        AppPrefs.putString(activity, "p3_image", jsonObject.getString("p3_image"));
                                        AppPrefs.putString(activity, "p3_link", jsonObject.getString("p3_link"));
                                        AppPrefs.putString(activity, "is_inapp_open3", jsonObject.getString("is_inapp_open3"));
                                        AppPrefs.putString(activity, "is_p4_enable", jsonObject.getString("is_p4_enable"));
                                        AppPrefs.putString(activity, "p4_image", jsonObject.getString("p4_image"));
                                        AppPrefs.putString(activity, "p4_link", jsonObject.getString("p4_link"));
                                        AppPrefs.putString(activity, "is_inapp_open4", jsonObject.getString("is_inapp_open4"));
                                        AppPrefs.putString(activity, "p_banner_height", jsonObject.getString("p_banner_height"));
                                        // Quiz timing, per-question coins, question limit and the
                                        // invalid-click threshold are copied as raw strings.
                                        // Readers must parse them themselves.
                                        AppPrefs.putString(activity, "quiz_play_time", jsonObject.getString("quiz_play_time"));
                                        AppPrefs.putString(activity, "per_quiz_coin", jsonObject.getString("per_quiz_coin"));
                                        AppPrefs.putString(activity, "quiz_question_limit", jsonObject.getString("quiz_question_limit"));
                                        AppPrefs.putString(activity, "invalid_click_count", jsonObject.getString("invalid_click_count"));

                                        // The comparison ignores case, so "TRUE" also matches.
                                        // Only this branch sends the extra lookup, and the flow
                                        // then continues in CountryCodeResponseListener or
                                        // SplashErrorListener rather than here.
                                        if (jsonObject.getString("is_vpn_enable").equalsIgnoreCase("true")) {
                                            {
                                                // A new RequestQueue is created for this one lookup
                                                // instead of using the app-wide shared queue.
                                                RequestQueue queue = Volley.newRequestQueue(activity);
                                                // A GET with a null body, so no JSON is sent. Both
                                                // listeners get this activity to continue or stop
                                                // the splash.
                                                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.android.volley.Request.Method.GET, "http://ip-api.com/json", null,
                                                        new CountryCodeResponseListener(activity), new SplashErrorListener(activity));
                                                queue.add(jsonObjectRequest);
                                            }
                                        } else {
                                            // When the flag is not "true", the local VPN check
                                            // decides instead: an up interface named tun0 blocks
                                            // the app behind the alert.
                                            if (isVpnConnected()) {
                                                Log.i("VpnCheck", "VPN is Connected");
                                                // The alert cannot be dismissed without its confirm
                                                // button, so the flow stops here.
                                                showVpnAlert(activity);
                                            } else {
                                                Log.i("VpnCheck", "VPN is not Connected");
                                                // Ads are set up and navigation is scheduled.
                                                // Nothing waits for the other five settings
                                                // responses, which may still be in flight.
                                                initAdsAndProceed(activity);
                                            }
                                        }
                                    } else {
                                        // When status is false nothing is stored and the flow
                                        // stops at this toast.
                                        AppPrefs.showErrorToast(activity, "No Settings Found In Admin Pannel");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Any missing key or other failure in the block above ends
                                    // here, after a partial update of AppPrefs, and the flow
                                    // stops.
                                    AppPrefs.showErrorToast(activity, "Something Went Wrong Try Again");
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Other Volley error types are dropped silently, and the splash stays
                        // where it is.
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            AppPrefs.showErrorToast(activity, getResources().getString(R.string.slow_internet_connection));
                        }
                    }
                });

                // Same 20000 ms timeout and default retry settings as the login request.
                apiRequest.setRetryPolicy(new DefaultRetryPolicy(
                        20000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Queued with the same "json_login_req" tag string as the login request and the
                // other settings requests.
                App.getSharedInstance().addToRequestQueue(apiRequest, "json_login_req");
            } catch (Exception e) {
                Log.e("TAG", "Admin Settings: excption " + e.getMessage().toString());
            }
        } else {
            // Unreachable from login's own no-network branch, but kept because the static wrappers
            // can call this method directly.
            AppPrefs.showToast(activity, "Please Check your Internet Connection");
        }


    }

    /**
     * Downloads game-screen configuration into AppPrefs. Its response only stores values and never
     * touches the splash flow, so a failure here shows a toast but does not stop navigation.
     */
    public final void loadGameSettings() {
        if (AppPrefs.isNetworkAvailable(activity)) {
            try {
                Map<String, String> jsonParams = new HashMap<String, String>();
                jsonParams.put("get_game_settings", "any");
                ApiRequest apiRequest = new ApiRequest(Request.Method.POST,
                        new String(Base64.decode("aHR0cHM6Ly9lYXJuLnN0b3JlNDkuaW4vYXBpLw==", Base64.DEFAULT)) + "game_settings", jsonParams,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    if (response.getBoolean("status")) {
                                        JSONObject jsonObject = response.getJSONObject("0");
                                        // The server's "daily_game_limit" is stored as
                                        // "daily_game_count". The other fields in this response
                                        // keep their server names.
                                        AppPrefs.putString(activity, "daily_game_count", jsonObject.getString("daily_game_limit"));
                                        AppPrefs.putString(activity, "game_price_coins", jsonObject.getString("game_price_coins"));
                                        AppPrefs.putString(activity, "game_play_time", jsonObject.getString("game_play_time"));
                                        AppPrefs.putString(activity, "game_warning_msg", jsonObject.getString("game_warning_msg"));
                                        // "redirect_to_activity" and the home-banner fields are
                                        // stored as raw strings. The screens that read them decide
                                        // what the values mean.
                                        AppPrefs.putString(activity, "redirect_to_activity", jsonObject.getString("redirect_to_activity"));
                                        AppPrefs.putString(activity, "pg_banner_height", jsonObject.getString("pg_banner_height"));
                                        AppPrefs.putString(activity, "home_game_banner", jsonObject.getString("home_game_banner"));
                                        AppPrefs.putString(activity, "game_home_banner_hide", jsonObject.getString("game_home_banner_hide"));
                                        AppPrefs.putString(activity, "game_home_banner_game_activity", jsonObject.getString("game_home_banner_game_activity"));
                                        AppPrefs.putString(activity, "game_home_banner_link", jsonObject.getString("game_home_banner_link"));

                                        // promotions
                                        AppPrefs.putString(activity, "is_pg1_enable", jsonObject.getString("is_pg1_enable"));
                                        // Four game promotion slots, pg1 to pg4, each with an
                                        // enable flag, image, link and "open_with" value.
                                        AppPrefs.putString(activity, "pg1_image", jsonObject.getString("pg1_image"));
                                        AppPrefs.putString(activity, "pg1_link", jsonObject.getString("pg1_link"));
                                        AppPrefs.putString(activity, "pg1_open_with", jsonObject.getString("pg1_open_with"));
                                        AppPrefs.putString(activity, "is_pg2_enable", jsonObject.getString("is_pg2_enable"));
                                        AppPrefs.putString(activity, "pg2_image", jsonObject.getString("pg2_image"));
                                        AppPrefs.putString(activity, "pg2_link", jsonObject.getString("pg2_link"));
                                        AppPrefs.putString(activity, "pg2_open_with", jsonObject.getString("pg2_open_with"));
                                        AppPrefs.putString(activity, "is_pg3_enable", jsonObject.getString("is_pg3_enable"));
                                        AppPrefs.putString(activity, "pg3_image", jsonObject.getString("pg3_image"));
                                        AppPrefs.putString(activity, "pg3_link", jsonObject.getString("pg3_link"));
                                        AppPrefs.putString(activity, "pg3_open_with", jsonObject.getString("pg3_open_with"));
                                        AppPrefs.putString(activity, "is_pg4_enable", jsonObject.getString("is_pg4_enable"));
                                        AppPrefs.putString(activity, "pg4_image", jsonObject.getString("pg4_image"));
                                        AppPrefs.putString(activity, "pg4_link", jsonObject.getString("pg4_link"));
                                        AppPrefs.putString(activity, "pg4_open_with", jsonObject.getString("pg4_open_with"));

                                        // games list
                                        AppPrefs.putString(activity, "is_g1_enable", jsonObject.getString("is_g1_enable"));
                                        // Twenty game entries, g1 to g20, each needing four keys:
                                        // enable flag, image, title and link. That makes 80
                                        // required fields, and any one missing aborts the rest
                                        // through the catch below.
                                        AppPrefs.putString(activity, "g1_image", jsonObject.getString("g1_image"));
                                        AppPrefs.putString(activity, "g1_title", jsonObject.getString("g1_title"));
                                        AppPrefs.putString(activity, "g1_link", jsonObject.getString("g1_link"));
                                        AppPrefs.putString(activity, "is_g2_enable", jsonObject.getString("is_g2_enable"));
                                        AppPrefs.putString(activity, "g2_image", jsonObject.getString("g2_image"));
                                        AppPrefs.putString(activity, "g2_title", jsonObject.getString("g2_title"));
                                        AppPrefs.putString(activity, "g2_link", jsonObject.getString("g2_link"));
                                        AppPrefs.putString(activity, "is_g3_enable", jsonObject.getString("is_g3_enable"));
                                        AppPrefs.putString(activity, "g3_image", jsonObject.getString("g3_image"));
                                        AppPrefs.putString(activity, "g3_title", jsonObject.getString("g3_title"));
                                        AppPrefs.putString(activity, "g3_link", jsonObject.getString("g3_link"));
                                        AppPrefs.putString(activity, "is_g4_enable", jsonObject.getString("is_g4_enable"));
                                        AppPrefs.putString(activity, "g4_image", jsonObject.getString("g4_image"));
                                        AppPrefs.putString(activity, "g4_title", jsonObject.getString("g4_title"));
                                        AppPrefs.putString(activity, "g4_link", jsonObject.getString("g4_link"));
                                        AppPrefs.putString(activity, "is_g5_enable", jsonObject.getString("is_g5_enable"));
                                        AppPrefs.putString(activity, "g5_image", jsonObject.getString("g5_image"));
                                        AppPrefs.putString(activity, "g5_title", jsonObject.getString("g5_title"));
                                        AppPrefs.putString(activity, "g5_link", jsonObject.getString("g5_link"));
                                        AppPrefs.putString(activity, "is_g6_enable", jsonObject.getString("is_g6_enable"));
                                        AppPrefs.putString(activity, "g6_image", jsonObject.getString("g6_image"));
                                        AppPrefs.putString(activity, "g6_title", jsonObject.getString("g6_title"));
                                        AppPrefs.putString(activity, "g6_link", jsonObject.getString("g6_link"));
                                        AppPrefs.putString(activity, "is_g7_enable", jsonObject.getString("is_g7_enable"));
                                        AppPrefs.putString(activity, "g7_image", jsonObject.getString("g7_image"));
                                        AppPrefs.putString(activity, "g7_title", jsonObject.getString("g7_title"));
                                        AppPrefs.putString(activity, "g7_link", jsonObject.getString("g7_link"));
                                        AppPrefs.putString(activity, "is_g8_enable", jsonObject.getString("is_g8_enable"));
                                        AppPrefs.putString(activity, "g8_image", jsonObject.getString("g8_image"));
                                        AppPrefs.putString(activity, "g8_title", jsonObject.getString("g8_title"));
                                        AppPrefs.putString(activity, "g8_link", jsonObject.getString("g8_link"));
                                        AppPrefs.putString(activity, "is_g9_enable", jsonObject.getString("is_g9_enable"));
                                        AppPrefs.putString(activity, "g9_image", jsonObject.getString("g9_image"));
                                        AppPrefs.putString(activity, "g9_title", jsonObject.getString("g9_title"));
                                        AppPrefs.putString(activity, "g9_link", jsonObject.getString("g9_link"));
                                        AppPrefs.putString(activity, "is_g10_enable", jsonObject.getString("is_g10_enable"));
                                        AppPrefs.putString(activity, "g10_image", jsonObject.getString("g10_image"));
                                        AppPrefs.putString(activity, "g10_title", jsonObject.getString("g10_title"));
                                        AppPrefs.putString(activity, "g10_link", jsonObject.getString("g10_link"));
                                        AppPrefs.putString(activity, "is_g11_enable", jsonObject.getString("is_g11_enable"));
                                        AppPrefs.putString(activity, "g11_image", jsonObject.getString("g11_image"));
                                        AppPrefs.putString(activity, "g11_title", jsonObject.getString("g11_title"));
                                        AppPrefs.putString(activity, "g11_link", jsonObject.getString("g11_link"));
                                        AppPrefs.putString(activity, "is_g12_enable", jsonObject.getString("is_g12_enable"));
                                        AppPrefs.putString(activity, "g12_image", jsonObject.getString("g12_image"));
                                        AppPrefs.putString(activity, "g12_title", jsonObject.getString("g12_title"));
                                        AppPrefs.putString(activity, "g12_link", jsonObject.getString("g12_link"));
                                        AppPrefs.putString(activity, "is_g13_enable", jsonObject.getString("is_g13_enable"));
                                        AppPrefs.putString(activity, "g13_image", jsonObject.getString("g13_image"));
                                        AppPrefs.putString(activity, "g13_title", jsonObject.getString("g13_title"));
                                        AppPrefs.putString(activity, "g13_link", jsonObject.getString("g13_link"));
                                        AppPrefs.putString(activity, "is_g14_enable", jsonObject.getString("is_g14_enable"));
                                        AppPrefs.putString(activity, "g14_image", jsonObject.getString("g14_image"));
                                        AppPrefs.putString(activity, "g14_title", jsonObject.getString("g14_title"));
                                        AppPrefs.putString(activity, "g14_link", jsonObject.getString("g14_link"));
                                        AppPrefs.putString(activity, "is_g15_enable", jsonObject.getString("is_g15_enable"));
                                        AppPrefs.putString(activity, "g15_image", jsonObject.getString("g15_image"));
                                        AppPrefs.putString(activity, "g15_title", jsonObject.getString("g15_title"));
                                        AppPrefs.putString(activity, "g15_link", jsonObject.getString("g15_link"));
                                        AppPrefs.putString(activity, "is_g16_enable", jsonObject.getString("is_g16_enable"));
                                        AppPrefs.putString(activity, "g16_image", jsonObject.getString("g16_image"));
                                        AppPrefs.putString(activity, "g16_title", jsonObject.getString("g16_title"));
                                        AppPrefs.putString(activity, "g16_link", jsonObject.getString("g16_link"));
                                        AppPrefs.putString(activity, "is_g17_enable", jsonObject.getString("is_g17_enable"));
                                        AppPrefs.putString(activity, "g17_image", jsonObject.getString("g17_image"));
                                        AppPrefs.putString(activity, "g17_title", jsonObject.getString("g17_title"));
                                        AppPrefs.putString(activity, "g17_link", jsonObject.getString("g17_link"));
                                        AppPrefs.putString(activity, "is_g18_enable", jsonObject.getString("is_g18_enable"));
                                        AppPrefs.putString(activity, "g18_image", jsonObject.getString("g18_image"));
                                        AppPrefs.putString(activity, "g18_title", jsonObject.getString("g18_title"));
                                        AppPrefs.putString(activity, "g18_link", jsonObject.getString("g18_link"));
                                        AppPrefs.putString(activity, "is_g19_enable", jsonObject.getString("is_g19_enable"));
                                        AppPrefs.putString(activity, "g19_image", jsonObject.getString("g19_image"));
                                        AppPrefs.putString(activity, "g19_title", jsonObject.getString("g19_title"));
                                        AppPrefs.putString(activity, "g19_link", jsonObject.getString("g19_link"));
                                        AppPrefs.putString(activity, "is_g20_enable", jsonObject.getString("is_g20_enable"));
                                        AppPrefs.putString(activity, "g20_image", jsonObject.getString("g20_image"));
                                        AppPrefs.putString(activity, "g20_title", jsonObject.getString("g20_title"));
                                        AppPrefs.putString(activity, "g20_link", jsonObject.getString("g20_link"));
                                    } else {
                                        // A false status leaves all game keys at their previous
                                        // values.
                                        AppPrefs.showErrorToast(activity, "No Settings Found In Admin Pannel");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A partial update is possible: keys written before the
                                    // failing field keep their new values, and later ones keep
                                    // their old values.
                                    AppPrefs.showErrorToast(activity, "Something Went Wrong From Game Settings");
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            AppPrefs.showErrorToast(activity, getResources().getString(R.string.slow_internet_connection));
                        }
                    }
                });

                // Same timeout and retry settings as the other requests.
                apiRequest.setRetryPolicy(new DefaultRetryPolicy(
                        20000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Uses the shared queue and the common tag string.
                App.getSharedInstance().addToRequestQueue(apiRequest, "json_login_req");
            } catch (Exception e) {
                Log.e("TAG", "Game Settings: excption " + e.getMessage().toString());
            }
        } else {
            AppPrefs.showToast(activity, "Please Check your Internet Connection");
        }


    }

    /**
     * Downloads the payment-option configuration for the redeem screen. Like the game settings, it
     * only writes AppPrefs and never affects whether the splash moves on.
     */
    public final void loadRedeemSettings() {
        if (AppPrefs.isNetworkAvailable(activity)) {
            try {
                Map<String, String> jsonParams = new HashMap<String, String>();
                jsonParams.put("get_redeem_settings", "any");
                ApiRequest apiRequest = new ApiRequest(Request.Method.POST,
                        new String(Base64.decode("aHR0cHM6Ly9lYXJuLnN0b3JlNDkuaW4vYXBpLw==", Base64.DEFAULT)) + "redeem_settings", jsonParams,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    if (response.getBoolean("status")) {
                                        JSONObject jsonObject = response.getJSONObject("0");
                                        // Seven payment buttons, each with six required keys: the
                                        // base value, type, name, logo, description and coin cost.
                                        // Key names are copied unchanged from the server.
                                        AppPrefs.putString(activity, "payment_btn_1", jsonObject.getString("payment_btn_1"));
                                        AppPrefs.putString(activity, "payment_btn_1_type", jsonObject.getString("payment_btn_1_type"));
                                        AppPrefs.putString(activity, "payment_btn_1_name", jsonObject.getString("payment_btn_1_name"));
                                        AppPrefs.putString(activity, "payment_btn_1_logo", jsonObject.getString("payment_btn_1_logo"));
                                        AppPrefs.putString(activity, "payment_btn_1_desc", jsonObject.getString("payment_btn_1_desc"));
                                        AppPrefs.putString(activity, "payment_btn_1_coins", jsonObject.getString("payment_btn_1_coins"));


                                        AppPrefs.putString(activity, "payment_btn_2", jsonObject.getString("payment_btn_2"));
                                        AppPrefs.putString(activity, "payment_btn_2_type", jsonObject.getString("payment_btn_2_type"));
                                        AppPrefs.putString(activity, "payment_btn_2_name", jsonObject.getString("payment_btn_2_name"));
                                        AppPrefs.putString(activity, "payment_btn_2_logo", jsonObject.getString("payment_btn_2_logo"));
                                        AppPrefs.putString(activity, "payment_btn_2_desc", jsonObject.getString("payment_btn_2_desc"));
                                        AppPrefs.putString(activity, "payment_btn_2_coins", jsonObject.getString("payment_btn_2_coins"));


                                        AppPrefs.putString(activity, "payment_btn_3", jsonObject.getString("payment_btn_3"));
                                        AppPrefs.putString(activity, "payment_btn_3_type", jsonObject.getString("payment_btn_3_type"));
                                        AppPrefs.putString(activity, "payment_btn_3_name", jsonObject.getString("payment_btn_3_name"));
                                        AppPrefs.putString(activity, "payment_btn_3_logo", jsonObject.getString("payment_btn_3_logo"));
                                        AppPrefs.putString(activity, "payment_btn_3_desc", jsonObject.getString("payment_btn_3_desc"));
                                        AppPrefs.putString(activity, "payment_btn_3_coins", jsonObject.getString("payment_btn_3_coins"));

                                        AppPrefs.putString(activity, "payment_btn_4", jsonObject.getString("payment_btn_4"));
                                        AppPrefs.putString(activity, "payment_btn_4_type", jsonObject.getString("payment_btn_4_type"));
                                        AppPrefs.putString(activity, "payment_btn_4_name", jsonObject.getString("payment_btn_4_name"));
                                        AppPrefs.putString(activity, "payment_btn_4_logo", jsonObject.getString("payment_btn_4_logo"));
                                        AppPrefs.putString(activity, "payment_btn_4_desc", jsonObject.getString("payment_btn_4_desc"));
                                        AppPrefs.putString(activity, "payment_btn_4_coins", jsonObject.getString("payment_btn_4_coins"));

                                        AppPrefs.putString(activity, "payment_btn_5", jsonObject.getString("payment_btn_5"));
                                        AppPrefs.putString(activity, "payment_btn_5_type", jsonObject.getString("payment_btn_5_type"));
                                        AppPrefs.putString(activity, "payment_btn_5_name", jsonObject.getString("payment_btn_5_name"));
                                        AppPrefs.putString(activity, "payment_btn_5_logo", jsonObject.getString("payment_btn_5_logo"));
                                        AppPrefs.putString(activity, "payment_btn_5_desc", jsonObject.getString("payment_btn_5_desc"));
                                        AppPrefs.putString(activity, "payment_btn_5_coins", jsonObject.getString("payment_btn_5_coins"));

                                        AppPrefs.putString(activity, "payment_btn_6", jsonObject.getString("payment_btn_6"));
                                        AppPrefs.putString(activity, "payment_btn_6_type", jsonObject.getString("payment_btn_6_type"));
                                        AppPrefs.putString(activity, "payment_btn_6_name", jsonObject.getString("payment_btn_6_name"));
                                        AppPrefs.putString(activity, "payment_btn_6_logo", jsonObject.getString("payment_btn_6_logo"));
                                        AppPrefs.putString(activity, "payment_btn_6_desc", jsonObject.getString("payment_btn_6_desc"));
                                        AppPrefs.putString(activity, "payment_btn_6_coins", jsonObject.getString("payment_btn_6_coins"));


                                        AppPrefs.putString(activity, "payment_btn_7", jsonObject.getString("payment_btn_7"));
                                        AppPrefs.putString(activity, "payment_btn_7_type", jsonObject.getString("payment_btn_7_type"));
                                        AppPrefs.putString(activity, "payment_btn_7_name", jsonObject.getString("payment_btn_7_name"));
                                        AppPrefs.putString(activity, "payment_btn_7_logo", jsonObject.getString("payment_btn_7_logo"));
                                        AppPrefs.putString(activity, "payment_btn_7_desc", jsonObject.getString("payment_btn_7_desc"));
                                        AppPrefs.putString(activity, "payment_btn_7_coins", jsonObject.getString("payment_btn_7_coins"));

                                    } else {
                                        // When status is false the previous payment keys remain in
                                        // place.
                                        AppPrefs.showErrorToast(activity, "No Settings Found In Admin Pannel");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A field missing anywhere in the 42 keys stops the copy there
                                    // and shows this toast.
                                    AppPrefs.showErrorToast(activity, "Something Went Wrong From Withdraw Settings");
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            AppPrefs.showErrorToast(activity, getResources().getString(R.string.slow_internet_connection));
                        }
                    }
                });

                // Same 20000 ms timeout policy as the other requests.
                apiRequest.setRetryPolicy(new DefaultRetryPolicy(
                        20000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                App.getSharedInstance().addToRequestQueue(apiRequest, "json_login_req");
            } catch (Exception e) {
                Log.e("TAG", "Withdraw Settings: excption " + e.getMessage().toString());
            }
        } else {
            AppPrefs.showToast(activity, "Please Check your Internet Connection");
        }


    }

    /**
     * Downloads ten app-promotion entries for another screen. Like the other secondary downloads,
     * it does not affect the splash flow.
     */
    public final void loadAppsSettings() {
        if (AppPrefs.isNetworkAvailable(activity)) {
            try {
                Map<String, String> jsonParams = new HashMap<String, String>();
                jsonParams.put("get_apps_settings", "any");
                ApiRequest apiRequest = new ApiRequest(Request.Method.POST,
                        new String(Base64.decode("aHR0cHM6Ly9lYXJuLnN0b3JlNDkuaW4vYXBpLw==", Base64.DEFAULT)) + "apps_settings", jsonParams,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    if (response.getBoolean("status")) {
                                        JSONObject jsonObject = response.getJSONObject("0");
                                        // The keys are grouped by field rather than by entry: ten
                                        // enable flags first, then ten logos, titles,
                                        // descriptions, links, package names, coins and timers.
                                        // Entry n is the set of keys with the same number n.
                                        AppPrefs.putString(activity, "is_a1_enable", jsonObject.getString("is_a1_enable"));
                                        AppPrefs.putString(activity, "is_a2_enable", jsonObject.getString("is_a2_enable"));
                                        AppPrefs.putString(activity, "is_a3_enable", jsonObject.getString("is_a3_enable"));
                                        AppPrefs.putString(activity, "is_a4_enable", jsonObject.getString("is_a4_enable"));
                                        AppPrefs.putString(activity, "is_a5_enable", jsonObject.getString("is_a5_enable"));
                                        AppPrefs.putString(activity, "is_a6_enable", jsonObject.getString("is_a6_enable"));
                                        AppPrefs.putString(activity, "is_a7_enable", jsonObject.getString("is_a7_enable"));
                                        AppPrefs.putString(activity, "is_a8_enable", jsonObject.getString("is_a8_enable"));
                                        AppPrefs.putString(activity, "is_a9_enable", jsonObject.getString("is_a9_enable"));
                                        AppPrefs.putString(activity, "is_a10_enable", jsonObject.getString("is_a10_enable"));

                                        AppPrefs.putString(activity, "a1_logo", jsonObject.getString("a1_logo"));
                                        AppPrefs.putString(activity, "a2_logo", jsonObject.getString("a2_logo"));
                                        AppPrefs.putString(activity, "a3_logo", jsonObject.getString("a3_logo"));
                                        AppPrefs.putString(activity, "a4_logo", jsonObject.getString("a4_logo"));
                                        AppPrefs.putString(activity, "a5_logo", jsonObject.getString("a5_logo"));
                                        AppPrefs.putString(activity, "a6_logo", jsonObject.getString("a6_logo"));
                                        AppPrefs.putString(activity, "a7_logo", jsonObject.getString("a7_logo"));
                                        AppPrefs.putString(activity, "a8_logo", jsonObject.getString("a8_logo"));
                                        AppPrefs.putString(activity, "a9_logo", jsonObject.getString("a9_logo"));
                                        AppPrefs.putString(activity, "a10_logo", jsonObject.getString("a10_logo"));


                                        AppPrefs.putString(activity, "a1_title", jsonObject.getString("a1_title"));
                                        AppPrefs.putString(activity, "a2_title", jsonObject.getString("a2_title"));
                                        AppPrefs.putString(activity, "a3_title", jsonObject.getString("a3_title"));
                                        AppPrefs.putString(activity, "a4_title", jsonObject.getString("a4_title"));
                                        AppPrefs.putString(activity, "a5_title", jsonObject.getString("a5_title"));
                                        AppPrefs.putString(activity, "a6_title", jsonObject.getString("a6_title"));
                                        AppPrefs.putString(activity, "a7_title", jsonObject.getString("a7_title"));
                                        AppPrefs.putString(activity, "a8_title", jsonObject.getString("a8_title"));
                                        AppPrefs.putString(activity, "a9_title", jsonObject.getString("a9_title"));
                                        AppPrefs.putString(activity, "a10_title", jsonObject.getString("a10_title"));


                                        AppPrefs.putString(activity, "a1_desc", jsonObject.getString("a1_desc"));
                                        AppPrefs.putString(activity, "a2_desc", jsonObject.getString("a2_desc"));
                                        AppPrefs.putString(activity, "a3_desc", jsonObject.getString("a3_desc"));
                                        AppPrefs.putString(activity, "a4_desc", jsonObject.getString("a4_desc"));
                                        AppPrefs.putString(activity, "a5_desc", jsonObject.getString("a5_desc"));
                                        AppPrefs.putString(activity, "a6_desc", jsonObject.getString("a6_desc"));
                                        AppPrefs.putString(activity, "a7_desc", jsonObject.getString("a7_desc"));
                                        AppPrefs.putString(activity, "a8_desc", jsonObject.getString("a8_desc"));
                                        AppPrefs.putString(activity, "a9_desc", jsonObject.getString("a9_desc"));
                                        AppPrefs.putString(activity, "a10_desc", jsonObject.getString("a10_desc"));

                                        AppPrefs.putString(activity, "a1_link", jsonObject.getString("a1_link"));
                                        AppPrefs.putString(activity, "a2_link", jsonObject.getString("a2_link"));
                                        AppPrefs.putString(activity, "a3_link", jsonObject.getString("a3_link"));
                                        AppPrefs.putString(activity, "a4_link", jsonObject.getString("a4_link"));
                                        AppPrefs.putString(activity, "a5_link", jsonObject.getString("a5_link"));
                                        AppPrefs.putString(activity, "a6_link", jsonObject.getString("a6_link"));
                                        AppPrefs.putString(activity, "a7_link", jsonObject.getString("a7_link"));
                                        AppPrefs.putString(activity, "a8_link", jsonObject.getString("a8_link"));
                                        AppPrefs.putString(activity, "a9_link", jsonObject.getString("a9_link"));
                                        AppPrefs.putString(activity, "a10_link", jsonObject.getString("a10_link"));

                                        // The package names are stored as raw strings. This method
                                        // does no validation of them.
                                        AppPrefs.putString(activity, "a1_pkg", jsonObject.getString("a1_pkg"));
                                        AppPrefs.putString(activity, "a2_pkg", jsonObject.getString("a2_pkg"));
                                        AppPrefs.putString(activity, "a3_pkg", jsonObject.getString("a3_pkg"));
                                        AppPrefs.putString(activity, "a4_pkg", jsonObject.getString("a4_pkg"));
                                        AppPrefs.putString(activity, "a5_pkg", jsonObject.getString("a5_pkg"));
                                        AppPrefs.putString(activity, "a6_pkg", jsonObject.getString("a6_pkg"));
                                        AppPrefs.putString(activity, "a7_pkg", jsonObject.getString("a7_pkg"));
                                        AppPrefs.putString(activity, "a8_pkg", jsonObject.getString("a8_pkg"));
                                        AppPrefs.putString(activity, "a9_pkg", jsonObject.getString("a9_pkg"));
                                        AppPrefs.putString(activity, "a10_pkg", jsonObject.getString("a10_pkg"));

                                        // Coin and timer values stay as strings, so readers must
                                        // parse them as numbers.
                                        AppPrefs.putString(activity, "a1_coin", jsonObject.getString("a1_coin"));
                                        AppPrefs.putString(activity, "a2_coin", jsonObject.getString("a2_coin"));
                                        AppPrefs.putString(activity, "a3_coin", jsonObject.getString("a3_coin"));
                                        AppPrefs.putString(activity, "a4_coin", jsonObject.getString("a4_coin"));
                                        AppPrefs.putString(activity, "a5_coin", jsonObject.getString("a5_coin"));
                                        AppPrefs.putString(activity, "a6_coin", jsonObject.getString("a6_coin"));
                                        AppPrefs.putString(activity, "a7_coin", jsonObject.getString("a7_coin"));
                                        AppPrefs.putString(activity, "a8_coin", jsonObject.getString("a8_coin"));
                                        AppPrefs.putString(activity, "a9_coin", jsonObject.getString("a9_coin"));
                                        AppPrefs.putString(activity, "a10_coin", jsonObject.getString("a10_coin"));

                                        AppPrefs.putString(activity, "a1_timer", jsonObject.getString("a1_timer"));
                                        AppPrefs.putString(activity, "a2_timer", jsonObject.getString("a2_timer"));
                                        AppPrefs.putString(activity, "a3_timer", jsonObject.getString("a3_timer"));
                                        AppPrefs.putString(activity, "a4_timer", jsonObject.getString("a4_timer"));
                                        AppPrefs.putString(activity, "a5_timer", jsonObject.getString("a5_timer"));
                                        AppPrefs.putString(activity, "a6_timer", jsonObject.getString("a6_timer"));
                                        AppPrefs.putString(activity, "a7_timer", jsonObject.getString("a7_timer"));
                                        AppPrefs.putString(activity, "a8_timer", jsonObject.getString("a8_timer"));
                                        AppPrefs.putString(activity, "a9_timer", jsonObject.getString("a9_timer"));
                                        AppPrefs.putString(activity, "a10_timer", jsonObject.getString("a10_timer"));


                                    } else {
                                        // A false status keeps the previously stored app entries.
                                        AppPrefs.showErrorToast(activity, "No Settings Found In Admin Pannel");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Any missing field among the 70 required keys aborts the
                                    // remaining writes.
                                    AppPrefs.showErrorToast(activity, "Something Went Wrong From Apps Settings");
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            AppPrefs.showErrorToast(activity, getResources().getString(R.string.slow_internet_connection));
                        }
                    }
                });

                // Same timeout and retry settings as the other requests.
                apiRequest.setRetryPolicy(new DefaultRetryPolicy(
                        20000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                App.getSharedInstance().addToRequestQueue(apiRequest, "json_login_req");
            } catch (Exception e) {
                Log.e("TAG", "Withdraw Settings: excption " + e.getMessage().toString());
            }
        } else {
            AppPrefs.showToast(activity, "Please Check your Internet Connection");
        }


    }

    /**
     * Downloads ten video entries, each with an enable flag, title, link, coin reward and timer.
     * Only AppPrefs is updated, and splash navigation does not depend on this response.
     */
    public final void loadVideoSettings() {
        if (AppPrefs.isNetworkAvailable(activity)) {
            try {
                Map<String, String> jsonParams = new HashMap<String, String>();
                jsonParams.put("get_video_settings", "any");
                ApiRequest apiRequest = new ApiRequest(Request.Method.POST,
                        new String(Base64.decode("aHR0cHM6Ly9lYXJuLnN0b3JlNDkuaW4vYXBpLw==", Base64.DEFAULT)) + "video_settings", jsonParams,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    if (response.getBoolean("status")) {
                                        JSONObject jsonObject = response.getJSONObject("0");
                                        // As with the app entries, the keys are grouped by field,
                                        // ten at a time. Entry n is made of is_vn_enable,
                                        // vn_title, vn_link, vn_coin and vn_timer.
                                        AppPrefs.putString(activity, "is_v1_enable", jsonObject.getString("is_v1_enable"));
                                        AppPrefs.putString(activity, "is_v2_enable", jsonObject.getString("is_v2_enable"));
                                        AppPrefs.putString(activity, "is_v3_enable", jsonObject.getString("is_v3_enable"));
                                        AppPrefs.putString(activity, "is_v4_enable", jsonObject.getString("is_v4_enable"));
                                        AppPrefs.putString(activity, "is_v5_enable", jsonObject.getString("is_v5_enable"));
                                        AppPrefs.putString(activity, "is_v6_enable", jsonObject.getString("is_v6_enable"));
                                        AppPrefs.putString(activity, "is_v7_enable", jsonObject.getString("is_v7_enable"));
                                        AppPrefs.putString(activity, "is_v8_enable", jsonObject.getString("is_v8_enable"));
                                        AppPrefs.putString(activity, "is_v9_enable", jsonObject.getString("is_v9_enable"));
                                        AppPrefs.putString(activity, "is_v10_enable", jsonObject.getString("is_v10_enable"));

                                        AppPrefs.putString(activity, "v1_title", jsonObject.getString("v1_title"));
                                        AppPrefs.putString(activity, "v2_title", jsonObject.getString("v2_title"));
                                        AppPrefs.putString(activity, "v3_title", jsonObject.getString("v3_title"));
                                        AppPrefs.putString(activity, "v4_title", jsonObject.getString("v4_title"));
                                        AppPrefs.putString(activity, "v5_title", jsonObject.getString("v5_title"));
                                        AppPrefs.putString(activity, "v6_title", jsonObject.getString("v6_title"));
                                        AppPrefs.putString(activity, "v7_title", jsonObject.getString("v7_title"));
                                        AppPrefs.putString(activity, "v8_title", jsonObject.getString("v8_title"));
                                        AppPrefs.putString(activity, "v9_title", jsonObject.getString("v9_title"));
                                        AppPrefs.putString(activity, "v10_title", jsonObject.getString("v10_title"));


                                        AppPrefs.putString(activity, "v1_link", jsonObject.getString("v1_link"));
                                        AppPrefs.putString(activity, "v2_link", jsonObject.getString("v2_link"));
                                        AppPrefs.putString(activity, "v3_link", jsonObject.getString("v3_link"));
                                        AppPrefs.putString(activity, "v4_link", jsonObject.getString("v4_link"));
                                        AppPrefs.putString(activity, "v5_link", jsonObject.getString("v5_link"));
                                        AppPrefs.putString(activity, "v6_link", jsonObject.getString("v6_link"));
                                        AppPrefs.putString(activity, "v7_link", jsonObject.getString("v7_link"));
                                        AppPrefs.putString(activity, "v8_link", jsonObject.getString("v8_link"));
                                        AppPrefs.putString(activity, "v9_link", jsonObject.getString("v9_link"));
                                        AppPrefs.putString(activity, "v10_link", jsonObject.getString("v10_link"));

                                        // Coin and timer values are kept as the raw server
                                        // strings.
                                        AppPrefs.putString(activity, "v1_coin", jsonObject.getString("v1_coin"));
                                        AppPrefs.putString(activity, "v2_coin", jsonObject.getString("v2_coin"));
                                        AppPrefs.putString(activity, "v3_coin", jsonObject.getString("v3_coin"));
                                        AppPrefs.putString(activity, "v4_coin", jsonObject.getString("v4_coin"));
                                        AppPrefs.putString(activity, "v5_coin", jsonObject.getString("v5_coin"));
                                        AppPrefs.putString(activity, "v6_coin", jsonObject.getString("v6_coin"));
                                        AppPrefs.putString(activity, "v7_coin", jsonObject.getString("v7_coin"));
                                        AppPrefs.putString(activity, "v8_coin", jsonObject.getString("v8_coin"));
                                        AppPrefs.putString(activity, "v9_coin", jsonObject.getString("v9_coin"));
                                        AppPrefs.putString(activity, "v10_coin", jsonObject.getString("v10_coin"));

                                        AppPrefs.putString(activity, "v1_timer", jsonObject.getString("v1_timer"));
                                        AppPrefs.putString(activity, "v2_timer", jsonObject.getString("v2_timer"));
                                        AppPrefs.putString(activity, "v3_timer", jsonObject.getString("v3_timer"));
                                        AppPrefs.putString(activity, "v4_timer", jsonObject.getString("v4_timer"));
                                        AppPrefs.putString(activity, "v5_timer", jsonObject.getString("v5_timer"));
                                        AppPrefs.putString(activity, "v6_timer", jsonObject.getString("v6_timer"));
                                        AppPrefs.putString(activity, "v7_timer", jsonObject.getString("v7_timer"));
                                        AppPrefs.putString(activity, "v8_timer", jsonObject.getString("v8_timer"));
                                        AppPrefs.putString(activity, "v9_timer", jsonObject.getString("v9_timer"));
                                        AppPrefs.putString(activity, "v10_timer", jsonObject.getString("v10_timer"));


                                    } else {
                                        // A false status leaves the previous video settings
                                        // untouched.
                                        AppPrefs.showErrorToast(activity, "No Settings Found In Admin Pannel");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // A missing field among the 50 required keys stops the copy
                                    // part-way.
                                    AppPrefs.showErrorToast(activity, "Something Went Wrong From Apps Settings");
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            AppPrefs.showErrorToast(activity, getResources().getString(R.string.slow_internet_connection));
                        }
                    }
                });

                // Same 20000 ms initial timeout as the other settings requests.
                apiRequest.setRetryPolicy(new DefaultRetryPolicy(
                        20000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                App.getSharedInstance().addToRequestQueue(apiRequest, "json_login_req");
            } catch (Exception e) {
                Log.e("TAG", "Withdraw Settings: excption " + e.getMessage().toString());
            }
        } else {
            AppPrefs.showToast(activity, "Please Check your Internet Connection");
        }


    }

    /**
     * Downloads ten website-visit entries with the same five-field layout as the video settings.
     * Only AppPrefs is updated.
     */
    public final void loadVisitSettings() {
        if (AppPrefs.isNetworkAvailable(activity)) {
            try {
                Map<String, String> jsonParams = new HashMap<String, String>();
                jsonParams.put("get_visit_settings", "any");
                ApiRequest apiRequest = new ApiRequest(Request.Method.POST,
                        new String(Base64.decode("aHR0cHM6Ly9lYXJuLnN0b3JlNDkuaW4vYXBpLw==", Base64.DEFAULT)) + "visit_settings", jsonParams,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    if (response.getBoolean("status")) {
                                        JSONObject jsonObject = response.getJSONObject("0");
                                        // Entry n is made of is_visitn_enable, visitn_title,
                                        // visitn_link, visitn_coin and visitn_timer, again written
                                        // field group by field group.
                                        AppPrefs.putString(activity, "is_visit1_enable", jsonObject.getString("is_visit1_enable"));
                                        AppPrefs.putString(activity, "is_visit2_enable", jsonObject.getString("is_visit2_enable"));
                                        AppPrefs.putString(activity, "is_visit3_enable", jsonObject.getString("is_visit3_enable"));
                                        AppPrefs.putString(activity, "is_visit4_enable", jsonObject.getString("is_visit4_enable"));
                                        AppPrefs.putString(activity, "is_visit5_enable", jsonObject.getString("is_visit5_enable"));
                                        AppPrefs.putString(activity, "is_visit6_enable", jsonObject.getString("is_visit6_enable"));
                                        AppPrefs.putString(activity, "is_visit7_enable", jsonObject.getString("is_visit7_enable"));
                                        AppPrefs.putString(activity, "is_visit8_enable", jsonObject.getString("is_visit8_enable"));
                                        AppPrefs.putString(activity, "is_visit9_enable", jsonObject.getString("is_visit9_enable"));
                                        AppPrefs.putString(activity, "is_visit10_enable", jsonObject.getString("is_visit10_enable"));

                                        AppPrefs.putString(activity, "visit1_title", jsonObject.getString("visit1_title"));
                                        AppPrefs.putString(activity, "visit2_title", jsonObject.getString("visit2_title"));
                                        AppPrefs.putString(activity, "visit3_title", jsonObject.getString("visit3_title"));
                                        AppPrefs.putString(activity, "visit4_title", jsonObject.getString("visit4_title"));
                                        AppPrefs.putString(activity, "visit5_title", jsonObject.getString("visit5_title"));
                                        AppPrefs.putString(activity, "visit6_title", jsonObject.getString("visit6_title"));
                                        AppPrefs.putString(activity, "visit7_title", jsonObject.getString("visit7_title"));
                                        AppPrefs.putString(activity, "visit8_title", jsonObject.getString("visit8_title"));
                                        AppPrefs.putString(activity, "visit9_title", jsonObject.getString("visit9_title"));
                                        AppPrefs.putString(activity, "visit10_title", jsonObject.getString("visit10_title"));


                                        AppPrefs.putString(activity, "visit1_link", jsonObject.getString("visit1_link"));
                                        AppPrefs.putString(activity, "visit2_link", jsonObject.getString("visit2_link"));
                                        AppPrefs.putString(activity, "visit3_link", jsonObject.getString("visit3_link"));
                                        AppPrefs.putString(activity, "visit4_link", jsonObject.getString("visit4_link"));
                                        AppPrefs.putString(activity, "visit5_link", jsonObject.getString("visit5_link"));
                                        AppPrefs.putString(activity, "visit6_link", jsonObject.getString("visit6_link"));
                                        AppPrefs.putString(activity, "visit7_link", jsonObject.getString("visit7_link"));
                                        AppPrefs.putString(activity, "visit8_link", jsonObject.getString("visit8_link"));
                                        AppPrefs.putString(activity, "visit9_link", jsonObject.getString("visit9_link"));
                                        AppPrefs.putString(activity, "visit10_link", jsonObject.getString("visit10_link"));

                                        // Coins and timers are stored as strings, as in the other
                                        // settings groups.
                                        AppPrefs.putString(activity, "visit1_coin", jsonObject.getString("visit1_coin"));
                                        AppPrefs.putString(activity, "visit2_coin", jsonObject.getString("visit2_coin"));
                                        AppPrefs.putString(activity, "visit3_coin", jsonObject.getString("visit3_coin"));
                                        AppPrefs.putString(activity, "visit4_coin", jsonObject.getString("visit4_coin"));
                                        AppPrefs.putString(activity, "visit5_coin", jsonObject.getString("visit5_coin"));
                                        AppPrefs.putString(activity, "visit6_coin", jsonObject.getString("visit6_coin"));
                                        AppPrefs.putString(activity, "visit7_coin", jsonObject.getString("visit7_coin"));
                                        AppPrefs.putString(activity, "visit8_coin", jsonObject.getString("visit8_coin"));
                                        AppPrefs.putString(activity, "visit9_coin", jsonObject.getString("visit9_coin"));
                                        AppPrefs.putString(activity, "visit10_coin", jsonObject.getString("visit10_coin"));

                                        AppPrefs.putString(activity, "visit1_timer", jsonObject.getString("visit1_timer"));
                                        AppPrefs.putString(activity, "visit2_timer", jsonObject.getString("visit2_timer"));
                                        AppPrefs.putString(activity, "visit3_timer", jsonObject.getString("visit3_timer"));
                                        AppPrefs.putString(activity, "visit4_timer", jsonObject.getString("visit4_timer"));
                                        AppPrefs.putString(activity, "visit5_timer", jsonObject.getString("visit5_timer"));
                                        AppPrefs.putString(activity, "visit6_timer", jsonObject.getString("visit6_timer"));
                                        AppPrefs.putString(activity, "visit7_timer", jsonObject.getString("visit7_timer"));
                                        AppPrefs.putString(activity, "visit8_timer", jsonObject.getString("visit8_timer"));
                                        AppPrefs.putString(activity, "visit9_timer", jsonObject.getString("visit9_timer"));
                                        AppPrefs.putString(activity, "visit10_timer", jsonObject.getString("visit10_timer"));


                                    } else {
                                        // When status is false the visit keys keep their earlier
                                        // values.
                                        AppPrefs.showErrorToast(activity, "No Settings Found In Admin Pannel");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Any missing visit field aborts the remaining writes after a
                                    // partial update.
                                    AppPrefs.showErrorToast(activity, "Something Went Wrong From Apps Settings");
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            AppPrefs.showErrorToast(activity, getResources().getString(R.string.slow_internet_connection));
                        }
                    }
                });

                // Same retry settings as the other requests.
                apiRequest.setRetryPolicy(new DefaultRetryPolicy(
                        20000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                App.getSharedInstance().addToRequestQueue(apiRequest, "json_login_req");
            } catch (Exception e) {
                Log.e("TAG", "Withdraw Settings: excption " + e.getMessage().toString());
            }
        } else {
            AppPrefs.showToast(activity, "Please Check your Internet Connection");
        }


    }

    // A connected VPN usually shows up as an active tun0 interface.
    public static boolean isVpnConnected() {
        // Collects the names of every interface that is up, then tests membership once at the end.
        Collection<String> iface = new ArrayList<>();
        try {
            // Any exception while listing or inspecting interfaces is swallowed. Names already
            // collected are still checked, and an empty list returns false.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // Interfaces that are down are ignored, so a configured but inactive tun0 does not
                // count.
                if (intf.isUp()) {
                    iface.add(intf.getName());
                }
            }
        } catch (Exception ex) {

        }
        // Only the exact name "tun0" matches. For example, up interfaces "wlan0" and "tun0" give
        // true, while "wlan0" and "tun1" give false.
        return iface.contains("tun0");
    }

    /**
     * Static so response listeners can call it with the activity. It uses the activity's public
     * activity field as the dialog Context, so it relies on onCreate having run.
     */
    public static void showVpnAlert(final SplashActivity activity) {
        // ERROR_TYPE shows the library's error style, unlike the warning style used in
        // showVpnDownloadDialog.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity.activity, SweetAlertDialog.ERROR_TYPE);

        // Back presses and outside taps are both disabled, so the only way out is the confirm
        // button.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setTitle("VPN ALERT");
        sweetAlertDialog.setContentText("Please Disconnect the VPN and use this app.");
        sweetAlertDialog.setConfirmText("Ok");
        // The confirm button hands control to SplashCloseListener with this activity, and show()
        // is chained on the returned dialog.
        sweetAlertDialog.setConfirmClickListener(new SplashCloseListener(activity)).show();
    }

    /**
     * The six static wrappers take the activity explicitly and forward to its instance method.
     * login calls them with SplashActivity.this from inside anonymous listeners.
     */
    public static void callAdminSettings(SplashActivity activity) {
        activity.loadAdminSettings();
    }

    /**
     * Forwards to loadGameSettings on the given activity.
     */
    public static void callGameSettings(SplashActivity activity) {
        activity.loadGameSettings();
    }

    /**
     * Forwards to loadRedeemSettings on the given activity.
     */
    public static void callRedeemSettings(SplashActivity activity) {
        activity.loadRedeemSettings();
    }

    /**
     * Forwards to loadAppsSettings on the given activity.
     */
    public static void callAppsSettings(SplashActivity activity) {
        activity.loadAppsSettings();
    }

    /**
     * Forwards to loadVideoSettings on the given activity.
     */
    public static void callVideoSettings(SplashActivity activity) {
        activity.loadVideoSettings();
    }

    /**
     * Forwards to loadVisitSettings on the given activity.
     */
    public static void callVisitSettings(SplashActivity activity) {
        activity.loadVisitSettings();
    }

    /**
     * Starts whichever ad SDK the stored "ads_type" names and always schedules navigation
     * afterwards. An unknown or empty type sets up no SDK but still navigates. It reads values
     * that loadAdminSettings stores just before calling it.
     */
    public static void initAdsAndProceed(final SplashActivity activity) {
        // The value is read through the application instance, not the activity, so the same
        // preferences are used whichever Context saved them.
        String adType = AppPrefs.getString(App.getSharedInstance(), "ads_type");
        // The comparison ignores case, so "StartApp" or "STARTAPP" also select this branch.
        if (adType.equalsIgnoreCase("startapp")) {
            // initialize StartApp
            StartAppSDK.setUserConsent(App.getSharedInstance(),
                    "pas",
                    System.currentTimeMillis(),
                    false);
            // Uses the StartApp app id stored by loadAdminSettings, so the app id and the ad type
            // come from the same server response.
            StartAppSDK.init(App.instance, AppPrefs.getString(App.getSharedInstance(), "start_app_app_id"), false);
            // Turns off the SDK's own splash ad, so this activity's timed navigation is the only
            // transition.
            StartAppAd.disableSplash();
        } else if (adType.equalsIgnoreCase("unity")) {
            // initialize Unity
            String gameId = AppPrefs.getString(App.getSharedInstance(), "unity_game_id");
            // Test mode comes from a bundled boolean resource, not from the server, so it changes
            // only with a rebuild.
            boolean testMode = App.instance.getResources().getBoolean(R.bool.test_mode);
            // The Unity game id stored by loadAdminSettings is passed with the application
            // instance rather than the activity.
            UnityAds.initialize(App.instance, gameId, testMode);
        } else if (adType.equalsIgnoreCase("applovin")) {
            // initialize AppLovin
            AdSettings.setDataProcessingOptions(new String[0]);
            // Sets MAX as the mediation provider before the SDK is initialized, so the provider is
            // in place when initialization begins.
            AppLovinSdk.getInstance(App.instance).setMediationProvider(AppLovinMediationProvider.MAX);
            // Initialization completes asynchronously in AppLovinInitListener. The navigation
            // below does not wait for it.
            AppLovinSdk.initializeSdk(App.instance, new AppLovinInitListener());
        }


        // new Handler() binds to the calling thread's Looper, so this needs a Looper thread such
        // as the main thread the admin-settings listener runs on. SplashNavigator runs 1000 ms
        // later whether or not any SDK has finished starting.
        new Handler().postDelayed(new SplashNavigator(activity), 1000L);
    }

    /**
     * Offers a download instead of a hard stop. Confirm goes to SplashDownloadListener and cancel
     * to SplashExitListener, and both receive this activity.
     */
    public static void showVpnDownloadDialog(final SplashActivity activity) {
        // WARNING_TYPE gives this dialog the warning style, which separates it from the blocking
        // error alert in showVpnAlert.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity.activity, SweetAlertDialog.WARNING_TYPE);

        // Neither back press nor an outside tap can dismiss it, so one of the two buttons must be
        // chosen.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setTitle("VPN ALERT");
        // The message comes from the "vpn_msg" key written by loadAdminSettings, so its text
        // depends on the last successful admin download.
        sweetAlertDialog.setContentText(AppPrefs.getString(activity.activity, "vpn_msg"));
        sweetAlertDialog.setConfirmText("Download");
        sweetAlertDialog.setCancelText("Cancel");
        sweetAlertDialog.setConfirmClickListener(new SplashDownloadListener(activity));
        // Both listeners are set before show(), which is chained on the cancel setter's return
        // value.
        sweetAlertDialog.setCancelClickListener(new SplashExitListener(activity)).show();
    }


}
