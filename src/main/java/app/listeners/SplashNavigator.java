/*
 * Runs the splash screen's exit step. A logged-in user goes to MainActivity. Otherwise today's
 * date is written to today_date as dd-MM-yyyy and LoginActivity opens. In both cases the
 * enter/exit animation is applied and the splash finishes.
 */
package app.listeners;

import android.util.Log;

import app.rewards.core.util.AppPrefs;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.LoginActivity;
import com.galbelia.reward.activity.MainActivity;
import com.galbelia.reward.activity.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SplashNavigator implements Runnable {

    public final SplashActivity splashActivity;

    public SplashNavigator(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        if (splashActivity.loggedIn) {
            AppPrefs.openActivity(splashActivity.activity, MainActivity.class, "");
        } else {
            // Only the logged-out path refreshes today_date here. The install task's invalid-click
            // check parses today_date with this same pattern.
            final String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
            AppPrefs.setPref(splashActivity.activity, "today_date", currentDate);
            Log.e("TAG", "onInit: else part of no login");
            AppPrefs.openActivity(splashActivity.activity, LoginActivity.class, "");
        }

        splashActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
        splashActivity.finish();
    }
}
