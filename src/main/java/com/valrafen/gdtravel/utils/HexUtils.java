/*
 * Converts between hex text and bytes, XORs a byte array down to one check byte, and packs a short
 * into two big-endian bytes and back.
 */
package com.valrafen.gdtravel.utils;

/**
 * 十六进制与字节转换、异或校验
 */
public class HexUtils {

    // "4F4b" -> {0x4F, 0x4B}
    public static byte[] hexStringToByte(String hex) {
        // Each output byte takes two characters, high digit first. An odd trailing character is
        // ignored because the length is halved with truncation.
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) ((Character.digit(hex.charAt(2 * i), 16) << 4)
                    | Character.digit(hex.charAt(2 * i + 1), 16));
        }
        return result;
    }

    // "OK" -> "4F4B"
    public static String str2HexStr(String str) {
        return bytesToHex(str.getBytes());
    }

    /**
     * Masking with 0xFF stops negative bytes from formatting as sign-extended values, so each byte
     * gives exactly two uppercase digits.
     */
    static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    // 所有字节异或
    public static byte getXor(byte[] data) {
        // An empty array leaves the starting value, so the result is 0.
        byte xor = 0;
        for (byte b : data) {
            xor ^= b;
        }
        return xor;
    }

    public static byte xorCheck(byte[] data) {
        return getXor(data);
    }

    // 高位在前
    public static byte[] short2Byte(short value) {
        // 0x1234 gives {0x12, 0x34}; each cast keeps only the low eight bits of its shift.
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static short toShortArray(byte[] bytes) {
        // Reads the first two bytes big-endian; for example, {0xFF, 0x00} gives 0xFF00, which as a
        // short is -256.
        return (short) (((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));
    }
}
