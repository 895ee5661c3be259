/*
 * Offers AES encryption in two ways. The instance methods use CBC with PKCS7 padding from the
 * provider named "BC" and the IV given to the constructor; every encrypt or decrypt call re-runs
 * init with its key, which replaces the shared key and cipher fields, so one instance must not
 * serve two threads at once. The static encrypt takes a hex key string, uses ECB with PKCS5
 * padding from the default provider, and returns Base64 text.
 */
package com.valrafen.gdtravel.utils;

import android.util.Base64;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {
	
    private byte[] iv;

    public AES(byte[] iv) {
        this.iv = iv;
    }

    public void init(byte[] keybyte) {

        // 密钥长度不足16的倍数时用0补齐
        if (keybyte.length % 16 != 0) {
            // Rounds the length up to the next multiple of 16 and fills the tail with zero bytes:
            // a 20-byte key becomes 32 bytes, the last 12 of them zero, while a 16- or 32-byte key
            // is used as it is.
            byte[] temp = new byte[(keybyte.length / 16 + (keybyte.length % 16 != 0 ? 1 : 0)) * 16];
            Arrays.fill(temp, (byte) 0);
            System.arraycopy(keybyte, 0, temp, 0, keybyte.length);
            keybyte = temp;
        }
        key = new SecretKeySpec(keybyte, KEY_ALGORITHM);
        try {
            // A failed lookup is only printed, so cipher keeps its previous value; on first use
            // that value is null, and encrypt or decrypt then returns null.
            cipher = Cipher.getInstance(algorithmStr, "BC");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        }


    }

    private Key key;

    private Cipher cipher;

    boolean isInited = false;

    private final String KEY_ALGORITHM = "AES";
    private final String algorithmStr = "AES/CBC/PKCS7Padding";


    /**
     * 加密byte[]
     */
    public byte[] encrypt(byte[] contend, byte[] keybyte) {
        init(keybyte);
        byte[] result = null;
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            result = cipher.doFinal(contend);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays null when init or doFinal throws; the error is printed and not rethrown.
        return result;
    }


    /**
     * 解密byte[]
     */
    public byte[] decrypt(byte[] contend, byte[] keybyte) {
        init(keybyte);
        byte[] result = null;
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            result = cipher.doFinal(contend);

        } catch (Exception e) {
        }
        // Any failure, such as a wrong key or bad padding, is swallowed without printing and
        // leaves the result null.
        return result;
    }

    // 加密  
    static String encrypt(String sKey, String data) throws Exception {
        byte[] bRet = null;
        // data.getBytes() uses the platform default charset, and Android's Base64.DEFAULT output
        // ends with a newline.
        bRet = encryptByte(HexUtils.hexStringToByte(sKey), data.getBytes());
        return Base64.encodeToString(bRet, Base64.DEFAULT);
    }

    private static byte[] encryptByte(byte[] sKey, byte[] data)
            throws Exception {
        SecretKeySpec skeySpec = new javax.crypto.spec.SecretKeySpec(sKey,
                "AES");
        // ECB takes no IV, so cipher.init gets only the key here; sKey must decode to 16, 24 or 32
        // bytes, or init throws.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(data);

        return encrypted;
    }

}
