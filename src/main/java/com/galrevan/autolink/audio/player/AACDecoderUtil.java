/*
 * Decodes AAC frames with an Android MediaCodec decoder and plays the PCM output through
 * MyAudioTrack. Callers get an instance for a sample rate and call start (or prepare) once to
 * build the audio track and the decoder. They then feed frames through decode, which queues one
 * input and drains every ready output straight to the track. A static SparseArray caches instances
 * by sample rate and is filled only when prepare configures a decoder. stop releases the track and
 * the decoder.
 */
package com.galrevan.autolink.audio.player;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;
import java.nio.ByteBuffer;

public class AACDecoderUtil {
    private static final String TAG = "AACDecoderUtil";
    private MediaCodec mDecoder;
    private MyAudioTrack mPlayer;
    private int channelCount = 2;
    private int sampleRate = 44100;
    /**
     * Cache keyed by sample rate, shared by all instances; prepare writes to it only after
     * configure succeeds.
     */
    private static SparseArray<AACDecoderUtil> aacDecoderUtils = new SparseArray<>();

    private int count = 0;

    public AACDecoderUtil(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /**
     * Returns the cached instance for this rate, or a new uncached one. For example, once a 44100
     * instance has been prepared, later calls with 44100 return that same object.
     */
    public static AACDecoderUtil obtionAACDecoderUtil(int sampleRate) {
        AACDecoderUtil aacDecoderUtil = aacDecoderUtils.get(sampleRate);
        if (aacDecoderUtil != null) {
            return aacDecoderUtil;
        }
        return new AACDecoderUtil(sampleRate);
    }

    public void start() {
        prepare();
    }

    public boolean prepare() {
        //初始化播放器(采样率和声道数)
        mPlayer = new MyAudioTrack(sampleRate, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        mPlayer.init();
        try {
            //初始化解码器
            String mine = "audio/mp4a-latm";
            mDecoder = MediaCodec.createDecoderByType(mine);
            //初始化输出输入格式
            MediaFormat mediaFormat = new MediaFormat();
            mediaFormat.setString(MediaFormat.KEY_MIME, mine);
            mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, channelCount);
            mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, sampleRate);
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 128000); // 音频码率
            // With KEY_IS_ADTS set to 1, the decoder expects each input buffer to start with an
            // ADTS header.
            mediaFormat.setInteger(MediaFormat.KEY_IS_ADTS, 1); // 是否使用 ADTS 编码
            mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            // Fixed two-byte codec-specific data, passed as csd-0 together with the format values
            // above.
            byte[] data = new byte[]{(byte) 0x11, (byte) 0x90};
            ByteBuffer csd0 = ByteBuffer.wrap(data);
            mediaFormat.setByteBuffer("csd-0", csd0);
            mDecoder.configure(mediaFormat, null, null, 0);
            aacDecoderUtils.put(sampleRate, this);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (mDecoder == null) {
            return false;
        }
        mDecoder.start();
        return true;
    }

    public void decode(byte[] aacData, int offset, int length) {
        // This line runs outside the try block, so calling decode before a successful prepare
        // throws out of this method.
        ByteBuffer[] codecInputBuffers = mDecoder.getInputBuffers();
        ByteBuffer[] codecOutputBuffers = mDecoder.getOutputBuffers();
        // A zero timeout makes every dequeue non-blocking. If no input buffer is free, the frame
        // is not queued, and the drain loop stops at the first output that is not ready.
        long kTimeOutUs = 0;
        try {
            int inputBufIndex = mDecoder.dequeueInputBuffer(kTimeOutUs);
            if (inputBufIndex >= 0) {
                ByteBuffer dstBuf = codecInputBuffers[inputBufIndex];
                dstBuf.clear();
                dstBuf.put(aacData, offset, length);
                // Presentation time is always 0 and no flags are set, so no end-of-stream is
                // signalled here.
                mDecoder.queueInputBuffer(inputBufIndex, 0, length, 0, 0);
            }

            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            int outputBufferIndex = mDecoder.dequeueOutputBuffer(bufferInfo, kTimeOutUs);

            // count tallies calls whose first output dequeue returned a negative code (no output
            // yet, or a format or buffer change). getCount exposes this tally.
            if (outputBufferIndex < 0) {
                count++;
            }

            // Each ready output is copied into a fresh array sized by bufferInfo.size and written
            // to the track. It is then released back to the codec before the next dequeue.
            while (outputBufferIndex >= 0) {
                ByteBuffer outputBuffer = codecOutputBuffers[outputBufferIndex];
                byte[] outData = new byte[bufferInfo.size];
                outputBuffer.get(outData);
                outputBuffer.clear();
                //播放解码后的数据
                mPlayer.playAudioTrack(outData, 0, bufferInfo.size);
                mDecoder.releaseOutputBuffer(outputBufferIndex, false);
                outputBufferIndex = mDecoder.dequeueOutputBuffer(bufferInfo, kTimeOutUs);
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
        }
    }

    public int getCount() {
        return count;
    }


    /**
     * Releases the track first, then stops and releases the decoder; any exception is printed and
     * ignored.
     */
    public void stop() {
        try {
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
            if (mDecoder != null) {
                mDecoder.stop();
                mDecoder.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
