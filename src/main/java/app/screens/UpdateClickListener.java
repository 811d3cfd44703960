/*
 * The profile save button. It shows a loading dialog and posts user_id with the three edited
 * fields to update_profile. On a true status it stores the fields under the keys
 * AgainClickListener reads back. Any other answer shows the server's message, and request errors
 * go to ProfileErrorListener.
 */
package app.screens;

import android.app.ProgressDialog;
import android.view.View;

import com.android.volley.Request;
import com.galbelia.reward.App;

import java.util.HashMap;
import java.util.Map;

import app.rewards.core.util.ApiRequest;
import app.rewards.core.util.AppPrefs;

// posts the edited name, email and number and keeps them once the server has stored them
public class UpdateClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public UpdateClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Stored on the fragment, so both the response path and ProfileErrorListener can close it
        // through the fragment.
        fragment.progressDialog = ProgressDialog.show(fragment.context, "", "Loading");
        Map<String, String> params = new HashMap<>();
        params.put("user_id", AppPrefs.getPref(fragment.context, "user_id"));
        params.put("name", fragment.nameEditText.getText().toString());
        params.put("email", fragment.emailEditText.getText().toString());
        params.put("number", fragment.numberEditText.getText().toString());
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, ApiRequest.BASE_URL + "update_profile", params,
                response -> {
                    // Dismissed before the status is checked, so it closes on success and on
                    // refusal.
                    fragment.dismissProgress();
                    // optBoolean gives false when status is missing or not a boolean, and that is
                    // handled as a failure.
                    if (response.optBoolean("status")) {
                        // Values come from params, not from the fields, so edits made while
                        // waiting are not saved.
                        AppPrefs.savePref(fragment.context, "user_name", params.get("name"));
                        AppPrefs.savePref(fragment.context, "user_email", params.get("email"));
                        AppPrefs.savePref(fragment.context, "user_number", params.get("number"));
                        AppPrefs.showMessage(fragment.context, "Profile updated");
                    } else {
                        AppPrefs.showMessage(fragment.context, response.optString("message"));
                    }
                }, new ProfileErrorListener(fragment));
        App.getSharedInstance().addToRequestQueue(apiRequest, "json_profile_req");
    }
}
