package com.valrafen.gdtravel.httpUtils;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.login.model.LoginModel;
import com.valrafen.gdtravel.stubserver.StubServer;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in by phone code and the silent login, through the app's own request code against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {
    private StubServer server;
    private final LoginModel model = new LoginModel();

    @Before
    public void setUp() throws Exception {
        server = StubServer.shared();
    }

    /** Runs the main looper until the callback has put something in box (10 s at most). */
    private static <T> T await(AtomicReference<T> box) throws InterruptedException {
        for (int i = 0; i < 500 && box.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no reply", box.get());
        return box.get();
    }

    /** Sends a login code to the phone and logs in with the code from the stand-in's outbox (or a wrong one). */
    private MemberBean login(String phone, boolean rightCode) throws InterruptedException {
        final AtomicReference<Object> sent = new AtomicReference<>();
        JSONObject ask = new JSONObject();
        ask.put("phoneNo", phone);
        ask.put("type", "1");
        model.getPhoneCode(AllEntity.EmptyEntity.class, ask, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                sent.set(o);
            }
        });
        await(sent);
        String code = server.lastSmsCode(phone);
        if (!rightCode)
            code = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
        JSONObject body = new JSONObject();
        body.put("phoneCode", code);
        body.put("clientid", phone);
        body.put("appid", "YOUR_APP_ID");
        body.put("secret", "YOUR_APP_SECRET");
        body.put("deviceNo", "device-" + phone);
        final AtomicReference<MemberBean> member = new AtomicReference<>();
        model.login(AllEntity.LoginEntity.class, body, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                member.set((MemberBean) o);
            }
        });
        return await(member);
    }

    private UserAuditInfo refresh() throws InterruptedException {
        final AtomicReference<UserAuditInfo> info = new AtomicReference<>();
        model.loadAuditStatus(AllEntity.UserAuditInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                info.set((UserAuditInfo) o);
            }
        });
        return await(info);
    }

    @Test
    public void loginByPhoneCodeGivesMemberThatTheSessionKnows() throws Exception {
        MemberBean bean = login("13700000011", true);
        assertEquals("13700000011", bean.getMember().getPhoneNo());
        UserUtils.setUser(bean);

        UserAuditInfo info = refresh();
        assertEquals(bean.getMember().getMemberId(), info.memberId);
        assertEquals("1", info.auditStatus);
    }

    @Test
    public void wrongCodeGivesNoMemberButTheReason() throws Exception {
        MemberBean bean = login("13700000012", false);
        assertNull(bean.getMember());
        assertNotNull(bean.getData().getMessage());
    }

    @Test
    public void unknownSessionLogsInSilentlyAndResends() throws Exception {
        UserUtils.setUser(login("13700000013", true));
        String memberId = (String) SPUtils.get(GdTravelApp.getContext(), "memberId", "");
        SPUtils.put(GdTravelApp.getContext(), "JSSID", "expired-session");

        UserAuditInfo info = refresh();
        assertEquals(memberId, info.memberId);
        assertNotEquals("expired-session", SPUtils.get(GdTravelApp.getContext(), "JSSID", ""));
    }
}
