/*
 * Checks the scratch card screen: each scratch credits 10 coins in the stub and on screen, and the
 * fourth in a day is refused. The scratch helper clicks the card, confirms the dialog, runs three
 * seconds of the clock, then waits for the stub balance before asserting. Starting from 100, three
 * cards give 110, 120 and 130, and scratch_count counts them.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galbelia.reward.activity.ScratchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {

    // scratches a card, collects it and waits for the stub to hold the new balance
    static void scratch(ScratchActivity activity, int expected) throws Exception {
        activity.scratchCard.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // serverPoints throws a checked exception, so the lambda catches it and answers false to
        // keep waiting.
        Host.await(() -> {
            try {
                return Host.serverPoints("scratch@example.com") == expected;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(expected, Host.serverPoints("scratch@example.com"));
        assertEquals(String.valueOf(expected), activity.coinsText.getText().toString());
    }

    @Test
    public void scratchCreditsTheCardUpToTheDailyLimit() throws Exception {
        Host.server();
        Host.launch("scratch@example.com");
        ScratchActivity activity = Robolectric.buildActivity(ScratchActivity.class).setup().get();
        assertEquals("100", activity.coinsText.getText().toString());
        assertEquals("Cards left today: 3", activity.cardsLeftText.getText().toString());

        scratch(activity, 110);
        assertEquals("1", Host.server.users.get("scratch@example.com").getString("scratch_count"));
        assertEquals("Cards left today: 2", activity.cardsLeftText.getText().toString());
        // After a card is collected the button shows "Scratch" again, ready for the next card.
        assertEquals("Scratch", activity.scratchCard.getText().toString());

        scratch(activity, 120);
        scratch(activity, 130);
        // The fourth click meets the daily limit of 3. Running the clock afterwards shows no
        // credit was pending, so the balance stays 130 and the count 3.
        activity.scratchCard.performClick();
        assertEquals("Today's scratch cards are over, come back tomorrow", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(130, Host.serverPoints("scratch@example.com"));
        assertEquals("3", Host.server.users.get("scratch@example.com").getString("scratch_count"));
    }
}
