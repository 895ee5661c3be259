/*
 * Signs a string with HMAC-MD5 using the app secret and returns the digest Base64-encoded.
 */
package com.valrafen.gdtravel.utils;

public class ToolUtil {


    /*返回 Base64 编码的 HMAC-MD5 签名*/
    public static String getSign(String encryData, String app_secret) {
        String sign = null;
        try {
            byte[] hmac;
            // 签名
            hmac = HMacMD5.encryptHMAC(encryData.getBytes(), app_secret);
            sign = HMacMD5.encodeBase64(hmac);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

}
