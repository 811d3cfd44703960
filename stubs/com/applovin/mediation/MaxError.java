// Stand-in for the AppLovin MAX SDK (not available here): why a load or a show failed.
package com.applovin.mediation;

/**
 * The SDK's MaxError offers getCode and getMessage; this has only a message field.
 */
public class MaxError {

    public final String message;

    public MaxError(String message) {
        this.message = message;
    }
}
