/*
 * Confirm handler for the watch-and-earn reward. It dismisses the alert and, when online, pays
 * "daily_watch_points" at most once per calendar day. It compares the stored "today_date" with
 * "last_date_watch", both dd-MM-yyyy strings. On a first claim or a later day it saves today as
 * the last date, adds a watch transaction, refreshes pointsText and passes the amount to
 * onPointsCollected; otherwise it passes 0.
 */
package app.listeners;

import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.WatchAndEarnActivity;

import app.rewards.core.util.AppPrefs;

import util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WatchConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    public final WatchAndEarnActivity activity;

    public WatchConfirmListener(WatchAndEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // The alert is dismissed before any check, so an offline user must open it again to retry.
        sweetAlertDialog.dismiss();
        if (AppPrefs.isConnected(activity.activity) && AppPrefs.isServerReachable(activity.activity)) {
            activity.todayDate = AppPrefs.getString(activity.activity, "today_date");
            Utils.appendAndLogError(new StringBuilder().append("onClick: Current Date"), activity.todayDate, "TAG");
            activity.lastDate = AppPrefs.getString(activity.activity, "last_date_watch");
            // A stored "0" is treated as never having claimed, the same as an empty string.
            if (activity.lastDate.equalsIgnoreCase("0")) {
                activity.lastDate = "";
            }
            Utils.appendAndLogError(new StringBuilder().append("onClick: last_date Date"), activity.lastDate, "TAG");
            if (activity.lastDate.equals("")) {
                // The last date is saved before the transaction is added, so a later tap on the
                // same day takes the days == 0 path.
                AppPrefs.putString(activity.activity, "last_date_watch", activity.todayDate);
                AppPrefs.addTransaction(activity.activity,
                        Integer.parseInt(AppPrefs.getString(activity.activity, "daily_watch_points")),
                        0, "watch", activity.todayDate);
                // pointsText is refreshed only after addTransaction, so it shows whatever
                // "user_points" holds once the transaction is recorded.
                activity.pointsText.setText(AppPrefs.getString(activity.activity, "user_points"));
                activity.onPointsCollected(Integer.parseInt(AppPrefs.getString(activity.activity, "daily_watch_points")));
            } else {
                SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy");
                Date lastDay, today;
                try {
                    lastDay = myFormat.parse(activity.lastDate);
                    today = myFormat.parse(activity.todayDate);
                    long diff = today.getTime() - lastDay.getTime();
                    // 1000 * 60 * 60 * 24 is 86,400,000 and fits in an int. A last date one day
                    // before today gives 86,400,000 ms, so days is 1 and the reward is paid. The
                    // same date gives 0, and a last date after today gives a negative value; both
                    // pay nothing.
                    long days = diff / (1000 * 60 * 60 * 24);
                    Log.e("TAG", "onClick: Days Diffrernce" + days);
                    if (days > 0) {
                        AppPrefs.putString(activity.activity, "last_date_watch", activity.todayDate);
                        AppPrefs.addTransaction(activity.activity,
                                Integer.parseInt(AppPrefs.getString(activity.activity, "daily_watch_points")),
                                0, "watch", activity.todayDate);
                        activity.pointsText.setText(AppPrefs.getString(activity.activity, "user_points"));
                        activity.onPointsCollected(Integer.parseInt(AppPrefs.getString(activity.activity, "daily_watch_points")));
                    } else {
                        activity.onPointsCollected(0);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                    // A date that fails to parse pays nothing and leaves "last_date_watch"
                    // unchanged.
                    activity.onPointsCollected(0);
                }
            }
        } else {
            // Without a connection or a reachable server, nothing is paid and no stored date
            // changes.
            AppPrefs.showToast(activity.activity, "Please Check your Internet Connection");
        }
    }
}
