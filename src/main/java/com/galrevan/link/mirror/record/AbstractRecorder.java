/*
 * Encodes video drawn onto a codec input surface and hands the results to subclasses. startup
 * builds the encoder and starts a worker thread. That thread loops while isRecording is set: it
 * idles while paused, can redraw through MyEglHelper at a fixed interval, and drains encoder
 * output on each pass. An output format change yields codec header bytes for applyHead. Each
 * output buffer is copied to applyFrame and, when saving is on, also written to an MP4 muxer. play
 * and pause toggle the pause flag, and shutdown ends the loop, after which the worker thread
 * releases everything and signals releaseOk and then the optional callback.
 */
package com.galrevan.link.mirror.record;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.galrevan.link.mirror.RecorderCallback;
import com.galrevan.link.mirror.record.opengl.MyEglHelper;
import com.galrevan.link.utils.CommonByteUtil;
import com.galrevan.link.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lie.assist.xlog.XLog;

public abstract class AbstractRecorder implements IRecordControl {

    /**
     * Size of the encoder and of any virtual display a subclass creates; it defaults to 1920x720
     * unless a RecordParam supplies it.
     */
    protected int width;
    protected int height;
    private int bitRate;
    /**
     * Only sets the redraw interval ifs; the encoder format is always given a frame rate of 60
     * regardless.
     */
    private int frameRate;
    private String mime;
    // 编码
    private MediaCodec mMediaCodec;
    // 输出
    private MediaMuxer mMediaMuxer;
    //轨道
    private int videoTrack;
    // 是否正在编码中
    private volatile boolean isRecording;
    // 是否正在暂停
    private volatile boolean isPause;
    /**
     * Reused for every dequeueOutputBuffer call; it carries the flags, offset and size of the
     * buffer just dequeued.
     */
    private MediaCodec.BufferInfo mBufferInfo;
    // 线程池
    private ExecutorService mExecutorService;
    /**
     * Built on the encoder surface only when frame control is on; its draw() runs before each
     * drain.
     */
    private MyEglHelper myEglHelper;
    // 表面
    private Surface mSurface;

    /**
     * Cached from isFrameControl() inside the constructor, before subclass fields are assigned, so
     * an override must not rely on subclass fields.
     */
    private boolean isFrameControl;
    // 时间间隔
    private int ifs;
    /**
     * Microseconds that dequeueOutputBuffer waits for output before returning
     * INFO_TRY_AGAIN_LATER.
     */
    private static final int TIMEOUT = 200;

    protected String TAG;
    private RecorderCallback callback;
    private byte[] sps; // sps
    private byte[] pps; // pps
    /**
     * sps followed by pps, sent as one AVC header.
     */
    private byte[] headData; // sps + pps
    /**
     * The whole HEVC csd-0 buffer, sent unchanged as the header.
     */
    private byte[] vsp;//hevc

