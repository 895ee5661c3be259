/*
 * Runs the invite page's WebView against the app's JavaScript bridge, calling bridge methods by
 * name as the page would. It also checks the invite rows of the share screen. call reaches the
 * object registered under _dsbridge and invokes its call method with a method name and JSON
 * arguments. Each step then checks what the app returns or does for one bridge name.
 */
package com.valrafen.gdtravel.business.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.business.home.view.MyRewardActivity;
import com.valrafen.gdtravel.business.mine.view.CouponShareActivity;
import com.valrafen.gdtravel.business.mine.view.ShareActivity;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The invite page in the web view and what it calls on the app's bridge. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /** The page calls a bridge method, as DSBridge's _dsbridge.call(name, args) does. */
    private static String call(WebView web, String name, String args) throws Exception {
        // Throws a NullPointerException on the next line if no interface is registered under that
        // name.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // Lets invoke reach the method even when the bridge's class is not public.
        call.setAccessible(true);
        return (String) call.invoke(bridge, name, args);
    }

    @Test
    public void pageUsesTheBridgeAndShowsTheInviteCode() throws Exception {
        MemberBean me = Jobs.login("13900001311");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)).setup().get();
        WebView web = share.findViewById(R.id.content);
        // Only the page's base and path are fixed; the query after the ? is not checked.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(API.BASE + "share/InviteFriends/index.html?"));
        assertEquals(me.getMember().getMemberId(), JSON.parseObject(call(web, "getLoginInfo", "{}")).getString("memberId"));
        assertEquals(me.getAccessToken(), call(web, "getToken", "{}"));

        // Cleared first, so the token read below can only have come from setToken.
        SPUtils.put(share, "token", "");
        JSONObject info = new JSONObject();
        info.put("code", 0);
        info.put("data", me);
        // msg is the login response as a JSON object, code 0 with the member as data, spliced into
        // the argument text.
        call(web, "setToken", "{\"msg\":" + JSON.toJSONString(info) + "}");
        assertEquals(me.getAccessToken(), SPUtils.get(share, "token", ""));
        call(web, "getTitle", "{\"Title\":\"邀请有礼\"}");
        assertEquals("邀请有礼", ((TextView) share.findViewById(R.id.title_txt)).getText().toString());
        call(web, "GoBounty", "{}");
        // getNextStartedActivity consumes the intent, so each check sees only the activity the
        // latest call started.
        assertEquals(MyRewardActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());

        // Storage permissions are granted up front, so the steps below answer no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        call(web, "PopShare", "{}");
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.share_qr_code));
        // The QR code row opens a second dialog, which is now the latest one.
        Dialog invite = ShadowDialog.getLatestDialog();
        assertEquals("ID:" + me.getMember().getMemberId(), ((TextView) invite.findViewById(R.id.user_name)).getText().toString());
        assertNotNull(((ImageView) invite.findViewById(R.id.iv_qr_code)).getDrawable());
    }

    /** The share-and-invite screen opens each invite list under its own row's title. */
    @Test
    public void inviteRowsOpenTheirOwnLists() {
        CouponShareActivity share = Robolectric.buildActivity(CouponShareActivity.class).setup().get();
        Jobs.click(share.findViewById(R.id.rl_direct));
        // Each click is read back at once, so the second title comes from the second row's intent.
        assertEquals("直接邀请", shadowOf(share).getNextStartedActivity().getStringExtra("title"));
        Jobs.click(share.findViewById(R.id.rl_indirect));
        assertEquals("间接邀请", shadowOf(share).getNextStartedActivity().getStringExtra("title"));
    }
}
