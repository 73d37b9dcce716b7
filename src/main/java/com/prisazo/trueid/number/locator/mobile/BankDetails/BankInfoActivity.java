/*
 * Loads every bank row from a local database into BankModel objects, shows them in a grid through
 * BankListAdapter, and opens BankBalnceCheckingActivity for the tapped bank. bank_details copies
 * all rows and closes the cursor before building the grid, so the list is the screen's only copy
 * of the data. An interstitial ad is loaded in onCreate and, when ready, shown on back press and
 * on a grid tap; the follow-up action, finishing or opening the bank, then runs from the ad's
 * onAdClosed callback instead of right away.
 */
package com.prisazo.trueid.number.locator.mobile.BankDetails;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.trueid.number.locator.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class BankInfoActivity extends AppCompatActivity {
    private GridView gridView;
    /**
     * Filled once in bank_details; grid positions index straight into it, so it keeps the cursor's
     * row order.
     */
    public List<BankModel> bankModelList;
    Cursor cursor;
    DBAdapters dbAdapters;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info);
        // Runs before the ad views are made; it also binds the grid and its click listener.
        bank_details();


        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        RelativeLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        requestNewInterstitial();



    }

    /**
     * When an interstitial is ready it is shown and finishing waits for onAdClosed; otherwise the
     * activity finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        else
        {
            finish();
        }

        // Set after show(), replacing any listener from a grid tap, so closing this ad finishes
        // the activity rather than opening a bank.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });
    }

    /**
     * Each loaded interstitial can be shown once, so it is reloaded here and again from the grid's
     * onAdClosed.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    void bank_details()
    {
        bankModelList=new ArrayList<>();
        dbAdapters = new DBAdapters(BankInfoActivity.this);
        // createDatabase runs before open; exceptions from open and get_all are only printed,
        // which can leave cursor null and the grid empty.
        dbAdapters.createDatabase();
        try {
            dbAdapters.open();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            cursor = dbAdapters.get_all();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty cursor skips the loop, giving an empty list rather than an error.
        if (cursor != null && cursor.getCount() > 0) {
            int len=cursor.getCount();
            System.out.println("Length "+len);

            cursor.moveToFirst();
            // Counts down from getCount instead of testing moveToNext, so exactly len rows are
            // read; for 44 rows the loop runs 44 times.
            while(len>0){


                len--;
                // Columns are read by index 0 to 4 in the order category, image, name, inquiry,
                // care, the same order the BankModel constructor takes.
                String bank_category=cursor.getString(0).trim();
                String bank_img=cursor.getString(1).trim();
                String bank_name= cursor.getString(2).trim();
                String bank_inquiry=cursor.getString(3).trim();
                String bank_care=cursor.getString(4).trim();


                BankModel bankModel =new BankModel(bank_category,bank_img,bank_name,bank_inquiry,bank_care);
                bankModelList.add(bankModel);

                cursor.moveToNext();
            }


        }
        // Every row is copied into bankModelList, so the cursor and the database can go.
        if (cursor != null) {
            cursor.close();
        }
        dbAdapters.close();


        gridView = findViewById(R.id.gridView);
        gridView.setAdapter(new BankListAdapter(BankInfoActivity.this,bankModelList));


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {


                // A ready ad is shown first and the detail screen opens from onAdClosed below;
                // with no ad loaded it opens right away.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();


                }

                else
                {
                    Intent intent=new Intent(BankInfoActivity.this,BankBalnceCheckingActivity.class);
                    // "pos" travels with the bank's fields, though BankBalnceCheckingActivity
                    // reads only the four string extras.
                    intent.putExtra("pos",position);
                    intent.putExtra("enquiry",bankModelList.get(position).getBank_inquiry());
                    intent.putExtra("customer",bankModelList.get(position).getBank_care());

                    intent.putExtra("image",bankModelList.get(position).getBank_img());
                    intent.putExtra("bankName",bankModelList.get(position).getBank_name());

                    startActivity(intent);
                }

                // Replaces any earlier listener, including the back-press one, so closing the ad
                // opens the bank tapped last; position is final so this anonymous class can
                // capture it.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Loads the next interstitial so later taps and back presses can show one
                        // again.
                        requestNewInterstitial();
                        Intent intent=new Intent(BankInfoActivity.this,BankBalnceCheckingActivity.class);

                        intent.putExtra("pos",position);

                        intent.putExtra("enquiry",bankModelList.get(position).getBank_inquiry());
                        intent.putExtra("customer",bankModelList.get(position).getBank_care());

                        intent.putExtra("image",bankModelList.get(position).getBank_img());
                        intent.putExtra("bankName",bankModelList.get(position).getBank_name());

                        startActivity(intent);
                    }
                });

            }
        });
    }

}
