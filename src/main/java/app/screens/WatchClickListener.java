/*
 * Click handler on the home screen that opens WatchAndEarnActivity from the HomeFragment's stored
 * context. It passes an empty string as the extra argument.
 */
package app.screens;

import android.view.View;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.WatchAndEarnActivity;

import app.rewards.core.util.AppPrefs;

public class WatchClickListener implements View.OnClickListener {
    public final HomeFragment fragment;


    public WatchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppPrefs.openActivity(fragment.context, WatchAndEarnActivity.class, "");
        // Runs right after the launch request so the animation applies to it; requireActivity
        // throws if the fragment is detached.
        fragment.requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
