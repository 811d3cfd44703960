/*
 * A game session screen. A JavaScript-enabled WebView shows the game while GameLoaderTimer runs
 * for game_play_time seconds. Continue credits a game if today's count allows it, then returns to
 * GameActivity. The daily counter restarts when last_date_game differs from the stored today_date.
 * A StartApp banner is shown only when ads_type is startapp, and onPause turns a counted banner
 * click into the GameCountdownTimer ad credit.
 */
package com.galbelia.reward.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.captiontypingapp.captionapptypingapp.R;
import com.startapp.sdk.ads.banner.Banner;

import app.listeners.GameBannerAdListener;
import app.listeners.GameCountdownTimer;
import app.listeners.GameLoaderTimer;
import app.rewards.core.util.AppPrefs;

/**
 * Shows the game's page from the "GAME_PASSING" extra and counts "game_play_time" seconds down;
 * then Continue credits "game_price_coins" while today's "game_count" is under "daily_game_count"
 * and goes back to GameActivity.
 */
public class GameLoader extends AppCompatActivity {
    public Context context;
    public boolean adTimerActive, countdownActive;
    public View continueButton;
    public TextView countdownText, pointsText;
    public WebView webView;
    public CountDownTimer gameTimer, adTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_loader);
        context = this;

        pointsText = findViewById(R.id.user_points_text_view);
        countdownText = findViewById(R.id.countdown_text);
        continueButton = findViewById(R.id.continue_button);
        pointsText.setText(AppPrefs.getPref(context, "user_points"));

        webView = findViewById(R.id.game_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("GAME_PASSING"));

        if (AppPrefs.getPref(context, "ads_type").equalsIgnoreCase("startapp")) {
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            new Banner(this, new GameBannerAdListener(this, bannerContainer)).loadAd(300, 50);
        }
        // Reset so that a click counted on an earlier screen does not start this screen's ad
        // timer.
        AppPrefs.clickCount = 0;
        // a banner click earns "ads_click_coins" once its "ads_click_time" seconds have run
        adTimer = new GameCountdownTimer(this, Long.parseLong(AppPrefs.getPref(context, "ads_click_time")) * 1000, 1000);

        // game_play_time is in seconds: "60" gives a 60000 ms timer that ticks every second.
        gameTimer = new GameLoaderTimer(this, Long.parseLong(AppPrefs.getPref(context, "game_play_time")) * 1000, 1000);
        gameTimer.start();

        continueButton.setOnClickListener(view -> {
            // Hidden before crediting, so the button cannot be tapped a second time while this
            // handler runs.
            continueButton.setVisibility(View.GONE);
            String today = AppPrefs.getPref(context, "today_date");
            if (!AppPrefs.getPref(context, "last_date_game").equals(today)) {
                // A new day clears the counter before the limit check.
                AppPrefs.setPref(context, "game_count", "0");
            }
            int gameCount = Integer.parseInt(AppPrefs.getPref(context, "game_count"));
            // Example: with a limit of 5 and 5 games already played today, game_warning_msg is
            // shown instead of a credit.
            if (gameCount < Integer.parseInt(AppPrefs.getPref(context, "daily_game_count"))) {
                AppPrefs.setPref(context, "game_count", String.valueOf(gameCount + 1));
                AppPrefs.setPref(context, "last_date_game", today);
                // The balance on screen is passed in, so the new sum shows without waiting for the
                // server.
                addCoins(0, AppPrefs.getPref(context, "game_price_coins"), Integer.parseInt(pointsText.getText().toString()));
            } else {
                AppPrefs.showMessage(context, AppPrefs.getPref(context, "game_warning_msg"));
            }
            // Runs on both outcomes, so this screen always ends by going back to GameActivity.
            onBackPressed();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // leaving for a clicked banner starts the ad-click timer
        if (AppPrefs.clickCount > 0 && !adTimerActive) {
            AppPrefs.clickCount = 0;
            adTimer.start();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opens a new GameActivity and finishes this one, so this screen does not stay on the back
        // stack.
        startActivity(new Intent(context, GameActivity.class));
        finish();
    }

    // type 0 is a played game (task "game", which counts it), type 1 the coins of an ad click;
    // points is the balance on screen
    public void addCoins(int type, String coins, int points) {
        // type only picks the task name; the balance change is always an addition (updatePoints
        // type 0). Example: coins "10" with points 200 shows 210.
        int amount = Integer.parseInt(coins);
        AppPrefs.updatePoints(context, amount, 0, type == 0 ? "game" : "apps", AppPrefs.getPref(context, "today_date"));
        pointsText.setText(String.valueOf(points + amount));
    }
}
