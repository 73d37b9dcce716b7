/*
 * Adapts the BankModel list to grid cells, each holding a bank name and a logo. getView reuses a
 * recycled row when the grid hands one over, keeping its child views in a ViewHolder stored as the
 * row's tag, and otherwise inflates bank_list_adapter and caches its views. The name comes from
 * the model, while the logo is picked by list position from a fixed table of 44 drawables, so
 * logos match names only while the database rows stay in that order.
 */
package com.prisazo.trueid.number.locator.mobile.BankDetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.trueid.number.locator.R;

import java.util.List;

public class BankListAdapter extends BaseAdapter {

    /**
     * Holds the caller's list itself, so changes to that list show once the grid redraws.
     */
    private List<BankModel> bankModelList;
    private final Activity context;
    /**
     * Static, so all adapter instances share one inflater and each constructor call replaces it.
     */
    private static LayoutInflater inflater = null;



    /**
     * The inflater is taken from the activity's system services, so the activity must be live when
     * the adapter is built.
     */
    @SuppressLint("WrongConstant")
    public BankListAdapter(Activity mainActivity,List<BankModel> bankModelList) {

        context = mainActivity;
        this.bankModelList = bankModelList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Caches a row's two child views so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {

        public TextView tvBankNAme;
        public ImageView imageView;

    }

