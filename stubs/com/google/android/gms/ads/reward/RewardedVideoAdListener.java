// Stand-in for the Google Mobile Ads SDK: the callbacks the project uses.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    /**
     * In the SDK, onRewarded receives a RewardItem; here it takes nothing.
     */
    void onRewarded();

    void onRewardedVideoAdClosed();
}
