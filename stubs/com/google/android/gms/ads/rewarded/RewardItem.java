// Stands in for the AdMob SDK class RewardItem (Google's SDK cannot be had here).
package com.google.android.gms.ads.rewarded;

/**
 * The reward handed to OnUserEarnedRewardListener. It carries nothing here.
 */
public class RewardItem {
}
