package com.galbelia.reward.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PrivacyActivity extends AppCompatActivity {
    public String pageUrl;
    public SwipeRefreshLayout swipeRefresh;

    public void loadPage(String url) {
    }
}
