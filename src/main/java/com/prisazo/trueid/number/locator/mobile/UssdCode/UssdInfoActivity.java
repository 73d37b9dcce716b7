/*
 * Shows the USSD codes for the carrier picked on the grid screen. onCreate reads the bundled
 * all_ussd_codes.json asset and maps the static UssdID to a top-level key. It turns each entry of
 * that array into a BSNL holder of name and code for the list adapter. If a call needs permission,
 * onRequestPermissionsResult dials the row the adapter stored in its static pos.
 */
package com.prisazo.trueid.number.locator.mobile.UssdCode;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.trueid.number.locator.R;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UssdInfoActivity extends AppCompatActivity {
    int index;
    public ListView ll_view;
    public UssdInfoAdapter itemAdapter;
    /**
     * Holds entries for whichever carrier was chosen, not only BSNL; the class carries just a name
     * and a code.
     */
    ArrayList<BSNL> bsnls2 = new ArrayList<>();
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ussd_info);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ll_view = findViewById(R.id.ll_view);
        try {
            JSONObject j = new JSONObject(getJSonData());
            JSONArray array = null;
            String category = "";

            // These indices follow the logo order in UssdCodeAdapter.mThumbIds; for example "5"
            // selects the "Tata Docomo" key.
            if (UssdCodesActivity.UssdID.equals("0")) {
                category = "Airtel";
            } else if (UssdCodesActivity.UssdID.equals("1")) {
                category = "Aircel";
            } else if (UssdCodesActivity.UssdID.equals("2")) {
                category = "Idea";
            } else if (UssdCodesActivity.UssdID.equals("3")) {
                category = "Vodafone";
            } else if (UssdCodesActivity.UssdID.equals("4")) {
                category = "Telenor";
            } else if (UssdCodesActivity.UssdID.equals("5")) {
                category = "Tata Docomo";
            } else if (UssdCodesActivity.UssdID.equals("6")) {
                category = "BSNL";
            } else if (UssdCodesActivity.UssdID.equals("7")) {
                category = "Reliance";
            }

            array = j.getJSONArray(category);
            if (array != null) {
                for (index = 0; index < array.length(); index++) {
                    // Each element needs string fields "name" and "code"; a single missing field
                    // throws and ends the whole load in the catch below.
                    bsnls2.add(new BSNL(array.getJSONObject(index).getString("name"), array.getJSONObject(index).getString("code")));
                }
            }
            for (int i = 0; i < bsnls2.size(); i++) {
                Log.e("Atiq", "forloop2");
                Log.e("akki", "onCreate: CODE-----" + bsnls2.get(i).getCode());
            }

            itemAdapter = new UssdInfoAdapter(UssdInfoActivity.this, bsnls2);
            ll_view.setAdapter(itemAdapter);
        } catch (Exception e) {
            String r = e.getMessage();
            Log.e("atiq", "catchblock" + r);
        }


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 29 is the one UssdInfoAdapter.callPhonePermission sends, so a grant resumes the
        // dial for the row tapped before the prompt. A denial or an empty result shows a toast
        // instead.
        if (requestCode == 29 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            itemAdapter.dialer(UssdInfoAdapter.pos);
        } else {
            Toast.makeText(this, "permission is needed.", Toast.LENGTH_SHORT).show();
        }
    }


    private String getJSonData() {
        InputStream is;
        String jsonString = null;
        try {
            is = getAssets().open("all_ussd_codes.json");//open json file
            // The buffer is sized by available() and filled with one read, then decoded as UTF-8;
            // any failure is logged and null is returned.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);//read into buffer
            is.close();
            jsonString = new String(buffer, "UTF-8");
        } catch (Exception e) {
            Log.e("atiq", "Errormessage");
            e.printStackTrace();
        }
        return jsonString;
    }


}
