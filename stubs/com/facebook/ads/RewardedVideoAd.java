// Stand-in for Audience Network: a load reports loaded, a show completes the video, then closes.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends Ad {
    private RewardedVideoAdListener listener;

    /**
     * The context and placement id are ignored, unlike in the SDK.
     */
    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // The load always succeeds on the next main-loop turn, with no network and no onError.
        handler.post(() -> { loaded = true; listener.onAdLoaded(this); });
    }

    public void show() {
        loaded = false;
        // Every show counts as completed. In the SDK, a video closed early gives no
        // onRewardedVideoCompleted.
        handler.post(() -> { listener.onRewardedVideoCompleted(); listener.onRewardedVideoClosed(); });
    }
}
