// Stand-in for the Unity Ads SDK (not available here): why a banner did not load.
package com.unity3d.services.banners;

public class BannerErrorInfo {

    public final String errorCode;
    public final String errorMessage;

    public BannerErrorInfo(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
