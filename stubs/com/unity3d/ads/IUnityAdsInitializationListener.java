// Stand-in for the Unity Ads SDK (not available here): the initialization callbacks the activities implement.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {

    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
