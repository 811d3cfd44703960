/*
 * Takes a freshly registered user of the stub through CaptchaActivity with right, wrong and empty
 * entries, then one past the daily limit of 3. After each step it checks the points on screen and
 * on the stub. submit waits until the stub's captcha_count equals activity.solvedToday(), so each
 * check runs after the request is answered.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;

import com.galbelia.reward.activity.CaptchaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaptchaTest {

    static void submit(CaptchaActivity activity, String text) throws Exception {
        activity.captchaInput.setText(text);
        activity.submitButton.performClick();
        // A wrong or refused entry changes neither count, so the wait ends at once in those cases.
        Host.await(() -> Host.server.users.get("captcha@example.com").optString("captcha_count").equals(activity.solvedToday() + ""));
    }

    @Test
    public void rightEntryCreditsWrongOneDoesNotUpToTheDailyLimit() throws Exception {
        Host.server();
        Host.launch("captcha@example.com");
        CaptchaActivity activity = Robolectric.buildActivity(CaptchaActivity.class).setup().get();
        // The new user starts at 100 points with 3 captchas left.
        assertEquals("100", activity.pointsText.getText().toString());
        assertEquals("Captchas left today: 3", activity.captchaLeftText.getText().toString());
        // The captcha shown is 6 characters long; activity.captcha holds the answer that is typed
        // back.
        assertEquals(6, activity.captchaText.getText().length());

        submit(activity, activity.captcha);
        // A right entry adds 3: 100 + 3 = 103.
        assertEquals(103, Host.serverPoints("captcha@example.com"));
        assertEquals("103", activity.pointsText.getText().toString());
        assertEquals("Captchas left today: 2", activity.captchaLeftText.getText().toString());

        submit(activity, activity.captcha + "x");
        assertEquals("Wrong captcha, please try again", ShadowToast.getTextOfLatestToast());
        // An empty entry is treated as wrong too.
        submit(activity, "");
        assertEquals("Wrong captcha, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(103, Host.serverPoints("captcha@example.com"));
        assertEquals("103", activity.pointsText.getText().toString());

        submit(activity, activity.captcha);
        submit(activity, activity.captcha);
        // Two more right entries: 103 + 3 + 3 = 109, which reaches the limit of 3.
        assertEquals(109, Host.serverPoints("captcha@example.com"));
        submit(activity, activity.captcha);
        // A fourth right entry is refused, with no credit and the count left at 3.
        assertEquals("Today's captchas are over, come back tomorrow", ShadowToast.getTextOfLatestToast());
        assertEquals(109, Host.serverPoints("captcha@example.com"));
        assertEquals("3", Host.server.users.get("captcha@example.com").getString("captcha_count"));
    }
}
