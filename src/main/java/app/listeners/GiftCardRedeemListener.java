/*
 * Checks a gift card redeem request from a dialog button before passing it to
 * GiftCardActivity.requestRedeem. The checks run in order: both connectivity helpers must pass,
 * the stored user_device must equal this device's ANDROID_ID, the entered number must be
 * non-empty, and the stored user_points must reach requiredPoints. The first failure shows a
 * toast, or calls onDeviceMismatch for a different device, and nothing more happens.
 */
package app.listeners;

import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.EditText;

import app.rewards.core.util.AppPrefs;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.GiftCardActivity;

public class GiftCardRedeemListener implements DialogInterface.OnClickListener {

    public final GiftCardActivity activity;
    public final EditText numberInput;
    public final String requiredPoints;
    public final String cardType;

    public GiftCardRedeemListener(GiftCardActivity activity, EditText numberInput, String requiredPoints, String cardType) {
        this.activity = activity;
        this.numberInput = numberInput;
        this.requiredPoints = requiredPoints;
        this.cardType = cardType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AppPrefs.isInternetConnected(activity.context) && AppPrefs.isNetworkAvailable(activity.context)) {
            String androidId = Settings.Secure.getString(
                    activity.context.getContentResolver(), Settings.Secure.ANDROID_ID);

            // equals is called on the stored value, so a null ANDROID_ID counts as a mismatch
            // rather than throwing.
            if (!AppPrefs.getPref(activity.context, "user_device").equals(androidId)) {
                GiftCardActivity.onDeviceMismatch(activity);
            } else {
                String number = numberInput.getText().toString();

                if (number.length() == 0) {
                    AppPrefs.showToast(activity.context, activity.getResources().getString(R.string.enterNumberOrUpi));
                } else if (Integer.parseInt(AppPrefs.getPref(activity.context, "user_points")) < Integer.parseInt(requiredPoints)) {
                    AppPrefs.showToast(activity.context, "You don't have enough points");
                } else {
                    // Reached only when balance >= requiredPoints; for example, 500 against 500
                    // passes and 499 does not. Both values go through Integer.parseInt, so
                    // non-numeric text throws before this point.
                    GiftCardActivity.requestRedeem(activity, number, requiredPoints, cardType);
                }
            }
        } else {
            AppPrefs.showToast(activity.context, activity.getResources().getString(R.string.no_internet_connection));
        }
    }
}
