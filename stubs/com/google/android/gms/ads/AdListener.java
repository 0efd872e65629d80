// Stand-in for the Google Mobile Ads SDK: the callbacks the project uses.
package com.google.android.gms.ads;

/**
 * The SDK's class also has onAdFailedToLoad, onAdOpened and onAdClicked.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
