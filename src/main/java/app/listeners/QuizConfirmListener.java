/*
 * Confirm-button handler for a quiz alert. It shows the shared loading dialog and resets AppPrefs
 * state, then after 3000 ms calls QuizActivity.continueAfterConfirm and dismisses the alert.
 */
package app.listeners;

import android.os.Handler;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.QuizActivity;

import app.rewards.core.util.AppPrefs;

public class QuizConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    public final QuizActivity activity;

    public QuizConfirmListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final SweetAlertDialog dialog) {
        AppPrefs.loadingDialog.show();
        AppPrefs.resetState();
        // new Handler() binds to the calling thread's Looper, so this relies on onClick running on
        // the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                QuizActivity.continueAfterConfirm(activity);
                dialog.dismiss();
            }
        }, 3000);
    }


}
