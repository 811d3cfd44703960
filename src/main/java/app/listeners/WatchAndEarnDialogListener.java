/*
 * When the dialog's button is pressed, closes the dialog, raises the activity's watch count and
 * starts loading ads behind a progress dialog. Three seconds later it shows a rewarded ad from the
 * network the activity names. If the count is then ten, it also opens a success dialog naming the
 * daily reward, whose button passes control to WatchInterstitialListener. The count lives on the
 * activity, so this listener and WatchInterstitialListener both raise the same value.
 */
package app.listeners;

import android.os.Handler;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.WatchAndEarnActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import app.rewards.core.util.AppPrefs;

public class WatchAndEarnDialogListener implements SweetAlertDialog.OnSweetClickListener {
    public final WatchAndEarnActivity activity;

    public WatchAndEarnDialogListener(WatchAndEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();

        // Pre-increment returns the new value, so a count of 3 becomes 4 and 4 is shown.
        int verifyCount = ++activity.watchCount;
        AppPrefs.showMessage(activity.appContext, String.valueOf(verifyCount));


        //update the count
        activity.countText.setText(String.valueOf(activity.watchCount));

        //show progress dialog till ad loads
        AppPrefs.progressDialog.show();
        // The ad is shown only after the 3 s delay below, so loading has already started by then.
        AppPrefs.loadAds();

        //show ad after 3 sec
        new Handler().postDelayed(() -> {
            // The network names are compared ignoring case, so "StartApp" also matches; any other
            // name shows no ad, but the count check below still runs.
            if (activity.adNetwork.equalsIgnoreCase("startapp")) {
                activity.showStartAppAd();
            } else if (activity.adNetwork.equalsIgnoreCase("unity")) {
                UnityAds.show(activity.appContext,
                        AppPrefs.getPref(activity.appContext, "unity_rewarded_id"),
                        new UnityAdsShowOptions(), activity.unityListener);
            }
            // Read inside the delayed block, so it sees watchCount as it is 3 s later; only
            // exactly 10 opens the dialog, so a count that has already passed 10 never does.
            if (activity.watchCount == 10) {
                activity.winSound.start();
                SweetAlertDialog dialog = new SweetAlertDialog(activity.appContext, SweetAlertDialog.SUCCESS_TYPE);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setTitle("Wow! You won " + AppPrefs.getPref(activity.appContext, "daily_watch_points") + " coins");
                dialog.setContentText("Click on this ads & wait " + activity.adSeconds + " sec to" +
                        " win " + AppPrefs.getPref(activity.appContext, "daily_watch_points") + " coins");
                dialog.setConfirmText("Ok");
                dialog.setConfirmClickListener(new WatchInterstitialListener(activity)).show();
            }
        }, 3000);
    }
}
