/*
 * Handles the spin confirm button. It shows the shared progress dialog, then after
 * AppPrefs.adDelay milliseconds it starts the spin, hides the progress dialog and dismisses the
 * confirm dialog.
 */
package app.listeners;

import android.os.Handler;

import app.rewards.core.util.AppPrefs;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.SpinActivity;

public class SpinConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    public final SpinActivity spinActivity;

    public SpinConfirmListener(SpinActivity spinActivity) {
        this.spinActivity = spinActivity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        AppPrefs.progressDialog.show();

        // The no-argument Handler binds to the calling thread's Looper, so the delayed task runs
        // on the thread that delivered the click.
        Handler handler = new Handler();
        Runnable spinTask = new Runnable() {
            @Override
            public void run() {
                SpinActivity.startSpin(spinActivity);
                AppPrefs.hideProgressDialog();
                sweetAlertDialog.dismiss();
            }
        };
        handler.postDelayed(spinTask, AppPrefs.adDelay);
    }
}
