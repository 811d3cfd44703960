// Stand-in for the AppLovin MAX SDK (not available here): the ad named in callbacks, by its ad unit id.
package com.applovin.mediation;

public class MaxAd {

    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
