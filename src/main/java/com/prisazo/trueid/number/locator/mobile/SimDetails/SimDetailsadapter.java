/*
 * Binds an array of preformatted strings to a RecyclerView, one TextView row per string, in array
 * order.
 */
package com.prisazo.trueid.number.locator.mobile.SimDetails;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.trueid.number.locator.R;

/**
 * One row per title of the chosen SIM.
 */
public class SimDetailsadapter extends RecyclerView.Adapter<SimDetailsadapter.TitleHolder> {
    private final Activity activity;
    /**
     * The array itself is kept, so the row count and the row texts follow its length and contents.
     */
    private final String[] titles;

    static class TitleHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        TitleHolder(TextView view) {
            super(view);
            this.tvTitle = view;
        }
    }

    public SimDetailsadapter(Activity activity, String[] titles) {
        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item layout's root must be a TextView, because the inflated view is cast to one.
        // attachToRoot is false because RecyclerView attaches rows itself.
        return new TitleHolder((TextView) LayoutInflater.from(activity).inflate(R.layout.item_sim_details, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TitleHolder titleHolder, int i) {
        // Position i indexes titles directly, and getItemCount keeps it in bounds.
        titleHolder.tvTitle.setText(titles[i]);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
