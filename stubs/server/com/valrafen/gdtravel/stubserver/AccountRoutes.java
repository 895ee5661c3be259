// Stand-in server part (tests and the start command only): SMS codes, login by phone code, the silent login's
// authorize/access_token steps and the member's profile.
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.valrafen.gdtravel.stubserver.StubServer.fail;
import static com.valrafen.gdtravel.stubserver.StubServer.ok;
import static com.valrafen.gdtravel.stubserver.StubServer.pick;
import static com.valrafen.gdtravel.stubserver.StubServer.reply;

final class AccountRoutes {
    /** How long an SMS code stays valid. */
    private static final long CODE_LIFE_MS = 5 * 60 * 1000;
    private static final String[] MEMBER_FIELDS = {"memberId", "phoneNo", "memberName", "realName", "nationalNo", "gender",
            "birthDate", "auditStatus", "auditRejectType", "auditTime", "auditUser", "auditUserId", "auditor", "licenceType",
            "lisenceDue", "lisencePhoto1", "idPhoto1", "invitedCode", "invitedMemberId", "isAuditUser", "memberStatus",
            "organId", "organName", "organUserId", "portraits", "weixinNo", "addTime", "payPassword"};
    private static final String[] AUDIT_FIELDS = {"memberId", "realName", "nationalNo", "auditStatus", "auditRejectType",
            "auditRequestTime", "licenceType", "lisenceNo", "lisenceStart", "lisenceDue", "lisencePhoto1", "lisencePhoto2",
            "idPhoto1", "idCardFaceImg", "idCardBackImg", "driverFaceImg", "driverBackImg", "regionName", "zmScore",
            "pledgeStatus", "zmAuthorizeStatus", "freezeStatus", "auditLongitude", "auditLatitude", "auditMapAddr"};

    private final StubServer s;
    /** Silent-login codes handed out by authorize, with the clientid (phone) of each; each is good for one access_token. */
    private final Map<String, String> authCodes = new HashMap<>();

