/*
 * Dialog button handler that only cancels the dialog it is attached to; the activity passed to the
 * constructor is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galbelia.reward.activity.GiftCardActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(GiftCardActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
