/*
 * Initializes the Facebook Audience Network, Appnext and Google Mobile Ads SDKs once per process,
 * before any activity is created, using the AdMob app id from string resources.
 */
package com.prisazo.trueid.number.locator.mobile.AllActivities;

import android.app.Application;

import com.appnext.base.Appnext;
import com.prisazo.trueid.number.locator.R;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);

        Appnext.init(this);

        MobileAds.initialize(this, getString(R.string.admob_app_id));

    }
}
