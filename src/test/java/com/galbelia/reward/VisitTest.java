/*
 * Checks the site visit screen: tapping a card opens its link, a timer past one minute shows one
 * collect dialog, and confirming credits 10 coins, hides the card and records the visit date in
 * the stub. The second test destroys the screen before the timer and expects no dialog at all.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.galbelia.reward.activity.VisitActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.rewards.core.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class VisitTest {

    @Test
    public void visitingSiteOneCreditsItsCoins() throws Exception {
        Host.server();
        Host.launch("visit@example.com");
        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class).setup().get();
        JSONObject user = Host.server.users.get("visit@example.com");
        assertEquals("Visit for 1 minutes", visit.visit1Desc.getText().toString());
        visit.visit1Card.performClick();
        // The first tap starts an external view of site 1's link. The next tap, made while the
        // visit runs, must add nothing.
        assertEquals("https://example.com/visit1", shadowOf(visit).getNextStartedActivity().getDataString());
        // a tap again while the visit runs schedules no second dialog
        visit.visit1Card.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        // Only one dialog was ever shown, even though the card was tapped twice.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // visited1_date stays "0" until the stub records the credit.
        Host.await(() -> !user.optString("visited1_date").equals("0"));
        // 100 starting points plus 10 coins for site 1 gives 110.
        assertEquals(110, Host.serverPoints("visit@example.com"));
        assertEquals("110", visit.userPointsText.getText().toString());
        assertEquals(View.GONE, visit.visit1Card.getVisibility());
        assertEquals(AppPrefs.getString(visit, "today_date"), user.getString("visited1_date"));
        // neither a tap again nor the ads around the dialog open the site again
        assertNull(shadowOf(visit).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheTimerShowsNoDialog() throws Exception {
        Host.server();
        Host.launch("leave@example.com");
        ActivityController<VisitActivity> visit = Robolectric.buildActivity(VisitActivity.class).setup();
        visit.get().visit1Card.performClick();
        // Destroying the screen before the minute passes must cancel its timer, so nothing shows
        // after 70 seconds.
        visit.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
