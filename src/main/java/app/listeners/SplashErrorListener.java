/*
 * Volley error callback for the splash screen's request: every error, whatever its kind, shows the
 * same fixed message through the activity's activity field.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbelia.reward.activity.SplashActivity;

import app.rewards.core.util.AppPrefs;

public class SplashErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppPrefs.showMessage(activity.activity, "Something went wrong...");
    }
}
