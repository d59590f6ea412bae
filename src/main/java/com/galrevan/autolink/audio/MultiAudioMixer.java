/*
 * Mixes several 16-bit little-endian PCM frames into one: each source is scaled by its weight,
 * the samples are summed, and the sum is normalised back into the 16-bit range so loud passages
 * are softened instead of clipped.
 */
package com.galrevan.autolink.audio;

public class MultiAudioMixer {

    /**
     * @param bytes          the frames to mix; the result is as long as the longest one
     * @param musicWeight    weight of the first frame (music), in tenths: 10 keeps its level
     * @param otherWeight    weight of every other frame (prompts), in tenths
     */
    public static byte[] normalizationMix(byte[][] bytes, int musicWeight, int otherWeight) {
        int length = 0;
        for (byte[] b : bytes) {
            length = Math.max(length, b.length);
        }
        int samples = length / 2;
        int[] sum = new int[samples];
        int peak = 0;
        for (int i = 0; i < bytes.length; i++) {
            byte[] b = bytes[i];
            int weight = i == 0 ? musicWeight : otherWeight;
            for (int s = 0; s < samples && s * 2 + 1 < b.length; s++) {
                short sample = (short) ((b[s * 2] & 0xFF) | (b[s * 2 + 1] << 8));
                sum[s] += sample * weight / 10;
            }
        }
        for (int value : sum) {
            peak = Math.max(peak, Math.abs(value));
        }
        float factor = peak > Short.MAX_VALUE ? (float) Short.MAX_VALUE / peak : 1f;
        byte[] out = new byte[samples * 2];
        for (int s = 0; s < samples; s++) {
            int value = (int) (sum[s] * factor);
            out[s * 2] = (byte) value;
            out[s * 2 + 1] = (byte) (value >> 8);
        }
        return out;
    }
}
