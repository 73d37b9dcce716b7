/*
 * Screen where the user types a phone number and picks a dialing code from a spinner, then opens
 * SearchNumberActivity with both as intent extras. onCreate builds the views and country list
 * through initComponent, prepares an interstitial and a rewarded video, and shows a loading dialog
 * that timed threads close. A search tap opens viewDialog; Continue either plays the rewarded
 * video, after which onRewardedVideoCompleted runs the search, or, if no video is loaded, runs the
 * search at once through showIntAddFb. The spinner callback writes selectedCountry and
 * showIntAddFb reads it, so the code sent is whatever was selected last. Back presses show the
 * interstitial when it reports loaded and finish after it is dismissed.
 */
package com.prisazo.trueid.number.locator.mobile.NumberSearch;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.trueid.number.locator.R;
import com.prisazo.trueid.number.locator.mobile.ads.AdvanceNativeShow;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;

/**
 * Listens to its own spinner and rewarded video, so those callbacks read and write the fields
 * below directly.
 */
public class NumberActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, RewardedVideoAdListener {
    Button mSearchButton;
    EditText mEnterNumberEdt;
    Spinner mCountrySpinner;
    /**
     * Written only in showIntAddFb, just before it is put into the search intent.
     */
    String mNumber;
    private ActionBar mActionBar;
    /**
     * Loading dialog built in onCreate and closed by the two timer threads and by onDestroy.
     */
    private ProgressDialog delayer;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper; the 4
     * second timer uses it to dismiss the dialog on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Dialing code of the last spinner selection. It stays null until onItemSelected runs, and
     * showIntAddFb would then send the text "null".
     */
    String selectedCountry;
    /**
     * Filled by spinnerData before the adapter is built, and indexed by spinner position in
     * onItemSelected.
     */
    ArrayList<SpinnerModel> spinnerList;
    /**
     * Kept for the whole activity and reloaded after every close, so each search tap can show a
     * new video.
     */
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * initComponent has to run first, because it assigns mSearchButton, mEnterNumberEdt and the
     * spinner that the later steps use.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);
        initComponent();

        // Only created and given a listener here. The first load is started by onBackPressed.
        fbinterstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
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

            // Shows the ad as soon as any load finishes. This applies only while this listener is
            // set, because onBackPressed replaces it.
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

        // The activity is the listener, so the onRewarded* methods below drive the search flow.
        // Loading starts now so a video may be ready by the first search tap.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(NumberActivity.this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        // First of two timers that close the loading dialog, at 2 and 4 seconds after onCreate.
        // This one calls dismiss directly from its own thread.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                delayer.dismiss();
            }
        }).start();

        // Not cancelable, so the user cannot dismiss it; it stays up until one of the timed
        // dismissals runs or the activity is destroyed.
        delayer = new ProgressDialog(this);
        delayer.setMessage("Loading Database.....");
        delayer.setIndeterminate(false);
        delayer.setCancelable(false);
        delayer.show();

        // Second timer. It posts the dismissal through handler so dismiss runs on the main thread.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(4000);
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


        // The tap does no validation here. The empty check happens later in showIntAddFb, after
        // the dialog and any video.
        mSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog();
            }
        });
        // Hides the soft keyboard if a view already has focus. Nothing happens when no view has
        // focus.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            input.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        new AdvanceNativeShow().refreshAd(NumberActivity.this, true,
                false);

    }

    /**
     * Passes the resume on to the rewarded ad before the superclass handles it.
     */
    public void onResume() {
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    /**
     * Pauses the rewarded ad along with the activity.
     */
    public void onPause() {
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    /**
     * Closes the loading dialog before its window goes, and releases the rewarded ad, which is
     * kept for every search until then.
     */
    public void onDestroy() {
        delayer.dismiss();
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    /**
     * Confirmation dialog shown on every search tap.
     */
    public void viewDialog() {
        final AlertDialog confirmDialog = new AlertDialog.Builder(NumberActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setCancelable(true);
        confirmDialog.setTitle("Confirm");
        confirmDialog.setMessage("You Can Show Result On Map after Watching Video Ad ?");
        // If a video is loaded, Continue plays it and the search waits for
        // onRewardedVideoCompleted. Otherwise it searches at once with no ad.
        confirmDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                } else {
                    showIntAddFb();
                }
            }
        });
        // Has the same effect as tapping outside the dialog, since it is cancelable. The search is
        // not started.
        confirmDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                confirmDialog.cancel();
            }
        });
        confirmDialog.show();
    }

    /**
     * The ad unit comes from a string resource. This runs once in onCreate and again after each
     * close, so isLoaded can become true again.
     */
    private void loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(getString(R.string.admob_rewardervideo),
                new AdRequest.Builder().build());
    }

    /**
     * Binds the views and fills spinnerList before building the adapter. The adapter needs the
     * list to exist.
     */
    public void initComponent() {
        mSearchButton = findViewById(R.id.search_btn);
        mEnterNumberEdt = findViewById(R.id.edt_enter_number);
        mCountrySpinner = findViewById(R.id.simple_spinner);
        spinnerData();

        mActionBar = getSupportActionBar();
        mActionBar.setTitle("Enter Number");

        // Looks up the same view as mCountrySpinner. Selection events from it reach onItemSelected
        // on this activity.
        Spinner spin = findViewById(R.id.simple_spinner);
        spin.setOnItemSelectedListener(this);

        //Creating the adapter instance having the country list
        SpinnerAdapter aa = new SpinnerAdapter(this, R.layout.custom_spinner_items, spinnerList, getResources());

        //Setting the adapter on the Spinner
        spin.setAdapter(aa);

    }

    /**
     * List order defines the spinner positions that onItemSelected indexes by. Repeated entries
     * are separate positions. Codes go to the search screen unchanged, surrounding spaces
     * included.
     */
    public void spinnerData() {
        spinnerList = new ArrayList<>();
        spinnerList.add(new SpinnerModel("+91", "India"));
        spinnerList.add(new SpinnerModel("+1", "USA"));
        spinnerList.add(new SpinnerModel("+92", "Pakistan"));
        spinnerList.add(new SpinnerModel("+91", "India"));
        spinnerList.add(new SpinnerModel("+93", "Afghanistan"));
        spinnerList.add(new SpinnerModel("+355", "Albania"));
        spinnerList.add(new SpinnerModel("+213", "Algeria"));
        spinnerList.add(new SpinnerModel("+684", "American Samoa"));
        spinnerList.add(new SpinnerModel("+376", "Andorra"));
        spinnerList.add(new SpinnerModel("+244", "Angola"));
        spinnerList.add(new SpinnerModel("+268", "Anguilla"));
        spinnerList.add(new SpinnerModel("+54", "Argentina"));
        spinnerList.add(new SpinnerModel("+374 ", "Armenia"));
        spinnerList.add(new SpinnerModel("+297", "Aruba "));
        spinnerList.add(new SpinnerModel("+247 ", "Ascension Island "));
        spinnerList.add(new SpinnerModel("+61", "Australia"));
        spinnerList.add(new SpinnerModel("+672 ", "Australian External Territories"));
        spinnerList.add(new SpinnerModel("+43 ", "Austria "));
        spinnerList.add(new SpinnerModel("+994 ", "Azerbaijan "));
        spinnerList.add(new SpinnerModel("+242 ", "Bahamas"));
        spinnerList.add(new SpinnerModel("+246 ", "Barbados"));
        spinnerList.add(new SpinnerModel("+973 ", "Bahrain"));
        spinnerList.add(new SpinnerModel("+880", "Bangladesh"));
        spinnerList.add(new SpinnerModel("+375", "Belarus"));
        spinnerList.add(new SpinnerModel("+32", "Belgium"));
        spinnerList.add(new SpinnerModel("+591", "Bolivia"));
        spinnerList.add(new SpinnerModel("+387", "Bosnia"));
        spinnerList.add(new SpinnerModel("+55", "Brazil"));
        spinnerList.add(new SpinnerModel("+359", "Bulgaria"));
        spinnerList.add(new SpinnerModel("+237", "Cameroon"));
        // Several entries share a code, such as +1 here and for USA, and +7 for four countries.
        // Only the code is passed on, so the search screen gets the same value for each of them.
        spinnerList.add(new SpinnerModel("+1", "Canada"));
        spinnerList.add(new SpinnerModel("+235", "Chad"));
        spinnerList.add(new SpinnerModel("+56", "Chile"));
        spinnerList.add(new SpinnerModel("+86", "China"));
        spinnerList.add(new SpinnerModel("+57", "Colombia"));
        spinnerList.add(new SpinnerModel("+242", "Congo "));
        spinnerList.add(new SpinnerModel("+506", "Costa Rica"));
        spinnerList.add(new SpinnerModel("+385", "Croatia"));
        spinnerList.add(new SpinnerModel("+53", "Cuba"));
        spinnerList.add(new SpinnerModel("+357", "Cyprus"));
        spinnerList.add(new SpinnerModel("+420", "Czech Republic"));
        spinnerList.add(new SpinnerModel("+45", "Denmark"));
        spinnerList.add(new SpinnerModel("+593", "Ecuador"));
        spinnerList.add(new SpinnerModel("+20", "Egypt"));
        spinnerList.add(new SpinnerModel("+503", "El Salvador"));
        spinnerList.add(new SpinnerModel("+251", "Ethiopia"));
        spinnerList.add(new SpinnerModel("+679", "Fiji"));
        spinnerList.add(new SpinnerModel("+358", "Finland"));
        spinnerList.add(new SpinnerModel("+33", "France"));
        spinnerList.add(new SpinnerModel("+241", "Gabon"));
        spinnerList.add(new SpinnerModel("+995", "Georgia"));
        spinnerList.add(new SpinnerModel("+49", "Germany"));
        spinnerList.add(new SpinnerModel("+233", "Ghana"));
        spinnerList.add(new SpinnerModel("+350", "Gibraltar"));
        spinnerList.add(new SpinnerModel("+30", "Greece "));
        spinnerList.add(new SpinnerModel("+299", "Greenland "));
        spinnerList.add(new SpinnerModel("+387", "Herzegovina"));
        spinnerList.add(new SpinnerModel("+852", "Hong Kong"));
        spinnerList.add(new SpinnerModel("+36", "Hungary"));
        spinnerList.add(new SpinnerModel("+354", "Iceland "));
        spinnerList.add(new SpinnerModel("+62", "Indonesia"));
        spinnerList.add(new SpinnerModel("+98", "Iran"));
        spinnerList.add(new SpinnerModel("+964", "Iraq"));
        spinnerList.add(new SpinnerModel("+353", "Ireland"));
        spinnerList.add(new SpinnerModel("+39", "Italy"));
        spinnerList.add(new SpinnerModel("+225", "Ivory Coast"));
        spinnerList.add(new SpinnerModel("+81", "Japan"));
        spinnerList.add(new SpinnerModel("+962", "Jordan"));
        spinnerList.add(new SpinnerModel("+7", "Kazakhstan"));
        spinnerList.add(new SpinnerModel("+254", "Kenya"));
        spinnerList.add(new SpinnerModel("+82", "Korea"));
        spinnerList.add(new SpinnerModel("+965", "Kuwait"));
        spinnerList.add(new SpinnerModel("+856", "Laos "));
        spinnerList.add(new SpinnerModel("+371", "Latvia"));
        spinnerList.add(new SpinnerModel("+961", "Lebanon"));
        spinnerList.add(new SpinnerModel("+231", "Liberia"));
        spinnerList.add(new SpinnerModel("+218", "Libya"));
        spinnerList.add(new SpinnerModel("+41", "Liechtenstein"));
        spinnerList.add(new SpinnerModel("+370", "Lithuania"));
        spinnerList.add(new SpinnerModel("+352", "Luxembourg"));
        spinnerList.add(new SpinnerModel("+60", "Malaysia "));
        spinnerList.add(new SpinnerModel("+960", "Maldives "));
        spinnerList.add(new SpinnerModel("+223", "Mali "));
        spinnerList.add(new SpinnerModel("+230", "Mauritius "));
        spinnerList.add(new SpinnerModel("+356", "Malta "));
        spinnerList.add(new SpinnerModel("+52", "Mexico "));
        spinnerList.add(new SpinnerModel("+373", "Moldova "));
        spinnerList.add(new SpinnerModel("+377", "Monaco "));
        spinnerList.add(new SpinnerModel("+976", "Mongolia "));
        spinnerList.add(new SpinnerModel("+212", "Morocco "));
        spinnerList.add(new SpinnerModel("+258", "Mozambique "));
        spinnerList.add(new SpinnerModel("+95", "Myanmar "));
        spinnerList.add(new SpinnerModel("+264", "Namibia "));
        spinnerList.add(new SpinnerModel("+31", "Netherlands "));
        spinnerList.add(new SpinnerModel("+687", "New Caledonia"));
        spinnerList.add(new SpinnerModel("+977", " Nepal"));
        spinnerList.add(new SpinnerModel("+64", "New Zealand"));
        spinnerList.add(new SpinnerModel("+234", "Nigeria"));
        spinnerList.add(new SpinnerModel("+850", "North Korea"));
        spinnerList.add(new SpinnerModel("+47", "Norway"));
        spinnerList.add(new SpinnerModel("+968", "Oman"));
        spinnerList.add(new SpinnerModel("+507", "Panama"));
        spinnerList.add(new SpinnerModel("+595", "Paraguay"));
        spinnerList.add(new SpinnerModel("+51", "Peru "));
        spinnerList.add(new SpinnerModel("+63", "Philippines"));
        spinnerList.add(new SpinnerModel("+48", "Poland "));
        spinnerList.add(new SpinnerModel("+351", "Portugal "));
        spinnerList.add(new SpinnerModel("+974", "Qatar"));
        spinnerList.add(new SpinnerModel("+40", "Romania"));
        spinnerList.add(new SpinnerModel("+7", "Russia"));
        spinnerList.add(new SpinnerModel("+250", "Rwanda "));
        spinnerList.add(new SpinnerModel("+966", "Saudi Arabia"));
        spinnerList.add(new SpinnerModel("+221", "Senegal "));
        spinnerList.add(new SpinnerModel("+381", "Serbia"));
        spinnerList.add(new SpinnerModel("+248", "Seychelles"));
        spinnerList.add(new SpinnerModel("+232", "Sierra Leone "));
        spinnerList.add(new SpinnerModel("+65", "Singapore"));
        spinnerList.add(new SpinnerModel("+421", "Slovakia"));
        spinnerList.add(new SpinnerModel("+252", "Somalia"));
        spinnerList.add(new SpinnerModel("+27", "South Africa"));
        spinnerList.add(new SpinnerModel("+34", "Spain"));
        spinnerList.add(new SpinnerModel("+94", "Sri Lanka"));
        spinnerList.add(new SpinnerModel("+249", "Sudan"));
        spinnerList.add(new SpinnerModel("+46", "Sweden "));
        spinnerList.add(new SpinnerModel("+41", "Switzerland "));
        spinnerList.add(new SpinnerModel("+963", "Syria"));
        spinnerList.add(new SpinnerModel("+886", "Taiwan"));
        spinnerList.add(new SpinnerModel("+255", "Tanzania"));
        spinnerList.add(new SpinnerModel("+66", "Thailand "));
        spinnerList.add(new SpinnerModel("+216", "Tunisia "));
        spinnerList.add(new SpinnerModel("+90", "Turkey "));
        spinnerList.add(new SpinnerModel("+256", "Uganda"));
        spinnerList.add(new SpinnerModel("+256", "Uganda"));
        spinnerList.add(new SpinnerModel("+7", "Ukraine"));
        spinnerList.add(new SpinnerModel("+971", "United Arab Emirates"));
        spinnerList.add(new SpinnerModel("+44", "United Kingdom"));
        spinnerList.add(new SpinnerModel("+598", "Uruguay "));
        spinnerList.add(new SpinnerModel("+1", "USA"));
        spinnerList.add(new SpinnerModel("+7", "Uzbekistan "));
        spinnerList.add(new SpinnerModel("+39", "Vatican City"));
        spinnerList.add(new SpinnerModel("+58", "Venezuela "));
        spinnerList.add(new SpinnerModel("+84", "Vietnam "));
        spinnerList.add(new SpinnerModel("+967", "Yemen "));
        spinnerList.add(new SpinnerModel("+38", "Yugoslavia"));
        spinnerList.add(new SpinnerModel("+243", "Zaire"));
        spinnerList.add(new SpinnerModel("+260", "Zambia "));
        spinnerList.add(new SpinnerModel("+263", "Zimbabwe"));
    }

    /**
     * Checks the input and starts the search screen. It shows no ad itself. Both the no-video path
     * of viewDialog and a completed video end here.
     */
    public void showIntAddFb() {


        // Only an exact empty string is rejected. A number of just spaces, such as "  ", passes
        // and is sent as typed.
        if (mEnterNumberEdt.getText().toString().equals("")) {
            mEnterNumberEdt.setError("Enter a number");
        } else {
            mNumber = mEnterNumberEdt.getText().toString();
            // String.valueOf turns a null selection into the four-letter text "null". A selection
            // such as "+374 " is passed with its trailing space.
            String selectedNo = String.valueOf(selectedCountry);
            Intent intt = new Intent(NumberActivity.this, SearchNumberActivity.class);
            // These extra keys are the contract with SearchNumberActivity, which has to read the
            // same names.
            intt.putExtra("number_passed", mNumber);


            intt.putExtra("selected-country", selectedNo);
            Log.e("selected country", selectedNo);

            // This activity is not finished, so Back from the search screen returns here with the
            // number still entered.
            startActivity(intt);

        }
    }

    /**
     * Assigned in onCreate. Both onBackPressed and the onCreate listener use it.
     */
    InterstitialAd fbinterstitialAd;


    /**
     * Stores the dialing code, not the country. The position indexes spinnerList directly.
     */
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Example: position 0 gives "+91", position 3 gives "+91" again, and position 12 gives
        // "+374 " with its trailing space.
        selectedCountry = spinnerList.get(position).getCode();

    }

    /**
     * Nothing is reset, so selectedCountry keeps the previous selection, or null if none was made.
     */
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public void onRewardedVideoAdLoaded() {
    }

    public void onRewardedVideoAdOpened() {
    }

    public void onRewardedVideoStarted() {
    }

    /**
     * Runs on every close, including after a full video, so the toast appears even when the search
     * has already started. Reloading makes the next Continue able to play a video.
     */
    public void onRewardedVideoAdClosed() {
        Toast.makeText(this, "Please Show Complete Video To Show Result On Map", Toast.LENGTH_SHORT).show();

        loadRewardedVideoAd();

    }

    /**
     * The search proceeds on completion, not in onRewarded. The ad instance stays, so the close
     * that follows can load the next video.
     */
    public void onRewardedVideoCompleted() {
        showIntAddFb();
    }

    public void onRewarded(RewardItem rewardItem) {
    }

    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * Nothing is retried. isLoaded stays false, so Continue keeps searching without a video until
     * a later load succeeds.
     */
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    /**
     * loadAd starts a new request, but the branch depends on what isAdLoaded reports at this
     * moment. While the onCreate listener is still attached, a load that finishes later is shown
     * by its onAdLoaded.
     */
    public void onBackPressed() {
        fbinterstitialAd.loadAd();
        if (fbinterstitialAd.isAdLoaded()) {
            fbinterstitialAd.show();
            // The listener is replaced after show. From now on the auto-show and logging callbacks
            // from onCreate no longer run, and dismissal closes the screen.
            fbinterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Closes the activity only once the user dismisses the interstitial, so the
                    // back press takes effect after the ad.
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
            // No loaded interstitial, so the back press is handled normally at once.
            super.onBackPressed();
        }
    }

}
