/*
 * Confirm handler for a splash-screen dialog. It closes the dialog and opens the link stored under
 * vpn_link through an ACTION_VIEW intent, so the system picks the app that shows it.
 */
package app.rewards.core.listeners;

import android.content.Intent;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.SplashActivity;

import app.rewards.core.util.AppPrefs;

public class SplashDownloadListener implements SweetAlertDialog.OnSweetClickListener {

    public final SplashActivity splashActivity;

    public SplashDownloadListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        splashActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppPrefs.getString(splashActivity, "vpn_link"))));
    }
}
