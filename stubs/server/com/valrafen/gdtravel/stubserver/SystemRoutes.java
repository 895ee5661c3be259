// Stand-in server part (tests and the start command only): the member's traffic violations and their fee bills,
// loss assessments, paying either through the payment stand-ins, feedback and the user guide's entries.
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.valrafen.gdtravel.stubserver.InvoiceRoutes.millis;
import static com.valrafen.gdtravel.stubserver.StubServer.fail;
import static com.valrafen.gdtravel.stubserver.StubServer.money;
import static com.valrafen.gdtravel.stubserver.StubServer.ok;
import static com.valrafen.gdtravel.stubserver.StubServer.pick;
import static com.valrafen.gdtravel.stubserver.StubServer.reply;

/**
 * Violation rows: violationId, memberId, orderId, carId, needProxy ("1": a fee bill the company handles for a fee),
 * payAmt (the fee), payStatus ("1" unpaid, "2" paid), violationFine, violationPoint, violationCode, violationAddr,
 * violationReason, voilationTime, addTime, descr. Loss rows: lossId, memberId, orderId, carId, lossNo, lossType,
 * lossRemark, lossAmt, lossPhotos, violationStatus ("0" being assessed, "1" to pay, "2" paid), reportTime,
 * processTime, payMethod, payOrderNo. A payment asked for is a "payments" row (status "0") until the payment service
 * confirms it, which the stand-ins never do.
 */
final class SystemRoutes {
    private final StubServer s;

