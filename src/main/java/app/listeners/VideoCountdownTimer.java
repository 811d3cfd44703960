/*
 * Keeps the video activity's clickCounted flag true while the countdown ticks and clears it when
 * the countdown finishes, so the flag shows whether this countdown is still running.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.galbelia.reward.activity.VideoActivity;

public class VideoCountdownTimer extends CountDownTimer {
    public final VideoActivity activity;

    public VideoCountdownTimer(VideoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.clickCounted = true;
    }

    @Override
    public void onFinish() {
        activity.clickCounted = false;
    }
}
