/*
 * A sign-up form. It collects name, email, number, password and a referral code, adds the device's
 * ANDROID_ID and the signup bonus from preferences, and posts them to the register endpoint. A
 * modal ProgressDialog stays up while the request runs. RegisterResponseListener and
 * RegisterErrorListener receive the outcome and can close the dialog through hideProgress. Values
 * are sent exactly as typed.
 */
package app.screens;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.App;

import app.rewards.core.util.ApiRequest;
import app.rewards.core.util.AppPrefs;

import java.util.HashMap;
import java.util.Map;

public class RegisterFragment extends Fragment {
    public Context context;
    public EditText nameEditText, emailEditText, numberEditText, passwordEditText, referCodeEditText;
    public AppCompatButton registerButton, backButton;
    /**
     * Created anew by each register call; hideProgress closes whichever dialog is current.
     */
    public ProgressDialog progressDialog;

    // hide the progress dialog
    public void hideProgress() {
        // Does nothing before the first register call or once the dialog is already closed.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        nameEditText = view.findViewById(R.id.register_name_edit_text);
        emailEditText = view.findViewById(R.id.register_email_edit_text);
        numberEditText = view.findViewById(R.id.register_number_edit_text);
        passwordEditText = view.findViewById(R.id.register_password_edit_text);
        referCodeEditText = view.findViewById(R.id.register_refer_edit_text);
        registerButton = view.findViewById(R.id.register_btn);
        backButton = view.findViewById(R.id.back_btn);
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
        backButton.setOnClickListener(new BackClickListener(this));
        return view;
    }

    public void register() {
        String name = nameEditText.getText().toString();
        String email = emailEditText.getText().toString();
        String number = numberEditText.getText().toString();
        String password = passwordEditText.getText().toString();
        String referCode = referCodeEditText.getText().toString();
        // Sent as device, identifying the phone to the server together with the account details.
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The bonus amount comes from preferences, not from the form, and the server receives it
        // as points.
        String points = AppPrefs.getPref(context, "singup_bounus_points");
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        // Not cancellable, so the form stays covered until a listener calls hideProgress.
        progressDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", name);
        params.put("email", email);
        params.put("number", number);
        params.put("password", password);
        params.put("device", device);
        params.put("points", points);
        // An empty referral box sends an empty string under referraled_with.
        params.put("referraled_with", referCode);
        // The response listener also gets the typed values, so it has them without reading the
        // fields again.
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, ApiRequest.BASE_URL + "register", params,
                new RegisterResponseListener(this, password, name, email, number, points, device, referCode),
                new RegisterErrorListener(this));
        // A 20-second timeout per attempt, with Volley's default retry count and backoff
        // multiplier.
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        App.getSharedInstance().addToRequestQueue(apiRequest, "json_register_req");
    }
}
