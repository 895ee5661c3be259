/*
 * Builds a request signature by joining the parameters in key order, appending the secret, and
 * hashing the result with SHA-1 into 40 lowercase hex characters.
 */
package com.valrafen.gdtravel.utils;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * 充电接口签名：参数按键名排序拼成 k1=v1&k2=v2，末尾接密钥，取 SHA-1（小写十六进制）
 */
public class Sha1Utils {

    public static String signatureWithParamsOnly(Map<String, String> params, String secret) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in natural string order regardless of the input map's order. For
        // example, {b=2, a=1} with secret "s" hashes "a=1&b=2s", and empty params hash just the
        // secret.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        sb.append(secret);
        try {
            return HexUtils.bytesToHex(MessageDigest.getInstance("SHA-1").digest(sb.toString().getBytes("UTF-8"))).toLowerCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
