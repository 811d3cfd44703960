// Stand-in for the AppLovin SDK (not available here): the configuration handed to onSdkInitialized.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {

    AppLovinSdkConfiguration() {
    }
}
