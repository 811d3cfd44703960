/*
 * Builds a plain-text ACTION_SEND intent whose text is share_text followed directly by refer_code,
 * with no space added. It starts the intent from the profile fragment, so the user picks the app
 * to share with.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import app.rewards.core.util.AppPrefs;

// shares the admin's share text with the user's referral code
public class ShareClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ShareClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, AppPrefs.getPref(fragment.context, "share_text") + AppPrefs.getPref(fragment.context, "refer_code"));
        fragment.startActivity(intent);
    }
}
