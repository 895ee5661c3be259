// Stand-in server part (tests and the start command only): paying for orders - the preview, coupons for an order,
// the fee details, and payments (balance settled here with the pay password; WeChat and Alipay only asked for).
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.valrafen.gdtravel.stubserver.StubServer.fail;
import static com.valrafen.gdtravel.stubserver.StubServer.money;
import static com.valrafen.gdtravel.stubserver.StubServer.ok;
import static com.valrafen.gdtravel.stubserver.StubServer.pick;

/**
 * A payment is an "orderPays" row (OrderDetail.OrderPaysBean): payOrderNo, orderId, memberId, chargeType ("2" the
 * order, "4" a daily order's overtime, "5" renewal days), payMethod ("1" WeChat, "2" Alipay, "9" balance), payAmt,
 * renewDays, payStatus ("1" asked, "2" paid), payTime. Settling it marks the order paid: a daily order's car is then
 * ready ("3"), an hourly order is finished ("7"), overtime closes the order ("7"), renewal moves orderEndTime on.
 */
final class PayRoutes {
    private static final String[] MONEY = {"orderAmt", "totalAmt", "payAmt", "coupAmt", "premiumAmt", "discountAmt",
            "memberDayAmt", "reliefAmt", "towingAmt", "overTimeAmt", "overTimePremiumAmt", "needPayAmt", "dispatchAmt"};

    private final StubServer s;

