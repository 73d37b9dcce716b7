/*
 * Adapter that shows a country spinner, drawing each SpinnerModel as a row with its country name
 * and code. The closed spinner and its dropdown use the same getCustomView, so both look alike. A
 * new row is inflated from custom_spinner_items on every call.
 */
package com.prisazo.trueid.number.locator.mobile.NumberSearch;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prisazo.trueid.number.locator.R;

import java.util.ArrayList;

public class SpinnerAdapter extends ArrayAdapter<SpinnerModel> {

    Context context;
    LayoutInflater inflater;
    ArrayList<SpinnerModel> data;
    Resources res;
    /**
     * Holds the item of the row built most recently, which depends on the order the spinner draws
     * rows, not on what the user selected.
     */
    public SpinnerModel spinnerValue = null;

    public SpinnerAdapter(Activity activity, int textViewResourceId, ArrayList<SpinnerModel> objects, Resources resLocal) {
        super(activity, textViewResourceId, objects);

        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        data = objects;
        res = resLocal;
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }


    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Passes the parent to inflate with attach set to false, so the row takes that parent's layout
     * parameters but the spinner adds it itself. Position indexes straight into data, the same
     * list given to the superclass.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        View row = inflater.inflate(R.layout.custom_spinner_items, parent, false);
        spinnerValue = data.get(position);

        TextView tv_countryName = row.findViewById(R.id.tv_country_name_spinner);
        TextView tv_countryCode = row.findViewById(R.id.tv_country_code_spinner);

        tv_countryCode.setText(spinnerValue.getCode());

        tv_countryName.setText(spinnerValue.getCountry());


        return row;
    }
}
