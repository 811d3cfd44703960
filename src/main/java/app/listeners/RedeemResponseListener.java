/*
 * Volley success handler for a redeem request. A true "status" records a redeem transaction with
 * the current stored balance. A false status shows the server's "message", restores oldPoints in
 * pointsText and "user_points", and then records the transaction with that restored value.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.galbelia.reward.activity.GiftCardActivity;

import app.rewards.core.util.AppPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemResponseListener implements Response.Listener<JSONObject> {
    public final GiftCardActivity activity;
    public final String oldPoints;

    public RedeemResponseListener(GiftCardActivity activity, String oldPoints) {
        this.activity = activity;
        this.oldPoints = oldPoints;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d("TAG", response.toString());
        // If "status" or, on failure, "message" is missing or has the wrong type, the
        // JSONException is only printed, so no rollback and no transaction happen.
        try {
            if (response.getBoolean("status")) {
                AppPrefs.addTransaction(
                        activity.activity, Integer.parseInt(
                                AppPrefs.getString(activity.activity, "user_points")
                        ), 1, "redeem", "1"
                );
            } else {
                AppPrefs.showMessage(activity.activity, response.getString("message"));
                activity.pointsText.setText(String.valueOf(oldPoints));
                // Writing oldPoints back before addTransaction means the logged amount is the
                // restored balance, not the balance held before this response.
                AppPrefs.putString(activity.activity, "user_points", String.valueOf(oldPoints));
                AppPrefs.addTransaction(
                        activity.activity, Integer.parseInt(
                                AppPrefs.getString(activity.activity, "user_points")
                        ), 1, "redeem", "1"
                );

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
