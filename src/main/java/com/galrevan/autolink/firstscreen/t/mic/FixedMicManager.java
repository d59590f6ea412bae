/*
 * Runs push-to-talk for a team journey through one shared instance. Talk buttons and queue views
 * register with it. Clicks and MicHandlerEvents become grab or release requests to TManager, and
 * journey events on the main thread refresh the state. getCurStatus derives the state from the
 * journey's speaker id and wait list, and setMicStatus draws it on every button, refreshes the
 * queue avatars and starts recording when this user speaks. Voice frames sent to the handler go to
 * TManager, and incoming VoiceDataEvent frames go to a PlayVoiceThread. Audio focus and volume
 * events follow isPlaying, and canRecord switches recording, playback and focus off.
 */
package com.galrevan.autolink.firstscreen.t.mic;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.t.audio.AudioHandler;
import com.galrevan.autolink.firstscreen.t.audio.MyMicrophoneInputStream;
import com.galrevan.autolink.firstscreen.t.audio.PlayVoiceThread;
import com.galrevan.autolink.firstscreen.t.bean.HandleVolume;
import com.galrevan.autolink.firstscreen.t.constants.Constants;
import com.galrevan.autolink.firstscreen.t.event.MicHandlerEvent;
import com.galrevan.autolink.firstscreen.t.event.ShareSuccessEvent;
import com.galrevan.autolink.firstscreen.t.util.ShareUtil;
import com.galrevan.autolink.firstscreen.t.util.TActivityManager;
import com.galrevan.autolink.firstscreen.t.view.FixedMicOrderView;
import com.galrevan.autolink.t.util.MicManagerControl;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.android.exoplayer2.util.Log;
import com.orhanobut.logger.Logger;
import com.t.event.JourneyEvent;
import com.t.event.VoiceDataEvent;
import com.t.manager.TManager;
import com.valtetia.im.protobuf.IMBaseDefine;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 对讲麦克风管理：抢麦状态、录音与语音播放
 */
public class FixedMicManager implements MicManagerControl.MicManagerInter{
    
    /**
     * The single instance is created lazily by getInstance and cleared by release, which also
     * unregisters it from the event bus.
     */
    private static FixedMicManager micManager;
    /**
     * Each order view gets the countdown progress every second and the list of speaker and queue
     * avatars on each status refresh.
     */
    private ArrayList<FixedMicOrderView> orderViews = new ArrayList<>(); //显示正等待人的view
    /**
     * Maps each talk button to its isAlwaysShow flag. hideMic hides only buttons whose flag is
     * false.
     */
    private Map<View, Boolean> micViews = new HashMap<>();         //发言按钮使用view
    /**
     * Holds the last applied state. FAIL is never stored here, so once the failure display ends
     * the buttons can be returned to this value.
     */
    private Status curStatus = Status.Free;

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds left for the current speaker, taken from the journey and decremented once per timer
     * tick. It can fall below zero, and the views then show zero progress.
     */
    private int talkExpiry = 0;
    private int micphoneTime;

    /**
     * Saved position. -1 for both coordinates means no position has been set, which isMoved
     * checks.
     */
    private int top = -1;
    private int left = -1;

    /**
     * Whether talk buttons should be visible. subscribeMicView reads it so that buttons registered
     * later match the current state.
     */
    private boolean isShow = false;

    /**
     * True while this manager holds audio focus for voice. setPlayMic acts only when the requested
     * value differs from it.
     */
    private boolean isPlaying = false;

    /**
     * Set by readyRecording and cleared by stopRecording. The prompt's completion listener starts
     * recording only if this is still set, so a stop during the prompt cancels the recording.
     */
    private boolean readyRecording = false;
    private boolean startSpeakingReady = false;

    /**
     * The recording task. While it is non-null, startRecording does not start a second recording
     * thread.
     */
    private AudioHandler audioHandler;
    /**
     * State from the previous setMicStatus call. It tells a WAIT-to-SPEAKING change, which plays
     * the ready prompt first, apart from other ways of becoming the speaker.
     */
    private Status lastStatus = Status.NORMAL;

    //语音播放线程类
    private PlayVoiceThread playVoiceThread;

    private AudioManager audioManager;

