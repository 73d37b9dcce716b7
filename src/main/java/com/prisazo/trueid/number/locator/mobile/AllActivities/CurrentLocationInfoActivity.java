/*
 * Displays the device's last known coordinates, plus an address line when reverse geocoding finds
 * one, once fine-location permission is held. onCreate either calls showLocation at once or asks
 * for the permission with request code 1. onRequestPermissionsResult then calls showLocation on a
 * grant, or otherwise writes a notice into the same TextView. showLocation never asks for fresh
 * updates, so the text reflects whatever fix the providers already cached.
 */
package com.prisazo.trueid.number.locator.mobile.AllActivities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prisazo.trueid.number.locator.R;

import java.io.IOException;
import java.util.List;

/**
 * Shows the last known position (GPS, else network) and, where the Geocoder has one, its address.
 */
public class CurrentLocationInfoActivity extends AppCompatActivity {
    /**
     * Set in onCreate before any path that writes to it, including the permission callback.
     */
    private TextView locationTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_location);
        locationTv = findViewById(R.id.tv_location);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        } else {
            // Request code 1 must match the check in onRequestPermissionsResult, or a grant would
            // be treated as a denial.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which the platform delivers when the request is interrupted,
        // counts as a denial here.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        } else {
            locationTv.setText("Location permission is needed.");
        }
    }

    /**
     * The lint suppression holds only because both callers reach this method after a permission
     * check or a grant.
     */
    @SuppressLint("MissingPermission")
    private void showLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // GPS is tried first; the network provider is consulted only when GPS has no cached fix.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            locationTv.setText("No location fix yet. Turn on location and try again.");
            return;
        }
        // The coordinates are always shown, and the address is only an optional third line. For
        // example, 28.6139 and 77.209 give "Latitude: 28.6139\nLongitude: 77.209".
        StringBuilder text = new StringBuilder("Latitude: " + location.getLatitude() + "\nLongitude: " + location.getLongitude());
        try {
            // Asks for at most one result. An IOException from the lookup is only logged, so the
            // coordinates still show without an address.
            List<Address> addresses = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                text.append("\nAddress: ").append(addresses.get(0).getAddressLine(0));
            }
        } catch (IOException e) {
            Log.e("location", "no address: " + e.getMessage());
        }
        locationTv.setText(text);
    }
}
