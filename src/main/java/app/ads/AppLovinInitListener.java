/*
 * Listens for AppLovin's SDK-initialized callback. Only when the test_mode boolean resource is
 * true, it registers the advertising ID from the test_device_id string resource as AppLovin's
 * single test device. Outside test mode the callback does nothing.
 */
package app.ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.captiontypingapp.captionapptypingapp.R;
import com.galbelia.reward.App;

import java.util.Arrays;

public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener{

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
    {
        /*In test mode, register the test device with AppLovin*/
        if (App.getSharedInstance().getResources().getBoolean(R.bool.test_mode))
        {

            // Arrays.asList wraps the one configured ID into the list form that the settings
            // setter takes.
            AppLovinSdk.getInstance( App.instance ).getSettings().setTestDeviceAdvertisingIds(
                    Arrays.asList(
                            App.getSharedInstance().getResources().getString(R.string.test_device_id)
                    )
            );

        }

    }

}
