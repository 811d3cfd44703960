/*
 * Positive-button handler for a redeem dialog, with checks run in a fixed order. It needs a
 * connection and a reachable server, then a stored "user_device" equal to this device's
 * ANDROID_ID, then a non-empty number and a stored balance of at least minPoints, and only then
 * calls GiftCardActivity.submitRedeem. A device mismatch goes to
 * GiftCardActivity.onDeviceMismatch, and every other failure only shows a toast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.EditText;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.GiftCardActivity;

import app.rewards.core.util.AppPrefs;

public class RedeemDialogAltListener implements DialogInterface.OnClickListener {
    public final GiftCardActivity activity;
    public final EditText numberInput;
    public final String minPoints;
    public final String redeemType;

    public RedeemDialogAltListener(GiftCardActivity activity, EditText numberInput, String minPoints, String redeemType) {
        this.activity = activity;
        this.numberInput = numberInput;
        this.minPoints = minPoints;
        this.redeemType = redeemType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both checks must pass, and failing either one shows only the no-internet toast.
        if (AppPrefs.isConnected(activity.activity)&&AppPrefs.isServerReachable(activity.activity)){
            String android_id = Settings.Secure.
                    getString(activity.activity.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
            if (AppPrefs.getString(activity.activity, "user_device").equals(android_id)) {
                String number = numberInput.getText().toString();
                // Empty input is checked before the balance. For example, stored points "40"
                // against minPoints "50" gives 40 < 50, so the not-enough-points toast shows and
                // nothing is submitted. Both values go through Integer.parseInt, so a non-numeric
                // string throws NumberFormatException.
                if (number.length() == 0) {

                    AppPrefs.showToast(activity.activity, activity.getResources().getString(R.string.enterNumberOrUpi));
                } else if (Integer.parseInt(AppPrefs.getString(activity.activity, "user_points"))
                        < Integer.parseInt(minPoints)) {
                    AppPrefs.showToast(activity.activity, "You don't have enough points");
                    return;
                } else {
                    GiftCardActivity.submitRedeem(activity, number, minPoints, redeemType);
                }
            } else {
                GiftCardActivity.onDeviceMismatch(activity);
            }


        }else{
            AppPrefs.showToast(activity.activity, activity.getResources().getString(R.string.no_internet_connection));
        }
    }
}
