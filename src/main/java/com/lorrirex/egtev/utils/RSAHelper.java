/*
 * Encrypts passwords and codes for the gateway with its RSA public key (PKCS#1 padding, Base64);
 * only the gateway holds the private half.
 */
package com.lorrirex.egtev.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAHelper {

    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCvXb8heDYijBBVyWib/rlNgd98PUzjY7sM9oYS2t5iRXUZDiqF7ciKl+epf8m4OX75MS7JeXASinmhzDaFHPHSVrunK8TsLhdqTIvyYs5cW5fOjn0cIi/GkFS+aQK6w37MxSykNwTRxBT2KuJE+tRS7zn22Sc3j+axjwUDuyGPUwIDAQAB";

    public static String enCryptRSA(String text) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.e("RSAHelper", e.getMessage());
            return "";
        }
    }
}
