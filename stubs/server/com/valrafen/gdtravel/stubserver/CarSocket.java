// Stand-in server part (tests and the start command only): the car-control websocket. It answers the app's auth
// with a session key and acknowledges each command for the order's car, then reports it done as the car's box would.
package com.valrafen.gdtravel.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.WebSocket;

/**
 * Messages are JSON. Up: {type 1 (auth), memberId} and {type 0x1001 (control), memberId, content}; down:
 * {code, type, content}. Contents are Base64 of AES/CBC/PKCS7 with the key (zero-padded) and the key as IV: the
 * auth reply {boxuin, session_key, time, vtc} under the shared private key (seed carSocket.privateKey, the app's
 * CommonContant.AES_PRIVITEKEY), control bodies {id, cmd, ...} under that socket's session key. Each command gets a
 * control reply (type 0x1001; err 401 when the order is not the member's going order of that car) and, when
 * accepted, a down-control reply (type 4) with the box's timestamp and token.
 */
final class CarSocket extends StubServer.Listener {
    private static final int AUTH = 1, CONTROL = 0x1001, CONTROL_DONE = 0x0004;
    private static final String KEY_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";

    /** The car's box reports a command done a moment after the server acknowledged it, as a real box does. */
    private static final ScheduledExecutorService BOX = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "car box");
        t.setDaemon(true);
        return t;
    });

    private JSONObject member;
    private String sessionKey;

    private CarSocket(StubServer s) {
        super(s);
    }

    static void register(StubServer s) {
        s.socket("carcontrol/websocket", () -> new CarSocket(s));
    }

    @Override
    void message(WebSocket socket, JSONObject up) {
        int type = up.getIntValue("type");
        if (type == AUTH)
            auth(socket, up.getString("memberId"));
        else if (type == CONTROL && sessionKey != null && member != null)
            control(socket, JSON.parseObject(new String(crypt(Cipher.DECRYPT_MODE, sessionKey,
                    Base64.getDecoder().decode(up.getString("content"))), StandardCharsets.UTF_8)));
        else
            send(socket, -1, type, null);
    }

    private void auth(WebSocket socket, String memberId) {
        member = memberId == null ? null : s.find("members", "memberId", memberId);
        if (member == null) {
            send(socket, -1, AUTH, null);
            return;
        }
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++)
            key.append(KEY_CHARS.charAt(s.random.nextInt(KEY_CHARS.length())));
        sessionKey = key.toString();
        JSONObject resp = new JSONObject();
        resp.put("boxuin", Long.parseLong(memberId));
        resp.put("session_key", sessionKey);
        resp.put("time", StubServer.now());
        resp.put("vtc", s.randomDigits(6));
        send(socket, 0, AUTH, seal(s.db.getJSONObject("carSocket").getString("privateKey"), resp));
    }

    private void control(WebSocket socket, JSONObject body) {
        int cmd = body.getIntValue("cmd");
        JSONObject order = s.find("orders", "orderId", body.getString("orderId"));
        JSONObject car = s.find("cars", "carId", body.getString("carId"));
        if (order == null || car == null || !member.getString("memberId").equals(order.getString("memberId"))
                || !car.getString("carId").equals(order.getString("carId")) || MapRoutes.CLOSED.contains(order.getString("orderStatus"))) {
            send(socket, 0, CONTROL, seal(sessionKey, controlBody(body, cmd, 401, "订单已失效，无法控制车辆")));
            return;
        }
        String done;
        switch (cmd) {
            case 1:
                done = "鸣笛成功";
                break;
            case 2:
                car.put("doorLocked", false);
                OrderRoutes.fetched(order, car);
                done = "开门成功";
                break;
            case 3:
                car.put("doorLocked", true);
                done = "锁门成功";
                break;
            case 8:
                car.put("doorLocked", true);
                car.put("powerOn", false);
                done = "还车成功";
                break;
            default:
                send(socket, 0, CONTROL, seal(sessionKey, controlBody(body, cmd, -1, "不支持的指令")));
                return;
        }
        send(socket, 0, CONTROL, seal(sessionKey, controlBody(body, cmd, 0, "指令已下发")));
        if (order.getString("carToken") == null)
            order.put("carToken", s.randomHex(8));
        JSONObject result = controlBody(body, cmd, 0, done);
        result.put("timestamp", String.valueOf(System.currentTimeMillis()));
        result.put("token", order.getString("carToken"));
        String sealed = seal(sessionKey, result);
        BOX.schedule(() -> send(socket, 0, CONTROL_DONE, sealed), 300, TimeUnit.MILLISECONDS);
    }

    private static JSONObject controlBody(JSONObject body, int cmd, int err, String msg) {
        JSONObject out = new JSONObject();
        out.put("id", body.getString("id"));
        out.put("cmd", cmd);
        out.put("err", err);
        out.put("msg", msg);
        return out;
    }

    private static void send(WebSocket socket, int code, int type, String content) {
        JSONObject down = new JSONObject();
        down.put("code", code);
        down.put("type", type);
        down.put("content", content);
        socket.send(down.toJSONString());
    }

    private static String seal(String key, JSONObject body) {
        return Base64.getEncoder().encodeToString(crypt(Cipher.ENCRYPT_MODE, key, body.toJSONString().getBytes(StandardCharsets.UTF_8)));
    }

    /** AES/CBC with PKCS#7 padding (PKCS5Padding is the same for 16-byte blocks), key zero-padded, IV = key. */
    static byte[] crypt(int mode, String key, byte[] data) {
        try {
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(Arrays.copyOf(k, (k.length + 15) / 16 * 16), "AES"), new IvParameterSpec(k));
            return c.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
