/*
 * Reads the device's advertising ID and ad-tracking setting through a GmsAdvertisingClient built
 * from the application context. Each getter performs its own lookup, and both are marked for
 * worker threads.
 */
package advertising;

import android.content.Context;

import androidx.annotation.WorkerThread;

import lazy.SingletonHolder;

public final class AdvertisingIdManager {

  public final Context context;

  public final SingletonHolder<GmsAdvertisingClient, Context> clientCache =
      new SingletonHolder<>(GmsAdvertisingClient::new);

  public volatile String cachedId;

  public AdvertisingIdManager(Context context) {
    this.context = context.getApplicationContext();
  }

  @WorkerThread
  public String getId() {
    GmsAdvertisingClient.AdvertisingIdInfo info = clientCache.get(context).getAdvertisingIdInfo();
    // Null when Play services are absent or the lookup fails.
    return info.getId();
  }

  @WorkerThread
  public boolean isAdTrackingEnabled() {
    GmsAdvertisingClient.AdvertisingIdInfo info = clientCache.get(context).getAdvertisingIdInfo();
    // Ad tracking counts as disabled when the lookup fails.
    return !info.isLimitAdTrackingEnabled();
  }
}
