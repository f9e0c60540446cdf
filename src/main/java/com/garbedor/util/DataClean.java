/*
 * Measures and empties the app's internal cache directory, and also the external cache directory,
 * but only while external storage reports mounted. Both operations walk subdirectories
 * recursively. getTotalCacheSize adds up file lengths and formats the byte count in 1024-based
 * units.
 */
package com.garbedor.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class DataClean {
    /**
     * Cache size in MB from which the user is asked to clear it.
     */
    public static final float DATA_CLEAN_SIZE = 100f;

    /**
     * The total size as text with a unit, e.g. "0.0Byte", "12.5KB", "1.2MB", "1.05GB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // The external cache counts only when storage is mounted; a null directory from
        // getExternalCacheDir adds 0 in getFolderSize.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes everything inside dir; dir itself stays.
     */
    private static void deleteDir(File dir) {
        // A null directory, or a listing that returns null (not a directory, or the read failed),
        // ends the call with nothing deleted.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Contents go first, because File.delete cannot remove a directory that still has
                // entries.
                deleteDir(f);
            }
            // The result of delete is not checked, so a file that cannot be removed is skipped
            // without notice.
            f.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 bytes the double is printed as it is, so 500 bytes gives "500.0Byte".
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Rounds to two decimals, half up: 1536 bytes is 1.5 KB and gives "1.50KB".
            return new BigDecimal(kiloByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
    }
}
