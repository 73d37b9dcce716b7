// Stand-in for the Google Mobile Ads SDK: no ad ever loads and nothing reaches the network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Returns a new do-nothing object on each call, whereas the SDK hands out one shared
        // instance, and its listener is never called.
        return new EmptyRewardedVideoAd();
    }

    private static class EmptyRewardedVideoAd implements RewardedVideoAd {

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
        }

        @Override
        public boolean isLoaded() {
            return false;
        }

        @Override
        public void show() {
        }

        @Override
        public void pause(Context context) {
        }

        @Override
        public void resume(Context context) {
        }

        @Override
        public void destroy(Context context) {
        }
    }
}
