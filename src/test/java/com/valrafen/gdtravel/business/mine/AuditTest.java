/*
 * Tests the identity audit screens against the stub server: four photos taken through the camera
 * intent, the reply that decides where the member goes next, the deposit paid by Alipay, and a
 * refused deposit waiver. open logs a member in with a stored position and the needed permissions.
 * photo answers each camera request by writing a small JPEG where the request asked, and submitAll
 * takes all four photos in turn and taps next. The reply depends on the position and on the
 * deposit status. Outside the cities the member waits for review, with a deposit they see the
 * photos, and otherwise they go to the deposit screen. PayTask's result status and
 * CommonContant.serverId are process-wide, so both are reset after every test.
 */
package com.valrafen.gdtravel.business.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.home.model.HomeModel;
import com.valrafen.gdtravel.business.mine.view.AuditActivity1;
import com.valrafen.gdtravel.business.mine.view.AuditActivity2;
import com.valrafen.gdtravel.business.mine.view.AuditActivity3;
import com.valrafen.gdtravel.business.mine.view.AuditPhotosActivity;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The identity audit: four photos sent with the position, and what the reply leads to; then the deposit or the waiver. */
@RunWith(RobolectricTestRunner.class)
public class AuditTest {

    /** FileProvider keeps the storage roots of the first test; each test here has its own storage. */
    @Before
    public void freshStorage() throws Exception {
        // FileProvider caches its path roots in this static map. Clearing it through reflection
        // makes the next URI get built against this test's storage directory instead of an earlier
        // one.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void unpaid() {
        // Clears the payment result the Alipay test sets, along with the city id that settings
        // sets.
        PayTask.setResultStatus(null);
        CommonContant.serverId = "";
    }

