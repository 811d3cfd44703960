/*
 * Drives the GameLoader countdown screen. While it ticks, it sets countdownActive, writes the
 * whole seconds left into countdownText and keeps continueButton hidden. On finish it clears the
 * flag and shows the button, so the user can continue only after the full countdown.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.galbelia.reward.activity.GameLoader;

public class GameLoaderTimer extends CountDownTimer {

    public final GameLoader gameLoader;

    public GameLoaderTimer(GameLoader gameLoader, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.gameLoader = gameLoader;
    }

    @Override
    public void onFinish() {
        gameLoader.countdownActive = false;
        gameLoader.continueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        gameLoader.countdownActive = true;
        gameLoader.countdownText.setText(String.valueOf(millisUntilFinished / 1000));
        gameLoader.continueButton.setVisibility(View.GONE);
    }
}
