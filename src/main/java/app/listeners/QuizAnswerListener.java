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
        activity.questionTimer.cancel();
        if (activity.questions.get(activity.questionIndex).answer.trim().toLowerCase().equals(activity.optionB.getText().toString().trim().toLowerCase())) {
            QuizActivity quizActivity = activity;
            quizActivity.correctCount++;
            activity.optionB.setBackground(activity.getResources().getDrawable(R.drawable.question_right));
            activity.optionBAnswered = true;
            activity.nextQuestion();
        } else {
            activity.optionB.setBackground(activity.getResources().getDrawable(R.drawable.question_wrong));
            activity.onWrongAnswer();
        }
    }
}
