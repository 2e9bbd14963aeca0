// Stands in for the AdMob SDK interface OnUserEarnedRewardListener (Google's SDK cannot be had here).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Told when the user of a shown rewarded ad has earned the reward.
 */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
