package com.galbelia.reward.activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class QuizActivity extends AppCompatActivity {
    public Context appContext;
    public TextView optionA, optionB, optionC, optionD, timerText, rewardText;
    public boolean optionAAnswered, optionBAnswered, optionCAnswered, optionDAnswered, countdownRunning, flagTimerRunning;
    public int correctCount, questionIndex;
    public CountDownTimer questionTimer;
    public List<Question> questions = new ArrayList<>();

    public static class Question {
        public String question, a, b, c, d, answer;
    }

    public static void continueAfterConfirm(QuizActivity activity) {
    }

    public static void onTimeUp(QuizActivity activity) {
    }

    public void nextQuestion() {
    }

    public void onWrongAnswer() {
    }

    public void rewardUser(int type, String coins, int points, boolean ad) {
    }
}
