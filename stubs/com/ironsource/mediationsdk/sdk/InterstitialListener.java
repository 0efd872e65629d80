// Stand-in for the IronSource SDK: the callback the project uses.
package com.ironsource.mediationsdk.sdk;

/**
 * The SDK's listener also has onInterstitialAdReady, onInterstitialAdLoadFailed,
 * onInterstitialAdOpened and more.
 */
public interface InterstitialListener {
    void onInterstitialAdClosed();
}
