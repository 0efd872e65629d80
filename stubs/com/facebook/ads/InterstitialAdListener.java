// Stand-in for Audience Network: the callback the project uses.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    /**
     * The SDK's listener also declares onInterstitialDisplayed, which is missing here.
     */
    void onInterstitialDismissed(Ad ad);
}
