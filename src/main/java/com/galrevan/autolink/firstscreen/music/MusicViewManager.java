/*
 * Holds one process-wide controller that joins a MusicView, a bound FirstMusicPlayerService, audio
 * focus, media-button and noisy-audio receivers, and a MusicPersion voice member. startPlayService
 * must run first: when the service connects, the binder is stored and the first page of tracks is
 * requested. Each page is appended to arrayList and advances offset by its size. The first
 * successful page calls ready(), which moves playIndex from -1 to 0. loadAndPlay wraps indices
 * modulo the list size and prefetches the next page near the end. play() is gated by the voice
 * status and by checkNetPass, and pause() releases the voice slot.
 */
package com.galrevan.autolink.firstscreen.music;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.music.bean.RequestMusicBean;
import com.galrevan.autolink.firstscreen.music.bean.ResponseMusicBean;
import com.galrevan.autolink.firstscreen.music.receiver.MusicIntentReceiver;
import com.galrevan.autolink.firstscreen.music.service.FirstMusicPlayerService;
import com.galrevan.autolink.firstscreen.music.view.MusicView;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.firstscreen.navi.utils.NetUtil;
import com.galrevan.autolink.firstscreen.voicemanager.MusicPersion;
import com.galrevan.autolink.firstscreen.voicemanager.Person;
import com.galrevan.autolink.firstscreen.voicemanager.PersonManager;
import com.galrevan.autolink.firstscreen.voicemanager.VoiceControlListener;
import com.galrevan.autolink.http.RetrofitFactory;
import com.google.android.exoplayer2.util.Log;
import com.helper.logging.Logcat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 音乐页面管理类
 * 通过这个类完成界面显示，声音播放逻辑的管理
 */


public class MusicViewManager implements MusicView.MusicHandlerInterface , NetBroadcastReceiver.NetEvevt{
    private MusicView musicView;
    /**
     * Carries the title that showBluetoothContent writes; it is registered with AudioManager in
     * the constructor.
     */
    RemoteControlClient myRemoteControlClient;
    /**
     * Null until onServiceConnected runs after startPlayService binds the service.
     */
    FirstMusicPlayerService.MusicBinder musicBinder;
    private AudioManager mAudioManager;
    private static  MusicViewManager musicViewManager;
    private Activity activity;
    /**
     * Empty until a response supplies one; once set, later requests carry it so that further pages
     * continue the same album.
     */
    private String albumId;
    /**
     * Paging cursor holding the number of items received so far, sent as the next request's
     * offset; after two pages of 20 items it is 40.
     */
    private int offset = 0;
    private int limit = 20;
    /**
     * Index of the current track in arrayList; -1 means nothing is prepared yet, which makes the
     * next successful page call ready().
     */
    private int playIndex = -1;
    private ArrayList<ResponseMusicBean.DataBean.ItemsBean> arrayList = new ArrayList<>();
    /**
     * Set only when a request fails while no items are loaded; onNetChange uses it, together with
     * offset 0, to retry the first page.
     */
    private boolean isNetError = false;
    private boolean isRequesting = false;
    /**
     * Overrides the network gate in checkNetPass; it is loaded from the "allow4GPlay" preference
     * and set to true by both allow-4G choices.
     */
    private boolean allow4GPlay = false;//是否允许4G播放
    private MusicPersion musicPersion;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicBinder = (FirstMusicPlayerService.MusicBinder) service;
            musicBinder.setListener(new FirstMusicPlayerService.PlayerStateListener() {
                @Override
                public void notifyProgress(int duration, int curProgress) {

                }

                @Override
                public void notifyState(boolean isPlay) {

                }

                @Override
                public void playComplete() {
                    Logcat.e("MusicLog","playComplete");
                    // Auto-advance: the pre-increment stores the next index before loadAndPlay
                    // wraps it, so finishing the last of 20 tracks requests index 20, which wraps
                    // to 0.
                    loadAndPlay(++playIndex);
                }

            });
            // Fetching starts here rather than in the constructor, so track data arrives only once
            // the binder that loadAndPlay drives exists.
            requestMusic(offset,limit);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Creates the single instance lazily; the constructor registers system receivers and a
     * PersonManager member, and the single instance keeps those registrations to one.
     */
    public static MusicViewManager getInstance(){
        if (musicViewManager == null){
            synchronized (MusicViewManager.class){
                if (musicViewManager == null){
                    musicViewManager = new MusicViewManager();
                }
            }
        }
        return musicViewManager;
    }

