/*
 * The game's Cocos2d-x activity. On create it publishes itself in the static app field and
 * initialises AdMgr. It then registers IronSource listeners that forward reward and close events
 * to AdMgr, and only after that initialises IronSource with AdMgr's key. Resume, pause and destroy
 * are passed on to AdMgr.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.fenvania.aly.ad.AdMgr;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity, and the program's start.
 */
public class AppActivity extends Cocos2dxActivity
{
    public static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set before AdMgr.init and before any ad call, so code that reads AppActivity.app, such
        // as the analytics manager, finds this activity.
        app = this;
        AdMgr.init(this);

        // Both listeners are in place before IronSource.init, so they are there from the first
        // event the SDK reports.
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdRewarded() {
                AdMgr.rewardedVidowReward();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                AdMgr.rewardedVidowClose();
            }
        });
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdClosed() {
                AdMgr.interstitialAdClose();
            }
        });
        IronSource.init(this, AdMgr.IronSourceAppKey);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        AdMgr.onResume(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        AdMgr.onPause(this);
    }

    @Override
    protected void onDestroy()
    {
        // AdMgr is told before the superclass tears down the activity, so the ads are destroyed
        // while the activity is still alive.
        AdMgr.onDestroy(this);
        super.onDestroy();
    }
}
