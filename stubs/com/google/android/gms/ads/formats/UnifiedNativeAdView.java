// Stand-in for the Google Mobile Ads SDK: no ad ever loads and nothing reaches the network.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    /**
     * Ignores the ad, whereas the SDK binds it to this view.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
