package app.listeners;

import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.EditText;

import app.rewards.core.util.AppPrefs;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.GiftCardActivity;

public class GiftCardWithdrawListener implements DialogInterface.OnClickListener {

    public final GiftCardActivity activity;
    public final EditText amountInput;
    public final String requiredPoints;
    public final String cardType;

    public GiftCardWithdrawListener(GiftCardActivity activity, EditText amountInput, String requiredPoints, String cardType) {
        this.activity = activity;
        this.amountInput = amountInput;
        this.requiredPoints = requiredPoints;
        this.cardType = cardType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AppPrefs.isInternetConnected(activity.context) && AppPrefs.isNetworkAvailable(activity.context)) {
            String androidId = Settings.Secure.getString(
                    activity.context.getContentResolver(), Settings.Secure.ANDROID_ID);

            if (!AppPrefs.getPref(activity.context, "user_device").equals(androidId)) {
                GiftCardActivity.onDeviceMismatch( activity );
            } else {
                String amount = amountInput.getText().toString();

                if (amount.length() == 0) {
                    GiftCardActivity c = activity.context;
                    String toastMsg = activity.getResources().getString(R.string.enterNumberOrUpi);
                    AppPrefs.showToast(c, toastMsg);

                } else if (Integer.parseInt(AppPrefs.getPref(activity.context, "user_points")) < Integer.parseInt(requiredPoints)) {

                    GiftCardActivity c = activity.context;
                    AppPrefs.showToast(c, "You don't have enough points");

                } else {
                    GiftCardActivity.requestRedeem (activity, amount, requiredPoints, cardType);
                }
            }
        } else {
            GiftCardActivity c = activity.context;
            String msg = activity.getResources().getString(R.string.no_internet_connection);
            AppPrefs.showToast(c, msg);
        }
    }
}
