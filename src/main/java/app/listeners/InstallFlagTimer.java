/*
 * Marks the click window for InstallActivity. clickTimerActive stays true while the timer ticks
 * and turns false on finish. The install dialog's click handler reads this flag to count repeat
 * clicks.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.galbelia.reward.activity.InstallActivity;

public class InstallFlagTimer extends CountDownTimer {

    public final InstallActivity installActivity;

    public InstallFlagTimer(InstallActivity installActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.installActivity = installActivity;
    }

    @Override
    public void onFinish() {
        installActivity.clickTimerActive = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        installActivity.clickTimerActive = true;
    }
}