    /**
     * When false, recording, playback of incoming voice and audio focus changes are all skipped.
     * It is set through setCanRecord.
     */
    private boolean canRecord = true;
    /**
     * Handed to each AudioHandler. Any HANDLER_SEND_VOICE_FRAME message is treated as one voice
     * frame with its bytes in obj and passed to TManager for sending.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == Constants.HANDLER_SEND_VOICE_FRAME) {
                TManager.getInstance().sendVoiceData((byte[]) msg.obj);
            }
            // Returning true marks every message as handled; types other than voice frames are
            // simply ignored.
            return true;
        }
    });

    /**
     * Restarts the per-second countdown from the current talkExpiry. Any running timer is
     * cancelled first so that two timers never decrement the field. The first tick runs
     * immediately.
     */
    public void startCountDown() {
        if (timer != null)
            timer.cancel();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer thread, so the views are walked on the main thread, where
                // the list is changed, and each view's progress update is posted to the UI thread
                // of the activity that owns the view.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                for (final FixedMicOrderView micView : orderViews) {
                    ((Activity) micView.getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Negative remaining time is shown as zero against the journey's talk
                            // time limit. For example, after 12 ticks from talkExpiry 10 the value
                            // is -2 and the bar shows 0.
                            if (talkExpiry < 0)
                                micView.setProcess(0, TManager.getInstance().getJourney().getTalkTimeLimite());
                            else
                                micView.setProcess(talkExpiry, TManager.getInstance().getJourney().getTalkTimeLimite());
                        }
                    });

                }
                    }
                });
                // Decremented once per tick for all views together, not once per view.
                talkExpiry--;
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }

    //取消倒计时
    private void cancelCountDown(){
        if (timer != null)
            timer.cancel();
    }

    /**
     * Focus changes are ignored. The listener exists so that the same object can request focus and
     * later abandon it.
     */
    private AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(final int focusChange) {
        }
    };

    /**
     * Registers for journey, mic, voice data and share events, and caches the audio service from
     * the application context.
     */
    private FixedMicManager(){
        EventBus.getDefault().register(this);
        audioManager= (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
    }




    /**
     * Creates the instance on the first call, checking again under the class lock.
     */
    public static FixedMicManager getInstance(){
        if (micManager == null)
            synchronized (FixedMicManager.class){
                if (micManager == null)
                    micManager = new FixedMicManager();
            }
        return micManager;
    }

    /**
     * 注册发言按钮和显示排队人的view
     * @param micView
     * @param isAlwaysShow
     * @param orderView
     */
    public void subscribeMicView(View micView, boolean isAlwaysShow, FixedMicOrderView orderView){
        Logger.e("isShow"+isShow);
        // A button follows the current shown state, except that an always-shown button is never
        // hidden here.
        if (isShow) {
            micView.setVisibility(View.VISIBLE);
        } else if (!isAlwaysShow) {
            micView.setVisibility(View.GONE);
        }
        micView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside a team, a click opens the team screen for a logged-in user and leaves
                // the mic alone.
                if (TManager.getInstance().isInTeam()) {
                    //判断是否只有一个人
                    if (TManager.getInstance().getJourney().getMembers().size() == 1) {
                        // When no one else is in the team, a share dialog for the journey key is
                        // shown instead of a mic request.
                        shareDialog = new ShareDialog(TActivityManager.getInstance().getTopActivity());
                        shareDialog.show();
                    } else {
                        // Free or NORMAL asks to grab the mic, and SPEAKING or WAIT asks to
                        // release it. Other states, such as ROB, ignore the click.
                        switch (curStatus) {
                            case Free:
                            case NORMAL:
                                TManager.getInstance().handlerMicphone(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_GET);
                                break;
                            case SPEAKING:
                            case WAIT:
                                TManager.getInstance().handlerMicphone(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_RELESE);
                                break;
                        }
                    }
                } else if(TManager.getInstance().getUserManager().getUser()!=null)
                    TManager.getInstance().getUserManager().getUser().showTeam();

            }
        });
        // Both views stay registered until removeMicView is called. Registering the same order
        // view twice lists it twice.
        orderViews.add(orderView);
        micViews.put(micView, isAlwaysShow);
        // Applies the live state at once, so a new button shows the right image and the queue
        // right away.
        setMicStatus(getCurStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void micStatusChange(final JourneyEvent journeyEvent){
        switch (journeyEvent.getEvent()){
            //点击语音按钮后的回调
            case ASK_FOR_MICPHONE_OK:
                // ROB and NORMAL both draw the normal button image; this case only reflects
                // whether the confirmed request was a grab or a release.
                if (journeyEvent.getJourney().getMicroPhoneType() == IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_GET)
                    setMicStatus(Status.ROB);
                else
                    setMicStatus(Status.NORMAL);
                break;
            case MICPHONE_STATUS_NOTIFY:
            case QUERY_JOURNEY_ALL_STATUS_OK:
                // A new expiry from the journey restarts the local countdown. A value of zero or
                // less, as when the speaker ends, stops it.
                talkExpiry = journeyEvent.getJourney().getTalkExpiry();
                if (talkExpiry > 0)
                    startCountDown();
                else
                    cancelCountDown();
                // Recomputes the state from the journey. This can also stop recording or take or
                // drop audio focus.
                Status status = getCurStatus();
                setMicStatus(status);
                break;
            case ASK_FOR_MICPHONE_FAIL:
                // FAIL disables the buttons without changing curStatus. Two seconds later, after a
                // wait on an io thread, the stored state is applied again on the main thread,
                // which enables the buttons again.
                setMicStatus(Status.FAIL);
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        SystemClock.sleep(2000);
                        emitter.onNext("");
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {

                            @Override
                            public void accept(Object o) throws Exception {
                                setMicStatus(curStatus);
                            }
                        });
                break;
        }
    }

    /**
     * Derives the state from the journey and keeps audio in step as a side effect. With no
     * journey, no speaker, or this user on the wait list, recording stops. When another user
     * speaks, recording stops and focus is taken for playback. Being the speaker leaves recording
     * to setMicStatus.
     */
    public Status getCurStatus(){
        if (TManager.getInstance().getJourney() == null) {
            stopRecording();
            return Status.Free;
        }
        // A speaker id of 0 means nobody holds the mic, so audio focus is also dropped.
        if (TManager.getInstance().getJourney().getSpeakId() == 0) {
            setPlayMic(false);
            stopRecording();
            return Status.Free;
        } else if (TManager.getInstance().getUserManager().getUser().getUserId() == TManager.getInstance().getJourney().getSpeakId()) {
            return Status.SPEAKING;
        } else if (TManager.getInstance().getJourney().getWaitIds()
                .contains(TManager.getInstance().getUserManager().getUser().getUserId())) {
            // The user is queued behind the speaker: recording stops and audio focus is left as it
            // was.
            stopRecording();
            return Status.WAIT;
        } else {
            // Someone else is speaking: recording stops and focus is taken so their voice can
            // play.
            stopRecording();
            setPlayMic(true);
            return Status.NORMAL;
        }
    }

    /**
     * 不需要显示mic时调用此方法
     * @param micView
     * @param view
     */
    public void removeMicView(View micView, FixedMicOrderView view){
        // Removes by equality. Passing a view that was never added changes nothing.
        orderViews.remove(view);
        micViews.remove(micView);
    }

    /**
     * Changes focus only on a real transition. True while not playing requests music-stream focus
     * and posts SMALL. False while playing abandons focus and posts BIG. Repeating the same value
     * does nothing.
     */
    public void setPlayMic(boolean playStatus){
        if(!canRecord){
            return;
        }
        if(playStatus&&!isPlaying) {
            Log.e("PlayerService", "setPlayMic  请求焦点");
            audioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);//获取音频焦点
            isPlaying = playStatus;
            EventBus.getDefault().post(new HandleVolume(HandleVolume.VolumeSetting.SMALL));
        }
        else if(!playStatus&&isPlaying){
            audioManager.abandonAudioFocus(mFocusChangeListener);
            isPlaying = playStatus;
            EventBus.getDefault().post(new HandleVolume(HandleVolume.VolumeSetting.BIG));
        }
    }

    /**
     * Takes focus and posts MUTE whatever isPlaying is, then marks focus as held so a later
     * setPlayMic(false) releases it. If the journey's mute status is YES, it is set to NO through
     * TManager.
     */
    public void setVoiceMute(){
        if(!canRecord){
            return;
        }
        Log.e("PlayerService", "setVoiceMute  请求焦点");
        audioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);//获取音频焦点
        isPlaying = true;
        EventBus.getDefault().post(new HandleVolume(HandleVolume.VolumeSetting.MUTE));
        if(TManager.getInstance().getJourney().getMuteStatusType() == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES){
            TManager.getInstance().setMuteStatus(IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_NO);
        }
    }

    /**
     * 根据状态刷新发言按钮和排队头像
     * @param status
     */
    public void setMicStatus(Status status){
        // FAIL is drawn but not stored, so the failure display can be undone by applying curStatus
        // again.
        if (status != Status.FAIL)
            curStatus = status;
        // Every state enables the button except FAIL. Only SPEAKING and WAIT have their own
        // images; the rest share the normal image.
        for (View micIV: micViews.keySet()){
            switch (status){
                case Free:
                    micIV.setEnabled(true);
                    micIV.setBackgroundResource(R.drawable.btn_talkback_normal);
                    break;
                case NORMAL://正常状态
                    micIV.setEnabled(true);
                    micIV.setBackgroundResource(R.drawable.btn_talkback_normal);
                    break;
                case SPEAKING://进入发言状态
                    micIV.setEnabled(true);
                    micIV.setBackgroundResource(R.drawable.btn_talkback_end);
                    break;
                case WAIT: //申请发言状态
                    micIV.setEnabled(true);
                    micIV.setBackgroundResource(R.drawable.btn_talkback_cancel);
                    break;
                case SUCCESS://请求发言成功
                    micIV.setEnabled(true);
                    micIV.setBackgroundResource(R.drawable.btn_talkback_normal);
                    break;
                case FAIL:
                    micIV.setEnabled(false);
                    micIV.setBackgroundResource(R.drawable.btn_talkback_normal);
                    break;
                case ROB://抢麦成功状态
                    micIV.setEnabled(true);
                    micIV.setBackgroundResource(R.drawable.btn_talkback_normal);
                    break;
            }
        }
        // Without a journey the buttons are redrawn, but the queue views and recording are left as
        // they are.
        if (TManager.getInstance().getJourney() == null)
            return;
        // The avatar order is the speaker first, then the wait list in its own order. Ids with no
        // member entry are skipped. For example, speaker 7 and waiters 3 and 9, with no member 9,
        // give two avatars.
        ArrayList<String> avatars = new ArrayList<>();
        int speakId = TManager.getInstance().getJourney().getSpeakId();
        if (speakId != 0 && TManager.getInstance().getJourney().getMemberMap().get(speakId) != null) {
            String speakAvatar = TManager.getInstance().getJourney().getMemberMap().get(speakId).getAvatar();
            avatars.add(speakAvatar);
        }
        for (Integer wait : TManager.getInstance().getJourney().getWaitIds()) {
            if (TManager.getInstance().getJourney().getMemberMap().get(wait) != null) {
                String waitAvatar = TManager.getInstance().getJourney().getMemberMap().get(wait).getAvatar();
                avatars.add(waitAvatar);
            }

        }
        for (FixedMicOrderView orderView: orderViews){
            orderView.refreshMember(avatars);
        }
        // Recording is requested on every refresh while SPEAKING, which is why startRecording
        // checks for an existing recording thread. Coming from WAIT plays the ready prompt first
        // and starts recording when it ends.
        if (curStatus == Status.SPEAKING) {
            if (lastStatus == Status.WAIT) {
                readyRecording();
            } else {
                startRecording();
            }
        }
        // Stored after the recording decision, so the next call sees this call's state as the
        // previous one.
        lastStatus = curStatus;
    }

    //开始录音
    public void startRecording() {
        if(!canRecord){
            return;
        }
        // With RECORD_AUDIO granted, the method takes focus, posts MUTE, starts one recording
        // thread if none exists and turns on sending for the microphone stream. Without the
        // permission it requests it and runs the same steps once granted.
        if (PermissionsUtil.hasPermission(TActivityManager.getInstance().getTopActivity(), Manifest.permission.RECORD_AUDIO)) {
            setPlayMic(true);
            setVoiceMute();
            if(audioHandler == null) {
                audioHandler = new AudioHandler(true, handler);
                Thread recordThread = new Thread(audioHandler);
                recordThread.start();
            }
            // The stream's init flag is reset only when sending was off, so a call made while
            // already sending leaves it as it is.
            if (!MyMicrophoneInputStream.isSendToServer)
                MyMicrophoneInputStream.isInited = false;
            MyMicrophoneInputStream.isSendToServer = true;
        }
        else {
            PermissionsUtil.requestPermission(TActivityManager.getInstance().getTopActivity(), new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    setPlayMic(true);
                    setVoiceMute();
                    if(audioHandler == null) {
                        audioHandler = new AudioHandler(true, handler);
                        Thread recordThread = new Thread(audioHandler);
                        recordThread.start();
                    }
                    if (!MyMicrophoneInputStream.isSendToServer)
                        MyMicrophoneInputStream.isInited = false;
                    MyMicrophoneInputStream.isSendToServer = true;
                }

                @Override
                public void permissionDenied(String[] permission) {
                    Toast.makeText(TActivityManager.getInstance().getTopActivity(), "请开启录音权限", Toast.LENGTH_SHORT).show();
                    //不能获取录音权限需要将麦释放
                    TManager.getInstance().handlerMicphone(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_RELESE);
                }
            }, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Marks a pending recording and plays the prompt. Recording starts from the prompt's
     * completion callback, not here.
     */
    public void readyRecording(){
        readyRecording = true;
        startSpeakingReady = true;
        playReadyPrompt();
    }

    /**
     * 停止录音
     */
    @Override
    public void stopRecording(){
        setPlayMic(false);//释放音频焦点
        if (startSpeakingReady)
            startSpeakingReady = false;
        // Clearing this flag stops a prompt that is still playing from starting recording when it
        // ends.
        readyRecording = false;
        // The recording task is released and cleared only when it reports that it is recording.
        if (audioHandler != null && audioHandler.isRecording()) {
            audioHandler.release();
            audioHandler = null;
        }
        boolean isSend = MyMicrophoneInputStream.isSendToServer;
        // Turns off sending through the shared stream flag; startRecording turns it back on.
        MyMicrophoneInputStream.isSendToServer = false;
    }

    @Override
    public void setCanRecord(boolean canRecord){
        // Only affects later calls. A recording or playback already running is not stopped here.
        this.canRecord = canRecord;
    }

    /**
     * getCurStatus only returns Free, SPEAKING, WAIT or NORMAL; the other values are passed to
     * setMicStatus directly.
     */
    public enum Status{
        NORMAL, ROB,WAIT, SUCCESS, FAIL, SPEAKING, Free
    }

    /**
     * Grab and release driven by events, with stricter checks than a click: a grab only from
     * NORMAL or Free, a release only while SPEAKING. A queued user therefore cannot cancel this
     * way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerReadyEvent(MicHandlerEvent micHandlerEvent){
        switch (micHandlerEvent.getEvent()){
            case MIC_GET:
                if (curStatus == Status.NORMAL || curStatus == Status.Free)//正常和空闲状态才可以申请发言
                    TManager.getInstance().handlerMicphone(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_GET);
                break;
            case MIC_RELEASE:
                if (curStatus == Status.SPEAKING)//只有发言状态才可以释放麦
                    TManager.getInstance().handlerMicphone(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_RELESE);
                break;
        }
    }

    /**
     * Stops the countdown and any recording, unregisters and clears the instance, so the next
     * getInstance builds a new manager with empty view lists.
     */
    public void release(){
        cancelCountDown();
        stopRecording();
        EventBus.getDefault().unregister(this);
        micManager = null;
    }

    /**
     * The playback thread is created on the first incoming frame and then reused. Frames are
     * dropped while it reports that it cannot play, or while recording is disabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voiceDataNotify(VoiceDataEvent voiceDataEvent){
        if(!canRecord){
            return;
        }
        if(playVoiceThread == null){
            playVoiceThread = new PlayVoiceThread();
            playVoiceThread.start();
        }
        if (playVoiceThread.canPlay())
            playVoiceThread.addVoiceFrame(voiceDataEvent.getVoiceFrame());
    }

    /**
     * 设置发言期限
     * @param talkExpiry
     */
    public void setTalkExpiry(int talkExpiry) {
        // Only changes the value the countdown decrements; it does not start or stop the timer.
        this.talkExpiry = talkExpiry;
    }

    /**
     * 秒转时分秒
     * @param time
     * @return
     */
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero or negative gives 00:00. Under an hour gives mm:ss, for example 125 gives 02:05.
        // Otherwise it gives hh:mm:ss, for example 3725 gives 01:02:05.
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                // More than 99 hours is capped at 99:59:59; for example, 360000 seconds is 100
                // hours.
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                // Seconds left after whole hours and minutes, for example 3725 - 3600 - 120 = 5.
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * 时分秒表兼容双位数
     * @param i
     * @return
     */
    public static String unitFormat(int i) {
        String retStr = null;
        // Pads 0 to 9 with a leading zero. Negative values and values of two or more digits are
        // printed as they are.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * 设置坐标
     * @param x
     * @param y
     */
    public void setPosition(int x, int y){
        // Stores the position returned by getLeft and getTop. Setting both to -1 makes isMoved
        // report false again.
        left = x;
        top = y;
    }

    /**
     * 定位坐标是否有移动过
     * @return
     */
    public boolean isMoved(){
        // A position counts as moved if either coordinate differs from -1; for example, (0, -1)
        // counts as moved.
        if (left == -1 && top == -1)
            return false;
        else return true;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    /**
     * 更新位置
     * @param x
     * @param y
     */
    public void move(int x, int y){
        // Has the same effect as setPosition.
        left = x;
        top = y;
    }

    @Override
    public void showMic(){
        // The flag is set first so that buttons registered later also show. Each existing button
        // is made visible through a task posted to its activity's UI thread.
        isShow = true;
        for (final View micView: micViews.keySet()){
            ((Activity) micView.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    micView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void hideMic(){
        // Recording stops at once on the calling thread. Hiding is posted to the UI thread and
        // skips always-shown buttons.
        isShow = false;
        //隐藏mic时同时停止录音
        stopRecording();
        for (final View micView: micViews.keySet()){
            ((Activity) micView.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!micViews.get(micView))
                        micView.setVisibility(View.GONE);
                }
            });
        }
    }

    //播放请说话提示音
    private void playReadyPrompt(){
        // A new MediaPlayer is created for each prompt. If creating or starting it throws, the
        // error is printed and this path never starts recording.
        try {
            MediaPlayer mMediaPlayer = MediaPlayer.create(MyApplication.getInstance(), R.raw.ready_speak);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    startSpeakingReady = false;
                    if (readyRecording)
                        startRecording();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareSuccess(ShareSuccessEvent shareSuccessEvent){
        // Closes the share dialog if one is showing; otherwise nothing happens.
        if (shareDialog != null && shareDialog.isShowing())
            shareDialog.dismiss();
    }

    /**
     * Bottom dialog that shows the journey key, with a share action for that key and a cancel
     * button.
     */
    class ShareDialog extends Dialog {
        private Context context;

        ShareDialog(Context context) {
            super(context, R.style.ListDialogTheme);
            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
            TextView keyTV = view.findViewById(R.id.keyTV);
            // Needs a current journey. The key is read from TManager here and read again on each
            // share click.
            keyTV.setText(TManager.getInstance().getJourney().getKey());
            setContentView(view);
            view.findViewById(R.id.wechatShareTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareUtil.shareKey(TManager.getInstance().getJourney().getKey());
                }
            });
            view.findViewById(R.id.cancelTV).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        @Override
        public void show() {
            // The window layout is applied after the window is shown, and again on every call to
            // show.
            super.show();
            Window window = getWindow();
            // Slide-in animation from the bottom
            window.setWindowAnimations(R.style.AnimDialogBottom);
            // Stick the dialog to the bottom
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            // Set width to be full screen
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Removing the decor padding lets the full-width content reach both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(wlp);
        }
    }

    /**
     * Kept so that shareSuccess can dismiss the dialog. Each click in a one-member team replaces
     * it with a new dialog.
     */
    private ShareDialog shareDialog;
}
