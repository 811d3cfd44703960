/*
 * Countdown for the scratch screen's ad timer. Each tick toasts the seconds left and marks
 * activity.adTimerRunning. On finish it clears that flag and calls updateCoins with the on-screen
 * coin count and the stored "ads_click_coins" value.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.galbelia.reward.activity.ScratchActivity;

import app.rewards.core.util.AppPrefs;

public class ScratchAdTimer extends CountDownTimer {
    public final ScratchActivity activity;

    public ScratchAdTimer(ScratchActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 29,500 ms remaining shows as 29.
        Toast.makeText(
                activity.context,
                "Timer left: " + (millisUntilFinished / 1000), Toast.LENGTH_LONG
        ).show();
        activity.adTimerRunning = true;
    }

    @Override
    public void onFinish() {
        activity.adTimerRunning = false;
        // coinsText must hold a plain integer, or parseInt throws here.
        int points = Integer.parseInt(activity.coinsText.getText().toString());
        activity.updateCoins(1, AppPrefs.getString(activity.context, "ads_click_coins"), points);
    }
}
