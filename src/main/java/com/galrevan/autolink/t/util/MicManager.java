/*
 * Runs one shared controller for a team push-to-talk microphone: it tracks the user's mic status,
 * redraws every registered MicView and starts or stops voice capture to match. Server results
 * arrive on the main thread as JourneyEvent and MicHandlerEvent, and getCurStatus turns them into
 * a Status. setMicStatus then updates icons and the speaker and queue avatars, and it starts
 * recording when the user becomes the speaker. Captured packets come back through the Handler and
 * go to TManager, while incoming VoiceDataEvent frames are Speex-decoded to PCM for TTSManager.
 * setCanRecord must enable recording first, or startRecording and voiceDataNotify do nothing.
 */
package com.galrevan.autolink.t.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.bean.FangKong;
import com.galrevan.autolink.audio.tts.TTSManager;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.t.audio.AudioHandler;
import com.galrevan.autolink.firstscreen.t.audio.MyMicrophoneInputStream;
import com.galrevan.autolink.firstscreen.t.audio.PlayVoiceThread;
import com.galrevan.autolink.firstscreen.t.bean.HandleVolume;
import com.galrevan.autolink.firstscreen.t.constants.Constants;
import com.galrevan.autolink.firstscreen.t.event.MicHandlerEvent;
import com.galrevan.autolink.firstscreen.t.util.ShareUtil;
import com.galrevan.autolink.firstscreen.t.util.TActivityManager;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.t.view.MicView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.helper.logging.Logcat;
import com.helper.utils.Utils;
import com.orhanobut.logger.Logger;
import com.t.event.JourneyEvent;
import com.t.event.VoiceDataEvent;
import com.t.manager.TManager;
import com.valtetia.im.imcore.support.audio.Speex;
import com.valtetia.im.protobuf.IMBaseDefine;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 麦控制
 */
public class MicManager implements MicManagerControl.MicManagerInter {

    /**
     * Created on the first call to decodeVoice and reused for every later frame, so decoder state
     * carries across frames.
     */
    private Speex decoderSpeex;
    private PlayVoiceThread playVoiceThread;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Every MicView currently registered by subscribeMicView; all state, visibility and position
     * changes are applied to each one.
     */
    private ArrayList<MicView> views = new ArrayList<>();
    private int micphoneTime;
    /**
     * Set by getInstance and cleared by release, so the instance made after a release registers on
     * EventBus again.
     */
    private static MicManager micManager;
    private MicView showMicView;
    // 当前麦状态
    private Status curStatus = Status.Free;
    // 倒计时
    private int talkExpiry = 0;

    /**
     * -1 in either coordinate means no position has been stored yet; isMoved relies on this.
     */
    private int top = -1;
    private int left = -1;
    /**
     * Remembered so that a view subscribed later gets the same visibility as views shown or hidden
     * earlier.
     */
    private boolean isShow = false;
    /**
     * 单例模式
     */
    private MicManager() {
        // Registration is needed for the @Subscribe handlers below to receive events; release
        // undoes it.
        EventBus.getDefault().register(this);
        audioManager = (AudioManager)
                Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
    }

    private boolean isPlaying = false;

