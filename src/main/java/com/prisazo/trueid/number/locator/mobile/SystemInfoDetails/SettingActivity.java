/*
 * Settings screen that shows a Facebook banner and a native ad, and opens the system-info or
 * device-details screen from two click handlers. It keeps two interstitials. The AdMob one is
 * loaded once in onCreate and used when the user leaves with back. The Facebook one is recreated
 * on each onResume and shown after either screen is started. The click handlers use the Facebook
 * interstitial without a null check, so onResume must have run before them.
 */
package com.prisazo.trueid.number.locator.mobile.SystemInfoDetails;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.trueid.number.locator.R;
import com.prisazo.trueid.number.locator.mobile.DeviceInfoDetails.DeviceDetailsActivity;
import com.prisazo.trueid.number.locator.mobile.ads.AdvanceNativeShow;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class SettingActivity extends AppCompatActivity {
    public InterstitialAd fbinterNumberLOcator;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    ProgressDialog progressDoalog;

    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        AdView adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        ((RelativeLayout) findViewById(R.id.banner_container)).addView(adView);
        adView.loadAd();
        new AdvanceNativeShow().refreshAd(this,true,false);
        this.mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();

        this.progressDoalog = new ProgressDialog(this);
        this.progressDoalog.setMessage("Loading....");
    }

    @Override
    public void onBackPressed() {
        // If no AdMob ad has loaded, back finishes at once. Otherwise the ad is shown, and the
        // listener set below finishes the activity when the ad is closed.
        if (this.mInterstitialAd.isLoaded()) {
            this.mInterstitialAd.show();
        } else {
            finish();
        }
        this.mInterstitialAd.setAdListener(new AdListener() {

            public void onAdClosed() {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new Facebook interstitial is created and loaded on every resume, replacing the one
        // from the previous visit, which is destroyed first.
        if (this.fbinterNumberLOcator != null) {
            this.fbinterNumberLOcator.destroy();
        }
        this.fbinterNumberLOcator = new InterstitialAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        this.fbinterNumberLOcator.loadAd();
    }

    public void SystemUsage(View view) {
        // The target screen is started first, and the Facebook interstitial is shown only if it
        // has loaded; an unloaded ad is skipped, not waited for.
        startActivity(new Intent(this, SystemInfoActivity.class));
        if (this.fbinterNumberLOcator.isAdLoaded()) {
            this.fbinterNumberLOcator.show();
        }
    }

    public void DeviceInfo(View view) {
        // Same order as SystemUsage: start the screen, then show the ad only if it is ready.
        startActivity(new Intent(this, DeviceDetailsActivity.class));
        if (this.fbinterNumberLOcator.isAdLoaded()) {
            this.fbinterNumberLOcator.show();
        }
    }

    private void requestNewInterstitial() {
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
