// Stand-in for the Google Mobile Ads SDK: a load reports loaded, a show rewards, then closes.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class RewardedVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Takes no AdRequest, unlike the SDK's loadAd(String, AdRequest). The unit id is ignored, and
     * the load always succeeds on the next main-loop turn.
     */
    public void loadAd(String adUnitId) {
        handler.post(() -> { loaded = true; listener.onRewardedVideoAdLoaded(); });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        // Every show rewards, and onRewarded gets no RewardItem, although the SDK passes one.
        handler.post(() -> { listener.onRewarded(); listener.onRewardedVideoAdClosed(); });
    }

    public void resume(Context context) {
        // This only logs, whereas the SDK resumes the ad.
        Log.i("RewardedVideoAd", "resume");
    }

    public void pause(Context context) {
        // This only logs, whereas the SDK pauses the ad.
        Log.i("RewardedVideoAd", "pause");
    }

    public void destroy(Context context) {
        // Clears only the flag and any pending callbacks.
        loaded = false;
        handler.removeCallbacksAndMessages(null);
    }
}
