// Stand-in server part (tests and the start command only): renting by the day - the stations, day-count discounts
// and member days a reservation reads, placing the daily order, its poll, renewal check and return.
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.valrafen.gdtravel.stubserver.StubServer.fail;
import static com.valrafen.gdtravel.stubserver.StubServer.money;
import static com.valrafen.gdtravel.stubserver.StubServer.ok;
import static com.valrafen.gdtravel.stubserver.StubServer.pick;

/**
 * A daily order is an "orders" row (fields as OrderRoutes names them) with orderType "2". Placing it reserves a free
 * car of the type at the pickup station. Statuses: "1" placed, to pay; "0" a company order waiting for the audit;
 * "3" paid (or approved) with its car ready at the station; "4" in use (first unlock); "7" returned and settled;
 * "8" returned late with the overtime to pay (needPayAmt); "5" cancelled. Its amounts: dayPrice and premiumPerDay a
 * day, orderDayAmt, discountAmt (day-count tier, deductPercent), memberDayAmt (memberDayPercent), premiumAmt,
 * totalAmt (all of them), coupAmt and payAmt (what is due).
 */
final class DailyRoutes {
    static final String DAILY = "2";
    static final long DAY = 24 * 3600 * 1000L;
    private static final BigDecimal TEN = BigDecimal.TEN;

    private final StubServer s;

