package app.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.MainActivity;

/**
 * Button handler that dismisses the alert and then finishes MainActivity, so a confirm dialog can
 * close the screen.
 */
public class MainExitListener implements SweetAlertDialog.OnSweetClickListener {

    public final MainActivity mainActivity;

    public MainExitListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        mainActivity.finish();
    }
}
