/*
 * Fills a grid with one tile per carrier logo and turns a tap on a tile into opening that
 * carrier's code list. A tap shows an interstitial ad if one has loaded, and otherwise calls
 * ussdInfo at once. When a shown ad is closed, its listener loads the next ad and then does the
 * same navigation. The tapped position reaches UssdInfoActivity through the static
 * UssdCodesActivity.UssdID, not an Intent extra.
 */
package com.prisazo.trueid.number.locator.mobile.UssdCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prisazo.trueid.number.locator.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class UssdCodeAdapter extends BaseAdapter {
    public Context mContext;
    InterstitialAd mInterstitialAd;

    /**
     * The first ad load starts here, so an ad may already be ready by the time a tile is tapped.
     */
    public UssdCodeAdapter(Context context) {
        mContext = context;
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.admob_interstitial_id));
        requestNewInterstitial();
    }

    /**
     * UssdInfoActivity depends on this order: it maps 0 to Airtel through 7 to Reliance, with 4
     * (uninor) to Telenor and 5 (docomo) to Tata Docomo, so reordering these tiles changes which
     * codes open.
     */
    public Integer[] mThumbIds = {
            R.drawable.airtel128,
            R.drawable.aircel128,
            R.drawable.idea128,
            R.drawable.vodafone128,
            R.drawable.uninor128,
            R.drawable.docomo128,
            R.drawable.bsnl128,
            R.drawable.reliance128,
    };


    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
        return mThumbIds[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderItem viewHolder = null;
        View view = convertView;
        if (convertView == null) {
            // The cast requires the adapter's context to be an Activity; any other Context throws
            // ClassCastException here.
            LayoutInflater layoutInflater = ((Activity) mContext).getLayoutInflater();
            view = layoutInflater.inflate(R.layout.simitem, parent, false);
            viewHolder = new ViewHolderItem();
            viewHolder.imageViewItem = view.findViewById(R.id.thumbImage);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderItem) view.getTag();
        }

        viewHolder.imageViewItem.setImageResource(mThumbIds[position]);

        viewHolder.imageViewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else
                {
                    ussdInfo(position);
                }

                // Each tap installs a new listener that replaces the last one, so the position
                // captured here is the one opened when the ad closes.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        requestNewInterstitial();
                        ussdInfo(position);

                    }
                });
            }
        });
        return view;
    }

    public static class ViewHolderItem {
        ImageView imageViewItem;
    }

    void ussdInfo(int position) {


        Log.e("p", "" + position);
        // Position 3, for example, becomes "3", which UssdInfoActivity reads as Vodafone.
        UssdCodesActivity.UssdID = String.valueOf(position);
        mContext.startActivity(new Intent(mContext, UssdInfoActivity.class));


    }



    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
    }
}
