package app.screens;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {
    public Context context;
    public String bannerType;

    public void openExternalLink(CharSequence link) {
    }

    public void openInAppLink(CharSequence link) {
    }
}
