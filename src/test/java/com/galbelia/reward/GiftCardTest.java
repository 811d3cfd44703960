/*
 * Tries redeem options in GiftCardActivity against the stub: a refusal by the stub, too few
 * points, a device mismatch and then a success. redeem taps the option at the given index in
 * redeem_options, types a number into the dialog's field, confirms and idles the looper. The user
 * starts at 100 points on both sides, and each step checks AppPrefs' user_points and the stub's
 * balance.
 */
package com.galbelia.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.activity.GiftCardActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.rewards.core.util.AppPrefs;
import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GiftCardTest {

    // taps the option card, enters the number and confirms the dialog
    static void redeem(GiftCardActivity gift, int card) {
        ((ViewGroup) gift.findViewById(R.id.redeem_options)).getChildAt(card).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("5550100");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void redeemRefusedTooFewMismatchThenDone() throws Exception {
        Host.server();
        Host.launch("gift@example.com");
        GiftCardActivity gift = Robolectric.buildActivity(GiftCardActivity.class).setup().get();
        assertEquals("100", gift.pointsText.getText().toString());
        // Four options are listed; index 1 costs 100 coins and index 2 costs 200.
        assertEquals(4, ((ViewGroup) gift.findViewById(R.id.redeem_options)).getChildCount());

        // the server refuses (its balance is short): the old points come back and are sent to it
        Host.server.users.get("gift@example.com").put("points", "50");
        redeem(gift, 1); // Amazon Gift Card, 100 coins
        // The phone takes the points off first, so the test waits for them to come back to 100,
        // then for the stub to be sent that 100 as well.
        Host.await(() -> gift.pointsText.getText().toString().equals("100"));
        assertEquals("100", AppPrefs.getString(gift, "user_points"));
        Host.await(() -> Host.server.users.get("gift@example.com").optString("points").equals("100"));
        assertEquals(100, Host.serverPoints("gift@example.com"));

        // too few points: nothing taken off, nothing posted
        redeem(gift, 2); // Google Play Card, 200 coins
        // 200 is more than 100, so user_points stays at 100 and nothing needs waiting for.
        assertEquals("100", AppPrefs.getString(gift, "user_points"));

        // another device: the mismatch dialog, which Ok closes
        String device = AppPrefs.getString(gift, "user_device");
        // Changing only the stored device makes the phone's device differ from the one the stub
        // registered.
        AppPrefs.putString(gift, "user_device", "other-device");
        redeem(gift, 1);
        SweetAlertDialog mismatch = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        mismatch.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // One second lets any delayed dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(mismatch.isShowing());
        assertEquals("100", AppPrefs.getString(gift, "user_points"));

        // enough points: taken off on screen and on the stub, which records the request
        AppPrefs.putString(gift, "user_device", device);
        redeem(gift, 1);
        // One recorded redeem means the request reached the stub; 100 − 100 leaves 0 on both
        // sides.
        Host.await(() -> Host.server.redeems.size() == 1);
        assertEquals("0", gift.pointsText.getText().toString());
        assertEquals(0, Host.serverPoints("gift@example.com"));
        assertEquals("paypal", Host.server.redeems.get(0).get("type"));
        // The recorded number is the one redeem typed.
        assertEquals("5550100", Host.server.redeems.get(0).get("number"));
    }
}
