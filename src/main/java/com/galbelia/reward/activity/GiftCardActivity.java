package com.galbelia.reward.activity;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class GiftCardActivity extends AppCompatActivity {
    public GiftCardActivity activity, appContext, context;
    public TextView pointsText;

    public static void showDeviceMismatch(GiftCardActivity activity) {
    }

    public static void onDeviceMismatch(GiftCardActivity activity) {
    }

    public static void submitGiftCard(GiftCardActivity activity, String number, String points, String type) {
    }

    public static void requestRedeem(GiftCardActivity activity, String number, String points, String type) {
    }

    public static void submitRedeem(GiftCardActivity activity, String number, String points, String type) {
    }
}
