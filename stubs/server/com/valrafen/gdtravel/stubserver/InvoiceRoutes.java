// Stand-in server part (tests and the start command only): invoices against the member's paid trips, the member's
// messages by category, and company-car applications with their audit.
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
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
 * Invoice rows: invoiceId, memberId, invoiceAmt, invoiceTo, invoiceCmp, taxpayerNo, invoiceEmail, invoiceType,
 * invoiceStatus ("1" requested, "2" sent), requestTime, sendTime, orderIds. Message rows: noticeId, memberId,
 * noticeType (10 system ... 110 bounty), noticeSubject, noticeContent (text, or an object sent as JSON text),
 * refKeyId, gotoDetail, sendTime, read; types 70 and 80 take their content from the violation or loss refKeyId names.
 * A company order is an order with a requestType (OrderRoutes); its auditStatus ("1" waiting, "3" agreed, "4" refused)
 * follows orderStatus "0" until an auditor of the applicant's organ decides.
 */
final class InvoiceRoutes {
    private final StubServer s;

    private InvoiceRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        InvoiceRoutes i = new InvoiceRoutes(s);
        s.route("m/rent/order/queryForInvoiceList", true, i::invoiceableOrders);
        s.route("m/rent/invoice/addInvoice", true, i::addInvoice);
        s.route("m/rent/invoice/queryByCond", true, i::invoices);
        // the same on the envelope stack (InvoiceModel's postObject calls), in the beans those calls read
        s.route("app/memberOrder/queryForInvoiceList", true, req -> {
            JSONObject bean = new JSONObject();
            bean.put("total", i.openTrips(memberId(req)).size());
            bean.put("invoices", i.invoiceableOrders(req).getJSONObject("data").get("list"));
            return ok(bean);
        });
        s.route("app/invoice/addInvoice", true, i::addInvoice);
        s.route("app/invoice/queryByCond", true, req -> {
            JSONObject bean = new JSONObject();
            bean.put("invoices", i.invoices(req).get("data"));
            return ok(bean);
        });
        s.route("app/invoice/queryById", true, i::invoice);
        s.route("m/sys/notice/queryGroupList", true, i::messageGroups);
        s.route("m/sys/notice/queryGroupIdList", true, i::messages);
        StubServer.Route trips = s.routeOf("m/rent/order160/queryMyOrder");
        s.route("m/rent/order160/queryMyOrder", true, req -> "2".equals(req.str("type")) || "3".equals(req.str("type"))
                ? i.companyOrders(req) : trips == null ? fail("未知的订单类型") : trips.handle(req));
        s.route("m/rent/order160/auditRentOrder", true, i::auditView);
        s.route("m/rent/order160/auditAgree", true, req -> i.decide(req, "3"));
        s.route("m/rent/order160/auditRefuse", true, req -> i.decide(req, "4"));
    }

    // ---- time helpers (rows keep epoch milliseconds or "yyyy-MM-dd HH:mm:ss" text)

    static long millis(Object time) {
        if (time instanceof Number)
            return ((Number) time).longValue();
        String t = time == null ? "" : time.toString();
        if (t.matches("\\d+"))
            return Long.parseLong(t);
        try {
            return t.isEmpty() ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a time: " + t);
        }
    }

    static String minutes(Object time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis(time)));
    }

    private String label(String kind, Object code) {
        return s.db.getJSONObject("labels").getJSONObject(kind).getString(String.valueOf(code));
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows, String timeKey) {
        rows.sort((a, b) -> Long.compare(millis(b.get(timeKey)), millis(a.get(timeKey))));
        return rows;
    }

    private static String memberId(StubServer.Req req) {
        return req.member.getString("memberId");
    }

    // ---- invoices

    /** The member's finished trips with something paid; what was paid less refunds is what may be invoiced. */
    private List<JSONObject> paidTrips(String memberId) {
        return s.rows("orders", o -> memberId.equals(o.getString("memberId")) && MapRoutes.CLOSED.contains(o.getString("orderStatus"))
                && net(o).signum() > 0);
    }

    private static BigDecimal net(JSONObject o) {
        BigDecimal refund = o.getBigDecimal("refundAmt");
        return o.getBigDecimal("payAmt") == null ? BigDecimal.ZERO : o.getBigDecimal("payAmt").subtract(refund == null ? BigDecimal.ZERO : refund);
    }

    /** What the member paid for finished trips less what the member's invoices already cover. */
    private BigDecimal invoiceLimit(String memberId) {
        BigDecimal limit = BigDecimal.ZERO;
        for (JSONObject o : paidTrips(memberId))
            limit = limit.add(net(o));
        for (JSONObject inv : s.rows("invoices", r -> memberId.equals(r.getString("memberId"))))
            limit = limit.subtract(inv.getBigDecimal("invoiceAmt"));
        return limit.max(BigDecimal.ZERO);
    }

    /** The member's paid trips not yet invoiced, newest first. */
    private List<JSONObject> openTrips(String memberId) {
        List<JSONObject> open = paidTrips(memberId);
        open.removeIf(o -> o.getString("invoiceId") != null);
        return newestFirst(open, "addTime");
    }

    /** {pageindex, pagesize}: data {list: a page of the trips not yet invoiced, newest first}, exData the limit as text. */
    private JSONObject invoiceableOrders(StubServer.Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : StubServer.page(openTrips(memberId(req)), req)) {
            JSONObject v = pick(o, "orderId", "orderType", "orderStatus", "carId", "carNo", "carTypeName", "fetchStationName",
                    "returnStationName", "payAmt", "orderAmt", "totalAmt");
            v.put("refundAmt", money(o.getBigDecimal("refundAmt")));
            v.put("addTime", minutes(o.get("addTime")));
            list.add(v);
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        return ok(data, money(invoiceLimit(memberId(req))));
    }

    /**
     * {invoiceAmt, invoiceTo, invoiceEmail, invoiceCmp, invoiceType, [taxpayerNo], [orderIds]}: records an e-invoice
     * request of at most the limit; the trips named by orderIds are marked invoiced. No data.
     */
    private JSONObject addInvoice(StubServer.Req req) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.str("invoiceAmt"));
        } catch (NumberFormatException e) {
            return fail("请输入开票金额");
        }
        if (amount.compareTo(new BigDecimal("0.01")) < 0)
            return fail("开票金额不能小于0.01");
        if (amount.compareTo(invoiceLimit(memberId(req))) > 0)
            return fail("开票金额不能大于可开票金额");
        if (req.str("invoiceTo").isEmpty() || !req.str("invoiceEmail").contains("@"))
            return fail("请填写发票抬头和接收邮箱");
        JSONObject inv = pick(req.p, "invoiceTo", "invoiceCmp", "taxpayerNo", "invoiceEmail", "invoiceType", "orderIds");
        inv.put("memberId", memberId(req));
        inv.put("memberName", req.member.getString("memberName"));
        inv.put("invoiceAmt", money(amount));
        inv.put("invoiceStatus", "1");
        inv.put("requestTime", System.currentTimeMillis());
        s.insert("invoices", "invoiceId", inv);
        for (String orderId : req.str("orderIds").split(",")) {
            JSONObject o = s.find("orders", "orderId", orderId.trim());
            if (o != null && memberId(req).equals(o.getString("memberId")))
                o.put("invoiceId", inv.getString("invoiceId"));
        }
        return reply(0, "成功");
    }

    /** An invoice as InvoiceOrderBean.Invoices (and InvoiceDetail) reads it. */
    private JSONObject invoiceView(JSONObject inv) {
        JSONObject v = pick(inv, "invoiceId", "invoiceAmt", "invoiceTo", "invoiceCmp", "taxpayerNo", "invoiceEmail", "invoiceStatus");
        v.put("invoiceStatus_Text", label("invoiceStatus", inv.getString("invoiceStatus")));
        v.put("requestTime", String.valueOf(millis(inv.get("requestTime"))));
        if (inv.get("sendTime") != null)
            v.put("sendTime", String.valueOf(millis(inv.get("sendTime"))));
        return v;
    }

    /** {pageindex, pagesize}: a page of the member's invoices, newest first. */
    private JSONObject invoices(StubServer.Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject inv : StubServer.page(newestFirst(s.rows("invoices", r -> memberId(req).equals(r.getString("memberId"))), "requestTime"), req))
            list.add(invoiceView(inv));
        return ok(list);
    }

    /** {invoiceId}: one of the member's invoices. */
    private JSONObject invoice(StubServer.Req req) {
        JSONObject inv = s.find("invoices", "invoiceId", req.str("invoiceId"));
        return inv == null || !memberId(req).equals(inv.getString("memberId")) ? fail("发票不存在") : ok(invoiceView(inv));
    }

    // ---- messages

    /** A message as MsgListBean reads it. */
    private JSONObject messageView(JSONObject m) {
        JSONObject v = pick(m, "noticeId", "memberId", "noticeType", "noticeSubject", "refKeyId", "gotoDetail");
        v.put("noticeType_Text", label("noticeType", m.getString("noticeType")));
        v.put("sendTime", String.valueOf(millis(m.get("sendTime"))));
        v.put("isRead", m.getBooleanValue("read") ? 1 : 0);
        Object content = m.get("noticeContent");
        if ("70".equals(m.getString("noticeType")))
            content = violationNotice(s.find("violations", "violationId", m.getString("refKeyId")));
        else if ("80".equals(m.getString("noticeType")))
            content = lossNotice(s.find("losses", "lossId", m.getString("refKeyId")));
        v.put("noticeContent", content instanceof String ? content : JSON.toJSONString(content));
        return v;
    }

    /** ViolationMsg of a violation row. */
    private JSONObject violationNotice(JSONObject vio) {
        JSONObject car = s.find("cars", "carId", vio.getString("carId"));
        JSONObject c = new JSONObject(new java.util.LinkedHashMap<>());
        c.put("violationTime", minutes(vio.get("voilationTime")));
        c.put("violationCode", vio.getString("violationCode"));
        c.put("carNo", car == null ? "" : car.getString("carNo"));
        c.put("violationAddress", vio.getString("violationAddr"));
        c.put("violationReason", vio.getString("violationReason"));
        c.put("violationFine", vio.getString("violationFine"));
        c.put("violationPoint", vio.getString("violationPoint"));
        return c;
    }

    /** LossMsg of a loss row. */
    private JSONObject lossNotice(JSONObject loss) {
        JSONObject car = s.find("cars", "carId", loss.getString("carId"));
        JSONObject c = new JSONObject(new java.util.LinkedHashMap<>());
        c.put("lossAssessmentTime", minutes(loss.get("reportTime")));
        c.put("lossAssessmentCode", loss.getString("lossNo"));
        c.put("lossAssessmentAmount", loss.getString("lossAmt"));
        c.put("planeNumber", car == null ? "" : car.getString("carNo"));
        c.put("lossAssessmentType", loss.getString("lossType"));
        c.put("lossAssessmentDescribe", loss.getString("lossRemark"));
        return c;
    }

    private List<JSONObject> myMessages(StubServer.Req req, String type) {
        return newestFirst(s.rows("messages", m -> memberId(req).equals(m.getString("memberId"))
                && (type == null || type.equals(m.getString("noticeType")))), "sendTime");
    }

    /** {}: per category its newest message with unReadCount, in category order; exData the unread total as text. */
    private JSONObject messageGroups(StubServer.Req req) {
        List<JSONObject> groups = new ArrayList<>();
        int unread = 0;
        for (JSONObject m : myMessages(req, null)) {
            int fresh = m.getBooleanValue("read") ? 0 : 1;
            unread += fresh;
            JSONObject group = null;
            for (JSONObject g : groups)
                if (g.getIntValue("noticeType") == m.getIntValue("noticeType"))
                    group = g;
            if (group == null) {
                group = messageView(m);
                groups.add(group);
            }
            group.put("unReadCount", group.getIntValue("unReadCount") + fresh);
        }
        groups.sort((a, b) -> a.getIntValue("noticeType") - b.getIntValue("noticeType"));
        return ok(groups, String.valueOf(unread));
    }

    /** {noticeType, pageindex, pagesize}: a page of that category, newest first, now read; exData the count as text. */
    private JSONObject messages(StubServer.Req req) {
        List<JSONObject> all = myMessages(req, req.str("noticeType"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : StubServer.page(all, req)) {
            list.add(messageView(m));
            m.put("read", true);
        }
        return ok(list, String.valueOf(all.size()));
    }

    // ---- company-car applications

    private static boolean isCompanyOrder(JSONObject o) {
        return o.getString("requestType") != null && !o.getString("requestType").isEmpty();
    }

    /** Before any audit: waiting while the order waits ("0"), cancelled ("2") once closed, else agreed (an auditor's own). */
    private static String auditStatus(JSONObject o) {
        if (o.getString("auditStatus") != null)
            return o.getString("auditStatus");
        return "0".equals(o.getString("orderStatus")) ? "1" : MapRoutes.CLOSED.contains(o.getString("orderStatus")) ? "2" : "3";
    }

    /** True when the member audits the organ of the order's applicant. */
    private boolean audits(JSONObject member, JSONObject o) {
        JSONObject applicant = s.find("members", "memberId", o.getString("memberId"));
        return "1".equals(member.getString("isAuditUser")) && member.getString("organId") != null && applicant != null
                && member.getString("organId").equals(applicant.getString("organId"));
    }

    /** {type 2 (own applications) or 3 (those an auditor reviews), pageindex, pagesize}: MineOrder {total, orders}. */
    private JSONObject companyOrders(StubServer.Req req) {
        boolean review = "3".equals(req.str("type"));
        List<JSONObject> all = newestFirst(s.rows("orders", o -> isCompanyOrder(o)
                && (review ? audits(req.member, o) : memberId(req).equals(o.getString("memberId")))), "addTime");
        List<JSONObject> orders = new ArrayList<>();
        for (JSONObject o : StubServer.page(all, req)) {
            JSONObject v = (JSONObject) o.clone();
            JSONObject applicant = s.find("members", "memberId", o.getString("memberId"));
            v.put("addTime", String.valueOf(millis(o.get("addTime"))));
            v.put("auditStatus", auditStatus(o));
            v.put("auditStatus_Text", label("orderAudit", auditStatus(o)));
            v.put("orderStatus_Text", label("orderStatus", o.getString("orderStatus")));
            v.put("applyUser", applicant.getString("realName"));
            orders.add(v);
        }
        JSONObject data = new JSONObject();
        data.put("total", all.size());
        data.put("orders", orders);
        return ok(data);
    }

    /** The company order of orderId if the member applied for it or audits it, or null. */
    private JSONObject companyOrder(StubServer.Req req) {
        JSONObject o = s.find("orders", "orderId", req.str("orderId"));
        return o == null || !isCompanyOrder(o) || !(memberId(req).equals(o.getString("memberId")) || audits(req.member, o)) ? null : o;
    }

    /** {orderId}: AuditBean {applyInfo, auditInfo, car, order, priceSetting}. */
    private JSONObject auditView(StubServer.Req req) {
        JSONObject o = companyOrder(req);
        if (o == null)
            return fail("申请单不存在");
        return ok(auditBean(o));
    }

    private JSONObject auditBean(JSONObject o) {
        JSONObject applicant = s.find("members", "memberId", o.getString("memberId"));
        JSONObject apply = new JSONObject();
        apply.put("applyTime", minutes(o.get("addTime")));
        apply.put("applyUser", applicant.getString("realName"));
        apply.put("deptName", applicant.getString("organName"));
        JSONObject audit = new JSONObject();
        if (o.get("auditTime") != null) {
            audit.put("auditTime", minutes(o.get("auditTime")));
            audit.put("auditUser", s.find("members", "memberId", o.getString("auditUserId")).getString("realName"));
        }
        JSONObject order = pick(o, "orderId", "orderType", "orderStatus", "carId", "carNo", "carTypeId", "carTypeName",
                "fetchStationName", "minutePrice", "mileagePrice", "dayPrice", "requestDescr", "memberId", "memberName");
        JSONObject type = s.find("requestTypes", "dictId", o.getString("requestType"));
        order.put("requestType", type == null ? o.getString("requestType") : type.getString("dictName"));
        order.put("auditStatus", auditStatus(o));
        order.put("auditStatus_Text", label("orderAudit", auditStatus(o)));
        order.put("addTime", millis(o.get("addTime")));
        JSONObject car = s.find("carTypes", "carTypeId", o.getString("carTypeId"));
        JSONObject price = s.find("prices", "settingId", o.getString("priceSettingId"));
        JSONObject bean = new JSONObject();
        bean.put("applyInfo", apply);
        bean.put("auditInfo", audit);
        bean.put("car", car == null ? new JSONObject() : car);
        bean.put("order", order);
        bean.put("priceSetting", price == null ? new JSONObject() : price);
        return bean;
    }

    /**
     * {orderId}: an auditor of the applicant's organ agrees ("3": the car stays booked) or refuses ("4": the order is
     * cancelled and its car freed) a waiting application; data the AuditBean afterwards.
     */
    private JSONObject decide(StubServer.Req req, String result) {
        JSONObject o = companyOrder(req);
        if (o == null || !audits(req.member, o))
            return fail("您无权审核该申请");
        if (!"1".equals(auditStatus(o)))
            return fail("该申请已审核");
        o.put("auditStatus", result);
        o.put("auditTime", System.currentTimeMillis());
        o.put("auditUserId", memberId(req));
        if ("3".equals(result)) {
            o.put("orderStatus", "3");
        } else {
            o.put("orderStatus", "5");
            JSONObject car = s.find("cars", "carId", o.getString("carId"));
            if (car != null)
                car.put("status", MapRoutes.CAR_FREE);
        }
        return ok(auditBean(o));
    }
}
