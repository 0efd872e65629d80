// Stand-in for the Unity Ads SDK, which is not served here: no network, see README. A load makes
// the placement ready; a show plays it to the end.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    /**
     * The SDK's FinishState also has ERROR.
     */
    public enum FinishState { SKIPPED, COMPLETED }

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Set<String> ready = new HashSet<>();
    private static IUnityAdsListener listener;

    /**
     * Only keeps the listener and logs; the activity is ignored and nothing is started.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
        UnityAds.listener = listener;
        Log.i("UnityAds", "initialize " + gameId + " testMode " + testMode);
    }

    public static void load(String placementId) {
        // Always makes the placement ready on the next main-loop turn, with no network and no
        // error path.
        handler.post(() -> { ready.add(placementId); listener.onUnityAdsReady(placementId); });
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        ready.remove(placementId);
        // Every show finishes COMPLETED, with no onUnityAdsStart; the SDK reports SKIPPED when the
        // player skips.
        handler.post(() -> listener.onUnityAdsFinish(placementId, FinishState.COMPLETED));
    }
}
