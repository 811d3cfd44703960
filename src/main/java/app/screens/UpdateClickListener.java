package app.screens;

import android.view.View;

public class UpdateClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public UpdateClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
