/*
 * Builds a redeem screen from values stored in AppPrefs. onCreate shows the user's points and, for
 * each of seven slots whose payment_btn_N flag is the string "true", adds a card whose tap opens
 * showRedeemDialog for that slot. The dialog pairs an input field with a slot-specific confirm and
 * cancel listener; each confirm listener gets the activity, the field, the slot's coin price and
 * its type. A redeem ends in submitRedeem, which lowers the shown and stored balance before
 * posting and gives the old balance to the response and error listeners. submitGiftCard and
 * requestRedeem only forward to submitRedeem, and onDeviceMismatch only forwards to
 * showDeviceMismatch.
 */
package com.galbelia.reward.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.App;

import app.listeners.CancelDialogListener;
import app.listeners.CancelGiftDialogListener;
import app.listeners.GiftCardCancelListener;
import app.listeners.GiftCardCancelListener2;
import app.listeners.GiftCardCloseListener;
import app.listeners.GiftCardConfirmListener;
import app.listeners.GiftCardDialogCancelListener;
import app.listeners.GiftCardDismissListener;
import app.listeners.GiftCardRedeemListener;
import app.listeners.GiftCardSubmitListener;
import app.listeners.GiftCardWithdrawListener;
import app.listeners.RedeemDialogAltListener;
import app.listeners.RedeemDialogListener;
import app.listeners.RedeemErrorListener;
import app.listeners.RedeemResponseListener;
import app.rewards.core.util.ApiRequest;
import app.rewards.core.util.AppPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the user's points and one card per enabled redeem option (payment_btn_1 to _7). Tapping a
 * card asks for the number or UPI id; the option's confirm listener checks it and redeems.
 */
