/*
 * Click handler for the home banner that chooses its action from the fragment's bannerType. It
 * opens an external or in-app link read from the game_home_banner_link pref, or otherwise
 * GameActivity.
 */
package app.screens;

import android.view.View;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.GameActivity;

import app.rewards.core.util.AppPrefs;

public class BannerClickListener implements View.OnClickListener {
    public final HomeFragment fragment;


    public BannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The match ignores case, so "External" and "INAPP" also count; bannerType must be
        // non-null here or the call throws.
        if (fragment.bannerType.equalsIgnoreCase("external")) {
            fragment.openExternalLink(AppPrefs.getPref(fragment.context, "game_home_banner_link"));
        } else if (fragment.bannerType.equalsIgnoreCase("inapp")) {
            fragment.openInAppLink(AppPrefs.getPref(fragment.context, "game_home_banner_link"));
        } else {
            // Any other value, including an empty one, falls back to GameActivity with the slide
            // animation.
            AppPrefs.openActivity(fragment.context, GameActivity.class, "");
            fragment.requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        }
    }
}
