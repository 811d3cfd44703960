/*
 * A captcha screen. It loads a banner from the network named in ads_type, tracks how many captchas
 * were solved today, and credits coins through AppPrefs.updatePoints. The day comes from the
 * stored today_date string, not the device clock: captcha_count is today's only while
 * last_date_captcha equals it. Banner clicks are handled in onPause, where adTimerActive and
 * clickTimerActive decide between starting the ad-credit timers and blocking the user.
 */
package com.galbelia.reward.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.captiontypingapp.captionapptypingapp.R;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Random;

import app.listeners.CaptchaBannerListener;
import app.listeners.CaptchaCountdownTimer;
import app.listeners.CaptchaFlagTimer;
import app.rewards.core.util.AppPrefs;

/**
 * Shows a random captcha; typing it as shown and Submit credits captcha_price_coins and shows a new
 * one, up to daily_captcha_count captchas a day.
 */
public class CaptchaActivity extends AppCompatActivity {
    public Context context;
    /**
     * Never assigned in this class; onPause only reads them.
     */
    public boolean adTimerActive, clickTimerActive;
    public TextView pointsText, captchaLeftText, captchaText;
    public EditText captchaInput;
    public Button submitButton;
    /**
     * The current captcha. Submit compares the input with it exactly, case included.
     */
    public String captcha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captcha);
        context = this;
        pointsText = findViewById(R.id.points_text);
        captchaLeftText = findViewById(R.id.captcha_left_text);
        captchaText = findViewById(R.id.captcha_text);
        captchaInput = findViewById(R.id.captcha_input);
        submitButton = findViewById(R.id.submit_button);
        pointsText.setText(AppPrefs.getPref(context, "user_points"));

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        String adsType = AppPrefs.getPref(context, "ads_type");
        if (adsType.equalsIgnoreCase("startapp")) {
            // StartApp banners go through CaptchaBannerListener. The Unity and AppLovin banners
            // are added to the container before they load.
            new Banner(this, new CaptchaBannerListener(this, bannerContainer)).loadAd(300, 50);
        } else if (adsType.equalsIgnoreCase("unity")) {
            BannerView unityBanner = new BannerView(this, AppPrefs.getPref(context, "unity_banner_id"), new UnityBannerSize(320, 50));
            bannerContainer.addView(unityBanner);
            unityBanner.load();
        } else if (adsType.equalsIgnoreCase("applovin")) {
            MaxAdView applovinBanner = new MaxAdView(AppPrefs.getPref(context, "applovin_banner_id"), this);
            bannerContainer.addView(applovinBanner);
            applovinBanner.loadAd();
        }

        submitButton.setOnClickListener(v -> {
            // The limit is checked first, so a right answer after the daily limit earns nothing.
            if (captchasLeft() <= 0) {
                AppPrefs.showToast(context, "Today's captchas are over, come back tomorrow");
            } else if (!captchaInput.getText().toString().equals(captcha)) {
                AppPrefs.showToast(context, "Wrong captcha, please try again");
            } else {
                String today = AppPrefs.getPref(context, "today_date");
                // solvedToday already returns 0 when the stored day is old, so the first captcha
                // of a new day saves a count of 1.
                AppPrefs.setPref(context, "captcha_count", String.valueOf(solvedToday() + 1));
                AppPrefs.setPref(context, "last_date_captcha", today);
                // Type 0 with points 0 adds exactly captcha_price_coins to the balance.
                addCoins(0, AppPrefs.getPref(context, "captcha_price_coins"), 0, false);
                AppPrefs.showToast(context, "Right! You won " + AppPrefs.getPref(context, "captcha_price_coins") + " coins");
                newCaptcha();
            }
        });
        newCaptcha();
    }

    // captchas solved today; the count of an older day is over
    public int solvedToday() {
        // When the stored day is old, captcha_count is never parsed and the result is 0.
        if (AppPrefs.getPref(context, "last_date_captcha").equals(AppPrefs.getPref(context, "today_date"))) {
            return Integer.parseInt(AppPrefs.getPref(context, "captcha_count"));
        }
        return 0;
    }

    public int captchasLeft() {
        // Example: a daily limit of 10 with 4 solved today leaves 6. The result is negative if
        // solvedToday exceeds the limit.
        return Integer.parseInt(AppPrefs.getPref(context, "daily_captcha_count")) - solvedToday();
    }

    public void newCaptcha() {
        // The set has no I, O, i, l, o, 0 or 1, which leaves 55 characters in all.
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder text = new StringBuilder();
        Random random = new Random();
        // Six picks with repetition allowed, so there are 55^6 possible codes.
        for (int i = 0; i < 6; i++) {
            text.append(chars.charAt(random.nextInt(chars.length())));
        }
        captcha = text.toString();
        captchaText.setText(captcha);
        captchaInput.setText("");
        // Clamped at 0 for display, because captchasLeft can be negative.
        captchaLeftText.setText("Captchas left today: " + Math.max(captchasLeft(), 0));
    }

    // type as updatePoints takes it: 0 adds the coins (a captcha), 1 sets the balance to points, the
    // balance shown, plus the coins (ad: CaptchaCountdownTimer's ad click)
    public void addCoins(int type, String coins, int points, boolean ad) {
        // Example: type 1, coins "5" and points 120 send 125, which becomes the balance. Type 0,
        // coins "5" and points 0 add 5.
        AppPrefs.updatePoints(context, points + Integer.parseInt(coins), type, ad ? "ads_click" : "captcha",
                AppPrefs.getPref(context, "today_date"));
        // Read back right away, because updatePoints has already stored the new balance locally.
        pointsText.setText(AppPrefs.getPref(context, "user_points"));
    }

    // a banner click (CaptchaBannerListener counts it) leaves the app for the ad:
    // CaptchaCountdownTimer credits ads_click_coins after ads_click_time seconds; a click again while
    // CaptchaFlagTimer runs is an invalid click and blocks the user for the day
    @Override
    protected void onPause() {
        super.onPause();
        // Reset first, so each counted click is handled once even if the screen pauses again.
        if (AppPrefs.invalidClickCount > 0) {
            AppPrefs.invalidClickCount = 0;
            String today = AppPrefs.getPref(context, "today_date");
            if (clickTimerActive) {
                AppPrefs.setPref(context, "last_date_invalid", today);
                // With 0 points and type 0 the balance is unchanged, but the server still gets an
                // "invalid" task for today.
                AppPrefs.updatePoints(context, 0, 0, "invalid", today);
                AppPrefs.showBlockDialog(context, this, "You are Blocked for today! Reason is: Invalid Clicks");
            } else if (!adTimerActive) {
                // ads_click_time is in seconds: "30" gives 30000 ms, ticking every second.
                long time = Long.parseLong(AppPrefs.getPref(context, "ads_click_time")) * 1000;
                new CaptchaCountdownTimer(this, time, 1000).start();
                new CaptchaFlagTimer(this, time, 1000).start();
            }
        }
    }
}
