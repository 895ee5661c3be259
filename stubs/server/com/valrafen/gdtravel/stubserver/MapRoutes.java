// Stand-in server part (tests and the start command only): what the splash, the home map and its panels ask for -
// server time, ads and activities, cities and their settings, car types, stations, cars, prices, content pages.
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static com.valrafen.gdtravel.stubserver.StubServer.fail;
import static com.valrafen.gdtravel.stubserver.StubServer.ok;
import static com.valrafen.gdtravel.stubserver.StubServer.pick;
import static com.valrafen.gdtravel.stubserver.StubServer.reply;

final class MapRoutes {
    /** Car status: free at its station. */
    static final String CAR_FREE = "1";
    /** Order statuses after which the order's car is no longer the member's (cancelled, finished, returned or cancelled with a bill). */
    static final List<String> CLOSED = java.util.Arrays.asList("5", "7", "8");
    /** Order statuses of an order that has ended: an order with a bill to pay ("8") goes on until it is paid. */
    static final List<String> ENDED = java.util.Arrays.asList("5", "7");

    private final StubServer s;

    private MapRoutes(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        MapRoutes m = new MapRoutes(s);
        s.route("m/sys/util/getServerTime", false, m::serverTime);
        s.route("m/mkt/activity/getAd", false, m::splashAd);
        s.route("m/mkt/activity/listForAcitiviy", false, m::homeActivities);
        s.route("m/mkt/activity/queryPublicMsgList", false, m::publicActivities);
        s.route("m/mkt/activity/updClickCount", false, m::clickActivity);
        s.route("m/sys/server/queryServerlist", false, m::servers);
        s.route("m/sys/option/queryOptionValues", false, m::settings);
        s.route("app/sys/queryOptionValues", false, m::sysSettings);
        s.route("m/base/carType/queryList", false, m::carTypes);
        s.route("m/pile/station/listStationByCity", false, m::stationsOfCity);
        s.route("m/pile/station/queryPileStations", false, m::stationsNear);
        s.route("m/pile/station/byId", false, m::station);
        s.route("m/car/car/listCarByStationId", false, m::carsAtStation);
        s.route("m/rent/priceSetting/queryByServerIdAndCarType", false, m::price);
        s.route("m/rent/priceSetting/queryByServerIdAndCarTypeNew", false, m::prices);
        s.route("m/rent/order160/queryOngoingOrder", true, m::ongoingOrder);
        s.route("m/base/manual/queryByVersionAndPosition", false, m::manual);
        s.route("m/mm/member/changePortraits", true, m::changePortrait);
    }

    /** data: the server's clock in milliseconds, as text. */
    private JSONObject serverTime(StubServer.Req req) {
        return ok(String.valueOf(System.currentTimeMillis()));
    }

    private List<JSONObject> activities(String place) {
        List<JSONObject> found = s.rows("activities", a -> (',' + a.getString("places") + ',').contains(',' + place + ','));
        found.sort((a, b) -> b.getString("publishTime").compareTo(a.getString("publishTime")));
        return found;
    }

    /** An activity as the app reads it (ActivityBean), its page as a full address on this server. */
    private JSONObject activityView(JSONObject a) {
        JSONObject v = pick(a, "activityId", "activityName", "content", "homePhoto", "subjectPhoto", "publishTime",
                "forUserType", "clickCount");
        v.put("contentUrl", s.url(a.getString("contentUrl")));
        v.put("publishTime", String.valueOf(InvoiceRoutes.millis(a.get("publishTime"))));
        return v;
    }

    /** The newest splash ad with a picture; an empty object when there is none. */
    private JSONObject splashAd(StubServer.Req req) {
        for (JSONObject a : activities("splash"))
            if (!a.getString("subjectPhoto").isEmpty())
                return ok(activityView(a));
        return ok(new JSONObject());
    }

