/*
 * Click handler on the home screen that opens GameActivity from the HomeFragment's stored context.
 * It passes an empty string as the extra argument.
 */
package app.screens;

import android.view.View;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.GameActivity;

import app.rewards.core.util.AppPrefs;

public class GameClickListener implements View.OnClickListener {
    public final HomeFragment fragment;


    public GameClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppPrefs.openActivity(fragment.context, GameActivity.class, "");
        // Runs right after the launch request so the animation applies to it; requireActivity
        // throws if the fragment is detached.
        fragment.requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
