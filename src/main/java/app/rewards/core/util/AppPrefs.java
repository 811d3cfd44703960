/*
 * A static helper shared by the screens. It covers string settings in one private preferences
 * file, a network check, long toasts, a blocking error dialog, an interstitial preload and the
 * coin balance. Many methods are aliases that forward to one implementation. initialize must run
 * before loadAds or hideProgressDialog, because they use the static activity and dialog it sets.
 * updatePoints changes the stored balance at once, posts the change, and then takes the server's
 * balance only if no other credit has changed the stored value in the meantime.
 */
package app.rewards.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.galbelia.reward.App;
import com.galbelia.reward.activity.SplashActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.HashMap;
import java.util.Map;

public class AppPrefs {
    /**
     * Name of the single preferences file that every getter and setter here uses.
     */
    public static final String PREFS = "reward_prefs";
    // clicks on banner ads, counted by the banner listeners
    public static int clickCount = 0;
    /**
     * CaptchaActivity.onPause reads this, resets it to 0, and then either blocks the user or
     * starts the ad timers.
     */
    public static int invalidClickCount = 0;
    public static int adDelay = 3000;
    /**
     * The screen last passed to initialize; loadAds loads into it.
     */
    public static Activity activity;
    /**
     * After initialize, loadingDialog is the same object as progressDialog, not a second dialog.
     */
    public static SweetAlertDialog progressDialog, loadingDialog;

    public static String getString(Context context, String key) {
        // A missing key comes back as an empty string, so callers that parseInt a value never
        // stored throw NumberFormatException.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getPref(Context context, String key) { return getString(context, key); }

    public static String get(Context context, String key) { return getString(context, key); }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but the next getString already sees the new
        // value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void setPref(Context context, String key, String value) { putString(context, key, value); }

    public static void savePref(Context context, String key, String value) { putString(context, key, value); }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when no network is active, hence the null check. Every
        // alias below returns this same answer.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isInternetAvailable(Context context) { return isNetworkAvailable(context); }

    public static boolean isNetworkReady(Context context) { return isNetworkAvailable(context); }

    public static boolean isConnected(Context context) { return isNetworkAvailable(context); }

    public static boolean isServerReachable(Context context) { return isNetworkAvailable(context); }

    public static boolean isOnline(Context context) { return isNetworkAvailable(context); }

    public static boolean isInternetConnected(Context context) { return isNetworkAvailable(context); }

    public static boolean isVpnOff(Context context) { return !SplashActivity.isVpnConnected(); }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showErrorToast(Context context, String message) { showToast(context, message); }

    public static void showMessage(Context context, String message) { showToast(context, message); }

    // shows the message in a dialog that can't be cancelled; Ok closes the screen
    public static void showAlertDialog(Context context, final Activity activity, String message) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setTitleText("Oops!");
        sweetAlertDialog.setContentText(message);
        sweetAlertDialog.setConfirmText("Ok");
        // The lambda finishes the activity argument, not the context.
        sweetAlertDialog.setConfirmClickListener(dialog -> {
            dialog.dismiss();
            activity.finish();
        }).show();
    }

    public static void showBlockDialog(Context context, Activity activity, String message) { showAlertDialog(context, activity, message); }

    public static void blockUser(Context context, Activity activity, String message) { showAlertDialog(context, activity, message); }

    public static void showAlert(Context context, Activity activity, String message) { showAlertDialog(context, activity, message); }

    public static void openActivity(Context context, Class<?> cls, String value) {
        // value is not put on the intent; only the class is started.
        context.startActivity(new Intent(context, cls));
    }

    // the dialogs and ad loads of the screen that is shown
    public static void initialize(Activity activity) {
        AppPrefs.activity = activity;
        // A new dialog is built on every call and replaces the field without dismissing the
        // earlier one.
        progressDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("Loading");
        progressDialog.setCancelable(false);
        loadingDialog = progressDialog;
    }

    public static void hideProgressDialog() {
        // Throws NullPointerException if initialize has not run.
        progressDialog.dismiss();
    }

    public static void resetState() {
        clickCount = 0;
        invalidClickCount = 0;
    }

    // loads an interstitial of the network in ads_type for the screen given to initialize
    public static void loadAds() {
        // Matching ignores case; any other value, including an unset key, loads nothing.
        String adType = getString(activity, "ads_type");
        if (adType.equalsIgnoreCase("startapp")) {
            new StartAppAd(activity).loadAd(StartAppAd.AdMode.AUTOMATIC);
        } else if (adType.equalsIgnoreCase("unity")) {
            // The load listener is null, so the outcome of this load is not reported here.
            UnityAds.load(getString(activity, "unity_interstital_id"), null);
        } else if (adType.equalsIgnoreCase("applovin")) {
            new MaxInterstitialAd(getString(activity, "applovin_interstital_id"), activity).loadAd();
        }
    }

    // type 0 adds the points to the balance, type 1 sets the balance; task names what was done on
    // date, which the server keeps under the key login returns
    public static void updatePoints(Context context, int points, int type, String task, String date) {
        // Example: with a stored balance of 120 and points of 30, type 0 gives 150 and type 1
        // gives 30.
        int balance = type == 1 ? points : Integer.parseInt(getString(context, "user_points")) + points;
        putString(context, "user_points", String.valueOf(balance));
        Map<String, String> params = new HashMap<>();
        params.put("user_id", getString(context, "user_id"));
        params.put("points", String.valueOf(points));
        params.put("type", String.valueOf(type));
        params.put("task", task);
        params.put("date", date);
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST,
                ApiRequest.BASE_URL + "update_points", params,
                response -> {
                    // a later credit's balance is not overwritten by this earlier answer
                    if (getString(context, "user_points").equals(String.valueOf(balance))) {
                        // The server's points field replaces the balance; if the field is absent,
                        // the local balance stays.
                        putString(context, "user_points", response.optString("points", String.valueOf(balance)));
                    }
                },
                error -> error.printStackTrace());
        // A 20-second timeout per attempt, with Volley's default retry count and backoff. Errors
        // are only printed, and the local balance keeps the change.
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getSharedInstance().addToRequestQueue(apiRequest, "json_points_req");
    }

    public static void addTransaction(Context context, int points, int type, String task, String date) { updatePoints(context, points, type, task, date); }

    public static void saveVisit(Context context, int points, int type, String task, String date) { updatePoints(context, points, type, task, date); }
}
