/*
 * Checks that a rewarded-video request shows the first ready ad in the configured list, AdMob abc
 * and then Audience Network fbr. A dollar user skips AdMob and gets fbr, while others get abc.
 * Each finished show sends a reward to the script, and the AdMob ad is ready again after its
 * close.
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

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest
{
    @Test
    public void firstReadyInListShowsAndRewards() throws Exception
    {
        Game.launch();
        AdMgr.setAdConfig("1#abc&2#fbr", "");
        Game.idle();
        // A dollar user passes Admob over.
        AdMgr.playRewardedVideo(true);
        assertTrue(AdMobMgr.canShowRewardedVideo("abc"));
        // fbr was shown, so it is not ready until the looper runs its reload.
        assertFalse(FbAdMgr.canShowRewardedVideo("fbr"));
        AdMgr.playRewardedVideo(false);
        assertFalse(AdMobMgr.canShowRewardedVideo("abc"));
        // Neither listed ad is ready at this point, and the expected bridge log holds only two
        // rewards.
        AdMgr.playRewardedVideo(false);
        Game.idle();
        assertEquals(List.of("cc.Platform.adLoadListener(true)", "cc.Platform.playRewardListener(true)",
                "cc.Platform.playRewardListener(true)"), Game.log("Cocos2dxJavascriptJavaBridge"));
        assertTrue(AdMobMgr.canShowRewardedVideo("abc"));
    }
}
