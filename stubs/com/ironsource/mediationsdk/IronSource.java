// Stand-in for the IronSource SDK, which is not served here: no network, see README. Once
// initialised it has both kinds ready; a shown ad is ready again after it closes.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static boolean rewardedVideoReady, interstitialReady;

    /**
     * Takes no ad-unit list and marks both kinds ready at once. The SDK loads ads over the
     * network, and needs loadInterstitial before an interstitial is ready.
     */
    public static void init(Activity activity, String appKey) {
        Log.i("IronSource", "init " + appKey);
        rewardedVideoReady = interstitialReady = true;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoReady;
    }

    /**
     * Always rewards and then closes, on the next main-loop turn; in the SDK a video closed early
     * gives no reward.
     */
    public static void showRewardedVideo() {
        rewardedVideoReady = false;
        handler.post(() -> {
            rewardedVideoListener.onRewardedVideoAdRewarded();
            rewardedVideoListener.onRewardedVideoAdClosed();
            rewardedVideoReady = true;
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        interstitialReady = false;
        // Ready again right after the close, with no loadInterstitial call, which the SDK requires
        // before the next interstitial.
        handler.post(() -> { interstitialListener.onInterstitialAdClosed(); interstitialReady = true; });
    }
}
