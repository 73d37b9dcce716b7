/*
 * Builds the main menu screen and fills it with ads: an Appnext interstitial requested and shown
 * during onCreate, a Facebook banner, an AdMob banner, and a Facebook interstitial whose listener
 * displays it as soon as any load finishes. A loading dialog that cannot be cancelled covers the
 * first two seconds; a background thread sleeps and then posts the dismiss to the main-thread
 * handler. Six click handlers share the one Facebook interstitial. Each requests a load, opens its
 * target screen without animation and shows the ad at once only if an earlier load already
 * finished, leaving later loads to the listener.
 */
package com.prisazo.trueid.number.locator.mobile.AllActivities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.prisazo.trueid.number.locator.R;
import com.prisazo.trueid.number.locator.mobile.BankDetails.BankInfoActivity;
import com.prisazo.trueid.number.locator.mobile.NumberSearch.SearchNumberVuttonActivity;
import com.prisazo.trueid.number.locator.mobile.SimDetails.SimInfoActivity;
import com.prisazo.trueid.number.locator.mobile.SystemInfoDetails.SettingActivity;
import com.prisazo.trueid.number.locator.mobile.UssdCode.UssdCodesActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

public class MainMenueActivity extends AppCompatActivity {
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; the sleeping thread in onCreate uses it to dismiss the dialog on the UI thread.
     */
    private Handler handler = new Handler();
    ProgressDialog progressDoalog;
    /**
     * Loading dialog shown in onCreate and closed by the two-second post or by onDestroy,
     * whichever runs first.
     */
    private ProgressDialog delayer;
    Interstitial interstitial_Ad;

    com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Shared by the listener set in onCreate and by every menu handler below, so a load requested
     * by any tap ends in the same listener that shows it.
     */
    InterstitialAd fbinterstitialAd;
    public InterstitialAd fbinterNumberLOcator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menue);

        // The Appnext SDK is started with this activity before the Appnext interstitial is built
        // from it.
        Appnext.init(this);

        interstitial_Ad = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID"); // creating an interstitial Ad

        interstitial_Ad.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(final String bannerID, final AppnextAdCreativeType creativeType) {

            }

        });

        interstitial_Ad.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {

            }
        });

        interstitial_Ad.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
                Log.e("app_next", "Ad clicked");
            }
        });

        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                Log.e("app_next", "Ad close");
            }
        });

        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {
                // Only these two exact messages are told apart; any other error text, including a
                // variant in case or spelling, lands in the default branch.
                switch (error) {
                    case "Connection Error":
                        Log.v("appnext", "connection problem");
                        break;
                    case "No Ads":
                        Log.v("appnext", "no ads");
                        break;
                    default:
                        Log.v("appnext", "other error");
                        break;
                }
            }
        });

        interstitial_Ad.loadAd();

        interstitial_Ad.showAd();

        // Audience Network is initialized here as well as in the application's onCreate, before
        // the Facebook interstitial is created.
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

            // Shows the ad the moment a load finishes, so a request started by a menu tap can
            // display after the target screen has already been started.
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
        // Not cancelable, so back or a tap outside cannot close it; only the timed post or
        // onDestroy does.
        delayer.setCancelable(false);
        delayer.show();

        // Dismiss the loading dialog after two seconds
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Sleeps on its own thread so the UI thread stays free; an interrupt is only
                    // logged and the dismiss is still posted.
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Dialogs must be changed on the UI thread, so the dismiss goes through the
                // main-thread handler.
                handler.post(new Runnable() {
                    public void run() {
                        delayer.dismiss();
                    }
                });
            }
        }).start();


        // Built in code with the banner id from string resources at 50 dp height, and added to
        // banner_container before it loads.
        AdView fbBannerAdView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adcontainer = findViewById(R.id.banner_container);
        adcontainer.addView(fbBannerAdView);
        fbBannerAdView.loadAd();

        // The AdMob banner comes from the layout and loads with a default, empty request.
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);


        progressDoalog = new ProgressDialog(this);
        progressDoalog.setMessage("Loading....");


    }


    /**
     * Clicks arrive on the UI thread, so runOnUiThread runs the body at once rather than queuing
     * it. For example, the first tap starts a load and opens SearchNumberVuttonActivity;
     * isAdLoaded is then false, and the ad appears later through onAdLoaded. On a tap after a
     * finished load, show runs right away.
     */
    public void SearchNumber(View view) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fbinterstitialAd.loadAd();
                Intent you = new Intent(MainMenueActivity.this, SearchNumberVuttonActivity.class);
                // setFlags replaces all flags with this one, so the new screen opens without a
                // transition animation.
                you.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(you);
                // The load just requested finishes asynchronously, so this check only sees an ad
                // that loaded earlier.
                if (fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                }
            }
        });


    }


    /**
     * Same load, start and show-if-loaded order as SearchNumber, with UssdCodesActivity as the
     * target.
     */
    public void UssdCode(View view) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fbinterstitialAd.loadAd();
                Intent you = new Intent(MainMenueActivity.this, UssdCodesActivity.class);
                you.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(you);
                if (fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                }
            }
        });


    }



    /**
     * Opens CurrentLocationInfoActivity with the shared interstitial sequence; that class sits in
     * this package, so it needs no import.
     */
    public void CheckLocation(View view) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fbinterstitialAd.loadAd();
                Intent you = new Intent(MainMenueActivity.this, CurrentLocationInfoActivity.class);
                you.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(you);
                if (fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                }
            }
        });


    }


    /**
     * Opens SimInfoActivity, again requesting the shared interstitial before starting the screen.
     */
    public void SinmInfo(View view) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fbinterstitialAd.loadAd();
                Intent you = new Intent(MainMenueActivity.this, SimInfoActivity.class);
                you.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(you);
                if (fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                }
            }
        });


    }


    /**
     * Opens BankInfoActivity through the same shared-interstitial steps.
     */
    public void Bank(View view) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fbinterstitialAd.loadAd();
                Intent you = new Intent(MainMenueActivity.this, BankInfoActivity.class);
                you.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(you);
                if (fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                }
            }
        });


    }


    /**
     * Opens SettingActivity from the system info package, using the same shared-interstitial
     * steps.
     */
    public void Setting(View view) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fbinterstitialAd.loadAd();
                Intent you = new Intent(MainMenueActivity.this, SettingActivity.class);
                you.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(you);
                if (fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                }
            }
        });


    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();


        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // The window goes with the activity; the delayed dismiss then finds the dialog closed.
        delayer.dismiss();
        super.onDestroy();
    }


}
