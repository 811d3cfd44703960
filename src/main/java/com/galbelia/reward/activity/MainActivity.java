/*
 * Hosts the home and profile screens in one container and swaps them when either bottom button is
 * tapped. What back does depends on the "exit" value in AppPrefs.
 */
package com.galbelia.reward.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.captiontypingapp.captionapptypingapp.R;

import app.listeners.MainDismissListener;
import app.listeners.MainExitListener;
import app.rewards.core.util.AppPrefs;
import app.screens.HomeFragment;
import app.screens.ProfileFragment;

/**
 * Holds the home and the profile, switched by the two buttons at the bottom. Back on the profile
 * returns to the home (the profile stores "exit" = "not_exit" when it resumes); back on the home
 * asks whether to close the app.
 */
public class MainActivity extends AppCompatActivity {
    public MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        // The home screen is shown first on every creation.
        showFragment(new HomeFragment());
        findViewById(R.id.home_btn).setOnClickListener(v -> showFragment(new HomeFragment()));
        findViewById(R.id.profile_btn).setOnClickListener(v -> showFragment(new ProfileFragment()));
    }

    /**
     * replace removes whatever the container holds and adds nothing to the back stack, so each tap
     * builds a fresh instance and back always reaches onBackPressed here.
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // "not_exit" in any letter case returns to the home screen. Any other value opens the exit
        // prompt, whose buttons go to MainExitListener and MainDismissListener.
        if (AppPrefs.getPref(activity, "exit").equalsIgnoreCase("not_exit")) {
            showFragment(new HomeFragment());
        } else {
            new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Exit")
                    .setContentText("Do you want to close the app?")
                    .setConfirmText("Yes")
                    .setCancelText("No")
                    .setConfirmClickListener(new MainExitListener(activity))
                    .setCancelClickListener(new MainDismissListener(activity))
                    .show();
        }
    }
}
