/*
 * Runs the game once, taking the ad lists and choices from system properties and falling back to
 * defaults. The looper is idled after each step, so posted loads, shows and closes happen before
 * the next step. Nothing is asserted; the printed log is the result.
 */
package com.fenvania.aly;

import com.fenvania.aly.ad.AdMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game and makes its script's ad calls: mvn test -Dtest=GameExample -Dad.r=... -Dad.i=...
 * -Dad.dollar=true -Dad.category=2. The log goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample
{
    @Test
    public void play() throws Exception
    {
        ShadowLog.stream = System.out;
        Game.launch();
        AdMgr.setAdConfig(System.getProperty("ad.r", "1#abc&3#rewardedVideo"), System.getProperty("ad.i", "2#def&4#is"));
        Game.idle();
        AdMgr.playRewardedVideo(Boolean.getBoolean("ad.dollar"));
        Game.idle();
        // Integer.getInteger reads the ad.category system property and gives 0 when it is absent.
        AdMgr.playInterstitialAd(Integer.getInteger("ad.category", 0));
        Game.idle();
    }
}
