/*
 * Checks the video screen: tapping a card opens its link, a timer past one minute shows a collect
 * dialog, and confirming credits the card's coins once and hides the card. Further tests cover a
 * card whose coin value is not a number, leaving before the timer, and collecting several videos
 * inside the countdown, which ends in the blocked dialog. The stub's user record shows each credit
 * through its watched and invalid date fields.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galbelia.reward.activity.VideoActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import app.rewards.core.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Starts the stub, launches the user, and opens the video screen with that user's prefs in
     * place.
     */
    static VideoActivity open(String email) throws Exception {
        Host.server();
        Host.launch(email);
        return Robolectric.buildActivity(VideoActivity.class).setup().get();
    }

    static void confirm(Dialog dialog) {
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    @Test
    public void watchingVideoOneCreditsItsCoinsOnce() throws Exception {
        VideoActivity video = open("video@example.com");
        JSONObject user = Host.server.users.get("video@example.com");
        assertEquals("Watch for 1 minutes", video.video1Desc.getText().toString());
        video.video1Card.performClick();
        // The tap starts an external view of video 1's link.
        assertEquals("https://example.com/v1", shadowOf(video).getNextStartedActivity().getDataString());
        // Seventy seconds passes the one-minute watch time, so the collect dialog is up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        Dialog points = ShadowDialog.getLatestDialog();
        confirm(points);
        // watched1_date is "0" until the credit lands, so this waits for the stub to record it.
        Host.await(() -> !user.optString("watched1_date").equals("0"));
        // 100 starting points plus the 10 coins of video 1 gives 110.
        assertEquals(110, Host.serverPoints("video@example.com"));
        assertEquals("110", video.userPointsText.getText().toString());
        assertEquals(View.GONE, video.video1Card.getVisibility());
        assertEquals(AppPrefs.getString(video, "today_date"), user.getString("watched1_date"));
        // the ads shown around the dialog open the video no more and schedule no second dialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(75));
        assertNull(shadowOf(video).getNextStartedActivity());
        // assertSame shows no newer dialog appeared in the extra 75 seconds.
        assertSame(points, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aVideoWorthNoCoinsCreditsNothing() throws Exception {
        Host.server();
        Host.launch("missed@example.com");
        // A coin value of "no" cannot be read as a number. After confirming, the points stay at
        // 100 but the card is still hidden.
        AppPrefs.putString(App.instance, "v1_coin", "no");
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        video.video1Card.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        confirm(ShadowDialog.getLatestDialog());
        assertEquals("100", video.userPointsText.getText().toString());
        assertEquals(View.GONE, video.video1Card.getVisibility());
    }

    @Test
    public void leavingBeforeTheTimerShowsNoDialog() throws Exception {
        Host.server();
        Host.launch("leave@example.com");
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class).setup();
        video.get().video1Card.performClick();
        // Destroying the activity before the minute passes must cancel its timer, so no dialog is
        // ever shown.
        video.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void secondCollectWithinTheCountdownBlocksForToday() throws Exception {
        VideoActivity video = open("invalid@example.com");
        JSONObject user = Host.server.users.get("invalid@example.com");
        // Three taps start three timers, so three collect dialogs are up after 70 seconds.
        video.video1Card.performClick();
        video.video2Card.performClick();
        video.video3Card.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        // the first collect starts the countdown; the two after it fall within it, and the last,
        // which blocks, credits nothing
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (dialog.isShowing()) {
                confirm(dialog);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        TextView message = ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text);
        assertEquals("You are Blocked for today! Reason is: Invalid Clicks", message.getText().toString());
        assertEquals("130", video.userPointsText.getText().toString());
        // last_date_invalid changes from "0" once the block reaches the stub. It then holds
        // today's date from prefs.
        Host.await(() -> !user.optString("last_date_invalid").equals("0"));
        assertEquals(AppPrefs.getString(video, "today_date"), user.getString("last_date_invalid"));
    }
}