    private MusicViewManager(){
        // The view is built on the application context, not an activity, so addMusicView can move
        // it between layouts.
        this.musicView = new MusicView(MyApplication.getInstance());
        musicView.addMusicHanderInterface(this);
        // Registered under a fixed key, so network changes reach onNetChange.
        NetBroadcastReceiver.events.put("MusicViewManager",this);
        allow4GPlay = MSharePreferenceUtil.getInstance().getBoolean(MyApplication.getInstance(),"allow4GPlay",false);
        // Voice-manager callbacks: stop pauses, play restores full volume and then resumes or
        // reloads, and the lower and normal pair sets the volume to 0.3 or back to 1.0.
        musicPersion = new MusicPersion(new VoiceControlListener() {
            @Override
            public void stop() {
                pause();
            }

            @Override
            public void play() {
                if(musicBinder != null) {
                    musicBinder.setVolume(1.0f);
                }
                if (musicBinder != null && musicBinder.isPause()){
                    MusicViewManager.this.play();
                }else {
                    // When nothing is paused, for example before any track has started, the
                    // current index is loaded from its URL again.
                    loadAndPlay(playIndex);
                }
            }

            @Override
            public void playLower() {
                if(musicBinder != null) {
                    musicBinder.setVolume(0.3f);
                }
            }

            @Override
            public void playNormal() {
                if(musicBinder != null) {
                    musicBinder.setVolume(1.0f);
                }
            }
        });
        PersonManager.getInstance().addMember(musicPersion);

        // Media buttons are routed to MusicIntentReceiver, and the same broadcast PendingIntent
        // backs the RemoteControlClient that showBluetoothContent fills.
        ComponentName myEventReceiver = new ComponentName(MyApplication.getInstance().getPackageName(),MusicIntentReceiver.class.getName());
        mAudioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.registerMediaButtonEventReceiver(myEventReceiver);
        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setComponent(myEventReceiver);
        PendingIntent mediaPendingIntent = PendingIntent.getBroadcast(MyApplication.getInstance(), 0, mediaButtonIntent, 0);
        myRemoteControlClient = new RemoteControlClient(mediaPendingIntent);
        mAudioManager.registerRemoteControlClient(myRemoteControlClient);
        // Pauses playback through headsetPlugReceiver when audio output becomes noisy, for example
        // when headphones are unplugged.
        MyApplication.getInstance().registerReceiver(headsetPlugReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    }

    public void startPlayService(Activity activity){
        Intent intent = new Intent(activity, FirstMusicPlayerService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; serviceConnection then starts
        // the first music request.
        MyApplication.getInstance().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }




    /**
     * Moves the shared view into the given layout: the first time it is added with full-parent
     * constraints, otherwise it is detached from its current parent and re-added with default
     * params; a view already in this layout stays where it is.
     */
    public void addMusicView(ConstraintLayout constraintLayout,Activity activity){
        musicView.setActivity(activity);
        if (musicView.getParent() == null){
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintLayout.addView(musicView,layoutParams);
        }else {
            if (musicView.getParent() != constraintLayout){
                ((ViewGroup) musicView.getParent()).removeView(musicView);
                constraintLayout.addView(musicView);
            }
        }
    }

    public void showMusicView(ViewGroup parent,ViewGroup musicView){
    }

    public void hideMusicView(ViewGroup parent,ViewGroup musicView){
        // Hiding only pauses playback; the view and the loaded list are kept.
        pause();
    }

    /**
     * Builds the request with or without albumId and delivers the result on the main thread,
     * because both handlers update the view.
     */
    public void requestMusic(int offset,int limit){
        RequestMusicBean requestMusicBean;
        if (TextUtils.isEmpty(albumId)){
            requestMusicBean = new RequestMusicBean(offset, limit);
        }else {
            requestMusicBean = new RequestMusicBean(offset, limit,albumId);
        }
        isRequesting = true;
        RetrofitFactory.getMusicService().requestMusic(requestMusicBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseMusicBean -> {
                    isRequesting = false;
                    if (responseMusicBean.getStatusCode() == 200){
                        isNetError = false;
                        if (!TextUtils.isEmpty(responseMusicBean.getData().getAlbumId())){
                            albumId = responseMusicBean.getData().getAlbumId();
                        }
                        // The offset grows by the items actually returned, so offset 20 plus a
                        // page of 20 becomes 40.
                        this.offset += responseMusicBean.getData().getItems().size();
                        arrayList.addAll(responseMusicBean.getData().getItems());
                        // The first page prepares the first track; later pages only end the view's
                        // loading state.
                        if (playIndex == -1){
                            ready();
                        }else {
                            musicView.loadComplete();
                        }
                        // Once the accumulated count reaches the server's total, the view is told
                        // that no more pages exist.
                        if (arrayList.size() >= responseMusicBean.getData().getTotal()){
                            musicView.loadAll();
                        }
                    }else {
                        // A non-200 status with no items shows the reload prompt and marks the
                        // error for onNetChange; with items already loaded, it only ends the
                        // loading state.
                        if (arrayList.size() == 0){
                            musicView.showReload();
                            isNetError = true;
                        }else {
                            musicView.loadComplete();
                        }
                    }
                }, throwable -> {
                    isRequesting = false;
                    // A thrown error is handled the same way as a non-200 status.
                    if (arrayList.size() == 0){
                        musicView.showReload();
                        isNetError = true;
                    }else {
                        musicView.loadComplete();
                    }
                    Logcat.e("MusicLog","throwable = "+throwable.getMessage());
                });
    }

    /**
     * requestMusic calls this while playIndex is -1, so the pre-increment selects index 0; it
     * shows that track without starting playback.
     */
    public void ready(){
        if (arrayList.size() > 0){
            musicView.ready();
            musicView.setSongs(arrayList);
            ResponseMusicBean.DataBean.ItemsBean itemsBean = arrayList.get(++playIndex);
            // A track with no artist is shown with an empty artist name.
            if (itemsBean.getArtist() != null){
                musicView.setPlayMusic(itemsBean.getAlbum().getCover(), itemsBean.getTitle(), itemsBean.getArtist().getName(), playIndex);
            }else {
                musicView.setPlayMusic(itemsBean.getAlbum().getCover(), itemsBean.getTitle(), "", playIndex);
            }
        }

    }

    @Override
    public void playOrPause() {
        if (musicBinder != null && arrayList.size() != 0){//在填充完数据之前，点暂停播放按钮直接退出方法，不支持暂停播放
            if (musicBinder.isPlaying()){
                pause();
            }else if(musicBinder.isPause()){
                play();
            }else {//既未播放也未暂停时，加载当前曲目并播放
                loadAndPlay(playIndex);
            }
        }
    }

    @Override
    public void next() {
        // Before the first page arrives playIndex stays -1, so that page still calls ready().
        if (arrayList.size() == 0){
            return;
        }
        loadAndPlay(++playIndex);
    }

    @Override
    public void loadMore() {
        requestMusic(offset,limit);
    }

    @Override
    public void jump2Play(int index) {
        // Choosing the track that is already playing does nothing; the same index reloads only if
        // it is not playing.
        if (index != playIndex || !musicBinder.isPlaying()){
            loadAndPlay(index);
        }

    }

    @Override
    public void reload() {
        requestMusic(offset,limit);
    }

    @Override
    public void allow4gOnce() {
        // Lifts the gate for this run only; a paused track resumes, otherwise the current index
        // reloads.
        allow4GPlay = true;
        if (musicBinder.isPause()){
            play();
        }else {
            loadAndPlay(playIndex);
        }

    }

    @Override
    public void allow4gAllways() {
        allow4GPlay = true;
        if (musicBinder.isPause()){
            play();
        }else {
            loadAndPlay(playIndex);
        }
        // Unlike allow4gOnce, this persists the choice, so the constructor reads true on later
        // launches.
        MSharePreferenceUtil.getInstance().putBoolean(MyApplication.getInstance(),"allow4GPlay",true);
    }

    /**
     * 切换播放索引，如果切换的索引超出集合总数就从头循环取余再播放
     */
    public int switchPlayIndex(int playIndex){
        // With 30 items, index 30 becomes 0 and 31 becomes 1; an empty list returns the index
        // unchanged.
        if (arrayList.size() > 0 && playIndex >= arrayList.size()){
            return playIndex%arrayList.size();
        }
        return playIndex;
    }

    public void loadAndPlay(int playIndex){
        if (arrayList.size() == 0){
            return;
        }
        this.playIndex = switchPlayIndex(playIndex);
        // Guards the index range of the list.
        if (this.playIndex < arrayList.size()){
            ResponseMusicBean.DataBean.ItemsBean itemsBean = arrayList.get(this.playIndex);
            if (itemsBean.getArtist() != null){
                musicView.setPlayMusic(itemsBean.getAlbum().getCover(), itemsBean.getTitle(), itemsBean.getArtist().getName(), this.playIndex);
            }else {
                musicView.setPlayMusic(itemsBean.getAlbum().getCover(), itemsBean.getTitle(), "", this.playIndex);
            }
            Logcat.e("202AudioText", "MusicViewManager setAudioPath ");
            // The URL is set and started on the binder, then play() applies the voice and network
            // gates and updates the view.
            musicBinder.setAudioPath(itemsBean.getPlayUrl());
            musicBinder.start();
            play();
            // Prefetch: the next page is requested within the last two items, so with 20 items
            // indices 18 and 19 trigger it.
            if (this.playIndex >= this.arrayList.size()-2 && !isRequesting){
                Logcat.e("MusicLog","playIndex = "+this.playIndex +" arrayList.size() - 2 = "+(arrayList.size() - 2));
                requestMusic(offset,limit);
            }
        }

    }

    public void play(){
        Logcat.e("MusicLog", "musicPersion.getStatus() " + musicPersion.getStatus());
        // While the voice member has the LISTEN_NOT_SPEAK status, play requests are ignored
        // entirely.
        if (musicPersion.getStatus() == Person.Status.LISTEN_NOT_SPEAK){
            return;
        }
        if (checkNetPass()){
            musicBinder.play();
            musicView.play();
            // Only the title reaches the remote-control metadata; the other fields are passed
            // empty.
            showBluetoothContent(arrayList.get(playIndex).getTitle(),"","","",0,true);
            Log.e("PlayerService", "musicview  请求焦点");
            // Focus is requested on every play; a later loss of focus is handled by
            // mFocusChangeListener.
            mAudioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            // Marks the voice member as speaking; pause() calls speakFinish to release it.
            musicPersion.speaking();
            // A network state of 0 also shows a toast, but playback still goes ahead.
            if (NetUtil.getNetWorkState(MyApplication.getInstance()) == NetUtil.NETWORK_MOBILE){
                musicView.showToast();
            }
        }else {
            // When the gate fails, nothing starts and the traffic alert is shown instead.
            musicView.showTrafficAlert();
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        Logcat.e("MusicLog","onNetChange "+netMobile);
        // Any state other than -1 retries the first page if it failed before; offset 0 confirms
        // that nothing has loaded yet.
        if (netMobile != NetUtil.NETWORK_NONE){
            if (offset == 0 && isNetError){
                requestMusic(offset,limit);
            }
        }
        // If the network no longer passes the gate, running playback is paused and the traffic
        // alert is shown.
        if (!checkNetPass() && musicBinder != null){
            if (musicBinder.isPlaying()){
                pause();
                musicView.showTrafficAlert();
            }
        }

    }

    public boolean checkNetPass(){
        // Passes only when the network state is 1 or allow4GPlay is set.
        if (NetUtil.getNetWorkState(MyApplication.getInstance()) == NetUtil.NETWORK_WIFI || allow4GPlay){
            return true;
        }
        return false;
    }

    public void pause(){
        // Does nothing before the service is bound, so the voice slot is only released once a
        // binder exists.
        if (musicBinder != null) {
            musicBinder.pause();
            musicView.pause();
            musicPersion.speakFinish();
        }
    }

    //焦点监听
    private AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange){
                case AudioManager.AUDIOFOCUS_GAIN:
                    // isBreak records that a focus loss paused playback, so regaining focus
                    // resumes only in that case and not after a pause by the user.
                    if (isBreak) {
                        isBreak = false;
                        play();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    Logcat.e("MusicLog","AUDIOFOCUS_LOSS");
                    if (musicBinder != null && musicBinder.isPlaying()) {
                        pause();
                        isBreak = true;
                    }
                    break;
                // All three kinds of loss, including the duckable one, pause playback and set
                // isBreak.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Logcat.e("MusicLog","AUDIOFOCUS_LOSS_TRANSIENT");
                    if (musicBinder != null && musicBinder.isPlaying()) {
                        pause();
                        isBreak = true;
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (musicBinder != null && musicBinder.isPlaying()) {
                        pause();
                        isBreak = true;
                    }
                    break;
            }
        }
    };
    private boolean isBreak = false;

    private BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                pause();
            }
        }
    };

    //蓝牙状态栏
    public void showBluetoothContent(String displayName, String albumName, String artistName, String albumArt, long id, boolean isPlaying) {
        // editMetadata(true) starts from empty metadata, so the title is the only key set; the
        // other parameters are ignored.
        RemoteControlClient.MetadataEditor editor = myRemoteControlClient.editMetadata(true);
        editor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, displayName);  // 歌曲名

        editor.apply();
        // Also announces the track title with a metachanged broadcast, which is sent only when an
        // activity reference is present.
        Intent intent = new Intent("com.android.music.metachanged");
        intent.putExtra("track", displayName);
        if (activity != null) {
            activity.sendBroadcast(intent);
        }
    }
}
