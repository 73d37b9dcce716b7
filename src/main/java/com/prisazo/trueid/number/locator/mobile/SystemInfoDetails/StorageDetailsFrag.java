/*
 * Fragment showing RAM and storage figures. getMemorySize reads MemTotal and MemFree from
 * /proc/meminfo into the total and free fields, in bytes. getInfo formats those two values and
 * their difference with calSize, and takes the storage strings from StorageCalculation. getInfo
 * runs on each onResume, after onCreateView has bound the text views.
 */
package com.prisazo.trueid.number.locator.mobile.SystemInfoDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prisazo.trueid.number.locator.R;
import com.prisazo.trueid.number.locator.mobile.ads.AdvanceNativeShow;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StorageDetailsFrag extends Fragment {
    AppDetails appDetails;
    View baseview;
    BufferedReader localBufferedReader;
    /**
     * free and total hold bytes once getMemorySize completes; during the read they briefly hold
     * the raw kB numbers.
     */
    public long free = 0;
    TextView ramSize;
    TextView ramUsed;
    TextView sd_free;
    TextView sd_total;
    TextView sdcard_free;
    TextView sdcard_total;
    public long total = 0;
    TextView tvFreeram;

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.baseview = layoutInflater.inflate(R.layout.fragment_system_info_page2, viewGroup, false);
        this.ramSize = this.baseview.findViewById(R.id.ram_size);
        this.ramUsed = this.baseview.findViewById(R.id.ram_used);
        this.tvFreeram = this.baseview.findViewById(R.id.ram_free);
        this.sd_total = this.baseview.findViewById(R.id.sd_total);
        this.sd_free = this.baseview.findViewById(R.id.sd_free);
        this.sdcard_free = this.baseview.findViewById(R.id.sd_used);
        this.sdcard_total = this.baseview.findViewById(R.id.sdcard_total);
        new AdvanceNativeShow().refreshAd(getActivity(), true, false);
        try {
            // Opens /proc/meminfo and closes it at once. appDetails is created and getMemorySize
            // called only if that open throws.
            this.localBufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/meminfo"))));
            this.localBufferedReader.close();
        } catch (Exception e) {
            this.appDetails = new AppDetails(getActivity());
            getMemorySize();
        }
        return this.baseview;
    }

    @Override
    public void onResume() {
        super.onResume();
        getInfo();
    }

    public void getInfo() {

            // The file is reread on each call, and each pass assigns the parsed kB values before
            // scaling, so when both keys are present the results do not build up across resumes.
            getMemorySize();
            if (this.ramSize != null) {
                this.ramSize.setText(StorageCalculation.calSize(this.total));
            }
            if (this.ramSize != null) {
                this.tvFreeram.setText(StorageCalculation.calSize(this.free));
            }
            if (this.ramUsed != null) {
                // Used RAM is MemTotal minus MemFree from meminfo.
                this.ramUsed.setText(StorageCalculation.calSize(this.total - this.free));
            }
            if (this.sd_total != null) {
                this.sd_total.setText(StorageCalculation.getTotalInternalMemorySize());
            }
            if (this.sd_free != null) {
                this.sd_free.setText(StorageCalculation.getAvailableInternalMemorySize());
            }
            if (this.sdcard_free != null) {
                this.sdcard_free.setText(StorageCalculation.getAvailableExternalMemorySize());
            }
            if (this.sdcard_total != null) {
                this.sdcard_total.setText(StorageCalculation.getTotalExternalMemorySize());
            }

    }

    private void getMemorySize() {
        // Matches a run of letters, a colon, optional spaces and digits. For example, "MemTotal:
        // 3817200 kB" gives key MemTotal and value 3817200, and the kB suffix is ignored.
        Pattern pattern = Pattern.compile("([a-zA-Z]+):\\s*(\\d+)");
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile("/proc/meminfo", "r");
            while (true) {
                String line = randomAccessFile.readLine();
                if (line != null) {
                    Matcher matcher = pattern.matcher(line);
                    if (matcher.find()) {
                        String key = matcher.group(1);
                        String value = matcher.group(2);
                        // Only MemTotal and MemFree are kept, and the keys are compared ignoring
                        // case. Worked example: 3817200 kB becomes 3908812800 bytes, which calSize
                        // shows as "3.64 GB".
                        if (key.equalsIgnoreCase("MemTotal")) {
                            this.total = Long.parseLong(value);
                        } else if (key.equalsIgnoreCase("MemFree")) {
                            this.free = Long.parseLong(value);
                        }
                    }
                } else {
                    randomAccessFile.close();
                    // meminfo values are in kB
                    this.total *= 1024;
                    this.free *= 1024;
                    return;
                }
            }
        } catch (IOException e) {
            // On a read error the trace is printed and the fields keep what they held: 0 on first
            // use, or unscaled kB values if the error came partway through the file.
            e.printStackTrace();
        }
    }
}
