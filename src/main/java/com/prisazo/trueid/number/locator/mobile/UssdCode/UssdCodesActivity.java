/*
 * Hosts the carrier grid screen: it fills the grid from UssdCodeAdapter, adds a banner ad and
 * preloads its own interstitial. The system back key shows that interstitial if one has loaded and
 * finishes the screen once the ad closes; otherwise it finishes at once. The on-screen back button
 * finishes without any ad.
 */
package com.prisazo.trueid.number.locator.mobile.UssdCode;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.trueid.number.locator.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class UssdCodesActivity extends AppCompatActivity {
    private GridView mGrid;
    /**
     * Static handoff to UssdInfoActivity: the adapter writes the tapped grid position as text, and
     * the next screen reads it in onCreate. The value stays set between visits and starts as "0",
     * which selects Airtel.
     */
    public static String UssdID = "0";
    private ImageView back;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ussd_codes);

        back = findViewById(R.id.backBtn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mGrid = findViewById(R.id.myGrid);
        mGrid.setAdapter(new UssdCodeAdapter(this));
        mGrid.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);

        // ADS
        AdView adView = new AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // This interstitial is separate from the adapter's, so each screen loads and shows its
        // own.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else
        {
            finish();
        }
        // Registered on each back press; when a shown ad is closed the screen finishes, so back
        // leaves only after the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });
    }


    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
