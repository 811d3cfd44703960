package app.screens;

import android.view.View;

public class AgainClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public AgainClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
