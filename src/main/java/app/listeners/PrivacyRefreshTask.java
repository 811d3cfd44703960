/*
 * Runnable that turns on PrivacyActivity's swipe-refresh spinner and reloads the page at its
 * stored pageUrl. The spinner is only switched on here.
 */
package app.listeners;

import com.galbelia.reward.activity.PrivacyActivity;

public class PrivacyRefreshTask implements Runnable {

    public final PrivacyActivity privacyActivity;

    public PrivacyRefreshTask(PrivacyActivity privacyActivity) {
        this.privacyActivity = privacyActivity;
    }

    @Override
    public void run() {
        privacyActivity.swipeRefresh.setRefreshing(true);
        privacyActivity.loadPage(privacyActivity.pageUrl);
    }
}