    /**
     * The defaults apply only when param is null; a non-null param replaces all five values, mime
     * included.
     */
    public AbstractRecorder(RecordParam param) {
        //记录类名
        TAG = getClass().getSimpleName();
        // getSimpleName is empty for anonymous subclasses, so the superclass name is used for logs
        // and the file path.
        if (TextUtils.isEmpty(TAG) && getClass().getSuperclass() != null) {
            TAG = getClass().getSuperclass().getSimpleName();
        }

        width = 1920;
        height = 720;
        bitRate = 4000000;
        frameRate = 20;
        mime = MediaFormat.MIMETYPE_VIDEO_AVC;
        videoTrack = -1;
        isRecording = false;
        isPause = true;

        if (param != null) {
            width = param.width;
            height = param.height;
            bitRate = param.bitRate;
            frameRate = param.frameRate;
            mime = param.mime;
        }

        // When saving, output goes to a timestamped file under external storage; if the file or
        // muxer cannot be created, mMediaMuxer stays null and encoding continues without a file.
        if (isSave()) {
            SimpleDateFormat mFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
            File saveDir = new File(Environment.getExternalStorageDirectory().getPath()
                    + "/AbstractRecorder/" + TAG + File.separator +
                    mFormat.format(new Date()) + "-" + width + "x" + height + ".mp4");
            if (FileUtil.createFile(saveDir.getAbsolutePath(), true)) {
                try {
                    // 创建混合器
                    mMediaMuxer = new MediaMuxer(saveDir.getAbsolutePath(),
                            MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        isFrameControl = isFrameControl();
        XLog.d(TAG + " isFrameControl " + isFrameControl);
    }

    /**
     * 是否保存录屏文件到sd卡
     */
    protected abstract boolean isSave();

    /**
     * 是否帧率控制
     */
    protected abstract boolean isFrameControl();

    /**
     * 当需要设置surface到显示器
     */
    protected abstract void applySurface(Surface surface);

    /**
     * 当有关键帧
     */
    protected abstract void applyHead(byte[] head);

    /**
     * 当有编码好的数据
     */
    protected abstract void applyFrame(byte[] frame);

    /**
     * 当释放完成
     */
    protected abstract void releaseOk();

    /**
     * 开始编码
     */
    private void startRecord() {
        // The encoder and its surface must exist before the loop starts draining.
        prepareEncode();
        isRecording = true;
        // A new pool is created for each start, and the loop holds one of its threads until
        // shutdown.
        mExecutorService = Executors.newCachedThreadPool();
        mExecutorService.execute(() -> {
            while (isRecording) {
                // isPause starts true, so nothing is drawn or drained until play clears it.
                if (isPause) {
                    SystemClock.sleep(10);
                    continue;
                }
                // The loop sleeps first and then redraws, so each pass takes ifs plus the drain
                // time.
                if (isFrameControl && ifs > 0) {
                    SystemClock.sleep(ifs);
                    if (myEglHelper != null) {
                        myEglHelper.draw();
                    }
                }
                encodeVideo();
            }
            // Runs on the worker thread only after shutdown clears isRecording, so callers learn
            // of completion only through releaseOk and the callback.
            release();
        });
    }

    /**
     * 释放相关的资源
     */
    protected void release() {
        // An exception here skips the remaining cleanup steps in this block, but releaseOk and the
        // callback still run.
        try {
            if (mMediaMuxer != null) {
                if (videoTrack >= 0) {
                    mMediaMuxer.stop();
                }
                mMediaMuxer.release();
            }
            mMediaCodec.stop();
            mMediaCodec.release();
            mExecutorService.shutdown();
            if (myEglHelper != null) {
                myEglHelper.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseOk();
        if (callback != null) {
            callback.releaseOk();
        }
    }

    /**
     * 设置编码需要的配置
     * 编码格式 COLOR_FormatSurface
     * 视频宽高
     */
    private void prepareEncode() {
        // COLOR_FormatSurface makes the encoder read frames from the input surface created below
        // rather than from queued buffers.
        MediaFormat mEncodeFormat = MediaFormat.createVideoFormat(mime, width, height);
        mEncodeFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        mEncodeFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        mEncodeFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
        mEncodeFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 60);
        mEncodeFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10); //I帧间隔 (s)
        try {
            //视频类型
            mMediaCodec = MediaCodec.createEncoderByType(mime);
        } catch (IOException e) {
            XLog.e(TAG + " createEncoderByType failed: " + e.getMessage());
        }
        mBufferInfo = new MediaCodec.BufferInfo();
        // MediaCodec requires configure, then createInputSurface, then start, in that order.
        mMediaCodec.configure(mEncodeFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // surface 是输入的数据
        mSurface = mMediaCodec.createInputSurface();
        // 启动
        mMediaCodec.start();
        // With frame control, MyEglHelper sits between the encoder surface and the subclass, and
        // its callback passes a surface to applySurface; otherwise the subclass receives the
        // encoder surface directly.
        if (isFrameControl) {
            // Integer milliseconds between redraws: frameRate 20 gives 50 and frameRate 30 gives
            // 33, while frameRate 0 throws ArithmeticException.
            ifs = 1000 / frameRate;
            XLog.d(TAG + " ifs: " + ifs);
            myEglHelper = new MyEglHelper(mSurface, width, height, isGrey());
            myEglHelper.setCallback(this::applySurface);
            myEglHelper.init();
        } else {
            applySurface(mSurface);
        }
    }

    /**
     * Handles at most one output buffer per call, waiting up to TIMEOUT; any exception is caught,
     * and the next loop pass simply tries again.
     */
    private void encodeVideo() {
        int index = -1;
        try {
            index = mMediaCodec.dequeueOutputBuffer(mBufferInfo, TIMEOUT);
            // The codec's header data is taken at the output format change, before any frame is
            // sent.
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                resetOutputFormat();
            } else if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                SystemClock.sleep(10);
            } else if (index >= 0) {
                ByteBuffer outputBuffer;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    outputBuffer = mMediaCodec.getOutputBuffer(index);
                } else {
                    outputBuffer = mMediaCodec.getOutputBuffers()[index];
                }
                // A codec-config buffer is not sent as a frame because its size is zeroed; when
                // saving, this is where the muxer track is added and the muxer started, once only,
                // since videoTrack then stays non-negative.
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    mBufferInfo.size = 0;
                    if (null != mMediaMuxer) {
                        if (videoTrack < 0) {
                            videoTrack = mMediaMuxer.addTrack(mMediaCodec.getOutputFormat());
                            mMediaMuxer.start();
                        }
                    }
                }
                // Position and limit bound the valid bytes, so both the muxer write and the copy
                // see only offset to offset+size.
                if (mBufferInfo.size != 0) {
                    // 正式开始
                    outputBuffer.position(mBufferInfo.offset);
                    outputBuffer.limit(mBufferInfo.offset + mBufferInfo.size);

                    if (null != mMediaMuxer) {
                        mMediaMuxer.writeSampleData(videoTrack, outputBuffer, mBufferInfo);
                    }
                    byte[] buf = new byte[mBufferInfo.size];
                    outputBuffer.get(buf);
                    applyFrame(buf);
                }
                // Every dequeued index is returned to the codec, config buffers included, so the
                // encoder keeps free output buffers.
                mMediaCodec.releaseOutputBuffer(index, false);
            }
        } catch (Exception e) {
            XLog.e(TAG + " encodeVideo Exception: " + e);
            if (index >= 0) {
                try {
                    mMediaCodec.releaseOutputBuffer(index, false);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Only AVC and HEVC produce a header; any other mime sends none.
     */
    private void resetOutputFormat() {
        if (MediaFormat.MIMETYPE_VIDEO_AVC.equals(mime)) {
            addSpsPps();
        } else if (MediaFormat.MIMETYPE_VIDEO_HEVC.equals(mime)) {
            addVpsSpsPps();
        }
    }

    /**
     * AVC carries SPS in csd-0 and PPS in csd-1, each copied whole by capacity; a null buffer
     * leaves the earlier value in place, so a header is sent only once both are known.
     */
    private void addSpsPps() {
        MediaFormat mediaFormat = mMediaCodec.getOutputFormat();
        ByteBuffer spsb = mediaFormat.getByteBuffer("csd-0");
        ByteBuffer ppsb = mediaFormat.getByteBuffer("csd-1");

        if (spsb != null) {
            sps = new byte[spsb.capacity()];
            spsb.get(sps, 0, sps.length);
            XLog.d(TAG + " sps is " + Arrays.toString(sps));
        }
        if (ppsb != null) {
            pps = new byte[ppsb.capacity()];
            ppsb.get(pps, 0, pps.length);
            XLog.d(TAG + " pps is " + Arrays.toString(pps));
        }
        if (sps != null && pps != null) {
            headData = CommonByteUtil.mergeByteArray(sps, pps);
            if (headData != null) {
                XLog.d(TAG + " send sps pps headData " + headData.length);
                applyHead(headData);
            }
        }
    }

    /**
     * HEVC carries VPS, SPS and PPS together in csd-0, so the whole buffer serves as the header.
     */
    private void addVpsSpsPps() {
        MediaFormat mediaFormat = mMediaCodec.getOutputFormat();
        ByteBuffer csd = mediaFormat.getByteBuffer("csd-0");
        if (csd != null) {
            vsp = new byte[csd.capacity()];
            csd.get(vsp, 0, vsp.length);
            XLog.d(TAG + " vsp is " + Arrays.toString(vsp));
            if (vsp != null) {
                XLog.d(TAG + " send vsp headData " + vsp.length);
                applyHead(vsp);
            }
        }
    }

    /**
     * 是否使用灰色填充
     */
    protected boolean isGrey() {
        // Read only in prepareEncode, and only when frame control creates MyEglHelper.
        return false;
    }

    public void setRecorderCallback(RecorderCallback callback) {
        // Optional; it fires at the end of release, after the subclass releaseOk.
        this.callback = callback;
    }

    // ----------------------生命周期-------------------------------

    /**
     * 开始录制
     */
    public void startup() {
        // Leaves the recorder paused, so play must follow before any output appears.
        startRecord();
    }

    /**
     * 停止暂停状态
     */
    public void play() {
        // Requests a sync frame before resuming, so the first frame after the resume is a key
        // frame.
        setIF();
        isPause = false;
    }

    /**
     * 暂停状态
     */
    public void pause() {
        isPause = true;
    }

    /**
     * 关闭录制
     * 释放监听
     */
    public void shutdown() {
        // Only clears the flag; release happens later on the worker thread once the loop sees it.
        isRecording = false;
    }

    public void setIF() {
        try {
            // No request is made below API level M or before startup has created the encoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mMediaCodec != null) {
                Bundle params = new Bundle();
                params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
                mMediaCodec.setParameters(params);
            }
        } catch (Exception e) {
            XLog.e(TAG + " setIF " + "Exception: " + e);
        }
    }

}
