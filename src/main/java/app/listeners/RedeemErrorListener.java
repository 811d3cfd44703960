/*
 * Volley error handler for a redeem request. It logs the error and shows a slow-connection message
 * for timeout or no-connection errors. It then restores the balance captured before the request,
 * both in pointsText and in the "user_points" preference, and records a redeem transaction using
 * that restored balance.
 */
package app.listeners;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.GiftCardActivity;

import app.rewards.core.util.AppPrefs;

public class RedeemErrorListener implements Response.ErrorListener {
    public final GiftCardActivity activity;
    public final String oldPoints;

    public RedeemErrorListener(GiftCardActivity activity, String oldPoints) {
        this.activity = activity;
        this.oldPoints = oldPoints;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();

        VolleyLog.d("TAG", "Error: " + error.getMessage());
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            AppPrefs.showMessage(activity.activity, activity.getResources().getString(R.string.slow_internet_connection));
        }
        // The rollback runs for every error type, not just the two connection errors warned about
        // above.
        activity.pointsText.setText(String.valueOf(oldPoints));
        AppPrefs.putString(activity.activity, "user_points", String.valueOf(oldPoints));
        // The transaction amount is read back from "user_points" after the put above, so it always
        // equals oldPoints, which must parse as an integer.
        AppPrefs.addTransaction(
                activity.activity, Integer.parseInt(
                        AppPrefs.getString(activity.activity, "user_points")
                ), 1, "redeem", "1"
        );
    }
}
