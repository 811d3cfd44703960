/*
 * Opens the login screen and puts a RegisterFragment into login_container only on first creation,
 * because after a re-creation the fragment manager restores the fragment itself and a second copy
 * would be added.
 */
package com.galbelia.reward.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.captiontypingapp.captionapptypingapp.R;

import app.screens.RegisterFragment;

public class LoginActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.login_container, new RegisterFragment()).commit();
        }
    }
}
