/*
 * Starts at the splash and follows each next activity until Host.next returns null. For every
 * activity, it waits for it to finish and then prints its class name and the visible text of its
 * view tree.
 */
package com.galbelia.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbelia.reward.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start (README): runs the app from SplashActivity against the stub server the way a phone
// would, and prints each activity that opens with the texts its visible views show.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Host.server();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The loop ends only when Host.next reports no further activity.
        while (activity != null) {
            Activity shown = activity;
            Host.await(shown::isFinishing);
            System.out.println("== " + shown.getClass().getName());
            print(shown.getWindow().getDecorView());
            activity = Host.next(shown);
        }
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE is skipped along with all its
     * children. A TextView prints its text, or its hint when the text is empty, and prints nothing
     * when both are empty. Buttons and EditTexts are TextViews, so their labels and hints print
     * too.
     */
    public static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
