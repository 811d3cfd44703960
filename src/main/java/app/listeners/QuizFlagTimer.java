/*
 * Keeps the quiz activity's flagTimerRunning true while the countdown ticks and sets it false when
 * it finishes, so the flag shows whether this countdown is still running.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.galbelia.reward.activity.QuizActivity;

public class QuizFlagTimer extends CountDownTimer {
    public final QuizActivity activity;

    public QuizFlagTimer(QuizActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.flagTimerRunning = true;
    }

    @Override
    public void onFinish() {
        activity.flagTimerRunning = false;
    }
}
