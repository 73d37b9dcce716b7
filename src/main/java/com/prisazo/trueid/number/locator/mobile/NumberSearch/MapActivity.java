/*
 * Takes a number, a location and a country as intent extras. It shows the number and the place as
 * text and loads a map search for the place in an embedded WebView.
 */
package com.prisazo.trueid.number.locator.mobile.NumberSearch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prisazo.trueid.number.locator.R;

/**
 * Shows the looked-up number and its place ("location, country") on a map search page.
 */
public class MapActivity extends AppCompatActivity {
    /**
     * The encoded place is appended directly to this string, so it must end with "query=".
     */
    static final String MAP_SEARCH_URL = "https://www.openstreetmap.org/search?query=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        Intent intent = getIntent();
        // The location and country extras are joined as "location, country", for example "Delhi,
        // India".
        String place = intent.getStringExtra("location") + ", " + intent.getStringExtra("country");
        ((TextView) findViewById(R.id.map_number_tv)).setText(intent.getStringExtra("number") + "\n" + place);

        WebView webView = findViewById(R.id.map_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        // Uri.encode escapes the comma and space, so "Delhi, India" is sent as "Delhi%2C%20India".
        webView.loadUrl(MAP_SEARCH_URL + Uri.encode(place));
    }
}
