// Stand-in for the Unity Ads SDK: the callbacks the project uses.
package com.unity3d.ads;

/**
 * The SDK's listener also declares onUnityAdsStart and onUnityAdsError.
 */
public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);
}
