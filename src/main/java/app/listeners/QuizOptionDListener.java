/*
 * Handles a tap on option D in the same way. The question timer is cancelled, then D's text is
 * checked against the answer of the question at questionIndex. On a match, correctCount rises and
 * nextQuestion runs; on a mismatch, D gets the wrong background and onWrongAnswer runs.
 */
package app.listeners;

import android.view.View;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.QuizActivity;

public class QuizOptionDListener implements View.OnClickListener {
    public final QuizActivity activity;

    public QuizOptionDListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The timer is stopped before anything else, so it halts for both right and wrong picks.
        activity.questionTimer.cancel();
        String answer = activity.questions.get(activity.questionIndex).answer;
        // Trimming and lower-casing both strings means "Rome" and " rome " are treated as equal.
        if (answer.trim().toLowerCase().equals(activity.optionD.getText().toString().trim().toLowerCase())) {
            activity.correctCount++;
            //when answer is correct
            activity.optionD.setBackground(activity.getResources().getDrawable(R.drawable.question_right));
            activity.optionDAnswered = true;
            activity.nextQuestion();
        } else {
            //when answer is incorrect
            activity.optionD.setBackground(activity.getResources().getDrawable(R.drawable.question_wrong));
            activity.onWrongAnswer();
        }
    }
}
