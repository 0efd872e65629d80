// Stand-in for the IronSource SDK: the callbacks the project uses.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoListener {
    /**
     * In the SDK, this callback receives the rewarded Placement as an argument.
     */
    void onRewardedVideoAdRewarded();

    void onRewardedVideoAdClosed();
}
