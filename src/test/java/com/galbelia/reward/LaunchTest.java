/*
 * Drives SplashActivity end to end against the stub server and checks where it sends each kind of
 * user and what it leaves in AppPrefs. Each test shapes the shared stub state first: settings, a
 * logged-in user, the country lookup, or the update field on the class under i.e.a.d.a.a. It then
 * builds the splash and waits for it either to finish or to show a dialog. Tests that change stub
 * settings or static fields put them back in a finally block, so a failed assertion cannot leak
 * the change into later tests.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.LoginActivity;
import com.galbelia.reward.activity.MainActivity;
import com.galbelia.reward.activity.SplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.rewards.core.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Waits until some dialog has been shown, then returns the latest one. The cast throws if that
     * dialog is not a SweetAlertDialog.
     */
    static SweetAlertDialog dialog() throws Exception {
        Host.await(() -> ShadowDialog.getLatestDialog() != null);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Looks the button up inside the dialog's own view tree, so the id must belong to the
     * SweetAlert layout or the lookup returns null.
     */
    static void click(SweetAlertDialog dialog, int button) {
        dialog.findViewById(button).performClick();
    }

    @Test
    public void newUserGetsSettingsAndLogin_loggedInUserGetsMain() throws Exception {
        // The settings object is read before the splash runs, so every comparison below is against
        // exactly what the stub serves.
        JSONObject settings = Host.server().settings;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishing marks the end of its startup. Only then does Host.next have a
        // started activity to return.
        Host.await(splash::isFinishing);
        assertEquals(LoginActivity.class, Host.next(splash).getClass());
        assertEquals(server.ApiServer.today(), AppPrefs.getString(App.instance, "today_date"));
        // The preference key is spelled as the app stores it, so it must stay
        // "singup_bounus_points" to match.
        assertEquals(settings.getJSONObject("admin_settings").getString("signup_points"), AppPrefs.getString(App.instance, "singup_bounus_points"));
        assertEquals(settings.getJSONObject("game_settings").getString("game_play_time"), AppPrefs.getString(App.instance, "game_play_time"));
        // Each row names a settings group first and then keys that appear both in that group and
        // in the prefs. For example, row two compares video_settings.v8_link with the pref
        // v8_link.
        String[][] slots = {{"apps_settings", "a8_desc", "a9_desc", "a8_link", "a9_link", "a8_pkg", "a9_pkg", "a8_coin", "a9_coin"},
                {"video_settings", "v8_link", "v9_link", "v8_coin", "v9_coin"},
                {"visit_settings", "visit8_link", "visit9_link", "visit8_coin", "visit9_coin"}};
        for (String[] group : slots) {
            // Starts at 1 to skip the group name in slot 0.
            for (int i = 1; i < group.length; i++) {
                // The key is passed as the assertion message, so a failure names the slot that did
                // not match.
                assertEquals(group[i], settings.getJSONObject(group[0]).getString(group[i]), AppPrefs.getString(App.instance, group[i]));
            }
        }

        // This reuses the same stub and edits the user object it holds before the second launch,
        // so the login answer carries these points, spin date and spin count.
        JSONObject user = Host.loggedInUser("launch@example.com");
        user.put("points", "250").put("spin_date", "01-01-2026").put("spin_count", "3");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.await(splash::isFinishing);
        assertEquals(MainActivity.class, Host.next(splash).getClass());
        assertEquals("250", AppPrefs.getString(App.instance, "user_points"));
        assertEquals(user.getString("id"), AppPrefs.getString(App.instance, "user_id"));
        assertEquals(user.getString("referral_code"), AppPrefs.getString(App.instance, "refer_code"));
        assertEquals("01-01-2026", AppPrefs.getString(App.instance, "last_date_spin"));
        assertEquals("3", AppPrefs.getString(App.instance, "spin_count"));
    }

    @Test
    public void blockedUserGetsTheBlockedDialogOnly() throws Exception {
        Host.server();
        // A status of "0" on the stored user is what makes this run take the blocked path.
        Host.loggedInUser("blocked@example.com").put("status", "0");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SweetAlertDialog dialog = dialog();
        assertEquals(splash.getString(R.string.you_are_blocked), dialog.getContentText());
        // Advancing the clock two seconds shows that no delayed navigation is pending while the
        // blocked dialog is up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
        click(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void countryOutsideTheListOrUnknownGetsTheVpnDownload() throws Exception {
        // The admin object is edited in place, which changes what the stub serves. The loopback
        // address is mapped to a country the check should refuse.
        JSONObject admin = Host.server().settings.getJSONObject("admin_settings");
        admin.put("is_vpn_enable", "true");
        Host.server.countries.put("127.0.0.1", "DE");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            SweetAlertDialog dialog = dialog();
            assertEquals(admin.getString("vpn_msg"), dialog.getContentText());
            click(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
            Intent download = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(admin.getString("vpn_link"), download.getDataString());
            // The VPN download intent must be the only activity started. The splash does not go on
            // to Login or Main.
            assertNull(shadowOf(splash).getNextStartedActivity());

            // a lookup that names no country gets the same dialog
            Host.server.countries.remove("127.0.0.1");
            // Clearing the dialog record makes dialog() wait for the second splash's dialog
            // instead of returning the first one again.
            ShadowDialog.reset();
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals(admin.getString("vpn_msg"), dialog().getContentText());
        } finally {
            admin.put("is_vpn_enable", "false");
            Host.server.countries.put("127.0.0.1", "US");
        }
    }

    @Test
    public void wrongPasswordStoresNoUser() throws Exception {
        Host.server();
        Host.loggedInUser("wrong@example.com");
        // Overwriting the stored password after loggedInUser makes the splash's login request
        // fail.
        AppPrefs.putString(App.instance, "password", "not-the-password");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.await(splash::isFinishing);
        // the code goes on with the settings when login answers status false
        assertEquals(MainActivity.class, Host.next(splash).getClass());
        // AppPrefs.getString gives "" for a key that was never written, so empty values here mean
        // no user data was saved.
        assertEquals("", AppPrefs.getString(App.instance, "user_id"));
        assertEquals("", AppPrefs.getString(App.instance, "user_points"));
    }

    @Test
    public void updateAvailableStartsTheUpdateFlow() throws Exception {
        Host.server();
        // Sets the static updateAvailability field on b to 2 for this run. The finally block puts
        // back 1.
        i.e.a.d.a.a.b.updateAvailability = 2;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ShadowActivity shadow = shadowOf(splash);
            Host.await(() -> shadow.peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult update = shadow.getNextStartedActivityForResult();
            assertEquals(101, update.requestCode);
            assertEquals("i.e.a.d.a.UPDATE", update.intent.getAction());
            // A cancelled result makes the splash start the same flow again with the same request
            // code 101. The second await catches that restart.
            shadow.receiveResult(update.intent, Activity.RESULT_CANCELED, null);
            Host.await(() -> shadow.peekNextStartedActivityForResult() != null);
            update = shadow.getNextStartedActivityForResult();
            assertEquals(101, update.requestCode);
            // Only an OK result lets the splash continue, here to Login, because no user is logged
            // in.
            shadow.receiveResult(update.intent, Activity.RESULT_OK, null);
            Host.await(splash::isFinishing);
            assertEquals(LoginActivity.class, Host.next(splash).getClass());
        } finally {
            i.e.a.d.a.a.b.updateAvailability = 1;
        }
    }
}
