package com.galbelia.reward.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.unity3d.ads.IUnityAdsShowListener;

public class InstallActivity extends AppCompatActivity {
    public InstallActivity context;
    public String adNetwork, taskKey, taskNumber;
    public MaxInterstitialAd appLovinAd;
    public int clickCount, rewardPoints;
    public CountDownTimer clickTimer, taskTimer;
    public boolean clickTimerActive, taskInProgress;
    public View installView;
    public TextView pointsText;
    public IUnityAdsShowListener unityShowListener;

    public void loadAppLovinAd() {
    }

    public void showStartAppAd() {
    }
}
