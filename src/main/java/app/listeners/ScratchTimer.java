/*
 * Countdown whose only job is keeping activity.timerRunning in step: it is set true on each tick
 * and false on finish. The flag is set by the first tick, not by start() itself.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.galbelia.reward.activity.ScratchActivity;

public class ScratchTimer extends CountDownTimer {
    public final ScratchActivity activity;

    public ScratchTimer(ScratchActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.timerRunning = true;
    }

    @Override
    public void onFinish() {
        activity.timerRunning = false;
    }
}
