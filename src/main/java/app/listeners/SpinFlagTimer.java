/*
 * Marks a click window on the spin screen. SpinActivity.clickTimerActive is true while the timer
 * ticks and false once it finishes.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.galbelia.reward.activity.SpinActivity;

public class SpinFlagTimer extends CountDownTimer {

    public final SpinActivity spinActivity;

    public SpinFlagTimer(SpinActivity spinActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.spinActivity = spinActivity;
    }

    @Override
    public void onFinish() {
        spinActivity.clickTimerActive = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        spinActivity.clickTimerActive = true;
    }
}
