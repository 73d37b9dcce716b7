/*
 * Looks up a phone number handed over by the previous screen and shows its validation details.
 * onCreate opens two progress dialogs: one closes after a fixed delay, and the other closes when
 * the request ends. It then runs initComponent, which reads the number and country code extras,
 * before getDataFromServer, which sends them as one string through Retrofit and passes the result
 * to generateDataList. The map button opens MapActivity with the shown number, location and
 * country, but only once a valid result has filled the views. Ads load alongside, and onDestroy
 * cancels the pending call and closes both dialogs.
 */
package com.prisazo.trueid.number.locator.mobile.NumberSearch;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.trueid.number.locator.R;
import com.prisazo.trueid.number.locator.mobile.GetDataService;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchNumberActivity extends AppCompatActivity {

    TextView lineTypeTv;
    TextView validTv;
    TextView locationDetailTv;
    TextView localFormatTv;
    /**
     * Country prefix from the "selected-country" extra; getDataFromServer puts it directly in
     * front of gotNumber.
     */
    String gotCountryCode;
    InterstitialAd fbinterstitialAd;
    String gotNumber;
    TextView carrierTv;
    TextView countryNameDetailTv;
    ProgressDialog progressDoalog;
    Button mViewMapBtn;
    /**
     * Static, so it is shared by every instance: set true just before the map opens and false when
     * this screen is destroyed.
     */
    public static boolean isFromMain;
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public InterstitialAd fbinterNumberLOcator;
    private ProgressDialog delayer;
    /**
     * Created while the activity is built on the main thread, so runnables posted to it run where
     * dialogs may be touched.
     */
    private Handler handler = new Handler();
    /**
     * Set by getDataFromServer, which must run before onDestroy cancels this call.
     */
    Call<NumberDetails> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_retro);
        AudienceNetworkAds.initialize(this);
        fbinterstitialAd = new InterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        // This listener shows the ad as soon as it loads, so the loadAd calls in goToMap and
        // onBackPressed end in a display; onBackPressed swaps in its own listener.
        fbinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("ad_i", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("ad_i", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("ad_i", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("ad_i", "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                fbinterstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("ad_i", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("ad_ii", "Interstitial ad impression logged!");
            }

        });
        // Not cancelable, so the user cannot close it; only the delayed post below or onDestroy
        // closes it.
        delayer = new ProgressDialog(this);
        delayer.setMessage("Loading Info....");
        delayer.setIndeterminate(false);
        delayer.setCancelable(false);
        delayer.show();

        // dismiss the loading dialog after a fixed delay
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The wait runs on a worker thread so the UI stays responsive; if the thread
                    // is interrupted, the dialog simply closes earlier.
                    Thread.sleep(2800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The dismiss is posted back through handler because the dialog belongs to the
                // main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        delayer.dismiss();

                    }
                });

            }
        }).start();

        // This dialog is dismissed only by the network callbacks in getDataFromServer, or with
        // the screen in onDestroy.
        progressDoalog = new ProgressDialog(this);
        progressDoalog.setMessage("Loading....");
        progressDoalog.show();

        // initComponent fills gotNumber and gotCountryCode, which getDataFromServer reads, so the
        // two calls must stay in this order.
        initComponent();
        getDataFromServer();
