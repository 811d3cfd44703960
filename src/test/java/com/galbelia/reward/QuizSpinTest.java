/*
 * Plays the quiz and spin screens against the stub, checking the coins credited and the per-day
 * limits. Both tests launch a user who starts with 100 points. They advance the main looper clock
 * with idle to run the screens' timers, then wait for the stub's user record to change before
 * comparing balances. The daily limit is forced by writing the count prefs directly and reopening
 * or reclicking.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.QuizActivity;
import com.galbelia.reward.activity.SpinActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.rewards.core.util.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class QuizSpinTest {

    /**
     * Moves the main looper's clock forward and runs every task that falls due in that span.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Presses confirm on the most recent dialog, which must use the SweetAlert layout.
     */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    @Test
    public void quizRoundCreditsRightAnswersThenDailyLimit() throws Exception {
        Host.server();
        Host.launch("quiz@example.com");
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        // Confirms the opening dialog. The five seconds then let the delayed start run so the
        // first question is on screen.
        confirm();
        idle(5);
        // option B, right or wrong, then the other kind, then time up: one right answer
        String answer = quiz.questions.get(0).answer;
        // Whether option B is right decides the second answer: an option of the opposite kind is
        // picked, so exactly one of the two answers is right. If B is right, a wrong option is
        // clicked next; if B is wrong, the right one is.
        boolean bRight = quiz.optionB.getText().toString().equals(answer);
        quiz.optionB.performClick();
        idle(2);
        answer = quiz.questions.get(1).answer;
        // B comes last in the list so a right answer is still found when B holds it.
        for (TextView option : Arrays.asList(quiz.optionA, quiz.optionC, quiz.optionD, quiz.optionB)) {
            if (option.getText().toString().equals(answer) != bRight) {
                option.performClick();
                break;
            }
        }
        // Twelve seconds lets the third question run out of time with no answer.
        idle(12);
        assertEquals(1, quiz.correctCount);
        Host.await(() -> Host.server.users.get("quiz@example.com").optString("quiz_count").equals("1"));
        // 100 starting points plus 5 coins for the single right answer gives 105.
        assertEquals(105, Host.serverPoints("quiz@example.com"));
        assertEquals("105", quiz.rewardText.getText().toString());
        assertEquals("5 coins for 1 right answers", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());

        // Setting quiz_count to the daily limit makes the next QuizActivity see no chances left.
        AppPrefs.putString(quiz, "quiz_count", AppPrefs.getString(quiz, "daily_quiz_count"));
        QuizActivity over = Robolectric.buildActivity(QuizActivity.class).setup().get();
        assertEquals("Today's chances are over", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        // Twenty seconds with no question shown and no change in points shows the over-limit
        // screen starts nothing.
        idle(20);
        assertEquals("", over.questionText.getText().toString());
        assertEquals(105, Host.serverPoints("quiz@example.com"));
    }

    @Test
    public void spinCreditsAPrizeAndCountsThenDailyLimit() throws Exception {
        Host.server();
        Host.launch("spin@example.com");
        ActivityController<SpinActivity> controller = Robolectric.buildActivity(SpinActivity.class).setup();
        SpinActivity spin = controller.get();
        // A launched user has 3 spins available at the start.
        assertEquals("Spins left today: 3", spin.spinsLeftText.getText().toString());
        spin.spinButton.performClick();
        confirm();
        idle(3);
        JSONObject user = Host.server.users.get("spin@example.com");
        Host.await(() -> user.optString("spin_count").equals("1"));
        // The prize is the stub balance minus the starting 100. It must be a multiple of 5 from 5
        // to 50.
        int prize = Host.serverPoints("spin@example.com") - 100;
        assertTrue(Arrays.asList(5, 10, 15, 20, 25, 30, 35, 40, 45, 50).contains(prize));
        assertEquals("You won " + prize + " coins", spin.prizeText.getText().toString());
        assertEquals(String.valueOf(100 + prize), spin.pointsText.getText().toString());
        assertEquals("Spins left today: 2", spin.spinsLeftText.getText().toString());

        // Writing 3 into spin_count makes the next click meet the daily limit.
        AppPrefs.putString(spin, "spin_count", "3");
        spin.spinButton.performClick();
        assertEquals("Today's chances are over", ShadowToast.getTextOfLatestToast());
        idle(5);
        assertEquals(100 + prize, Host.serverPoints("spin@example.com"));

        // back from a banner's ad: the countdown credits ads_click_coins and counts no spin
        AppPrefs.invalidClickCount = 1;
        controller.pause().resume();
        idle(11);
        // Eleven seconds lets the countdown end, and its credit is 2 coins: 102 + prize against
        // the earlier 100 + prize. spin_count stays at 1.
        Host.await(() -> user.optString("points").equals(String.valueOf(102 + prize)));
        assertEquals(String.valueOf(102 + prize), spin.pointsText.getText().toString());
        assertEquals("1", user.optString("spin_count"));
    }
}
