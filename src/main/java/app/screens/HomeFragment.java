/*
 * Inflates the home layout, loads the game banner image from a stored URL with Glide, and wires
 * each task button either to a listener class or to openScreen. The listener classes get this
 * fragment and use its public context, bannerType and link helpers. onResume re-reads the coin
 * balance from preferences each time the screen returns, so credits made on other screens show up.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.CaptchaActivity;
import com.galbelia.reward.activity.PrivacyActivity;
import com.galbelia.reward.activity.ScratchActivity;
import com.galbelia.reward.activity.SpinActivity;

import app.rewards.core.util.AppPrefs;

// The user's coins, a button for every task screen and the game banner.
public class HomeFragment extends Fragment {
    /**
     * Set in onAttach; every preference read here goes through it, so it is null until the
     * fragment is attached.
     */
    public Context context;
    public String bannerType;
    public TextView userPointsText;
    public ImageView gameBanner;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        userPointsText = view.findViewById(R.id.user_points_text_view);
        gameBanner = view.findViewById(R.id.home_game_banner);
        // how the banner opens: "external", "inapp", anything else the game screen
        bannerType = AppPrefs.getPref(context, "game_home_banner_game_activity");
        Glide.with(context).load(AppPrefs.getPref(context, "home_game_banner")).into(gameBanner);
        // Only "true", in any case, hides the banner; the click listener below is attached either
        // way.
        if (AppPrefs.getPref(context, "game_home_banner_hide").equalsIgnoreCase("true")) {
            gameBanner.setVisibility(View.GONE);
        }
        gameBanner.setOnClickListener(new BannerClickListener(this));
        view.findViewById(R.id.apps_btn).setOnClickListener(new AppsClickListener(this));
        view.findViewById(R.id.game_btn).setOnClickListener(new GameClickListener(this));
        view.findViewById(R.id.gift_card_btn).setOnClickListener(new GiftCardClickListener(this));
        view.findViewById(R.id.quiz_btn).setOnClickListener(new QuizOpenListener(this));
        view.findViewById(R.id.video_btn).setOnClickListener(new VideoClickListener(this));
        view.findViewById(R.id.visit_btn).setOnClickListener(new VisitClickListener(this));
        view.findViewById(R.id.watch_btn).setOnClickListener(new WatchClickListener(this));
        // These three screens open directly; the other buttons go through their own listener
        // classes.
        view.findViewById(R.id.spin_btn).setOnClickListener(v -> openScreen(SpinActivity.class));
        view.findViewById(R.id.scratch_btn).setOnClickListener(v -> openScreen(ScratchActivity.class));
        view.findViewById(R.id.captcha_btn).setOnClickListener(v -> openScreen(CaptchaActivity.class));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppPrefs.savePref(context, "exit", "exit");
        // Read on every resume, so coins credited on other screens appear once the user comes
        // back.
        userPointsText.setText(AppPrefs.getPref(context, "user_points"));
    }

    public void openScreen(Class<?> cls) {
        AppPrefs.openActivity(context, cls, "");
        // Called right after the start, so the custom enter and exit animations replace the
        // default transition.
        requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    public void openExternalLink(CharSequence link) {
        // startActivity throws ActivityNotFoundException if no installed app can view the parsed
        // URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.toString())));
    }

    public void openInAppLink(CharSequence link) {
        // Shows the link inside PrivacyActivity, which receives it as the "url" extra.
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("url", link.toString());
        startActivity(intent);
    }
}
