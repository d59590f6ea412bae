/*
 * Byte helpers of the link's packet framing: UTF-8 text to and from bytes, joining two arrays and
 * the 4-byte big-endian length that heads every sub-app packet.
 */
package com.galrevan.link.utils;

import java.nio.charset.StandardCharsets;

public class CommonByteUtil {

    public static String bytes2String(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] string2Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** Reads the body length from the 4-byte header at offset. */
    public static int getSubPacketLength(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFF) << 24) | ((buffer[offset + 1] & 0xFF) << 16)
                | ((buffer[offset + 2] & 0xFF) << 8) | (buffer[offset + 3] & 0xFF);
    }

    /** Writes value as 4 big-endian bytes at offset. */
    public static void writeInt(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) (value >>> 24);
        buffer[offset + 1] = (byte) (value >>> 16);
        buffer[offset + 2] = (byte) (value >>> 8);
        buffer[offset + 3] = (byte) value;
    }

    public static byte[] mergeByteArray(byte[] first, byte[] second) {
        byte[] merged = new byte[first.length + second.length];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }
}
