package com.prisazo.trueid.number.locator.mobile.SystemInfoDetails;

import android.os.Environment;
import android.os.StatFs;

import java.text.DecimalFormat;

public class StorageCalculation {
    /**
     * Null. The external-storage getters return this when external storage is not mounted.
     */
    private static final String ERROR = null;

    public static boolean externalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Picks the largest binary unit whose quotient exceeds 1 and formats it with up to two
     * decimals. For example, 1610612736 gives "1.5 GB". Comparisons are strict, so exactly
     * 1073741824 gives "1024 MB".
     */
    public static String formatSize(double d) {
        String str;
        String str3;
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        double d2 = d / 1048576.0d;
        double d3 = d / 1.073741824E9d;
        double d4 = d / 1.099511627776E12d;
        if (d4 > 1.0d) {
            str3 = decimalFormat.format(d4);
            str = " TB";
        } else if (d3 > 1.0d) {
            str3 = decimalFormat.format(d3);
            str = " GB";
        } else if (d2 > 1.0d) {
            str3 = decimalFormat.format(d2);
            str = " MB";
        } else {
            // Inputs up to 1048576 bytes are shown in KB, e.g. 512000 gives "500 KB".
            str3 = decimalFormat.format(d / 1024.0d);
            str = " KB";
        }
        return str3.concat(str);
    }

    public static String getAvailableExternalMemorySize() {
        if (!externalMemoryAvailable()) {
            return ERROR;
        }
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Block count and block size are widened to long before multiplying, so the product does
        // not overflow int on large volumes.
        return formatSize((double) (((long) statFs.getAvailableBlocks()) * ((long) statFs.getBlockSize())));
    }

    public static String getAvailableInternalMemorySize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return formatSize((double) (((long) statFs.getAvailableBlocks()) * ((long) statFs.getBlockSize())));
    }

    public static String getTotalExternalMemorySize() {
        if (!externalMemoryAvailable()) {
            return ERROR;
        }
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return formatSize((double) (((long) statFs.getBlockCount()) * ((long) statFs.getBlockSize())));
    }

    public static String getTotalInternalMemorySize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return formatSize((double) (((long) statFs.getBlockCount()) * ((long) statFs.getBlockSize())));
    }

    /**
     * Uses the same unit selection, thresholds and rounding as formatSize.
     */
    public static String calSize(double d) {
        String str2;
        String str3;
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        double d2 = d / 1048576.0d;
        double d3 = d / 1.073741824E9d;
        double d4 = d / 1.099511627776E12d;
        if (d4 > 1.0d) {
            str3 = decimalFormat.format(d4);
            str2 = " TB";
        } else if (d3 > 1.0d) {
            str3 = decimalFormat.format(d3);
            str2 = " GB";
        } else if (d2 > 1.0d) {
            str3 = decimalFormat.format(d2);
            str2 = " MB";
        } else {
            str3 = decimalFormat.format(d / 1024.0d);
            str2 = " KB";
        }
        return str3.concat(str2);
    }
}