public class GiftCardActivity extends AppCompatActivity {
    /**
     * All three refer to this same activity once onCreate has run and are null before then.
     */
    public GiftCardActivity activity, appContext, context;
    /**
     * submitRedeem writes the lowered balance here, so onCreate must have set it before any
     * redeem.
     */
    public TextView pointsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card);
        activity = appContext = context = this;
        pointsText = findViewById(R.id.user_points_text_view);
        // Shown exactly as stored; submitRedeem later parses this same string as an int.
        pointsText.setText(AppPrefs.getString(activity, "user_points"));
        LinearLayout options = findViewById(R.id.redeem_options);
        // Slots run 1 to 7 in order, so the cards appear in slot order. The check is
        // case-sensitive, so a flag of "TRUE" or anything other than exactly "true" gets no card.
        for (int i = 1; i <= 7; i++) {
            String key = "payment_btn_" + i;
            if (!AppPrefs.getString(activity, key).equals("true")) {
                continue;
            }
            CardView card = new CardView(activity);
            LinearLayout row = new LinearLayout(activity);
            ImageView logo = new ImageView(activity);
            // The logo URL comes from prefs, and Glide loads it into the view without blocking.
            Glide.with(activity).load(AppPrefs.getString(activity, key + "_logo")).into(logo);
            TextView text = new TextView(activity);
            text.setTextColor(0xFF212121);
            text.setPadding(16, 16, 16, 16);
            text.setText(AppPrefs.getString(activity, key + "_name") + "\n" + AppPrefs.getString(activity, key + "_desc")
                    + "\n" + AppPrefs.getString(activity, key + "_coins") + " Coins");
            // addView's width and height are in pixels, so the logo is 96 by 96 pixels whatever
            // the screen density.
            row.addView(logo, 96, 96);
            row.addView(text);
            card.addView(row);
            // The lambda needs an effectively final copy of the loop variable, and each card keeps
            // its own slot number.
            final int slot = i;
            card.setOnClickListener(v -> showRedeemDialog(slot));
            options.addView(card);
        }
    }

    // asks for the number or UPI id; each slot's dialog has its own pair of listeners
    public void showRedeemDialog(int slot) {
        String key = "payment_btn_" + slot;
        // Price and type are read once when the dialog opens and passed to the confirm listener,
        // so a later change in prefs does not reach an open dialog.
        String coins = AppPrefs.getString(activity, key + "_coins");
        String type = AppPrefs.getString(activity, key + "_type");
        EditText input = new EditText(activity);
        input.setHint("Number or UPI id");
        DialogInterface.OnClickListener confirm, cancel;
        // Slots 1 to 5 each have their own listener pair, and slots 6 and 7 both fall to the last
        // branch.
        if (slot == 1) {
            confirm = new GiftCardConfirmListener(activity, input, coins, type);
            cancel = new GiftCardCancelListener(activity);
        } else if (slot == 2) {
            confirm = new GiftCardSubmitListener(activity, input, coins, type);
            cancel = new GiftCardCancelListener2(activity);
        } else if (slot == 3) {
            confirm = new GiftCardRedeemListener(activity, input, coins, type);
            cancel = new GiftCardCloseListener(activity);
        } else if (slot == 4) {
            confirm = new GiftCardWithdrawListener(activity, input, coins, type);
            cancel = new GiftCardDismissListener(activity);
        } else if (slot == 5) {
            confirm = new RedeemDialogListener(activity, input, coins, type);
            cancel = new CancelDialogListener(activity);
        } else {
            confirm = new RedeemDialogAltListener(activity, input, coins, type);
            cancel = new CancelGiftDialogListener(activity);
        }
        // The slot's name becomes the title and its price the message; Redeem and Cancel hand the
        // click to the listeners chosen above.
        new AlertDialog.Builder(activity)
                .setTitle(AppPrefs.getString(activity, key + "_name"))
                .setMessage(coins + " Coins")
                .setView(input)
                .setPositiveButton("Redeem", confirm)
                .setNegativeButton("Cancel", cancel)
                .show();
    }

    /**
     * An error dialog whose only button goes to GiftCardDialogCancelListener; it changes no
     * points.
     */
    public static void showDeviceMismatch(GiftCardActivity activity) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog.setTitleText("Oops!");
        sweetAlertDialog.setContentText("This device does not match your account.");
        sweetAlertDialog.setConfirmText("Ok");
        sweetAlertDialog.setConfirmClickListener(new GiftCardDialogCancelListener(activity)).show();
    }

    public static void onDeviceMismatch(GiftCardActivity activity) { showDeviceMismatch(activity); }

    // takes the coins off the shown and stored points and posts the redeem; the listeners put the
    // old points back when it is refused or fails
    public static void submitRedeem(GiftCardActivity activity, String number, String points, String type) {
        // Example: a stored balance of 500 and a price of 100 show and store 400 at once, before
        // the server answers, and oldPoints 500 goes to both listeners so the balance can be
        // restored. A non-numeric balance or price makes parseInt throw before anything is
        // changed.
        String oldPoints = AppPrefs.getString(activity, "user_points");
        String newPoints = String.valueOf(Integer.parseInt(oldPoints) - Integer.parseInt(points));
        activity.pointsText.setText(newPoints);
        AppPrefs.putString(activity, "user_points", newPoints);
        Map<String, String> params = new HashMap<>();
        params.put("user_id", AppPrefs.getString(activity, "user_id"));
        params.put("number", number);
        params.put("points", points);
        params.put("type", type);
        // Posts user_id, number, points and type as form fields to BASE_URL followed by "redeem".
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, ApiRequest.BASE_URL + "redeem", params,
                new RedeemResponseListener(activity, oldPoints), new RedeemErrorListener(activity, oldPoints));
        // A 20-second timeout with zero retries, so the redeem request is sent only once.
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag names this request in the app's shared request queue.
        App.getSharedInstance().addToRequestQueue(apiRequest, "json_redeem_req");
    }

    public static void submitGiftCard(GiftCardActivity activity, String number, String points, String type) { submitRedeem(activity, number, points, type); }

    public static void requestRedeem(GiftCardActivity activity, String number, String points, String type) { submitRedeem(activity, number, points, type); }
}
