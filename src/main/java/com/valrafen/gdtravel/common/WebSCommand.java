/*
 * Builds the JSON text frames that the car-control WebSocket sends, through one shared instance.
 * authMessage carries the member id in clear. ControlMessage wraps each command in a body
 * encrypted with the key held in CommonContant.AES_OPENKEY. nextId gives every body a distinct
 * request id.
 */
package com.valrafen.gdtravel.common;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.tcpbean.MsgType;
import com.valrafen.gdtravel.utils.AES;

/**
 * 车控WS上行消息：{"type":MsgType值,"memberId":..,"content":..}
 * 登录不加密；控制的 content 为控制体 JSON 经会话密钥 AES_OPENKEY 加密（AES/CBC/PKCS7，IV=密钥）后 Base64(NO_WRAP)。
 */
public class WebSCommand {
    private static WebSCommand instance;
    private int sequence;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized WebSCommand getInstance() {
        if (instance == null) {
            instance = new WebSCommand();
        }
        return instance;
    }

    public String authMessage(String memberId) {
        JSONObject message = new JSONObject();
        message.put("type", MsgType.AUTH.getValue());
        message.put("memberId", memberId);
        return message.toJSONString();
    }

    public String ControlMessage(int cmd, int status, String carId, String orderId, String orderType, String carTypeId, String memberId) {
        JSONObject body = new JSONObject();
        body.put("id", nextId());
        body.put("cmd", cmd);
        body.put("status", status);
        body.put("carId", carId);
        body.put("orderId", orderId);
        body.put("orderType", orderType);
        body.put("carTypeId", carTypeId);
        body.put("memberId", memberId);
        // getBytes() uses the platform default charset, for the key here and for the body below.
        byte[] key = CommonContant.AES_OPENKEY.getBytes();
        byte[] encrypted = new AES(key).encrypt(body.toJSONString().getBytes(), key);

        JSONObject message = new JSONObject();
        message.put("type", MsgType.CONTROL.getValue());
        message.put("memberId", memberId);
        message.put("content", Base64.encodeToString(encrypted, Base64.NO_WRAP));
        return message.toJSONString();
    }

    private synchronized String nextId() {
        // Millisecond time plus a per-instance counter, giving "<millis>-1", then "<millis>-2".
        // The counter keeps ids distinct within one millisecond, and the reply's ControlBody
        // carries the id back.
        return System.currentTimeMillis() + "-" + (++sequence);
    }
}
