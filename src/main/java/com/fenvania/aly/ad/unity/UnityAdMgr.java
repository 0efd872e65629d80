/*
 * Drives Unity Ads through one static listener that is passed in at init. Placements are loaded by
 * id, and readiness is asked of UnityAds itself, so the only thing stored here is the kind of the
 * last show. showAds records that kind before it shows. The finish callback uses the kind to
 * choose between the rewarded-video calls and the interstitial close, and then loads the placement
 * again.
 */
package com.fenvania.aly.ad.unity;

import com.fenvania.aly.ad.AdMgr;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads placements; one placement serves either kind, chosen by the Type given to showAds. A
 * finished ad loads again.
 */
public class UnityAdMgr
{
    public enum Type {
        Incentivized,
        Intertitial
    }

    /**
     * All placements share this field, so only the last showAds call counts. It is null before any
     * show, and a finish at that point takes the interstitial branch.
     */
    private static Type showType;

    /**
     * Package-private, so a test in this package can call onUnityAdsFinish on it directly.
     */
    static final IUnityAdsListener listener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState state) {
            if (showType == Type.Incentivized) {
                // Only a video watched to its end is rewarded.
                if (state == UnityAds.FinishState.COMPLETED) {
                    AdMgr.rewardedVidowReward();
                }
                AdMgr.rewardedVidowClose();
            }
            else {
                AdMgr.interstitialAdClose();
            }
            // Every finish, skipped or completed, reloads the placement, so it becomes ready
            // again.
            UnityAds.load(placementId);
        }
    };

    public static void init()
    {
        UnityAds.initialize(AdMgr.showAdActivity, AdMgr.UnityAppId, listener, AdMgr.isDebug);
    }

    public static void createAds(String id)
    {
        UnityAds.load(id);
    }

    public static boolean canShowAds(String id)
    {
        return UnityAds.isReady(id);
    }

    public static void showAds(String id, Type type)
    {
        showType = type;
        UnityAds.show(AdMgr.showAdActivity, id);
    }
}
