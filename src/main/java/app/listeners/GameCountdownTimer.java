/*
 * Counts down an ad wait for GameLoader. Each tick toasts millisUntilFinished / 1000 (for example,
 * 9500 ms shows 9) and sets adTimerActive. On finish it clears the flag and credits
 * ads_click_coins through addCoins, using the balance parsed from the on-screen points label.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.Toast;

import app.rewards.core.util.AppPrefs;

import com.galbelia.reward.activity.GameLoader;

public class GameCountdownTimer extends CountDownTimer {

    public final GameLoader gameLoader;

    public GameCountdownTimer(GameLoader gameLoader, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.gameLoader = gameLoader;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Toast.makeText(gameLoader.context, "Timer left: " + (millisUntilFinished / 1000), Toast.LENGTH_LONG).show();
        gameLoader.adTimerActive = true;
    }

    @Override
    public void onFinish() {
        gameLoader.adTimerActive = false;
        // parseInt throws NumberFormatException if the label text is not a plain integer.
        int points = Integer.parseInt(gameLoader.pointsText.getText().toString());
        gameLoader.addCoins(1, AppPrefs.getPref(gameLoader.context, "ads_click_coins"), points);
    }
}
