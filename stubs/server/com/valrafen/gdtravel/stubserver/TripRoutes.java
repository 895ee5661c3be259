// Stand-in server part (tests and the start command only): the member's trips - the list, taking finished ones off
// it, an order's detail with its payments, the trace the car's box reported over a trip, and feedback on a trip.
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.valrafen.gdtravel.stubserver.StubServer.fail;
import static com.valrafen.gdtravel.stubserver.StubServer.money;
import static com.valrafen.gdtravel.stubserver.StubServer.ok;
import static com.valrafen.gdtravel.stubserver.StubServer.pick;

/**
 * Reads the "orders" rows (see OrderRoutes); a trip taken off the list keeps its row with isVisible "0". Payments of
 * an order are "orderPays" rows (see PayRoutes); positions the cars' boxes reported are "carTraces" rows {carId,
 * time, longitude, latitude}; feedback is "orderComments" rows.
 */
public final class TripRoutes {
    /** Statuses of a trip that may be taken off the list: cancelled with nothing to pay, finished. */
    private static final List<String> DELETABLE = Arrays.asList("5", "7");
    /** The detail's amounts; one that no step of the order has set is zero. */
    private static final String[] AMOUNTS = {"minuteAmt", "mileageAmt", "orderAmt", "premiumAmt", "totalAmt", "payAmt",
            "coupAmt", "overTimeAmt", "overTimePremiumAmt", "reliefAmt", "refundAmt", "towingAmt", "discountAmt",
            "dispatchAmt"};
    private static final long DAY = 24 * 3600 * 1000L;

    private final StubServer s;

