/*
 * Decrypts the link's AES/CBC/PKCS5Padding payloads (Base64 text), such as the car's QR code. The
 * key's UTF-8 bytes are fitted to AES-128's 16 bytes (cut, or padded with zeros); null when the
 * text does not decrypt.
 */
package com.galrevan.link.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lie.assist.xlog.XLog;

public class AESUtil {

    public static String decrypt(String content, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            XLog.e("AESUtil decrypt " + e);
            return null;
        }
    }
}
