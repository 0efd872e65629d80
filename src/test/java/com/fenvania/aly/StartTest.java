/*
 * Checks what launching alone does. AdMgr is expected to log its init and a category 1
 * interstitial request. Each network SDK is initialised once with AdMgr's ids and with test mode
 * off. IronSource then reports a rewarded video as ready.
 */
package com.fenvania.aly;

import static org.junit.Assert.*;

import com.ironsource.mediationsdk.IronSource;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    @Test
    public void launchInitialisesAdMgrAndAllNetworks() throws Exception
    {
        Game.launch();
        assertEquals(List.of("SgsAd AdMgr init isDebug false", "SgsAd playInterstitialAd 1"), Game.log("AdMgr"));
        assertEquals(List.of("initialize YOUR_ADMOB_APP_ID"), Game.log("MobileAds"));
        assertEquals(List.of("initialize"), Game.log("AudienceNetworkAds"));
        assertEquals(List.of("initialize YOUR_UNITY_GAME_ID testMode false"), Game.log("UnityAds"));
        assertEquals(List.of("init YOUR_IRONSOURCE_APP_KEY"), Game.log("IronSource"));
        // True because IronSource reports both kinds ready as soon as it is initialised.
        assertTrue(IronSource.isRewardedVideoAvailable());
    }
}
