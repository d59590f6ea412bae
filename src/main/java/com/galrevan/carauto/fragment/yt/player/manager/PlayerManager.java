/*
 * A lazily created, process-wide singleton that fronts the bound PlayerService. startPlayService
 * binds the service. Only after onServiceConnected stores the binder do play, seek and query calls
 * reach it; earlier calls are dropped and queries return false. Service events come back through a
 * PlayerStateListener that forwards each one to the single PlayerManagerInter given to
 * setListener. Network requests consult checkNetPass. On refusal, showTrafficAlert asks the user
 * and replays the last request recorded in continueType and continueUrl, so setContext must have
 * been called first.
 */
package com.galrevan.carauto.fragment.yt.player.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.player.inter.PlayerManagerInter;
import com.galrevan.carauto.fragment.yt.player.service.PlayerService;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Log;

/**
 * 介绍：播放器单例
 */
public class PlayerManager {
    public static final String TAG="huxia";
    private static PlayerManager playerManager;
    /**
     * This stays null until onServiceConnected assigns it, and nothing here resets it afterwards.
     */
    PlayerService.MusicBinder musicBinder;
    /**
     * Only one listener is held; each setListener call replaces the previous one. While it is
     * null, service events are dropped.
     */
    private PlayerManagerInter playManagerInter;
    /**
     * This is fixed at -1, so getPosition always returns -1.
     */
    private final int mPosition=-1;
    private Context context;
    /**
     * This selects what the traffic dialog replays: 0 calls play(), 1 calls playUrl(continueUrl),
     * 2 calls playLive(continueUrl). seekToPlay and seekPlayVideo also store 1, so they are
     * replayed as a plain playUrl.
     */
    private int continueType =0;//0-正常，1-断点继续，2-直播继续
    /**
     * This holds the URL of the last playUrl, seekToPlay, seekPlayVideo or playLive call. play()
     * leaves it unchanged.
     */
    private String continueUrl;
    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static PlayerManager getInstance(){
        if(playerManager==null){
            synchronized (PlayerManager.class) {
                if(playerManager==null) {
                    playerManager = new PlayerManager();
                }
            }
        }
        return playerManager;
    }


    public void setListener(PlayerManagerInter playManagerInter){
        this.playManagerInter=playManagerInter;
    }

