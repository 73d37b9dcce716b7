/*
 * Reads the current battery state without keeping a receiver: it passes null to registerReceiver
 * for the sticky battery broadcast. It formats the level, status, health, power source,
 * temperature, voltage and technology into the fragment's single TextView. The inflated view is
 * that TextView itself, so the layout's root must be one. Three helpers turn the integer codes
 * into labels.
 */
package com.prisazo.trueid.number.locator.mobile.SystemInfoDetails;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prisazo.trueid.number.locator.R;

/**
 * Shows the battery's state from the sticky ACTION_BATTERY_CHANGED intent, refreshed on every
 * resume.
 */
public class BatteryDetailsFrag extends Fragment {
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onResume reads it.
     */
    TextView batteryTv;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.batteryTv = (TextView) layoutInflater.inflate(R.layout.fragment_battery_details, viewGroup, false);
        return this.batteryTv;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null receiver registers nothing and only returns the last sticky intent, or null if
        // none has been sent yet.
        Intent battery = requireContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return;
        }
        // Scaled to a percentage with integer division, multiplying first so a fraction is not
        // rounded to zero. For example, level 57 of scale 100 gives 57, and 45 of scale 50 gives
        // 90.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Temperature arrives in tenths of a degree, so 312 prints as 31.2 °C. Voltage is printed
        // as sent, in millivolts.
        this.batteryTv.setText("Level: " + level + " %"
                + "\nStatus: " + status(battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0))
                + "\nHealth: " + health(battery.getIntExtra(BatteryManager.EXTRA_HEALTH, 0))
                + "\nPower source: " + source(battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0))
                + "\nTemperature: " + battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0 + " °C"
                + "\nVoltage: " + battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) + " mV"
                + "\nTechnology: " + battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
    }

    /**
     * Unlisted codes, including the platform's own unknown status, fall through to "Unknown".
     */
    private static String status(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "Discharging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "Full";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "Not charging";
            default:
                return "Unknown";
        }
    }

    /**
     * Health codes without a case here, such as unspecified failure, show as "Unknown".
     */
    private static String health(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "Over voltage";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "Cold";
            default:
                return "Unknown";
        }
    }

    /**
     * Plugged is 0 on battery power, which falls to the default; any code not listed also shows as
     * "Battery".
     */
    private static String source(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "Wireless";
            default:
                return "Battery";
        }
    }
}
