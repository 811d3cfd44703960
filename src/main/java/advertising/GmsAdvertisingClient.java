/*
 * Reaches Google Play services' advertising ID client through reflection, so it works whether or
 * not that library is present. The constructor looks up the class and, if it is found, asks it to
 * skip its core version check. getAdvertisingIdInfo calls the class's static lookup and wraps the
 * result in AdvertisingIdInfo, or wraps null on any failure. The wrapper's accessors swallow
 * exceptions: without a result, they report tracking as limited and return a null ID.
 */
package advertising;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adgem.android.internal.g_2;

import java.lang.reflect.Method;

public final class GmsAdvertisingClient {

  public final Context context;

  @Nullable
  public final Class<?> clientClass;

  public GmsAdvertisingClient(Context context) {
    this.context = context.getApplicationContext();

    // Load class and set flag to skip the GMS core version check.
    Class<?> cls = null;
    try {
      cls = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
    } catch (ClassNotFoundException ignored) {
      // Play Services not found.
    }
    this.clientClass = cls;
    // Only reached when the class loaded; a failure here is logged and construction still
    // succeeds, leaving clientClass usable.
    if (clientClass != null) {
      try {
        clientClass
            .getMethod("setShouldSkipGmsCoreVersionCheck", boolean.class)
            .invoke(null, Boolean.TRUE);
      } catch (Exception e) {
        g_2.a("Could not setShouldSkipGmsCoreVersionCheck", e);
      }
    }
  }

  @NonNull
  public AdvertisingIdInfo getAdvertisingIdInfo() {
    Object info = null;
    if (clientClass != null) {
      try {
        info = clientClass.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
      } catch (Exception e) {
        g_2.a("Could not getAdvertisingIdInfo", e);
      }
    }
    // info stays null when the class is missing or the call throws, and the wrapper then falls
    // back to its defaults.
    return new AdvertisingIdInfo(info);
  }

  /** Exception-free version of com.google.android.gms.ads.identifier.AdvertisingIdClient.Info */
  public static final class AdvertisingIdInfo {
    @Nullable public final Object info;

    @Nullable public final Method getIdMethod;

    @Nullable public final Method isLimitAdTrackingEnabledMethod;

    public AdvertisingIdInfo(@Nullable Object info) {
      this.info = info;
      Method isLimitAdTrackingEnabled = null;
      Method getId = null;
      if (info != null) {
        Class<?> clazz = info.getClass();
        // Both lookups share one try, so a missing getId leaves isLimitAdTrackingEnabled already
        // assigned and kept while getIdMethod stays null, and only getId falls back.
        try {
          isLimitAdTrackingEnabled = clazz.getMethod("isLimitAdTrackingEnabled");
          getId = clazz.getMethod("getId");
        } catch (NoSuchMethodException ignored) {
        }
      }
      this.isLimitAdTrackingEnabledMethod = isLimitAdTrackingEnabled;
      this.getIdMethod = getId;
    }

    public boolean isLimitAdTrackingEnabled() {
      if (info == null || isLimitAdTrackingEnabledMethod == null) {
        // Report ad tracking as limited on failure.
        return true;
      }
      try {
        // A null result fails the unboxing cast with NullPointerException, which is caught below
        // and reported as limited.
        return (boolean) isLimitAdTrackingEnabledMethod.invoke(info);
      } catch (Exception e) {
        return true;
      }
    }

    @Nullable
    public String getId() {
      if (info == null || getIdMethod == null) {
        return null;
      }
      try {
        return (String) getIdMethod.invoke(info);
      } catch (Exception e) {
        return null;
      }
    }
  }
}