    /**
     * Ticks once per second, starting at once, and writes the remaining seconds into every view's
     * countdown label; an earlier timer is cancelled first so two never count down together.
     */
    public void startCountDown(){
        if(timer != null){
            timer.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The views are walked on the main thread, where the list is changed, because
                // TimerTask runs on the Timer's own thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                for (MicView view : views) {
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            // Formatting example: 15 shows "15s", 9 shows "09s", and any negative
                            // value stays at "00s" while the timer keeps running.
                            if(talkExpiry < 0){
                                view.getCountDownTV().setText("00s");
                            }else if(talkExpiry < 10){
                                view.getCountDownTV().setText("0"+talkExpiry+"s");
                            }else {
                                view.getCountDownTV().setText(talkExpiry+"s");
                            }
                        }
                    });

                }
                    }
                });
                // Decremented after the UI updates are posted, so the next tick shows one second
                // less.
                talkExpiry--;
            }
        };
        timer = new Timer();
        timer.schedule(timerTask,0,1000);
    }

    private void cancelCountDown(){
        if(timer != null){
            timer.cancel();
        }
    }

    /**
     * Double-checked lazy creation under the class lock, so concurrent first callers share one
     * instance.
     */
    public static MicManager getInstance() {
        if(null == micManager) {
            synchronized (MicManager.class) {
                if(null == micManager) {
                    micManager = new MicManager();
                }
            }
        }
        return micManager;
    }

    /**
     * 添加micView的时候，进行一些初始化操作
     * @param view
     */
    public void subscribeMicView(MicView view) {
        Logger.e("isShow"+isShow);
        if(isShow){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }

        // 列表点击事件;
        view.getMicIV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Clicks do nothing unless the user is in a team.
                 if (TManager.getInstance().isInTeam()) {

                        // With only one member there is nobody to talk to, so the click shares the
                        // journey key instead of requesting the mic and then returns.
                        if (TManager.getInstance().getJourney().getMembers().size() == 1) {
                            // 一人链路无法说话，给此链路加入"口令"
                            if (BaseActivity.lockScreen && SystemUtil.isLockScreen(Utils.getApp())) { // 锁屏情况下的情况
                                ShareUtil.saveKey(TManager.getInstance().getJourney().getKey());
                            } else {
                                SystemUtil.moveTaskToFront(BaseActivity.showActivity);
                                ShareUtil.shareKey(TManager.getInstance().getJourney().getKey());
                            }
                            SpannableString msp = new SpannableString(
                                    "邀请好友口令" + TManager.getInstance().getJourney().getKey() + "已复制\n请操作手机端微信分享");
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#f0ff00"));
                            // Colours characters 6 to 11, which start right after the
                            // six-character prefix "邀请好友口令".
                            msp.setSpan(colorSpan, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            PresentationManager.getInstance().getTopPresentation().showTDialog(msp,
                                    "我知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            PresentationManager.getInstance().getTopPresentation().hideTDialog();
                                        }
                                    }, "", null);
                            return;
                        }
                        // Free and NORMAL ask the server for the mic; SPEAKING and WAIT release
                        // it. FAIL, SUCCESS and ROB ignore clicks.
                        switch (curStatus) {
                            case Free:
                            case NORMAL:// 抢麦
                                TManager.getInstance().handlerMicphone(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_GET);
                                break;

                            case SPEAKING:
                            case WAIT:// 取消以及释放
                                TManager.getInstance().handlerMicphone(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_RELESE);
                                break;


                            case FAIL:// 抢麦成功之后的顺次状态
                            case SUCCESS:
                            case ROB:
                                break;

                        }
                }
            }
        });

        // 将view添加到集合;
        views.add(view);

        Logcat.e("202AudioTest", "MicManager subscribeMicView");
        // Recomputing the status here also runs getCurStatus's side effects, which can stop
        // recording.
        setMicStatus(getCurStatus());
    }

    /**
     * Receives journey updates on the main thread and maps them to a mic status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void micStatusChange(final JourneyEvent event) {
        switch (event.getEvent()) {

            case ASK_FOR_MICPHONE_OK: {
                // A successful request whose type is GET shows the ROB icon; any other successful
                // type, such as a release, returns to NORMAL.
                if (event.getJourney().getMicroPhoneType() == IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_GET)
                    setMicStatus(Status.ROB);
                else
                    setMicStatus(Status.NORMAL);
                break;
            }
            // 获取麦失败(抢麦之后的显示)
            case ASK_FOR_MICPHONE_FAIL: { // 失败只显示两秒
                // FAIL does not overwrite curStatus in setMicStatus, so the delayed call below
                // restores the icon for the status held before the failure.
                setMicStatus(Status.FAIL);
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        // Sleeps on an io thread and then hops to the main thread, so the fail
                        // icon stays for about two seconds without blocking the UI.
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
            case QUERY_JOURNEY_ALL_STATUS_OK:
            case MICPHONE_STATUS_NOTIFY: {
                // 查询所有状态或者麦控状态改变的时候
                talkExpiry = event.getJourney().getTalkExpiry();
                if(talkExpiry > 0){
                    startCountDown();
                }else {
                    cancelCountDown();
                }
                Logcat.e("202AudioTest", "MicManager QUERY_JOURNEY_ALL_STATUS_OK");
                Status status = getCurStatus();
                setMicStatus(status);
                break;
            }
        }
    }

    /**
     * Derives the status from the journey: no journey or speakId 0 gives Free, the user's own id
     * as speakId gives SPEAKING, an id in waitIds gives WAIT, and anything else gives NORMAL.
     * Every branch except SPEAKING calls stopRecording, so computing the status also stops
     * capture.
     */
    public Status getCurStatus() {
        if(TManager.getInstance().getJourney() == null){
            Logcat.e("202AudioTest", "MicManager getCurStatus aaa");
            stopRecording(); // 停止录音
            return Status.Free;

        }else if(TManager.getInstance().getJourney().getSpeakId() == 0){
            // 设置播放麦状态,不需要播放声音;
            setPlayMic(false);
            Logcat.e("202AudioTest", "MicManager getCurStatus bbb");
            stopRecording(); // 停止录音
            return Status.Free;

        }else if(TManager.getInstance().getUserManager().getUser().getUserId() == TManager.getInstance().getJourney().getSpeakId()){
            //说话
            return Status.SPEAKING;
        }else {
            if(TManager.getInstance().getJourney().getWaitIds().contains(TManager.getInstance().getUserManager().getUser().getUserId())){
                Logcat.e("202AudioTest", "MicManager getCurStatus ccc");
                stopRecording(); // 停止录音
                //排麦中
                return Status.WAIT;
            }else {
                Logcat.e("202AudioTest", "MicManager getCurStatus ddd");
                stopRecording(); // 停止录音
                // 设置播放麦状态
                setPlayMic(true);
                return Status.NORMAL;
            }
        }
    }

    /**
     * 移除MicView
     * @param view
     */
    public void removeMicView(MicView view) {
        // Only drops the view from the list; its click listener is left in place.
        views.remove(view);
    }

    public void setPlayMic(boolean playStatus) {
    }

    // 静音
    public void setVoiceMute() {
        isPlaying = true;
        EventBus.getDefault().post(new HandleVolume(HandleVolume.VolumeSetting.MUTE));
        if(TManager.getInstance().getJourney().getMuteStatusType() == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES){
            TManager.getInstance().setMuteStatus(IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_NO);
        }
    }

    /**
     * 这里有存粹的麦状态逻辑自动链路变更逻辑
     * @param status
     */
    public void setMicStatus(Status status) {
        // FAIL is only shown and never stored, which lets the delayed restore in micStatusChange
        // return to the previous status.
        if (status != Status.FAIL) // 注意如果微抢麦失败，设置过之后会恢复之前的状态
            curStatus = status;
        // 然后设置观察者当前视图状态
        for (MicView view: views) {
            final ImageView micView = view.getMicIV();
            switch (status) {
                // 自由状态
                case Free: {
                    //单人状态
                    micView.setEnabled(true);
                    view.hideMicOrderLayout();
                    startSendSpeaking(false);
                    micView.setBackgroundResource(
                            PluginManager.getInstance().transform(R.drawable.btn_voice_n));
                    break;
                }
                // 抢麦状态
                case NORMAL: {
                    micView.setEnabled(true);
                    view.showMicOrderLayout();
                    startSendSpeaking(true);
                    micView.setBackgroundResource(
                            PluginManager.getInstance().transform(R.drawable.btn_voice_n));
                    break;
                }
                // 说话状态
                case SPEAKING: {
                    //说话状态：按钮点击后实现停止说话
                    micView.setEnabled(true);
                    view.showMicOrderLayout();
                    startSendSpeaking(true);
                    micView.setBackgroundResource(
                            PluginManager.getInstance().transform(R.drawable.btn_talking_n));
                    break;
                }
                case WAIT: {
                    micView.setEnabled(true);
                    view.showMicOrderLayout();
                    startSendSpeaking(true);
                    micView.setBackgroundResource(
                            PluginManager.getInstance().transform(R.drawable.btn_cancle_voice_n));
                    break;
                }
                case SUCCESS: {
                    //抢麦成功：更换icon
                   micView.setEnabled(true);
                   view.showMicOrderLayout();
                   startSendSpeaking(true);
                   micView.setBackgroundResource(
                           PluginManager.getInstance().transform(R.drawable.btn_successful_voice_n));
                   break;
               }
                // FAIL disables the button so the failed request cannot be repeated while the fail
                // icon is shown; it does not call showMicOrderLayout.
                case FAIL: { // 抢麦失败：按钮不可点击 icon
                    micView.setEnabled(false);
                    startSendSpeaking(true);
                    micView.setBackgroundResource(
                            PluginManager.getInstance().transform(R.drawable.btn_fail_voice_n));
                    break;
                }
                case ROB: {
                    //抢麦中：按钮可以点击抢麦
                    micView.setEnabled(true);
                    view.showMicOrderLayout();
                    startSendSpeaking(true);
                    micView.setBackgroundResource(
                            PluginManager.getInstance().transform(R.drawable.btn_rob_wheat_n));
                    break;
                }
            }
            // Without a journey there are no speaker or queue avatars to draw; this view's avatars
            // are skipped and the loop moves on to the next view.
            if(TManager.getInstance().getJourney() == null){
                startSendSpeaking(false);
                continue;
            }
            // 先设置说话者;
            int speakId = TManager.getInstance().getJourney().getSpeakId();
            // The avatar is sized to the bitmap already in the speaker ImageView, so that view
            // must hold a BitmapDrawable at this point.
            int width = ((BitmapDrawable) view.getSpeakerIV().getDrawable()).getBitmap().getWidth();
            int height = ((BitmapDrawable) view.getSpeakerIV().getDrawable()).getBitmap().getHeight();
            if (speakId != 0) {
                // 如果总链路不为空，进行头像和链路状态描述的加载;
                String avatar = "";
                // When the speaker is not in memberMap, the empty avatar string is passed to Glide
                // as the model.
                if (TManager.getInstance().getJourney().getMemberMap().get(speakId) != null) {
                    avatar = TManager.getInstance().getJourney().getMemberMap().get(speakId).getAvatar();
                }
                Glide.with(view.getContext().getApplicationContext())
                        .load(avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .override(width, height))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Load callbacks come later, so they check the journey again and
                                // skip the update when the speaker has been cleared in the
                                // meantime.
                                if (TManager.getInstance().getJourney() != null && TManager.getInstance().getJourney().getSpeakId() != 0) {
                                    view.getSpeakerIV().setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.icon_login_default));
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (TManager.getInstance().getJourney() != null && TManager.getInstance().getJourney().getSpeakId() != 0) {
                            view.getSpeakerIV().setImageDrawable(resource);
                        }
                    }
                });
            } else {
                view.getSpeakerIV().setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.icon_login_default));
            }

            // 再设置等待着1
            int wait1Id = 0;
            // The first two queue slots show waitIds[0] and waitIds[1]; an empty slot shows
            // default_head, while a failed avatar load shows icon_login_default.
            if (TManager.getInstance().getJourney().getWaitIds().size() > 0)
                wait1Id = TManager.getInstance().getJourney().getWaitIds().get(0);

            if (wait1Id != 0) {
                // 如果总链路不为空，进行头像和链路状态描述的加载;
                String avatar = "";
                if (TManager.getInstance().getJourney().getMemberMap().get(wait1Id) != null) {
                    avatar = TManager.getInstance().getJourney().getMemberMap().get(wait1Id).getAvatar();
                }
                Glide.with(view.getContext().getApplicationContext())
                        .load(avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .override(width, height))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (TManager.getInstance().getJourney() != null && TManager.getInstance().getJourney().getWaitIds().size() > 0) {
                                    view.getWait1IV().setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.icon_login_default));
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // This checks only that the queue is still non-empty, not that the same
                        // member is still first.
                        if (TManager.getInstance().getJourney() != null && TManager.getInstance().getJourney().getWaitIds().size() > 0) {
                            view.getWait1IV().setImageDrawable(resource);
                        }
                    }
                });
            } else {
                view.getWait1IV().setImageResource(PluginManager.getInstance().transform(R.drawable.default_head));
            }

            // 再设置等待着2
            int wait2Id = 0;
            if (TManager.getInstance().getJourney().getWaitIds().size() > 1)
                wait2Id = TManager.getInstance().getJourney().getWaitIds().get(1);
            if (wait2Id != 0) {
                // 如果总链路不为空，进行头像和链路状态描述的加载;
                String avatar = "";
                if (TManager.getInstance().getJourney().getMemberMap().get(wait2Id)!= null) {
                    avatar = TManager.getInstance().getJourney().getMemberMap().get(wait2Id).getAvatar();
                }
                Glide.with(view.getContext().getApplicationContext())
                        .load(avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                .override(width, height))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (TManager.getInstance().getJourney() != null && TManager.getInstance().getJourney().getWaitIds().size() > 1) {
                                    view.getWait2IV().setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.icon_login_default));
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (TManager.getInstance().getJourney() != null && TManager.getInstance().getJourney().getWaitIds().size() > 1) {
                            view.getWait2IV().setImageDrawable(resource);
                        }
                    }
                });
            } else {
                view.getWait2IV().setImageResource(PluginManager.getInstance().transform(R.drawable.default_head));
            }
        }

        // Uses curStatus rather than the argument, so a FAIL call re-runs this check with the
        // stored status.
        if (curStatus == Status.SPEAKING) {
            if (lastStatus == Status.WAIT) {
                readyRecording();
            } else {
                startRecording();
            }
        }
        // Stored for the next call, so the WAIT-to-SPEAKING transition can be detected.
        lastStatus = curStatus;
    }

    private boolean isMyPause;
    /**
     * Starts capture when recording is enabled, asking for RECORD_AUDIO first when needed. After
     * permission it mutes playback, starts one AudioHandler thread that returns packets through
     * handler, and pauses other media.
     */
    public void startRecording() {
        if (!canRecord) {
            return;
        }
        if (PermissionsUtil.hasPermission(TActivityManager.getInstance().getTopActivity(), Manifest.permission.RECORD_AUDIO)) {
            setPlayMic(true);
            setVoiceMute();

            // The handler is reused while it exists; only stopRecording can clear it.
            if ( audioHandler == null) {
                audioHandler = new AudioHandler(true,handler);
                Thread recordingThread = new Thread( audioHandler);
                recordingThread.start();
            }
            // isInited is reset only when sending was off, so a repeated start during an ongoing
            // send keeps the stream's state.
            if (!MyMicrophoneInputStream.isSendToServer) {
                MyMicrophoneInputStream.isInited = false;
            }
            MyMicrophoneInputStream.isSendToServer = true; // 当录音真正开始之后，再发送给服务器;

            pauseAudio();
        } else {
            PermissionsUtil.requestPermission(TActivityManager.getInstance().getTopActivity(), new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    setPlayMic(true);
                    setVoiceMute();

                    if ( audioHandler == null) {
                        audioHandler = new AudioHandler(true,handler);
                        Thread recordingThread = new Thread( audioHandler);
                        recordingThread.start();
                    }
                    if (!MyMicrophoneInputStream.isSendToServer) {
                        MyMicrophoneInputStream.isInited = false;
                    }
                    MyMicrophoneInputStream.isSendToServer = true; // 当录音真正开始之后，再发送给服务器;

                    pauseAudio();
                }

                @Override
                public void permissionDenied(String[] permissions) {
                    Toast.makeText(TActivityManager.getInstance().getTopActivity(), "请开启录音权限", Toast.LENGTH_SHORT).show();
                    TManager.getInstance().handlerMicphone(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_RELESE);
                }

            }, Manifest.permission.RECORD_AUDIO);
        }
    }

    // 当正式开始录音的时候，当播放视频播放音乐播放收音机
    private void pauseAudio() { // 发送一个暂停音频的事件
        FangKong fangKong = new FangKong();
        fangKong.setCommand("pause");
        EventBus.getDefault().post(fangKong);
        isMyPause = true;
    }

    /**
     * Because of isMyPause, "play" is posted at most once for each pause this class made, and
     * never when something else paused the media.
     */
    private void resumeAudio() { // 只有自己暂停过音频时才进行音频恢复
        if (isMyPause) {
            isMyPause = false;
            FangKong fangKong = new FangKong();
            fangKong.setCommand("play");
            fangKong.setType(1);
            Logcat.e("202AudioTest", "MicManager resumeAudio");
            EventBus.getDefault().post(fangKong);
        }
    }
    /**
     * Stays true from readyRecording until stopRecording; while it is true, the end of the ready
     * sound starts recording.
     */
    private boolean readyRecording = false;
    /**
     * Delays recording until the ready sound has finished; playReadySound's completion listener
     * calls startRecording.
     */
    public void readyRecording() {
        readyRecording = true;
        startSpeakingReady = true;
        playReadySound();
    }
    private boolean startSpeakingReady = false;
    @Override
    public void stopRecording() {
        setPlayMic(false);

        if (startSpeakingReady) {
            startSpeakingReady = false;
        }
        readyRecording = false;
        // A handler that exists but reports it is not recording is kept, and startRecording will
        // reuse it.
        if ( audioHandler != null &&  audioHandler.isRecording()) {
            audioHandler.release();
            audioHandler = null;
        }
        boolean isSending = MyMicrophoneInputStream.isSendToServer;
        MyMicrophoneInputStream.isSendToServer = false; // 在Audio录音类真正停止运行之前都不发送消息到服务器

        resumeAudio();
    }

    /**
     * Switched only through setCanRecord; it gates both startRecording and the playback of
     * incoming voice in voiceDataNotify.
     */
    private boolean canRecord = false; // 默认情况下不能用麦;

    private AudioHandler audioHandler;

    /**
     * Applies mic requests from MicHandlerEvent on the main thread, allowing a GET only from
     * NORMAL or Free and a RELEASE only while SPEAKING.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerReadyEvent(MicHandlerEvent event) {
        switch (event.getEvent()) {
            case MIC_GET: // 用户点击麦状态后，发送请求;
                if (curStatus == Status.NORMAL || curStatus == Status.Free) { // 防止其它状态直接跳转为SUCCESS;
                    TManager.getInstance().handlerMicphone(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_GET); // 抢麦;
                }
                break;
            case MIC_RELEASE: // 用户点击释放麦;
                if (curStatus == Status.SPEAKING) {
                    TManager.getInstance().handlerMicphone(IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_RELESE); // 释放麦;
                }
                break;
        }
    }

    /**
     * Receives messages from the AudioHandler thread on the thread that created this Handler; only
     * what == 2001 is handled, and its obj is treated as a byte[] packet and passed to
     * sendVoiceData.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == Constants.HANDLER_SEND_VOICE_FRAME) {
                // 收到麦克风采集的数据包
                byte[] data = (byte[]) msg.obj;
                TManager.getInstance().sendVoiceData(data);
            }
        }
    };

    /**
     * Stops the countdown and any recording, unregisters from EventBus and clears the singleton;
     * the next getInstance builds a new instance with default state.
     */
    public void release() {
        cancelCountDown();
        stopRecording();
        EventBus.getDefault().unregister(this);
        micManager = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voiceDataNotify(VoiceDataEvent info) {
        if (!canRecord) {
            return;
        }

        if (!hasSendStart) {
            hasSendStart = true;
            TTSManager.getInstance().startMic();
            Logcat.e("MicLog", "startMic");
        }
        TTSManager.getInstance().addMicPcm(shortToBytes(decodeVoice(info.getVoiceFrame()))); // 转pcm之后发送
        Logcat.e("MicLog", "addMicPcm");
    }

    private boolean hasSpeaking = false, hasSendStart = false;
    /**
     * Acts only on changes of isSpeaking. false to true only records the flag; true to false calls
     * endMicPcm if a start was sent and the journey is not muted, and it always resets
     * hasSendStart so the next frame calls startMic again. Turning true reads the journey, so one
     * must exist then.
     */
    public void startSendSpeaking(boolean isSpeaking) {
        if (!hasSpeaking && isSpeaking) {
            hasSpeaking = isSpeaking;
            if (TManager.getInstance().getJourney().getMuteStatusType()
                    == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES) {
                // 有人正在说话;
            }
        } else if (hasSpeaking && !isSpeaking) {
            hasSpeaking = isSpeaking;
            if (TManager.getInstance().getJourney() != null && TManager.getInstance().getJourney().getMuteStatusType()
                    == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES) {
                // 有人正在说话;
            } else if (hasSendStart) {
                // 如果没有人说话;
                TTSManager.getInstance().endMicPcm();
                Logcat.e("MicLog", "endMicPcm");
            }
            hasSendStart = false;
        }
    }

    /**
     * 对音频进行解码
     * @param data 音频数据
     */
    private short[] decodeVoice(byte[] data) {
        if (decoderSpeex == null) {
            decoderSpeex = new Speex();
            decoderSpeex.init();
        }
        short[] lin = new short[160];
        decoderSpeex.decode(data, lin, data.length);

        return lin;
    }

    /**
     * Packs each short as two little-endian bytes, so {0x0102} becomes {0x02, 0x01}; null input
     * returns null.
     */
    public static byte[] shortToBytes(short s[]) {
        byte result[] = null;

        if (null != s) {
            result = new byte[2 * s.length];
            ByteBuffer.wrap(result).order(ByteOrder.LITTLE_ENDIAN).
                    asShortBuffer().put(s);
        }

        return result;
    }

    public void setTalkExpiry(int expiry){
        this.talkExpiry = expiry;
    }

    /**
     * Formats seconds as mm:ss below one hour and as hh:mm:ss from then on. Examples: 75 gives
     * "01:15", and 3725 gives minute 62, then hour "01", minute "02" and second 3725 - 3600 - 120
     * = 5, for "01:02:05". Zero or less gives "00:00", and more than 99 hours gives "99:59:59".
     */
    public static String secToTime(int time) {
        String hou;
        String mi;
        String sec;
        String timeStr = null;
        if (time <= 0)
            return "00:00";

        int minute = time / 60;
        if(minute < 60){
            sec = unitFormat(time % 60);
            timeStr = unitFormat(minute)+":"+sec;
        }else{
            hou = unitFormat(minute / 60);
            // The hour string is parsed back to an int for these comparisons and subtractions.
            if(Integer.valueOf(hou) > 99){
                return "99:59:59";
            }
            mi = unitFormat(minute % 60);
            sec = unitFormat(time - Integer.valueOf(hou)*3600 - Integer.valueOf(mi)*60);
            timeStr = unitFormat(Integer.valueOf(hou))+":"+unitFormat(Integer.valueOf(mi)) + ":" + sec;
        }
        return timeStr;
    }

    /**
     * Pads only 0 to 9 with a leading zero; 12 stays "12", and -3 stays "-3".
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * Starts as NORMAL, so becoming the speaker for the first time records at once without the
     * ready sound.
     */
    private Status lastStatus = Status.NORMAL;

    private AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int i) {
            switch (i) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // 重新获得焦点
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    // 永久性失去焦点
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    // 暂时性失去焦点
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // 短暂性失去焦点
                    break;
            }
        }
    };

    /**
     * FAIL is only displayed; setMicStatus never stores it in curStatus.
     */
    public enum Status {
        NORMAL, ROB, WAIT, SUCCESS, FAIL, SPEAKING, Free;
    }

    private AudioManager audioManager;

    /**
     * Stores a position without moving any view; move applies a new position to the views.
     */
    public void setPosition(int left, int top) {
        this.left = left;
        this.top = top;
    }

    /**
     * True once either coordinate has been set away from -1.
     */
    public boolean isMoved() {
        return left != -1 || top != -1;
    }



    public int getLeft(){
        return left;
    }

    public int getTop(){
        return top;
    }


    // 当有微视图被移动的时候，view的位置更变的时候调用
    public void move(final int left, final int top, MicView movingMicView) {
        this.left = left;
        this.top = top;
        for (MicView view : views) {
            if (view != movingMicView) {
                view.move(left,top);
            }
        }
    }

    /**
     * Only stored for getShowMicView; nothing else in this class reads it.
     */
    public void setShowView(MicView micView) {
        showMicView = micView;
    }

    public MicView getShowMicView(){
        return showMicView;
    }

    @Override
    public void showMic() {
        isShow = true;
        for (MicView view: views) {
           final MicView finalView = view;
           ((Activity)finalView.getContext()).runOnUiThread(new Runnable() {
               @Override
               public void run() {
                   finalView.setVisibility(View.VISIBLE);
               }
           });
        }
    }

    @Override
    public void hideMic() {
        isShow = false;
        Logcat.e("202AudioTest", "MicManager hideMic");
        stopRecording(); // 停止录音

        for (MicView view: views) {

            final MicView finalView = view;
            ((Activity)finalView.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finalView.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Plays the ready sound and, when it finishes, starts recording only if stopRecording has not
     * cleared readyRecording meanwhile. Any exception is only printed, and in that case recording
     * is not started from here.
     */
    private void playReadySound(){
        try {
            MediaPlayer mMediaPlayer = MediaPlayer.create(Utils.getApp(), R.raw.ready_speak);
            mMediaPlayer.start();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener (){
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    startSpeakingReady = false;
                    if (readyRecording) {
                        startRecording();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setCanRecord(boolean canRecord) {
        this.canRecord = canRecord;
    }
}
