// Stand-in server part (tests and the start command only): the charging websockets - the platform's pile socket
// that starts a charge on a pile's gun, and the company's charge command socket (pile/op) - acting as the piles
// would: a start takes the gun and opens a charge row, an end frees it.
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import okhttp3.HttpUrl;
import okhttp3.WebSocket;

/**
 * The pile socket (app/charging/websocket): up {channel "requestCharge", appkey, timestamp, qrcode, plateNumber,
 * selectFlag (the last digit of the chosen gun's connectorID), ownerUserId, signature} signed as ChargeRoutes'
 * requests; down {code, channel, msg}: "requestChargeResp" (code 0 accepted, else why not) and, once the pile has
 * started, "startChargeResp" with the chargeId. See PileOp for the command socket.
 */
final class ChargeSocket extends StubServer.Listener {
    private ChargeSocket(StubServer s) {
        super(s);
    }

    static void register(StubServer s) {
        s.socket("app/charging/websocket", () -> new ChargeSocket(s));
        s.socket("charge/pile/op", url -> new PileOp(s, url));
    }

    @Override
    void message(WebSocket socket, JSONObject up) {
        if (!"requestCharge".equals(up.getString("channel"))) {
            send(socket, -1, up.getString("channel") + "Resp", "不支持的请求", null);
            return;
        }
        JSONObject pile = ChargeRoutes.pileOfQr(s, up.getString("qrcode"));
        JSONObject member = s.find("members", "memberId", up.getString("ownerUserId"));
        JSONObject gun = null;
        for (Object o : pile == null ? new com.alibaba.fastjson.JSONArray() : pile.getJSONArray("connectors"))
            if (((JSONObject) o).getString("connectorID").endsWith(up.getString("selectFlag")))
                gun = (JSONObject) o;
        String error = ChargeRoutes.refused(s, up);
        if (error == null)
            error = pile == null ? "未找到该充电桩" : member == null ? "用户不存在" : gun == null ? "请选择充电枪"
                    : !ChargeRoutes.FREE.equals(gun.getString("gunStatus")) ? "充电枪" + ChargeRoutes.gunText(gun.getString("gunStatus")) + "，无法充电"
                    : ChargeRoutes.activeCharge(s, member.getString("memberId")) != null ? "您有正在进行的充电" : null;
        if (error != null) {
            send(socket, -1, "requestChargeResp", error, null);
            return;
        }
        send(socket, 0, "requestChargeResp", "充电请求已受理，正在启动充电", null);
        JSONObject charge = PileOp.start(s, member, pile, gun);
        charge.put("plateNumber", up.getString("plateNumber"));
        send(socket, 0, "startChargeResp", "充电已开始", charge.getString("chargeId"));
    }

    private static void send(WebSocket socket, int code, String channel, String msg, String chargeId) {
        JSONObject down = new JSONObject();
        down.put("code", code);
        down.put("channel", channel);
        down.put("msg", msg);
        if (chargeId != null)
            down.put("chargeId", chargeId);
        socket.send(down.toJSONString());
    }

    /**
     * The command socket (CHARGE_WS_URL + "pile/op?guserId=memberId&userType=5&__sk=JSSID"): messages are JSON
     * {command, reply, sequence, msg, ...}. A session that is not guserId's gets {command 10, reply 10} (log in
     * again). Up: 31 start {terminalId, carId, keyId (the rent order), uin} - reply 9 with operateId (the
     * chargeId), then a 91 status (reply 1) -; 32 end {terminalId, operateId} - reply 9 -; 34 wait {terminalId,
     * operateId} - reply 1, then a 91 status of that charge if it goes on. Refusals have reply 2 and why in msg.
     */
    static final class PileOp extends StubServer.Listener {
        private static final int AUTH = 10, START = 31, END = 32, WAIT = 34, STATUS = 91;
        private static final int OK = 1, ERROR = 2, BUG = 3, SUCCESS = 9, RELOGIN = 10;
        private final JSONObject member;

        PileOp(StubServer s, HttpUrl url) {
            super(s);
            JSONObject m = s.sessionMember(url.queryParameter("__sk"));
            member = m != null && m.getString("memberId").equals(url.queryParameter("guserId")) ? m : null;
        }

        @Override
        public void onOpen(WebSocket socket, okhttp3.Response response) {
            super.onOpen(socket, response);
            if (member == null)
                socket.send(down(AUTH, RELOGIN, 0, "登录已失效，请重新登录").toJSONString());
        }

