package com.galbelia.reward.activity;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SpinActivity extends AppCompatActivity {
    public Context context;
    public boolean adTimerActive, clickTimerActive;
    public TextView pointsText;

    public static void startSpin(SpinActivity activity) {
    }

    public void addCoins(int type, String coins, int points) {
    }
}
