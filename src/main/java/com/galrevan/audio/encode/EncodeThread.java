/*
 * Encodes raw PCM chunks into AAC on a worker thread and hands each encoded frame, prefixed with a
 * 7-byte ADTS header, to the subclass's abstract callbacks. Producers call offer to append chunks
 * to a shared queue. run prepares a MediaCodec encoder, then polls the queue and pushes each chunk
 * through encode until halt is called. setAudioParams and setAudioID must be called before start,
 * because prepare reads the parameters and the ID only once.
 */
package com.galrevan.audio.encode;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

public abstract class EncodeThread extends Thread{
    private static final String TAG = EncodeThread.class.getSimpleName();
    /**
     * Volatile flags written by callers on other threads and read by the run loop; halt ends the loop
     * and encode's output drain.
     */
    private volatile boolean  isHalted = false;
    private volatile boolean  isPause = false;
    /**
     * Makes the pause callback fire only once per pause: run clears it after calling
     * pause(audioID), and pause(boolean) sets it again.
     */
    private boolean sendPause =true;
    /**
     * Chunks are consumed in FIFO order, and each one is encoded as one codec input buffer.
     */
    private Queue<byte []> datas = new LinkedBlockingDeque<> ();
    // 采样率 8000 Hz，44100Hz、48000Hz、16000Hz、11025Hz、22050Hz、24KHz
    private int sampleRate = 44100;
    // 编码格式 16bit
    private int pcmEncoding = AudioFormat.ENCODING_PCM_16BIT;
    private int channelCount = 2;
    private MediaCodec encoder;
    /**
     * Microseconds, as MediaCodec expects, so each output dequeue waits at most 10 ms.
     */
    private final long TIME_OUT = 10000;
    private boolean save = false;
    private OutputStream mOutput;
    private static final String path = Environment.getExternalStorageDirectory() + "/display/radio/";
    private String audioID;
    /**
     * Only sets a flag; the loop sees it on its next pass, then release runs the stop callback and
     * frees the codec.
     */
    public void halt(){
        this.isHalted = true;
    }

    /**
     * pause(false) also clears sendPause, so a later pause(true) announces the pause again.
     */
    public void pause(boolean pause){
        this.sendPause = pause;
        this.isPause = pause;
    }

    public void offer(byte[] data){
        synchronized (datas){
            datas.offer ( data );
        }
    }

    /**
     * Returns null when the queue is empty, which run treats as a signal to sleep 10 ms and try
     * again.
     */
    private byte[] poll(){
        byte[] data = null;
        int len = datas.size ();
        if(len > 0){
            synchronized (datas){
                data = datas.poll ();
            }
        }
        return data;
    }
    /**
     * 音频参数
     * @param sampleRate
     * @param pcmEncoding
     * @param channelCount
     */
    public void setAudioParams(int sampleRate, int pcmEncoding, int channelCount){
        Log.i ( TAG, "EncodeTask setAudioParams sampleRate: " + sampleRate );
        Log.i ( TAG, "EncodeTask setAudioParams pcmEncoding: " + pcmEncoding );
        Log.i ( TAG, "EncodeTask setAudioParams channelCount: " + channelCount );
        this.sampleRate = sampleRate;
        this.pcmEncoding = pcmEncoding;
        this.channelCount = channelCount;
        // The info callback runs on the caller's thread, not on the encoder thread.
        info (sampleRate,pcmEncoding,channelCount);
    }

    public void setAudioID(String audioID){
        Log.i ( TAG, "EncodeTask setAudioID " + audioID);
        this.audioID = audioID;
    }

    @Override
    public void run() {
        // If prepare throws, the loop is skipped and release runs straight away, so queued data is
        // never encoded.
        boolean isPrepare = false;
        try {
            prepare ();
            isPrepare = true;
        } catch (Exception e) {
            e.printStackTrace ();
        }
        if(isPrepare){
            while (!isHalted){
                if(isPause){
                    // While paused, queued chunks stay in the queue and are encoded after
                    // resuming.
                    if(sendPause){
                        sendPause = false;
                        pause(audioID);
                    }
                    SystemClock.sleep ( 10 );
                    continue;
                }
                byte[] buffer = poll ();
                if(buffer == null){
                    SystemClock.sleep ( 10 );
                    continue;
                }
                // A failed chunk is logged and dropped, and the loop goes on with the next one.
                try {
                    encode ( buffer );
                }catch (Exception  e){
                    e.printStackTrace ();
                }
            }
        }
        // Always reached after the loop ends or prepare fails, so the stop callback fires in both
        // cases.
        release ();
    }


    private void prepare() throws Exception{
        // The file name uses audioID, so it must be set before the thread starts.
        String name = path +audioID+ ".aac";
        if(save){
            createFile ( name,true );
            mOutput = new DataOutputStream ( new FileOutputStream ( name ) );
        }
        String MIME_TYPE = "audio/mp4a-latm";
        final int kBitRates[] = { 96000, 128000, 160000 };
        encoder = MediaCodec.createEncoderByType(MIME_TYPE);
        MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, sampleRate, channelCount);
        format.setInteger( MediaFormat.KEY_BIT_RATE, kBitRates[0]);
        format.setInteger( MediaFormat.KEY_PCM_ENCODING,pcmEncoding);
        // Each offered chunk must fit in a codec input buffer; if it is larger, put throws in
        // encode and the chunk is lost.
        format.setInteger( MediaFormat.KEY_MAX_INPUT_SIZE, 20*1024);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        // No surface or crypto, configured as an encoder; start must follow before any buffer is
        // dequeued.
        encoder.configure(format,
                null,
                null,
                MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();
    }

