/*
 * Shows the seconds left in the quiz activity's timer text on each tick, and calls the activity's
 * static onTimeUp when the countdown ends.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.galbelia.reward.activity.QuizActivity;

public class QuizTickTimer extends CountDownTimer {
    public final QuizActivity activity;

    public QuizTickTimer(QuizActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 9,800 ms left shows as 9.
        activity.timerText.setText(String.valueOf(millisUntilFinished / 1000L));
    }

    @Override
    public void onFinish() {
        QuizActivity.onTimeUp(activity);
    }
}
