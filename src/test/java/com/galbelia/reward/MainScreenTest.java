/*
 * Exercises MainActivity after a logged-in launch: the points display, each home button's target
 * screen, the profile edit, the back and exit dialogs, and both ways of opening the home banner.
 * Each test starts the stub, launches with a fresh user, and idles the main looper so the home
 * fragment's posted work has run. Navigation is checked through the intents Robolectric records,
 * and server-side effects through the stub's user map.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.rewards.core.util.AppPrefs;
import app.screens.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void homeOpensEveryScreenThenProfileUpdateAndExit() throws Exception {
        Host.server();
        MainActivity main = (MainActivity) Host.launch("home@example.com");
        // Running the queued tasks fills in the points text, which starts at 100 for a launched
        // user.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100", ((TextView) main.findViewById(R.id.user_points_text_view)).getText().toString());
        // Buttons and screens are parallel arrays: clicking buttons[i] must start screens[i]. Both
        // game_btn and home_game_banner lead to GameActivity.
        int[] buttons = {R.id.apps_btn, R.id.game_btn, R.id.gift_card_btn, R.id.quiz_btn, R.id.video_btn,
                R.id.visit_btn, R.id.watch_btn, R.id.spin_btn, R.id.scratch_btn, R.id.captcha_btn, R.id.home_game_banner};
        Class<?>[] screens = {AppsActivity.class, GameActivity.class, GiftCardActivity.class, QuizActivity.class,
                VideoActivity.class, VisitActivity.class, WatchAndEarnActivity.class, SpinActivity.class,
                ScratchActivity.class, CaptchaActivity.class, GameActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the recorded intent, so each loop pass sees only the
            // intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        main.findViewById(R.id.profile_btn).performClick();
        // Idling commits the fragment switch, so the profile fields exist before they are looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(R.id.profile_name_edit_text)).setText("New Name");
        main.findViewById(R.id.update_profile_btn).performClick();
        // Waits for the saved name in prefs before checking the stub, because the profile update
        // answers asynchronously.
        Host.await(() -> AppPrefs.getPref(main, "user_name").equals("New Name"));
        assertEquals("New Name", Host.server.users.get("home@example.com").getString("name"));

        // The first back returns from profile to home, which is why apps_btn is found again. The
        // second back asks to exit: cancel keeps the activity and confirm finishes it.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.findViewById(R.id.apps_btn));
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannerOpensTheLinkOutsideOrInTheAppPage() throws Exception {
        Host.server();
        MainActivity main = (MainActivity) Host.launch("banner@example.com");
        shadowOf(Looper.getMainLooper()).idle();
        // bannerType is a public field on the home fragment. Setting it directly picks which
        // branch the banner click takes.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        home.bannerType = "external";
        main.findViewById(R.id.home_game_banner).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/games", view.getDataString());

        home.bannerType = "inapp";
        main.findViewById(R.id.home_game_banner).performClick();
        PrivacyActivity page = (PrivacyActivity) Host.next(main);
        // Idling lets the in-app page load its URL and clear the refresh indicator before both are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/games", shadowOf(page.webView).getLastLoadedUrl());
        assertFalse(page.swipeRefresh.isRefreshing());
    }
}
