/*
 * Checks that activity lifecycle calls reach the ad managers. Pause and resume reach the AdMob
 * rewarded video. After configuration, the AdMob interstitial adi is expected to have been shown,
 * with analytics for entry 2. Destroy leaves the AdMob and Audience Network ads unable to show.
 */
package com.fenvania.aly;

import static org.junit.Assert.*;

import com.fenvania.aly.ad.AdMgr;
import com.fenvania.aly.ad.admob.AdMobMgr;
import com.fenvania.aly.ad.facebook.FbAdMgr;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest
{
    @Test
    public void lifecycleReachesTheAds() throws Exception
    {
        ActivityController<?> activity = Game.launch();
        AdMgr.setAdConfig("1#abc&2#fbr", "1#adi&2#fbi");
        Game.idle();
        // The RewardedVideoAd log records the stub's pause and resume, in that order.
        activity.pause().resume();
        assertEquals(List.of("pause", "resume"), Game.log("RewardedVideoAd"));
        assertEquals(List.of("ad_trigger_show Bundle[{entry=2}]", "adscreen_show Bundle[{entry=2}]"), Game.log("FirebaseAnalytics"));
        // adi is expected to have been shown and not yet loaded again.
        assertFalse(AdMobMgr.canShowInterstitialAd("adi"));
        activity.pause().stop().destroy();
        // Destroy clears each ad's loaded flag, so all three report false even though the map
        // entries remain.
        assertFalse(AdMobMgr.canShowRewardedVideo("abc") || FbAdMgr.canShowRewardedVideo("fbr") || FbAdMgr.canShowInterstitial("fbi"));
    }
}
