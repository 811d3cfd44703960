/*
 * The restore button of ProfileFragment. It reads the saved user_name, user_email and user_number
 * and writes them back into the three edit fields. Nothing is sent to the server, and an unset key
 * leaves its field empty.
 */
package app.screens;

import android.view.View;

import app.rewards.core.util.AppPrefs;

// puts the stored profile back into the fields, dropping unsaved edits
public class AgainClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public AgainClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.nameEditText.setText(AppPrefs.getPref(fragment.context, "user_name"));
        fragment.emailEditText.setText(AppPrefs.getPref(fragment.context, "user_email"));
        fragment.numberEditText.setText(AppPrefs.getPref(fragment.context, "user_number"));
    }
}
