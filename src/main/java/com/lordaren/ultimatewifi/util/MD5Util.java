/*
 * MD5 of a text in a given charset, as lower-case hex.
 */
package com.lordaren.ultimatewifi.util;

import java.security.MessageDigest;

public class MD5Util {

    public static String getMD5ofStr(String text) {
        return getMD5ofStr(text, "UTF-8");
    }

    public static String getMD5ofStr(String text, String charsetName) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charsetName));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // A byte formats as two hex digits even when it is negative, so a successful
                // result has 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
