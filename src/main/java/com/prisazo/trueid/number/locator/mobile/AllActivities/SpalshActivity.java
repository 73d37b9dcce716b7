/*
 * Runs the splash screen, which requests an AdMob interstitial when it is created and, five
 * seconds later, either shows the ad or moves straight to StartActivity. When the ad is shown, the
 * listener attached in that same delayed step opens StartActivity and finishes the splash once the
 * user closes the ad. Leaving early cancels the pending step, so neither the ad nor StartActivity
 * follows.
 */
package com.prisazo.trueid.number.locator.mobile.AllActivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.prisazo.trueid.number.locator.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SpalshActivity extends Activity {

    Handler mHandler;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();


        // After five seconds show the interstitial if ready, otherwise go straight on
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    // finish removes the splash from the back stack, so back from StartActivity
                    // does not return here.
                    startActivity(new Intent(getBaseContext(), StartActivity.class));
                    finish();
                }

                // onAdClosed fires only when the user dismisses the shown ad, which happens after
                // this line, so the listener is in place by then.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent you = new Intent(getBaseContext(), StartActivity.class);
                        startActivity(you);
                        finish();

                    }


                });

            }
        }, 5000);
    }


    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Once the user has left, the five-second step no longer runs.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
