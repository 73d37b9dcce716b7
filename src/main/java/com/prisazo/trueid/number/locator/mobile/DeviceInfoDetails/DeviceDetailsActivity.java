/*
 * Fills one TextView with the manufacturer, brand, model, Android release, API level and screen
 * size, all read once when the screen is created.
 */
package com.prisazo.trueid.number.locator.mobile.DeviceInfoDetails;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.trueid.number.locator.R;

/**
 * The device's facts from Build and the display.
 */
public class DeviceDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_device_details);
        // Width and height are raw pixels, not dp, so for example a 1080 by 2340 screen prints
        // "1080 x 2340 px".
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ((TextView) findViewById(R.id.tv_device)).setText("Manufacturer: " + Build.MANUFACTURER
                + "\nBrand: " + Build.BRAND
                + "\nModel: " + Build.MODEL
                + "\nAndroid version: " + Build.VERSION.RELEASE
                + "\nAPI level: " + Build.VERSION.SDK_INT
                + "\nScreen: " + metrics.widthPixels + " x " + metrics.heightPixels + " px");
    }
}
