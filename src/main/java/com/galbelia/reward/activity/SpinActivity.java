/*
 * Shows the stored points and today's remaining spins, and opens a confirm dialog only while
 * spinsLeft is above zero; the dialog's confirm goes to SpinConfirmListener. startSpin, given the
 * activity, picks a prize and passes it to addCoins, which credits through AppPrefs.updatePoints
 * and, for a spin, raises spin_count and stamps last_date_spin. onCreate compares last_date_spin
 * with today_date to reset the count on a new day. A StartApp banner loads only when ads_type is
 * startapp, and onResume starts the two timers built from ads_click_time.
 */
package com.galbelia.reward.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.captiontypingapp.captionapptypingapp.R;
import com.startapp.sdk.ads.banner.Banner;

import java.util.Random;

import app.listeners.SpinBannerListener;
import app.listeners.SpinConfirmListener;
import app.listeners.SpinCountdownTimer;
import app.listeners.SpinFlagTimer;
import app.rewards.core.util.AppPrefs;

/**
 * The spin wheel: the user's points, today's spins left of daily_spin_count and a spin button. A
 * confirmed spin wins one of spin_point_1 to spin_point_10 at random.
 */
public class SpinActivity extends AppCompatActivity {
    public Context context;
    /**
     * Neither flag is written in this class; onResume only reads clickTimerActive.
     */
    public boolean adTimerActive, clickTimerActive;
    public TextView pointsText, spinsLeftText, prizeText;
    public Button spinButton;
    /**
     * Both timers run for the same length, ads_click_time seconds, and tick once a second.
     */
    public CountDownTimer adTimer, clickTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        context = SpinActivity.this;
        AppPrefs.initialize(this);

        pointsText = findViewById(R.id.points_text);
        spinsLeftText = findViewById(R.id.spins_left_text);
        prizeText = findViewById(R.id.prize_text);
        spinButton = findViewById(R.id.spin_button);
        pointsText.setText(AppPrefs.getPref(context, "user_points"));

        if (AppPrefs.getPref(context, "ads_type").equalsIgnoreCase("startapp")) {
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            new Banner(this, new SpinBannerListener(this, bannerContainer)).loadAd(300, 50);
        }
        // ads_click_time holds seconds and the timers take milliseconds, so 10 becomes 10000; a
        // value that is not a whole number makes parseLong throw and onCreate fail.
        long clickTime = Long.parseLong(AppPrefs.getPref(context, "ads_click_time")) * 1000;
        adTimer = new SpinCountdownTimer(this, clickTime, 1000);
        clickTimer = new SpinFlagTimer(this, clickTime, 1000);

        // spin_count counts the spins of last_date_spin only
        if (!AppPrefs.getPref(context, "last_date_spin").equals(AppPrefs.getPref(context, "today_date"))) {
            // The reset happens before spinsLeft is first shown, so 5 spins used yesterday do not
            // lower today's count.
            AppPrefs.putString(context, "spin_count", "0");
        }
        spinsLeftText.setText("Spins left today: " + spinsLeft());

        spinButton.setOnClickListener(v -> {
            // With daily_spin_count 5 and spin_count 5 this is 0 and no dialog opens; a negative
            // result is refused the same way.
            if (spinsLeft() <= 0) {
                AppPrefs.showToast(context, getResources().getString(R.string.today_chance_over));
                return;
            }
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setTitleText("Spin");
            // Only spin_point_10's value is shown as the top prize, whatever the other nine keys
            // hold.
            sweetAlertDialog.setContentText("Spin the wheel and win up to " + AppPrefs.getPref(context, "spin_point_10") + " coins");
            sweetAlertDialog.setConfirmText("Spin");
            sweetAlertDialog.setConfirmClickListener(new SpinConfirmListener(this));
            sweetAlertDialog.show();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from an ad that a banner click (counted by SpinBannerListener) opened: the countdown
        // credits ads_click_coins when it ends; a click again while the flag timer runs earns nothing.
        if (AppPrefs.invalidClickCount > 0) {
            if (!clickTimerActive) {
                adTimer.start();
                clickTimer.start();
            }
            // The count is cleared in both branches, so one return from an ad handles every click
            // made before it.
            AppPrefs.invalidClickCount = 0;
        }
    }

    /**
     * daily_spin_count minus spin_count, both parsed from stored strings; 5 and 2 give 3, and a
     * value that is not a number throws NumberFormatException.
     */
    public int spinsLeft() {
        return Integer.parseInt(AppPrefs.getPref(context, "daily_spin_count")) - Integer.parseInt(AppPrefs.getPref(context, "spin_count"));
    }

    // wins one of the ten prizes at random
    public static void startSpin(SpinActivity activity) {
        // nextInt(10) gives 0 to 9, so adding 1 picks one of the keys spin_point_1 to
        // spin_point_10 with equal chance.
        String prize = AppPrefs.getPref(activity.context, "spin_point_" + (new Random().nextInt(10) + 1));
        activity.prizeText.setText("You won " + prize + " coins");
        // The balance on screen is passed as points, so the label must hold a whole number or
        // parseInt throws.
        activity.addCoins(0, prize, Integer.parseInt(activity.pointsText.getText().toString()));
    }

    // Credits coins: type 0 a spin's prize, which counts the spin; type 1 a banner click's coins,
    // which count nothing. points is not needed here: the balance shown is the one updatePoints keeps.
    public void addCoins(int type, String coins, int points) {
        // The same today_date string is sent with the update and stored as last_date_spin, so
        // onCreate's comparison matches for the rest of that day.
        String todayDate = AppPrefs.getPref(context, "today_date");
        // Type 0 is tagged "spin" and any other type "apps"; the third argument is always 0 here.
        AppPrefs.updatePoints(context, Integer.parseInt(coins), 0, type == 0 ? "spin" : "apps", todayDate);
        pointsText.setText(AppPrefs.getPref(context, "user_points"));
        if (type == 0) {
            // spin_count is raised only after the credit, so "2" becomes "3" and spinsLeft drops
            // by one.
            AppPrefs.putString(context, "spin_count", String.valueOf(Integer.parseInt(AppPrefs.getPref(context, "spin_count")) + 1));
            AppPrefs.putString(context, "last_date_spin", todayDate);
            spinsLeftText.setText("Spins left today: " + spinsLeft());
        }
    }
}
