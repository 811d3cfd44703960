// Stand-in for the AppLovin MAX SDK (not available here): a reward, never granted here.
package com.applovin.mediation;

/**
 * The SDK's MaxReward gives a label and an amount; this gives neither.
 */
public class MaxReward {
}
