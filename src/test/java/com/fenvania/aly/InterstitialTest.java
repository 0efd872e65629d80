/*
 * Checks AdMgr's interstitial gating with only the IronSource entry 4#is configured. In the
 * expected logs, each call that shows writes ad_trigger_show and adscreen_show, and, once idled,
 * adscreen_complete and a close naming its category to the script. The entry field is one above
 * the category: 2, 0, 1 and 2 give 3, 1, 2 and 3. Six calls yield only four shows.
 */
package com.fenvania.aly;

import static org.junit.Assert.*;

import com.fenvania.aly.ad.AdMgr;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest
{
    @Test
    public void gatedShowsAreLoggedAndTheirCloseReachesTheGame() throws Exception
    {
        Game.launch();
        AdMgr.setAdConfig("", "4#is");
        Game.idle();
        AdMgr.playInterstitialAd(2);
        Game.idle();
        AdMgr.playInterstitialAd(0);
        // This call comes before the earlier show has closed, and the expected logs have no event
        // for it.
        AdMgr.playInterstitialAd(2);
        Game.idle();
        AdMgr.playInterstitialAd(1);
        // A repeat before the looper runs, which the expected logs also leave out.
        AdMgr.playInterstitialAd(1);
        Game.idle();
        // lastPlayTime is moved back 61 s so that the next category 2 call is expected to show.
        AdMgr.lastPlayTime = new Date(new Date().getTime() - 61000);
        AdMgr.playInterstitialAd(2);
        // No idle follows the last show, so its close is missing here and its analytics stop at
        // adscreen_show.
        assertEquals(List.of("cc.Platform.playInterstitialListener(2)", "cc.Platform.playInterstitialListener(0)",
                "cc.Platform.playInterstitialListener(1)"), Game.log("Cocos2dxJavascriptJavaBridge"));
        assertEquals(List.of("ad_trigger_show Bundle[{entry=3}]", "adscreen_show Bundle[{entry=3}]",
                "adscreen_complete Bundle[{entry=3}]", "ad_trigger_show Bundle[{entry=1}]", "adscreen_show Bundle[{entry=1}]",
                "adscreen_complete Bundle[{entry=1}]", "ad_trigger_show Bundle[{entry=2}]", "adscreen_show Bundle[{entry=2}]",
                "adscreen_complete Bundle[{entry=2}]", "ad_trigger_show Bundle[{entry=3}]", "adscreen_show Bundle[{entry=3}]"),
                Game.log("FirebaseAnalytics"));
    }
}
