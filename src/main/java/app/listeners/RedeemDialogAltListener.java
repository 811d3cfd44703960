package app.listeners;

import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.EditText;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.GiftCardActivity;

import app.rewards.core.util.AppPrefs;

public class RedeemDialogAltListener implements DialogInterface.OnClickListener {
    public final GiftCardActivity activity;
    public final EditText amountInput;
    public final String minPoints;
    public final String redeemType;

    public RedeemDialogAltListener(GiftCardActivity activity, EditText amountInput, String minPoints, String redeemType) {
        this.activity = activity;
        this.amountInput = amountInput;
        this.minPoints = minPoints;
        this.redeemType = redeemType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AppPrefs.isConnected(activity.activity)&&AppPrefs.isServerReachable(activity.activity)){
            String android_id = Settings.Secure.
                    getString(activity.activity.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
            if (AppPrefs.getString(activity.activity, "user_device").equals(android_id)) {
                String value = amountInput.getText().toString();
                if (value.length() == 0) {

                    AppPrefs.showToast(activity.activity, activity.getResources().getString(R.string.enterNumberOrUpi));
                } else if (Integer.parseInt(AppPrefs.getString(activity.activity, "user_points"))
                        < Integer.parseInt(minPoints)) {
                    AppPrefs.showToast(activity.activity, "You don't have enough points");
                    return;
                } else {
                    GiftCardActivity.submitRedeem(activity, value, minPoints, redeemType);
                }
            } else {
                GiftCardActivity.onDeviceMismatch(activity);
            }


        }else{
            AppPrefs.showToast(activity.activity, activity.getResources().getString(R.string.no_internet_connection));
        }
    }
}
