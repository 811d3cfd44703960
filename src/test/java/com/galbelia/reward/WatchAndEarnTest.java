/*
 * Runs WatchAndEarnActivity under Robolectric against the Host server. Ten confirmed watches must
 * reach a win dialog that pays 50 coins once, with the server record, the points text and the
 * latest toast agreeing. A later watch on the same day must pay nothing.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.WatchAndEarnActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.rewards.core.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class WatchAndEarnTest {

    /**
     * Presses confirm on the most recently shown dialog, then moves the main looper's clock on by
     * thenSeconds so that delayed posts due by then run. It returns the dialog that was pressed,
     * so a caller can read that dialog's title afterwards.
     */
    static SweetAlertDialog confirm(long thenSeconds) {
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(thenSeconds));
        return dialog;
    }

    @Test
    public void tenWatchesWinTheDailyPointsOnce() throws Exception {
        Host.server();
        Host.launch("watch@example.com");
        WatchAndEarnActivity watch = Robolectric.buildActivity(WatchAndEarnActivity.class).setup().get();
        JSONObject user = Host.server.users.get("watch@example.com");
        for (int i = 0; i < 10; i++) {
            watch.findViewById(R.id.watch_button).performClick();
            confirm(3);
        }
        assertEquals("10", watch.countText.getText().toString());
        // The shared progress dialog in AppPrefs must be closed before the win dialog is
        // confirmed.
        assertFalse(AppPrefs.progressDialog.isShowing());
        // the win dialog's one more ad, then the wait of adSeconds, then collect
        assertEquals("Wow! You won 50 coins", confirm(3 + 11).getTitleText());
        confirm(0);
        // Waits until the server record's last_date_watch is no longer "0", so the checks below
        // see the finished collect.
        Host.await(() -> !user.optString("last_date_watch").equals("0"));
        assertEquals(150, Host.serverPoints("watch@example.com"));
        assertEquals("150", watch.pointsText.getText().toString());
        assertEquals("You got 50 coins", ShadowToast.getTextOfLatestToast());
        // a further watch starts the wait again; today's coins are gone
        watch.findViewById(R.id.watch_button).performClick();
        confirm(3 + 11);
        confirm(1);
        assertEquals("You got 0 coins: already collected today", ShadowToast.getTextOfLatestToast());
        // Server and screen both stay at 150, so the repeat collect added nothing.
        assertEquals(150, Host.serverPoints("watch@example.com"));
        assertEquals("150", watch.pointsText.getText().toString());
    }
}
