// Stand-in for Audience Network: what its ads share; a destroyed ad is gone.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class Ad {
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean loaded;

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Only clears the flag and pending callbacks; the SDK's destroy also releases the ad's
     * resources.
     */
    public void destroy() {
        loaded = false;
        handler.removeCallbacksAndMessages(null);
    }
}
