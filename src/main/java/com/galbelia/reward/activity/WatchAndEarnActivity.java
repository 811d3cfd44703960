package com.galbelia.reward.activity;

import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsShowListener;

public class WatchAndEarnActivity extends AppCompatActivity {
    public WatchAndEarnActivity activity, appContext;
    public String adNetwork, lastDate, todayDate;
    public int adSeconds, watchCount;
    public TextView countText, pointsText;
    public boolean timerRunning;
    public IUnityAdsShowListener unityListener;
    public MediaPlayer winSound;

    public void onPointsCollected(int points) {
    }

    public void showStartAppAd() {
    }
}
