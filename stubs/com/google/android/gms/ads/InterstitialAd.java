// Stand-in for the Google Mobile Ads SDK: a load reports loaded, a show closes.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored, whereas the SDK loads ads for that unit.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Takes no AdRequest, unlike the SDK's loadAd(AdRequest), and always reports loaded on the
     * next main-loop turn.
     */
    public void loadAd() {
        handler.post(() -> { loaded = true; listener.onAdLoaded(); });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        // Closes without displaying an ad.
        handler.post(() -> listener.onAdClosed());
    }
}
