// Stand-in server part (tests and the start command only): the identity audit, the deposit (paying, refunding, its
// records) and the Alipay deposit-free authorisation (its order, a refusal, cancelling it and withdrawing that).
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.valrafen.gdtravel.stubserver.StubServer.fail;
import static com.valrafen.gdtravel.stubserver.StubServer.money;
import static com.valrafen.gdtravel.stubserver.StubServer.ok;
import static com.valrafen.gdtravel.stubserver.StubServer.pick;
import static com.valrafen.gdtravel.stubserver.StubServer.reply;

/**
 * Member fields: auditStatus ("1" none, "2" under review, "3" verified), pledgeStatus (1 paid, 2 unpaid, 3 refunding),
 * freezeStatus (0 never, 1 authorised, 2 refused, 3 unfrozen, 4 cancel asked for).
 * A "pledgeRecords" row (PledgeRecord): chargeType 1 paying (payStatus 1 asked, 2 paid) or 2 refunding
 * (refundProcessStatus 2 refunding, 3 refunded, 4 refused with its remark, 5 withdrawn; 1 on payments).
 * An "authFreezes" row (AuthDetail): authFreezeStatus as the member's freezeStatus, 0 while Alipay is asked.
 * Alipay and WeChat are only asked here: no payment or authorisation is settled by this stand-in.
 */
final class AuditRoutes {
    private static final long DAY = 24 * 3600 * 1000L;
    private static final String[] PHOTOS = {"idCardFaceImg", "idCardBackImg", "driverFaceImg", "driverBackImg"};

    private final StubServer s;

