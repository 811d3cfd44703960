/*
 * On a swipe-to-refresh gesture, reloads the activity's page by passing its current pageUrl back
 * to loadPage.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galbelia.reward.activity.PrivacyActivity;

public class PrivacyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PrivacyActivity activity;

    public PrivacyRefreshListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadPage(activity.pageUrl);
    }
}
