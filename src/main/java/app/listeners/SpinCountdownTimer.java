/*
 * Counts down an ad wait on SpinActivity. Each tick toasts the whole seconds left and sets
 * adTimerActive. On finish it clears the flag and credits ads_click_coins through addCoins, using
 * the balance read from the points label.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.Toast;

import app.rewards.core.util.AppPrefs;

import com.galbelia.reward.activity.SpinActivity;

public class SpinCountdownTimer extends CountDownTimer {

    public final SpinActivity spinActivity;

    public SpinCountdownTimer(SpinActivity spinActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.spinActivity = spinActivity;
    }

    @Override
    public void onFinish() {
        spinActivity.adTimerActive = false;
        // The label text must be a plain integer, or parseInt throws NumberFormatException.
        int points = Integer.parseInt(spinActivity.pointsText.getText().toString());
        spinActivity.addCoins(1, AppPrefs.getPref(spinActivity.context, "ads_click_coins"), points);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Toast.makeText(spinActivity.context, "Timer left: " + (millisUntilFinished / 1000), Toast.LENGTH_LONG).show();
        spinActivity.adTimerActive = true;
    }
}
