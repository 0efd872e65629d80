// Stand-in for Audience Network: a load reports loaded, a show is dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad {
    private InterstitialAdListener listener;

    /**
     * The context and placement id are ignored; the real ad loads for its placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // The load always succeeds on the next main-loop turn; the SDK goes to the network and can
        // report onError.
        handler.post(() -> { loaded = true; listener.onAdLoaded(this); });
    }

    public void show() {
        loaded = false;
        // Dismissed at once, without displaying anything.
        handler.post(() -> listener.onInterstitialDismissed(this));
    }
}
