/*
 * Shrinks an image read from a File or a content Uri in two stages and can write the result back
 * out. sampleOptions first reads only the bounds and picks a power-of-two inSampleSize that keeps
 * the decoded image at least maxWidth by maxHeight. scale then resizes the bitmap proportionally
 * to fit inside those limits, and writeToFile compresses it with the configured format and
 * quality. All settings come from Builder and are fixed once build() returns.
 */
package com.valrafen.gdtravel.utils.fileutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片压缩：按最大宽高等比缩小，再按格式和质量写出
 */
public class Compressor {
    private final Context context;
    /**
     * Both maxWidth and maxHeight must be positive. If either is zero or negative, neither
     * sampling nor scaling happens and the image keeps its full size.
     */
    private final int maxWidth;
    private final int maxHeight;
    /**
     * Passed straight to Bitmap.compress; Builder leaves it at 0 unless setQuality is called,
     * which for JPEG means the smallest, lowest-quality output.
     */
    private final int quality;
    private final Bitmap.CompressFormat compressFormat;
    /**
     * When null, writeToFile uses an images folder under the app cache directory.
     */
    private final String destinationDirectoryPath;

    private Compressor(Builder builder) {
        context = builder.context;
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        quality = builder.quality;
        compressFormat = builder.compressFormat;
        destinationDirectoryPath = builder.destinationDirectoryPath;
    }

    public File compressToFile(File file) {
        // The output takes the source file's name, so it replaces any earlier output of the same
        // name in the destination folder. Returns null when decoding or writing fails.
        return writeToFile(compressToBitmap(file), file.getName());
    }

    public File compressToFile(Uri uri) {
        String name = uri.getLastPathSegment();
        // A Uri without a last path segment gets a millisecond timestamp name ending in .jpg,
        // whatever compressFormat is.
        return writeToFile(compressToBitmap(uri), name == null ? System.currentTimeMillis() + ".jpg" : name);
    }

    public Bitmap compressToBitmap(File file) {
        // Decodes with the options from sampleOptions, then scale brings the result within the
        // limits; a file BitmapFactory cannot decode gives null, which passes through scale
        // unchanged.
        return scale(BitmapFactory.decodeFile(file.getAbsolutePath(), sampleOptions(file, null)));
    }

    public Bitmap compressToBitmap(Uri uri) {
        // Reads the Uri twice, once inside sampleOptions for bounds and once here for pixels,
        // because the stream consumed by the first decode cannot be reused.
        return scale(decodeUri(uri, sampleOptions(null, uri)));
    }

    private BitmapFactory.Options sampleOptions(File file, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        if (file != null) {
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } else {
            decodeUri(uri, options);
        }
        int sample = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            // Keeps doubling while one more halving still leaves both sides at or above the
            // limits. Example: a 4000x3000 image with limits 800x600 passes at 2000x1500 and
            // 1000x750 but fails at 500x375, so sample ends at 4 and the decode is 1000x750.
            while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
        }
        // Reset so the same options now decode full pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return options;
    }

    private Bitmap decodeUri(Uri uri, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // The stream is closed after decoding; a Uri that cannot be opened, whether missing or
            // not permitted, yields null instead of an exception.
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private Bitmap scale(Bitmap bitmap) {
        if (bitmap == null || maxWidth <= 0 || maxHeight <= 0) {
            return bitmap;
        }
        // Takes the tighter of the two ratios so both sides fit. Example: 1000x750 against 800x600
        // gives min(0.8, 0.8) = 0.8 and becomes 800x600, while 1000x400 gives min(0.8, 1.5) = 0.8
        // and becomes 800x320.
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        // Never enlarges: a bitmap already within the limits is returned as it is.
        if (ratio >= 1) {
            return bitmap;
        }
        // Math.max(1, ...) stops a very thin image from rounding a side down to zero, which
        // createScaledBitmap would reject.
        int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private File writeToFile(Bitmap bitmap, String name) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(destinationDirectoryPath != null ? destinationDirectoryPath
                : context.getCacheDir().getPath() + "/images");
        // The mkdirs result is ignored; if the folder cannot be created, opening the
        // FileOutputStream fails and null is returned.
        dir.mkdirs();
        File out = new File(dir, name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(compressFormat, quality, stream);
        } catch (IOException e) {
            return null;
        }
        return out;
    }

    /**
     * Collects settings for Compressor. Every field defaults to zero or null except
     * compressFormat, which starts as JPEG.
     */
    public static class Builder {
        private final Context context;
        private int maxWidth;
        private int maxHeight;
        private int quality;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public Compressor build() {
            return new Compressor(this);
        }
    }
}
