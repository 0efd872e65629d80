// Stand-in for Audience Network: the callback the project uses.
package com.facebook.ads;

public interface AdListener {
    /**
     * Audience Network's AdListener also declares onError, onAdClicked and onLoggingImpression.
     */
    void onAdLoaded(Ad ad);
}
