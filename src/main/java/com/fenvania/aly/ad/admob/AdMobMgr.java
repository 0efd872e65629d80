/*
 * Keeps AdMob rewarded videos and interstitials in two static maps keyed by ad unit id. Every ad
 * is built on AdMgr.showAdActivity, so that field must be set before init or any create call. A
 * create method first attaches a listener, then stores the ad, then starts its first load. When an
 * ad closes, its listener tells AdMgr and loads the same unit again, so a shown ad becomes ready
 * once more. Callers check with the can-show methods before calling the show methods, which assume
 * the id was created. Lifecycle calls reach only the rewarded videos; interstitials get none.
 */
package com.fenvania.aly.ad.admob;

import android.content.Context;

import com.fenvania.aly.ad.AdMgr;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * AdMob's rewarded videos and interstitials, kept by ad unit id. A closed ad loads again.
 */
public class AdMobMgr
{
    /**
     * A second create for the same id replaces the stored entry.
     */
    private static Map<String, RewardedVideoAd> rewardedVideoAds = new HashMap<String, RewardedVideoAd>();
    private static Map<String, InterstitialAd> interstitialAds = new HashMap<String, InterstitialAd>();

    public static void init()
    {
        MobileAds.initialize(AdMgr.showAdActivity, AdMgr.AdmobAppId);
    }

    public static void createRewardVideo(final String id)
    {
        final RewardedVideoAd ad = MobileAds.getRewardedVideoAdInstance(AdMgr.showAdActivity);
        ad.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewarded() {
                AdMgr.rewardedVidowReward();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                AdMgr.rewardedVidowClose();
                // AdMgr hears of the close first; the reload then makes this unit ready for its
                // next show.
                ad.loadAd(id);
            }
        });
        // The ad is stored before its load starts, so canShowRewardedVideo finds it and reports
        // false until the load finishes.
        rewardedVideoAds.put(id, ad);
        ad.loadAd(id);
    }

    public static void createInterstitials(String id)
    {
        final InterstitialAd ad = new InterstitialAd(AdMgr.showAdActivity);
        ad.setAdUnitId(id);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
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
        // This is false for an id that was never created, as well as for an ad still loading or
        // just shown.
        return ad != null && ad.isLoaded();
    }

    public static void showRewardedVideo(String id)
    {
        // This throws NullPointerException for an id that was never created, so check
        // canShowRewardedVideo first.
        rewardedVideoAds.get(id).show();
    }

    public static boolean canShowInterstitialAd(String id)
    {
        InterstitialAd ad = interstitialAds.get(id);
        return ad != null && ad.isLoaded();
    }

    public static void showInterstitialAd(String id)
    {
        // As with rewarded videos, an id that was never created throws NullPointerException here.
        interstitialAds.get(id).show();
    }

    public static void onResume(Context c)
    {
        for (RewardedVideoAd ad : rewardedVideoAds.values()) {
            ad.resume(c);
        }
    }

    public static void onPause(Context c)
    {
        for (RewardedVideoAd ad : rewardedVideoAds.values()) {
            ad.pause(c);
        }
    }

    public static void onDestroy(Context c)
    {
        // The ads stay in the map after destroy, so a later can-show asks an ad that has been
        // destroyed.
        for (RewardedVideoAd ad : rewardedVideoAds.values()) {
            ad.destroy(c);
        }
    }
}
