/*
 * Marks a click window on the captcha screen. CaptchaActivity.clickTimerActive stays true while
 * the timer ticks and turns false when it finishes, so the activity can tell whether an action
 * landed inside the window.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.galbelia.reward.activity.CaptchaActivity;

public class CaptchaFlagTimer extends CountDownTimer {

    public final CaptchaActivity captchaActivity;

    public CaptchaFlagTimer(CaptchaActivity captchaActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.captchaActivity = captchaActivity;
    }

    @Override
    public void onFinish() {
        captchaActivity.clickTimerActive = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        captchaActivity.clickTimerActive = true;
    }
}
