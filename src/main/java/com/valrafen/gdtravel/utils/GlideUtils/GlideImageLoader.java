/*
 * Adapts the ImageLoader interface to Glide, so callers can pass any model object that Glide's
 * load accepts and have it shown in the view.
 */
package com.valrafen.gdtravel.utils.GlideUtils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrafen.adlibrary.ImageLoader;

/**
 * 广告弹窗图片用 Glide 加载
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
