/*
 * onCreate wires the pull listener and posts PrivacyRefreshTask to the refresh layout, so the
 * first load runs after the layout is attached. loadPage is the one place that loads a url and
 * stops the spinner.
 */
package com.galbelia.reward.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.captiontypingapp.captionapptypingapp.R;

import app.listeners.PrivacyRefreshListener;
import app.listeners.PrivacyRefreshTask;

// Shows the page given under the "url" extra in a WebView; a pull reloads it.
public class PrivacyActivity extends AppCompatActivity {
    public String pageUrl;
    public SwipeRefreshLayout swipeRefresh;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        webView = findViewById(R.id.web_view);
        // A missing extra leaves pageUrl null.
        pageUrl = getIntent().getStringExtra("url");
        swipeRefresh.setOnRefreshListener(new PrivacyRefreshListener(this));
        swipeRefresh.post(new PrivacyRefreshTask(this));
    }

    public void loadPage(String url) {
        webView.loadUrl(url);
        // loadUrl only starts the load, so the spinner stops when loading begins, not when the
        // page has finished.
        swipeRefresh.setRefreshing(false);
    }
}
