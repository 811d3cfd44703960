/*
 * Builds a game-list screen from string values kept in AppPrefs: points and game counters, a strip
 * of up to four promotion banners, two featured mini-game slots and eighteen game cards. Each slot
 * has an enable flag. A flag equal to "true", in any letter case, gets a Glide-loaded image and a
 * click handler, and game slots also get a title. Any other flag hides the slot with GONE. Banner
 * clicks go to launchGameLoader or openExternalLink, which start activities through
 * startActivitySafely. Game clicks are passed to Utils.launchActivityAndFinish with a GameLoader
 * intent. Game slots are wired only when AppPrefs reports the network as usable, while banners are
 * set up either way.
 */
package com.galbelia.reward.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.captiontypingapp.captionapptypingapp.R;
import com.safedk.android.utils.Logger;

import app.rewards.core.util.AppPrefs;
import util.Utils;

/**
 * Holds a direct reference to every slot view. All view fields are assigned in onCreate, so they
 * stay null until setContentView and the lookups below have run.
 */
public class GameActivity extends AppCompatActivity{

    /**
     * The two featured slots are filled from the g1 and g2 preference keys, separately from the
     * numbered grid.
     */
    public ImageView miniGameImage1, miniGameImage2;
    public TextView miniGameTitle1, miniGameTitle2;
    public CardView miniGameLayout1, miniGameLayout2;
    /**
     * Grid slot n of the image, name and card groups is filled from preference keys g(n+2). For
     * example, gameImage1, gameName1 and gameCard1 use g3, and gameImage18 uses g20.
     */
    public ImageView gameImage1, gameImage2, gameImage3, gameImage4, gameImage5, gameImage6, gameImage7, gameImage8, gameImage9, gameImage10,
            gameImage11, gameImage12, gameImage13, gameImage14, gameImage15, gameImage16, gameImage17, gameImage18;
    public TextView gameName1, gameName2, gameName3, gameName4, gameName5, gameName6, gameName7, gameName8, gameName9, gameName10,
            gameName11, gameName12, gameName13, gameName14, gameName15, gameName16, gameName17, gameName18;
    /**
     * The card is the click target, and it is the view hidden when its flag is not "true".
     */
    public CardView gameCard1, gameCard2, gameCard3, gameCard4, gameCard5, gameCard6, gameCard7, gameCard8, gameCard9, gameCard10,
            gameCard11, gameCard12, gameCard13, gameCard14, gameCard15, gameCard16, gameCard17, gameCard18;
    /**
     * userPointsText is refreshed in onResume, while the two counters are set only once in
     * onCreate.
     */
    public TextView userPointsText, gameCountText, totalGameText;
    /**
     * Its height comes from the pg_banner_height preference in onCreate.
     */
    public LinearLayout promotionLayout;
    /**
     * Promotion images for the pg1 to pg4 keys, in that order.
     */
    public ImageView promotionImage1, promotionImage2, promotionImage3, promotionImage4;

    /**
     * Same object as this, assigned in onCreate and used as the Context for preference reads,
     * Glide requests and intents.
     */
    public GameActivity activity;

