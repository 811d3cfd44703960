/*
 * When the reward dialog's button is pressed, raises the shared watch count, shows progress and
 * loads ads. After three seconds it shows an interstitial from the network the activity names, and
 * only then dismisses the dialog.
 */
package app.listeners;

import android.os.Handler;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.WatchAndEarnActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import app.rewards.core.util.AppPrefs;

public class WatchInterstitialListener implements SweetAlertDialog.OnSweetClickListener {
    public final WatchAndEarnActivity activity;

    public WatchInterstitialListener(WatchAndEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // This raises the same watchCount field that WatchAndEarnDialogListener raises, so after
        // the reward dialog at 10 the count goes on to 11.
        activity.watchCount++;
        AppPrefs.progressDialog.show();
        AppPrefs.loadAds();

        //show ad after 3 sec
        new Handler().postDelayed(() -> {
            if (activity.adNetwork.equalsIgnoreCase("startapp")) {
                activity.showStartAppAd();
            } else if (activity.adNetwork.equalsIgnoreCase("unity")) {
                UnityAds.show(activity.appContext,
                        AppPrefs.getPref(activity.appContext, "unity_interstital_id"),
                        new UnityAdsShowOptions(), activity.unityListener);
            }

            // Dismissal waits inside the delayed block, so the dialog stays open until the ad has
            // been requested.
            sweetAlertDialog.dismiss();
        }, 3000);
    }
}
