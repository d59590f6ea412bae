/*
 * The player's PCM queues: music and navigation-prompt frames wait here until AudioManager's mixer
 * takes one of each, mixes them and queues the result for the car.
 */
package com.galrevan.autolink.audio.constant;

import java.util.concurrent.LinkedBlockingQueue;

public class PCMPool {
    private static final LinkedBlockingQueue<byte[]> musicPcm = new LinkedBlockingQueue<>();
    private static final LinkedBlockingQueue<byte[]> naviPcm = new LinkedBlockingQueue<>();
    private static final LinkedBlockingQueue<byte[]> mixPcm = new LinkedBlockingQueue<>();

    public static void putMusicPcm(byte[] pcm) {
        musicPcm.offer(pcm);
    }

    public static void putNaviPcm(byte[] pcm) {
        naviPcm.offer(pcm);
    }

    /** The next music frame, or null when none is queued. */
    public static byte[] getMusicPcm() {
        return musicPcm.poll();
    }

    /** The next navigation frame, or null when none is queued. */
    public static byte[] getNaviPcm() {
        return naviPcm.poll();
    }

    public static void putMixPcm(byte[] pcm) {
        mixPcm.offer(pcm);
    }

    /** The next mixed frame, or null when none is queued. */
    public static byte[] getMixPcm() {
        return mixPcm.poll();
    }
}
