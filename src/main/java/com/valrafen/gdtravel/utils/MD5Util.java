/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 hex characters.
 */
package com.valrafen.gdtravel.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5，32位小写十六进制
 */
public class MD5Util {

    public static String MD5(String s) {
        try {
            // bytesToHex produces uppercase digits, so this lowercasing is what makes the result
            // lowercase.
            return HexUtils.bytesToHex(MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))).toLowerCase();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
