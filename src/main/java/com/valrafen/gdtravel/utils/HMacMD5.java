/*
 * Computes an HMAC-MD5 over raw bytes using the secret's UTF-8 bytes as the key, and
 * Base64-encodes a result onto a single line.
 */
package com.valrafen.gdtravel.utils;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-MD5 签名
 */
public class HMacMD5 {

    public static byte[] encryptHMAC(byte[] data, String secret) throws Exception {
        Mac mac = Mac.getInstance("HmacMD5");
        mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacMD5"));
        return mac.doFinal(data);
    }

    /**
     * NO_WRAP leaves out line breaks, so a 16-byte MAC becomes exactly 24 characters.
     */
    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
