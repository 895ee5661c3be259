// Ad library stand-in: loads an ad's image (AdInfo.getActivityImg()) into the ImageView AdManager shows.
package com.valrafen.adlibrary;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, Object path, ImageView imageView);
}
