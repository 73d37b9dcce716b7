/*
 * Lists one carrier's USSD entries and dials an entry when its call icon is tapped. Dialing goes
 * through allow_perm: if CALL_PHONE is granted it calls dialer directly. Otherwise it asks for the
 * permission, and the hosting UssdInfoActivity calls dialer again from its permission callback,
 * using the static pos stored at tap time.
 */
package com.prisazo.trueid.number.locator.mobile.UssdCode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prisazo.trueid.number.locator.R;

import java.util.ArrayList;
import java.util.List;

public class UssdInfoAdapter extends BaseAdapter {

    public Activity mContext;
    public List<BSNL> bsnls = new ArrayList<>();
    /**
     * Static so the activity's permission callback can find the row tapped before the prompt; it
     * keeps only the last tap.
     */
    public static int pos;


    public UssdInfoAdapter(Activity context, ArrayList<BSNL> bsnls) {
        this.mContext = context;
        this.bsnls = bsnls;
    }


    @Override
    public int getCount() {
        return bsnls.size();
    }

    @Override
    public BSNL getItem(int i) {
        return bsnls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_quotes_list, viewGroup, false);
        }

        TextView tv_code = view.findViewById(R.id.tv_code);
        ImageView img = view.findViewById(R.id.callBtn);

        TextView tv_name = view.findViewById(R.id.tv_name);
        // The name label gets getCode() and the code label gets getName(); dialer dials getName(),
        // the value shown in tv_code.
        tv_name.setText(bsnls.get(position).getCode());
        tv_code.setText(bsnls.get(position).getName());


        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = position;
                allow_perm(position);
            }
        });

        return view;
    }

    void allow_perm(int pos) {
        if (callPhonePermission()) {
            dialer(pos);
        }
    }

    public void dialer(int pos) {
        Log.e("name", "" + bsnls.get(pos).getCode());
        Log.e("code", "" + bsnls.get(pos).getName());

        String ussd = bsnls.get(pos).getName();
        // Uri.encode leaves '*' but turns '#' into %23, so "*123#" becomes tel:*123%23 and the
        // trailing hash survives URI parsing.
        String encodedHash = Uri.encode(ussd);

        mContext.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + encodedHash)));
    }

    /**
     * Before API 23, permissions are granted at install, so this returns true. On newer versions
     * it returns true only if CALL_PHONE is already granted; otherwise it requests it with code 29
     * and returns false.
     */
    protected boolean callPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                mContext.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 29);

                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }
}