    @Override
    public int getCount() {
        // One grid cell per list entry; an empty list gives an empty grid.
        return  bankModelList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the BankModel; BankInfoActivity
        // reads banks from its own list by position instead.
        return  position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids stay stable only while the list order does not change.
        return  position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder = null;

        // convertView is null when the grid has no recycled row to hand over; only then is a row
        // inflated and a holder made.
        if (rowView == null) {
            // With a null parent the root's layout parameters from the XML are not applied against
            // the grid.
            rowView = inflater.inflate(R.layout.bank_list_adapter, null);

            // configure view holder
            viewHolder = new ViewHolder();
            // Both ids must exist in bank_list_adapter, since the holder fields are used without a
            // null check when filling.
            viewHolder.tvBankNAme = rowView.findViewById(R.id.textView1);

            viewHolder.imageView =rowView.findViewById(R.id.imageView1);
            rowView.setTag(viewHolder);
        }

        // fill data
         viewHolder = (ViewHolder) rowView.getTag();

         final String name=bankModelList.get(position).getBank_name();
         final String bank_img= bankModelList.get(position).getBank_name();
         // When the name is null nothing is set, so a recycled row keeps showing the bank it
         // showed before.
         if (viewHolder != null && name != null && bank_img != null) {
            // Overwrites whatever name a recycled row still carries from its earlier position.
            viewHolder.tvBankNAme.setText(name);

             // logo chosen by list position; positions without a logo are left as they are
             switch (position)
             {
                 // Positions 0 to 43 each map to one drawable; at position 44 or more no case
                 // matches, so a fresh row shows the layout's default image and a recycled row
                 // keeps the logo from its earlier position.
                 case 0:
                     viewHolder.imageView.setImageResource(R.drawable.state_bank_of_india);
                     break;
                 case 1:
                     viewHolder.imageView.setImageResource(R.drawable.bank_of_baroda);
                     break;
                 case 2:
                     viewHolder.imageView.setImageResource(R.drawable.idbi_bank);
                     break;
                 case 3:
                     viewHolder.imageView.setImageResource(R.drawable.central_bank_of_india);
                     break;
                 case 4:
                     viewHolder.imageView.setImageResource(R.drawable.hdfc_bank);
                     break;
                 case 5:
                     viewHolder.imageView.setImageResource(R.drawable.citi_bank);
                     break;
                 case 6:
                     viewHolder.imageView.setImageResource(R.drawable.axis_bank);
                     break;
                 case 7:
                     viewHolder.imageView.setImageResource(R.drawable.kotak_bank);
                     break;
                 case 8:
                     viewHolder.imageView.setImageResource(R.drawable.yes_bank);
                     break;
                 case 9:
                     viewHolder.imageView.setImageResource(R.drawable.punjab_national_bank);
                     break;
                 case 10:
                     viewHolder.imageView.setImageResource(R.drawable.dena_bank);
                     break;
                 case 11:
                     viewHolder.imageView.setImageResource(R.drawable.canara_bank);
                     break;
                 case 12:
                     viewHolder.imageView.setImageResource(R.drawable.bank_of_india);
                     break;
                 case 13:
                     viewHolder.imageView.setImageResource(R.drawable.corporation_bank);
                     break;
                 case 14:
                     viewHolder.imageView.setImageResource(R.drawable.union_bank_of_india);
                     break;
                 case 15:
                     viewHolder.imageView.setImageResource(R.drawable.uco_bank);
                     break;
                 case 16:
                     viewHolder.imageView.setImageResource(R.drawable.vijaya_bank);
                     break;
                 case 17:
                     viewHolder.imageView.setImageResource(R.drawable.south_indian_bank);
                     break;
                 case 18:
                     viewHolder.imageView.setImageResource(R.drawable.american_express);
                     break;
                 case 19:
                     viewHolder.imageView.setImageResource(R.drawable.hsbc_bank);
                     break;
                 case 20:
                     viewHolder.imageView.setImageResource(R.drawable.federal_bank);
                     break;
                 case 21:
                     viewHolder.imageView.setImageResource(R.drawable.indian_overseas_bank);
                     break;
                 case 22:
                     viewHolder.imageView.setImageResource(R.drawable.ing_bank);
                     break;
                 case 23:
                     viewHolder.imageView.setImageResource(R.drawable.karur_vysya_bank);
                     break;
                 case 24:
                     viewHolder.imageView.setImageResource(R.drawable.abn_amro);
                     break;
                 case 25:
                     viewHolder.imageView.setImageResource(R.drawable.allhabad_bank);
                     break;
                 case 26:
                     viewHolder.imageView.setImageResource(R.drawable.andhra_bank);
                     break;
                 case 27:
                     viewHolder.imageView.setImageResource(R.drawable.anz_bank);
                     break;
                 case 28:
                     viewHolder.imageView.setImageResource(R.drawable.bank_of_maharashtra);
                     break;
                 case 29:
                     viewHolder.imageView.setImageResource(R.drawable.barclays_bank);
                     break;
                 case 30:
                     viewHolder.imageView.setImageResource(R.drawable.indian_bank);
                     break;
                 case 31:
                     viewHolder.imageView.setImageResource(R.drawable.bharatiya_mahila_bank);
                     break;
                 case 32:
                     viewHolder.imageView.setImageResource(R.drawable.punjab_and_sind_bank);
                     break;
                 case 33:
                     viewHolder.imageView.setImageResource(R.drawable.cashnet_bank);
                     break;
                 case 34:
                     viewHolder.imageView.setImageResource(R.drawable.saraswat_bank);
                     break;
                 case 35:
                     viewHolder.imageView.setImageResource(R.drawable.centurion_bank_of_punjab);
                     break;
                 case 36:
                     viewHolder.imageView.setImageResource(R.drawable.standard_chartered_bank);
                     break;
                 case 37:
                     viewHolder.imageView.setImageResource(R.drawable.state_bank_of_bikaner_and_jaipur);
                     break;
                 case 38:
                     viewHolder.imageView.setImageResource(R.drawable.deutsche_bank);
                     break;
                 case 39:
                     viewHolder.imageView.setImageResource(R.drawable.state_bank_of_travancore);
                     break;
                 case 40:
                     viewHolder.imageView.setImageResource(R.drawable.syndicate_bank);
                     break;
                 case 41:
                     viewHolder.imageView.setImageResource(R.drawable.dhanlaxmi_bank);
                     break;
                 case 42:
                     viewHolder.imageView.setImageResource(R.drawable.united_bank_of_india);
                     break;
                 case 43:
                     viewHolder.imageView.setImageResource(R.drawable.karnataka_bank);
                     break;

             }

         }






        // Returned whether or not it was filled, so the grid gets a view for every position.
        return  rowView;
    }
}
