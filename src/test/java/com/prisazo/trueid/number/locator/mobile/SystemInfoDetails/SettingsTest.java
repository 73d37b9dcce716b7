/*
 * Opens screens from SettingActivity by clicking the button with a given text. It then checks the
 * System Usage tabs, the battery text built from a sticky battery broadcast, the RAM and storage
 * figures, StorageCalculation's size formatting and the device text built from the build fields.
 * Storage comes from sizes registered with ShadowStatFs, while RAM is read from the host's
 * /proc/meminfo, whose free figure changes during the run.
 */
package com.prisazo.trueid.number.locator.mobile.SystemInfoDetails;

import static com.prisazo.trueid.number.locator.mobile.Screens.nextStarted;
import static com.prisazo.trueid.number.locator.mobile.Screens.text;
import static com.prisazo.trueid.number.locator.mobile.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.prisazo.trueid.number.locator.R;
import com.prisazo.trueid.number.locator.mobile.DeviceInfoDetails.DeviceDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Clicks {@code button} on the settings screen and opens the screen it starts, which must be {@code screen}. */
    private static Activity openFromSetting(String button, Class<? extends Activity> screen) {
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        withText(setting.findViewById(android.R.id.content), button).performClick();
        Intent started = nextStarted(setting);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, started).setup().get();
        // Idling runs work posted during setup, such as fragment transactions, before the caller
        // reads views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Activity systemInfo() {
        return openFromSetting("System Usage", SystemInfoActivity.class);
    }

    @Test
    public void systemUsageShowsBatteryThenStorageTabs() {
        TabLayout tabs = systemInfo().findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Battery Info", tabs.getTabAt(0).getText().toString());
        assertEquals("Storage Info", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void batteryTabShowsTheBatteryIntent() {
        // Sent before the screen opens: a receiver registered for a sticky action gets the last
        // such intent at once.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        // Temperature arrives in tenths of a degree, so 312 reads 31.2 °C; level 57 of scale 100
        // reads 57 %.
        assertEquals("Level: 57 %\nStatus: Charging\nHealth: Good\nPower source: AC\nTemperature: 31.2 °C\nVoltage: 4100 mV\nTechnology: Li-ion",
                text(systemInfo(), R.id.tv_battery));
    }

    /** MemTotal and MemFree of /proc/meminfo, in bytes. */
    private static long[] memTotalAndFree() throws Exception {
        long[] values = new long[2];
        // Lines look like MemTotal: followed by a number and kB. Each value is multiplied by 1024
        // to give bytes, and a key that is not found stays 0.
        Matcher matcher = Pattern.compile("(?m)^(MemTotal|MemFree):\\s*(\\d+)").matcher(new String(Files.readAllBytes(Paths.get("/proc/meminfo"))));
        while (matcher.find()) {
            values[matcher.group(1).equals("MemTotal") ? 0 : 1] = Long.parseLong(matcher.group(2)) * 1024;
        }
        return values;
    }

    private static String[] ramTexts(long[] totalAndFree) {
        // Returns formatted free and used RAM, the two figures that move; the total is left out
        // because it stays put.
        return new String[] {StorageCalculation.calSize(totalAndFree[1]), StorageCalculation.calSize(totalAndFree[0] - totalAndFree[1])};
    }

    @Test
    public void storageTabShowsRamAndStorage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The arguments are block count, free blocks and available blocks; ShadowStatFs uses
        // 4096-byte blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000000, 400000, 300000);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000000, 600000, 500000);
        Activity activity = systemInfo();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        // Idling lets the tab change attach the storage fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        StorageDetailsFrag storage = null;
        // If no StorageDetailsFrag is attached, storage stays null and getInfo below throws.
        for (Fragment fragment : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StorageDetailsFrag) {
                storage = (StorageDetailsFrag) fragment;
            }
        }
        // MemFree moves while the test runs: read it around a fresh getInfo until both reads format alike.
        long[] before;
        long[] after;
        int tries = 0;
        do {
            before = memTotalAndFree();
            storage.getInfo();
            after = memTotalAndFree();
        } while (!Arrays.equals(ramTexts(before), ramTexts(after)) && ++tries < 50);
        // The after reading formats the same as the before reading, so it also matches what
        // getInfo read between them.
        assertEquals(StorageCalculation.calSize(after[0]), text(activity, R.id.ram_size));
        assertEquals(StorageCalculation.calSize(after[1]), text(activity, R.id.ram_free));
        assertEquals(StorageCalculation.calSize(after[0] - after[1]), text(activity, R.id.ram_used));
        // With 4096-byte blocks and 1073741824 bytes per GB, 1000000 blocks give 3.81 GB, 300000
        // available blocks give 1.14 GB, 2000000 blocks give 7.63 GB and 500000 available blocks
        // give 1.91 GB.
        assertEquals("3.81 GB", text(activity, R.id.sd_total));
        assertEquals("1.14 GB", text(activity, R.id.sd_free));
        assertEquals("7.63 GB", text(activity, R.id.sdcard_total));
        assertEquals("1.91 GB", text(activity, R.id.sd_used));
    }

    @Test
    public void sizesTakeTheLargestUnitAboveOne() {
        // 1610612736 bytes is 1.5 × 1073741824, so it shows in GB. Exactly 1073741824 stays 1024
        // MB, so a unit is taken only when the value is above one of it.
        assertEquals("1.5 GB", StorageCalculation.formatSize(1610612736d));
        assertEquals("1024 MB", StorageCalculation.formatSize(1073741824d));
        // 512000 is 500 × 1024 and the TB case is 2 × 2^40; whole values show without decimals.
        assertEquals("500 KB", StorageCalculation.calSize(512000d));
        assertEquals("2 TB", StorageCalculation.calSize(2 * 1099511627776d));
    }

    @Test
    public void deviceInfoShowsTheBuild() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setBrand("AcmeBrand");
        ShadowBuild.setModel("Rocket 3");
        String shown = text(openFromSetting("Device Info", DeviceDetailsActivity.class), R.id.tv_device);
        // The version and API level follow the SDK Robolectric runs this test under; startsWith
        // leaves room for the lines that follow.
        assertTrue(shown, shown.startsWith("Manufacturer: Acme\nBrand: AcmeBrand\nModel: Rocket 3\nAndroid version: 15\nAPI level: 35"));
    }
}
