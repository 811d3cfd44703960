/*
 * Volley success callback for a registration request. It keeps the values the user submitted, and
 * when the server's JSON reports status true it saves them into prefs with the returned id and
 * date, marks the user logged in and moves to MainActivity. A false status shows the server's
 * message instead. The progress UI is hidden on every path, including JSON errors, which are only
 * logged.
 */
package app.screens;

import android.util.Log;

import com.android.volley.Response;
import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.MainActivity;
import com.galbelia.reward.models.User;

import app.rewards.core.util.AppPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterResponseListener implements Response.Listener {
    public final RegisterFragment fragment;
    public final String password;
    public final String name;
    public final String email;
    public final String number;
    public final String points;
    public final String device;
    public final String referCode;


    public RegisterResponseListener(
            RegisterFragment fragment, String password, String name,
            String email,
            String number, String points,
            String device, String referCode) {
        this.fragment = fragment;
        this.password = password;
        this.name = name;
        this.email = email;
        this.number = number;
        this.points = points;
        this.device = device;
        this.referCode = referCode;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes a JSON object request; any other response type throws
        // ClassCastException, which is not caught here.
        JSONObject json = (JSONObject) response;
        try {
            fragment.hideProgress();
            // getBoolean throws JSONException when status is missing, which sends control to the
            // catch block.
            if (json.getBoolean("status")) {
                AppPrefs.savePref(fragment.context, "password", password);
                User user = new User(name.trim(), number, email, device, points,
                        referCode, String.valueOf(false), name.replaceAll("\\s+", "")
                        + (email).substring(0, 4));
                // When the fragment is detached, nothing but the password is saved and no
                // navigation happens, even though the server accepted the registration.
                if (fragment.getActivity() == null) {
                    fragment.hideProgress();
                } else {
                    // The user record is read from a nested object under the key "0"; if it is
                    // missing, JSONException skips every later save.
                    JSONObject jsonObject = json.getJSONObject("0");
                    // The server's date is used when present; otherwise today's local date is
                    // formatted as dd-MM-yyyy.
                    if (json.has("date")) {
                        String date = json.getString("date");
                        AppPrefs.savePref(fragment.context, "today_date", date);
                    } else {
                        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
                        AppPrefs.savePref(fragment.context, "today_date", date);
                    }
                    // user_id is left unchanged when the response carries no id.
                    if (jsonObject.has("id")) {
                        AppPrefs.savePref(fragment.context, "user_id", jsonObject.getString("id"));
                    }
                    // Each User field is saved under its own key only when non-null, so a null
                    // keeps any earlier stored value.
                    if (user.name != null) {
                        AppPrefs.savePref(fragment.context, "user_name", user.name);
                    }
                    if (user.number != null) {
                        AppPrefs.savePref(fragment.context, "user_number", user.number);
                    }
                    if (user.email != null) {
                        AppPrefs.savePref(fragment.context, "user_email", user.email);
                    }
                    if (user.device != null) {
                        AppPrefs.savePref(fragment.context, "user_device", user.device);
                    }
                    if (user.points != null) {
                        AppPrefs.savePref(fragment.context, "user_points", user.points);
                    }
                    if (user.referCode != null) {
                        AppPrefs.savePref(fragment.context, "refer_code", user.referCode);
                    }
                    if (user.blocked != null) {
                        AppPrefs.savePref(fragment.context, "user_blocked", user.blocked);
                        Log.e("TAG", "onDataChange: " + user.blocked);
                    }
                    if (user.userReferCode != null) {
                        AppPrefs.savePref(fragment.context, "user_reffer_code", user.userReferCode);
                    }
                    fragment.hideProgress();
                    // IsLogin is set only after every profile pref is written; then MainActivity
                    // opens and this activity finishes so Back cannot return to registration.
                    AppPrefs.savePref(fragment.context, "IsLogin", "true");
                    AppPrefs.showToast(fragment.context, fragment.getResources().getString(R.string.registration_success));
                    AppPrefs.openActivity(fragment.context, MainActivity.class, "");
                    fragment.getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                    fragment.getActivity().finish();
                }
            } else {
                // On a server rejection its message text is shown and nothing is saved.
                AppPrefs.showMessage(fragment.context, json.getString("message"));
            }
        } catch (JSONException e) {
            // Only JSON errors are caught; the progress UI is hidden again so the screen is not
            // left blocked.
            fragment.hideProgress();
            e.printStackTrace();
        }
    }
}
