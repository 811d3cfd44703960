/*
 * Click handler that passes a tap on to the RegisterFragment's host activity as a back press.
 */
package app.screens;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;


    public BackClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Ignores the tap while the fragment is detached, since getActivity returns null then.
        if (fragment.getActivity() == null) return;
        fragment.getActivity().onBackPressed();
    }
}
