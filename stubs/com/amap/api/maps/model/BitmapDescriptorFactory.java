// Stand-in for the AMap SDK: builds marker icons from resources, views and bitmaps.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapDescriptorFactory {
    private static Context appContext;

    private BitmapDescriptorFactory() {
    }

    /** Called by MapView: resources are read through the context of the first map view. */
    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static BitmapDescriptor fromResource(int resId) {
        if (appContext == null) {
            throw new IllegalStateException("no MapView created yet");
        }
        return new BitmapDescriptor(BitmapFactory.decodeResource(appContext.getResources(), resId));
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    /** Draws the view at its own measured size; an empty view gives an empty icon. */
    public static BitmapDescriptor fromView(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return new BitmapDescriptor(null);
        }
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }
}
