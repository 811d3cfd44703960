package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.galbelia.reward.activity.GiftCardActivity;

import app.rewards.core.util.AppPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemResponseListener implements Response.Listener<JSONObject> {
    public final GiftCardActivity activity;
    public final String points;

    public RedeemResponseListener(GiftCardActivity activity, String points) {
        this.activity = activity;
        this.points = points;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.d("TAG", response.toString());
        try {
            if (response.getBoolean("status")) {
                AppPrefs.addTransaction(
                        activity.activity, Integer.parseInt(
                                AppPrefs.getString(activity.activity, "user_points")
                        ), 1, "redeem", "1"
                );
            } else {
                AppPrefs.showMessage(activity.activity, response.getString("message"));
                activity.pointsText.setText(String.valueOf(points));
                AppPrefs.putString(activity.activity, "user_points", String.valueOf(points));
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