        @Override
        void message(WebSocket socket, JSONObject up) {
            int command = up.getIntValue("command"), seq = up.getIntValue("sequence");
            JSONObject pile = s.find("piles", "terminalId", up.getString("terminalId"));
            JSONObject charge = s.find("charges", "chargeId", up.getString("operateId"));
            if (charge != null && (!charge.getString("terminalId").equals(up.getString("terminalId"))
                    || !"1".equals(charge.getString("status")) || member == null || !member.getString("memberId").equals(charge.getString("memberId"))))
                charge = null;
            JSONObject down;
            if (member == null) {
                down = down(AUTH, RELOGIN, seq, "登录已失效，请重新登录");
            } else if (command == START) {
                down = startFor(up, pile, seq);
                charge = down.getIntValue("reply") == SUCCESS ? s.find("charges", "chargeId", down.getString("operateId")) : null;
            } else if (command == END) {
                down = charge == null ? down(END, ERROR, seq, "没有进行中的充电") : down(END, SUCCESS, seq, "充电已结束");
                if (charge != null) {
                    down.putAll(status(charge));
                    charge.put("status", "2");
                    charge.put("endTime", System.currentTimeMillis());
                    charge.put("electricity", down.get("electricity"));
                    gun(charge).put("gunStatus", ChargeRoutes.FREE);
                    charge = null;
                }
            } else if (command == WAIT) {
                down = down(WAIT, OK, seq, "");
            } else {
                down = down(command, BUG, seq, "不支持的指令");
            }
            socket.send(down.toJSONString());
            if (charge != null && (command == START || command == WAIT)) {
                JSONObject update = down(STATUS, OK, seq, "");
                update.putAll(status(charge));
                socket.send(update.toJSONString());
            }
        }

        /** Starts charging the car of the member's going order keyId on the first free gun of the pile. */
        private JSONObject startFor(JSONObject up, JSONObject pile, int seq) {
            JSONObject order = s.find("orders", "orderId", up.getString("keyId"));
            JSONObject gun = null;
            for (Object o : pile == null ? new com.alibaba.fastjson.JSONArray() : pile.getJSONArray("connectors"))
                if (gun == null && ChargeRoutes.FREE.equals(((JSONObject) o).getString("gunStatus")))
                    gun = (JSONObject) o;
            if (pile == null || !pile.getString("uin").equals(up.getString("uin")))
                return down(START, ERROR, seq, "充电终端不存在");
            if (order == null || !member.getString("memberId").equals(order.getString("memberId"))
                    || !order.getString("carId").equals(up.getString("carId")) || MapRoutes.CLOSED.contains(order.getString("orderStatus")))
                return down(START, ERROR, seq, "订单不存在或已结束");
            if (gun == null)
                return down(START, ERROR, seq, "该充电桩没有空闲的充电枪");
            if (ChargeRoutes.activeCharge(s, member.getString("memberId")) != null)
                return down(START, ERROR, seq, "您有正在进行的充电");
            JSONObject charge = start(s, member, pile, gun);
            charge.put("orderId", order.getString("orderId"));
            charge.put("carId", order.getString("carId"));
            JSONObject down = down(START, SUCCESS, seq, "开始充电");
            down.putAll(StubServer.pick(up, "terminalId", "carId", "keyId", "billType"));
            down.put("operateId", charge.getIntValue("chargeId"));
            down.put("electricity", BigDecimal.ZERO);
            return down;
        }

        /** Takes the gun and opens the member's charge on it. */
        static JSONObject start(StubServer s, JSONObject member, JSONObject pile, JSONObject gun) {
            gun.put("gunStatus", ChargeRoutes.CHARGING);
            JSONObject charge = new JSONObject();
            charge.put("memberId", member.getString("memberId"));
            charge.put("pileNo", pile.getString("pileNo"));
            charge.put("terminalId", pile.getString("terminalId"));
            charge.put("connectorID", gun.getString("connectorID"));
            charge.put("status", "1");
            charge.put("startTime", System.currentTimeMillis());
            return s.insert("charges", "chargeId", charge);
        }

        private JSONObject gun(JSONObject charge) {
            for (Object o : s.find("piles", "pileNo", charge.getString("pileNo")).getJSONArray("connectors"))
                if (charge.getString("connectorID").equals(((JSONObject) o).getString("connectorID")))
                    return (JSONObject) o;
            throw new IllegalStateException("no gun " + charge.getString("connectorID"));
        }

        /** The charge's readings: the pile's power for the minutes since the start (kWh), its voltage, current. */
        private JSONObject status(JSONObject charge) {
            JSONObject pile = s.find("piles", "pileNo", charge.getString("pileNo"));
            long minutes = (System.currentTimeMillis() - charge.getLongValue("startTime")) / 60000;
            BigDecimal power = pile.getBigDecimal("power"), voltage = pile.getBigDecimal("voltage");
            JSONObject v = new JSONObject();
            v.put("terminalId", charge.getIntValue("terminalId"));
            v.put("operateId", charge.getLongValue("chargeId"));
            v.put("carId", charge.getInteger("carId"));
            v.put("keyId", charge.getInteger("orderId"));
            v.put("chargeStatus", Integer.valueOf(charge.getString("status")));
            v.put("minutes", minutes);
            v.put("power", power);
            v.put("voltage", voltage);
            v.put("current", power.multiply(BigDecimal.valueOf(1000)).divide(voltage, 1, RoundingMode.HALF_UP));
            v.put("electricity", power.multiply(BigDecimal.valueOf(minutes)).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP));
            JSONObject car = charge.getString("carId") == null ? null : s.find("cars", "carId", charge.getString("carId"));
            if (car != null)
                v.put("percent", new BigDecimal(car.getString("electricQty")));
            return v;
        }

        private static JSONObject down(int command, int reply, int sequence, String msg) {
            JSONObject down = new JSONObject();
            down.put("command", command);
            down.put("reply", reply);
            down.put("sequence", sequence);
            down.put("msg", msg);
            return down;
        }
    }
}
