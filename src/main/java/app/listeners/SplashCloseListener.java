/*
 * Button handler on the splash alert that dismisses the dialog and then finishes SplashActivity,
 * closing the app's entry screen.
 */
package app.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.SplashActivity;

public class SplashCloseListener implements SweetAlertDialog.OnSweetClickListener {

    public final SplashActivity splashActivity;

    public SplashCloseListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        splashActivity.finish();
    }
}
