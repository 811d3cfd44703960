package app.listeners;

import android.view.View;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.QuizActivity;

public class QuizAnswerListener implements View.OnClickListener {
    public final QuizActivity activity;

    public QuizAnswerListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.timer.cancel();
        if (activity.questions.get(activity.currentIndex).answer.trim().toLowerCase().equals(activity.answerText.getText().toString().trim().toLowerCase())) {
            QuizActivity quizActivity = activity;
            quizActivity.correctCount++;
            activity.answerText.setBackground(activity.getResources().getDrawable(R.drawable.question_right));
            activity.answeredCorrectly = true;
            activity.onAnswerCorrect();
        } else {
            activity.answerText.setBackground(activity.getResources().getDrawable(R.drawable.question_wrong));
            activity.onAnswerWrong();
        }
    }
}
