/*
 * Shows the titles of one entry as a single-column list. onCreate sets the layout, then reads the
 * "position" extra, uses it as an index into SimInfoActivity.dataModels, and hands that entry's
 * titles array to a SimDetailsadapter.
 */
package com.prisazo.trueid.number.locator.mobile.SimDetails;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.trueid.number.locator.R;

public class SimDetailsActivity extends AppCompatActivity {
    LinearLayout llSims;
    public int position;
    private RecyclerView rvDetailsSims;

    @Override 
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sim_details);
        inilatization();
    }

    private void inilatization() {
        // Precondition: the launching intent carries extras with an int "position" that is a valid
        // index into SimInfoActivity.dataModels; if the key is absent, getInt returns 0.
        this.position = getIntent().getExtras().getInt("position");
        this.rvDetailsSims = findViewById(R.id.rec_detailssim);
        this.rvDetailsSims.setLayoutManager(new GridLayoutManager(this, 1));
        this.rvDetailsSims.setAdapter(new SimDetailsadapter(this, SimInfoActivity.dataModels.get(this.position).getTitles()));
    }
}