    private SystemRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        SystemRoutes r = new SystemRoutes(s);
        s.route("m/car/violationRecords/queryVioationProxyList", true, req -> r.violations(req, true));
        s.route("m/car/violationRecords/queryVioationList", true, req -> r.violations(req, false));
        s.route("m/car/violationRecords/queryById", true, r::violation);
        s.route("m/car/violationRecords/pay", true, r::payViolation);
        s.route("m/car/lossAssessment/getStatusByLossList", true, r::losses);
        s.route("m/car/lossAssessment/queryLossDetail", true, r::loss);
        s.route("m/car/lossAssessment/pay", true, r::payLoss);
        s.route("m/mm/feedback/addMmFeedback", true, r::feedback);
        s.route("m/base/manual/queryManualByCond", false, r::manuals);
    }

    private String label(String kind, Object code) {
        return s.db.getJSONObject("labels").getJSONObject(kind).getString(String.valueOf(code));
    }

    /** The member's row of table whose key is req's value of key, or null. */
    private JSONObject own(StubServer.Req req, String table, String key) {
        JSONObject row = s.find(table, key, req.str(key));
        return row == null || !req.member.getString("memberId").equals(row.getString("memberId")) ? null : row;
    }

    /** The car's plate, type and pictures for a violation or loss row. */
    private JSONObject carOf(JSONObject row) {
        JSONObject car = s.find("cars", "carId", row.getString("carId"));
        JSONObject v = new JSONObject();
        if (car == null)
            return v;
        v.putAll(pick(car, "carNo", "carTypeId", "carVehicleID", "carEngineNo"));
        v.put("carPhoto", car.getString("carPhotoPath"));
        v.put("carTypeName", s.find("carTypes", "carTypeId", car.getString("carTypeId")).getString("carTypeName"));
        return v;
    }

    /** The trip a violation or loss happened on, as the detail beans read it (times in milliseconds). */
    private JSONObject tripOf(JSONObject row) {
        JSONObject o = s.find("orders", "orderId", row.getString("orderId"));
        if (o == null)
            return new JSONObject();
        JSONObject v = pick(o, "orderId", "orderType", "orderStatus", "carId", "carNo", "carTypeName", "carPhontos",
                "fetchStationName", "returnStationName", "minutes", "mileage", "orderAmt", "payAmt");
        for (String time : new String[]{"addTime", "fetchTime", "returnTime", "orderFinishTime"})
            if (o.get(time) != null)
                v.put(time, millis(o.get(time)));
        return v;
    }

    // ---- violations

    private JSONObject violationView(JSONObject vio) {
        JSONObject v = pick(vio, "violationId", "memberId", "orderId", "carId", "needProxy", "payAmt", "payStatus",
                "violationFine", "violationPoint", "violationCode", "violationAddr", "violationReason", "descr");
        v.putAll(carOf(vio));
        v.put("payStatus_Text", label("violationPay", vio.getString("payStatus")));
        v.put("voilationTime", millis(vio.get("voilationTime")));
        v.put("addTime", millis(vio.get("addTime")));
        return v;
    }

    /** {pageindex, pagesize}: a page of the member's fee bills (proxy) or violation records, newest first; exData the total. */
    private JSONObject violations(StubServer.Req req, boolean proxy) {
        List<JSONObject> all = s.rows("violations", v -> req.member.getString("memberId").equals(v.getString("memberId"))
                && (!proxy || "1".equals(v.getString("needProxy"))));
        all.sort((a, b) -> Long.compare(millis(b.get("voilationTime")), millis(a.get("voilationTime"))));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject vio : StubServer.page(all, req))
            list.add(violationView(vio));
        return ok(list, all.size());
    }

    /** {violationId}: ViolationDetail {carViolation, rentOrder}. */
    private JSONObject violation(StubServer.Req req) {
        JSONObject vio = own(req, "violations", "violationId");
        if (vio == null)
            return fail("违章记录不存在");
        JSONObject detail = new JSONObject();
        JSONObject v = violationView(vio);
        v.put("violationDescr", vio.getString("descr"));
        detail.put("carViolation", v);
        detail.put("rentOrder", tripOf(vio));
        return ok(detail);
    }

    /** {violationId, payMethod 1|2}: the payment of an unpaid fee bill (WechatPay or AliPayInfo). */
    private JSONObject payViolation(StubServer.Req req) {
        JSONObject vio = own(req, "violations", "violationId");
        if (vio == null || !"1".equals(vio.getString("needProxy")) || !"1".equals(vio.getString("payStatus")))
            return fail("违章费用单已处理");
        return payment(req, "违章代办费", "violations", vio.getString("violationId"), vio.getBigDecimal("payAmt"));
    }

    // ---- loss assessments

    private JSONObject lossView(JSONObject loss) {
        JSONObject v = pick(loss, "lossId", "memberId", "orderId", "carId", "lossNo", "lossType", "lossRemark", "lossAmt",
                "lossPhotos", "violationStatus", "payMethod", "payOrderNo");
        v.putAll(carOf(loss));
        v.put("violationStatus_Text", label("lossStatus", loss.getString("violationStatus")));
        if (loss.getString("payMethod") != null)
            v.put("payMethod_Text", label("payMethod", loss.getString("payMethod")));
        v.put("reportTime", millis(loss.get("reportTime")));
        if (loss.get("processTime") != null)
            v.put("processTime", millis(loss.get("processTime")));
        return v;
    }

    /** {violationStatus 1 (open: assessed or to pay) or 3 (settled), pageindex, pagesize}: LossAssessments; exData the total. */
    private JSONObject losses(StubServer.Req req) {
        boolean settled = "3".equals(req.str("violationStatus"));
        List<JSONObject> all = s.rows("losses", l -> req.member.getString("memberId").equals(l.getString("memberId"))
                && settled == "2".equals(l.getString("violationStatus")));
        all.sort((a, b) -> Long.compare(millis(b.get("reportTime")), millis(a.get("reportTime"))));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject loss : StubServer.page(all, req))
            list.add(lossView(loss));
        return ok(list, all.size());
    }

    /** {lossId}: LossDetail {loss, rentOrder}. */
    private JSONObject loss(StubServer.Req req) {
        JSONObject loss = own(req, "losses", "lossId");
        if (loss == null)
            return fail("定损记录不存在");
        JSONObject detail = new JSONObject();
        detail.put("loss", lossView(loss));
        detail.put("rentOrder", tripOf(loss));
        return ok(detail);
    }

    /** {lossId, payMethod 1|2}: the payment of an assessed loss. */
    private JSONObject payLoss(StubServer.Req req) {
        JSONObject loss = own(req, "losses", "lossId");
        if (loss == null || !"1".equals(loss.getString("violationStatus")))
            return fail("该定损单无需缴费");
        return payment(req, "车损赔偿", "losses", loss.getString("lossId"), loss.getBigDecimal("lossAmt"));
    }

    /**
     * Records a payment awaiting the payment service and answers what payMethod's SDK needs: 1 {wechatPay{appid,
     * partnerid, prepayid, noncestr, timestamp, sign}}, 2 {aliPay: the signed order string}.
     */
    private JSONObject payment(StubServer.Req req, String subject, String table, String id, BigDecimal amount) {
        String method = req.str("payMethod");
        if (!"1".equals(method) && !"2".equals(method))
            return fail("请选择支付方式");
        JSONObject pay = new JSONObject();
        pay.put("tradeNo", "P" + System.currentTimeMillis() + s.randomDigits(4));
        pay.put("memberId", req.member.getString("memberId"));
        pay.put("subject", subject);
        pay.put("refTable", table);
        pay.put("refId", id);
        pay.put("amount", money(amount));
        pay.put("payMethod", method);
        pay.put("status", "0");
        pay.put("addTime", System.currentTimeMillis());
        s.insert("payments", "paymentId", pay);
        return ok(s.payData(method, pay.getString("tradeNo"), subject, pay.getString("amount")));
    }

    // ---- feedback and the guide

    /** {comment}: stores the member's feedback. No data. */
    private JSONObject feedback(StubServer.Req req) {
        if (req.str("comment").isEmpty())
            return fail("请输入您要反馈的内容");
        JSONObject f = new JSONObject();
        f.put("memberId", req.member.getString("memberId"));
        f.put("comment", req.str("comment"));
        f.put("addTime", System.currentTimeMillis());
        s.insert("feedbacks", "feedbackId", f);
        return reply(0, "成功");
    }

    /** {appPosition}: the content pages listed under that position, in table order (ManualBean). */
    private JSONObject manuals(StubServer.Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : s.rows("manuals", m -> req.str("appPosition").equals(m.getString("parent")))) {
            JSONObject v = pick(m, "appPosition");
            v.put("appPosition_Text", m.getString("title"));
            list.add(v);
        }
        return ok(list);
    }
}