    /**
     * Returns true if the file is created, or if it already exists and replace is false; with
     * replace it deletes and recreates the file, creating missing parent directories first. Any
     * exception gives false.
     */
    private boolean createFile(String path,boolean replace){
        if(TextUtils.isEmpty ( path )){
            return false;
        }
        try {
            File file = new File ( path );
            if(file.exists ()){
                if(!replace){
                    return true;
                }else {
                    file.delete ();
                    file.createNewFile ();
                }
            }else {
                File parent = file.getParentFile ();
                if(!parent.exists ()){
                    parent.mkdirs ();
                }
                file.createNewFile ();
            }
            return true;
        }catch (Exception e){
            return false;
        }
    }
    private void encode(byte[] buffer)throws Exception{
        int inputIndex;
        ByteBuffer inputBuffer;
        ByteBuffer[] inputBuffers = encoder.getInputBuffers();
        // A timeout of -1 blocks until an input buffer is free, so a busy codec stalls this thread
        // rather than dropping data.
        inputIndex = encoder.dequeueInputBuffer(- 1);
        if (inputIndex >= 0) {
            inputBuffer = inputBuffers[inputIndex];
            inputBuffer.clear();
            inputBuffer.put(buffer);
            // Presentation time and flags are both 0, so frames carry no timestamps and no
            // end-of-stream is ever signalled.
            encoder.queueInputBuffer(inputIndex, 0,
                    buffer.length,0, 0);
        }

        int outputIndex;
        ByteBuffer outputBuffer;
        ByteBuffer[] outputBuffers = encoder.getOutputBuffers();
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // One input can yield zero or several outputs; the loop drains whatever is ready within
        // the timeout.
        outputIndex = encoder.dequeueOutputBuffer(bufferInfo,
                TIME_OUT);
        // Any negative index, such as try-again-later or a format change, ends the drain; leftover
        // output is picked up on the next call.
        while (!isHalted && outputIndex >= 0) {
            outputBuffer = outputBuffers[outputIndex];
            // Seven header bytes are reserved at the front, and the codec payload is copied in
            // after them.
            byte[] data = new byte[bufferInfo.size+7];
            addADTStoPacket(data, bufferInfo.size+7);
            outputBuffer.get(data,7,bufferInfo.size);
            play ( audioID,data.length,data );
            if(save && mOutput != null){
                mOutput.write (data  );
            }
            // The buffer must go back to the codec, or it runs out of output buffers.
            encoder.releaseOutputBuffer(outputIndex, false);
            outputIndex = encoder.dequeueOutputBuffer(bufferInfo,TIME_OUT);
        }
    }

    /**
     * 添加ADTS头
     *
     * @param packet
     * @param packetLen
     */
    private void addADTStoPacket(byte[] packet, int packetLen) {
        int profile = 2; // AAC LC
        // 采样率下标
        int freqIdx = 4;  // 4: 44100Hz
        // Maps the sample rate to the ADTS sampling-frequency index; rates not listed keep index
        // 4.
        switch (sampleRate){
            case  7350:
                freqIdx = 12;
                break;
            case 8000:
                freqIdx = 11;
                break;
            case 11025:
                freqIdx = 10;
                break;
            case 12000:
                freqIdx =9;
                break;
            case 16000:
                freqIdx = 8;
                break;
            case 22050:
                freqIdx = 7;
                break;
            case 24000:
                freqIdx = 6;
                break;
            case 32000:
                freqIdx = 5;
                break;
            case 44100:
                freqIdx = 4;
                break;
            case 48000:
                freqIdx = 3;
                break;
            case 64000:
                freqIdx = 2;
                break;
            case 88200:
                freqIdx = 1;
                break;
            case 96000:
                freqIdx = 0;
                break;
        }
        int chanCfg = channelCount; // 声道
        // ADTS sync word with MPEG-2 and no CRC, so the header is always 7 bytes.
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF9;
        packet[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2)
                + (chanCfg >> 2));
        // packetLen is the total frame length, header included, split into 13 bits across bytes
        // 3–5; for a 100-byte payload, packetLen 107 gives byte 4 = 13 and byte 5 = 3<<5 + 0x1F =
        // 127.
        packet[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
        packet[4] = (byte) ((packetLen & 0x7FF) >> 3);
        packet[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }

    /**
     * Order: the stop callback is notified first, then the codec is stopped and released, then any
     * open output file is flushed and closed.
     */
    private void release(){
        stop(audioID);
        try {
            if(encoder != null){
                encoder.stop ();
                encoder.release ();
                encoder = null;
            }
        }catch (Exception e){
            e.printStackTrace ();
        }
        if(mOutput != null){
            try {
                mOutput.flush ();
                mOutput.close ();
            } catch (IOException e) {
                e.printStackTrace ();
            }
            mOutput = null;
        }
    }

    /**
     * Called from setAudioParams with the new values.
     */
    public abstract void info(int sampleRate, int pcmEncoding, int channelCount);
    /**
     * Called on the encoder thread once per encoded frame; buf is a new array that includes the
     * ADTS header.
     */
    public abstract void play(String audioID,int bufSize,byte[] buf);
    public abstract void stop(String audioID);
    public abstract void pause(String audioID);
}
