/*
 * Shows one bank's name, logo and two phone numbers passed in as Intent extras, and lets the user
 * dial either number with a tap. onCreate binds the views, then initilazition reads the extras
 * "enquiry", "customer", "bankName" and "image", fills the views and attaches two click listeners,
 * and a banner ad is loaded last. Both listeners go through callPhonePermission, which on Android
 * 6.0 and later requests CALL_PHONE when it is missing and returns false, so the first tap may
 * only ask for permission.
 */
package com.prisazo.trueid.number.locator.mobile.BankDetails;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.prisazo.trueid.number.locator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BankBalnceCheckingActivity extends AppCompatActivity {
    String enquiry,customer,bankName,image;

    ImageView chkBalance,chkCustomer;
    TextView txtBalance,txtCustomer,text;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_balnce_checking);

        imageView = findViewById(R.id.banner);

        chkBalance = findViewById(R.id.checkBalance);
        chkCustomer = findViewById(R.id.checkCustomer);

        txtBalance = findViewById(R.id.balanceNumber);
        txtCustomer=findViewById(R.id.customerNumber);

        text = findViewById(R.id.text);

        // Must run after text is bound above, because initilazition writes the bank name into it
        // straight away.
        initilazition();

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);



    }

    void initilazition()
    {
        imageView = findViewById(R.id.banner);

        chkBalance = findViewById(R.id.checkBalance);
        chkCustomer = findViewById(R.id.checkCustomer);

        txtBalance = findViewById(R.id.balanceNumber);
        txtCustomer=findViewById(R.id.customerNumber);

        // Any of these extras is null if the starting Intent lacks it; only enquiry and customer
        // are null-checked below.
        enquiry=getIntent().getStringExtra("enquiry");
        customer=getIntent().getStringExtra("customer");
        bankName=getIntent().getStringExtra("bankName");
        image=getIntent().getStringExtra("image");

        text.setText(bankName);


       // Looks up a drawable by the name held in the image extra; getIdentifier returns 0 when no
       // drawable has that name.
       int identifier= getResources().getIdentifier("drawable/" + image, null, getPackageName());

     if (imageView!=null) {
         Log.e("i",""+identifier);
         imageView.setBackgroundResource(identifier);
         // With identifier 0 no background is set, so a fixed drawable is shown as the image
         // instead.
         if(identifier==0)
         {imageView.setImageResource(R.drawable.standard_chartered_bank);}
     }
        if (enquiry != null) {
            txtBalance.setText(enquiry);
        }
        if (customer != null) {
            txtCustomer.setText(customer);
        }




        chkBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field at tap time, so the number is whatever initilazition stored from
                // the Intent.
                String number = enquiry;
                // The && short-circuits, so a null number dials nothing and shows no permission
                // prompt.
                if (number != null && callPhonePermission()) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+number));
                    startActivity(callIntent);
                }
            }
        });

        chkCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number1 = customer;
                if (number1 != null&& callPhonePermission()) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+number1));
                    startActivity(callIntent);
                }
            }
        });


    }

    /**
     * Returns true only when the call may be placed now; the prompt uses request code 9, and this
     * class has no onRequestPermissionsResult, so after a grant the user must tap again.
     */
    protected boolean callPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasCallPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            if (hasCallPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 9);

                return false;
            }
            return true;
        } else {
            // Below Android 6.0 the permission is granted at install time, so no runtime check is
            // made.
            return true;
        }
    }
}
