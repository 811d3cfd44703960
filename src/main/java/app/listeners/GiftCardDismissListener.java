/*
 * Dialog button handler that just cancels the dialog that received the click.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galbelia.reward.activity.GiftCardActivity;

public class GiftCardDismissListener implements DialogInterface.OnClickListener {
    public GiftCardDismissListener(GiftCardActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
