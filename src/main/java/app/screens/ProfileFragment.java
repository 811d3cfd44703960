/*
 * Profile screen that fills the name, email and number fields from stored prefs and wires the
 * update, again and share buttons to listeners that hold this fragment. onAttach stores the
 * context that onCreateView and onResume read, and the fragment lifecycle runs it before both.
 * Each time the screen returns to the foreground, onResume turns editing on or off from the
 * is_p_update_enabled pref. The error listener calls dismissProgress to close any dialog held in
 * progressDialog.
 */
package app.screens;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.captiontypingapp.captionapptypingapp.R;

import app.rewards.core.util.AppPrefs;

public class ProfileFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onAttach and read by the listeners for prefs and messages; it stays null until the
     * fragment is attached.
     */
    public Context context;
    public EditText nameEditText, emailEditText, numberEditText;
    /**
     * Not assigned in this class; dismissProgress copes with it being null.
     */
    public ProgressDialog progressDialog;
    public AppCompatButton updateButton, againButton, shareButton;

    public ProfileFragment() {
        // Required empty public constructor
    }

    // hide the progress dialog or progress bar here
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
            getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        nameEditText = view.findViewById(R.id.profile_name_edit_text);
        emailEditText = view.findViewById(R.id.profile_email_edit_text);
        numberEditText = view.findViewById(R.id.profile_number_edit_text);
        updateButton = view.findViewById(R.id.update_profile_btn);
        againButton = view.findViewById(R.id.againBtn);
        shareButton = view.findViewById(R.id.shareBtn);
        // These keys are the ones RegisterResponseListener writes after a successful sign-up.
        nameEditText.setText(AppPrefs.getPref(context, "user_name"));
        emailEditText.setText(AppPrefs.getPref(context, "user_email"));
        numberEditText.setText(AppPrefs.getPref(context, "user_number"));
        // Each listener keeps this fragment so it can reach its fields, context and progress
        // handling.
        updateButton.setOnClickListener(new UpdateClickListener(this));
        againButton.setOnClickListener(new AgainClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the exit flag to not_exit every time this screen becomes visible.
        AppPrefs.savePref(context, "exit", "not_exit");
        // Only the text true, in any letter case, unlocks editing; any other value keeps the
        // fields and button disabled. getPref must not return null here.
        if (AppPrefs.getPref(context, "is_p_update_enabled").equalsIgnoreCase("true")) {
            updateButton.setEnabled(true);
            nameEditText.setEnabled(true);
            emailEditText.setEnabled(true);
            numberEditText.setEnabled(true);
        } else {
            updateButton.setEnabled(false);
            nameEditText.setEnabled(false);
            emailEditText.setEnabled(false);
            numberEditText.setEnabled(false);
        }
    }
}
