// Stand-in for Facebook's Audience Network SDK, which is not served here: no network, see README.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    /**
     * This only logs; the real call initialises the Audience Network SDK.
     */
    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialize");
    }
}
