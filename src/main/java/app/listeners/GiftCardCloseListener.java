/*
 * Dialog button handler that cancels its own dialog, whichever button fired it, and does nothing
 * else.
 */
package app.listeners;

import android.content.DialogInterface;

import com.galbelia.reward.activity.GiftCardActivity;

public class GiftCardCloseListener implements DialogInterface.OnClickListener {
    public GiftCardCloseListener(GiftCardActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
