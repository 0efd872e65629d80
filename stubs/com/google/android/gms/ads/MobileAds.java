// Stand-in for the Google Mobile Ads SDK, which is not served here: no network, see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        // Only logs the app id; nothing is initialised.
        Log.i("MobileAds", "initialize " + appId);
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Returns a new ad on every call, whereas the SDK returns one shared instance.
        return new RewardedVideoAd();
    }
}
