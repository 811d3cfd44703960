/*
 * Volley error callback for the profile request. It logs the failure and closes the fragment's
 * progress dialog. Only for a timeout or a missing connection does it also show the
 * slow-connection message.
 */
package app.screens;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.captiontypingapp.captionapptypingapp.R;

import app.rewards.core.util.AppPrefs;

public class ProfileErrorListener implements Response.ErrorListener {
    public final ProfileFragment fragment;


    public ProfileErrorListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        VolleyLog.d("TAG", "Error: " + error.getMessage());
        // hide the progress dialog
        fragment.dismissProgress();
        // Other failures, such as server or parse errors, are only logged and give the user no
        // message.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            AppPrefs.showMessage(fragment.context, fragment.getResources().getString(R.string.slow_internet_connection));
        }
    }
}
