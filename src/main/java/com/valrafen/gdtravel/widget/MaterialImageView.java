/*
 * An ImageView that, on Android 5.0 (API 21) and later, clips its content to a rectangle with 4 dp
 * rounded corners and casts a 2 dp shadow. On older versions it is a plain image view.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Material风格的图片：圆角裁剪并带阴影（Android 5.0 以上）。
 */
public class MaterialImageView extends AppCompatImageView {
    private static final float CORNER_DP = 4f;
    private static final float ELEVATION_DP = 2f;

    public MaterialImageView(Context context) {
        this(context, null);
    }

    public MaterialImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // dp values are converted to pixels with the display density; for example, 4 dp
            // becomes 12 px at density 3.
            final float density = getResources().getDisplayMetrics().density;
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Uses the view's current size each time the outline is requested, so the
                    // shape follows any resize.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), CORNER_DP * density);
                }
            });
            // Clipping to the outline is what rounds the image itself; without it, the outline
            // would only shape the shadow.
            setClipToOutline(true);
            setElevation(ELEVATION_DP * density);
        }
    }
}
