/*
 * Builds one DataModel per active subscription, with the carrier as its name, a SIM-card drawable
 * and seven labelled facts as titles, and shows them through SimInfoAdapter. onCreate resets the
 * shared list, attaches the adapter to it and then either loads at once or requests
 * READ_PHONE_STATE with code 1. A later grant triggers the same load. Because the adapter holds
 * this same list, loadSims only appends to it and then notifies the adapter.
 */
package com.prisazo.trueid.number.locator.mobile.SimDetails;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.trueid.number.locator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the active SIMs by carrier. The list stays empty until READ_PHONE_STATE is granted.
 */
public class SimInfoActivity extends AppCompatActivity {
    /**
     * Read by SimDetailsActivity with the position of the tapped row.
     */
    public static ArrayList<DataModel> dataModels = new ArrayList<>();
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sim_info);
        // Replaces the static list each time the screen is created, so entries from an earlier
        // instance do not pile up. The adapter below gets this new list.
        dataModels = new ArrayList<>();
        recyclerView = findViewById(R.id.rec_siminfo);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SimInfoAdapter(this, dataModels));
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            loadSims();
        } else {
            // Request code 1 pairs with the check in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadSims();
        }
    }

    @SuppressLint("MissingPermission")
    private void loadSims() {
        SubscriptionManager subscriptionManager = (SubscriptionManager) getSystemService(TELEPHONY_SUBSCRIPTION_SERVICE);
        // May be null when no SIM is active; the list then stays empty.
        List<SubscriptionInfo> infos = subscriptionManager.getActiveSubscriptionInfoList();
        if (infos == null) {
            return;
        }
        for (SubscriptionInfo info : infos) {
            DataModel dataModel = new DataModel();
            // String.valueOf turns a null carrier name into the text "null" instead of throwing.
            dataModel.setName(String.valueOf(info.getCarrierName()));
            dataModel.setImage(R.drawable.sim_card);
            // The slot index is zero-based, so the first slot shows as "SIM slot: 1".
            dataModel.setTitles(new String[]{
                    "SIM slot: " + (info.getSimSlotIndex() + 1),
                    "Carrier: " + info.getCarrierName(),
                    "Display name: " + info.getDisplayName(),
                    "Number: " + info.getNumber(),
                    "Country: " + info.getCountryIso(),
                    "MCC: " + info.getMcc(),
                    "MNC: " + info.getMnc()});
            dataModels.add(dataModel);
        }
        // A single notify after the loop redraws every appended row. The adapter was set in
        // onCreate, so getAdapter returns it here.
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
