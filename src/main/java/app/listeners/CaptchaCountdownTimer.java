/*
 * Counts down an ad wait on the captcha screen. Each tick toasts the whole seconds left and keeps
 * CaptchaActivity.adTimerActive set. On finish it clears the flag and credits the ads_click_coins
 * reward through addCoins.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.Toast;

import app.rewards.core.util.AppPrefs;

import com.galbelia.reward.activity.CaptchaActivity;

public class CaptchaCountdownTimer extends CountDownTimer {

    public final CaptchaActivity captchaActivity;

    public CaptchaCountdownTimer(CaptchaActivity captchaActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.captchaActivity = captchaActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Toast.makeText(captchaActivity.context, "Timer left: " + (millisUntilFinished / 1000), Toast.LENGTH_LONG).show();
        captchaActivity.adTimerActive = true;
    }

    @Override
    public void onFinish() {
        captchaActivity.adTimerActive = false;
        // The balance is read back from the on-screen points label, so that label must hold a
        // plain integer, or parseInt throws NumberFormatException.
        int points = Integer.parseInt(captchaActivity.pointsText.getText().toString());
        captchaActivity.addCoins(1, AppPrefs.getPref(captchaActivity.context, "ads_click_coins"), points, true);
    }
}
