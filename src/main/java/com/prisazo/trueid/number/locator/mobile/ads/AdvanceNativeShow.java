/*
 * Builds an AdLoader with the app's native ad unit id and starts a single load. When unified
 * native ads are requested, the loaded ad is wrapped in a new UnifiedNativeAdView and placed into
 * the activity's placeholder, replacing whatever it held.
 */
package com.prisazo.trueid.number.locator.mobile.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.prisazo.trueid.number.locator.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Asks AdMob for a native ad and shows it in the calling screen's fl_adplaceholder once it loads.
 */
public class AdvanceNativeShow {

    /**
     * With requestUnifiedNativeAds false, no ad format is registered before the load starts.
     */
    public void refreshAd(final Activity activity, boolean requestUnifiedNativeAds, boolean requestCustomTemplateAds) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getString(R.string.admob_native_id));
        if (requestUnifiedNativeAds) {
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    // Screens without a placeholder (a fragment's host, say) show no native ad.
                    FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
                    if (frameLayout != null) {
                        UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
                        adView.setNativeAd(unifiedNativeAd);
                        // Clearing the placeholder first keeps repeated loads from stacking ad
                        // views inside it.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                }
            });
        }
        // Sends a default AdRequest with no targeting. Loading is asynchronous, and the listener
        // runs later.
        builder.build().loadAd(new AdRequest.Builder().build());
    }
}
