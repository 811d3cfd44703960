package app.listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.galbelia.reward.activity.MainActivity;

public class MainDismissListener implements SweetAlertDialog.OnSweetClickListener {

    /**
     * Button handler for MainActivity's alert that only dismisses the dialog and leaves the
     * activity open.
     */
    public MainDismissListener(MainActivity mainActivity) {}

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
    }
}
