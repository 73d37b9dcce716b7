/*
 * Static helpers that turn byte counts into short strings with one unit and at most two decimals.
 * They also read total and available space on the data partition and on primary external storage
 * through StatFs. Each storage method multiplies a block count by the block size and passes the
 * byte total to formatSize. The external variants first check that the media is mounted, and
 * return ERROR, which is null, when it is not.
 */
package com.prisazo.trueid.number.locator.mobile.SystemInfoDetails;

import android.os.Environment;
import android.os.StatFs;

import java.text.DecimalFormat;

public class StorageCalculation {
    /**
     * Callers receive this null instead of text when external storage is not mounted.
     */
    private static final String ERROR = null;

    public static boolean externalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String formatSize(double bytes) {
        String unit;
        String size;
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // Units are binary: 1 MB is 1048576 bytes, 1 GB is 1073741824 and 1 TB is 1099511627776.
        // The checks run from the largest unit down with a strict >, so exactly 1073741824 bytes
        // gives gigabytes 1.0, fails the GB test and prints "1024 MB". The "#.##" pattern drops
        // trailing zeros, so 1610612736 bytes prints "1.5 GB".
        double megabytes = bytes / 1048576.0d;
        double gigabytes = bytes / 1073741824.0d;
        double terabytes = bytes / 1099511627776.0d;
        if (terabytes > 1.0d) {
            size = decimalFormat.format(terabytes);
            unit = " TB";
        } else if (gigabytes > 1.0d) {
            size = decimalFormat.format(gigabytes);
            unit = " GB";
        } else if (megabytes > 1.0d) {
            size = decimalFormat.format(megabytes);
            unit = " MB";
        } else {
            // Inputs up to 1048576 bytes are shown in KB, e.g. 512000 gives "500 KB".
            size = decimalFormat.format(bytes / 1024.0d);
            unit = " KB";
        }
        return size.concat(unit);
    }

    public static String getAvailableExternalMemorySize() {
        if (!externalMemoryAvailable()) {
            return ERROR;
        }
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // The block count is widened to long before multiplying, so the product does not overflow
        // int on large volumes.
        return formatSize((long) statFs.getAvailableBlocks() * statFs.getBlockSize());
    }

    public static String getAvailableInternalMemorySize() {
        // The data partition is read with no mount check, unlike the external variants.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return formatSize((long) statFs.getAvailableBlocks() * statFs.getBlockSize());
    }

    public static String getTotalExternalMemorySize() {
        if (!externalMemoryAvailable()) {
            return ERROR;
        }
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Total space uses getBlockCount where the available-space methods use getAvailableBlocks;
        // the count is widened to long in the same way.
        return formatSize((long) statFs.getBlockCount() * statFs.getBlockSize());
    }

    public static String getTotalInternalMemorySize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return formatSize((long) statFs.getBlockCount() * statFs.getBlockSize());
    }

    /**
     * Same thresholds and output as formatSize; StorageDetailsFrag uses this method for its RAM
     * figures.
     */
    public static String calSize(double bytes) {
        String unit;
        String size;
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        double megabytes = bytes / 1048576.0d;
        double gigabytes = bytes / 1073741824.0d;
        double terabytes = bytes / 1099511627776.0d;
        if (terabytes > 1.0d) {
            size = decimalFormat.format(terabytes);
            unit = " TB";
        } else if (gigabytes > 1.0d) {
            size = decimalFormat.format(gigabytes);
            unit = " GB";
        } else if (megabytes > 1.0d) {
            size = decimalFormat.format(megabytes);
            unit = " MB";
        } else {
            size = decimalFormat.format(bytes / 1024.0d);
            unit = " KB";
        }
        return size.concat(unit);
    }
}
