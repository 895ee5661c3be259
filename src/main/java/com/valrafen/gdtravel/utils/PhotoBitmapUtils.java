/*
 * Turns a camera photo upright according to its EXIF orientation and writes the result as a JPEG
 * into a "rotate" cache subdirectory. readPictureDegree decides whether any work is needed. Every
 * failure path returns the original path, so callers can always use whatever comes back.
 */
package com.valrafen.gdtravel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 相机照片方向校正
 */
public class PhotoBitmapUtils {

    /**
     * 按 EXIF 方向把照片转正，另存到缓存目录并返回新路径；无需旋转或失败时返回原路径
     */
    public static String amendRotatePhoto(String originpath, Context context) {
        int degree = readPictureDegree(originpath);
        if (degree == 0) {
            return originpath;
        }
        // The whole image is decoded at full size; a null bitmap means the file could not be
        // decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(originpath);
        if (bitmap == null) {
            return originpath;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // createBitmap places the rotated image inside new bounds, so with 90 degrees a 4000×3000
        // photo becomes 3000×4000.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The output keeps the original file name, so rotating the same file again overwrites the
        // earlier copy.
        File out = new File(FileUtils.getOwnCacheDirectory(context, "rotate"), new File(originpath).getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (IOException e) {
            return originpath;
        }
        return out.getPath();
    }

    /**
     * Maps only the three pure rotation orientations to degrees. Mirrored orientations, a missing
     * tag and unreadable files all give 0, which means no rotation.
     */
    private static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