    /**
     * Re-reads the points every time the screen returns to the foreground, so a value saved by
     * another screen shows here. onResume follows onCreate, so activity and the view are already
     * set when this runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        userPointsText.setText(AppPrefs.getString(activity, "user_points"));
    }

    /**
     * Reads every stored value once. Apart from the points in onResume and the links read at click
     * time, nothing on this screen refreshes while it stays open.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, otherwise the lookups return null.
        setContentView(R.layout.activity_game);

        activity = GameActivity.this;
        userPointsText = findViewById(R.id.user_points_text_view);
        gameCountText = findViewById(R.id.game_count_textView);
        totalGameText = findViewById(R.id.total_game);

        promotionLayout = findViewById(R.id.promotion_height);
        promotionImage1 = findViewById(R.id.promotion_1);
        promotionImage2 = findViewById(R.id.promotion_2);
        promotionImage3 = findViewById(R.id.promotion_3);
        promotionImage4 = findViewById(R.id.promotion_4);

        miniGameImage1 = findViewById(R.id.mp_game1);
        miniGameImage2 = findViewById(R.id.mp_game2);
        miniGameLayout1 = findViewById(R.id.mp_game1_layout);
        miniGameLayout2 = findViewById(R.id.mp_game2_layout);
        miniGameTitle1 = findViewById(R.id.mp_game1_title);
        miniGameTitle2 = findViewById(R.id.mp_game2_title);

        gameImage1 = findViewById(R.id.game_image1);
        gameImage2 = findViewById(R.id.game_image2);
        gameImage3 = findViewById(R.id.game_image3);
        gameImage4 = findViewById(R.id.game_image4);
        gameImage5 = findViewById(R.id.game_image5);
        gameImage6 = findViewById(R.id.game_image6);
        gameImage7 = findViewById(R.id.game_image7);
        gameImage8 = findViewById(R.id.game_image8);
        gameImage9 = findViewById(R.id.game_image9);
        gameImage10 = findViewById(R.id.game_image10);
        gameImage11 = findViewById(R.id.game_image11);
        gameImage12 = findViewById(R.id.game_image12);
        gameImage13 = findViewById(R.id.game_image13);
        gameImage14 = findViewById(R.id.game_image14);
        gameImage15 = findViewById(R.id.game_image15);
        gameImage16 = findViewById(R.id.game_image16);
        gameImage17 = findViewById(R.id.game_image17);
        gameImage18 = findViewById(R.id.game_image18);

        gameName1 = findViewById(R.id.game_name1);
        gameName2 = findViewById(R.id.game_name2);
        gameName3 = findViewById(R.id.game_name3);
        gameName4 = findViewById(R.id.game_name4);
        gameName5 = findViewById(R.id.game_name5);
        gameName6 = findViewById(R.id.game_name6);
        gameName7 = findViewById(R.id.game_name7);
        gameName8 = findViewById(R.id.game_name8);
        gameName9 = findViewById(R.id.game_name9);
        gameName10 = findViewById(R.id.game_name10);
        gameName11 = findViewById(R.id.game_name11);
        gameName12 = findViewById(R.id.game_name12);
        gameName13 = findViewById(R.id.game_name13);
        gameName14 = findViewById(R.id.game_name14);
        gameName15 = findViewById(R.id.game_name15);
        gameName16 = findViewById(R.id.game_name16);
        gameName17 = findViewById(R.id.game_name17);
        gameName18 = findViewById(R.id.game_name18);

        gameCard1 = findViewById(R.id.game1);
        gameCard2 = findViewById(R.id.game2);
        gameCard3 = findViewById(R.id.game3);
        gameCard4 = findViewById(R.id.game4);
        gameCard5 = findViewById(R.id.game5);
        gameCard6 = findViewById(R.id.game6);
        gameCard7 = findViewById(R.id.game7);
        gameCard8 = findViewById(R.id.game8);
        gameCard9 = findViewById(R.id.game9);
        gameCard10 = findViewById(R.id.game10);
        gameCard11 = findViewById(R.id.game11);
        gameCard12 = findViewById(R.id.game12);
        gameCard13 = findViewById(R.id.game13);
        gameCard14 = findViewById(R.id.game14);
        gameCard15 = findViewById(R.id.game15);
        gameCard16 = findViewById(R.id.game16);
        gameCard17 = findViewById(R.id.game17);
        gameCard18 = findViewById(R.id.game18);

        // The twenty game flags are read up front and compared to "true" further down. g1 and g2
        // feed the featured slots, and g3 to g20 feed grid cards 1 to 18.
        String is_g1_enable = AppPrefs.getString(activity,"is_g1_enable");
        String is_g2_enable = AppPrefs.getString(activity,"is_g2_enable");
        String is_g3_enable = AppPrefs.getString(activity,"is_g3_enable");
        String is_g4_enable = AppPrefs.getString(activity,"is_g4_enable");
        String is_g5_enable = AppPrefs.getString(activity,"is_g5_enable");
        String is_g6_enable = AppPrefs.getString(activity,"is_g6_enable");
        String is_g7_enable = AppPrefs.getString(activity,"is_g7_enable");
        String is_g8_enable = AppPrefs.getString(activity,"is_g8_enable");
        String is_g9_enable = AppPrefs.getString(activity,"is_g9_enable");
        String is_g10_enable = AppPrefs.getString(activity,"is_g10_enable");
        String is_g11_enable = AppPrefs.getString(activity,"is_g11_enable");
        String is_g12_enable = AppPrefs.getString(activity,"is_g12_enable");
        String is_g13_enable = AppPrefs.getString(activity,"is_g13_enable");
        String is_g14_enable = AppPrefs.getString(activity,"is_g14_enable");
        String is_g15_enable = AppPrefs.getString(activity,"is_g15_enable");
        String is_g16_enable = AppPrefs.getString(activity,"is_g16_enable");
        String is_g17_enable = AppPrefs.getString(activity,"is_g17_enable");
        String is_g18_enable = AppPrefs.getString(activity,"is_g18_enable");
        String is_g19_enable = AppPrefs.getString(activity,"is_g19_enable");
        String is_g20_enable = AppPrefs.getString(activity,"is_g20_enable");

        AppPrefs.initialize(activity);

        // Both counters are shown exactly as stored, with no number formatting. game_count goes to
        // the counter view and daily_game_count to the total view.
        gameCountText.setText(AppPrefs.getString(activity,"game_count"));
        totalGameText.setText(AppPrefs.getString(activity,"daily_game_count"));

        // The existing params object is edited and set back, because setLayoutParams is what makes
        // the layout apply the new height.
        ViewGroup.LayoutParams params = promotionLayout.getLayoutParams();
        // The stored height must be a plain decimal integer, and it is used in pixels. For
        // example, "300" gives a 300 pixel strip, while text such as "300dp" makes
        // Integer.parseInt throw NumberFormatException and onCreate fails.
        params.height = Integer.parseInt(AppPrefs.getString(activity,"pg_banner_height"));
        promotionLayout.setLayoutParams(params);

        String is_pg1_enable = AppPrefs.getString(activity,"is_pg1_enable");
        // The open-with mode is read once here and captured by the click lambda, but the link is
        // read again at each tap. A link saved later is therefore picked up, while a changed mode
        // is not until the screen is created again.
        String pg1_open_with = AppPrefs.getString(activity,"pg1_open_with");
        // The comparison ignores case, so "TRUE" or "True" also enable the banner, and any other
        // value hides it.
        if (is_pg1_enable.equalsIgnoreCase("true")) {
            Glide.with(activity).load(AppPrefs.getString(activity, "pg1_image")).into(promotionImage1);
            // Only two modes act. The earning-tab mode hands the link to launchGameLoader, which
            // also closes this screen, and "external_browser" opens it in another app. Any other
            // mode string leaves the tap with no effect.
            promotionImage1.setOnClickListener(v -> {
                if(pg1_open_with.equalsIgnoreCase("chrome_earning_tab")){
                    launchGameLoader(AppPrefs.getString(activity,"pg1_link"));
                }else if(pg1_open_with.equalsIgnoreCase("external_browser")){
                    openExternalLink(AppPrefs.getString(activity,"pg1_link"));
                }
            });
        } else {
            // GONE takes the image out of layout entirely, unlike INVISIBLE, which would keep its
            // space.
            promotionImage1.setVisibility(View.GONE);
        }

        // Same pattern as the first banner, using the pg2 keys and promotionImage2.
        String is_pg2_enable = AppPrefs.getString(activity,"is_pg2_enable");
        String pg2_open_with = AppPrefs.getString(activity,"pg2_open_with");
        if (is_pg2_enable.equalsIgnoreCase("true")) {
            Glide.with(activity).load(AppPrefs.getString(activity, "pg2_image")).into(promotionImage2);
            promotionImage2.setOnClickListener(v -> {
                if(pg2_open_with.equalsIgnoreCase("chrome_earning_tab")){
                    launchGameLoader(AppPrefs.getString(activity,"pg2_link"));
                }else if(pg2_open_with.equalsIgnoreCase("external_browser")){
                    openExternalLink(AppPrefs.getString(activity,"pg2_link"));
                }
            });
        } else {
            promotionImage2.setVisibility(View.GONE);
        }

        // Same pattern again, using the pg3 keys and promotionImage3.
        String is_pg3_enable = AppPrefs.getString(activity,"is_pg3_enable");
        String pg3_open_with = AppPrefs.getString(activity,"pg3_open_with");
        if (is_pg3_enable.equalsIgnoreCase("true")) {
            Glide.with(activity).load(AppPrefs.getString(activity, "pg3_image")).into(promotionImage3);
            promotionImage3.setOnClickListener(v -> {
                if(pg3_open_with.equalsIgnoreCase("chrome_earning_tab")){
                    launchGameLoader(AppPrefs.getString(activity,"pg3_link"));
                }else if(pg3_open_with.equalsIgnoreCase("external_browser")){
                    openExternalLink(AppPrefs.getString(activity,"pg3_link"));
                }
            });
        } else {
            promotionImage3.setVisibility(View.GONE);
        }

        // Last banner, using the pg4 keys and promotionImage4.
        String is_pg4_enable = AppPrefs.getString(activity,"is_pg4_enable");
        String pg4_open_with = AppPrefs.getString(activity,"pg4_open_with");
        if (is_pg4_enable.equalsIgnoreCase("true")) {
            Glide.with(activity).load(AppPrefs.getString(activity, "pg4_image")).into(promotionImage4);
            promotionImage4.setOnClickListener(v -> {
                if(pg4_open_with.equalsIgnoreCase("chrome_earning_tab")){
                    launchGameLoader(AppPrefs.getString(activity,"pg4_link"));
                }else if(pg4_open_with.equalsIgnoreCase("external_browser")){
                    openExternalLink(AppPrefs.getString(activity,"pg4_link"));
                }
            });
        } else {
            promotionImage4.setVisibility(View.GONE);
        }

        // Both checks must pass. If either fails, no game slot gets an image, title or handler,
        // none is hidden, and only a message is shown; the banners above are already configured by
        // then.
        if (AppPrefs.isInternetAvailable(activity) && AppPrefs.isNetworkReady(activity)) {
            if (is_g1_enable.equalsIgnoreCase("true")) {
                // Glide loads the stored image reference asynchronously and ties the request to
                // this activity's lifecycle.
                Glide.with(activity).load(AppPrefs.getString(activity, "g1_image")).into(miniGameImage1);
                miniGameTitle1.setText(AppPrefs.getString(activity, "g1_title"));
                // Inside the lambda, this still means the GameActivity, because lambdas do not
                // rebind this. So the activity and this arguments below are the same instance.
                miniGameLayout1.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    // Passes the g1_link preference key, the intent, and GAME_PASSING, the same
                    // extra name launchGameLoader uses. The same intent object is passed in two
                    // argument positions.
                    Utils.launchActivityAndFinish(activity, "g1_link", game, "GAME_PASSING", this, game);
                });
            } else {
                // Hidden only on the online path. When offline, a disabled slot keeps whatever
                // state the layout gives it.
                miniGameLayout1.setVisibility(View.GONE);
            }

            if (is_g2_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g2_image")).into(miniGameImage2);
                miniGameTitle2.setText(AppPrefs.getString(activity, "g2_title"));
                miniGameLayout2.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g2_link", game, "GAME_PASSING", this, game);
                });
            } else {
                miniGameLayout2.setVisibility(View.GONE);
            }

            // The numbering shifts by two from here on: flag g3 fills gameImage1, gameName1 and
            // gameCard1.
            if (is_g3_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g3_image")).into(gameImage1);
                gameName1.setText(AppPrefs.getString(activity, "g3_title"));
                gameCard1.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g3_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard1.setVisibility(View.GONE);
            }

            if (is_g4_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g4_image")).into(gameImage2);
                gameName2.setText(AppPrefs.getString(activity, "g4_title"));
                gameCard2.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g4_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard2.setVisibility(View.GONE);
            }

            if (is_g5_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g5_image")).into(gameImage3);
                gameName3.setText(AppPrefs.getString(activity, "g5_title"));
                gameCard3.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g5_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard3.setVisibility(View.GONE);
            }

            if (is_g6_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g6_image")).into(gameImage4);
                gameName4.setText(AppPrefs.getString(activity, "g6_title"));
                gameCard4.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g6_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard4.setVisibility(View.GONE);
            }

            if (is_g7_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g7_image")).into(gameImage5);
                gameName5.setText(AppPrefs.getString(activity, "g7_title"));
                gameCard5.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g7_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard5.setVisibility(View.GONE);
            }

            // Offset example: g8 fills image, name and card slot 6.
            if (is_g8_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g8_image")).into(gameImage6);
                gameName6.setText(AppPrefs.getString(activity, "g8_title"));
                gameCard6.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g8_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard6.setVisibility(View.GONE);
            }

            if (is_g9_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g9_image")).into(gameImage7);
                gameName7.setText(AppPrefs.getString(activity, "g9_title"));
                gameCard7.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g9_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard7.setVisibility(View.GONE);
            }

            if (is_g10_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g10_image")).into(gameImage8);
                gameName8.setText(AppPrefs.getString(activity, "g10_title"));
                gameCard8.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g10_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard8.setVisibility(View.GONE);
            }

            if (is_g11_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g11_image")).into(gameImage9);
                gameName9.setText(AppPrefs.getString(activity, "g11_title"));
                gameCard9.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g11_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard9.setVisibility(View.GONE);
            }

            if (is_g12_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g12_image")).into(gameImage10);
                gameName10.setText(AppPrefs.getString(activity, "g12_title"));
                gameCard10.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g12_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard10.setVisibility(View.GONE);
            }

            if (is_g13_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g13_image")).into(gameImage11);
                gameName11.setText(AppPrefs.getString(activity, "g13_title"));
                gameCard11.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g13_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard11.setVisibility(View.GONE);
            }

            if (is_g14_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g14_image")).into(gameImage12);
                gameName12.setText(AppPrefs.getString(activity, "g14_title"));
                gameCard12.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g14_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard12.setVisibility(View.GONE);
            }

            if (is_g15_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g15_image")).into(gameImage13);
                gameName13.setText(AppPrefs.getString(activity, "g15_title"));
                gameCard13.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g15_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard13.setVisibility(View.GONE);
            }

            if (is_g16_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g16_image")).into(gameImage14);
                gameName14.setText(AppPrefs.getString(activity, "g16_title"));
                gameCard14.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g16_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard14.setVisibility(View.GONE);
            }

            if (is_g17_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g17_image")).into(gameImage15);
                gameName15.setText(AppPrefs.getString(activity, "g17_title"));
                gameCard15.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g17_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard15.setVisibility(View.GONE);
            }

            if (is_g18_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g18_image")).into(gameImage16);
                gameName16.setText(AppPrefs.getString(activity, "g18_title"));
                gameCard16.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g18_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard16.setVisibility(View.GONE);
            }

            if (is_g19_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g19_image")).into(gameImage17);
                gameName17.setText(AppPrefs.getString(activity, "g19_title"));
                gameCard17.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g19_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard17.setVisibility(View.GONE);
            }

            // Last grid slot, where g20 fills slot 18. This makes g20 the highest game key this
            // screen reads.
            if (is_g20_enable.equalsIgnoreCase("true")) {
                Glide.with(activity).load(AppPrefs.getString(activity, "g20_image")).into(gameImage18);
                gameName18.setText(AppPrefs.getString(activity, "g20_title"));
                gameCard18.setOnClickListener(v -> {
                    Intent game = new Intent(activity, GameLoader.class);
                    Utils.launchActivityAndFinish(activity, "g20_link", game, "GAME_PASSING", this, game);
                });
            } else {
                gameCard18.setVisibility(View.GONE);
            }

        } else {
            //show message please check your internet connection
            AppPrefs.showMessage(activity, "Please Check your Internet Connection");
        }
    }

    /**
     * Opens url in whichever installed app handles ACTION_VIEW for it. Unlike launchGameLoader,
     * this screen stays open.
     */
    public final void openExternalLink(String url) {
        try {
            // Uri.parse does not validate the text. A string without a scheme still produces an
            // intent, which may then match no app.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivitySafely(this, intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Failed to load.", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Puts linkUrl under the GAME_PASSING extra so GameLoader receives the link directly.
     */
    public final void launchGameLoader(String linkUrl) {
        Intent intent = new Intent(activity, GameLoader.class);
        intent.putExtra("GAME_PASSING", linkUrl);
        startActivitySafely(this, intent);
        // Finishing after the start means pressing back in GameLoader does not return to this
        // list. Opening the list again runs onCreate and rebuilds it from preferences.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide animations replace the default exit transition.
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        finish();
    }

    // Logs the call and starts the activity only when an intent is given
    public static void startActivitySafely(Activity activity, Intent intent) {
        // The log line is written before the null check, so it is recorded even when nothing gets
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            // A null intent is ignored silently. No caller in this class passes null, since each
            // intent is built just before the call.
            return;
        }
        // Exceptions from startActivity, such as ActivityNotFoundException, propagate to the
        // caller. openExternalLink catches that case, but launchGameLoader does not.
        activity.startActivity(intent);
    }

}
