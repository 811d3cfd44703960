/*
 * Handles the confirm button of the install-task dialog in InstallActivity. It restarts the click
 * timer and counts a repeat click if the click window was still open. Once more than one click has
 * been counted, it reports at most one invalid click per day, and if today is already marked it
 * shows a block alert and returns without paying. Otherwise it credits the task's coins, starts
 * the task timer, shows a rewarded ad from the configured network and stamps the matching
 * isTaskComplete key with today's date.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.rewards.core.util.AppPrefs;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.InstallActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InstallClickListener implements SweetAlertDialog.OnSweetClickListener {

    public final InstallActivity installActivity;
    public final String coins;

    public InstallClickListener(InstallActivity installActivity, String coins) {
        this.installActivity = installActivity;
        this.coins = coins;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        installActivity.clickTimer.start();

        // a click while the click timer is still running counts as a repeated click
        if (installActivity.clickTimerActive) {
            installActivity.clickCount++;
        }

        // clickCount is never reset in this method, so once it passes 1, every later click in this
        // activity goes through the invalid-click path.
        if (installActivity.clickCount > 1) {
            // Reporting needs a connection. Without one, only a toast is shown, but the block
            // check below still runs against whatever date is stored.
            if (AppPrefs.isInternetConnected(installActivity.context) && AppPrefs.isNetworkAvailable(installActivity.context)) {

                // getting current date
                String currentDate = AppPrefs.getPref(installActivity.context, "today_date");
                Log.e("TAG", "onClick: Current Date" + currentDate);

                // getting last date
                String lastDate = AppPrefs.getPref(installActivity.context, "last_date_invalid");
                // A stored "0" is treated the same as having no earlier invalid date.
                if (lastDate.equalsIgnoreCase("0")) {
                    lastDate = "";
                }

                Log.e("TAG", "onClick: last_date Date" + lastDate);

                // For a first invalid click, today is remembered and reported through updatePoints
                // with zero points and the "invalid" type.
                if (lastDate.equals("")) {
                    AppPrefs.setPref(installActivity.context, "last_date_invalid", currentDate);
                    AppPrefs.updatePoints(installActivity.context, 0, 0, "invalid", currentDate);
                } else {
                    // Dates use dd-MM-yyyy, the same pattern SplashNavigator writes into
                    // today_date.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    Date lastDay, today;
                    try {
                        lastDay = sdf.parse(lastDate);
                        today = sdf.parse(currentDate);

                        long diff = today.getTime() - lastDay.getTime();
                        // The difference is truncated to whole days. Consecutive days give
                        // 86400000 ms, which divides to 1, so a report is sent again on a new day.
                        // The same day gives 0, so no second report is sent.
                        long daysDiff = diff / (1000 * 60 * 60 * 24);

                        Log.e("TAG", "onClick: Days Diffrernce" + daysDiff);

                        if (daysDiff > 0) {
                            AppPrefs.setPref(installActivity.context, "last_date_invalid", currentDate);
                            AppPrefs.updatePoints(installActivity.context, 0, 0, "invalid", currentDate);
                        }
                    } catch (ParseException e) {
                        // An unparsable stored date only prints the trace. No report is sent, and
                        // the block check still runs.
                        e.printStackTrace();
                    }
                }

            } else {
                AppPrefs.showToast(installActivity.context, "Please Check your Internet Connection");
            }

            String lastInvalidClickDate = AppPrefs.getPref(installActivity.context, "last_date_invalid");
            // When last_date_invalid equals today_date, the user is blocked. The method returns
            // before any points, ad or completion are recorded, and the dialog stays open.
            if (lastInvalidClickDate.equals(AppPrefs.getPref(installActivity.context, "today_date"))) {
                AppPrefs.showAlert(installActivity.context, installActivity.context,
                        "You are Blocked for today! Reason is: Invalid Clicks");
                return;
            }
        }

        int points = 0;

        // An empty coins string gives a 0-point reward. Any other non-numeric text makes parseInt
        // throw.
        if (!coins.equals("")) {
            points = Integer.parseInt(coins);
        }

        installActivity.rewardPoints = points;
        // The stored value under the activity's taskKey fills the last updatePoints argument, the
        // slot where the invalid path passes a date.
        AppPrefs.updatePoints(installActivity.context, points, 0, "apps",
                AppPrefs.getPref(installActivity.context, installActivity.taskKey));

        installActivity.pointsText.setText(AppPrefs.getPref(installActivity.context, "user_points"));

        sweetAlertDialog.dismiss();
        installActivity.taskTimer.start();
        installActivity.installView.setVisibility(View.GONE);

        // adNetwork is matched without regard to case, and any unlisted value shows no ad. For
        // AppLovin, an ad that is not ready triggers a load instead of a show.
        if (installActivity.adNetwork.equalsIgnoreCase("startapp")) {
            installActivity.showStartAppAd();
        } else if (installActivity.adNetwork.equalsIgnoreCase("unity")) {
            UnityAds.show(installActivity.context,
                    AppPrefs.getPref(installActivity.context, "unity_rewarded_id"),
                    new UnityAdsShowOptions(), installActivity.unityShowListener);
        } else if (installActivity.adNetwork.equalsIgnoreCase("applovin")) {
            if (installActivity.appLovinAd.isReady()) {
                installActivity.appLovinAd.showAd();
            } else {
                installActivity.loadAppLovinAd();
            }
        }

        // taskInProgress is cleared whether or not an ad was actually shown.
        installActivity.taskInProgress = false;

        // Each task number from 1 to 10 stamps its own isTaskComplete key with today's date. Any
        // other taskNumber records nothing.
        if (installActivity.taskNumber.equalsIgnoreCase("1")) {
            AppPrefs.setPref(installActivity.context, "isTaskComplete1",
                    AppPrefs.getPref(installActivity.context, "today_date"));
        }

        if (installActivity.taskNumber.equalsIgnoreCase("2")) {
            AppPrefs.setPref(installActivity.context, "isTaskComplete2",
                    AppPrefs.getPref(installActivity.context, "today_date"));
        }

        if (installActivity.taskNumber.equalsIgnoreCase("3")) {
            AppPrefs.setPref(installActivity.context, "isTaskComplete3",
                    AppPrefs.getPref(installActivity.context, "today_date"));
        }

        if (installActivity.taskNumber.equalsIgnoreCase("4")) {
            AppPrefs.setPref(installActivity.context, "isTaskComplete4",
                    AppPrefs.getPref(installActivity.context, "today_date"));
        }

        if (installActivity.taskNumber.equalsIgnoreCase("5")) {
            AppPrefs.setPref(installActivity.context, "isTaskComplete5",
                    AppPrefs.getPref(installActivity.context, "today_date"));
        }

        if (installActivity.taskNumber.equalsIgnoreCase("6")) {
            AppPrefs.setPref(installActivity.context, "isTaskComplete6",
                    AppPrefs.getPref(installActivity.context, "today_date"));
        }

        if (installActivity.taskNumber.equalsIgnoreCase("7")) {
            AppPrefs.setPref(installActivity.context, "isTaskComplete7",
                    AppPrefs.getPref(installActivity.context, "today_date"));
        }

        if (installActivity.taskNumber.equalsIgnoreCase("8")) {
            AppPrefs.setPref(installActivity.context, "isTaskComplete8",
                    AppPrefs.getPref(installActivity.context, "today_date"));
        }

        if (installActivity.taskNumber.equalsIgnoreCase("9")) {
            AppPrefs.setPref(installActivity.context, "isTaskComplete9",
                    AppPrefs.getPref(installActivity.context, "today_date"));
        }

        if (installActivity.taskNumber.equalsIgnoreCase("10")) {
            AppPrefs.setPref(installActivity.context, "isTaskComplete10",
                    AppPrefs.getPref(installActivity.context, "today_date"));
        }
    }
}
