package app.screens;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class RegisterFragment extends Fragment {
    public Context context;

    public void hideProgress() {
    }
}
