/*
 * Runs an install offer end to end against the stub. installOffer1 opens offer 1 from
 * AppsActivity, taps install and leaves, finds no dialog on a return after 5 s, and gets the
 * collect dialog after 11 s in all. One test confirms once and checks the credit and that offer 1
 * is hidden on both screens. The other confirms three times within the click timer and checks the
 * user is blocked for the day.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.galbelia.reward.activity.AppsActivity;
import com.galbelia.reward.activity.InstallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.pedant.SweetAlert.SweetAlertDialog;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class InstallOfferTest {
    public ActivityController<AppsActivity> apps;
    public ActivityController<InstallActivity> offer;

    // from the app's start: offer 1 opened from AppsActivity, installed, its 10 s run out, back in
    // the app; returns the collect dialog
    public SweetAlertDialog installOffer1(String email) throws Exception {
        Host.server();
        Host.launch(email);
        apps = Robolectric.buildActivity(AppsActivity.class).setup();
        apps.get().app1Card.performClick();
        // Built from the intent AppsActivity started, so the offer screen opens offer 1.
        offer = Robolectric.buildActivity(InstallActivity.class, shadowOf(apps.get()).getNextStartedActivity()).setup();
        // AppsActivity is paused as the phone would pause it when another screen opens.
        apps.pause();
        offer.get().installView.performClick();
        // Install starts an intent whose data is the offer's URL.
        assertEquals("https://example.com/a1", shadowOf(offer.get()).getNextStartedActivity().getDataString());
        offer.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        offer.resume();
        // 5 s away is too short, so returning shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        offer.pause();
        // 6 s more makes 11 s in all, past the 10 s wait, so the next resume shows the collect
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        offer.resume();
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void collectingAnInstalledOfferCreditsItsCoinsAndHidesItForToday() throws Exception {
        installOffer1("install@example.com").findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Waits for the stub to hold 100 + 10 = 110.
        Host.await(() -> "110".equals(Host.server.users.get("install@example.com").optString("points")));
        assertEquals(110, Host.serverPoints("install@example.com"));
        assertEquals("110", offer.get().pointsText.getText().toString());
        // The install view hides once the coins are collected.
        assertEquals(View.GONE, offer.get().installView.getVisibility());

        offer.pause();
        // Resuming AppsActivity rereads the points and hides offer 1 for today while offer 2 stays
        // shown.
        apps.resume();
        assertEquals("110", apps.get().userPointsTextView.getText().toString());
        assertEquals(View.GONE, apps.get().app1Card.getVisibility());
        assertEquals(View.VISIBLE, apps.get().app2Card.getVisibility());
    }

    @Test
    public void repeatedConfirmsWithinTheClickTimerBlockTheUserForToday() throws Exception {
        View confirm = installOffer1("invalid@example.com").findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
        // the first confirm starts the click timer; the next two fall inside it
        confirm.performClick();
        // Idling lets each click's work finish before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm.performClick();
        // The stub stamps last_date_invalid with today's date when it blocks the user.
        Host.await(() -> ApiServer.today().equals(Host.server.users.get("invalid@example.com").optString("last_date_invalid")));
        // The two confirms before the block each credited 10: 100 + 10 + 10 = 120.
        assertEquals(ApiServer.today(), Host.server.users.get("invalid@example.com").optString("last_date_invalid"));
        // the confirm that blocks credits nothing
        assertEquals("120", offer.get().pointsText.getText().toString());

        SweetAlertDialog block = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You are Blocked for today! Reason is: Invalid Clicks", block.getContentText());
        block.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Ok on the block dialog finishes the offer screen.
        assertTrue(offer.get().isFinishing());
    }
}