    private AuditRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        AuditRoutes a = new AuditRoutes(s);
        s.route("m/mm/member/memberAuthentication", true, a::authenticate);
        s.route("m/mm/pledge/pledgePay", true, a::pledgePay);
        s.route("m/mm/pledge/refundPledge", true, a::refund);
        s.route("m/mm/pledge/getRefundDetail", true, a::refundDetail);
        s.route("m/mm/pledge/cancelRefundPledge", true, a::cancelRefund);
        s.route("m/mm/pledgeRec/queryPledgeRecords", true, a::pledgeRecords);
        s.route("m/mm/authFreeze/getAuthOrderFreeze", true, a::authOrder);
        s.route("m/mm/authFreeze/freezeFailBack", true, a::authRefused);
        s.route("m/mm/authFreeze/byId", true, a::authDetail);
        s.route("m/mm/authFreeze/userCancalFreeze", true, a::cancelAuth);
        s.route("m/mm/authFreeze/userCancalunFreeze", true, a::withdrawCancel);
    }

    private static String id(StubServer.Req req) {
        return req.member.getString("memberId");
    }

    // ---- audit

    /**
     * Multipart {memberId, auditLatitude, auditLongitude, auditMapAddr, cityCode, auditProvince, auditCity, auditRegion,
     * the four photos}: keeps the photos and the position; a submission made inside a served city's area is verified at
     * once ("3"), any other waits for review ("2"). data AuditResult {auditStatus}.
     */
    private JSONObject authenticate(StubServer.Req req) {
        if ("3".equals(req.member.getString("auditStatus")))
            return fail("您已通过身份认证");
        for (String photo : PHOTOS)
            if (req.str(photo).isEmpty())
                return fail("请上传完整的证件照片");
        JSONObject m = req.member;
        for (String photo : PHOTOS)
            m.put(photo, "audit/" + id(req) + "/" + System.currentTimeMillis() + "_" + req.str(photo));
        m.putAll(pick(req.p, "auditLatitude", "auditLongitude", "auditMapAddr"));
        m.put("auditRequestTime", StubServer.now());
        double lat = req.p.getDoubleValue("auditLatitude"), lng = req.p.getDoubleValue("auditLongitude");
        boolean served = !s.rows("servers", c -> lat >= c.getDoubleValue("leftLatitude") && lat <= c.getDoubleValue("rightLatitude")
                && lng >= c.getDoubleValue("leftLongitude") && lng <= c.getDoubleValue("rightLongitude")).isEmpty();
        m.put("auditStatus", served ? "3" : "2");
        JSONObject data = new JSONObject();
        data.put("auditStatus", m.getIntValue("auditStatus"));
        return ok(data);
    }

    // ---- deposit

    private String pledgeAmt() {
        return s.settings("").getString("pledge_amt");
    }

    /** {payType 1 WeChat, 2 Alipay}: asks for the deposit of an unpaid member; data WechatPay or AliPayInfo. */
    private JSONObject pledgePay(StubServer.Req req) {
        if (req.member.getIntValue("pledgeStatus") != 2)
            return fail("您的押金已交纳");
        String way = req.str("payType");
        if (!"1".equals(way) && !"2".equals(way))
            return fail("不支持的支付方式");
        JSONObject rec = new JSONObject();
        rec.put("memberId", id(req));
        rec.put("chargeType", 1);
        rec.put("payMethod", Integer.valueOf(way));
        rec.put("payOrderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.randomDigits(6));
        rec.put("pledgeAmt", pledgeAmt());
        rec.put("payStatus", 1);
        rec.put("refundProcessStatus", 1);
        rec.put("addTime", System.currentTimeMillis());
        s.insert("pledgeRecords", "pledgeRecId", rec);
        JSONObject data = new JSONObject();
        JSONObject pay = s.db.getJSONObject("payment");
        if ("2".equals(way)) {
            // Alipay's app payment string carries out_trade_no, total_amount and subject inside
            // biz_content, beside method, charset, timestamp, version and an RSA sign; this one
            // puts the three at top level and has no sign.
            data.put("aliPay", "app_id=" + pay.getString("alipayAppId") + "&out_trade_no=" + rec.getString("payOrderNo")
                    + "&total_amount=" + rec.getString("pledgeAmt") + "&subject=押金");
        } else {
            JSONObject w = new JSONObject();
            w.put("appid", pay.getString("wechatAppId"));
            w.put("partnerid", pay.getString("wechatPartnerId"));
            w.put("prepayid", "wx" + rec.getString("payOrderNo"));
            w.put("noncestr", s.randomHex(16));
            w.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // WeChat Pay's app payment needs sign computed over the other fields with the merchant
            // key; here it is random hex, as noncestr is, and prepayid is not one WeChat issued.
            w.put("sign", s.randomHex(16));
            data.put("wechatPay", w);
        }
        return ok(data);
    }

    private int rides(StubServer.Req req) {
        return s.rows("orders", o -> id(req).equals(o.getString("memberId"))).size();
    }

    /**
     * A paid member asks for the deposit back: it is then refunding; data RefundPledge {refundTime (days: 30 to check
     * the violations and damage of a member who has ridden, else the city's pledge_refund_days), orderCount}.
     */
    private JSONObject refund(StubServer.Req req) {
        if (req.member.getIntValue("pledgeStatus") != 1)
            return fail("您没有可退还的押金");
        String amt = pledgeAmt();
        for (JSONObject r : records(req))
            if (r.getIntValue("chargeType") == 1) {
                amt = r.getString("pledgeAmt");
                break;
            }
        int rides = rides(req);
        JSONObject rec = new JSONObject();
        rec.put("memberId", id(req));
        rec.put("chargeType", 2);
        rec.put("pledgeAmt", amt);
        rec.put("refundProcessStatus", 2);
        rec.put("refundDays", rides > 0 ? 30 : s.settings("").getIntValue("pledge_refund_days"));
        rec.put("addTime", System.currentTimeMillis());
        s.insert("pledgeRecords", "pledgeRecId", rec);
        req.member.put("pledgeStatus", 3);
        JSONObject data = new JSONObject();
        data.put("refundTime", rec.getIntValue("refundDays"));
        data.put("orderCount", rides);
        return ok(data);
    }

    private JSONObject refunding(StubServer.Req req) {
        for (JSONObject r : records(req))
            if (r.getIntValue("chargeType") == 2 && r.getIntValue("refundProcessStatus") == 2)
                return r;
        return null;
    }

    /** The member's unpaid violations and unsettled damage. */
    private int[] openCases(String memberId) {
        return new int[]{
                s.rows("violations", v -> memberId.equals(v.getString("memberId")) && !"2".equals(v.getString("payStatus"))).size(),
                s.rows("losses", l -> memberId.equals(l.getString("memberId")) && !"2".equals(l.getString("violationStatus"))).size()};
    }

    /** The refund going on: RefundPledgeDetail {refundTime (asked at), pledgeAmt, pledgeStatus, open violation and damage counts}. */
    private JSONObject refundDetail(StubServer.Req req) {
        JSONObject r = refunding(req);
        if (r == null)
            return fail("没有进行中的退款申请");
        int[] open = openCases(id(req));
        JSONObject data = new JSONObject();
        data.put("refundTime", r.getLongValue("addTime"));
        data.put("pledgeAmt", r.getBigDecimal("pledgeAmt").intValue());
        data.put("pledgeStatus", req.member.getIntValue("pledgeStatus"));
        data.put("violationCount", String.valueOf(open[0]));
        data.put("lossAssessmentCount", String.valueOf(open[1]));
        return ok(data);
    }

    /** Withdraws the refund going on: the deposit is paid again. No data. */
    private JSONObject cancelRefund(StubServer.Req req) {
        JSONObject r = refunding(req);
        if (r == null)
            return fail("没有进行中的退款申请");
        r.put("refundProcessStatus", 5);
        req.member.put("pledgeStatus", 1);
        return reply(0, "成功");
    }

    /** The member's deposit records, newest first (asked-for payments left out). */
    private List<JSONObject> records(StubServer.Req req) {
        List<JSONObject> all = s.rows("pledgeRecords", r -> id(req).equals(r.getString("memberId")));
        all.sort((a, b) -> Long.compare(b.getLongValue("pledgeRecId"), a.getLongValue("pledgeRecId")));
        all.removeIf(r -> r.getIntValue("chargeType") == 1 && r.getIntValue("payStatus") == 1);
        return all;
    }

    /** {pageindex, pagesize}: a page of the deposit records (PledgeRecord). */
    private JSONObject pledgeRecords(StubServer.Req req) {
        String[] pay = {"", "待支付", "已支付"};
        String[] refund = {"", "", "退款中", "已退款", "退款被拒", "已取消"};
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : StubServer.page(records(req), req)) {
            JSONObject v = pick(r, "pledgeRecId", "memberId", "chargeType", "payMethod", "payOrderNo", "payStatus",
                    "pledgeAmt", "refundProcessStatus", "remark", "addTime");
            v.put("chargeType_Text", r.getIntValue("chargeType") == 1 ? "交纳押金" : "退还押金");
            v.put("payMethod_Text", s.db.getJSONObject("labels").getJSONObject("payMethod").getString(r.getString("payMethod")));
            v.put("payStatus_Text", pay[r.getIntValue("payStatus")]);
            v.put("refundProcessStatus_Text", refund[r.getIntValue("refundProcessStatus")]);
            list.add(v);
        }
        return ok(list);
    }

    // ---- Alipay deposit-free authorisation

    private JSONObject lastAuth(String memberId) {
        List<JSONObject> all = s.rows("authFreezes", r -> memberId.equals(r.getString("memberId")));
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** {memberId}: a new authorisation of the deposit for Alipay to freeze; data AuthFreeze {orderStr}. */
    private JSONObject authOrder(StubServer.Req req) {
        if (req.member.getIntValue("freezeStatus") == 1)
            return fail("您已开通免押金用车");
        JSONObject r = new JSONObject();
        r.put("memberId", id(req));
        r.put("outOrderNo", "AF" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.randomDigits(4));
        r.put("freezeAmt", new BigDecimal(pledgeAmt()).intValue());
        r.put("authFreezeStatus", 0);
        r.put("addTime", System.currentTimeMillis());
        s.insert("authFreezes", "authFreezeRecId", r);
        JSONObject data = new JSONObject();
        // Alipay's freeze order string likewise takes its parameters inside biz_content, with a
        // sign; this one sets them at top level and has no sign.
        data.put("orderStr", "app_id=" + s.db.getJSONObject("payment").getString("alipayAppId")
                + "&method=alipay.fund.auth.order.app.freeze&out_order_no=" + r.getString("outOrderNo")
                + "&amount=" + money(new BigDecimal(pledgeAmt())));
        return ok(data);
    }

    /** {memberId}: Alipay refused the authorisation asked for; the member's freezeStatus is then 2. No data. */
    private JSONObject authRefused(StubServer.Req req) {
        JSONObject r = lastAuth(id(req));
        if (r == null || r.getIntValue("authFreezeStatus") != 0)
            return fail("没有待授权的记录");
        r.put("authFreezeStatus", 2);
        req.member.put("freezeStatus", 2);
        return reply(0, "成功");
    }

    /** Query id (the member): the last authorisation (AuthDetail) with the member's open violations, damage and rides. */
    private JSONObject authDetail(StubServer.Req req) {
        if (!id(req).equals(req.str("id")))
            return fail("无权查看");
        JSONObject r = lastAuth(id(req));
        if (r == null)
            return fail("暂无授权记录");
        JSONObject v = (JSONObject) r.clone();
        String[] status = {"待授权", "已授权", "授权失败", "已解冻", "解冻申请中"};
        v.put("authFreezeStatus_Text", status[r.getIntValue("authFreezeStatus")]);
        v.putAll(pick(req.member, "realName", "phoneNo"));
        int[] open = openCases(id(req));
        v.put("violationCount", open[0]);
        v.put("lossAssessmentCount", open[1]);
        v.put("orderCount", rides(req));
        return ok(v);
    }

    /**
     * {memberId}: asks to end the member's authorisation; the deposit is unfrozen pledge_refund_days later (30 for a
     * member who has ridden). data CancelAuth.
     */
    private JSONObject cancelAuth(StubServer.Req req) {
        JSONObject r = lastAuth(id(req));
        if (req.member.getIntValue("freezeStatus") != 1 || r == null)
            return fail("您未开通免押金用车");
        int days = rides(req) > 0 ? 30 : s.settings("").getIntValue("pledge_refund_days");
        r.put("authFreezeStatus", 4);
        r.put("preUnFreezeTime", System.currentTimeMillis() + days * DAY);
        req.member.put("freezeStatus", 4);
        JSONObject data = pick(r, "authFreezeRecId", "authFreezeStatus", "memberId", "preUnFreezeTime");
        data.put("authFreezeStatus_Text", "解冻申请中");
        return ok(data);
    }

    /** {memberId}: withdraws the request to end the authorisation, which goes on. No data. */
    private JSONObject withdrawCancel(StubServer.Req req) {
        JSONObject r = lastAuth(id(req));
        if (req.member.getIntValue("freezeStatus") != 4 || r == null)
            return fail("没有进行中的取消申请");
        r.put("authFreezeStatus", 1);
        r.remove("preUnFreezeTime");
        req.member.put("freezeStatus", 1);
        return reply(0, "成功");
    }
}
