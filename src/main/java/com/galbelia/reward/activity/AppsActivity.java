/*
 * Shows up to ten promoted apps as cards, each filled from AppPrefs with a logo, title,
 * description, coin value and enable flag, and opens InstallActivity with that slot's details when
 * a card is tapped. onCreate binds the views, then fills or hides each card once. It also attaches
 * one banner from the provider that ads_type names, or shows a static image container when no
 * provider matches. onResume runs on every return to the screen and only hides cards: those whose
 * completion value matches today's date, and those whose package is already installed. The view
 * and package fields are shared between the two methods, and Android always calls onCreate before
 * onResume, so they are set before onResume reads them.
 */
package com.galbelia.reward.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.captiontypingapp.captionapptypingapp.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.startapp.sdk.ads.banner.Banner;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import app.lib.core.listeners.StartAppBannerListener;
import app.rewards.core.util.AppPrefs;

/**
 * Acts as the AppLovin banner listener through setListener(this) in onCreate. It also declares the
 * Unity initialization callbacks, but both of those bodies are empty. Unity banner events go
 * through the separate unityBannerListener field instead.
 */
public class AppsActivity extends AppCompatActivity implements IUnityAdsInitializationListener, MaxAdViewAdListener {

    /**
     * Holds the activity itself so the anonymous click listeners can pass it as a Context and use
     * it for Glide. Inside those listeners, this means the listener, not the activity.
     */
    public AppsActivity activity;
    /**
     * Fallback view that onCreate hides first and shows again only when ads_type names none of the
     * three banner providers.
     */
    public LinearLayout imageContainer;
    /**
     * One card per slot, 1 to 10. onCreate sets each card VISIBLE or GONE once from its enable
     * flag, and onResume may later force it GONE; nothing in this class turns a card visible again
     * after that.
     */
    public CardView app1Card,app2Card,app3Card,app4Card,app5Card,app6Card,
            app7Card,app8Card,app9Card, app10Card;
    /**
     * Logo targets for Glide, one per slot; each shows the loading drawable until its image
     * arrives.
     */
    public RoundedImageView app1Logo, app2Logo, app3Logo, app4Logo, app5Logo, app6Logo,
            app7Logo, app8Logo, app9Logo, app10Logo;
    /**
     * Title, description and coin label for each of the ten slots. The description views receive
     * HTML-parsed text, while the other two receive the raw stored strings.
     */
    public TextView app1Title,app2Title,app3Title,app4Title,app5Title,app6Title,
            app7Title,app8Title,app9Title,app10Title, app1Desc,app2Desc,app3Desc,app4Desc,app5Desc,app6Desc,
            app7Desc,app8Desc,app9Desc,app10Desc, app1Coin,app2Coin,app3Coin,app4Coin,app5Coin,app6Coin,
            app7Coin,app8Coin,app9Coin,app10Coin;
    /**
     * Package names are kept as fields, not locals like the other slot values, because onResume
     * reads them on every resume to check whether each app is installed. The click listeners also
     * read them when a card is tapped.
     */
    public String app1Pkg,app2Pkg,app3Pkg,app4Pkg,app5Pkg,app6Pkg,app7Pkg,app8Pkg,app9Pkg,app10Pkg;
    /**
     * Provider key read from AppPrefs and matched case-insensitively against startapp, unity and
     * applovin; for example, "Unity" also selects the Unity branch.
     */
    public String adsType;
    /**
     * Set only on the Unity branch of onCreate; otherwise it stays null.
     */
    public BannerView unityBannerView;
    /**
     * Set only on the AppLovin branch of onCreate, where it starts loading and auto-refreshing;
     * otherwise it stays null.
     */
    public MaxAdView applovinAdView;
    /**
     * Refreshed from the user_points preference in every onResume, so a balance changed on another
     * screen shows up when the user comes back.
     */
    public TextView userPointsTextView;

