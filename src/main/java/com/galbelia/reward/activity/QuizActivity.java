/*
 * Runs a timed multiple-choice quiz round and credits coins for it, within a daily limit kept in
 * AppPrefs. onCreate reads the questions from a raw text resource, resets quiz_count on a new day,
 * and then either reports that today's chances are used or shows the start dialog.
 * continueAfterConfirm shuffles the questions and calls nextQuestion, which a wrong answer and
 * onTimeUp also reach. Once the index passes the limit, rewardUser credits the round and closes
 * the activity on Collect. onResume separately starts the click-reward timers after a counted
 * banner click.
 */
package com.galbelia.reward.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.captiontypingapp.captionapptypingapp.R;
import com.startapp.sdk.ads.banner.Banner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.listeners.QuizOptionBListener;
import app.listeners.QuizBannerListener;
import app.listeners.QuizConfirmListener;
import app.listeners.QuizCountdownTimer;
import app.listeners.QuizFlagTimer;
import app.listeners.QuizOptionAListener;
import app.listeners.QuizOptionCListener;
import app.listeners.QuizOptionDListener;
import app.listeners.QuizTickTimer;
import app.rewards.core.util.AppPrefs;

/**
 * A quiz round: the start dialog (QuizConfirmListener) begins it, then quiz_question_limit questions
 * from res/raw/quiz.txt follow, each with quiz_play_time seconds. At the end per_quiz_coin for each
 * right answer is credited and the round counts toward daily_quiz_count. rewardText shows the
 * user's points.
 */
public class QuizActivity extends AppCompatActivity {
    public Context appContext;
    public TextView questionText, optionA, optionB, optionC, optionD, timerText, rewardText;
    /**
     * The four answered flags are cleared for each new question; onResume reads flagTimerRunning
     * to decide whether a banner click earns coins.
     */
    public boolean optionAAnswered, optionBAnswered, optionCAnswered, optionDAnswered, countdownRunning, flagTimerRunning;
    /**
     * questionIndex starts each round at -1, so the first nextQuestion moves it to 0; correctCount
     * counts the round's right answers.
     */
    public int correctCount, questionIndex;
    public CountDownTimer questionTimer, countdownTimer, flagTimer;
    public List<Question> questions = new ArrayList<>();

    /**
     * Its six fields take, in order, the six "|"-separated parts of one line.
     */
    public static class Question {
        public String question, a, b, c, d, answer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        appContext = QuizActivity.this;
        AppPrefs.initialize(this);

        rewardText = findViewById(R.id.reward_text);
        timerText = findViewById(R.id.timer_text);
        questionText = findViewById(R.id.question_text);
        optionA = findViewById(R.id.option_a);
        optionB = findViewById(R.id.option_b);
        optionC = findViewById(R.id.option_c);
        optionD = findViewById(R.id.option_d);
        optionA.setOnClickListener(new QuizOptionAListener(this));
        optionB.setOnClickListener(new QuizOptionBListener(this));
        optionC.setOnClickListener(new QuizOptionCListener(this));
        optionD.setOnClickListener(new QuizOptionDListener(this));
        rewardText.setText(AppPrefs.getPref(appContext, "user_points"));

        if (AppPrefs.getPref(appContext, "ads_type").equalsIgnoreCase("startapp")) {
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            new Banner(this, new QuizBannerListener(this, bannerContainer)).loadAd(300, 50);
        }
        // ads_click_time is in seconds: 10 gives 10000 ms for both timers, which tick every
        // second. A non-numeric value throws here and stops onCreate.
        long clickTime = Long.parseLong(AppPrefs.getPref(appContext, "ads_click_time")) * 1000;
        countdownTimer = new QuizCountdownTimer(this, clickTime, 1000);
        flagTimer = new QuizFlagTimer(this, clickTime, 1000);