    /** The home pop-up activities; exData is their count. */
    private JSONObject homeActivities(StubServer.Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : activities("home"))
            list.add(activityView(a));
        return ok(list, list.size());
    }

    /** A page (pageindex, pagesize) of the public activities; exData is the total. */
    private JSONObject publicActivities(StubServer.Req req) {
        List<JSONObject> all = activities("public");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject a : StubServer.page(all, req))
            list.add(activityView(a));
        return ok(list, all.size());
    }

    private JSONObject clickActivity(StubServer.Req req) {
        JSONObject a = s.find("activities", "activityId", req.str("activityId"));
        if (a == null)
            return fail("活动不存在");
        a.put("clickCount", a.getIntValue("clickCount") + 1);
        return reply(0, "成功");
    }

    private JSONObject servers(StubServer.Req req) {
        return ok(s.table("servers"));
    }

    /** {serverId}: that city's settings (SettingDb fields). */
    private JSONObject settings(StubServer.Req req) {
        String serverId = req.str("serverId");
        if (s.find("servers", "serverId", serverId) == null)
            return fail("城市不存在");
        JSONObject settings = s.settings(serverId);
        settings.put("serverId", Integer.valueOf(serverId));
        return ok(settings);
    }

    /** Envelope sys/queryOptionValues {serverId}: the same settings as content {sysSettings} (SysSettingBean). */
    private JSONObject sysSettings(StubServer.Req req) {
        JSONObject r = settings(req);
        JSONObject content = new JSONObject();
        content.put("sysSettings", r.get("data"));
        return r.getIntValue("code") == 0 ? ok(content) : r;
    }

    private JSONObject carTypes(StubServer.Req req) {
        return ok(s.table("carTypes"));
    }

    private List<JSONObject> freeCars(String stationId) {
        return s.rows("cars", c -> stationId.equals(c.getString("stationId")) && CAR_FREE.equals(c.getString("status")));
    }

    private JSONObject stationView(JSONObject st) {
        JSONObject v = (JSONObject) st.clone();
        v.put("carCount", String.valueOf(freeCars(st.getString("stationId")).size()));
        return v;
    }

    /** {serverId}: the city's stations with their free car counts. */
    private JSONObject stationsOfCity(StubServer.Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject st : s.rows("stations", st -> req.str("serverId").equals(st.getString("serverId"))))
            list.add(stationView(st));
        return ok(list);
    }

    /** {lat, lng, distance (m), serverId}: the stations within distance, nearest first, with their distance. */
    private JSONObject stationsNear(StubServer.Req req) {
        double lat = req.p.getDoubleValue("lat"), lng = req.p.getDoubleValue("lng");
        double max = req.p.getDoubleValue("distance");
        String serverId = req.str("serverId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject st : s.rows("stations", st -> serverId.isEmpty() || serverId.equals(st.getString("serverId")))) {
            double d = meters(lat, lng, st.getDoubleValue("latitude"), st.getDoubleValue("longitude"));
            if (d <= max) {
                JSONObject v = stationView(st);
                v.put("distance", String.valueOf(Math.round(d)));
                list.add(v);
            }
        }
        list.sort((a, b) -> Long.compare(a.getLongValue("distance"), b.getLongValue("distance")));
        return ok(list);
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Query id: the station's counts and pictures (StationPicBean). */
    private JSONObject station(StubServer.Req req) {
        JSONObject st = s.find("stations", "stationId", req.str("id"));
        if (st == null)
            return fail("站点不存在");
        JSONObject v = pick(st, "stationId", "stationName", "address", "photos", "parkingCount", "terminalCount", "terminalFreeCount");
        int parked = s.rows("cars", c -> st.getString("stationId").equals(c.getString("stationId"))).size();
        v.put("carCount", parked);
        v.put("carFreeCount", freeCars(st.getString("stationId")).size());
        v.put("parkingFreeCount", Math.max(0, st.getIntValue("parkingCount") - parked));
        return ok(v);
    }

    private JSONObject priceOf(String serverId, String carTypeId) {
        for (JSONObject p : s.rows("prices", p -> serverId.equals(p.getString("serverId")) && carTypeId.equals(p.getString("carTypeId"))))
            return p;
        return null;
    }

    /** {stationId}: the free cars there, with their type and the city's price for it. */
    private JSONObject carsAtStation(StubServer.Req req) {
        JSONObject st = s.find("stations", "stationId", req.str("stationId"));
        if (st == null)
            return fail("站点不存在");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject car : freeCars(st.getString("stationId"))) {
            JSONObject type = s.find("carTypes", "carTypeId", car.getString("carTypeId"));
            JSONObject v = pick(car, "carId", "carNo", "carTypeId", "mileage", "electricQty", "canRange", "carPhotoPath");
            v.putAll(pick(type, "carTypeName", "batteryCapicity", "seatNum", "seatNum_Text"));
            JSONObject price = priceOf(st.getString("serverId"), car.getString("carTypeId"));
            if (price != null)
                v.putAll(pick(price, "minutePrice", "mileagePrice"));
            list.add(v);
        }
        return ok(list);
    }

    /** {serverId, carTypeId}: the city's price of that car type (CarTypePrice). */
    private JSONObject price(StubServer.Req req) {
        JSONObject p = priceOf(req.str("serverId"), req.str("carTypeId"));
        return p == null ? fail("该车型暂无价格") : ok(p);
    }

    /** {serverId}: the city's prices of every car type it rents. */
    private JSONObject prices(StubServer.Req req) {
        return ok(s.rows("prices", p -> req.str("serverId").equals(p.getString("serverId"))));
    }

    /** The session member's order that is still going on, or an empty object. */
    private JSONObject ongoingOrder(StubServer.Req req) {
        for (JSONObject o : s.rows("orders", o -> req.member.getString("memberId").equals(o.getString("memberId"))
                && !ENDED.contains(o.getString("orderStatus"))))
            return ok(pick(o, "orderId", "orderStatus", "carId", "orderType"));
        return ok(new JSONObject());
    }

    /** {version, appPosition}: the content page of that position. */
    private JSONObject manual(StubServer.Req req) {
        JSONObject page = s.find("manuals", "appPosition", req.str("appPosition"));
        return page == null ? fail("暂无内容") : ok(pick(page, "title", "content"));
    }

    /** Multipart portraits: the member's new picture; data {path}. */
    private JSONObject changePortrait(StubServer.Req req) {
        if (req.str("portraits").isEmpty())
            return fail("请选择头像");
        String path = "portrait_" + req.member.getString("memberId") + "_" + System.currentTimeMillis() + ".jpg";
        req.member.put("portraits", path);
        JSONObject data = new JSONObject();
        data.put("path", path);
        return ok(data);
    }
}
