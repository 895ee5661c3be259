/*
 * Exercises the feedback screen for a trip: the checks on empty feedback and on a scratch tag
 * without a photo, the camera permission and capture, and the sending. Each send is judged by the
 * tip on the success screen and by the row the server stores. open builds the screen for an order
 * and ticks tags. tip reads the success screen started after a send.
 */
package com.valrafen.gdtravel.business.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.FeedbackActivity;
import com.valrafen.gdtravel.business.activity.impl.FeedbackSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback on the car of a trip: tags, a description and a photo from the camera, and the tip the reply picks. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /** Opens the feedback screen as the trip's screens do (the order's id) and ticks the tags. */
    private static FeedbackActivity open(String orderId, int... tags) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        // setup takes the activity to resumed, so the tag views can be clicked straight away.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent.putExtra("orderId", orderId)).setup().get();
        for (int tag : tags)
            Jobs.click(feedback.findViewById(tag));
        return feedback;
    }

    private static String tip(Activity sent) {
        // Only valid once the feedback screen has started its success screen, which is why the
        // test waits for it to finish first.
        FeedbackSuccessActivity done = Jobs.next(sent);
        return ((TextView) done.findViewById(R.id.tv_feed_back_tip)).getText().toString();
    }

    @Test
    public void sendsTagsTextAndPhotoAndShowsTheTip() throws Exception {
        String orderId = Jobs.orderInUse("13900001103").getString("orderId");

        FeedbackActivity feedback = open(orderId);
        Jobs.click(feedback.findViewById(R.id.submit));
        assertEquals("您反馈的内容为空", ShadowToast.getTextOfLatestToast());
        Jobs.click(feedback.findViewById(R.id.have_scratches));
        Jobs.click(feedback.findViewById(R.id.stolen_goods));
        Jobs.click(feedback.findViewById(R.id.submit));
        assertEquals("如果车身有划痕，必须上传照片", ShadowToast.getTextOfLatestToast());

        // the camera waits for the answer to its permission request, then writes its photo where it was told
        Jobs.click(feedback.findViewById(R.id.img_1));
        ShadowActivity.PermissionsRequest ask = shadowOf(feedback).getLastRequestedPermission();
        // The request went out as the system's permission screen, started for a result under the
        // same request code.
        assertEquals(ask.requestCode, shadowOf(feedback).getNextStartedActivityForResult().requestCode);
        // Granting in the shadow application, as well as in the result array, keeps any later
        // permission check consistent with the answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        feedback.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri's path starts with /external/. Dropping that prefix and resolving the
        // rest under external storage gives the file the screen reads: /external/a.jpg becomes
        // a.jpg in that directory.
        File file = new File(Environment.getExternalStorageDirectory(), photo.getPath().substring("/external/".length()));
        try (OutputStream out = new FileOutputStream(file)) {
            // An 800 by 600 JPEG at quality 90 gives the upload a real image to read.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data, so the photo can only come from the file written above.
        shadowOf(feedback).receiveResult(camera, Activity.RESULT_OK, null);
        ((EditText) feedback.findViewById(R.id.feed_back_content)).setText("后门有划痕，后座有一把伞");
        Jobs.click(feedback.findViewById(R.id.submit));
        Jobs.until("the sent feedback", feedback::isFinishing);
        assertEquals("反馈成功，我们会尽快处理！", tip(feedback));
        JSONObject row = Jobs.server().row("orderComments", "orderId", orderId);
        assertEquals(10, row.getIntValue("itemOks"));
        assertTrue(row.getBooleanValue("photo"));

        // without photos the feedback goes as JSON
        feedback = open(orderId, R.id.no_clear);
        Jobs.click(feedback.findViewById(R.id.submit));
        // A final copy is needed because feedback is reassigned, and the lambda below needs an
        // effectively final variable.
        FeedbackActivity sent = feedback;
        Jobs.until("the second feedback", sent::isFinishing);
        assertEquals("反馈成功，感谢您的反馈！", tip(sent));
    }
}
