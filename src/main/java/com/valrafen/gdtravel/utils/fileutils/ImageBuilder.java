/*
 * Shrinks images with the Compressor builder, either into JPEG files under the app's image cache
 * or into Bitmaps. The short entry points first read only the source's pixel bounds. They divide
 * width and height by a fixed factor and pass the results as maximum width and height to the full
 * overloads, which set quality and JPEG format and run the Compressor. Uri sources are turned into
 * a path with FileUtil.getRealPathFromURI only for that bounds pass.
 */
package com.valrafen.gdtravel.utils.fileutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.valrafen.gdtravel.utils.FileUtils;

import java.io.File;

public class ImageBuilder {

	public static File compressToFile(Context context, File file, String filename) {

		// With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
		// outHeight; if decoding fails they are left at -1, and -1 / 4 truncates to 0.
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), o);

		// Keeps a quarter of each side at the default quality 75, so a 4000x3000 photo gets maxima
		// of 1000x750.
		return compressToFile(context, file, filename, o.outWidth / 4, o.outHeight / 4);
	}

	public static File compressToFile(Context context, File file, String filename,int quality) {

		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), o);

		// Same quarter-size bounds as above, but with the caller's quality.
		return compressToFile(context, file, filename, o.outWidth / 4, o.outHeight / 4,quality);
	}

	public static File compressToFile(Context context, Uri uri, String filename) {

		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		// The path is used only for measuring; the compression itself reads from the Uri.
		BitmapFactory.decodeFile(FileUtil.getRealPathFromURI(context,uri), o);

		return compressToFile(context, uri, filename, o.outWidth / 4, o.outHeight / 4);
	}

	/**
	 * 输入一个图片文件压缩后返回
	 * 输出压缩后的大图片
	 */
	public static File compressToLargeFile(Context context, File file, String filename,int qulity) {

		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), o);

		// Halves each side, so 4000x3000 gives maxima of 2000x1500.
		return compressToFile(context, file, filename, o.outWidth / 2, o.outHeight / 2,qulity);
	}
	/**
	 * 输入一个图片文件压缩后返回
	 * 输出压缩后的中图
	 */
	public static File compressToMiddleFile(Context context, File file, String filename,int qulity) {

		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), o);

		// A third of each side, so 4000x3000 gives 1333x1000 because integer division drops the
		// remainder.
		return compressToFile(context, file, filename, o.outWidth / 3, o.outHeight / 3,qulity);
	}


	/**
	 * 输入一个图片文件压缩转换为bitmap对象
	 */
	public static Bitmap compressToBitmap(Context context, Uri uri){
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(FileUtil.getRealPathFromURI(context,uri), o);

		return compressToBitmap(context,uri,o.outWidth/3,o.outHeight/3);
	}
	/**
	 * 输入一个图片文件压缩转换为bitmap对象
	 */
	public static Bitmap compressUriToBitmap(Context context, Uri uri,int width,int height,int qulity){
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(FileUtil.getRealPathFromURI(context,uri), o);

		// Here width and height act as divisors, not sizes: width 2 on a 3000-pixel-wide source
		// gives a 1500-pixel maximum, and a zero divisor throws ArithmeticException.
		return compressToBitmap(context,uri,o.outWidth/width,o.outHeight/height,qulity);
	}
	/**
	 * 输入一个图片文件压缩转换为bitmap对象
	 */
	public static Bitmap compressToBitmap(Context context, File file) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), o);
		// Unlike the other entry points, this one checks the bounds pass and returns null for an
		// unreadable file instead of building a Compressor.
		if (o.outWidth > 0 && o.outHeight > 0){
			return compressToBitmap(context,file,o.outWidth/3,o.outHeight/3);
		}
		return null;
	}

	/**
	 * Output goes to the directory from getOwnCacheDirectory for "/GdTravel/cache/image/", plus
	 * "/" and dirName, at fixed quality 75; the shorter overloads pass their filename argument in
	 * as dirName.
	 */
	public static File compressToFile(Context context, File file, String dirName, int width, int height) {

		return new Compressor.Builder(context)
				.setMaxWidth(width)
				.setMaxHeight(height)
				.setQuality(75)
				.setCompressFormat(Bitmap.CompressFormat.JPEG)
				.setDestinationDirectoryPath(
						FileUtils.getOwnCacheDirectory(
								context,
								"/GdTravel/cache/image/").getAbsolutePath()
								+ "/" + dirName)
				.build().compressToFile(file);
	}

	/**
	 * Same as the overload above, except that quality comes from the caller.
	 */
	public static File compressToFile(Context context, File file, String dirName, int width, int height,int quality) {

		return new Compressor.Builder(context)
				.setMaxWidth(width)
				.setMaxHeight(height)
				.setQuality(quality)
				.setCompressFormat(Bitmap.CompressFormat.JPEG)
				.setDestinationDirectoryPath(
						FileUtils.getOwnCacheDirectory(
								context,
								"/GdTravel/cache/image/").getAbsolutePath()
								+"/"+ dirName)
				.build().compressToFile(file);
	}

	/**
	 * Uri counterpart of the fixed-quality file overload, writing into the same cache directory.
	 */
	public static File compressToFile(Context context, Uri uri, String dirName, int width, int height) {

		return new Compressor.Builder(context)
				.setMaxWidth(width)
				.setMaxHeight(height)
				.setQuality(75)
				.setCompressFormat(Bitmap.CompressFormat.JPEG)
				.setDestinationDirectoryPath(
						FileUtils.getOwnCacheDirectory(
								context,
								"/GdTravel/cache/image/").getAbsolutePath()
								+"/"+ dirName).build().compressToFile(uri);
	}

	/**
	 * Returns a Bitmap rather than a file, so no destination directory is set.
	 */
	public static Bitmap compressToBitmap(Context context, Uri uri,int width, int height,int quality){
		return new Compressor.Builder(context)
				.setMaxWidth(width)
				.setMaxHeight(height)
				.setQuality(quality)
				.setCompressFormat(Bitmap.CompressFormat.JPEG)
				.build().compressToBitmap(uri);
	}

	/**
	 * Fixed quality 100; compressToBitmap(Context, Uri) reaches this overload.
	 */
	public static Bitmap compressToBitmap(Context context, Uri uri,int width, int height){
		return new Compressor.Builder(context)
				.setMaxWidth(width)
				.setMaxHeight(height)
				.setQuality(100)
				.setCompressFormat(Bitmap.CompressFormat.JPEG)
				.build().compressToBitmap(uri);
	}
	public static Bitmap compressToBitmap(Context context, File file, int width, int height) {
		return new Compressor.Builder(context)
				.setMaxWidth(width)
				.setMaxHeight(height)
				.setQuality(75)
				.setCompressFormat(Bitmap.CompressFormat.JPEG)
				.build().compressToBitmap(file);
	}



}
