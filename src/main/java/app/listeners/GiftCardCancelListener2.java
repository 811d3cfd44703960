/*
 * Dialog button handler whose only action is to cancel the dialog whose button was pressed,
 * whatever the button.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galbelia.reward.activity.GiftCardActivity;

public class GiftCardCancelListener2 implements DialogInterface.OnClickListener {
    public GiftCardCancelListener2(GiftCardActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
