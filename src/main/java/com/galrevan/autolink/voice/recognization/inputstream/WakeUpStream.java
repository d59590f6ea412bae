/*
 * The car's microphone as one shared 16 kHz, 16-bit mono PCM input stream: AudioService writes what
 * arrives on the link's voicerecord channel (while isFromCar is set), and the wake-up and
 * recognition engines (through NewVoiceService.create16KInputStream) or the team voice read it.
 * A read waits briefly for audio and returns 0 when none came; after close it returns -1 until
 * clear starts a fresh stream.
 */
package com.galrevan.autolink.voice.recognization.inputstream;

import java.io.IOException;
import java.io.InputStream;

public class WakeUpStream extends InputStream {

    /** Set while the voice input comes from the car's microphone over the link. */
    public static volatile boolean isFromCar = false;
    /** Set while the team voice takes the stream away from the voice engines. */
    public static volatile boolean isSending = false;

    /** Ten seconds of audio; when the readers fall behind, the oldest audio is dropped. */
    private static final int CAPACITY = 16000 * 2 * 10;
    private static final long READ_WAIT_MS = 100;

    private static WakeUpStream instance;

    private final byte[] buffer = new byte[CAPACITY];
    private int readPos = 0;
    private int count = 0;
    private boolean closed = false;

    private WakeUpStream() {
    }

    public static synchronized WakeUpStream getInstance() {
        if (instance == null) {
            instance = new WakeUpStream();
        }
        return instance;
    }

    /** Appends audio of the car's microphone. */
    public static void write(byte[] data) {
        getInstance().append(data);
    }

    /** Drops the buffered audio and opens the stream again, so the next reader starts fresh. */
    public static void clear() {
        WakeUpStream stream = getInstance();
        synchronized (stream) {
            stream.readPos = 0;
            stream.count = 0;
            stream.closed = false;
        }
    }

    private synchronized void append(byte[] data) {
        if (data == null) {
            return;
        }
        for (byte b : data) {
            buffer[(readPos + count) % CAPACITY] = b;
            if (count < CAPACITY) {
                count++;
            } else {
                readPos = (readPos + 1) % CAPACITY;
            }
        }
        notifyAll();
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (count == 0 && !closed) {
            try {
                wait(READ_WAIT_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (count == 0) {
            return closed ? -1 : 0;
        }
        int n = Math.min(len, count);
        for (int i = 0; i < n; i++) {
            b[off + i] = buffer[readPos];
            readPos = (readPos + 1) % CAPACITY;
        }
        count -= n;
        return n;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int n;
        do {
            n = read(one, 0, 1);
        } while (n == 0);
        return n < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public synchronized int available() {
        return count;
    }

    @Override
    public synchronized void close() throws IOException {
        closed = true;
        notifyAll();
    }
}
