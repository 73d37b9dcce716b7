/*
 * Gateway screen in front of the number search. onCreate shows a two-second loading dialog, loads
 * an AdMob interstitial, adds an Audience Network banner to the banner container and loads a
 * native ad. GoToNumber opens NumberActivity, going through the interstitial first when one is
 * ready. When that ad is closed, a new one is requested and NumberActivity opens.
 */
package com.prisazo.trueid.number.locator.mobile.NumberSearch;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.trueid.number.locator.R;
import com.prisazo.trueid.number.locator.mobile.ads.AdvanceNativeShow;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SearchNumberVuttonActivity extends AppCompatActivity {
    InterstitialAd mInterstitialAd;
    private ProgressDialog delayer;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_number_vutton);
        delayer = new ProgressDialog(this);
        delayer.setMessage("Loading....");
        delayer.setIndeterminate(false);
        delayer.setCancelable(false);
        delayer.show();

        // dismiss the loading dialog after a fixed delay
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The worker thread waits 2000 ms, then posts the dismiss to the main-thread
                    // handler.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        delayer.dismiss();

                    }
                });

            }
        }).start();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();
        //for facebook banner ad
        AdView adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adView_holder = findViewById(R.id.banner_container);
        adView_holder.addView(adView);
        adView.loadAd();
        new AdvanceNativeShow()
                .refreshAd(SearchNumberVuttonActivity.this, true, false);
    }

    /**
     * If no ad is loaded, NumberActivity opens at once. If an ad is loaded, it is shown and the
     * listener below opens NumberActivity when the ad closes, so each tap opens the screen once.
     */
    public void GoToNumber(View view) {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            startActivity(new Intent(SearchNumberVuttonActivity.this, NumberActivity.class));
        }
        // Each tap sets a new listener, replacing the previous one; onAdClosed reloads the ad so
        // the next tap can show one.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                requestNewInterstitial();
                startActivity(new Intent(SearchNumberVuttonActivity.this, NumberActivity.class));
            }
        });
    }

    /**
     * Uses a default request; the ad unit id must already be set, as onCreate does before its
     * first call.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // The window goes with the activity; the delayed dismiss then finds the dialog closed.
        delayer.dismiss();
        super.onDestroy();
    }
}
