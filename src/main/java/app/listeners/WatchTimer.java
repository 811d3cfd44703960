/*
 * Countdown for the watch-and-earn screen. Each tick toasts the seconds remaining and sets
 * activity.timerRunning. On finish it clears the flag and shows a warning alert whose "Yes" button
 * runs WatchConfirmListener to pay the daily reward.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.WatchAndEarnActivity;

public class WatchTimer extends CountDownTimer {
    public final WatchAndEarnActivity activity;

    public WatchTimer(WatchAndEarnActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Toast.makeText(activity.activity, "Timer left: " + (millisUntilFinished / 1000), Toast.LENGTH_LONG).show();
        activity.timerRunning = true;
    }

    @Override
    public void onFinish() {
        activity.timerRunning = false;
        // Back-press and outside-touch dismissal are both disabled, so the alert leaves the screen
        // only through its confirm button, which dismisses it.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity.activity, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setTitle("Are you sure you want to collect your coins?");
        sweetAlertDialog.setConfirmText("Yes");
        sweetAlertDialog.setConfirmClickListener(new WatchConfirmListener(activity)).show();
    }
}
