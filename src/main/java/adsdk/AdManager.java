/*
 * Abstract entry point for rewarded, interstitial and offer-wall ads. get returns whatever g_2.e()
 * supplies, and callers check a kind's state or readiness before showing it with a Context.
 * Ad-event and offer-wall listeners are registered separately, and those calls are marked for the
 * main thread.
 */
package adsdk;

import android.content.Context;

import androidx.annotation.MainThread;

import com.adgem.android.internal.g_2;

/**
 * Ad manager singleton instance. 
 */
public abstract class AdManager {

  /**
   * Non-negative states run from 0 to 6, with STATE_READY the highest; STATE_ERROR (-2) and
   * STATE_DISABLED (-1) are negative, so a state >= 0 check separates them.
   */
  public static final int STATE_NEEDS_INITIALIZATION = 0;

  public static final int STATE_INITIALIZING = 1;

  public static final int STATE_NEEDS_CAMPAIGN_REFRESH = 2;

  public static final int STATE_REFRESHING_CAMPAIGN = 3;

  public static final int STATE_NEEDS_DOWNLOAD = 4;

  public static final int STATE_DOWNLOADING = 5;

  public static final int STATE_READY = 6;

  public static final int STATE_ERROR = -2;

  public static final int STATE_DISABLED = -1;

  public static AdManager get() {
    return g_2.e();
  }

  public boolean isRewardedAdReady() {
    // True only for STATE_READY (6); any other state, such as 5 (downloading), gives false.
    return getRewardedAdState() == STATE_READY;
  }

  public boolean isInterstitialAdReady() {
    return getInterstitialAdState() == STATE_READY;
  }

  public abstract boolean isOfferWallReady();

  public abstract int getRewardedAdState();

  public abstract int getInterstitialAdState();

  public abstract int getOfferWallState();

  public abstract void showRewardedAd(Context context);

  public abstract void showInterstitialAd(Context context);

  public abstract void showOfferWall(Context context);

  @MainThread
  public abstract void registerCallback(AdListener callback);

  @MainThread
  public abstract void unregisterCallback(AdListener callback);

  @MainThread
  public abstract void registerOfferWallCallback(OfferWallListener callback);

  @MainThread
  public abstract void unregisterOfferWallCallback(OfferWallListener callback);

  public abstract void setPlayerMetaData(PlayerMetaData playerMetaData);

  public abstract AdError getError();
}
