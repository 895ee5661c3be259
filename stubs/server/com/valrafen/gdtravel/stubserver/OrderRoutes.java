// Stand-in server part (tests and the start command only): the order core - placing an hourly order, looking
// orders up, their running bill, cancelling and returning. Other areas (daily rent, payment, trips) read and
// change the same "orders" rows.
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static com.valrafen.gdtravel.stubserver.StubServer.fail;
import static com.valrafen.gdtravel.stubserver.StubServer.money;
import static com.valrafen.gdtravel.stubserver.StubServer.ok;
import static com.valrafen.gdtravel.stubserver.StubServer.pick;
import static com.valrafen.gdtravel.stubserver.StubServer.reply;

/**
 * An order row is named as the app's beans name it (OrderBean.Order, OrderDetail.OrderBean): orderId, memberId,
 * memberName, orderType ("1" hourly, "2" daily), orderStatus, serverId, carId, carNo, carTypeId, carTypeName,
 * carPhontos, deviceSN, canRange, fetchStationId, fetchStationName, returnStationId, returnStationName,
 * minutePrice, mileagePrice, overMinutePrice, dayPrice, priceSettingId, requestType (dictId), requestDescr,
 * startMileage, endMileage, the amounts (minutes, mileage, minuteAmt, mileageAmt, premiumAmt, orderAmt, totalAmt,
 * calcPayAmt, payAmt: money as "0.00" text) and the times as epoch milliseconds (addTime, reserveStartTime
 * - when billing starts if the car is not fetched earlier -, fetchTime, returnTime, orderStartTime, orderEndTime,
 * orderFinishTime, cancelTime), carGrade, cancelReasons. Hourly statuses: "0" waiting for the company's audit,
 * "3" booked (car not yet opened; the first unlock over the car socket makes it "4"), "4" in use, "8" returned or
 * cancelled with a bill to pay (payAmt), "7" paid and finished, "5" cancelled with nothing to pay.
 * Cars: status "1" free, "2" taken by an order.
 */
final class OrderRoutes {
    static final String HOURLY = "1";
    static final String CAR_TAKEN = "2";

    private final StubServer s;