//loading admob
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewsInterstitial();
        //facebook banner ad
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        RelativeLayout adView_holder = findViewById(R.id.banner_container);
        adView_holder.addView(adView);
        adView.loadAd();

        //admob banner ad
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
    }

    public void initComponent() {
        validTv = findViewById(R.id.valid_details_tv);
        localFormatTv = findViewById(R.id.local_format_details_tv);
        carrierTv = findViewById(R.id.carrier_details_tv);
        lineTypeTv = findViewById(R.id.line_type_details_tv);
        countryNameDetailTv = findViewById(R.id.country_name_details_tv);
        locationDetailTv = findViewById(R.id.location_details_tv);
        countryNameDetailTv = findViewById(R.id.country_name_details_tv);
        mViewMapBtn = findViewById(R.id.view_map_btn);
        //get data passed

        Intent intent = getIntent();
        // If either extra is missing, Java string concatenation in getDataFromServer inserts the
        // text "null" into the query.
        gotNumber = intent.getStringExtra("number_passed");
        gotCountryCode = intent.getStringExtra("selected-country");
        //button listener

        mViewMapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The country view stays empty until a lookup returns a body, and reads "null" for
                // an invalid number. A failed, pending or invalid lookup therefore shows a toast
                // instead of opening the map.
                if (!countryNameDetailTv.getText().toString().equals("") && countryNameDetailTv.getText().toString() != null
                        && !countryNameDetailTv.getText().toString().equals("null")) {
                    goToMap();
                } else {
                    Toast.makeText(SearchNumberActivity.this, "Invalid number data", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Starts loading the interstitial, which the onCreate listener shows once it is ready. The map
     * screen opens at once and gets the three text views' current contents as the "number",
     * "location" and "country" extras.
     */
    void goToMap() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fbinterstitialAd.loadAd();
                Intent intent = new Intent(SearchNumberActivity.this, MapActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("number", localFormatTv.getText().toString());
                intent.putExtra("location", locationDetailTv.getText().toString());
                intent.putExtra("country", countryNameDetailTv.getText().toString());
                isFromMain = true;
                startActivity(intent);
                // This covers an ad that is already loaded; a fresh load is shown later by the
                // listener.
                if(fbinterstitialAd.isAdLoaded())
                {
                    fbinterstitialAd.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFromMain = false;
        // An answer that comes later finds the call cancelled and both dialogs closed.
        call.cancel();
        delayer.dismiss();
        progressDoalog.dismiss();
        fbinterstitialAd.destroy();
    }

    void getDataFromServer() {
        // A relative path with its query string; Retrofit resolves it against the base URL of
        // RetrofitClientInstance.
        String url = "validate?access_key=YOUR_ACCESS_KEY";
        // The prefix and the number are joined with no separator; for example, code "1" and number
        // "2025550123" give "12025550123".
        String number = gotCountryCode + "" + gotNumber;
        Log.i("iaminf", " number  == " + number);
        GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        call = service.showNumberDetails(url, number);
        call.enqueue(new Callback<NumberDetails>() {
            @Override
            public void onResponse(Call<NumberDetails> call, Response<NumberDetails> response) {
                // Both callbacks dismiss the dialog first, so it never outlives the request;
                // onDestroy dismisses it when the screen goes first.
                // Retrofit delivers these callbacks on the Android main thread.
                progressDoalog.dismiss();
                // Only status 200 fills the views; any other code, such as 404 or 500, shows a
                // toast. A 200 response with no body is handled in generateDataList.
                if (response != null && response.code() == 200)
                    generateDataList(response.body());
                else
                    Toast.makeText(SearchNumberActivity.this, "Sorry Try again later", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<NumberDetails> call, Throwable t) {
                // Cancelled in onDestroy: the screen is gone.
                if (call.isCanceled()) {
                    return;
                }
                progressDoalog.dismiss();
                // The failure text goes both into the on-screen error view and into a toast.
                TextView textView = findViewById(R.id.tv_error);

                textView.setText(t.getLocalizedMessage());

                Toast.makeText(SearchNumberActivity.this, "!" + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Has three outcomes. With no body, only a toast appears. For a valid number, each field goes
     * through String.valueOf, so a missing field shows "null". For an invalid number, fixed
     * "false" and "null" texts are shown, and the map button rejects them.
     */
    private void generateDataList(NumberDetails body) {
        if (body == null) {
            Toast.makeText(this, "Try again", Toast.LENGTH_SHORT).show();
        } else if (body.getValid()) {
            validTv.setText(String.valueOf(body.getValid()));
            localFormatTv.setText(String.valueOf(body.getLocal_format()));
            lineTypeTv.setText(String.valueOf(body.getLine_type()));
            // This country text is what the map button checks before goToMap runs.
            countryNameDetailTv.setText(String.valueOf(body.getCountry_name()));
            locationDetailTv.setText(String.valueOf(body.getLocation()));
            carrierTv.setText(String.valueOf(body.getCarrier()));
            Log.i("iaminf", " biody == " + body);
            Log.i("iaminf", " biody == " + body.getCountry_code());
            Toast.makeText(this, "Find Successfully", Toast.LENGTH_SHORT).show();
        } else {
            validTv.setText("false");
            localFormatTv.setText("null");
            lineTypeTv.setText("null");
            countryNameDetailTv.setText("null");
            locationDetailTv.setText("null");
            carrierTv.setText("null");
            Toast.makeText(this, "Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * If an interstitial is ready, it is shown and the screen finishes only when the ad is
     * dismissed; otherwise back works normally. The new listener replaces the one from onCreate,
     * so later loads are no longer shown automatically.
     */
    @Override
    public void onBackPressed() {
        fbinterstitialAd.loadAd();
        if (fbinterstitialAd.isAdLoaded()) {
            fbinterstitialAd.show();
            fbinterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called from onCreate to load the AdMob interstitial with a default request.
     */
    private void requestNewsInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
