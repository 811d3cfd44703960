/*
 * Covers registration through RegisterFragment inside LoginActivity. One test walks a new user
 * from splash through the form to MainActivity and checks both the stub's user record and every
 * pref written. The other checks that refused attempts leave no user and keep the screen open.
 * register() fills the form the way a user would and blocks until the request has answered, so
 * callers can assert right after it.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.LoginActivity;
import com.galbelia.reward.activity.MainActivity;
import com.galbelia.reward.activity.SplashActivity;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.rewards.core.util.AppPrefs;
import app.screens.RegisterFragment;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    // types the form as a user would and presses Register
    static RegisterFragment register(Activity login, String name, String email, String number, String password, String referCode) throws Exception {
        RegisterFragment form = (RegisterFragment) ((LoginActivity) login).getSupportFragmentManager().findFragmentById(R.id.login_container);
        form.nameEditText.setText(name);
        form.emailEditText.setText(email);
        form.numberEditText.setText(number);
        form.passwordEditText.setText(password);
        form.referCodeEditText.setText(referCode);
        form.registerButton.performClick();
        // Waiting for the progress dialog to hide means the request has answered, whether it
        // succeeded or failed.
        Host.await(() -> !form.progressDialog.isShowing());
        return form;
    }

    @Test
    public void newUserRegistersAndLandsOnMain() throws Exception {
        Host.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.await(splash::isFinishing);
        // With no logged-in user the splash ends on Login, and the form is already in its
        // container.
        Activity login = Host.next(splash);
        register(login, "New User", "new@example.com", "5550199", "pass123", "Friendfrie");
        Host.await(login::isFinishing);
        assertEquals(MainActivity.class, Host.next(login).getClass());

        // The stub keys its users by email.
        JSONObject user = Host.server.users.get("new@example.com");
        assertEquals("pass123", user.getString("password"));
        assertEquals("5f3c9a7e21d04b68", user.getString("device"));
        // A new account starts with 100 points, and the typed refer code is stored as
        // referraled_with.
        assertEquals("100", user.getString("points"));
        assertEquals("Friendfrie", user.getString("referraled_with"));
        // Pairs of pref key and expected value. The key doubles as the assertion message.
        String[][] prefs = {{"IsLogin", "true"}, {"password", "pass123"}, {"user_id", user.getString("id")},
                {"user_name", "New User"}, {"user_number", "5550199"}, {"user_email", "new@example.com"},
                {"user_device", "5f3c9a7e21d04b68"}, {"user_points", "100"}, {"refer_code", user.getString("referral_code")},
                {"user_reffer_code", "Friendfrie"}, {"today_date", server.ApiServer.today()}};
        for (String[] pref : prefs) {
            assertEquals(pref[0], pref[1], AppPrefs.getString(App.instance, pref[0]));
        }
    }

    @Test
    public void refusedRegistrationShowsTheMessageAndStays_backLeaves() throws Exception {
        // Registers the email directly in the stub so the form's first attempt hits the duplicate
        // case.
        Host.server().register(Map.of("name", "Used", "email", "used@example.com", "number", "5550100", "password", "x", "device", "d"));
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        register(login, "Other User", "used@example.com", "5550111", "pass123", "");
        assertEquals("This email is already registered", ShadowToast.getTextOfLatestToast());
        // The number is left empty. The form must refuse and no user may be created.
        RegisterFragment form = register(login, "Other User", "other@example.com", "", "pass123", "");
        assertEquals("Please fill in your number", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // An empty IsLogin means the login flag was never written by either refused attempt.
        assertEquals("", AppPrefs.getString(App.instance, "IsLogin"));
        assertFalse(Host.server.users.containsKey("other@example.com"));
        form.backButton.performClick();
        assertTrue(login.isFinishing());
    }
}
