/*
 * Plays a video that arrives as a series of downloaded segment files, with its sound handled
 * separately through AudioManager's TV audio path. In the MediaPlayer path, setUrl resets state
 * and registers fileAddListener. Each file added is queued into one multi-file data source, and
 * the first file also prepares a muted MediaPlayer. play() starts a PlayThread that waits for
 * preparation, then starts a CheckDurationThread that moves the TV audio to the next file as
 * playback crosses cumulative segment durations. In the MediaCodec path, UnifyThread polls one
 * segment at a time, runs a VideoThread on it and waits on unifyLock until break2Next wakes it.
 * The shared flags interrupted and isPlaying, and the field currentPosition, tie these threads to
 * the public controls.
 */
package com.galrevan.autolink.dlna.player;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.dlna.download.DownloadManager;
import com.galrevan.autolink.dlna.download.DownloadTask;
import com.galrevan.autolink.dlna.download.TsBean;
import com.helper.logging.Logcat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class VideoPlayer {

    private static final String TAG = "VideoPlayer";
    private Surface surface;
    private IPlayerCallBack callBack;
    private String filePath;
    /**
     * Volatile because the decode loops, sleepRender and StateInterface read it from other threads
     * while play and pause write it.
     */
    private volatile boolean isPlaying;
    /**
     * Set by seekTo, and cleared by play, stop, or a VideoThread once its decoder is ready.
     */
    private boolean isSeeking;
    /**
     * Monitor that UnifyThread waits on for each segment; break2Next notifies it once when that
     * segment's decoding ends or fails.
     */
    private Object unifyLock = new Object();
    /**
     * Derived in sleepRender as the segment start plus the frame's presentation time, clamped to
     * the segment end, so it shares the units of start and end.
     */
    private int currentPosition = 0;
    /**
     * index, start and end hold the values of the segment most recently taken by getNextPath.
     */
    private int index = 0;
    private int start = 0;
    private int end = 0;

    /**
     * Taken from the DownloadManager singleton when the player is built, so every player works
     * against that task.
     */
    private DownloadTask downloadTask = DownloadManager.instance().taskInstance();
    private PlayThread playThread;
    private UnifyThread unifyThread;

    //解码器出入队超时时间（微秒）
    private static final long TIMEOUT_US = 10000;
    /**
     * Subtracted from elapsed wall-clock time in sleepRender and reset to 0 at the start of each
     * segment; pauseCurrentTime holds the wall-clock moment of the last pause.
     */
    private long pauseTime = 0;
    private long pauseCurrentTime = 0;

    public VideoPlayer(Surface surface) {
        this.surface = surface;
    }

    public VideoPlayer(Surface surface, String filePath) {
        this.surface = surface;
        this.filePath = filePath;
    }

    /**
     * initParam must run before the new URL is passed on, so the old player is released and the
     * path and duration lists are empty before fileAdd callbacks start arriving.
     */
    public void setUrl(String url) {
        initParam();
        //开始请求resource
        downloadTask.setUrl(url,fileAddListener);
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setCallBack(IPlayerCallBack callBack) {
        this.callBack = callBack;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isSeeking() {
        return isSeeking;
    }

    /**
     * Each call starts a fresh PlayThread, which retries until play1 has prepared the MediaPlayer.
     */
    public void play() {
        Logcat.e("202AudioTest", "VideoPlayer>>>play");
        AudioManager.getInstance().start();
        isSeeking = false;
        isPlaying = true;
        playThread = new PlayThread();
        playThread.start();
    }

    /**
     * The MediaCodec loops keep looping but skip decoding while isPlaying is false; the
     * MediaPlayer, if one exists, is paused directly.
     */
    public void pause() {
        AudioManager.getInstance().pause();
        isPlaying = false;
        pauseCurrentTime = System.currentTimeMillis();
        if (mediaPlayer!=null){mediaPlayer.pause();}
    }

    public int getCurrentPosition() {
        MediaPlayer player = mediaPlayer;
        if (player != null && isPrepared) {
            return player.getCurrentPosition();
        }
        return currentPosition;
    }

    public int getDuration() {
        return downloadTask.getDuration();
    }

    /**
     * Setting interrupted makes the decode loops and sleepRender exit, and break2Next then
     * releases the decoder and extractor; only after that is the seek passed to the download task.
     */
    public void seekTo(int pos) {
        isSeeking = true;
        // 在seek时，应当释放解码器和分离器，之后再重新创建  释放交由循环中完成
        AudioManager.getInstance().stop("",null);
        //中断播放线程
        interrupted = true;
        //调用接口顺序进行相关操作
        downloadTask.seekTo(pos);
    }

    /**
     * UnifyThread is stopped with both its flag and an interrupt: the interrupt ends its wait on
     * unifyLock, and the cleared flag keeps it from starting another segment.
     */
    public void stop() {
        isSeeking = false;
        AudioManager.getInstance().stop("",null);
        if (unifyThread != null) {
            unifyThread.stopRun();
            unifyThread.interrupt();
            unifyThread = null;
        }
        pause();
        interrupted = true;
    }

    /**
     * Releases the surface and the MediaPlayer; decoders are not touched here.
     */
    public void release() {
        stopCheckDuration();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        surface.release();
    }


    /**
     * Shared cancel flag for the decode and render loops; UnifyThread.play clears it before each
     * new segment.
     */
    private volatile boolean interrupted = false;

    private class UnifyThread extends Thread {
        private volatile boolean running = true;
        @Override
        public void run() {
            // Each pass plays one segment; Thread.interrupted also clears the interrupt status it
            // checks.
            while (running && !Thread.interrupted()) {
                play();
            }
        }
        private void play() {
            // Does not return until the download task yields a segment, and it updates filePath,
            // start and end first.
            getNextPath();
            interrupted = false;
            // 在开始播放视频的同时开启相应的TV音频
            AudioManager.getInstance().setTVAudioPath("", filePath, stateInterface);
            // The VideoThread must always end in break2Next, or the wait below is never released.
            new VideoThread().start();
            synchronized (unifyLock) {
                try {
                    unifyLock.wait();
                    //这里等待，VideoThread里面的线程都执行完了
                    // 最终还是回到VideoThread里面的break2Next中，
                    //那里notify了
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        public void stopRun() {
            running = false;
        }
    }

    /**
     * Decodes the video track of the current filePath straight onto the surface, pacing frames by
     * presentation time, and every exit path calls break2Next so UnifyThread resumes.
     */
    private class VideoThread extends Thread {
        @Override
        public void run() {
            // Still calls break2Next so the waiting UnifyThread is woken even though nothing is
            // decoded.
            if (surface == null || !surface.isValid()) {
                Log.e(TAG, "surface invalid!");
                break2Next(null, null);
                return;
            }
            //初始化视频解码器，分离器
            MediaCodec video_codec = null;
            MediaExtractor videoExtractor = new MediaExtractor();
            try {
                //设置要播放的路径
                Log.i(TAG, "filePath: " + filePath);
                videoExtractor.setDataSource(filePath);
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(TAG, "setDataSource Exception: " + e);
                break2Next(null, null);
                return;
            }

            //选video_codec通道
            int trackIndex = getMediaTrackIndex(videoExtractor, "video/");
            Log.i(TAG, "videoTrackIndex: " + trackIndex);
            // getMediaTrackIndex returns -1 when no video track exists, which leaves video_codec
            // null and is handled below.
            if (trackIndex >= 0) {
                //找到了video通道，配置视频解码器
                MediaFormat mediaFormat = videoExtractor.getTrackFormat(trackIndex);
                //提供视频的总时长和视频宽高给UI
                int width = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                int height = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                float time = 0;
                try {
                    // KEY_DURATION is in microseconds; integer division happens before widening to
                    // float, so 10,000,000 µs becomes 10000 ms.
                    time = mediaFormat.getLong(MediaFormat.KEY_DURATION) / 1000;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Falls back to a prepared MediaPlayer's duration in milliseconds; time stays
                    // 0 if that also fails.
                    try {
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(filePath);
                        mediaPlayer.prepare();
                        time = mediaPlayer.getDuration();
                        mediaPlayer.release();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                Log.i(TAG, "VideoPlayer time: " + time);
                // callBack is used without a null check, so it must be set before a segment is
                // decoded.
                callBack.videoAspect(width, height, time);
                videoExtractor.selectTrack(trackIndex);
                try {
                    video_codec = MediaCodec.createDecoderByType(mediaFormat.getString(MediaFormat.KEY_MIME));
                    // Configuring with the surface lets releaseOutputBuffer(index, true) render
                    // frames directly without copying.
                    video_codec.configure(mediaFormat, surface, null, 0);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.i(TAG, "videoCodec configure: " + e);
                    video_codec = null;
                }
            }
            //解码器初始化失败
            if (video_codec == null) {
                Log.i(TAG, "MediaCodec null");
                break2Next(null, videoExtractor);
                return;
            }
            //Seek刷新数据
            if (isSeeking) {
                isSeeking = false;
            }
            // Position restarts at the segment start and advances in sleepRender.
            currentPosition = start;
            video_codec.start();
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            ByteBuffer[] mediaCodecBuffers = video_codec.getInputBuffers();
            boolean videoInputEos = false;
            // Wall-clock baseline that sleepRender compares presentation times against.
            long startMs = System.currentTimeMillis();
            Log.d(TAG, "TV startMs: " + startMs);
            pauseTime = 0;
            // 如果当前暂停，下面的代码也是执行的，所以需要赋值真正的暂停时间点
            if (isPlaying) {
                pauseCurrentTime = 0;
            } else {
                pauseCurrentTime = startMs;
            }
            while (true) {
                if (interrupted || Thread.interrupted()) {
                    break;
                }
                // While paused, the loop repeats this check without touching the decoder.
                if (!isPlaying) {
                    continue;
                }
                if (!videoInputEos) {
                    // Input is fed until the extractor signals end of stream; after that the loop
                    // only drains output.
                    videoInputEos = putBufferToCoder(videoExtractor, video_codec, mediaCodecBuffers);
                }

                // Waits at most TIMEOUT_US (10 ms) for a decoded frame.
                int outIndex = video_codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
                Log.i(TAG, "dequeue OutputBuffer: " + outIndex);
                switch (outIndex) {
                    case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                        Log.d(TAG, "output buffers changed");
                        break;
                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                        Log.d(TAG, "format changed");
                        break;
                    case MediaCodec.INFO_TRY_AGAIN_LATER:
                        Log.d(TAG, "超时");
                        break;
                    default:
                            // The frame is sent to the surface first, then sleepRender holds the
                            // loop until its time has come before the next one is taken.
                            video_codec.releaseOutputBuffer(outIndex, true);
                            Log.i(TAG, "release OutputBuffer");
                            long presentationTimeMs = bufferInfo.presentationTimeUs / 1000;
                            //渲染等待，音视频同步
                            sleepRender(presentationTimeMs, startMs);
                        break;
                }

                // The end-of-stream flag on an output buffer means every frame was drained, so the
                // position is pinned to the segment end.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    Log.i(TAG, "buffer stream end");
                    currentPosition = end;
                    break;
                }
            }
            // Reached after every loop exit, including interruption, so resources are always
            // released and UnifyThread is woken.
            break2Next(video_codec, videoExtractor);
        }

    }

    /**
     * Decodes the first audio track of filePath and writes the PCM output into a streaming
     * AudioTrack, stopping on the same interrupted and isPlaying flags as the video loop.
     */
    private class AudioThread extends Thread {

        private AudioTrack audioTrack;
        private int audioInputBufferSize;

        @Override
        public void run() {
            //创建音频分离器
            MediaExtractor audioExtractor = new MediaExtractor();
            try {
                audioExtractor.setDataSource(filePath);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            //音频的解码器，需要等待获取到音频信息后，解码器配置完成才有
            MediaCodec audio_codec = null;
            //选audio_codec通道
            int trackCount = audioExtractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = audioExtractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                Log.e("AudioPlayer", "AudioThread: " + format.toString());
                // Only the first track whose MIME type starts with audio/ is used; the loop breaks
                // after it.
                if (mime.startsWith("audio/")) {
                    //找到了audio的通道
                    audioExtractor.selectTrack(i);
                    //采样通道
                    int audioChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    //采样率
                    int audioSampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    // Any channel count other than 1 is treated as stereo, for both the minimum
                    // buffer size and the AudioTrack.
                    audioInputBufferSize = AudioTrack.getMinBufferSize(audioSampleRate,
                            audioChannels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
                    //音频播放器，用于播放解码后的音频数据
                    audioTrack = new AudioTrack(android.media.AudioManager.STREAM_MUSIC, audioSampleRate,
                            audioChannels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO,
                            AudioFormat.ENCODING_PCM_16BIT, audioInputBufferSize, AudioTrack.MODE_STREAM);
                    audioTrack.play();
                    Log.i("AudioPlayer", "audio play");
                    try {
                        audio_codec = MediaCodec.createDecoderByType(mime);
                        audio_codec.configure(format, null, null, 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
            //解码器初始化失败
            if (audio_codec == null) {
                Log.i("AudioPlayer", "audio decoder null");
                return;
            }
            //开始audio_codec
            audio_codec.start();
            // The copy buffer starts at the decoder's output capacity, falls back to the
            // AudioTrack minimum if that is not positive, and grows below whenever a frame is
            // larger.
            int mAudioOutBufSize = audio_codec.getOutputBuffers()[0].capacity();
            if (mAudioOutBufSize <= 0) {
                mAudioOutBufSize = audioInputBufferSize;
            }
            byte[] mAudioOutTempBuf = new byte[mAudioOutBufSize];
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            ByteBuffer[] mediaCodecBuffers = audio_codec.getInputBuffers();
            ByteBuffer[] outputBuffers = audio_codec.getOutputBuffers();
            boolean isEOS = false;
            while (true) {
                //Seek 中断播放
                if (interrupted || Thread.interrupted()) {
                    break;
                }
                if (!isPlaying) {
                    continue;
                }
                if (!isEOS) {
                    isEOS = putBufferToCoder(audioExtractor, audio_codec, mediaCodecBuffers);
                }
                int outIndex = audio_codec.dequeueOutputBuffer(info, TIMEOUT_US);
                switch (outIndex) {
                    case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                        // The array must be fetched again after this event, or later indices would
                        // point into the old buffers.
                        outputBuffers = audio_codec.getOutputBuffers();
                        Log.i("AudioPlayer", "output buffers changed");
                        break;
                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                        Log.i("AudioPlayer", "format changed");
                        break;
                    case MediaCodec.INFO_TRY_AGAIN_LATER:
                        Log.i("AudioPlayer", "超时");
                        break;
                    default:
                        // 释放outputBuffer
                        ByteBuffer outBuf = outputBuffers[outIndex];
                        if (info.size > 0) {
                            if (mAudioOutTempBuf.length < info.size) {
                                mAudioOutTempBuf = new byte[info.size];
                            }
                            outBuf.position(0);
                            outBuf.get(mAudioOutTempBuf, 0, info.size);
                            outBuf.clear();
                            if (audioTrack != null) {
                                audioTrack.write(mAudioOutTempBuf, 0, info.size);
                            }
                        }
                        // Released with render false, because the data was already copied into the
                        // AudioTrack.
                        audio_codec.releaseOutputBuffer(outIndex, false);
                        break;
                }

                // All decoded frames have been rendered, we can stop playing now
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    Log.i("AudioPlayer", "buffer stream end");
                    break;
                }
            }
            audio_codec.stop();
            audio_codec.release();
            audioExtractor.release();
            audioTrack.stop();
            audioTrack.release();
        }
    }

    // 放数据
    private boolean putBufferToCoder(MediaExtractor extractor, MediaCodec decoder,
                                     ByteBuffer[] mediaCodecBuffers) {
        // Returns true only on the call that queues end of stream; if no input buffer frees up
        // within TIMEOUT_US it returns false with nothing queued, so callers simply call again.
        boolean isMediaExtractorEOS = false;
        int inputIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
        if (inputIndex >= 0) { //当输入缓冲区有效时,就是>=0
            ByteBuffer inputBuffer = mediaCodecBuffers[inputIndex];
            int sampleSize = extractor.readSampleData(inputBuffer, 0); //将一部分视频数据读取到inputbuffer中,大小为sampleSize
            // A negative size means the extractor has no samples left, so an empty buffer flagged
            // end-of-stream is queued to make the decoder flush and report end of stream on
            // output.
            if (sampleSize < 0) { //小于0 代表所有数据已读取完成
                decoder.queueInputBuffer(inputIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                isMediaExtractorEOS = true;
                Log.i(TAG, "putBufferToCoder media eos");
            } else {
                //通知MediaDecode解码刚刚传入的数据
                decoder.queueInputBuffer(inputIndex, 0, sampleSize, extractor.getSampleTime(), 0);
                //读取下一帧数据
                extractor.advance();
            }
        }
        return isMediaExtractorEOS;
    }

    // 解格式
    private int getMediaTrackIndex(MediaExtractor videoExtractor, String type) {
        // Returns the index of the first track whose MIME type starts with type, or -1 if none
        // match.
        int trackIndex = -1;
        for (int i = 0; i < videoExtractor.getTrackCount(); i++) {
            MediaFormat format = videoExtractor.getTrackFormat(i);
            String mine = format.getString(MediaFormat.KEY_MIME);
            if (mine.startsWith(type)) {
                trackIndex = i;
                break;
            }
        }
        return trackIndex;
    }

    // 渲染等待，音视频同步
    private void sleepRender(long audioOutputTimeMs, long startMs) {
        // Polls every 10 ms until the frame's time has passed since startMs, net of pauseTime, or
        // until interrupted.
        while (true) {
            if (interrupted) {
                break;
            }
            if (audioOutputTimeMs <= System.currentTimeMillis() - startMs - pauseTime) {
                break;
            }
            //这里使用系统休眠，而不是Thread.sleep线程休眠
            SystemClock.sleep(10);
        }
        // Worked case: with start 30000 and end 40000, a 4000 ms frame gives 34000, while a 12000
        // ms frame would give 42000 and is clamped to 40000.
        currentPosition = start + (int) audioOutputTimeMs < end ? start + (int) audioOutputTimeMs : end;
    }

    /**
     * Errors from stopping or releasing are swallowed so the notify below always runs.
     */
    private void break2Next(MediaCodec video_codec, MediaExtractor videoExtractor) {
        if (video_codec != null) {
            try {
                video_codec.stop();
                video_codec.release();
            } catch (Exception e) {

            }
        }
        if (videoExtractor != null) {
            try {
                videoExtractor.release();
            } catch (Exception e) {

            }
        }
        //一个视频播放完了，通知进行下一个视频的播放
        synchronized (unifyLock) {
            unifyLock.notify();
        }
    }


    /**
     * Calls poll repeatedly until it returns a segment; a segment with an empty path is still
     * consumed but leaves filePath unchanged.
     */
    private void getNextPath() {
        boolean flag = true;
        do {
            if (downloadTask!=null){
                TsBean tsBean = downloadTask.poll();
                if (tsBean != null) {
                    index = tsBean.getIndex();
                    start = tsBean.getStart();
                    end = tsBean.getEnd();
                    String path = tsBean.getPath();

                    if (!TextUtils.isEmpty(path)) {
                        Log.e(TAG, "LocalTsList index: " + index);
                        setFilePath(path);
                    }
                    flag = false;
                }
            }
        } while (flag);
    }





    //TV音频使用
    public interface StateInterface {
        /**
         * @return 当前是否正在播放
         */
        boolean isPlaying();
    }

    //resource请求使用
    public interface FileAddListener{
        /**
         * 当有新文件添加时
         */
        void fileAdd();

        /**
         * The listener below answers this by marking the multi-file data source as complete.
         */
        void fileAllAdd();
    }

    /**
     * Builds a muted MediaPlayer over all files added so far; sound comes from the TV audio path
     * instead. isPrepared turns true only if prepare succeeds, and PlayThread waits for it.
     */
    public void play1() {
        mediaPlayer=new MediaPlayer();
        mediaPlayer.setVolume(0,0);
        mediaPlayer.setSurface(surface);
        filesDataSource = new FilesDataSource(filePaths);
        mediaPlayer.setDataSource(filesDataSource);
        try {
            mediaPlayer.prepare();
            isPrepared = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created once in play1 from filePaths; later files are appended through addFile.
     */
    private FilesDataSource filesDataSource;
    private MediaPlayer mediaPlayer;
    /**
     * True until the first file arrives, which decides whether fileAdd builds the player or
     * appends to it.
     */
    private boolean isFirstFileAdd = true;
    private ArrayList<String> filePaths = new ArrayList<>();
    private boolean isPrepared = false;

    /**
     * Clearing checkDuration ends a running CheckDurationThread loop; the player is stopped and
     * released, and the path and duration lists are emptied so indices restart at 0.
     */
    private void initParam() {
        stopCheckDuration();
        if (mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isFirstFileAdd = true;
        isPrepared = false;
        synchronized (durations) {
            filePaths.clear();
            durations.clear();
        }
    }

    private void stopCheckDuration() {
        checkDuration = false;
        if (checkDurationThread != null) {
            try {
                checkDurationThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            checkDurationThread = null;
        }
    }

    /**
     * Checks every 100 ms until the player exists and is prepared, then starts it.
     */
    private class PlayThread extends Thread{

        @Override
        public void run() {
            start1();
        }

        private void start1(){
            while (mediaPlayer==null|| !isPrepared){
                SystemClock.sleep(100);
            }
            //开启播放
            mediaPlayer.start();
            // The flag is set before the thread starts, otherwise its loop would end at once.
            checkDuration = true;
            if (checkDurationThread == null || !checkDurationThread.isAlive()) {
                checkDurationThread = new CheckDurationThread();
                checkDurationThread.start();
            }
        }
    }

    /**
     * Keeps a running total of segment durations. For example, with durations 10000 and 8000,
     * position 10001 moves the TV audio to file 1 and raises the boundary to 18000.
     */
    class CheckDurationThread extends Thread{
        @Override
        public void run() {
            // Reads the first segment's duration, so at least one fileAdd must have completed
            // first.
            int totalDurantion;
            synchronized (durations) {
                totalDurantion = durations.get(0);
            }
            int index = 0;
            while (checkDuration){
                if (mediaPlayer.isPlaying()){
                    //获取当前播放位置
                    int position = mediaPlayer.getCurrentPosition();
                    if (position>totalDurantion){
                        // Past the last known file, the index stays put and is only logged
                        // until more durations arrive.
                        synchronized (durations) {
                            if (index + 1 < filePaths.size()){
                                index++;
                                AudioManager.getInstance().setTVAudioPath("", filePaths.get(index), stateInterface);
                                totalDurantion += durations.get(index);
                            } else {
                                Log.e("qwe","index ："+index+"/"+filePaths.size());
                            }
                        }
                    }
                } else {
                    SystemClock.sleep(10);
                }
            }
        }
    }

    //作用是控制CheckDurationThread循环 手动关闭
    private volatile boolean checkDuration = false;

    //存放视频时长
    private ArrayList<Integer> durations = new ArrayList<>();

    private CheckDurationThread checkDurationThread;

    //resource请求监听
    FileAddListener fileAddListener = new FileAddListener() {
        @Override
        public void fileAdd() {
            // poll is used without a null check, so a segment must be queued when this fires.
            String path = downloadTask.poll().getPath();

            MediaMetadataRetriever media = new MediaMetadataRetriever();
            media.setDataSource(path);
            String durationStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            synchronized (durations) {
                filePaths.add(path);
                // Appended after the path so filePaths and durations keep matching indices.
                durations.add(Integer.parseInt(durationStr));
            }
            // The first file reports its size and duration, starts the TV audio on itself and
            // builds the player; later files only extend the data source.
            if (isFirstFileAdd){
                String height = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String width = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                callBack.videoAspect(Integer.parseInt(width),Integer.parseInt(height),Integer.parseInt(durationStr));
                //设置tv音频
                AudioManager.getInstance().setTVAudioPath("", path, stateInterface);
                play1();
                isFirstFileAdd = false;
            } else {
                filesDataSource.addFile(path);
            }
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void fileAllAdd() {
            filesDataSource.setPathCompete();
        }
    };

    //TV音频使用
    private StateInterface stateInterface = new StateInterface() {
        @Override
        public boolean isPlaying() {
            return VideoPlayer.this.isPlaying();
        }
    };
}
