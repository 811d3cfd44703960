// Stand-in for an AdGem SDK internal (not available here): the log call and the process's one ad manager, with no ad to fill.
package com.adgem.android.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import adsdk.AdError;
import adsdk.AdListener;
import adsdk.AdManager;
import adsdk.OfferWallListener;
import adsdk.PlayerMetaData;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {

    private static AdManager manager;

    private g_2() {
    }

    public static void a(String message, Exception e) {
        Log.w("AdGem", message, e);
    }

    public static synchronized AdManager e() {
        if (manager == null) {
            manager = new NoFillAdManager();
        }
        return manager;
    }

    // Nothing is ever ready; every show reports failure to the registered listeners on the main thread.
    static final class NoFillAdManager extends AdManager {

        public final List<AdListener> listeners = new ArrayList<>();
        public final List<OfferWallListener> offerWallListeners = new ArrayList<>();
        public PlayerMetaData playerMetaData;

        @Override
        public boolean isOfferWallReady() {
            return false;
        }

        @Override
        public int getRewardedAdState() {
            return STATE_ERROR;
        }

        @Override
        public int getInterstitialAdState() {
            return STATE_ERROR;
        }

        @Override
        public int getOfferWallState() {
            return STATE_ERROR;
        }

        @Override
        public void showRewardedAd(Context context) {
            reportAdFailed();
        }

        @Override
        public void showInterstitialAd(Context context) {
            reportAdFailed();
        }

        @Override
        public void showOfferWall(Context context) {
            List<AdListener> adTargets = new ArrayList<>(listeners);
            List<OfferWallListener> wallTargets = new ArrayList<>(offerWallListeners);
            new Handler(Looper.getMainLooper()).post(() -> {
                for (AdListener listener : adTargets) {
                    listener.onAdFailed();
                }
                for (OfferWallListener listener : wallTargets) {
                    listener.onOfferWallStateChanged(getOfferWallState());
                }
            });
        }

        @Override
        public void registerCallback(AdListener callback) {
            if (callback != null && !listeners.contains(callback)) {
                listeners.add(callback);
            }
        }

        @Override
        public void unregisterCallback(AdListener callback) {
            listeners.remove(callback);
        }

        @Override
        public void registerOfferWallCallback(OfferWallListener callback) {
            if (callback != null && !offerWallListeners.contains(callback)) {
                offerWallListeners.add(callback);
            }
        }

        @Override
        public void unregisterOfferWallCallback(OfferWallListener callback) {
            offerWallListeners.remove(callback);
        }

        @Override
        public void setPlayerMetaData(PlayerMetaData playerMetaData) {
            this.playerMetaData = playerMetaData;
        }

        @Override
        public AdError getError() {
            return AdError.create("No fill");
        }

        private void reportAdFailed() {
            List<AdListener> targets = new ArrayList<>(listeners);
            new Handler(Looper.getMainLooper()).post(() -> {
                for (AdListener listener : targets) {
                    listener.onAdFailed();
                }
            });
        }
    }
}
