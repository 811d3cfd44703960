/*
 * Runs daily-limited scratch cards and a banner-click reward, with every counter stored as a
 * string in AppPrefs. A tap checks cardsLeft, shows the prize and disables the button until
 * ScratchConfirmListener leads to continueAfterConfirm. That method records the card, credits it
 * and re-enables the button through showCard. onPause handles a counted banner click: a first
 * click starts ScratchAdTimer and ScratchTimer together, and a click while ScratchTimer runs
 * blocks the day.
 */
package com.galbelia.reward.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.applovin.mediation.ads.MaxAdView;
import com.captiontypingapp.captionapptypingapp.R;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.listeners.BannerAdListener;
import app.listeners.ScratchAdTimer;
import app.listeners.ScratchConfirmListener;
import app.listeners.ScratchTimer;
import app.rewards.core.util.AppPrefs;

/**
 * One card a time: Scratch reveals scratch_price_coins, the dialog's Collect credits them and
 * counts the card, up to daily_scratch_count cards a day.
 */
public class ScratchActivity extends AppCompatActivity {
    public Context context;
    /**
     * Read in onPause: timerRunning decides a block, and adTimerRunning decides whether a new
     * reward can start.
     */
    public boolean adTimerRunning, timerRunning;
    public TextView coinsText, cardsLeftText;
    public Button scratchCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);
        context = this;
        AppPrefs.initialize(this);
        coinsText = findViewById(R.id.coins_text);
        cardsLeftText = findViewById(R.id.cards_left_text);
        scratchCard = findViewById(R.id.scratch_card);
        coinsText.setText(AppPrefs.getString(context, "user_points"));

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        String adsType = AppPrefs.getString(context, "ads_type");
        if (adsType.equalsIgnoreCase("startapp")) {
            new Banner(this, new BannerAdListener(this, bannerContainer)).loadAd(300, 50);
        } else if (adsType.equalsIgnoreCase("unity")) {
            BannerView unityBanner = new BannerView(this, AppPrefs.getString(context, "unity_banner_id"), new UnityBannerSize(320, 50));
            bannerContainer.addView(unityBanner);
            unityBanner.load();
        } else if (adsType.equalsIgnoreCase("applovin")) {
            MaxAdView applovinBanner = new MaxAdView(AppPrefs.getString(context, "applovin_banner_id"), this);
            bannerContainer.addView(applovinBanner);
            applovinBanner.loadAd();
        }

        scratchCard.setOnClickListener(v -> {
            // With zero or fewer cards left, a toast refuses the card and nothing is shown.
            if (cardsLeft() <= 0) {
                AppPrefs.showToast(context, "Today's scratch cards are over, come back tomorrow");
                return;
            }
            String coins = AppPrefs.getString(context, "scratch_price_coins");
            scratchCard.setText(coins + " coins");
            // Disabled so the card cannot be scratched again before Collect has counted it.
            scratchCard.setEnabled(false);
            SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitleText("You won");
            dialog.setContentText(coins + " coins");
            dialog.setConfirmText("Collect");
            dialog.setConfirmClickListener(new ScratchConfirmListener(this)).show();
        });
        showCard();
    }

    // cards scratched today; the count of an older day is over
    public int scratchedToday() {
        // Example: if last_date_scratch equals today_date and scratch_count is "2", this returns
        // 2; with any other date it returns 0 whatever count is stored.
        if (AppPrefs.getString(context, "last_date_scratch").equals(AppPrefs.getString(context, "today_date"))) {
            return Integer.parseInt(AppPrefs.getString(context, "scratch_count"));
        }
        return 0;
    }

    public int cardsLeft() {
        // A daily_scratch_count of 5 with 2 scratched leaves 3; a lowered limit can make this
        // negative, which showCard displays as 0.
        return Integer.parseInt(AppPrefs.getString(context, "daily_scratch_count")) - scratchedToday();
    }

    public void showCard() {
        cardsLeftText.setText("Cards left today: " + Math.max(cardsLeft(), 0));
        scratchCard.setText("Scratch");
        scratchCard.setEnabled(true);
    }

    public static void continueAfterConfirm(ScratchActivity activity) {
        String today = AppPrefs.getString(activity.context, "today_date");
        // scratchedToday is read before last_date_scratch is updated, so on a new day the count
        // restarts at 1 instead of adding to the old day's count.
        AppPrefs.putString(activity.context, "scratch_count", String.valueOf(activity.scratchedToday() + 1));
        AppPrefs.putString(activity.context, "last_date_scratch", today);
        // Type 0 with points 0 adds the card's price to the balance.
        activity.updateCoins(0, AppPrefs.getString(activity.context, "scratch_price_coins"), 0);
        AppPrefs.loadingDialog.dismiss();
        activity.showCard();
    }

    // type as updatePoints takes it: 0 adds the coins (a card), 1 sets the balance to points, the
    // balance shown, plus the coins (ScratchAdTimer's ad click)
    public void updateCoins(int type, String coins, int points) {
        // Example with type 1: a shown balance of 100 and coins of 10 pass 110 to updatePoints.
        AppPrefs.updatePoints(context, points + Integer.parseInt(coins), type, type == 0 ? "scratch" : "ads_click",
                AppPrefs.getString(context, "today_date"));
        coinsText.setText(AppPrefs.getString(context, "user_points"));
    }

    // a banner click (BannerAdListener counts it) leaves the app for the ad: ScratchAdTimer credits
    // ads_click_coins after ads_click_time seconds; a click again while ScratchTimer runs is an
    // invalid click and blocks the user for the day
    @Override
    protected void onPause() {
        super.onPause();
        if (AppPrefs.invalidClickCount > 0) {
            // Cleared at once, so a later pause without a new click does nothing.
            AppPrefs.invalidClickCount = 0;
            String today = AppPrefs.getString(context, "today_date");
            if (timerRunning) {
                AppPrefs.putString(context, "last_date_invalid", today);
                // Records the invalid click under "invalid" with zero coins, after today is stored
                // as the invalid date.
                AppPrefs.updatePoints(context, 0, 0, "invalid", today);
                AppPrefs.showBlockDialog(context, this, "You are Blocked for today! Reason is: Invalid Clicks");
            } else if (!adTimerRunning) {
                // ads_click_time is in seconds: 15 gives 15000 ms for both timers, which start
                // together.
                long time = Long.parseLong(AppPrefs.getString(context, "ads_click_time")) * 1000;
                new ScratchAdTimer(this, time, 1000).start();
                new ScratchTimer(this, time, 1000).start();
            }
        }
    }
}
