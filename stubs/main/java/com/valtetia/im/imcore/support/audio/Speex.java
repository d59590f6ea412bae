/*
 * Stand-in for the IM module's Speex voice codec, a JNI wrapper around the native libspeex that
 * is not available here (no served package holds it). It keeps the wrapper's calls and frame size
 * (160 samples of 8 kHz, 16-bit mono audio) but does not compress: a "coded" frame is the frame's
 * samples as little-endian 16-bit PCM, and decoding reads them back, so voice frames pass through
 * the team microphone's path unchanged.
 */
package com.valtetia.im.imcore.support.audio;

public class Speex {

    /** Samples in one frame, as narrow-band Speex codes them. */
    private static final int FRAME_SIZE = 160;

    private boolean opened;

    public void init() {
        opened = true;
    }

    public int getFrameSize() {
        return FRAME_SIZE;
    }

    /**
     * Codes size samples of lin, from offset, into encoded; returns the number of bytes written
     * (as many as fit in encoded).
     */
    public int encode(short[] lin, int offset, byte[] encoded, int size) {
        checkOpen();
        int samples = Math.min(size, encoded.length / 2);
        for (int i = 0; i < samples; i++) {
            short s = lin[offset + i];
            encoded[2 * i] = (byte) (s & 0xff);
            encoded[2 * i + 1] = (byte) ((s >> 8) & 0xff);
        }
        return samples * 2;
    }

    /**
     * Decodes size bytes of encoded into lin; returns the number of samples written (as many as
     * fit in lin).
     */
    public int decode(byte[] encoded, short[] lin, int size) {
        checkOpen();
        int samples = Math.min(size / 2, lin.length);
        for (int i = 0; i < samples; i++) {
            lin[i] = (short) ((encoded[2 * i] & 0xff) | (encoded[2 * i + 1] << 8));
        }
        return samples;
    }

    public void close() {
        opened = false;
    }

    private void checkOpen() {
        if (!opened) {
            throw new IllegalStateException("Speex codec used before init()");
        }
    }
}
