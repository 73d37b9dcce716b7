/*
 * Binds a list of DataModel entries to rows that show a name and an image, and opens
 * SimDetailsActivity for the tapped row. The constructor creates one interstitial ad and requests
 * it, and every row shares it. A tap shows the ad if it has loaded, and otherwise opens the
 * details screen at once. When a shown ad is closed, the adapter requests a new one and then opens
 * the details screen for the tapped row.
 */
package com.prisazo.trueid.number.locator.mobile.SimDetails;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisazo.trueid.number.locator.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class SimInfoAdapter extends RecyclerView.Adapter<SimInfoAdapter.MyViewHolder> {
    public Activity activity;
    List<DataModel> arrayList_data = new ArrayList<>();
    private LayoutInflater inflater;
    InterstitialAd mInterstitialAd;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivLogo;
        public final LinearLayout llMain;
        public final TextView tvNAme;

        public MyViewHolder(View view) {
            super(view);
            this.llMain = view.findViewById(R.id.layoutMain);
            this.ivLogo = view.findViewById(R.id.imgLogo);
            this.tvNAme = view.findViewById(R.id.txtName);
        }
    }

    public SimInfoAdapter(Activity activity, List<DataModel> list) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(this.activity);
        // The list is kept by reference, not copied, so getItemCount and binding read its current
        // contents.
        this.arrayList_data = list;
        this.mInterstitialAd = new InterstitialAd(activity);
        this.mInterstitialAd.setAdUnitId(activity.getString(R.string.admob_interstitial_id));
        requestNewInterstitial();
    }

    @Override
    public int getItemCount() {
        return this.arrayList_data.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        myViewHolder.tvNAme.setText(this.arrayList_data.get(position).getName());
        // The resource id is set on the view directly, and then Glide loads the same id into the
        // same view.
        myViewHolder.ivLogo.setImageResource(this.arrayList_data.get(position).getImage());
        Glide.with(this.activity).load(this.arrayList_data.get(position).getImage()).into(myViewHolder.ivLogo);
        myViewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(activity, SimDetailsActivity.class);
                    // position is the one this holder was bound with. It must match the index of
                    // the same entry in SimInfoActivity.dataModels.
                    intent.putExtra("position", position);
                    activity.startActivity(intent);
                }
                // A new listener is set on every tap and replaces the previous one, so a close
                // callback uses the position of the most recent tap.
                mInterstitialAd.setAdListener(new AdListener() {

                    public void onAdClosed() {
                        super.onAdClosed();
                        // The next ad is requested before navigating so that a later tap can show
                        // one.
                        requestNewInterstitial();
                        Intent intent = new Intent(activity, SimDetailsActivity.class);
                        intent.putExtra("position", position);
                        activity.startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(this.inflater.inflate(R.layout.content_siminfoadapter, viewGroup, false));
    }

    /**
     * Starts loading a default request into the shared ad; it is called from the constructor and
     * after each ad is closed.
     */
    private void requestNewInterstitial() {
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
