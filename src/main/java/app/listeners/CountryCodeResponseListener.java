/*
 * Handles the JSON reply of a Volley country lookup for the splash screen. A countryCode of US, GB
 * or CA, compared without regard to case, continues to SplashActivity.initAdsAndProceed. Any other
 * code shows the VPN download dialog instead.
 */
package app.listeners;

import com.android.volley.Response;
import com.galbelia.reward.activity.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryCodeResponseListener implements Response.Listener<JSONObject> {

    public final SplashActivity splashActivity;

    public CountryCodeResponseListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            String cc = response.getString("countryCode");

            if (cc.equalsIgnoreCase("US") || cc.equalsIgnoreCase("GB") || cc.equalsIgnoreCase("CA")) {
                SplashActivity.initAdsAndProceed(splashActivity);
            } else {
                SplashActivity.showVpnDownloadDialog(splashActivity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            SplashActivity.showVpnDownloadDialog(splashActivity);
        }
    }
}
