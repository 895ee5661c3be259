/*
 * Measures and empties app cache and data folders. getTotalCache uses getFolderSize to sum the
 * internal cache and, when external storage is mounted, the external cache, then formats the
 * total. The clear methods delete everything inside a folder but keep the folder itself.
 */
package com.valrafen.gdtravel.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清除
 */
public class DataClearUtils {

    /**
     * 内部与外部缓存总大小，如 "0KB"、"1.25MB"
     */
    public static String getTotalCache(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null, and getFolderSize counts that as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    public static void clearExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    public static void clearDatabases(Context context) {
        // The parent of the files dir is the app's data directory, where the databases and
        // shared_prefs folders sit.
        deleteContents(new File(context.getFilesDir().getParent(), "databases"));
    }

    public static void clearSharedPref(Context context) {
        deleteContents(new File(context.getFilesDir().getParent(), "shared_prefs"));
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and such a folder then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Contents go first because File.delete fails on a non-empty directory.
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            // Anything under 1024 bytes, including 0, shows as "0KB".
            return "0KB";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit is TB. So 1,310,720 bytes is
        // 1280 KB, then 1.25, and shows as "1.25MB". 2048 bytes shows as "2.00KB" because of the
        // fixed two decimals.
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
