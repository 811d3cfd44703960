/*
 * SweetAlert button handler that only cancels the dialog it is attached to.
 */
package app.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.GiftCardActivity;

public class GiftCardDialogCancelListener implements SweetAlertDialog.OnSweetClickListener {
    public GiftCardDialogCancelListener(GiftCardActivity activity) {
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.cancel();
    }
}
