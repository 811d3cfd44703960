package app.listeners;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.galbelia.reward.activity.QuizActivity;

import app.rewards.core.util.AppPrefs;
import util.Utils;

public class QuizCountdownTimer extends CountDownTimer {
    public final QuizActivity activity;
    public Toast toast;

    public QuizCountdownTimer(QuizActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are truncated, so 4,999 ms left shows as 4.
        // the last tick's toast goes, so that toasts don't queue up behind the countdown
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(activity.appContext,
                Utils.newBuilderWithString("Timer left: ").append(millisUntilFinished / 1000).toString(), Toast.LENGTH_LONG);
        toast.show();
        activity.countdownRunning = true;
    }

    @Override
    public void onFinish() {
        activity.countdownRunning = false;
        // The points are read back from the on-screen text, so that text must hold a plain integer
        // for parseInt.
        int points = Integer.parseInt(activity.rewardText.getText().toString());
        activity.rewardUser(1, AppPrefs.getPref(activity.appContext, "ads_click_coins"), points, true);
    }
}
