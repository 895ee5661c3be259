/*
 * Resolves a named subdirectory of the app's cache. It prefers the external cache and falls back
 * to the internal cache when the external one is unavailable or the subdirectory cannot be
 * created.
 */
package com.valrafen.gdtravel.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用自己的缓存目录
 */
public class FileUtils {

    /**
     * 应用外部缓存目录（不可用时为内部缓存目录）下的 cacheDir 子目录，不存在则创建
     */
    public static File getOwnCacheDirectory(Context context, String cacheDir) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, cacheDir);
        // When mkdirs fails, the internal cache root itself is returned, not a subdirectory of it.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getCacheDir();
        }
        return dir;
    }
}
