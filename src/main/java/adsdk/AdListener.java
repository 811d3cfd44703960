/*
 * Ad lifecycle callbacks for loaded, failed, shown, clicked, closed, expired and rewarded; four
 * are marked for the main thread.
 */
package adsdk;

import androidx.annotation.MainThread;

/**
 * Callback interface for ad events.
 */
public interface AdListener {

  @MainThread
  void onAdLoaded();

  void onAdFailed();

  void onAdShown();

  void onAdClicked();

  @MainThread
  void onAdClosed();

  @MainThread
  void onAdExpired();

  @MainThread
  void onAdRewarded();
}
