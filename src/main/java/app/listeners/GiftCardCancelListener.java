/*
 * Dialog button handler for the gift card screen that only cancels the dialog it is attached to.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galbelia.reward.activity.GiftCardActivity;

public class GiftCardCancelListener implements DialogInterface.OnClickListener {

    public GiftCardCancelListener(GiftCardActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