    /**
     * The traffic dialog is built with this Context, so it must be set before any network request
     * can be refused.
     */
    public void setContext(Context context){
        this.context=context;
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running. The binder arrives asynchronously
     * in onServiceConnected, and nothing here unbinds it.
     */
    public void startPlayService(Activity activity){
        Intent mIntent =new Intent(activity, PlayerService.class);
        activity.getApplicationContext().bindService(mIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
    public int getPosition(){
        return mPosition;
    }

    /**
     * The request is recorded before any check so that the dialog can replay it. When
     * fromPageToPlayer is "local", the network check is skipped entirely.
     */
    public void playUrl(String url){
        continueType =1;
        continueUrl=url;
        if("local".equals(YuetingUtil.fromPageToPlayer)){
            if(musicBinder!=null)musicBinder.play(url);
            return;
        }
        if(checkNetPass()){
            if(musicBinder!=null)musicBinder.play(url);
        }else{
            showTrafficAlert();
        }
    }

    /**
     * This applies no network check and leaves continueType and continueUrl unchanged.
     */
    public void playVideo(String url,PlayerView playerView){
        if(musicBinder!=null)musicBinder.playVideo(url,playerView);
    }

    public void setPlayerView(PlayerView playerView){
        if(musicBinder!=null)musicBinder.setPlayerView(playerView);
    }

    public void seekToPlay(String url,int progress){
        Log.e(TAG,">>>seekToPlay progress==>"+progress);
        continueType =1;
        continueUrl=url;
        if(checkNetPass()){
            if(musicBinder!=null)musicBinder.seekToPlay(url,progress);
        }else{
            showTrafficAlert();
        }
    }
    /**
     * This records nothing. If it is refused, the dialog replays whichever request was recorded
     * before, not this seek.
     */
    public void seekTo(int progress){
        Log.e(TAG,">>>seekTo progress==>"+progress);
        if(checkNetPass()){
            if(musicBinder!=null)musicBinder.seekTo(progress);
        }else{
            showTrafficAlert();
        }

    }
    public void seekPlayVideo(String url,int progress){
        Log.e(TAG,">>>seekPlayVideo progress==>"+progress);
        continueType =1;
        continueUrl=url;
        if(checkNetPass()){
            if(musicBinder!=null)musicBinder.seekPlayVideo(url,progress);
        }else{
            showTrafficAlert();
        }
    }
    /**
     * Type 2 makes the dialog replay this through playLive rather than playUrl.
     */
    public void playLive(String url){
        continueType =2;
        continueUrl=url;
        if(checkNetPass()){
            if(musicBinder!=null)musicBinder.playLive(url);
        }else{
            showTrafficAlert();
        }
    }
    public void pause(){
        if(musicBinder!=null)musicBinder.pause();
    }
    public void stop(){
        if(musicBinder!=null)musicBinder.stop();
    }
    /**
     * Type 0 resumes the current item through the no-argument play. As in playUrl, a "local"
     * source skips the network check.
     */
    public void play(){
        continueType =0;
        if("local".equals(YuetingUtil.fromPageToPlayer)){
            if(musicBinder!=null)musicBinder.play();
            return;
        }
        if(checkNetPass()){
            if(musicBinder!=null)musicBinder.play();
        }else{
            showTrafficAlert();
        }
    }
    public boolean isPlaying(){
        // This returns false while the service is not yet bound.
        if(musicBinder!=null)return musicBinder.isPlaying();
        return false;
    }
    public boolean isVideoPlaying(){
        if(musicBinder!=null)return musicBinder.isVideoPlaying();
        return false;
    }
    public void setIsVideoPlay(boolean isVideoPlay){
        if(musicBinder!=null)musicBinder.setIsVideoPlay(isVideoPlay);
    }
    public boolean isVideoPlay(){
        if(musicBinder!=null)return musicBinder.isVideoPlay();
        return false;
    }

    /**
     * The cast only works when the service returns its own MusicBinder in the same process.
     * onServiceDisconnected does nothing, so the old binder remains set.
     */
    private final ServiceConnection serviceConnection=new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e(TAG,">>>onServiceConnected");
            musicBinder= (PlayerService.MusicBinder) service;
            // This listener is registered once per connection. Each callback reads
            // playManagerInter when the event fires, so a listener set later still receives
            // events. playComplete, notifyProgress, notifyState and notifyLoading map to the
            // response methods; the rest keep their names.
            musicBinder.setListener(new PlayerService.PlayerStateListener() {
                @Override
                public void playComplete() {
                    Log.e(TAG,"playComplete");
                    if(playManagerInter !=null) playManagerInter.responsePlayComplete();
                }

                @Override
                public void notifyProgress(int duration, int curProgress, int bufferProgress) {
                    if(playManagerInter !=null) playManagerInter.responsePlayProgress(duration,curProgress,bufferProgress);
                }

                @Override
                public void notifyState(boolean isPlay) {
                    if(playManagerInter !=null)  playManagerInter.responsePlayStatus(isPlay);
                }

                @Override
                public void notifyLoading() {
                    if(playManagerInter !=null)  playManagerInter.responseLoading();
                }

                @Override
                public void notifyReady() {
                    if(playManagerInter !=null)  playManagerInter.notifyReady();
                }

                @Override
                public void notifyVideoPlayComplete() {
                    if(playManagerInter !=null)  playManagerInter.notifyVideoPlayComplete();
                }

                @Override
                public void notifyVideoProgress(int duration, int curProgress, int bufferProgress) {
                    if(playManagerInter !=null)  playManagerInter.notifyVideoProgress(duration,curProgress,bufferProgress);
                }

                @Override
                public void notifyVideoState(boolean isPlay) {
                    if(playManagerInter !=null)  playManagerInter.notifyVideoState(isPlay);
                }

                @Override
                public void notifyVideoLoading() {
                    if(playManagerInter !=null)  playManagerInter.notifyVideoLoading();
                }

                @Override
                public void notifyVideoReady() {
                    if(playManagerInter !=null)  playManagerInter.notifyVideoReady();
                }
            });
        }
    };

    /**
     * 4G流量网络权限控制
     */
    public boolean checkNetPass() {
        // This returns true unconditionally, so every caller takes its play branch.
        return true;
    }
    /**
     * Cancel only closes the dialog. Allow-once sets YuetingUtil.allow4GPlay in memory and replays
     * the recorded request. Allow-always does the same and also stores "allow4GPlay" as true in
     * shared preferences. The flag is set before the replay, which re-enters the same play
     * methods.
     */
    public void showTrafficAlert(){
        Dialog dialog=new Dialog(context,R.style.MyDialog);
        View viewDialog= LayoutInflater.from(context).inflate(R.layout.ytp_dialog_traffic_alert,null);
        viewDialog.findViewById(R.id.cancelTV).setOnClickListener(v -> {
            dialog.cancel();
        });
        viewDialog.findViewById(R.id.allowOnceTV).setOnClickListener(v -> {
            YuetingUtil.allow4GPlay =true;
            if(continueType ==0){
                play();
            }else if(continueType ==1){
                playUrl(continueUrl);
            }else if(continueType ==2){
                playLive(continueUrl);
            }
            dialog.cancel();
        });
        viewDialog.findViewById(R.id.allowAllwaysTV).setOnClickListener(v -> {
            YuetingUtil.allow4GPlay =true;
            if(continueType ==0){
                play();
            }else if(continueType ==1){
                playUrl(continueUrl);
            }else if(continueType ==2){
                playLive(continueUrl);
            }
            MSharePreferenceUtil.getInstance().putBoolean(MyApplication.getInstance(),"allow4GPlay",true);
            dialog.cancel();
        });
        dialog.setContentView(viewDialog);
        dialog.show();
        // This is set after show. Back presses and outside touches then do not dismiss the dialog,
        // so only the three buttons close it.
        dialog.setCancelable(false);
    }
}
