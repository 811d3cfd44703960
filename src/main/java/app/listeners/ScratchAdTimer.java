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
    public void onTick(long l) {
        Toast.makeText(
                activity.context,
                "Timer left: " + (l / 1000), Toast.LENGTH_LONG
        ).show();
        activity.adTimerRunning = true;
    }

    @Override
    public void onFinish() {
        activity.adTimerRunning = false;
        int coinValue = Integer.parseInt(activity.coinsText.getText().toString());
        String storeClickCoinAsNew = AppPrefs.getString(activity.context, "ads_click_coins");
        activity.updateCoins(1, storeClickCoinAsNew, coinValue);
    }
}
