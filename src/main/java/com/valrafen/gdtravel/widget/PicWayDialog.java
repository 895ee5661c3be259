/*
 * Shows a bottom dialog offering three choices: take a photo, pick one from the gallery, or
 * cancel. Each choice closes the dialog. The two photo actions start an activity for a result,
 * using the PhotoPath codes as request codes. The Context passed in must be an Activity, because
 * the results are requested through a cast to Activity.
 */
package com.valrafen.gdtravel.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.enums.PhotoPath;

import java.io.File;

public class PicWayDialog {

    private AlertDialog myDialog;
    private Context mContext;

    public PicWayDialog(Context context) {
        this.mContext = context;
        myDialog = new AlertDialog.Builder(mContext).create();
    }

    public void show() {
        if (!myDialog.isShowing()) {
            // As in the other dialogs, the content is set after show(), so it replaces the layout
            // the AlertDialog builds.
            myDialog.show();
            myDialog.setContentView(R.layout.layout_pic_way_dialog);
            myDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            myDialog.getWindow().setGravity(Gravity.BOTTOM);
            myDialog.setCancelable(true);

            init();
        }
    }

    public void cancel() {
        if(myDialog != null){
            myDialog.cancel();
        }
    }


    private void init() {
        TextView take = myDialog.findViewById(R.id.pic_way_take);
        TextView ablum = myDialog.findViewById(R.id.pic_way_ablum);
        TextView cancel = myDialog.findViewById(R.id.pic_way_cancel);
        take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes to the same file each time, at the root of external storage,
                // so each capture replaces the last one.
                File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
                Uri uri = creteUri(file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                ((Activity) mContext).startActivityForResult(intent, PhotoPath.CAMERA.getValue());
                cancel();
            }
        });
        ablum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK with the external images URI and an image MIME type asks a gallery
                // app to return one image.
                Intent picIntent = new Intent(Intent.ACTION_PICK, null);
                picIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                ((Activity) mContext).startActivityForResult(picIntent, PhotoPath.PhotoAlbum.getValue());
                cancel();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }


    private Uri creteUri(File file){
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(mContext, "com.valrafen.gdtravel.fileProvider", file);
        }else{
            return Uri.fromFile(file);
        }
    }

}
