package com.galbelia.reward.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class GameLoader extends AppCompatActivity {
    public Context context;
    public boolean adTimerActive, countdownActive;
    public View continueButton;
    public TextView countdownText, pointsText;

    public void addCoins(int type, String coins, int points) {
    }
}
