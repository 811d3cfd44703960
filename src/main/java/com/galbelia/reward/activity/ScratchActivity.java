package com.galbelia.reward.activity;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ScratchActivity extends AppCompatActivity {
    public Context context;
    public boolean adTimerRunning, timerRunning;
    public TextView coinsText;

    public static void continueAfterConfirm(ScratchActivity activity) {
    }

    public void updateCoins(int type, String coins, int points) {
    }
}