    private AccountRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        AccountRoutes a = new AccountRoutes(s);
        s.route("m/mm/memberStatus/sendPhoneCode", false, a::sendPhoneCode);
        s.route("m/mm/memberStatus/validPhoneCode", true, a::validPhoneCode);
        s.route("m/mm/member/loginByPhoneCode", false, a::loginByPhoneCode);
        s.route("m/mm/member/refresh", true, a::refresh);
        s.route("app/sys/authorize", false, a::authorize);
        s.route("app/sys/access_token", false, a::accessToken);
    }

    /** {phoneNo, type}: puts a new code in the outbox; data is the seconds before another may be asked for. */
    private JSONObject sendPhoneCode(StubServer.Req req) {
        String phone = req.str("phoneNo");
        if (!phone.matches("1\\d{10}"))
            return fail("手机号码格式不正确");
        long wait = Long.parseLong(s.settings("").getString("wait_time_for_sms_verification"));
        JSONObject last = lastSms(phone, null);
        if (last != null && System.currentTimeMillis() - last.getLongValue("sendTime") < wait * 1000)
            return fail("验证码发送过于频繁，请稍后再试");
        JSONObject sms = new JSONObject();
        sms.put("phoneNo", phone);
        sms.put("type", req.str("type"));
        sms.put("code", s.randomDigits(6));
        sms.put("sendTime", System.currentTimeMillis());
        s.table("smsOutbox").add(sms);
        return ok(String.valueOf(wait));
    }

    /** {phoneCode}: checks the code last sent to the session member's phone; no data on success. */
    private JSONObject validPhoneCode(StubServer.Req req) {
        if (!useCode(req.member.getString("phoneNo"), null, req.str("phoneCode")))
            return fail("验证码错误或已失效");
        return reply(0, "成功");
    }

    /**
     * {phoneCode, clientid (the phone), appid, secret, deviceNo, cityCode, ...}: finds or creates the member of the
     * phone and opens a session. A wrong code is a success reply with no member and the reason in data.data.
     */
    private JSONObject loginByPhoneCode(StubServer.Req req) {
        if (client(req.str("appid"), req.str("secret")) == null)
            return fail("应用未授权");
        String phone = req.str("clientid");
        if (!useCode(phone, "1", req.str("phoneCode"))) {
            JSONObject why = new JSONObject();
            why.put("status", "1");
            why.put("message", "验证码错误或已失效");
            JSONObject bean = new JSONObject();
            bean.put("data", why);
            return ok(bean);
        }
        JSONObject m = s.find("members", "phoneNo", phone);
        if (m == null)
            m = newMember(phone, req.str("cityCode"));
        m.put("deviceNo", req.str("deviceNo"));
        m.put("registrationID", req.str("registrationID"));
        return ok(memberBean(m));
    }

    /** Query deviceNo (optional): -6 when the member has since logged in on another device; else the profile. */
    private JSONObject refresh(StubServer.Req req) {
        JSONObject m = req.member;
        String device = req.str("deviceNo");
        if (!device.isEmpty() && m.getString("deviceNo") != null && !m.getString("deviceNo").isEmpty()
                && !device.equals(m.getString("deviceNo")))
            return reply(-6, "该账号已在其他终端登录");
        JSONObject v = pick(m, AUDIT_FIELDS);
        v.put("auditStatus_Text", s.db.getJSONObject("auditStatusText").getString(m.getString("auditStatus")));
        v.put("cashBalance", StubServer.money(m.getBigDecimal("cashBalance")));
        v.put("memberGrade", String.valueOf(m.getIntValue("memberGrade")));
        v.put("memberReward", StubServer.money(m.getBigDecimal("memberReward")));
        v.put("couponSum", String.valueOf(s.rows("coupons", c -> m.getString("memberId").equals(c.getString("memberId"))
                && "0".equals(c.getString("status"))).size()));
        v.put("unreadMessage", String.valueOf(s.rows("messages", c -> m.getString("memberId").equals(c.getString("memberId"))
                && !c.getBooleanValue("read")).size()));
        v.put("shareUrl", s.url("share/invite.html?invitedCode=" + m.getString("invitedCode")));
        return ok(v);
    }

    /** Envelope sys/authorize {appid, clientid}: a one-time code for the member of that phone. */
    private JSONObject authorize(StubServer.Req req) {
        if (client(req.str("appid"), null) == null)
            return fail("应用未授权");
        String phone = req.str("clientid");
        if (s.find("members", "phoneNo", phone) == null)
            return fail("用户不存在");
        String code = s.randomHex(8);
        authCodes.put(code, phone);
        JSONObject content = new JSONObject();
        content.put("code", code);
        return ok(content);
    }

    /** Envelope sys/access_token {appid, secret, clientid, code}: the member with a new session (MemberBean shape). */
    private JSONObject accessToken(StubServer.Req req) {
        if (client(req.str("appid"), req.str("secret")) == null)
            return fail("应用未授权");
        String phone = req.str("clientid");
        if (!phone.equals(authCodes.get(req.str("code"))))
            return fail("授权码无效");
        authCodes.remove(req.str("code"));
        return ok(memberBean(s.find("members", "phoneNo", phone)));
    }

    private JSONObject client(String appid, String secret) {
        for (JSONObject c : s.rows("clients", c -> appid.equals(c.getString("appid"))))
            if (secret == null || secret.equals(c.getString("secret")))
                return c;
        return null;
    }

    /** The newest SMS to the phone (of the type, when given); null when none. */
    private JSONObject lastSms(String phone, String type) {
        List<JSONObject> sent = s.rows("smsOutbox", r -> phone.equals(r.getString("phoneNo"))
                && (type == null || type.equals(r.getString("type"))));
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    /** True when code is the newest unexpired, unused code sent to the phone; it is then used up. */
    private boolean useCode(String phone, String type, String code) {
        JSONObject sms = lastSms(phone, type);
        if (sms == null || sms.getBooleanValue("used") || !sms.getString("code").equals(code)
                || System.currentTimeMillis() - sms.getLongValue("sendTime") > CODE_LIFE_MS)
            return false;
        sms.put("used", true);
        return true;
    }

    private JSONObject newMember(String phone, String cityCode) {
        JSONObject m = new JSONObject();
        m.put("phoneNo", phone);
        m.put("memberName", phone.substring(0, 3) + "****" + phone.substring(7));
        m.put("auditStatus", "1");
        m.put("cashBalance", BigDecimal.ZERO);
        m.put("memberGrade", 0);
        m.put("memberReward", BigDecimal.ZERO);
        m.put("pledgeStatus", 2);
        m.put("zmAuthorizeStatus", 2);
        m.put("freezeStatus", 0);
        m.put("isAuditUser", "0");
        m.put("memberStatus", "1");
        m.put("invitedCode", s.randomHex(3).toUpperCase());
        m.put("cityCode", cityCode);
        m.put("addTime", StubServer.now());
        s.insert("members", "memberId", m);
        for (JSONObject rule : s.rows("couponRules", r -> "register".equals(r.getString("grantOn")))) {
            JSONObject c = new JSONObject();
            c.put("memberId", m.getString("memberId"));
            c.put("ruleId", rule.getString("ruleId"));
            c.put("status", "0");
            c.put("validEnd", System.currentTimeMillis() + rule.getLongValue("validDays") * DailyRoutes.DAY);
            s.insert("coupons", "couponRecId", c);
        }
        return m;
    }

    /** MemberBean shape: {member{...}, accessToken, JSSID, data{status, message}} with a new session. */
    private JSONObject memberBean(JSONObject m) {
        JSONObject member = pick(m, MEMBER_FIELDS);
        member.put("cashBalance", StubServer.money(m.getBigDecimal("cashBalance")));
        member.put("auditStatus_Text", s.db.getJSONObject("auditStatusText").getString(m.getString("auditStatus")));
        member.put("auditStatus_Value", m.getString("auditStatus"));
        member.put("timestamp", String.valueOf(System.currentTimeMillis()));
        JSONObject bean = s.openSession(m);
        bean.put("member", member);
        JSONObject data = new JSONObject();
        data.put("status", "0");
        data.put("message", "登录成功");
        bean.put("data", data);
        return bean;
    }
}