    private TripRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        TripRoutes t = new TripRoutes(s);
        s.route("m/rent/order160/queryMyOrder", true, t::myOrders);
        s.route("m/rent/order160/queryDeletableOrder", true, t::deletableOrders);
        s.route("m/rent/order160/modifyMyOrder", true, t::takeOff);
        StubServer.Route fees = s.routeOf("m/rent/order160/previewOrder");
        if (fees == null)
            throw new IllegalStateException("PayRoutes must register previewOrder before TripRoutes");
        s.route("m/rent/order160/previewOrder", true, req -> t.preview(fees, req));
        s.route("m/car/car/queryTraceInfo", true, t::trace);
        s.route("m/rent/orderComment/addOrderComment", true, t::comment);
    }

    /** The member's orders still on the list, newest first, those that pass also the given statuses (or all). */
    private List<JSONObject> trips(StubServer.Req req, List<String> statuses) {
        String memberId = req.member.getString("memberId");
        List<JSONObject> list = s.rows("orders", o -> memberId.equals(o.getString("memberId"))
                && !"0".equals(o.getString("isVisible")) && (statuses == null || statuses.contains(o.getString("orderStatus"))));
        list.sort((a, b) -> Long.compare(b.getLongValue("addTime"), a.getLongValue("addTime")));
        return list;
    }

    /** A page (pageindex, pagesize) of trips as MineOrder: {total, orders}. */
    private JSONObject page(StubServer.Req req, List<JSONObject> all) {
        JSONArray orders = new JSONArray();
        for (JSONObject o : StubServer.page(all, req)) {
            JSONObject v = (JSONObject) o.clone();
            v.put("orderStatus_Text", label("orderStatus", o.getString("orderStatus")));
            orders.add(v);
        }
        JSONObject data = new JSONObject();
        data.put("total", all.size());
        data.put("orders", orders);
        return ok(data);
    }

    /** {pageindex, pagesize, type "1"}: the member's own trips (InvoiceRoutes serves the company types first). */
    private JSONObject myOrders(StubServer.Req req) {
        return page(req, trips(req, null));
    }

    private JSONObject deletableOrders(StubServer.Req req) {
        return page(req, trips(req, DELETABLE));
    }

    /** {orderIds "a,b"}: takes those finished trips of the member off the list; no data. */
    private JSONObject takeOff(StubServer.Req req) {
        List<JSONObject> found = new ArrayList<>();
        for (String id : req.str("orderIds").split(",")) {
            JSONObject o = s.find("orders", "orderId", id.trim());
            if (o == null || !req.member.getString("memberId").equals(o.getString("memberId")))
                return fail("订单不存在");
            if (!DELETABLE.contains(o.getString("orderStatus")))
                return fail("进行中的行程不能删除");
            found.add(o);
        }
        for (JSONObject o : found)
            o.put("isVisible", "0");
        return StubServer.reply(0, "删除成功");
    }

    /**
     * {orderId}: PayRoutes' PreviewOrder with what the detail (OrderDetail) adds: the order's paid payments and its
     * status text; amounts no step has set are zero.
     */
    private JSONObject preview(StubServer.Route fees, StubServer.Req req) throws Exception {
        JSONObject r = fees.handle(req);
        if (r.getIntValue("code") != 0)
            return r;
        JSONObject order = r.getJSONObject("data").getJSONObject("order");
        for (String key : AMOUNTS)
            order.putIfAbsent(key, "0.00");
        order.put("orderStatus_Text", label("orderStatus", order.getString("orderStatus")));
        r.getJSONObject("data").put("orderPays", s.rows("orderPays", p -> order.getString("orderId").equals(p.getString("orderId"))
                && "2".equals(p.getString("payStatus"))));
        return r;
    }

    /** {id (carId), s, e ("yyyy-MM-dd HH:mm:ss")}: the car's reported positions between s and e as [[lng, lat]...]. */
    private JSONObject trace(StubServer.Req req) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (req.str("s").isEmpty() || req.str("e").isEmpty())
            return fail("请选择时间段");
        long from = f.parse(req.str("s")).getTime(), to = f.parse(req.str("e")).getTime() + 999;
        List<JSONObject> points = s.rows("carTraces", p -> req.str("id").equals(p.getString("carId"))
                && p.getLongValue("time") >= from && p.getLongValue("time") <= to);
        points.sort((a, b) -> Long.compare(a.getLongValue("time"), b.getLongValue("time")));
        JSONArray data = new JSONArray();
        for (JSONObject p : points)
            data.add(Arrays.asList(p.getDoubleValue("longitude"), p.getDoubleValue("latitude")));
        return ok(data);
    }

    /**
     * {orderId, itemOks (1 car in poor shape, 2 scratches, 4 not clean, 8 goods left behind), descr, inspectPhotos}:
     * records the feedback; data {commentState}: the gravest item reported (0 none), 8 being passed on for handling.
     */
    private JSONObject comment(StubServer.Req req) {
        JSONObject o = s.find("orders", "orderId", req.str("orderId"));
        if (o == null || !req.member.getString("memberId").equals(o.getString("memberId")))
            return fail("订单不存在");
        int items = req.p.getIntValue("itemOks");
        boolean photo = !req.str("inspectPhotos").isEmpty();
        if ((items & 2) != 0 && !photo)
            return fail("如果车身有划痕，必须上传照片");
        if (items == 0 && !photo && req.str("descr").isEmpty())
            return fail("您反馈的内容为空");
        JSONObject c = new JSONObject();
        c.put("orderId", o.getString("orderId"));
        c.put("memberId", o.getString("memberId"));
        c.put("itemOks", items);
        c.put("descr", req.str("descr"));
        c.put("photo", photo);
        c.put("commentState", Integer.highestOneBit(items & 15));
        c.put("addTime", System.currentTimeMillis());
        s.insert("orderComments", "commentId", c);
        return ok(pick(c, "commentState"));
    }

    private String label(String kind, String code) {
        return s.db.getJSONObject("labels").getJSONObject(kind).getString(code);
    }

    /**
     * For tests (no endpoint of this area makes orders): a trip of the member on the car in the given status, fetched
     * at its station at from and returned there at to, billed at the city's price (hourly by the started minute,
     * daily by the started day) and paid by WeChat (as PayRoutes settles it); each point {longitude, latitude} is a position the car's box
     * reported, spread evenly over the trip. Returns the order's id.
     */
    public static String seedTrip(StubServer s, String memberId, String carId, String orderType, String status,
                                  long from, long to, double[]... points) {
        synchronized (s) {
            JSONObject car = s.find("cars", "carId", carId);
            JSONObject st = s.find("stations", "stationId", car.getString("stationId"));
            JSONObject price = null;
            for (JSONObject p : s.rows("prices", p -> st.getString("serverId").equals(p.getString("serverId"))
                    && car.getString("carTypeId").equals(p.getString("carTypeId"))))
                price = p;
            JSONObject o = new JSONObject(new java.util.LinkedHashMap<>());
            o.put("memberId", memberId);
            o.put("orderType", orderType);
            o.put("orderStatus", status);
            o.put("serverId", st.getString("serverId"));
            o.putAll(pick(car, "carId", "carNo", "carTypeId"));
            o.put("carTypeName", s.find("carTypes", "carTypeId", car.getString("carTypeId")).getString("carTypeName"));
            for (String end : new String[]{"fetch", "return"}) {
                o.put(end + "StationId", st.getString("stationId"));
                o.put(end + "StationName", st.getString("stationName"));
            }
            o.put("priceSettingId", price.getString("settingId"));
            o.put("minutePrice", money(price.getBigDecimal("minutePrice")));
            o.put("mileagePrice", money(price.getBigDecimal("mileagePrice")));
            o.put("dayPrice", money(price.getBigDecimal("dayPrice")));
            long minutes = (to - from + 59999) / 60000, days = Math.max(1, (to - from + DAY - 1) / DAY);
            o.put("minutes", String.valueOf(minutes));
            o.put("mileage", "0");
            o.put("mileageAmt", "0.00");
            BigDecimal amount;
            if (OrderRoutes.HOURLY.equals(orderType)) {
                amount = price.getBigDecimal("minutePrice").multiply(BigDecimal.valueOf(minutes));
                o.put("minuteAmt", money(amount));
                o.put("orderEndTime", to);
            } else {
                amount = price.getBigDecimal("dayPrice").multiply(BigDecimal.valueOf(days));
                o.put("orderDays", days);
                o.put("orderDayAmt", money(amount));
                o.put("orderEndTime", from + days * DAY);
            }
            for (String key : new String[]{"orderAmt", "totalAmt", "payAmt"})
                o.put(key, money(amount));
            o.put("payStatus", "2");
            o.put("payTime", to);
            o.put("addTime", from);
            o.put("orderStartTime", from);
            o.put("fetchTime", from);
            o.put("returnTime", to);
            o.put("orderFinishTime", to);
            s.insert("orders", "orderId", o);
            JSONObject pay = new JSONObject();
            pay.put("orderId", o.getString("orderId"));
            pay.put("memberId", memberId);
            pay.put("chargeType", "2");
            pay.put("chargeType_Text", "租车费用");
            pay.put("payMethod", "1");
            pay.put("payMethod_Text", "微信支付");
            pay.put("payAmt", money(amount));
            pay.put("payStatus", "2");
            pay.put("payTime", to);
            s.table("orderPays").add(pay);
            for (int i = 0; i < points.length; i++) {
                JSONObject p = new JSONObject();
                p.put("carId", carId);
                p.put("time", from + (to - from) * i / points.length);
                p.put("longitude", points[i][0]);
                p.put("latitude", points[i][1]);
                s.table("carTraces").add(p);
            }
            return o.getString("orderId");
        }
    }
}
