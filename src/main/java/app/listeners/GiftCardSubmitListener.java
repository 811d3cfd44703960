/*
 * Does the same checks as the confirm listener before a gift card is submitted: network online
 * with no VPN, matching saved device id, a non-empty phone or UPI entry, and enough saved points
 * for the card's minimum. Each failed check shows a message and stops. Only when all of them pass
 * does it call the activity's submitGiftCard with the entered text, the minimum and the card type.
 */
package app.listeners;

import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.EditText;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.GiftCardActivity;

import app.rewards.core.util.AppPrefs;

public class GiftCardSubmitListener implements DialogInterface.OnClickListener {
    public final GiftCardActivity activity;
    public final EditText numberInput;
    public final String minPoints;
    public final String cardType;

    public GiftCardSubmitListener(GiftCardActivity activity, EditText numberInput, String minPoints, String cardType) {
        this.activity = activity;
        this.numberInput = numberInput;
        this.minPoints = minPoints;
        this.cardType = cardType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An active VPN fails this test just as being offline does, and both lead to the same
        // no-connection toast.
        if (AppPrefs.isOnline(activity.appContext) && AppPrefs.isVpnOff(activity.appContext)) {
            String androidId = Settings.Secure.getString(activity.appContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

            // Returning here means a device mismatch never shows a second message about the input
            // or the points.
            if (!AppPrefs.getPref(activity.appContext, "user_device").equals(androidId)) {
                GiftCardActivity.showDeviceMismatch(activity);
                return;
            }
            String phoneOrUpi = numberInput.getText().toString();
            // Leading or trailing spaces are kept, so only a field with no characters at all
            // counts as empty.
            if (phoneOrUpi.length() == 0) {
                AppPrefs.showToast(activity.appContext, activity.getResources().getString(R.string.enterNumberOrUpi));
            } else {
                String userPoints = AppPrefs.getPref(activity.appContext, "user_points");
                // Both point values are stored as strings and parsed as integers; when the user
                // has fewer points than the minimum, this tells the user so and returns without
                // submitting.
                if (Integer.parseInt(userPoints) < Integer.parseInt(minPoints)) {
                    AppPrefs.showToast(activity.appContext, "You don't have enough points");
                    return;
                }
                GiftCardActivity.submitGiftCard(activity, phoneOrUpi, minPoints, cardType);
            }
        } else {
            AppPrefs.showToast(activity.appContext, activity.getResources().getString(R.string.no_internet_connection));
        }
    }
}
