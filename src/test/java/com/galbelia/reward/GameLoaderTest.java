/*
 * Plays game 1 from GameActivity against the stub and checks the GameLoader screen. The continue
 * button stays hidden until the play time runs out. Continuing credits 20 coins and raises
 * game_count, and GameActivity then shows both. After three games, a fourth continue credits
 * nothing. A banner click pays the ad-click coins once its timer ends, without counting as a game.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.galbelia.reward.activity.GameActivity;
import com.galbelia.reward.activity.GameLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.listeners.GameBannerAdListener;

@RunWith(RobolectricTestRunner.class)
public class GameLoaderTest {

    // game 1 opened from GameActivity and its play time run out
    public GameLoader openGame1() {
        GameActivity games = Robolectric.buildActivity(GameActivity.class).setup().get();
        games.miniGameLayout1.performClick();
        // The loader is built from the intent GameActivity started, so it loads game 1's URL.
        GameLoader loader = (GameLoader) Host.next(games);
        assertEquals("https://example.com/g1", shadowOf(loader.webView).getLastLoadedUrl());
        assertEquals(View.GONE, loader.continueButton.getVisibility());
        // Moving the main looper on 31 s lets the play timer run out and show the continue button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.VISIBLE, loader.continueButton.getVisibility());
        return loader;
    }

    public int gameCount(String email) {
        return Integer.parseInt(Host.server.users.get(email).optString("game_count"));
    }

    @Test
    public void continuingAPlayedGameCreditsItsCoinsAndCountsIt() throws Exception {
        Host.server();
        Host.launch("game@example.com");
        GameLoader loader = openGame1();
        loader.continueButton.performClick();
        // Waiting on the stub's game_count makes sure the credit request was answered before
        // points are read.
        Host.await(() -> gameCount("game@example.com") == 1);
        // 100 to start plus 20 for game 1 gives 120.
        assertEquals(120, Host.serverPoints("game@example.com"));
        assertEquals("120", loader.pointsText.getText().toString());

        // Continuing started GameActivity again, which shows the new points and count.
        GameActivity games = (GameActivity) Host.next(loader);
        assertEquals("120", games.userPointsText.getText().toString());
        assertEquals("1", games.gameCountText.getText().toString());
    }

    @Test
    public void overTheDailyLimitNothingIsCredited() throws Exception {
        Host.server();
        Host.launch("limit@example.com");
        // Three games at 20 each take 100 to 160 and game_count to 3.
        for (int game = 1; game <= 3; game++) {
            openGame1().continueButton.performClick();
            int played = game;
            Host.await(() -> gameCount("limit@example.com") == played);
        }
        GameLoader loader = openGame1();
        loader.continueButton.performClick();
        // The refusal happens on the phone, so the points are checked at once without waiting.
        assertEquals("You have played all games for today", ShadowToast.getTextOfLatestToast());
        assertEquals("160", loader.pointsText.getText().toString());
        assertEquals(160, Host.serverPoints("limit@example.com"));
        assertEquals(3, gameCount("limit@example.com"));
    }

    @Test
    public void aBannerClickPaysTheAdClickCoinsAfterItsTime() throws Exception {
        Host.server();
        Host.launch("banner@example.com");
        GameActivity games = Robolectric.buildActivity(GameActivity.class).setup().get();
        // promotion 1 opens with "chrome_earning_tab": launchGameLoader
        games.promotionImage1.performClick();
        // Built from the started intent so the loader opens promotion 1's URL.
        ActivityController<GameLoader> loader = Robolectric.buildActivity(GameLoader.class, shadowOf(games).getNextStartedActivity()).setup();
        assertEquals("https://example.com/pg1", shadowOf(loader.get().webView).getLastLoadedUrl());
        // the stand-in banner never fills, so its listener hears the click
        new GameBannerAdListener(loader.get(), new LinearLayout(loader.get())).onClick(null);
        // Pausing stands for leaving to the ad; 11 s on the looper lets the click timer end and
        // credit 2 coins, so 100 becomes 102 on screen and then on the stub.
        loader.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("102", loader.get().pointsText.getText().toString());
        Host.await(() -> "102".equals(Host.server.users.get("banner@example.com").optString("points")));
        assertEquals(102, Host.serverPoints("banner@example.com"));
        // game_count stays 0 because an ad click is not a game.
        assertEquals(0, gameCount("banner@example.com"));
    }
}
