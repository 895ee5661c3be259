/*
 * Chooses a WheelView's background drawable by skin. Common and Holo get their own drawables built
 * with the size, style and line counts. Any other skin falls back to a WheelDrawable built only
 * from size and style.
 */
package com.valrafen.gdtravel.widget.wheelview.graphics;

import android.graphics.drawable.Drawable;

import com.valrafen.gdtravel.widget.wheelview.widget.WheelView;

public class DrawableFactory {

	public static Drawable createDrawable(WheelView.Skin skin, int width, int height, WheelView.WheelViewStyle wheelViewStyle, int totalLine, int normalLine) {

		if (skin.equals(WheelView.Skin.Common)) {
			return new CommonDrawable(width, height, wheelViewStyle, totalLine, normalLine);

		} else if (skin.equals(WheelView.Skin.Holo)) {
			return new HoloDrawable(width, height, wheelViewStyle, totalLine, normalLine);

		} else {
			return new WheelDrawable(width, height, wheelViewStyle);
		}
	}
}
