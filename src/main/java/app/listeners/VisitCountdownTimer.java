/*
 * Sets the visit activity's adClickPending to true on every tick and to false when the countdown
 * ends, so the flag is true only while this countdown is running.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.galbelia.reward.activity.VisitActivity;

public class VisitCountdownTimer extends CountDownTimer {
    public final VisitActivity activity;

    public VisitCountdownTimer(VisitActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.adClickPending = true;
    }

    @Override
    public void onFinish() {
        activity.adClickPending = false;
    }
}
