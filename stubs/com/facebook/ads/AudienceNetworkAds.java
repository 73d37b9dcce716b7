// Stand-in for the Facebook Audience Network SDK: no ad ever loads and nothing reaches the network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /**
     * Empty here, whereas the SDK initializes itself.
     */
    public static void initialize(Context context) {
    }
}
