package app.screens;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ShareClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
