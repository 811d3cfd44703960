// Stand-in for the StartApp SDK (not available here): the ad handed to display callbacks.
package com.startapp.sdk.adsbase;

public class Ad {
}
