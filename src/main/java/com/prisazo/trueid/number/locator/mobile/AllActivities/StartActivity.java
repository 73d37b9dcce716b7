/*
 * Runs the start screen. A loading dialog that cannot be cancelled covers the first two seconds; a
 * background thread posts its dismiss to a main-thread handler, and onDestroy dismisses it again,
 * while an AdMob banner and a native ad load. A Facebook interstitial is set up with a listener
 * that displays it whenever a load finishes. The one button requests that load, starts
 * MainMenueActivity without animation and shows the ad at once only if an earlier load has already
 * completed; otherwise the ad arrives later through the listener.
 */
package com.prisazo.trueid.number.locator.mobile.AllActivities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.prisazo.trueid.number.locator.R;
import com.prisazo.trueid.number.locator.mobile.ads.AdvanceNativeShow;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Start screen with a banner, a native ad and one button leading to MainMenueActivity.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Built with the activity on the main thread, so the dismiss it posts runs on the UI thread.
     */
    private Handler handler = new Handler();
    ProgressDialog progressDoalog;
    private ProgressDialog delayer;

    Interstitial interstitial_Ad;

    /**
     * The one Facebook interstitial: its listener shows it on load, and the button asks it to load
     * before opening MainMenueActivity.
     */
    InterstitialAd fbinterstitialAd;
    public InterstitialAd fbinterNumberLOcator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        AudienceNetworkAds.initialize(this);
        fbinterstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        fbinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("ad_i", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("ad_i", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("ad_i", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the ad as soon as it loads, so the ad requested by the button can appear over
            // MainMenueActivity once it is open.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("ad_i", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                fbinterstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked!
                Log.d("ad_i", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged!
                Log.d("ad_ii", "Interstitial ad impression logged!");
            }
        });


        delayer = new ProgressDialog(this);
        delayer.setMessage("Loading.....");
        delayer.setIndeterminate(false);
        // Not cancelable: back cannot close it, so the user waits for the two-second post or
        // leaves the screen.
        delayer.setCancelable(false);
        delayer.show();

        // Dismiss the loading dialog after two seconds
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Runs off the UI thread; an interrupt is only logged and still lets the
                    // dismiss be posted.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                handler.post(new Runnable() {
                    public void run() {
                        delayer.dismiss();
                    }
                });
            }
        }).start();


        // The AdMob banner from the layout loads with a default request.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

        // A new AdvanceNativeShow is made on each onCreate and asked to load a native ad, with
        // this activity passed in.
        AdvanceNativeShow adnative = new AdvanceNativeShow();
        adnative.refreshAd(this, true, false);


        Button search_btn = findViewById(R.id.search_btn_start);
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click already runs on the UI thread, so this body executes immediately. On
                // the first tap, a load starts, MainMenueActivity opens, isAdLoaded is false, and
                // the listener shows the ad when the load ends.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fbinterstitialAd.loadAd();
                        Intent you = new Intent(StartActivity.this, MainMenueActivity.class);
                        you.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(you);
                        if (fbinterstitialAd.isAdLoaded()) {
                            fbinterstitialAd.show();
                        }
                    }
                });
            }
        });


    }

    @Override
    protected void onDestroy() {
        // The window goes with the activity; the delayed dismiss then finds the dialog closed.
        delayer.dismiss();
        super.onDestroy();
    }
}