    private OrderRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        OrderRoutes o = new OrderRoutes(s);
        s.route("m/car/car/queryCarRemindInfoBycarId", true, o::carInfo);
        s.route("m/rent/order160/hourlyRentOrder", true, o::hourlyRentOrder);
        s.route("m/rent/order160/queryRequestTypeList", true, o::requestTypes);
        s.route("m/rent/order160/orderRealtimeCalc", true, o::orderReply);
        s.route("m/rent/order/queryOrderById", true, o::orderReply);
        s.route("m/rent/order/queryHourlyOrder", true, o::orderReply);
        s.route("m/pile/station/stationInfoById", true, o::stationInfo);
        s.route("m/rent/order160/cancelOrderMsgDaily", true, o::cancelMessageDaily);
        s.route("m/rent/order160/cancelOrder", true, o::cancelOrder);
        s.route("m/car/status/byCarId", true, o::chargeStatus);
        s.route("m/rent/order/queryNearestStation", true, o::nearestStation);
        s.route("m/rent/order/backCarStation", true, o::returnStation);
        s.route("m/car/control/reportControlCmd", true, o::reportControl);
        s.route("m/rent/order160/backCarHourly", true, o::backCarHourly);
        s.route("m/rent/order/save", true, o::rate);
    }

    /** The car's first unlock for a booked order ("3") starts the use: status "4", fetch time and start mileage. */
    static void fetched(JSONObject order, JSONObject car) {
        if (!"3".equals(order.getString("orderStatus")))
            return;
        long now = System.currentTimeMillis();
        order.put("orderStatus", "4");
        order.put("fetchTime", now);
        order.put("orderStartTime", now);
        order.put("startMileage", car.getIntValue("mileage"));
    }

    /**
     * Recomputes an hourly order's bill up to its return (or now): the minutes from the fetch (or from
     * reserveStartTime when the car was not fetched in time), the kilometres driven, their prices, capped at the
     * day's top price per started day, plus insurance (premiumRate % of that, at most premiumLimit a day).
     * payAmt is what the order costs to pay.
     */
    private void bill(JSONObject o) {
        long start = o.containsKey("fetchTime") ? o.getLongValue("fetchTime") : o.getLongValue("reserveStartTime");
        long end = o.containsKey("returnTime") ? o.getLongValue("returnTime") : System.currentTimeMillis();
        long minutes = end > start ? (end - start + 59999) / 60000 : 0;
        JSONObject car = s.find("cars", "carId", o.getString("carId"));
        int mileage = o.containsKey("fetchTime") ? Math.max(0, car.getIntValue("mileage") - o.getIntValue("startMileage")) : 0;
        JSONObject price = s.find("prices", "settingId", o.getString("priceSettingId"));
        BigDecimal minuteAmt = o.getBigDecimal("minutePrice").multiply(BigDecimal.valueOf(minutes));
        BigDecimal mileageAmt = o.getBigDecimal("mileagePrice").multiply(BigDecimal.valueOf(mileage));
        long days = Math.max(1, (minutes + 1439) / 1440);
        BigDecimal orderAmt = minuteAmt.add(mileageAmt).min(price.getBigDecimal("dayMaxPrice").multiply(BigDecimal.valueOf(days)));
        BigDecimal premium = orderAmt.multiply(price.getBigDecimal("premiumRate")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                .min(price.getBigDecimal("premiumLimit").multiply(BigDecimal.valueOf(days)));
        o.put("minutes", String.valueOf(minutes));
        o.put("mileage", String.valueOf(mileage));
        o.put("minuteAmt", money(minuteAmt));
        o.put("mileageAmt", money(mileageAmt));
        o.put("orderAmt", money(orderAmt));
        o.put("premiumAmt", money(premium));
        o.put("totalAmt", money(orderAmt.add(premium)));
        o.put("calcPayAmt", o.getString("totalAmt"));
        o.put("payAmt", o.getString("totalAmt"));
    }

    /** The order as the app reads it (OrderBean.Order, OrderDetail.OrderBean): the row with the car's state now. */
    private JSONObject orderView(JSONObject o) {
        JSONObject car = s.find("cars", "carId", o.getString("carId"));
        JSONObject v = (JSONObject) o.clone();
        v.put("canRange", car.getString("canRange"));
        v.put("electricQty", car.getString("electricQty"));
        if (car.containsKey("licensePhoto"))
            v.put("licensePhoto_path", car.getString("licensePhoto"));
        v.put("timestamp", System.currentTimeMillis());
        return v;
    }

    /**
     * {orderId}: data {order, car} of the member's order, an hourly bill brought up to now while it runs
     * (orderRealtimeCalc, queryOrderById and the 30 s poll queryHourlyOrder).
     */
    private JSONObject orderReply(StubServer.Req req) {
        JSONObject o = memberOrder(req);
        if (o == null)
            return fail("订单不存在");
        if (HOURLY.equals(o.getString("orderType")) && ("3".equals(o.getString("orderStatus")) || "4".equals(o.getString("orderStatus"))))
            bill(o);
        JSONObject car = s.find("cars", "carId", o.getString("carId"));
        JSONObject type = s.find("carTypes", "carTypeId", o.getString("carTypeId"));
        JSONObject c = pick(car, "carNo", "carTypeId", "canRange");
        c.putAll(pick(type, "carTypeName", "carTypeNo", "photos", "seatNum", "seatNum_Text"));
        c.put("carRange", type.getString("carRange"));
        JSONObject data = new JSONObject();
        data.put("order", orderView(o));
        data.put("car", c);
        return ok(data);
    }

    /** {memberId}: the request types of the member's company; none for a member of no company. */
    private JSONObject requestTypes(StubServer.Req req) {
        String organ = req.member.getString("organId");
        List<JSONObject> list = new ArrayList<>();
        if (organ != null)
            for (JSONObject t : s.rows("requestTypes", t -> organ.equals(t.getString("organId"))))
                list.add(pick(t, "dictId", "dictName", "dictNum", "keyId", "organId", "descr"));
        return ok(list);
    }

    /** {stationId}: the station (StationInfo.StationBean). */
    private JSONObject stationInfo(StubServer.Req req) {
        JSONObject st = s.find("stations", "stationId", req.str("stationId"));
        return st == null ? fail("站点不存在") : ok(st.clone());
    }

    /** The session member's order of that id, or null. */
    private JSONObject memberOrder(StubServer.Req req) {
        JSONObject o = s.find("orders", "orderId", req.str("orderId"));
        return o == null || !req.member.getString("memberId").equals(o.getString("memberId")) ? null : o;
    }

    /** Query carId: the car (CarInfo) with its type, and exData its city's price (CarPrice). */
    private JSONObject carInfo(StubServer.Req req) {
        JSONObject car = s.find("cars", "carId", req.str("carId"));
        if (car == null)
            return fail("车辆不存在");
        JSONObject st = s.find("stations", "stationId", car.getString("stationId"));
        JSONObject type = s.find("carTypes", "carTypeId", car.getString("carTypeId"));
        JSONObject v = pick(car, "carId", "carNo", "carTypeId", "electricQty", "canRange", "status", "licensePhoto");
        v.putAll(pick(type, "carTypeName", "seatNum", "seatNum_Text", "batteryCapicity", "tboxType", "carRange"));
        v.put("serverId", st.getString("serverId"));
        v.put("deviceSN", car.getString("blueName"));
        v.put("carPhoto_path", car.getString("carPhotoPath"));
        v.put("licensePhoto_path", car.getString("licensePhoto"));
        JSONObject p = price(st.getString("serverId"), car.getString("carTypeId"));
        return p == null ? fail("该车型暂无价格") : ok(v, p);
    }

    /**
     * The refusal (exData {success false, message, data code}) that keeps the member from renting in the city, or
     * null: 24 deposit being refunded, 1 neither deposit nor credit-free authorisation, 3 a paid deposit (its
     * pledgeRecords) below the city's pledge_amt, 4 credit-free with a credit score below the city's zm_score.
     */
    private JSONObject refusal(JSONObject m, String serverId) {
        JSONObject settings = s.settings(serverId);
        BigDecimal deposit = null;
        for (JSONObject r : s.rows("pledgeRecords", r -> m.getString("memberId").equals(r.getString("memberId"))
                && r.getIntValue("chargeType") == 1 && r.getIntValue("payStatus") == 2))
            deposit = r.getBigDecimal("pledgeAmt");
        int code = 0;
        String message = null;
        if (m.getIntValue("pledgeStatus") == 3) {
            code = 24;
            message = "您的押金正在退款中，暂时无法用车";
        } else if (m.getIntValue("pledgeStatus") != 1 && m.getIntValue("freezeStatus") != 1) {
            code = 1;
            message = "您尚未交纳押金，也未开通免押金用车";
        } else if (m.getIntValue("pledgeStatus") == 1 && deposit != null && deposit.compareTo(settings.getBigDecimal("pledge_amt")) < 0) {
            code = 3;
            message = "该城市用车押金为" + settings.getString("pledge_amt") + "元，请补交押金";
        } else if (m.getIntValue("pledgeStatus") != 1 && m.getIntValue("zmScore") < settings.getIntValue("zm_score")) {
            code = 4;
            message = "您的芝麻信用分不足" + settings.getString("zm_score") + "分，请交纳押金用车";
        }
        if (code == 0)
            return null;
        JSONObject ex = new JSONObject();
        ex.put("success", false);
        ex.put("message", message);
        ex.put("data", code);
        return ex;
    }

    /** The member's order that is still going on (not cancelled or finished, or with its bill unpaid), or null. */
    private JSONObject goingOrder(String memberId) {
        for (JSONObject o : s.rows("orders", o -> memberId.equals(o.getString("memberId"))
                && !MapRoutes.ENDED.contains(o.getString("orderStatus"))))
            return o;
        return null;
    }

    /** The city's price of the car type, or null. */
    private JSONObject price(String serverId, String carTypeId) {
        for (JSONObject p : s.rows("prices", p -> serverId.equals(p.getString("serverId")) && carTypeId.equals(p.getString("carTypeId"))))
            return p;
        return null;
    }

    /** A new order row for the member and car (the car's station, type and city price: it must have one), car taken. */
    private JSONObject newOrder(JSONObject m, JSONObject car, String orderType, String status) {
        JSONObject st = s.find("stations", "stationId", car.getString("stationId"));
        JSONObject type = s.find("carTypes", "carTypeId", car.getString("carTypeId"));
        JSONObject price = price(st.getString("serverId"), car.getString("carTypeId"));
        long now = System.currentTimeMillis();
        JSONObject o = new JSONObject(new java.util.LinkedHashMap<>());
        o.put("memberId", m.getString("memberId"));
        o.put("memberName", m.getString("memberName"));
        o.put("orderType", orderType);
        o.put("orderStatus", status);
        o.put("serverId", st.getString("serverId"));
        o.putAll(pick(car, "carId", "carNo", "carTypeId", "canRange"));
        o.put("deviceSN", car.getString("blueName"));
        o.put("carPhontos", car.getString("carPhotoPath"));
        o.put("carTypeName", type.getString("carTypeName"));
        o.put("fetchStationId", st.getString("stationId"));
        o.put("fetchStationName", st.getString("stationName"));
        o.put("priceSettingId", price.getString("settingId"));
        o.put("minutePrice", money(price.getBigDecimal("minutePrice")));
        o.put("mileagePrice", money(price.getBigDecimal("mileagePrice")));
        o.put("overMinutePrice", money(price.getBigDecimal("overMinutePrice")));
        o.put("dayPrice", money(price.getBigDecimal("dayPrice")));
        o.put("startMileage", car.getIntValue("mileage"));
        o.put("addTime", now);
        o.put("payAmt", "0.00");
        s.insert("orders", "orderId", o);
        car.put("status", CAR_TAKEN);
        return o;
    }

    /**
     * {carId, isConfirm, version, [dictId, requestDescr]}: books the free car for the member. data {order {orderId}},
     * exData {success, message, data}: a refusal for deposit or credit has success false and its code in data.
     * A company order (dictId) waits for the audit unless the member is an auditor.
     */
    private JSONObject hourlyRentOrder(StubServer.Req req) {
        JSONObject m = req.member;
        if (!"3".equals(m.getString("auditStatus")))
            return fail("请先完成实名认证");
        JSONObject car = s.find("cars", "carId", req.str("carId"));
        if (car == null || !MapRoutes.CAR_FREE.equals(car.getString("status")))
            return fail("该车辆已被租用，请选择其他车辆");
        String serverId = s.find("stations", "stationId", car.getString("stationId")).getString("serverId");
        if (price(serverId, car.getString("carTypeId")) == null)
            return fail("该车型暂无价格");
        JSONObject ex = refusal(m, serverId);
        if (ex != null)
            return ok(new JSONObject(), ex);
        if (goingOrder(m.getString("memberId")) != null)
            return fail("您有未完成的订单");
        boolean official = !req.str("dictId").isEmpty();
        JSONObject o = newOrder(m, car, HOURLY, official && !"1".equals(m.getString("isAuditUser")) ? "0" : "3");
        int free = s.settings(o.getString("serverId")).getIntValue("hourly_order_cancel_freetime");
        o.put("reserveStartTime", o.getLongValue("addTime") + free * 60000L);
        if (official) {
            o.put("requestType", req.str("dictId"));
            o.put("requestDescr", req.str("requestDescr"));
        }
        JSONObject data = new JSONObject();
        data.put("order", pick(o, "orderId"));
        ex = new JSONObject();
        ex.put("success", true);
        ex.put("message", "下单成功");
        ex.put("data", 0);
        return ok(data, ex);
    }

    /** What cancelling the daily order keeps: nothing up to rent_preorder_free_cancel_time before its start, else a day's rent. */
    private BigDecimal dailyCancelFee(JSONObject o) {
        int free = s.settings(o.getString("serverId")).getIntValue("rent_preorder_free_cancel_time");
        return System.currentTimeMillis() + free * 60000L <= o.getLongValue("orderStartTime") ? BigDecimal.ZERO : o.getBigDecimal("dayPrice");
    }

    /** What the member paid for the order (its settled orderPays). */
    private BigDecimal paid(JSONObject o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject pay : s.rows("orderPays", p -> o.getString("orderId").equals(p.getString("orderId")) && "2".equals(p.getString("payStatus"))))
            sum = sum.add(pay.getBigDecimal("payAmt"));
        return sum;
    }

    /** {orderId}: what cancelling the daily order costs and gives back (OrderFeeBean.OrderFee). */
    private JSONObject cancelMessageDaily(StubServer.Req req) {
        JSONObject o = memberOrder(req);
        if (o == null)
            return fail("订单不存在");
        BigDecimal fee = dailyCancelFee(o);
        JSONObject v = pick(o, "orderId", "dayPrice", "orderDays");
        v.put("refundOrderAmt", money(paid(o).subtract(fee).max(BigDecimal.ZERO)));
        v.put("message", fee.signum() == 0 ? "现在取消订单不收取费用，已付款项将原路退回。"
                : "距取车时间已不足" + s.settings(o.getString("serverId")).getString("rent_preorder_free_cancel_time")
                + "分钟，取消订单将收取首日租金" + money(fee) + "元。");
        return ok(v);
    }

    private static JSONObject statusReply(JSONObject o) {
        JSONObject data = new JSONObject();
        data.put("orderStatus", o.getIntValue("orderStatus"));
        data.put("orderType", o.getIntValue("orderType"));
        return ok(data);
    }

    /**
     * {orderId, reasons}: cancels an order whose car is not in use yet and frees the car. An hourly order billed
     * past its free time becomes "8" (to pay), any other "5"; a daily one records the refundAmt due back to the
     * member. data {orderStatus, orderType}.
     */
    private JSONObject cancelOrder(StubServer.Req req) {
        JSONObject o = memberOrder(req);
        if (o == null)
            return fail("订单不存在");
        if (!java.util.Arrays.asList("0", "1", "2", "3").contains(o.getString("orderStatus")))
            return fail("订单当前状态不能取消");
        if (req.str("reasons").isEmpty())
            return fail("请选择取消订单原因");
        String status = "5";
        if (HOURLY.equals(o.getString("orderType"))) {
            bill(o);
            if (o.getBigDecimal("totalAmt").signum() > 0)
                status = "8";
        } else
            o.put("refundAmt", money(paid(o).subtract(dailyCancelFee(o)).max(BigDecimal.ZERO)));
        o.put("orderStatus", status);
        o.put("cancelReasons", req.str("reasons"));
        o.put("cancelTime", System.currentTimeMillis());
        JSONObject car = s.find("cars", "carId", o.getString("carId"));
        if (car != null && CAR_TAKEN.equals(car.getString("status")))
            car.put("status", MapRoutes.CAR_FREE);
        return statusReply(o);
    }

    /** {carId}: chargeStatus 1 when the car's battery can take a charge (below full), else 0. */
    private JSONObject chargeStatus(StubServer.Req req) {
        JSONObject car = s.find("cars", "carId", req.str("carId"));
        if (car == null)
            return fail("车辆不存在");
        JSONObject data = new JSONObject();
        data.put("chargeStatus", car.getIntValue("electricQty") < 100 ? 1 : 0);
        return ok(data);
    }

    /** The return stations of the order's city, each with its distance (m) from lat, lng, nearest first. */
    private List<JSONObject> returnStations(JSONObject o, double lat, double lng) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject st : s.rows("stations", st -> st.getBooleanValue("isReturnCar")
                && (o == null || o.getString("serverId").equals(st.getString("serverId"))))) {
            JSONObject v = (JSONObject) st.clone();
            v.put("distance", String.valueOf(Math.round(MapRoutes.meters(lat, lng, st.getDoubleValue("latitude"), st.getDoubleValue("longitude")))));
            list.add(v);
        }
        list.sort((a, b) -> Long.compare(a.getLongValue("distance"), b.getLongValue("distance")));
        return list;
    }

    /** {latitude, longitude, orderId}: the return station nearest to the position (StationListBean.Station). */
    private JSONObject nearestStation(StubServer.Req req) {
        List<JSONObject> list = returnStations(memberOrder(req), req.p.getDoubleValue("latitude"), req.p.getDoubleValue("longitude"));
        return list.isEmpty() ? fail("附近没有还车站点") : ok(list.get(0));
    }

    /**
     * {orderId, latitude, longitude}: data {station} - the return station within the city's car_back_distance of
     * the position - or no station when the car is outside every return station.
     */
    private JSONObject returnStation(StubServer.Req req) {
        JSONObject o = memberOrder(req);
        if (o == null)
            return fail("订单不存在");
        int range = s.settings(o.getString("serverId")).getIntValue("car_back_distance");
        JSONObject data = new JSONObject();
        for (JSONObject st : returnStations(o, req.p.getDoubleValue("latitude"), req.p.getDoubleValue("longitude")))
            if (st.getLongValue("distance") <= range) {
                data.put("station", st);
                break;
            }
        return ok(data);
    }

    /** {controlStr "time:carId;cmd:sent:received:result,..."}: keeps the car's offline control history. */
    private JSONObject reportControl(StubServer.Req req) {
        String[] head = req.str("controlStr").split(";", 2);
        if (head.length < 2 || !head[0].contains(":"))
            return fail("控制记录格式错误");
        JSONObject r = new JSONObject();
        r.put("memberId", req.member.getString("memberId"));
        r.put("reportTime", head[0].substring(0, head[0].indexOf(':')));
        r.put("carId", head[0].substring(head[0].indexOf(':') + 1));
        r.put("cmds", java.util.Arrays.asList(head[1].split(",")));
        s.table("controlReports").add(r);
        return reply(0, "成功");
    }

    /** {orderId, stationId}: ends the hourly order in use at that return station, bills it ("8", to pay) and parks the car there. */
    private JSONObject backCarHourly(StubServer.Req req) {
        JSONObject o = memberOrder(req);
        if (o == null || !HOURLY.equals(o.getString("orderType")))
            return fail("订单不存在");
        if (!"4".equals(o.getString("orderStatus")))
            return fail("订单当前状态不能还车");
        JSONObject st = s.find("stations", "stationId", req.str("stationId"));
        if (st == null || !st.getBooleanValue("isReturnCar"))
            return fail("该站点不能还车");
        o.put("returnTime", System.currentTimeMillis());
        o.put("returnStationId", st.getString("stationId"));
        o.put("returnStationName", st.getString("stationName"));
        bill(o);
        JSONObject car = s.find("cars", "carId", o.getString("carId"));
        o.put("endMileage", car.getIntValue("mileage"));
        o.put("orderStatus", "8");
        car.put("status", MapRoutes.CAR_FREE);
        car.put("stationId", st.getString("stationId"));
        return statusReply(o);
    }

    /** {orderId, carGrade}: the member's rating of the car on a returned order. */
    private JSONObject rate(StubServer.Req req) {
        JSONObject o = memberOrder(req);
        if (o == null)
            return fail("订单不存在");
        if (!o.containsKey("returnTime"))
            return fail("订单未还车，不能评价");
        o.put("carGrade", req.p.getIntValue("carGrade"));
        return reply(0, "提交成功");
    }
}
