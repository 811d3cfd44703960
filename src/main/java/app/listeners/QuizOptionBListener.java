/*
 * Handles a tap on answer B of the quiz screen. It stops the question timer, then compares the
 * current question's answer with B's text, ignoring case and outer spaces. On a match it counts a
 * correct answer, gives B the right-answer drawable, sets optionBAnswered and moves on. Otherwise
 * it gives B the wrong-answer drawable and calls onWrongAnswer.
 */
package app.listeners;

import android.view.View;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.QuizActivity;

public class QuizOptionBListener implements View.OnClickListener {
    public final QuizActivity activity;

    public QuizOptionBListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Cancelled before the check, so the timer is stopped on both outcomes.
        activity.questionTimer.cancel();
        // Example: the answer " Paris" and the button text "paris " both become "paris", so they
        // match.
        if (activity.questions.get(activity.questionIndex).answer.trim().toLowerCase().equals(activity.optionB.getText().toString().trim().toLowerCase())) {
            activity.correctCount++;
            activity.optionB.setBackground(activity.getResources().getDrawable(R.drawable.question_right));
            activity.optionBAnswered = true;
            activity.nextQuestion();
        } else {
            activity.optionB.setBackground(activity.getResources().getDrawable(R.drawable.question_wrong));
            activity.onWrongAnswer();
        }
    }
}
