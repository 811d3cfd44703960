/*
 * Click handler on the home screen that opens AppsActivity from the HomeFragment's stored context.
 * It passes an empty string as the extra argument to AppPrefs.openActivity.
 */
package app.screens;

import android.view.View;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.AppsActivity;

import app.rewards.core.util.AppPrefs;

public class AppsClickListener implements View.OnClickListener {
    public final HomeFragment fragment;


    public AppsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppPrefs.openActivity(fragment.context, AppsActivity.class, "");
        // Runs right after the launch request, as overridePendingTransition requires, so the
        // enter/exit animation applies to it. requireActivity throws if the fragment is detached.
        fragment.requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