    /**
     * Lets the superclass handle the back press and then applies the custom slide animation to the
     * closing transition. overridePendingTransition only affects a transition that has just been
     * started, which is why it comes after the back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_enter,R.anim.slide_exit);
        finish();
    }

    /**
     * Runs once per instance. It binds every view, reads all ten slots' settings, configures each
     * card from its own enable flag, and sets up at most one banner.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or each lookup would
        // find nothing to return.
        setContentView(R.layout.activity_apps);

        // Stored before anything else so the Glide calls, AppPrefs reads and click listeners below
        // can all use the activity reference.
        activity = this;

        // The balance text itself is not set here; onResume fills it on every resume, including
        // the first one after this method.
        userPointsTextView = findViewById(R.id.user_points_text_view);

        // The ids follow the same pattern for cards, logos, titles, descriptions and coin labels,
        // so slot N uses appN, appN_logo, appN_title, appN_desc and appN_coin.
        app1Card = findViewById(R.id.app1);
        app2Card = findViewById(R.id.app2);
        app3Card = findViewById(R.id.app3);
        app4Card = findViewById(R.id.app4);
        app5Card = findViewById(R.id.app5);
        app6Card = findViewById(R.id.app6);
        app7Card = findViewById(R.id.app7);
        app8Card = findViewById(R.id.app8);
        app9Card = findViewById(R.id.app9);
        app10Card = findViewById(R.id.app10);

        app1Logo = findViewById(R.id.app1_logo);
        app2Logo = findViewById(R.id.app2_logo);
        app3Logo = findViewById(R.id.app3_logo);
        app4Logo = findViewById(R.id.app4_logo);
        app5Logo = findViewById(R.id.app5_logo);
        app6Logo = findViewById(R.id.app6_logo);
        app7Logo = findViewById(R.id.app7_logo);
        app8Logo = findViewById(R.id.app8_logo);
        app9Logo = findViewById(R.id.app9_logo);
        app10Logo = findViewById(R.id.app10_logo);

        app1Title = findViewById(R.id.app1_title);
        app2Title = findViewById(R.id.app2_title);
        app3Title = findViewById(R.id.app3_title);
        app4Title = findViewById(R.id.app4_title);
        app5Title = findViewById(R.id.app5_title);
        app6Title = findViewById(R.id.app6_title);
        app7Title = findViewById(R.id.app7_title);
        app8Title = findViewById(R.id.app8_title);
        app9Title = findViewById(R.id.app9_title);
        app10Title = findViewById(R.id.app10_title);

        app1Desc = findViewById(R.id.app1_desc);
        app2Desc = findViewById(R.id.app2_desc);
        app3Desc = findViewById(R.id.app3_desc);
        app4Desc = findViewById(R.id.app4_desc);
        app5Desc = findViewById(R.id.app5_desc);
        app6Desc = findViewById(R.id.app6_desc);
        app7Desc = findViewById(R.id.app7_desc);
        app8Desc = findViewById(R.id.app8_desc);
        app9Desc = findViewById(R.id.app9_desc);
        app10Desc = findViewById(R.id.app10_desc);

        app1Coin = findViewById(R.id.app1_coin);
        app2Coin = findViewById(R.id.app2_coin);
        app3Coin = findViewById(R.id.app3_coin);
        app4Coin = findViewById(R.id.app4_coin);
        app5Coin = findViewById(R.id.app5_coin);
        app6Coin = findViewById(R.id.app6_coin);
        app7Coin = findViewById(R.id.app7_coin);
        app8Coin = findViewById(R.id.app8_coin);
        app9Coin = findViewById(R.id.app9_coin);
        app10Coin = findViewById(R.id.app10_coin);

        // Looked up here so it can be hidden or shown after the banner choice at the end of this
        // method.
        imageContainer = findViewById(R.id.image_container);

        // Each slot's flag counts as on only when it equals "true" ignoring case, so "TRUE" also
        // enables the slot and any other value hides the card.
        String isA1Enable = AppPrefs.getString(activity,"is_a1_enable");
        String isA2Enable = AppPrefs.getString(activity,"is_a2_enable");
        String isA3Enable = AppPrefs.getString(activity,"is_a3_enable");
        String isA4Enable = AppPrefs.getString(activity,"is_a4_enable");
        String isA5Enable = AppPrefs.getString(activity,"is_a5_enable");
        String isA6Enable = AppPrefs.getString(activity,"is_a6_enable");
        String isA7Enable = AppPrefs.getString(activity,"is_a7_enable");
        String isA8Enable = AppPrefs.getString(activity,"is_a8_enable");
        String isA9Enable = AppPrefs.getString(activity,"is_a9_enable");
        String isA10Enable = AppPrefs.getString(activity,"is_a10_enable");


        // Logo, title, description, link, coin and timer values stay local; each enabled slot's
        // click listener captures its own copies and forwards them in the intent.
        String a1Logo = AppPrefs.getString(activity,"a1_logo");
        String a2Logo = AppPrefs.getString(activity,"a2_logo");
        String a3Logo = AppPrefs.getString(activity,"a3_logo");
        String a4Logo = AppPrefs.getString(activity,"a4_logo");
        String a5Logo = AppPrefs.getString(activity,"a5_logo");
        String a6Logo = AppPrefs.getString(activity,"a6_logo");
        String a7Logo = AppPrefs.getString(activity,"a7_logo");
        String a8Logo = AppPrefs.getString(activity,"a8_logo");
        String a9Logo = AppPrefs.getString(activity,"a9_logo");
        String a10Logo = AppPrefs.getString(activity,"a10_logo");

        String a1Title = AppPrefs.getString(activity,"a1_title");
        String a2Title = AppPrefs.getString(activity,"a2_title");
        String a3Title = AppPrefs.getString(activity,"a3_title");
        String a4Title = AppPrefs.getString(activity,"a4_title");
        String a5Title = AppPrefs.getString(activity,"a5_title");
        String a6Title = AppPrefs.getString(activity,"a6_title");
        String a7Title = AppPrefs.getString(activity,"a7_title");
        String a8Title = AppPrefs.getString(activity,"a8_title");
        String a9Title = AppPrefs.getString(activity,"a9_title");
        String a10Title = AppPrefs.getString(activity,"a10_title");

        String a1Desc = AppPrefs.getString(activity,"a1_desc");
        String a2Desc = AppPrefs.getString(activity,"a2_desc");
        String a3Desc = AppPrefs.getString(activity,"a3_desc");
        String a4Desc = AppPrefs.getString(activity,"a4_desc");
        String a5Desc = AppPrefs.getString(activity,"a5_desc");
        String a6Desc = AppPrefs.getString(activity,"a6_desc");
        String a7Desc = AppPrefs.getString(activity,"a7_desc");
        String a8Desc = AppPrefs.getString(activity,"a8_desc");
        String a9Desc = AppPrefs.getString(activity,"a9_desc");
        String a10Desc = AppPrefs.getString(activity,"a10_desc");

        // The link is never displayed on this screen; it is only passed on to InstallActivity as
        // the "link" extra.
        String a1Link = AppPrefs.getString(activity,"a1_link");
        String a2Link = AppPrefs.getString(activity,"a2_link");
        String a3Link = AppPrefs.getString(activity,"a3_link");
        String a4Link = AppPrefs.getString(activity,"a4_link");
        String a5Link = AppPrefs.getString(activity,"a5_link");
        String a6Link = AppPrefs.getString(activity,"a6_link");
        String a7Link = AppPrefs.getString(activity,"a7_link");
        String a8Link = AppPrefs.getString(activity,"a8_link");
        String a9Link = AppPrefs.getString(activity,"a9_link");
        String a10Link = AppPrefs.getString(activity,"a10_link");

        // Written straight into the fields, so onResume can use them for its installed-package
        // check.
        app1Pkg = AppPrefs.getString(activity,"a1_pkg");
        app2Pkg = AppPrefs.getString(activity,"a2_pkg");
        app3Pkg = AppPrefs.getString(activity,"a3_pkg");
        app4Pkg = AppPrefs.getString(activity,"a4_pkg");
        app5Pkg = AppPrefs.getString(activity,"a5_pkg");
        app6Pkg = AppPrefs.getString(activity,"a6_pkg");
        app7Pkg = AppPrefs.getString(activity,"a7_pkg");
        app8Pkg = AppPrefs.getString(activity,"a8_pkg");
        app9Pkg = AppPrefs.getString(activity,"a9_pkg");
        app10Pkg = AppPrefs.getString(activity,"a10_pkg");

        String a1Coin = AppPrefs.getString(activity,"a1_coin");
        String a2Coin = AppPrefs.getString(activity,"a2_coin");
        String a3Coin = AppPrefs.getString(activity,"a3_coin");
        String a4Coin = AppPrefs.getString(activity,"a4_coin");
        String a5Coin = AppPrefs.getString(activity,"a5_coin");
        String a6Coin = AppPrefs.getString(activity,"a6_coin");
        String a7Coin = AppPrefs.getString(activity,"a7_coin");
        String a8Coin = AppPrefs.getString(activity,"a8_coin");
        String a9Coin = AppPrefs.getString(activity,"a9_coin");
        String a10Coin = AppPrefs.getString(activity,"a10_coin");

        // The timer is not used on this screen; it is only forwarded to InstallActivity as the
        // "timer" extra.
        String a1Timer = AppPrefs.getString(activity,"a1_timer");
        String a2Timer = AppPrefs.getString(activity,"a2_timer");
        String a3Timer = AppPrefs.getString(activity,"a3_timer");
        String a4Timer = AppPrefs.getString(activity,"a4_timer");
        String a5Timer = AppPrefs.getString(activity,"a5_timer");
        String a6Timer = AppPrefs.getString(activity,"a6_timer");
        String a7Timer = AppPrefs.getString(activity,"a7_timer");
        String a8Timer = AppPrefs.getString(activity,"a8_timer");
        String a9Timer = AppPrefs.getString(activity,"a9_timer");
        String a10Timer = AppPrefs.getString(activity,"a10_timer");

        // Read once here and used only for choosing the banner at the end of this method.
        adsType = AppPrefs.getString(activity,"ads_type");

        // Slot 1 pattern, repeated for slots 2 to 10: when enabled, show the card, fill its views
        // and attach a click listener; otherwise mark it GONE so it takes no space in the layout.
        if(isA1Enable.equalsIgnoreCase("true")){
            app1Card.setVisibility(View.VISIBLE);

            // Glide ties the request to this activity's lifecycle and keeps the loading drawable
            // in place until the logo from the stored location is ready.
            Glide.with(activity).load(a1Logo).placeholder(R.drawable.loading).into(app1Logo);
            app1Title.setText(a1Title);
            // The description is parsed as HTML only for display. The intent below forwards the
            // unparsed string, so InstallActivity receives the original markup.
            app1Desc.setText(Html.fromHtml(a1Desc));
            app1Coin.setText(a1Coin);


            // Only enabled slots get a listener; a disabled card is GONE and cannot be tapped.
            app1Card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Every extra is a String, including coin, timer and the slot number, so the
                    // receiving screen must read them as strings.
                    Intent installActivity = new Intent(activity, InstallActivity.class);
                    installActivity.putExtra("logo", a1Logo);
                    installActivity.putExtra("name", a1Title);
                    installActivity.putExtra("desc", a1Desc);
                    installActivity.putExtra("link", a1Link);
                    installActivity.putExtra("pkg", app1Pkg);
                    installActivity.putExtra("coin", a1Coin);
                    installActivity.putExtra("timer", a1Timer);
                    // Carries this slot's number as text, "1" here and "10" for the last slot, so
                    // the receiving screen can tell which slot was tapped.
                    installActivity.putExtra("isEqual", "1");
                    startActivity(installActivity);
                }
            });

        }else{
            // GONE rather than INVISIBLE, so the cards below move up and no empty gap is left.
            app1Card.setVisibility(View.GONE);
        }

        // Each slot block checks only its own flag, so any mix of the ten slots can be shown; slot
        // 2 does not depend on slot 1.
        if(isA2Enable.equalsIgnoreCase("true")){
            app2Card.setVisibility(View.VISIBLE);

            Glide.with(activity).load(a2Logo).placeholder(R.drawable.loading).into(app2Logo);
            app2Title.setText(a2Title);
            app2Desc.setText(Html.fromHtml(a2Desc));
            app2Coin.setText(a2Coin);

            app2Card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent installActivity = new Intent(activity, InstallActivity.class);
                    installActivity.putExtra("logo", a2Logo);
                    installActivity.putExtra("name", a2Title);
                    installActivity.putExtra("desc", a2Desc);
                    installActivity.putExtra("link", a2Link);
                    installActivity.putExtra("pkg", app2Pkg);
                    installActivity.putExtra("coin", a2Coin);
                    installActivity.putExtra("timer", a2Timer);
                    installActivity.putExtra("isEqual", "2");
                    startActivity(installActivity);
                }
            });

        }else{
            app2Card.setVisibility(View.GONE);
        }

        if(isA3Enable.equalsIgnoreCase("true")){
            app3Card.setVisibility(View.VISIBLE);

            Glide.with(activity).load(a3Logo).placeholder(R.drawable.loading).into(app3Logo);
            app3Title.setText(a3Title);
            app3Desc.setText(Html.fromHtml(a3Desc));
            app3Coin.setText(a3Coin);

            app3Card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent installActivity = new Intent(activity, InstallActivity.class);
                    installActivity.putExtra("logo", a3Logo);
                    installActivity.putExtra("name", a3Title);
                    installActivity.putExtra("desc", a3Desc);
                    installActivity.putExtra("link", a3Link);
                    installActivity.putExtra("pkg", app3Pkg);
                    installActivity.putExtra("coin", a3Coin);
                    installActivity.putExtra("timer", a3Timer);
                    installActivity.putExtra("isEqual", "3");
                    startActivity(installActivity);
                }
            });

        }else{
            app3Card.setVisibility(View.GONE);
        }

        if(isA4Enable.equalsIgnoreCase("true")){
            app4Card.setVisibility(View.VISIBLE);

            Glide.with(activity).load(a4Logo).placeholder(R.drawable.loading).into(app4Logo);
            app4Title.setText(a4Title);
            app4Desc.setText(Html.fromHtml(a4Desc));
            app4Coin.setText(a4Coin);

            app4Card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent installActivity = new Intent(activity, InstallActivity.class);
                    installActivity.putExtra("logo", a4Logo);
                    installActivity.putExtra("name", a4Title);
                    installActivity.putExtra("desc", a4Desc);
                    installActivity.putExtra("link", a4Link);
                    installActivity.putExtra("pkg", app4Pkg);
                    installActivity.putExtra("coin", a4Coin);
                    installActivity.putExtra("timer", a4Timer);
                    installActivity.putExtra("isEqual", "4");
                    startActivity(installActivity);
                }
            });

        }else{
            app4Card.setVisibility(View.GONE);
        }

        if(isA5Enable.equalsIgnoreCase("true")){
            app5Card.setVisibility(View.VISIBLE);

            Glide.with(activity).load(a5Logo).placeholder(R.drawable.loading).into(app5Logo);
            app5Title.setText(a5Title);
            app5Desc.setText(Html.fromHtml(a5Desc));
            app5Coin.setText(a5Coin);

            app5Card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent installActivity = new Intent(activity, InstallActivity.class);
                    installActivity.putExtra("logo", a5Logo);
                    installActivity.putExtra("name", a5Title);
                    installActivity.putExtra("desc", a5Desc);
                    installActivity.putExtra("link", a5Link);
                    installActivity.putExtra("pkg", app5Pkg);
                    installActivity.putExtra("coin", a5Coin);
                    installActivity.putExtra("timer", a5Timer);
                    installActivity.putExtra("isEqual", "5");
                    startActivity(installActivity);
                }
            });

        }else{
            app5Card.setVisibility(View.GONE);
        }

        if(isA6Enable.equalsIgnoreCase("true")){
            app6Card.setVisibility(View.VISIBLE);

            Glide.with(activity).load(a6Logo).placeholder(R.drawable.loading).into(app6Logo);
            app6Title.setText(a6Title);
            app6Desc.setText(Html.fromHtml(a6Desc));
            app6Coin.setText(a6Coin);

            app6Card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent installActivity = new Intent(activity, InstallActivity.class);
                    installActivity.putExtra("logo", a6Logo);
                    installActivity.putExtra("name", a6Title);
                    installActivity.putExtra("desc", a6Desc);
                    installActivity.putExtra("link", a6Link);
                    installActivity.putExtra("pkg", app6Pkg);
                    installActivity.putExtra("coin", a6Coin);
                    installActivity.putExtra("timer", a6Timer);
                    installActivity.putExtra("isEqual", "6");
                    startActivity(installActivity);
                }
            });

        }else{
            app6Card.setVisibility(View.GONE);
        }

        if(isA7Enable.equalsIgnoreCase("true")){
            app7Card.setVisibility(View.VISIBLE);

            Glide.with(activity).load(a7Logo).placeholder(R.drawable.loading).into(app7Logo);
            app7Title.setText(a7Title);
            app7Desc.setText(Html.fromHtml(a7Desc));
            app7Coin.setText(a7Coin);

            app7Card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent installActivity = new Intent(activity, InstallActivity.class);
                    installActivity.putExtra("logo", a7Logo);
                    installActivity.putExtra("name", a7Title);
                    installActivity.putExtra("desc", a7Desc);
                    installActivity.putExtra("link", a7Link);
                    installActivity.putExtra("pkg", app7Pkg);
                    installActivity.putExtra("coin", a7Coin);
                    installActivity.putExtra("timer", a7Timer);
                    installActivity.putExtra("isEqual", "7");
                    startActivity(installActivity);
                }
            });

        }else{
            app7Card.setVisibility(View.GONE);
        }

        if(isA8Enable.equalsIgnoreCase("true")){
            app8Card.setVisibility(View.VISIBLE);

            Glide.with(activity).load(a8Logo).placeholder(R.drawable.loading).into(app8Logo);
            app8Title.setText(a8Title);
            app8Desc.setText(Html.fromHtml(a8Desc));
            app8Coin.setText(a8Coin);

            app8Card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent installActivity = new Intent(activity, InstallActivity.class);
                    installActivity.putExtra("logo", a8Logo);
                    installActivity.putExtra("name", a8Title);
                    installActivity.putExtra("desc", a8Desc);
                    installActivity.putExtra("link", a8Link);
                    installActivity.putExtra("pkg", app8Pkg);
                    installActivity.putExtra("coin", a8Coin);
                    installActivity.putExtra("timer", a8Timer);
                    installActivity.putExtra("isEqual", "8");
                    startActivity(installActivity);
                }
            });

        }else{
            app8Card.setVisibility(View.GONE);
        }

        if(isA9Enable.equalsIgnoreCase("true")){
            app9Card.setVisibility(View.VISIBLE);

            Glide.with(activity).load(a9Logo).placeholder(R.drawable.loading).into(app9Logo);
            app9Title.setText(a9Title);
            app9Desc.setText(Html.fromHtml(a9Desc));
            app9Coin.setText(a9Coin);

            app9Card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent installActivity = new Intent(activity, InstallActivity.class);
                    installActivity.putExtra("logo", a9Logo);
                    installActivity.putExtra("name", a9Title);
                    installActivity.putExtra("desc", a9Desc);
                    installActivity.putExtra("link", a9Link);
                    installActivity.putExtra("pkg", app9Pkg);
                    installActivity.putExtra("coin", a9Coin);
                    installActivity.putExtra("timer", a9Timer);
                    installActivity.putExtra("isEqual", "9");
                    startActivity(installActivity);
                }
            });

        }else{
            app9Card.setVisibility(View.GONE);
        }

        if(isA10Enable.equalsIgnoreCase("true")){
            app10Card.setVisibility(View.VISIBLE);

            Glide.with(activity).load(a10Logo).placeholder(R.drawable.loading).into(app10Logo);
            app10Title.setText(a10Title);
            app10Desc.setText(Html.fromHtml(a10Desc));
            app10Coin.setText(a10Coin);

            app10Card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent installActivity = new Intent(activity, InstallActivity.class);
                    installActivity.putExtra("logo", a10Logo);
                    installActivity.putExtra("name", a10Title);
                    installActivity.putExtra("desc", a10Desc);
                    installActivity.putExtra("link", a10Link);
                    installActivity.putExtra("pkg", app10Pkg);
                    installActivity.putExtra("coin", a10Coin);
                    installActivity.putExtra("timer", a10Timer);
                    installActivity.putExtra("isEqual", "10");
                    startActivity(installActivity);
                }
            });

        }else{
            app10Card.setVisibility(View.GONE);
        }


        // Hidden before the provider check so that only the final else branch brings it back.
        imageContainer.setVisibility(View.GONE);

        // Exactly one branch runs: the first provider whose name matches ads_type, ignoring case,
        // gets the banner_container; any other value shows imageContainer instead.
        if(adsType.equalsIgnoreCase("startapp")){
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            // Requests a 300 by 50 banner. The listener is given the container, so attaching the
            // loaded ad is left to StartAppBannerListener rather than this method.
            new Banner(activity,new StartAppBannerListener(this,bannerContainer)).loadAd(300,50);
        } else if(adsType.equalsIgnoreCase("unity")){
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            // The placement id comes from the unity_banner_id preference, and the banner is
            // requested at a 320 by 50 size.
            unityBannerView = new BannerView(activity, AppPrefs.getString(activity,"unity_banner_id"), new UnityBannerSize(320, 50));
            // The listener is set before load() so the load result reaches unityBannerListener and
            // is logged.
            unityBannerView.setListener(unityBannerListener);
            unityBannerView.load();
            bannerContainer.addView(unityBannerView);
        } else if(adsType.equalsIgnoreCase("applovin")){
            LinearLayout bannerContainer = findViewById(R.id.banner_container);
            // The ad unit id comes from the applovin_banner_id preference; this activity receives
            // the banner's callbacks through setListener(this) below.
            applovinAdView = new MaxAdView(AppPrefs.getString(activity,"applovin_banner_id"), activity);
            applovinAdView.setListener(this);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Picks 90 dp on tablets and 50 dp otherwise, then converts to pixels; for example, on
            // a screen with density 2.0, 50 dp becomes 100 px.
            int heightPx = AppLovinSdkUtils.dpToPx( activity, AppLovinSdkUtils.isTablet(activity ) ? 90 : 50 );

            // Fills the container's width at the fixed height computed above.
            applovinAdView.setLayoutParams( new LinearLayout.LayoutParams(width, heightPx));

            bannerContainer.addView(applovinAdView);

            // The view is added to the container before loading, and it is made visible and set to
            // auto-refresh after loadAd.
            applovinAdView.loadAd();
            applovinAdView.setVisibility(View.VISIBLE);
            applovinAdView.startAutoRefresh();

        }else{
            // Reached for any ads_type other than the three provider names.
            imageContainer.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Returns true when the package manager has application info for pkgName, and false when the
     * lookup throws NameNotFoundException. Flag 0 asks for no extra metadata; only whether the
     * lookup succeeds matters here.
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        try {
            context.getPackageManager().getApplicationInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Runs on first display and on every return from another screen, such as InstallActivity. It
     * refreshes the balance and hides finished or installed slots. It never makes a card visible,
     * so a card hidden here stays hidden while this instance lives.
     */
    @Override
    public void onResume() {

        // Slots 1 to 10 hide when their stored completion value equals this date string, compared
        // ignoring case.
        String today = AppPrefs.getString(activity,"today_date");

        // Shows the stored points string as-is, with no formatting or parsing.
        userPointsTextView.setText(AppPrefs.getString(activity,"user_points"));

        // Slot N reads the isTaskCompleteN key; the key numbers match the card numbers 1 to 10.
        String task1Day = AppPrefs.getString(activity,"isTaskComplete1");
        String task2Day = AppPrefs.getString(activity,"isTaskComplete2");
        String task3Day = AppPrefs.getString(activity,"isTaskComplete3");
        String task4Day = AppPrefs.getString(activity,"isTaskComplete4");
        String task5Day = AppPrefs.getString(activity,"isTaskComplete5");
        String task6Day = AppPrefs.getString(activity,"isTaskComplete6");
        String task7Day = AppPrefs.getString(activity,"isTaskComplete7");
        String task8Day = AppPrefs.getString(activity,"isTaskComplete8");
        String task9Day = AppPrefs.getString(activity,"isTaskComplete9");
        String task10Day = AppPrefs.getString(activity,"isTaskComplete10");

        // For example, if today_date and isTaskComplete1 hold the same date string, card 1 is
        // hidden even though its enable flag is "true".
        if(task1Day.equalsIgnoreCase(today))
            app1Card.setVisibility(View.GONE);

        if(task2Day.equalsIgnoreCase(today))
            app2Card.setVisibility(View.GONE);

        if(task3Day.equalsIgnoreCase(today))
            app3Card.setVisibility(View.GONE);

        if(task4Day.equalsIgnoreCase(today))
            app4Card.setVisibility(View.GONE);

        if(task5Day.equalsIgnoreCase(today))
            app5Card.setVisibility(View.GONE);

        if(task6Day.equalsIgnoreCase(today))
            app6Card.setVisibility(View.GONE);

        if(task7Day.equalsIgnoreCase(today))
            app7Card.setVisibility(View.GONE);

        if(task8Day.equalsIgnoreCase(today))
            app8Card.setVisibility(View.GONE);

        if(task9Day.equalsIgnoreCase(today))
            app9Card.setVisibility(View.GONE);

        if(task10Day.equalsIgnoreCase(today))
            app10Card.setVisibility(View.GONE);


        // Runs for all ten slots whatever their enable flag, because hiding an already hidden card
        // changes nothing; an installed app's card disappears once the user comes back to this
        // screen.
        if(isPackageInstalled(activity,app1Pkg)){
            app1Card.setVisibility(View.GONE);
        }

        if(isPackageInstalled(activity,app2Pkg)){
            app2Card.setVisibility(View.GONE);
        }

        if(isPackageInstalled(activity,app3Pkg)){
            app3Card.setVisibility(View.GONE);
        }

        if(isPackageInstalled(activity,app4Pkg)){
            app4Card.setVisibility(View.GONE);
        }

        if(isPackageInstalled(activity,app5Pkg)){
            app5Card.setVisibility(View.GONE);
        }

        if(isPackageInstalled(activity,app6Pkg)){
            app6Card.setVisibility(View.GONE);
        }

        if(isPackageInstalled(activity,app7Pkg)){
            app7Card.setVisibility(View.GONE);
        }

        if(isPackageInstalled(activity,app8Pkg)){
            app8Card.setVisibility(View.GONE);
        }

        if(isPackageInstalled(activity,app9Pkg)){
            app9Card.setVisibility(View.GONE);
        }

        if(isPackageInstalled(activity,app10Pkg)){
            app10Card.setVisibility(View.GONE);
        }

        // The superclass resume runs only after all the visibility changes above.
        super.onResume();
    }

