/*
 * Small file helpers that resolve a Uri to a path through CommonUtils, create an image entry in
 * the shared MediaStore for a camera to write into, and report a file or folder size in a chosen
 * unit. The size comes from DataClearUtils.getFolderSize and is divided by powers of 1024.
 */
package com.valrafen.gdtravel.utils.fileutils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.DataClearUtils;

import java.io.File;

/**
 * 文件路径与大小
 */
public class FileUtil {
    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    public static String getRealPathFromURI(Context context, Uri uri) {
        return CommonUtils.getRealFilePath(context, uri);
    }

    /**
     * 在相册中新建一张图片（供相机 EXTRA_OUTPUT 写入），返回其 content Uri
     */
    public static Uri createImageUri(Context context, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The row is created before any pixels exist, and the returned content Uri is where the
        // camera writes; insert may return null if the provider refuses the row.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * 文件或文件夹大小
     *
     * @param sizeType 1 B, 2 KB, 3 MB, 4 GB
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        double size = DataClearUtils.getFolderSize(new File(filePath));
        // Any sizeType other than 2, 3 or 4, including 1, returns plain bytes. Example: 3145728
        // bytes with sizeType 3 gives 3145728 / 1048576 = 3.0.
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024;
            case SIZETYPE_MB:
                return size / 1048576;
            case SIZETYPE_GB:
                return size / 1073741824;
            default:
                return size;
        }
    }
}
