// Stand-in for the Facebook Audience Network SDK (not available here): keeps the data processing options.
package com.facebook.ads;

public final class AdSettings {

    public static String[] dataProcessingOptions;

    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        dataProcessingOptions = options;
    }
}
