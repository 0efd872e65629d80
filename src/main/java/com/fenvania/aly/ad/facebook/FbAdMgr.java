/*
 * Does for Audience Network what the AdMob manager does: two static maps keyed by placement id,
 * ads built on AdMgr.showAdActivity, and a first load as soon as an ad is created. When an ad is
 * closed or dismissed, its listener first tells AdMgr and then loads again. A completed rewarded
 * video calls AdMgr's reward method, and the close that follows calls its close method. Only
 * onDestroy is forwarded here, and it destroys both kinds of ad.
 */
package com.fenvania.aly.ad.facebook;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.fenvania.aly.ad.AdMgr;

import java.util.HashMap;
import java.util.Map;

/**
 * Audience Network's rewarded videos and interstitials, kept by placement id. A closed ad loads
 * again.
 */
public class FbAdMgr
{
    private static Map<String, RewardedVideoAd> rewardedVideoAds = new HashMap<String, RewardedVideoAd>();
    private static Map<String, InterstitialAd> interstitialAds = new HashMap<String, InterstitialAd>();

    public static void init()
    {
        AudienceNetworkAds.initialize(AdMgr.showAdActivity);
    }

    public static void createRewardVideo(String id)
    {
        // The placement id goes to the constructor, so loadAd takes no argument, unlike the AdMob
        // rewarded video.
        final RewardedVideoAd ad = new RewardedVideoAd(AdMgr.showAdActivity, id);
        ad.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad a) {
            }

            @Override
            public void onRewardedVideoCompleted() {
                // The reward comes from completion, not from the close. A close without completion
                // reaches only rewardedVidowClose.
                AdMgr.rewardedVidowReward();
            }

            @Override
            public void onRewardedVideoClosed() {
                AdMgr.rewardedVidowClose();
                ad.loadAd();
            }
        });
        rewardedVideoAds.put(id, ad);
        ad.loadAd();
    }

    public static void createInterstitials(String id)
    {
        final InterstitialAd ad = new InterstitialAd(AdMgr.showAdActivity, id);
        ad.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad a) {
            }

            @Override
            public void onInterstitialDismissed(Ad a) {
                AdMgr.interstitialAdClose();
                ad.loadAd();
            }
        });
        interstitialAds.put(id, ad);
        ad.loadAd();
    }

    public static boolean canShowRewardedVideo(String id)
    {
        RewardedVideoAd ad = rewardedVideoAds.get(id);
        return ad != null && ad.isAdLoaded();
    }

    public static void showRewardedVideo(String id)
    {
        // This throws NullPointerException for a placement that was never created, so check
        // canShowRewardedVideo first.
        rewardedVideoAds.get(id).show();
    }

    public static boolean canShowInterstitial(String id)
    {
        InterstitialAd ad = interstitialAds.get(id);
        return ad != null && ad.isAdLoaded();
    }

    public static void showInterstitial(String id)
    {
        interstitialAds.get(id).show();
    }

    public static void onDestroy(Context c)
    {
        // Ad is the supertype of both kinds, so one loop form serves both maps. The entries stay
        // in the maps after they are destroyed.
        for (Ad ad : rewardedVideoAds.values()) {
            ad.destroy();
        }
        for (Ad ad : interstitialAds.values()) {
            ad.destroy();
        }
    }
}
