// Stand-in for the Facebook Audience Network SDK: no ad ever loads and nothing reaches the network.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports an error straight away, whereas the SDK loads asynchronously and calls back later.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError("No fill"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
        listener = null;
    }
}
