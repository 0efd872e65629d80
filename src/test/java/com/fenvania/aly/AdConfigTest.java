/*
 * Checks how AdMgr.setAdConfig reads its two lists, rewarded and interstitial, each made of
 * network-index#id entries joined by &. Only the first call counts. Ads for known networks are
 * expected to be created and loaded. An unknown index is passed over when a rewarded video is
 * played.
 */
package com.fenvania.aly;

import static org.junit.Assert.*;

import com.fenvania.aly.ad.AdMgr;
import com.fenvania.aly.ad.admob.AdMobMgr;
import com.fenvania.aly.ad.facebook.FbAdMgr;
import com.fenvania.aly.ad.unity.UnityAdMgr;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest
{
    @Test
    public void configLoadsListedAdsInOrderOnce() throws Exception
    {
        Game.launch();
        // Index 9 is no known network, and the bare 1# entry has no id. The expected log keeps zzz
        // but drops the empty entry.
        AdMgr.setAdConfig("9#zzz&3#rv&1#&1#abc", "2#fbi");
        // A second configuration is expected to be ignored, so x and y are never created.
        AdMgr.setAdConfig("2#x", "2#y");
        Game.idle();
        List<String> log = Game.log("AdMgr");
        // subList(4, 10) skips the four log entries that come before the configuration.
        assertEquals(List.of("SgsAd setAdConfig RAdIndexList = zzz", "SgsAd setAdConfig RAdIndexList = rv",
                "SgsAd setAdConfig RAdIndexList = abc", "SgsAd setAdConfig IAdIndexList = fbi",
                "SgsAd createAds r = 3", "SgsAd createAds i = 1"), log.subList(4, 10));
        // Loads are posted to the main looper, so these ads can only be ready after Game.idle.
        assertTrue(UnityAdMgr.canShowAds("rv") && AdMobMgr.canShowRewardedVideo("abc") && FbAdMgr.canShowInterstitial("fbi"));
        assertFalse(FbAdMgr.canShowRewardedVideo("x") || FbAdMgr.canShowInterstitial("y"));

        // The unknown type is passed over: the first ready ad in the list is Unity's.
        AdMgr.playRewardedVideo(false);
        assertFalse(UnityAdMgr.canShowAds("rv"));
        assertTrue(AdMobMgr.canShowRewardedVideo("abc"));
    }
}