    /** The city's settings stored as the home screen stores them. */
    static void settings() throws Exception {
        // The city id has to be set before the load, matching the city asked for below.
        CommonContant.serverId = "20";
        AtomicReference<Object> done = new AtomicReference<>();
        new HomeModel().loadSysSetting("20", AllEntity.SysSettingEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                ((SettingDb) o).serverId = 20;
                SettingDbUtil.insert((SettingDb) o);
                done.set(o);
            }
        });
        // The setting arrives in a callback, so the test polls the holder until it is filled.
        Jobs.until("the settings", () -> done.get() != null);
    }

    /** Waits for a prompt (PromptDialog) showing text and returns it. */
    static Dialog prompt(String text) throws Exception {
        // Polls until the latest dialog is showing and its message view contains the text, then
        // returns that dialog.
        Jobs.until("the prompt " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView message = d == null ? null : d.findViewById(R.id.message);
            return d.isShowing() && message != null && message.getText().toString().contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The member at the position, with the audit screen opened as the home screen's identity row opens it. */
    private static AuditActivity1 open(String phone, float lat, float lng) throws Exception {
        Jobs.login(phone);
        // The position is stored as floats in the prefs the audit reads; the tests pass 0,0 for
        // outside the cities and 23.13, 113.26 for inside.
        CustomSPUtil.put(RuntimeEnvironment.getApplication(), "UserLatitude", lat);
        CustomSPUtil.put(RuntimeEnvironment.getApplication(), "UserLongitude", lng);
        // Camera and storage are granted up front, so each slot tap goes straight to the capture
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditActivity1.class).putExtra("from", 1);
        return Robolectric.buildActivity(AuditActivity1.class, intent).setup().get();
    }

    /** Taps the slot and lets the camera write a photo where it was asked to. */
    private static void photo(AuditActivity1 audit, int slot) throws Exception {
        Jobs.click(audit.findViewById(slot));
        // The capture arrives as a start-for-result. The plain started queue is drained right
        // after it, so later peekNextStartedActivity checks see only what the reply starts.
        ShadowActivity.IntentForResult capture = shadowOf(audit).getNextStartedActivityForResult();
        shadowOf(audit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri out = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the provider's "external" root (res/xml/file_paths) is the external storage
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(Environment.getExternalStorageDirectory(), out.getPath().substring("/external".length())));
        // The camera answers RESULT_OK with no data, and idling the looper lets the screen load
        // the file before the next tap.
        shadowOf(audit).receiveResult(capture.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submitAll(AuditActivity1 audit) throws Exception {
        // The slots go in order: ID front, ID back, licence front, licence back.
        for (int slot : new int[]{R.id.iv_id_card_up, R.id.iv_id_card_down, R.id.iv_driver_card_up, R.id.iv_driver_card_down})
            photo(audit, slot);
        Jobs.click(audit.findViewById(R.id.next_btn));
    }

    @Test
    public void photosSentFromOutsideTheCitiesWaitForReview() throws Exception {
        AuditActivity1 audit = open("13900001301", 0f, 0f);
        // No photos yet, so next only toasts.
        Jobs.click(audit.findViewById(R.id.next_btn));
        assertEquals("您还未添加照片", ShadowToast.getTextOfLatestToast());
        photo(audit, R.id.iv_id_card_up);
        // Only the ID front is taken, so the screen asks for the back next.
        Jobs.click(audit.findViewById(R.id.next_btn));
        assertEquals("请添加身份证背面照片", ShadowToast.getTextOfLatestToast());

        submitAll(audit);
        JSONObject member = Jobs.server().row("members", "phoneNo", "13900001301");
        // For a member at 0,0 the server is expected to set auditStatus "2". The stored back image
        // name shows the licence back was among the uploads.
        Jobs.until("the review reply", () -> "2".equals(member.getString("auditStatus")));
        assertTrue(member.getString("driverBackImg").endsWith("driverCardBack.jpg"));
        // Tapping the wait prompt's single button stores "2" locally and closes the audit screen.
        Jobs.click(prompt(audit.getString(R.string.audit_wait_audit)).findViewById(R.id.ll_single));
        assertEquals("2", SPUtils.get(audit, "auditStatus", ""));
        assertTrue(audit.isFinishing());
    }

    @Test
    public void verifiedMemberWithDepositSeesThePhotosSent() throws Exception {
        AuditActivity1 audit = open("13900001302", 23.13f, 113.26f);
        // The deposit is marked paid on both the server and in prefs, so the reply leads to the
        // photos screen instead of the deposit screen.
        Jobs.server().row("members", "phoneNo", "13900001302").put("pledgeStatus", 1);
        SPUtils.put(audit, "pledgeStatus", 1);
        submitAll(audit);
        Jobs.until("the photos screen", () -> shadowOf(audit).peekNextStartedActivity() != null);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", SPUtils.get(audit, "auditStatus", ""));
        AuditPhotosActivity photos = Jobs.next(audit);
        // The new photos block is shown and the old ID photo is hidden.
        assertEquals(View.VISIBLE, photos.findViewById(R.id.ll_new_photos).getVisibility());
        assertFalse(photos.findViewById(R.id.id_photo).isShown());
        ImageView licenceCopy = photos.findViewById(R.id.id_driver_back);
        // The licence copy loads after the screen opens, so the test waits for its drawable.
        Jobs.until("the licence copy", () -> licenceCopy.getDrawable() != null);
    }

    @Test
    public void verifiedMemberPaysTheDepositByAlipay() throws Exception {
        AuditActivity1 audit = open("13900001303", 23.13f, 113.26f);
        // The stored city settings supply the deposit amount the next screen shows, expected as
        // "1000".
        settings();
        submitAll(audit);
        Jobs.until("the deposit screen", () -> shadowOf(audit).peekNextStartedActivity() != null);
        AuditActivity2 deposit = Jobs.next(audit);
        assertEquals("1000", ((TextView) deposit.findViewById(R.id.tv_pledge_num)).getText().toString());

        // PayTask is set to return "9000" for the payment, and the pledge record is then expected
        // to carry payMethod 2 for the Alipay choice.
        PayTask.setResultStatus("9000");
        Jobs.click(deposit.findViewById(R.id.alipay_view));
        Jobs.click(deposit.findViewById(R.id.conform_pay));
        Jobs.until("the last step", () -> shadowOf(deposit).peekNextStartedActivity() != null);
        assertEquals(2, Jobs.server().row("pledgeRecords", "memberId",
                Jobs.server().row("members", "phoneNo", "13900001303").getString("memberId")).getIntValue("payMethod"));
        AuditActivity3 last = Jobs.next(deposit);
        TextView go = last.findViewById(R.id.tv_go_home);
        // The button label changes once the member's state has been reloaded, which is what the
        // wait polls for.
        Jobs.until("the member's state", () -> "立即用车".equals(go.getText().toString()));
    }

    @Test
    public void refusedWaiverIsReportedAndShown() throws Exception {
        Jobs.login("13900001304");
        settings();
        // The deposit screen is opened directly, with no extras.
        AuditActivity2 deposit = Robolectric.buildActivity(AuditActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), AuditActivity2.class)).setup().get();
        Jobs.click(deposit.findViewById(R.id.ll_auth_freeze));
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_single));
        JSONObject member = Jobs.server().row("members", "phoneNo", "13900001304");
        // freezeStatus 2 on the member row marks the refused waiver.
        Jobs.until("the refusal", () -> member.getIntValue("freezeStatus") == 2);
        prompt("授权失败，暂无法“免押金”用车，\n原因：信用不足699分");
        // The attempt is expected to leave an authFreezes row for the member.
        assertNotNull(Jobs.server().row("authFreezes", "memberId", member.getString("memberId")));
    }
}