    private DailyRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        DailyRoutes d = new DailyRoutes(s);
        s.route("m/pile/station/listForPreOrder", false, d::preOrderStations);
        s.route("m/mkt/shortRentRules/getMatchRules", false, d::discounts);
        s.route("m/mkt/memberDay/getCurrentMemberDay", false, d::memberDay);
        s.route("m/rent/order160/dailyRentOrder", true, d::dailyRentOrder);
        s.route("m/rent/order/queryDailyOrder", true, d::dailyOrder);
        s.route("m/rent/order/queryRenewSumAndTimeout", true, d::renewable);
        s.route("m/rent/order160/backCarDaily", true, d::backCarDaily);
    }

    /** {serverId}: the city's stations that take reservations, with their free car counts. */
    private JSONObject preOrderStations(StubServer.Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject st : s.rows("stations", st -> req.str("serverId").equals(st.getString("serverId")) && st.getBooleanValue("isPreOrder"))) {
            JSONObject v = (JSONObject) st.clone();
            v.put("carCount", String.valueOf(s.rows("cars", c -> st.getString("stationId").equals(c.getString("stationId"))
                    && MapRoutes.CAR_FREE.equals(c.getString("status"))).size()));
            list.add(v);
        }
        return ok(list);
    }

    /** {serverId}: the city's day-count discount tiers (DailyDiscount), shortest first. */
    private JSONObject discounts(StubServer.Req req) {
        List<JSONObject> list = s.rows("shortRentDiscounts", t -> req.str("serverId").equals(t.getString("serverId")));
        list.sort((a, b) -> a.getIntValue("startDay") - b.getIntValue("startDay"));
        return ok(list);
    }

    /** The published member day that falls today (memberDayNum is the day of the month), or null. */
    static JSONObject todayMemberDay(StubServer s) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        for (JSONObject d : s.rows("memberDays", d -> d.getIntValue("publishState") == 1 && d.getIntValue("memberDayNum") == today))
            return d;
        return null;
    }

    /** Today's member day (MemberDay); no data when today is none. */
    private JSONObject memberDay(StubServer.Req req) {
        JSONObject d = todayMemberDay(s);
        return d == null ? StubServer.reply(0, "成功") : ok(d.clone());
    }

    /**
     * {fetchStationId, orderStartTime, orderEndTime ("yyyy-MM-dd HH:mm:ss"), carTypeId, dayPrice, isConfirm, version,
     * [dictId, requestDescr]}: reserves a car of the type at the station for the whole days between the times, priced
     * by the city's price list. data {order {orderId}}, exData {success, message, data}: a deposit refusal has
     * success false and its code (24 refund under way, 1 no deposit) in data.
     */
    private JSONObject dailyRentOrder(StubServer.Req req) throws Exception {
        JSONObject m = req.member;
        if (!"3".equals(m.getString("auditStatus")))
            return fail("请先完成实名认证");
        if (m.getIntValue("pledgeStatus") == 3)
            return ok(new JSONObject(), refusal(24, "您的押金正在退款中，暂时无法用车"));
        if (m.getIntValue("pledgeStatus") != 1 && m.getIntValue("freezeStatus") != 1)
            return ok(new JSONObject(), refusal(1, "您尚未交纳押金，也未开通免押金用车"));
        if (!s.rows("orders", o -> m.getString("memberId").equals(o.getString("memberId"))
                && !MapRoutes.ENDED.contains(o.getString("orderStatus"))).isEmpty())
            return fail("您有未完成的订单");
        JSONObject st = s.find("stations", "stationId", req.str("fetchStationId"));
        if (st == null || !st.getBooleanValue("isPreOrder"))
            return fail("该站点不支持预约用车");
        JSONObject settings = s.settings(st.getString("serverId"));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long start = f.parse(req.str("orderStartTime")).getTime(), end = f.parse(req.str("orderEndTime")).getTime();
        long days = Math.round((end - start) / (double) DAY);
        if (days < 1 || days > settings.getIntValue("rent_preorder_days"))
            return fail("最多只能预约" + settings.getString("rent_preorder_days") + "天");
        long now = System.currentTimeMillis();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(start);
        int hour = at.get(Calendar.HOUR_OF_DAY);
        if (start < now + settings.getLongValue("rent_preorder_begin_nearest_time") * 3600000 - 600000
                || start > now + settings.getLongValue("rent_preorder_begin_farest_time") * 3600000
                || hour < settings.getIntValue("rent_preorder_start_time") || hour > settings.getIntValue("rent_preorder_end_time"))
            return fail("取车时间不在可预约时间范围内");
        JSONObject price = null;
        for (JSONObject p : s.rows("prices", p -> st.getString("serverId").equals(p.getString("serverId"))
                && req.str("carTypeId").equals(p.getString("carTypeId"))))
            price = p;
        if (price == null)
            return fail("该城市暂无此车型");
        List<JSONObject> cars = s.rows("cars", c -> st.getString("stationId").equals(c.getString("stationId"))
                && req.str("carTypeId").equals(c.getString("carTypeId")) && MapRoutes.CAR_FREE.equals(c.getString("status")));
        if (cars.isEmpty())
            return fail("该站点暂无此车型可预约车辆");
        JSONObject car = cars.get(0);
        boolean official = !req.str("dictId").isEmpty();
        JSONObject o = new JSONObject(new java.util.LinkedHashMap<>());
        o.put("memberId", m.getString("memberId"));
        o.put("memberName", m.getString("memberName"));
        o.put("orderType", DAILY);
        o.put("orderStatus", !official ? "1" : "1".equals(m.getString("isAuditUser")) ? "3" : "0");
        o.put("serverId", st.getString("serverId"));
        o.putAll(pick(car, "carId", "carNo", "carTypeId", "canRange"));
        o.put("deviceSN", car.getString("blueName"));
        o.put("carPhontos", car.getString("carPhotoPath"));
        o.put("carTypeName", s.find("carTypes", "carTypeId", car.getString("carTypeId")).getString("carTypeName"));
        o.put("fetchStationId", st.getString("stationId"));
        o.put("fetchStationName", st.getString("stationName"));
        o.put("priceSettingId", price.getString("settingId"));
        o.put("overMinutePrice", money(price.getBigDecimal("overMinutePrice")));
        o.put("orderStartTime", start);
        o.put("orderEndTime", end);
        o.put("startMileage", car.getIntValue("mileage"));
        o.put("addTime", now);
        o.put("payStatus", "1");
        o.put("overTimeMinutes", "0");
        o.put("renewSum", 0);
        if (official) {
            o.put("requestType", req.str("dictId"));
            o.put("requestDescr", req.str("requestDescr"));
        }
        price(o, price, (int) days);
        s.insert("orders", "orderId", o);
        car.put("status", OrderRoutes.CAR_TAKEN);
        JSONObject data = new JSONObject();
        data.put("order", pick(o, "orderId"));
        JSONObject ex = refusal(0, official ? "申请已提交，请等待审核" : "预约成功");
        ex.put("success", true);
        return ok(data, ex);
    }

    private static JSONObject refusal(int code, String message) {
        JSONObject ex = new JSONObject();
        ex.put("success", false);
        ex.put("message", message);
        ex.put("data", code);
        return ex;
    }

    /**
     * Prices the days: day rent, less the day-count tier (when no member day keeps it out: isShare 0), less today's
     * member-day discount on the rest, plus insurance a day.
     */
    private void price(JSONObject o, JSONObject price, int days) {
        BigDecimal dayAmt = price.getBigDecimal("dayPrice").multiply(BigDecimal.valueOf(days));
        JSONObject memberDay = todayMemberDay(s);
        BigDecimal discount = BigDecimal.ZERO, memberAmt = BigDecimal.ZERO;
        for (JSONObject t : s.rows("shortRentDiscounts", t -> o.getString("serverId").equals(t.getString("serverId"))
                && t.getIntValue("startDay") <= days && days <= t.getIntValue("endDay")))
            if (memberDay == null || memberDay.getIntValue("isShare") == 1) {
                discount = off(dayAmt, t.getBigDecimal("deductPercent"));
                o.put("deductPercent", t.getString("deductPercent"));
            }
        if (memberDay != null) {
            memberAmt = off(dayAmt.subtract(discount), memberDay.getBigDecimal("discount"));
            o.put("memberDayId", memberDay.getIntValue("memberDayId"));
            o.put("memberDayPercent", memberDay.getString("discount"));
            o.put("isShare", memberDay.getIntValue("isShare"));
        }
        BigDecimal premium = price.getBigDecimal("premiumPerDay").multiply(BigDecimal.valueOf(days));
        BigDecimal orderAmt = dayAmt.subtract(discount).subtract(memberAmt);
        o.put("orderDays", days);
        o.put("preorderDays", days);
        o.put("dayPrice", money(price.getBigDecimal("dayPrice")));
        o.put("premiumPerDay", money(price.getBigDecimal("premiumPerDay")));
        o.put("orderDayAmt", money(dayAmt));
        o.put("discountAmt", money(discount));
        o.put("memberDayAmt", money(memberAmt));
        o.put("premiumAmt", money(premium));
        o.put("orderAmt", money(orderAmt));
        o.put("totalAmt", money(orderAmt.add(premium)));
        o.put("coupAmt", "0.00");
        o.put("couponRecId", "0");
        o.put("payAmt", o.getString("totalAmt"));
    }

    /** What a discount of percent (in tenths, 8.5 = 85 %) takes off amount. */
    private static BigDecimal off(BigDecimal amount, BigDecimal percent) {
        return amount.multiply(TEN.subtract(percent)).divide(TEN, 2, RoundingMode.HALF_UP);
    }

    /** The member's daily order of that id, its overtime brought up to now while it is in use; or null. */
    private JSONObject memberDaily(StubServer.Req req) {
        JSONObject o = s.find("orders", "orderId", req.str("orderId"));
        if (o == null || !req.member.getString("memberId").equals(o.getString("memberId")) || !DAILY.equals(o.getString("orderType")))
            return null;
        if ("4".equals(o.getString("orderStatus")))
            o.put("overTimeMinutes", String.valueOf(Math.max(0, (System.currentTimeMillis() - o.getLongValue("orderEndTime")) / 60000)));
        return o;
    }

    /** {orderId}: the daily order in use (the 30 s poll), with its car's range now. */
    private JSONObject dailyOrder(StubServer.Req req) {
        JSONObject o = memberDaily(req);
        if (o == null)
            return fail("订单不存在");
        JSONObject v = (JSONObject) o.clone();
        v.put("canRange", s.find("cars", "carId", o.getString("carId")).getString("canRange"));
        JSONObject data = new JSONObject();
        data.put("order", v);
        return ok(data);
    }

    /** {orderId}: whether the daily order in use may be renewed: not overdue and renewed fewer times than allowed. */
    private JSONObject renewable(StubServer.Req req) {
        JSONObject o = memberDaily(req);
        if (o == null || !"4".equals(o.getString("orderStatus")))
            return fail("订单当前状态不能续租");
        int max = s.settings(o.getString("serverId")).getIntValue("rent_preorder_relet_max_num");
        if (o.getIntValue("renewSum") >= max)
            return fail("每个订单最多续租" + max + "次");
        if (o.getIntValue("overTimeMinutes") > 0)
            return fail("订单已超时，不能续租");
        JSONObject data = new JSONObject();
        data.put("renewSum", o.getIntValue("renewSum"));
        data.put("timeout", false);
        return ok(data);
    }

    /**
     * {orderId, stationId}: ends the daily order in use at that return station and parks the car there. Past the
     * city's grace minutes the overtime is billed (minutes at overMinutePrice, insurance a started day): "8" with
     * needPayAmt; else "7". data {orderStatus, orderType}.
     */
    private JSONObject backCarDaily(StubServer.Req req) {
        JSONObject o = memberDaily(req);
        if (o == null)
            return fail("订单不存在");
        if (!"4".equals(o.getString("orderStatus")))
            return fail("订单当前状态不能还车");
        JSONObject st = s.find("stations", "stationId", req.str("stationId"));
        if (st == null || !st.getBooleanValue("isReturnCar"))
            return fail("该站点不能还车");
        long over = o.getLongValue("overTimeMinutes");
        String status = "7";
        if (over > s.settings(o.getString("serverId")).getLongValue("rent_preorder_over_count_time")) {
            BigDecimal amt = o.getBigDecimal("overMinutePrice").multiply(BigDecimal.valueOf(over));
            BigDecimal premium = o.getBigDecimal("premiumPerDay").multiply(BigDecimal.valueOf((over + 1439) / 1440));
            o.put("overTimeAmt", money(amt));
            o.put("overTimePremiumAmt", money(premium));
            o.put("needPayAmt", money(amt.add(premium)));
            status = "8";
        }
        JSONObject car = s.find("cars", "carId", o.getString("carId"));
        o.put("returnTime", System.currentTimeMillis());
        o.put("returnStationId", st.getString("stationId"));
        o.put("returnStationName", st.getString("stationName"));
        o.put("endMileage", car.getIntValue("mileage"));
        o.put("mileage", String.valueOf(Math.max(0, car.getIntValue("mileage") - o.getIntValue("startMileage"))));
        o.put("orderStatus", status);
        if ("7".equals(status))
            o.put("orderFinishTime", System.currentTimeMillis());
        car.put("status", MapRoutes.CAR_FREE);
        car.put("stationId", st.getString("stationId"));
        JSONObject data = new JSONObject();
        data.put("orderStatus", Integer.valueOf(status));
        data.put("orderType", 2);
        return ok(data);
    }
}
