package com.galbelia.reward.activity;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CaptchaActivity extends AppCompatActivity {
    public Context context;
    public boolean adTimerActive, clickTimerActive;
    public TextView pointsText;

    public void addCoins(int type, String coins, int points, boolean ad) {
    }
}