    /**
     * Used only on the Unity branch of onCreate. Every callback only logs under the "unityCheck"
     * tag with the placement id, so a failed banner leaves the container without an ad and does
     * not bring back imageContainer.
     */
    public BannerView.IListener unityBannerListener = new BannerView.IListener() {
        @Override
        public void onBannerLoaded(BannerView bannerAdView) {
            Log.d("unityCheck", "onBannerLoaded: "+bannerAdView.getPlacementId());
        }

        @Override
        public void onBannerClick(BannerView bannerAdView) {
            Log.d("unityCheck", "onBannerClick: "+bannerAdView.getPlacementId());
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
            // Logs the error code and message together with the placement id, so a failure can be
            // traced to the unity_banner_id preference value.
            Log.e("unityCheck", "Unity Ads failed to load banner for "+bannerAdView.getPlacementId()+" with error: [" + errorInfo.errorCode + "] " + errorInfo.errorMessage);
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerAdView) {
            Log.d("unityCheck", "onBannerLeftApplication: "+bannerAdView.getPlacementId());
        }
    };

    /**
     * Empty. Nothing on this screen reacts to the Unity initialization result; the banner is
     * created in onCreate without waiting for it.
     */
    @Override
    public void onInitializationComplete() {

    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

    }

    /**
     * Called for the AppLovin banner registered with setListener(this). The body is empty because
     * loading, showing and refreshing are already set up in onCreate.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    /**
     * Empty. A failed AppLovin load leaves the banner view in the container and does not show
     * imageContainer.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    /**
     * Like the other AppLovin callbacks above, this does nothing; display failures are neither
     * logged nor handled.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
