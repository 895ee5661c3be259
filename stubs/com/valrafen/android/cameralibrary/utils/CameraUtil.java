// Camera library stand-in: hands the capture to the device's camera app, which writes the photo to the given Uri.
package com.valrafen.android.cameralibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class CameraUtil {
    /**
     * The request code the callers' onActivityResult waits for.
     */
    private static final int REQUEST_CAPTURE = 1003;

    private static CameraUtil instance;

    public static synchronized CameraUtil getInstance() {
        if (instance == null)
            instance = new CameraUtil();
        return instance;
    }

    public void onPickFromCapture(Activity activity, Uri outputUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }
}