        // The questions ship with the app, one a line: question|a|b|c|d|answer
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.quiz)));
            String line;
            while ((line = reader.readLine()) != null) {
                // split takes a regex, so the bar is escaped. split also drops empty trailing
                // parts, so a line with fewer than six non-empty-ended parts throws
                // ArrayIndexOutOfBoundsException, which is not an IOException and is not caught
                // below.
                String[] parts = line.split("\\|");
                Question question = new Question();
                question.question = parts[0];
                question.a = parts[1];
                question.b = parts[2];
                question.c = parts[3];
                question.d = parts[4];
                question.answer = parts[5];
                questions.add(question);
            }
            reader.close();
        } catch (IOException e) {
            // A read failure keeps the questions read before it.
            e.printStackTrace();
        }

        // quiz_count counts the rounds of last_date_quiz only
        String todayDate = AppPrefs.getPref(appContext, "today_date");
        // Example: if last_date_quiz is yesterday and today_date differs, the count is set to 0
        // before the limit check below.
        if (!AppPrefs.getPref(appContext, "last_date_quiz").equals(todayDate)) {
            AppPrefs.putString(appContext, "quiz_count", "0");
        }
        // At the limit the alert shows and onCreate returns before the start dialog, so no round
        // can begin. With daily_quiz_count 3, a fourth round on the same day is refused.
        if (Integer.parseInt(AppPrefs.getPref(appContext, "quiz_count")) >= Integer.parseInt(AppPrefs.getPref(appContext, "daily_quiz_count"))) {
            AppPrefs.showAlertDialog(appContext, this, getResources().getString(R.string.today_chance_over));
            return;
        }

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(appContext, SweetAlertDialog.NORMAL_TYPE);
        sweetAlertDialog.setTitleText("Quiz");
        sweetAlertDialog.setContentText(AppPrefs.getPref(appContext, "quiz_question_limit") + " questions, "
                + AppPrefs.getPref(appContext, "per_quiz_coin") + " coins for each right answer");
        sweetAlertDialog.setConfirmText("Start");
        sweetAlertDialog.setConfirmClickListener(new QuizConfirmListener(this));
        sweetAlertDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from an ad that a banner click (counted by QuizBannerListener) opened: the countdown
        // credits ads_click_coins when it ends; a click again while the flag timer runs earns nothing.
        if (AppPrefs.clickCount > 0) {
            if (!flagTimerRunning) {
                countdownTimer.start();
                flagTimer.start();
            }
            // Reset, so returning again without a new click starts nothing.
            AppPrefs.clickCount = 0;
        }
    }

    // the start dialog confirmed: a round begins
    public static void continueAfterConfirm(QuizActivity activity) {
        // loadingDialog is shared static state in AppPrefs; if it is null, dismiss throws
        // NullPointerException.
        AppPrefs.loadingDialog.dismiss();
        Collections.shuffle(activity.questions);
        activity.correctCount = 0;
        // -1, so the increment in nextQuestion lands on the first shuffled question.
        activity.questionIndex = -1;
        activity.nextQuestion();
    }

    public static void onTimeUp(QuizActivity activity) {
        activity.nextQuestion();
    }

    // a second later (the answer's colour stays that long) the next question, or the round's reward
    public void nextQuestion() {
        // Options are disabled at once so no further tap counts during the one-second pause.
        optionA.setEnabled(false);
        optionB.setEnabled(false);
        optionC.setEnabled(false);
        optionD.setEnabled(false);
        new Handler().postDelayed(() -> {
            questionIndex++;
            // A round lasts for the smaller of the limit and the number of questions: a limit of
            // 10 with 7 questions ends after 7, and with no questions the round ends at once with
            // 0 coins.
            if (questionIndex >= Math.min(Integer.parseInt(AppPrefs.getPref(appContext, "quiz_question_limit")), questions.size())) {
                int coins = correctCount * Integer.parseInt(AppPrefs.getPref(appContext, "per_quiz_coin"));
                // Parsing rewardText means the shown balance must be a number, or this throws.
                rewardUser(0, String.valueOf(coins), Integer.parseInt(rewardText.getText().toString()), false);
                return;
            }
            Question question = questions.get(questionIndex);
            questionText.setText(question.question);
            optionA.setText(question.a);
            optionB.setText(question.b);
            optionC.setText(question.c);
            optionD.setText(question.d);
            for (TextView option : new TextView[]{optionA, optionB, optionC, optionD}) {
                // Clears the colour the previous answer left.
                option.setBackground(null);
                option.setEnabled(true);
            }
            optionAAnswered = optionBAnswered = optionCAnswered = optionDAnswered = false;
            // A new timer for each question, quiz_play_time seconds long and ticking every second.
            questionTimer = new QuizTickTimer(this, Long.parseLong(AppPrefs.getPref(appContext, "quiz_play_time")) * 1000, 1000);
            questionTimer.start();
        }, 1000);
    }

    /**
     * A wrong answer only advances to the next question; correctCount is unchanged.
     */
    public void onWrongAnswer() {
        nextQuestion();
    }

    // Credits coins: a round's coins (ad false) count the round toward daily_quiz_count, a banner
    // click's coins (ad true) count nothing. type and points are not needed here: the balance shown
    // is the one updatePoints keeps.
    public void rewardUser(int type, String coins, int points, boolean ad) {
        String todayDate = AppPrefs.getPref(appContext, "today_date");
        // Example: 4 right answers at a per_quiz_coin of 5 credit "20" under "quiz"; coins from an
        // ad click go under "apps".
        AppPrefs.updatePoints(appContext, Integer.parseInt(coins), 0, ad ? "apps" : "quiz", todayDate);
        rewardText.setText(AppPrefs.getPref(appContext, "user_points"));
        if (ad) {
            return;
        }
        // The count is stored together with today's date, so the reset in onCreate keeps it until
        // the date changes.
        AppPrefs.putString(appContext, "quiz_count", String.valueOf(Integer.parseInt(AppPrefs.getPref(appContext, "quiz_count")) + 1));
        AppPrefs.putString(appContext, "last_date_quiz", todayDate);

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(appContext, SweetAlertDialog.SUCCESS_TYPE);
        // Not cancelable, so Collect, which dismisses the dialog and finishes the activity, is the
        // only way out.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setTitleText(getResources().getString(R.string.you_won));
        sweetAlertDialog.setContentText(coins + " coins for " + correctCount + " right answers");
        sweetAlertDialog.setConfirmText("Collect");
        sweetAlertDialog.setConfirmClickListener(dialog -> {
            dialog.dismiss();
            finish();
        });
        sweetAlertDialog.show();
    }
}
