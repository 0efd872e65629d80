/*
 * Checks the Unity finish rule with placement rv in both lists. The first rewarded show completes
 * and rewards. A SKIPPED finish sent by hand gives no second reward, and a following interstitial
 * show reports category 0.
 */
package com.fenvania.aly.ad.unity;

import static org.junit.Assert.*;

import com.fenvania.aly.Game;
import com.fenvania.aly.ad.AdMgr;
import com.unity3d.ads.UnityAds;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityAdMgrTest
{
    @Test
    public void onlyACompletedIncentivizedVideoIsRewarded() throws Exception
    {
        Game.launch();
        AdMgr.setAdConfig("3#rv", "3#rv");
        Game.idle();
        AdMgr.playRewardedVideo(false);
        Game.idle();
        // showType is still Incentivized from the last show, so only rewardedVidowClose runs, and
        // rv is loaded again for the interstitial below.
        UnityAdMgr.listener.onUnityAdsFinish("rv", UnityAds.FinishState.SKIPPED);
        Game.idle();
        AdMgr.showInterstitialAd(0);
        Game.idle();
        assertEquals(List.of("cc.Platform.playRewardListener(true)", "cc.Platform.playInterstitialListener(0)"),
                Game.log("Cocos2dxJavascriptJavaBridge"));
    }
}
