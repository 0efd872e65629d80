/*
 * Routes rewarded-video and interstitial requests across several ad networks using two ordered
 * priority lists, one per ad type. init stores the activity, swaps in debug app IDs and
 * initializes the provider managers. setAdConfig then fills both lists once, from config strings
 * or fixed debug entries, and asks each provider to preload its placements. Show requests move to
 * the UI thread, walk the list in order and show the first ready ad. Results go back to the game
 * through JavaScript callbacks run on the GL thread, and events are logged through AnalyzeMgr with
 * an entry code of category plus one.
 */
package com.fenvania.aly.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.ironsource.mediationsdk.IronSource;
import com.fenvania.aly.ad.admob.AdMobMgr;
import com.fenvania.aly.ad.facebook.FbAdMgr;
import com.fenvania.aly.ad.unity.UnityAdMgr;
import com.fenvania.aly.analysis.AnalyzeMgr;
import com.fenvania.aly.utils.LogUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdMgr
{
    private static final String TAG = "AdMgr";

    public static Activity showAdActivity;

    public static String AdmobAppId = "YOUR_ADMOB_APP_ID";
    public static String UnityAppId = "YOUR_UNITY_GAME_ID";
    public static String IronSourceAppKey = "YOUR_IRONSOURCE_APP_KEY";

    /**
     * When true, init and setAdConfig use built-in test app IDs and placements instead of the
     * configured ones, so it must be set before init runs.
     */
    public static boolean isDebug = false;

    /**
     * Rewarded-video list in priority order: showRewardedVideo shows the first ready entry, so
     * list position decides which network wins.
     */
    private static List<Pair<AdType, String>> RAdIndexList = new ArrayList<Pair<AdType, String>>();
    /**
     * Interstitial list, filled and walked the same way by showInterstitialAd.
     */
    private static List<Pair<AdType, String>> IAdIndexList = new ArrayList<Pair<AdType, String>>();


    /**
     * Makes setAdConfig run once; later calls return at once, so the lists are never filled twice
     * and placements are not created again.
     */
    private static boolean hasSetAdConfig = false;

    public static void init(Activity act)
    {
        LogUtil.e(TAG, "SgsAd AdMgr init isDebug " + isDebug);

        showAdActivity = act;

        // Debug app IDs are swapped in here, ahead of the provider init calls below.
        if (isDebug) {
            AdmobAppId = "ca-app-pub-3940256099942544~3347511713";
            UnityAppId = "14851";
        }

        initData();

        AdMobMgr.init();
        FbAdMgr.init();
        UnityAdMgr.init();

        // The entry maps are built here, so init must run before any interstitial request, which
        // logs ad_trigger_show with one of them; values 1, 2 and 3 are categories 0, 1 and 2 plus
        // one.
        startMap = new HashMap<String, String>();
        startMap.put("entry", "1");
        resumeMap = new HashMap<String, String>();
        resumeMap.put("entry", "2");
        outTimeMap = new HashMap<String, String>();
        outTimeMap.put("entry", "3");
    }

    private static void initData()
    {
        AppActivity.app.getResources();
    }

    /**
     * Parses strings of the form type#id joined by &, for example "2#abc&1#def" gives [(Fb, abc),
     * (Admob, def)]; a piece without exactly one # is skipped, and a non-numeric type makes
     * Integer.parseInt throw. str_r feeds the rewarded list and str_i the interstitial list.
     */
    public static void setAdConfig(String str_r, String str_i)
    {
        if (hasSetAdConfig) {
            return;
        }
        hasSetAdConfig = true;

        LogUtil.e(TAG, "SgsAd setAdConfig str_r = " + str_r);
        LogUtil.e(TAG, "SgsAd setAdConfig str_i = " + str_i);
        // Debug mode ignores both arguments and uses a fixed Fb, Admob, Unity, IronSource order
        // for each list.
        if (isDebug) {
            Pair<AdType, String> fb = new Pair<AdType, String>(AdType.Fb, "YOUR_FB_REWARDED_PLACEMENT_ID");
            Pair<AdType, String> admob = new Pair<AdType, String>(AdType.Admob, "ca-app-pub-3940256099942544/5224354917");
            Pair<AdType, String> unity = new Pair<AdType, String>(AdType.Unity, "rewardedVideo");
            // IronSource entries carry no placement because its readiness checks and show calls go
            // through the SDK's global methods.
            Pair<AdType, String> iron = new Pair<AdType, String>(AdType.IronSource, "");
            RAdIndexList.add(fb);
            RAdIndexList.add(admob);
            RAdIndexList.add(unity);
            RAdIndexList.add(iron);

            fb = new Pair<AdType, String>(AdType.Fb, "YOUR_PLACEMENT_ID");
            admob = new Pair<AdType, String>(AdType.Admob, "ca-app-pub-3940256099942544/1033173712");
            unity = new Pair<AdType, String>(AdType.Unity, "defaultVideoAndPictureZone");
            iron = new Pair<AdType, String>(AdType.IronSource, "");
            IAdIndexList.add(fb);
            IAdIndexList.add(admob);
            IAdIndexList.add(unity);
            IAdIndexList.add(iron);
        }
        else  {

            if (!str_r.isEmpty()) {
                String[] r = str_r.split("&");
                for (int i = 0; i < r.length; ++i) {
                    String[] split = r[i].split("#");
                    if (split.length == 2) {
                        int typeIndex = Integer.parseInt(split[0]);
                        String id = split[1];

                        // A type code with no matching enum value becomes None, which no branch in
                        // createAds or the show loops handles, so that entry is passed over.
                        RAdIndexList.add(new Pair<AdType, String>(AdType.getEnum(typeIndex), id));

                        LogUtil.e(TAG, "SgsAd setAdConfig RAdIndexList = " + id);
                    }
                }

            }

            if (!str_i.isEmpty()) {
                String[] r = str_i.split("&");
                for (int i = 0; i < r.length; ++i) {
                    String[] split = r[i].split("#");
                    if (split.length == 2) {
                        int typeIndex = Integer.parseInt(split[0]);
                        String id = split[1];

                        IAdIndexList.add(new Pair<AdType, String>(AdType.getEnum(typeIndex), id));

                        LogUtil.e(TAG, "SgsAd setAdConfig IAdIndexList = " + id);
                    }
                }
            }
        }

        // Preloading starts only after both lists are complete.
        createAds();
    }

    /**
     * Asks each provider to preload every listed placement; Unity uses the same createAds call for
     * both lists, while IronSource entries need no step here.
     */
    private static void createAds()
    {
        LogUtil.e(TAG, "SgsAd createAds r = " + RAdIndexList.size());
        for (int i = 0; i < RAdIndexList.size(); ++i) {
            Pair<AdType, String> pair = RAdIndexList.get(i);
            if (pair == null) {
                continue;
            }

            AdType type = pair.first;
            String placementId = pair.second;
            if (type == AdType.Fb) {
                FbAdMgr.createRewardVideo(placementId);
            }
            else if (type == AdType.Admob) {
                AdMobMgr.createRewardVideo(placementId);
            }
            else if (type == AdType.Unity) {
                UnityAdMgr.createAds(placementId);
            }
            else if (type == AdType.IronSource) {
                // IronSource loads its ads itself
            }
        }

        LogUtil.e(TAG, "SgsAd createAds i = " + IAdIndexList.size());
        for (int i = 0; i < IAdIndexList.size(); ++i) {
            Pair<AdType, String> pair = IAdIndexList.get(i);
            if (pair == null) {
                continue;
            }

            AdType type = pair.first;
            String placementId = pair.second;
            if (type == AdType.Fb) {
                FbAdMgr.createInterstitials(placementId);
            }
            else if (type == AdType.Admob) {
                AdMobMgr.createInterstitials(placementId);
            }
            else if (type == AdType.Unity) {
                UnityAdMgr.createAds(placementId);
            }
            else if (type == AdType.IronSource) {
                // IronSource loads its ads itself
            }
        }
    }

    /**
     * Runs showInterstitialAd on the UI thread; category 0 is game start, 1 is a return from
     * background and 2 is a timeout.
     */
    public static void playInterstitialAd(final int category)
    {
        LogUtil.e(TAG, "SgsAd playInterstitialAd " + category);
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showInterstitialAd(category);
            }
        });
    }

    public static void judgeLoadToShow()
    {
    }

    /**
     * Gates the request, logs the trigger, then walks the interstitial list and shows the first
     * ready ad; if none is ready it only logs, and no callback reaches the game.
     */
    public static void showInterstitialAd(int iCategory)
    {
        // This is stored after the gate, so a suppressed request leaves the showing ad's
        // category for its close callback.
        if (!canShowInterstitialAd(iCategory)) {
            return;
        }
        interstitialCategory = iCategory;

        LogUtil.e(TAG, "SgsAd showInterstitialAd " + iCategory);
        // Any category other than 0 or 1 is logged here as a timeout trigger, while adscreen_show
        // below still uses category plus one, for example 5 gives entry 6.
        if (iCategory == 1) {
            // 后台切出来
            AnalyzeMgr.getSingleton().LogEvent("ad_trigger_show", resumeMap);
        }
        else if (iCategory == 0) {
            // 启动游戏
            AnalyzeMgr.getSingleton().LogEvent("ad_trigger_show", startMap);
        }
        else {
            // 超时
            AnalyzeMgr.getSingleton().LogEvent("ad_trigger_show", outTimeMap);
        }

        // The loop breaks on the first ready network, so at most one ad is shown per request.
        boolean hasAdShow = false;
        for (int i = 0; i < IAdIndexList.size(); ++i) {
            Pair<AdType, String> pair = IAdIndexList.get(i);
            if (pair == null) {
                continue;
            }

            AdType type = pair.first;
            String placementId = pair.second;
            if (type == AdType.Fb) {
                if (FbAdMgr.canShowInterstitial(placementId)) {
                    LogUtil.e(TAG, "SgsAd AdMgr showInterstitialAd Fb");
                    FbAdMgr.showInterstitial(placementId);
                    hasAdShow = true;
                    break;
                }
            }
            else if (type == AdType.Admob) {
                if (AdMobMgr.canShowInterstitialAd(placementId)) {
                    LogUtil.e(TAG, "SgsAd AdMgr showInterstitialAd Admob");
                    AdMobMgr.showInterstitialAd(placementId);
                    hasAdShow = true;
                    break;
                }
            }
            else if (type == AdType.Unity) {
                if (UnityAdMgr.canShowAds(placementId)) {
                    LogUtil.e(TAG, "SgsAd AdMgr showInterstitialAd Unity");
                    UnityAdMgr.showAds(placementId, UnityAdMgr.Type.Intertitial);
                    hasAdShow = true;
                    break;
                }
            }
            else if (type == AdType.IronSource) {
                if (IronSource.isInterstitialReady()) {
                    LogUtil.e(TAG, "SgsAd AdMgr showInterstitialAd IronSource");
                    // For IronSource the flag makes the next resume request skip its interstitial,
                    // and the timestamp starts the one-minute timeout window.
                    causeAdLeavingApplication = true;
                    lastPlayTime = new Date();
                    IronSource.showInterstitial();
                    hasAdShow = true;
                    break;
                }
            }
        }

        if (hasAdShow) {
            Map<String, String> map = new HashMap<String, String>();
            // Entry is category plus one: 0 gives 1, 1 gives 2, 2 gives 3, matching the trigger
            // maps.
            map.put("entry", "" + (iCategory + 1));
            AnalyzeMgr.getSingleton().LogEvent("adscreen_show", map);
        }
        else {
            LogUtil.e(TAG, "SgsAd AdMgr showInterstitialAd noad");
        }
    }

    public static boolean loadToShow;
    /**
     * Same UI-thread hop as playInterstitialAd; isDollar is passed through unchanged.
     */
    public static void playRewardedVideo(final boolean isDollar)
    {
        LogUtil.e(TAG, "SgsAd playRewardedVideo = " + isDollar);
        AppActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showRewardedVideo(isDollar);
            }
        });
    }

    /**
     * Shows the first ready rewarded video in list order; when isDollar is true, Admob entries are
     * skipped and the search moves on to the next network.
     */
    public static void showRewardedVideo(boolean isDollar)
    {
        boolean adNo = true;
        for (int i = 0; i < RAdIndexList.size(); ++i) {
            Pair<AdType, String> pair = RAdIndexList.get(i);
            if (pair == null) {
                continue;
            }

            AdType type = pair.first;
            String placementId = pair.second;
            if (type == AdType.Fb) {
                if (FbAdMgr.canShowRewardedVideo(placementId)) {
                    LogUtil.e(TAG, "SgsAd AdMgr showRewadedVideo Fb");
                    FbAdMgr.showRewardedVideo(placementId);
                    adNo = false;
                    break;
                }
            }
            else if (type == AdType.Admob) {
                if (!isDollar && AdMobMgr.canShowRewardedVideo(placementId)) {
                    LogUtil.e(TAG, "SgsAd AdMgr showRewadedVideo Admob");
                    AdMobMgr.showRewardedVideo(placementId);
                    adNo = false;
                    break;
                }
            }
            else if (type == AdType.Unity) {
                if (UnityAdMgr.canShowAds(placementId)) {
                    LogUtil.e(TAG, "SgsAd AdMgr showRewadedVideo Unity");
                    UnityAdMgr.showAds(placementId, UnityAdMgr.Type.Incentivized);
                    adNo = false;
                    break;
                }
            }
            else if (type == AdType.IronSource) {
                if (IronSource.isRewardedVideoAvailable()) {
                    LogUtil.e(TAG, "SgsAd AdMgr showRewadedVideo IronSource");
                    causeAdLeavingApplication = true;
                    lastPlayTime = new Date();
                    IronSource.showRewardedVideo();
                    adNo = false;
                    break;
                }
            }
        }

        // No network is ready: loadToShow is set and the game is told through
        // adLoadListener(true), evaluated on the GL thread like the other JavaScript callbacks.
        if (adNo) {
            LogUtil.e(TAG, "SgsAd no one rewarded video is ready");
            loadToShow = true;
            AppActivity.app.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("cc.Platform.adLoadListener(true)");
                }
            });
        }
    }

    public static void setIsDollarUser(boolean yes)
    {
    }

    /**
     * Tells the game a reward was earned through playRewardListener(true) on the GL thread.
     */
    public static void rewardedVidowReward()
    {
        LogUtil.e(TAG, "SgsAd AdMgr rewardedVidowReward");
        AppActivity.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.Platform.playRewardListener(true)");
            }
        });
    }

    public static void rewardedVidowClose()
    {
        LogUtil.e(TAG, "SgsAd AdMgr rewardedVidowClose");
    }

    /**
     * Set only in the IronSource branches above when an ad is shown, and null until then.
     */
    public static Date lastPlayTime;
    /**
     * Category of the last interstitial request that passed the gate, -1 before any has;
     * interstitialAdClose reports it back.
     */
    private static int interstitialCategory = -1;
    /**
     * Reports the stored category to the game and logs adscreen_complete; with no request passed
     * yet the category is -1, so the entry is 0.
     */
    public static void interstitialAdClose()
    {
        LogUtil.e(TAG, "SgsAd AdMgr interstitialAdClose");
        AppActivity.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.Platform.playInterstitialListener(" + interstitialCategory + ")");
            }
        });

        Map<String, String> map = new HashMap<String, String>();
        map.put("entry", "" + (interstitialCategory + 1));
        AnalyzeMgr.getSingleton().LogEvent("adscreen_complete", map);
    }

    /**
     * Starts true, so the first resume request after start-up is suppressed, and each IronSource
     * show sets it again.
     */
    public static boolean causeAdLeavingApplication = true;
    /**
     * Category 1 is refused once per set flag and clears it; category 2 passes only if no
     * IronSource ad has been shown or the last one began over 60000 ms ago, for example 45 s ago
     * gives 45000 and is refused; every other category passes.
     */
    private static boolean canShowInterstitialAd(int iCategory)
    {
        if (iCategory == 1) {
            // 切出游戏来问题
            if (causeAdLeavingApplication) {
                causeAdLeavingApplication = false;
                return false;
            }
        }
        else if (iCategory == 2) {
            // 超时时间间隔判断
            if (lastPlayTime == null) {
                return true;
            }
            Date currentTime = new Date();
            long diff = currentTime.getTime() - lastPlayTime.getTime();
            if (diff > 1000 * 60) {
                return true;
            }
            return false;
        }
        return true;
    }

    private static Map<String, String> startMap, resumeMap, outTimeMap;

    /**
     * Each resume requests a category-1 interstitial, which the gate may drop, before the call is
     * passed on to AdMob.
     */
    public static void onResume(Context c)
    {
        AdMgr.playInterstitialAd(1);
        AdMobMgr.onResume(c);
    }

    public static void onPause(Context c)
    {
        AdMobMgr.onPause(c);
    }

    /**
     * Only the AdMob and Fb managers get a destroy call here.
     */
    public static void onDestroy(Context c)
    {
        AdMobMgr.onDestroy(c);
        FbAdMgr.onDestroy(c);
    }
}
