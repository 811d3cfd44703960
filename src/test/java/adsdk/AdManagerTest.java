/*
 * Checks under Robolectric that AdManager.get returns one shared instance with no rewarded,
 * interstitial or offer-wall ad ready and an error set. It also checks that a failed show reaches
 * only listeners still registered, and that the ad layout and view ids match the app's R ids. A
 * second test checks that AdvertisingIdManager returns a non-null id, the same one from a new
 * instance, with ad tracking reported enabled.
 */
package adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.captiontypingapp.captionapptypingapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import advertising.AdvertisingIdManager;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void noAdIsReadyAndAFailedShowReachesOnlyRegisteredListeners() {
        AdManager manager = AdManager.get();
        assertSame(manager, AdManager.get());
        assertFalse(manager.isRewardedAdReady() || manager.isInterstitialAdReady() || manager.isOfferWallReady());
        assertNotNull(manager.getError());
        // The counter records onAdFailed calls only; the other callbacks do nothing.
        AtomicInteger failures = new AtomicInteger();
        AdListener listener = new AdListener() {
            public void onAdLoaded() {}
            public void onAdFailed() { failures.incrementAndGet(); }
            public void onAdShown() {}
            public void onAdClicked() {}
            public void onAdClosed() {}
            public void onAdExpired() {}
            public void onAdRewarded() {}
        };
        Context context = RuntimeEnvironment.getApplication();
        manager.registerCallback(listener);
        manager.showRewardedAd(context);
        // The main looper is idled so any posted callback has run before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.get());
        manager.unregisterCallback(listener);
        manager.showInterstitialAd(context);
        shadowOf(Looper.getMainLooper()).idle();
        // Still 1: the unregistered listener heard nothing of the interstitial's failure.
        assertEquals(1, failures.get());
        assertEquals(R.layout.com_adgem_activity_web_view_ad, LayoutIds.com_adgem_activity_web_view_ad);
        assertEquals(R.id.containter, ViewIds.containter);
    }

    @Test
    public void advertisingIdIsReadThroughPlayServicesAndKept() {
        Context context = RuntimeEnvironment.getApplication();
        String id = new AdvertisingIdManager(context).getId();
        assertNotNull(id);
        // A new manager returns the same id, so the id outlives a single instance.
        assertEquals(id, new AdvertisingIdManager(context).getId());
        assertEquals(true, new AdvertisingIdManager(context).isAdTrackingEnabled());
    }
}
