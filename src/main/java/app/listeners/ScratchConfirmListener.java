/*
 * Confirm-button handler for a scratch-card alert. It shows the shared loading dialog and resets
 * AppPrefs state, then after 3000 ms calls ScratchActivity.continueAfterConfirm and dismisses the
 * alert.
 */
package app.listeners;

import android.os.Handler;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.ScratchActivity;

import app.rewards.core.util.AppPrefs;

public class ScratchConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    public final ScratchActivity activity;

    public ScratchConfirmListener(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final SweetAlertDialog dialog) {
        AppPrefs.loadingDialog.show();
        AppPrefs.resetState();
        // The dialog parameter is final so this delayed Runnable can still dismiss it. The Handler
        // uses the calling thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ScratchActivity.continueAfterConfirm(activity);
                dialog.dismiss();
            }
        }, 3000);
    }


}
