// Stand-in for the Facebook Audience Network SDK: no ad ever loads and nothing reaches the network.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Does nothing here, whereas the SDK requests an ad.
     */
    public void loadAd() {
    }
}