    private PayRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        PayRoutes p = new PayRoutes(s);
        s.route("m/rent/order160/previewOrder", true, p::previewOrder);
        s.route("m/rent/order160/countOrderAmt", true, p::countOrderAmt);
        s.route("m/mkt/coupon/queryRightCouponList", true, p::orderCoupons);
        s.route("m/rent/order/getPayDetail", true, p::payDetail);
        s.route("m/rent/orderPay/pay", true, p::pay);
        s.route("m/rent/orderPay/callBalanceBack", true, p::balancePay);
    }

    private JSONObject memberOrder(StubServer.Req req, String key) {
        JSONObject o = s.find("orders", "orderId", req.str(key));
        return o == null || !req.member.getString("memberId").equals(o.getString("memberId")) ? null : o;
    }

    private static boolean paid(JSONObject o) {
        return "2".equals(o.getString("payStatus"));
    }

    /** PreviewOrder: {order (unset amounts "0.00"), car (its type), server {serverName}, member {cashBalance}}. */
    private JSONObject preview(JSONObject o, JSONObject member) {
        JSONObject v = (JSONObject) o.clone();
        for (String k : MONEY)
            if (v.getString(k) == null)
                v.put(k, "0.00");
        v.putIfAbsent("payStatus", "1");
        JSONObject type = s.find("carTypes", "carTypeId", o.getString("carTypeId"));
        JSONObject car = pick(type, "carTypeId", "carTypeName", "photos", "seatNum", "seatNum_Text", "carRange");
        car.put("carNo", o.getString("carNo"));
        JSONObject data = new JSONObject();
        data.put("order", v);
        data.put("car", car);
        data.put("server", pick(s.find("servers", "serverId", o.getString("serverId")), "serverName"));
        data.put("member", pick(member, "cashBalance"));
        ((JSONObject) data.get("member")).put("cashBalance", money(member.getBigDecimal("cashBalance")));
        return data;
    }

    /** {orderId}: the order's fees (PreviewOrder). */
    private JSONObject previewOrder(StubServer.Req req) {
        JSONObject o = memberOrder(req, "orderId");
        return o == null ? fail("订单不存在") : ok(preview(o, req.member));
    }

    /** The member's unused coupon, still valid, that an order of amount may use; or null. */
    private JSONObject usableCoupon(JSONObject member, String couponRecId, BigDecimal amount) {
        JSONObject c = s.find("coupons", "couponRecId", couponRecId);
        if (c == null || !member.getString("memberId").equals(c.getString("memberId")) || !"0".equals(c.getString("status"))
                || c.getLongValue("validEnd") < System.currentTimeMillis())
            return null;
        JSONObject rule = s.find("couponRules", "ruleId", c.getString("ruleId"));
        return rule.getBigDecimal("minOrderAmt").compareTo(amount) > 0 ? null : rule;
    }

    /** What the coupon rule takes off amount: its sum, or (type "2") the share off deductPercent (tenths), capped. */
    private static BigDecimal deduction(JSONObject rule, BigDecimal amount) {
        if ("1".equals(rule.getString("deductType")))
            return rule.getBigDecimal("deductAmt").min(amount);
        BigDecimal off = amount.multiply(BigDecimal.TEN.subtract(rule.getBigDecimal("deductPercent")))
                .divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).max(BigDecimal.ZERO).min(amount);
        return rule.containsKey("maxDeductAmt") ? off.min(rule.getBigDecimal("maxDeductAmt")) : off;
    }

    /**
     * {orderId, couponRecId ("0" for none)}: puts the coupon on the unpaid order and recounts what is due. data is
     * the PreviewOrder whose order.totalAmt is the amount due.
     */
    private JSONObject countOrderAmt(StubServer.Req req) {
        JSONObject o = memberOrder(req, "orderId");
        if (o == null)
            return fail("订单不存在");
        String rec = req.str("couponRecId").isEmpty() ? "0" : req.str("couponRecId");
        if (paid(o) && !"0".equals(rec))
            return fail("订单已支付，不能使用优惠券");
        if (!paid(o)) {
            BigDecimal total = o.getBigDecimal("totalAmt");
            BigDecimal off = BigDecimal.ZERO;
            String name = "";
            if (!"0".equals(rec)) {
                JSONObject rule = usableCoupon(req.member, rec, total);
                if (rule == null)
                    return fail("该优惠券不可用于此订单");
                off = deduction(rule, total);
                name = rule.getString("name");
            }
            o.put("couponRecId", rec);
            o.put("couponName", name);
            o.put("coupAmt", money(off));
            o.put("payAmt", money(total.subtract(off)));
        }
        JSONObject data = preview(o, req.member);
        data.getJSONObject("order").put("totalAmt", data.getJSONObject("order").getString("payAmt"));
        return ok(data);
    }

    /** {orderId}: the member's coupons this unpaid order may use (Coupon); exData their count. */
    private JSONObject orderCoupons(StubServer.Req req) {
        JSONObject o = memberOrder(req, "orderId");
        if (o == null)
            return fail("订单不存在");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd"), time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : s.rows("coupons", c -> req.member.getString("memberId").equals(c.getString("memberId")))) {
            JSONObject rule = paid(o) ? null : usableCoupon(req.member, c.getString("couponRecId"), o.getBigDecimal("totalAmt"));
            if (rule == null)
                continue;
            JSONObject v = pick(rule, "deductType", "deductAmt", "deductPercent", "maxDeductAmt", "minOrderAmt");
            for (String k : v.keySet())
                v.put(k, money(v.getBigDecimal(k)));
            v.put("deductType", rule.getString("deductType"));
            v.put("couponRecId", c.getString("couponRecId"));
            v.put("sendReason_Text", rule.getString("name"));
            v.put("dueTime", day.format(new Date(c.getLongValue("validEnd"))));
            v.put("receiveTime", time.format(new Date(c.containsKey("receiveTime") ? c.getLongValue("receiveTime")
                    : c.getLongValue("validEnd") - rule.getLongValue("validDays") * DailyRoutes.DAY)));
            list.add(v);
        }
        return ok(list, list.size());
    }

    /**
     * Query id: an hourly order's fees (OrderFeeDetailBean) with one dayPays entry a started day of its use: the
     * minutes that day, the kilometres shared out by minutes and their prices; when the bill was capped (OrderRoutes:
     * at the top day price per started day) each day shows that top price.
     */
    private JSONObject payDetail(StubServer.Req req) {
        JSONObject o = memberOrder(req, "id");
        if (o == null || !OrderRoutes.HOURLY.equals(o.getString("orderType")))
            return fail("订单不存在");
        JSONObject price = s.find("prices", "settingId", o.getString("priceSettingId"));
        long start = o.containsKey("fetchTime") ? o.getLongValue("fetchTime") : o.getLongValue("reserveStartTime");
        long end = o.containsKey("returnTime") ? o.getLongValue("returnTime") : System.currentTimeMillis();
        int minutes = o.getIntValue("minutes"), mileage = o.getIntValue("mileage");
        BigDecimal top = price.getBigDecimal("dayMaxPrice");
        boolean capped = o.getBigDecimal("orderAmt").compareTo(o.getBigDecimal("minuteAmt").add(o.getBigDecimal("mileageAmt"))) < 0;
        List<JSONObject> days = new ArrayList<>();
        for (long from = start; from < end; from += DailyRoutes.DAY) {
            long to = Math.min(end, from + DailyRoutes.DAY);
            int dayMinutes = (int) ((to - from + 59999) / 60000);
            BigDecimal dayMileage = minutes == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(mileage * (long) dayMinutes)
                    .divide(BigDecimal.valueOf(minutes), 2, RoundingMode.HALF_UP);
            BigDecimal minuteAmt = o.getBigDecimal("minutePrice").multiply(BigDecimal.valueOf(dayMinutes));
            BigDecimal mileageAmt = o.getBigDecimal("mileagePrice").multiply(dayMileage).setScale(2, RoundingMode.HALF_UP);
            JSONObject d = new JSONObject();
            d.put("days", days.size() + 1);
            d.put("start", from);
            d.put("end", to);
            d.put("minutes", dayMinutes);
            d.put("minuteAmt", money(minuteAmt));
            d.put("mileage", dayMileage);
            d.put("mileageAmt", money(mileageAmt));
            d.put("orderAmt", money(capped ? top : minuteAmt.add(mileageAmt)));
            d.put("isUseOverTime", capped);
            days.add(d);
        }
        JSONObject v = pick(o, "orderId", "memberId", "minutes", "mileage", "overMinutePrice", "orderAmt", "payAmt",
                "premiumAmt", "coupAmt", "overTimeAmt", "dispatchAmt");
        v.put("towingAmt", money(o.getBigDecimal("towingAmt")));
        v.put("dayPays", days);
        return ok(v);
    }

    /** What a payment of chargeType for the order comes to, or null when the order has nothing of that kind to pay. */
    private BigDecimal amount(JSONObject o, String chargeType, int renewDays) {
        if ("5".equals(chargeType))
            return "4".equals(o.getString("orderStatus")) && renewDays > 0
                    ? o.getBigDecimal("dayPrice").add(o.getBigDecimal("premiumPerDay")).multiply(BigDecimal.valueOf(renewDays)) : null;
        if ("4".equals(chargeType))
            return "8".equals(o.getString("orderStatus")) && paid(o) ? o.getBigDecimal("needPayAmt") : null;
        return paid(o) || !java.util.Arrays.asList("1", "8").contains(o.getString("orderStatus")) ? null : o.getBigDecimal("payAmt");
    }

    /**
     * {orderId, payMethod, chargeType, [renewDays]}: opens a payment for what the order owes. Balance (9): data
     * OrderPay {payOrderNo, payAmt, chargeType_Text}, refused when the balance is short; WeChat (1): WechatPay;
     * Alipay (2): AliPayInfo {aliPay (the order string)}.
     */
    private JSONObject pay(StubServer.Req req) {
        JSONObject o = memberOrder(req, "orderId");
        if (o == null)
            return fail("订单不存在");
        String chargeType = req.str("chargeType"), method = req.str("payMethod");
        if ("5".equals(chargeType)) {
            int max = s.settings(o.getString("serverId")).getIntValue("rent_preorder_days");
            if (req.p.getIntValue("renewDays") > max)
                return fail("最多只能续租" + max + "天");
        }
        BigDecimal amt = amount(o, chargeType, req.p.getIntValue("renewDays"));
        if (amt == null)
            return fail("订单当前状态无需支付");
        if ("9".equals(method) && req.member.getBigDecimal("cashBalance").compareTo(amt) < 0)
            return fail("余额不足，请先充值");
        if (!java.util.Arrays.asList("1", "2", "9").contains(method))
            return fail("不支持的支付方式");
        JSONObject pay = new JSONObject(new java.util.LinkedHashMap<>());
        pay.put("payOrderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.randomDigits(6));
        pay.put("orderId", o.getString("orderId"));
        pay.put("memberId", req.member.getString("memberId"));
        pay.put("chargeType", chargeType);
        pay.put("chargeType_Text", "5".equals(chargeType) ? "续租费用" : "4".equals(chargeType) ? "超时费用" : "租车费用");
        pay.put("payMethod", method);
        pay.put("payMethod_Text", "9".equals(method) ? "余额支付" : "2".equals(method) ? "支付宝支付" : "微信支付");
        pay.put("payAmt", money(amt));
        pay.put("renewDays", req.p.getIntValue("renewDays"));
        pay.put("payStatus", "1");
        s.table("orderPays").add(pay);
        if ("9".equals(method))
            return ok(pick(pay, "payOrderNo", "payAmt", "chargeType_Text"));
        JSONObject data = new JSONObject();
        if ("2".equals(method)) {
            data.put("aliPay", "out_trade_no=" + pay.getString("payOrderNo") + "&total_amount=" + pay.getString("payAmt")
                    + "&subject=" + pay.getString("chargeType_Text"));
        } else {
            JSONObject w = new JSONObject();
            w.put("appid", "YOUR_APP_ID");
            w.put("partnerid", "stand-in");
            w.put("prepayid", "wx" + pay.getString("payOrderNo"));
            w.put("noncestr", s.randomHex(16));
            w.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.put("sign", s.randomHex(16));
            data.put("wechatPay", w);
        }
        return ok(data);
    }

    /**
     * {orderId, payPassword (MD5 of the six digits, as the member's payPassword is kept), payOrderNo}: pays that
     * balance payment from the member's balance (a trade, as WalletRoutes records it); with no payOrderNo, settles an
     * order that owes nothing. data {cashBalance} after it.
     */
    private JSONObject balancePay(StubServer.Req req) {
        JSONObject m = req.member, o = memberOrder(req, "orderId");
        if (o == null)
            return fail("订单不存在");
        JSONObject pay;
        if (req.str("payOrderNo").isEmpty()) {
            BigDecimal due = amount(o, "2", 0);
            if (due == null || due.signum() != 0)
                return fail("请输入支付密码");
            pay = new JSONObject();
            pay.put("chargeType", "2");
            pay.put("payAmt", "0.00");
        } else {
            pay = s.find("orderPays", "payOrderNo", req.str("payOrderNo"));
            if (pay == null || !o.getString("orderId").equals(pay.getString("orderId")) || !"9".equals(pay.getString("payMethod"))
                    || "2".equals(pay.getString("payStatus")))
                return fail("支付单不存在或已支付");
            if (m.getString("payPassword") == null || m.getString("payPassword").isEmpty())
                return fail("请先设置支付密码");
            if (!m.getString("payPassword").equalsIgnoreCase(req.str("payPassword")))
                return fail("支付密码错误");
            if (amount(o, pay.getString("chargeType"), pay.getIntValue("renewDays")) == null)
                return fail("订单当前状态无需支付");
            if (m.getBigDecimal("cashBalance").compareTo(pay.getBigDecimal("payAmt")) < 0)
                return fail("余额不足，请先充值");
        }
        if (pay.getBigDecimal("payAmt").signum() > 0)
            WalletRoutes.trade(s, m, "2", "9", pay.getBigDecimal("payAmt"), System.currentTimeMillis());
        settle(pay, o);
        JSONObject data = new JSONObject();
        data.put("cashBalance", money(m.getBigDecimal("cashBalance")));
        return ok(data);
    }

    /** Marks the payment paid and applies it to its order. */
    private void settle(JSONObject pay, JSONObject o) {
        long now = System.currentTimeMillis();
        pay.put("payStatus", "2");
        pay.put("payTime", now);
        switch (pay.getString("chargeType")) {
            case "5":
                int days = pay.getIntValue("renewDays");
                o.put("orderEndTime", o.getLongValue("orderEndTime") + days * DailyRoutes.DAY);
                o.put("orderDays", o.getIntValue("orderDays") + days);
                o.put("renewDays", o.getIntValue("renewDays") + days);
                o.put("renewSum", o.getIntValue("renewSum") + 1);
                o.put("renewAmt", money(pay.getBigDecimal("payAmt").add(o.getBigDecimal("renewAmt") == null ? BigDecimal.ZERO : o.getBigDecimal("renewAmt"))));
                break;
            case "4":
                o.put("needPayAmt", "0.00");
                o.put("orderStatus", "7");
                o.put("orderFinishTime", now);
                break;
            default:
                o.put("payStatus", "2");
                o.put("payTime", now);
                JSONObject coupon = s.find("coupons", "couponRecId", o.getString("couponRecId"));
                if (coupon != null) {
                    coupon.put("status", "1");
                    coupon.put("orderId", o.getString("orderId"));
                }
                if (DailyRoutes.DAILY.equals(o.getString("orderType"))) {
                    o.put("orderStatus", "3");
                } else {
                    o.put("orderStatus", "7");
                    o.put("orderFinishTime", now);
                }
        }
    }
}
