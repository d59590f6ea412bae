/*
 * Runs the music screen of the presentation. It turns play-mode and play/pause taps into updates
 * of the shared static state in YuetingUtil, runs keyword searches through HttpRequestManager, and
 * reacts to EventBus result beans. Beans for browse pages only clear their timeout flag and post a
 * message code to mHandler. Beans that deliver a track list replace songPlayList, reset
 * curPositionM to 0, record the list with saveListM and ask the SDK's requestMusicInfo for the
 * first song. pauseOrPlay falls back on the newest saved list when the current one is empty, so
 * the list must be filled before curPositionM indexes it.
 */
package com.galrevan.autolink.yueting;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.kugou.sdk.bean.SongBean;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting2.adapter.BelowDiantaiAdapter;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetAllSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarHotSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarSheetTrackBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetGuessLikeBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetHomeSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetKgRadioBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetNewSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRadioSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRecomSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSearchBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSearchTipsBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerCategory;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetTrackSheetBean;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.helper.logging.Logcat;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MusicPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {

    private BelowDiantaiAdapter belowDiantaiAdapter;

    @BindView(6218)
    ImageView imgModePlay;

    /**
     * These flags are public and are cleared here when the matching bean arrives. Rank is cleared
     * by GetRankBean, singer by GetSingerCategory, recom by GetTrackSheetBean, must by
     * GetAllSheetBean and diantai by GetKgRadioBean.
     */
    public boolean isRankTimeOut = false;
    public boolean isSingerTimeOut = false;
    public boolean isRecomTimeOut = false;
    public boolean isMustTimeOut = false;
    public boolean isDiantaiTimeOut = false;

    private void exit() {
        // Showing the logo screen is skipped when getLinkApi returns null, so exit does nothing
        // before the link API exists.
        if (LinkApi.getLinkApi() != null) {
            LinkApi.getLinkApi().showScreen("2", "logo");
        }
    }

    /**
     * 设置播放模式
     * @param type type
     */
    public void setPlaymode(int type) {
        // The raw click count is stored and the mode is derived from it modulo 3. For example,
        // type 4 gives 4 % 3 = 1, which selects "single" and the single-loop icon. A negative type
        // leaves a negative remainder, so no branch matches and only musicClickMode changes.
        YuetingUtil.musicClickMode = type;
        if (YuetingUtil.musicClickMode % 3 == 0) {
            YuetingUtil.musicPlayMode = "order";
            // The drawable id goes through PluginManager.transform so the active skin can supply
            // its own icon for the same mode.
            imgModePlay.setBackgroundResource(PluginManager.getInstance()
                    .transform(com.galrevan.autolink.R.drawable.yt_btn_cycle));
        } else if (YuetingUtil.musicClickMode % 3 == 1) {
            YuetingUtil.musicPlayMode = "single";
            imgModePlay.setBackgroundResource(PluginManager.getInstance()
                    .transform(com.galrevan.autolink.R.drawable.yt_btn_single));
        } else if (YuetingUtil.musicClickMode % 3 == 2) {
            YuetingUtil.musicPlayMode = "random";
            imgModePlay.setBackgroundResource(PluginManager.getInstance()
                    .transform(com.galrevan.autolink.R.drawable.yt_btn_random));
        }
    }

    /**
     * 播放暂停
     */
    public void pauseOrPlay() {
        Log.e("YuetingLog", ">>>pauseOrPlay " + YuetingUtil.fromPageToPlayer + ">>>" + YuetingUtil.isFromZero);
        // There are two paths. If the player already serves the music page, the tap toggles or
        // restarts playback. Otherwise playback is switched over to the music list.
        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
            if (AudioManager.getInstance() == null) {
                return;
            }
            // While the audio source is the microphone, the toggle is ignored, so a tap cannot
            // start music over it.
            if (AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic) {
                return;
            }
            // isUserPaused is set only when something is playing at the moment of the tap. This
            // records that the coming stop was asked for by the user.
            if (AudioManager.getInstance().isPlaying()) {
                YuetingUtil.isUserPaused = true;
            }
            // When isFromZero is set, the list is started again from curPositionM through playList
            // instead of toggling the current track.
            if (YuetingUtil.isFromZero) {
                YuetingUtil.playList(false, YuetingUtil.fromPageToPlayer, YuetingUtil.curPositionM);
            } else {
                playOrPause();
            }
        } else {
            Log.e("YuetingLog", "curPositionM=" + YuetingUtil.curPositionM);
            // fromPageToPlayer is set to "music" before the request, so the next tap takes the
            // toggle path above.
            YuetingUtil.fromPageToPlayer = "music";
            // An empty current list is refilled from the newest saved list, index 0 of
            // savePlayListM. A list that is empty with no history is left empty, and the get below
            // would then have no song at curPositionM.
            if (YuetingUtil.songPlayList != null && YuetingUtil.songPlayList.size() == 0
                    && YuetingUtil.savePlayListM != null && YuetingUtil.savePlayListM.size() > 0) {
                YuetingUtil.songPlayList = YuetingUtil.savePlayListM.get(0); //获取最上一个
            }
            Log.e("YuetingLog", "" + YuetingUtil.songPlayList.get(YuetingUtil.curPositionM).getTitle());
            // Unlike the event handlers, this call passes an extra trailing true and uses the kept
            // curPositionM instead of 0.
            KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(YuetingUtil.curPositionM), true);
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        Logcat.e("YuetingLog", ">>>onNetChange " + netMobile);
        // A value of -1 is logged as no network, and any other value as connected. Nothing else
        // reacts to the change.
        if (netMobile == -1) {
            Log.e("YuetingLog", "无网");
        } else {
            Log.e("YuetingLog", "有网");
        }
    }

    /**
     * 搜索歌曲
     * @param keyWord keyWord
     */
    public void searchSong(String keyWord) {
        // The request sends the device id and the keyword with the fixed arguments 1 and 10. The
        // result arrives as a raw JSON string in the callback.
        HttpRequestManager.getInstance().getSearchList(
                SystemUtil.getDeviceId(context),
                keyWord,
                1,
                10,
                new HttpRequestManager.HttpCallBack<String>() {

                    // A new SongBean is made for each callback instance, so one search never
                    // reuses another search's bean.
                    final SongBean songBean = new SongBean();

                    @Override
                    public void onSuccess(String result) {
                        Log.e("YuetingLog", "getSearchList onSuccess = " + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getInt and getString throw when a key is missing. The catch below
                            // then ends the handler, even when statusCode alone would have been
                            // enough.
                            int statusCode = jsonObject.getInt("statusCode");
                            String errorMsg = jsonObject.getString("errorMsg");
                            Log.e("YuetingLog", "statusCode = " + statusCode);
                            Log.e("YuetingLog", "errorMsg = " + errorMsg);
                            String data = jsonObject.getString("data");
                            // Only status 200 counts as success. Any other code gives the same
                            // spoken and on-screen not-found message as an empty result.
                            if (statusCode == 200) {
                                songBean.setCode(0);
                                Gson gson = new Gson();
                                List<Song> list = gson.fromJson(
                                        data, new TypeToken<List<Song>>() {
                                        }.getType());
                                Logcat.e("YuetingLog", "searchSong list.size = " + list.size());
                                // An empty result list leaves the current play list and position
                                // untouched. The user only hears and sees the not-found message.
                                if (list.size() == 0) {
                                    VoiceHandlerManager.getInstance()
                                            .speek(new TTSHandler("资源库中没有该资源",
                                                    "music", null));
                                    PresentationVoiceViewManager.getInstance()
                                            .setText("资源库中没有该资源");
                                } else {
                                    // sourceType 5 marks the play list as coming from a search.
                                    // The steps after it follow the same order as the event
                                    // handlers: clear, fill, save to history, then request song 0.
                                    YuetingUtil.sourceType = 5;
                                    songBean.setSongList(list);
                                    YuetingUtil.songList = songBean.getSongList();
                                    YuetingUtil.curPositionM = 0;
                                    if (YuetingUtil.songPlayList != null) {
                                        YuetingUtil.songPlayList.clear();
                                    }
                                    YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
                                    // The outer instance is named explicitly because this code
                                    // runs inside the anonymous callback class.
                                    MusicPresentation.this.saveListM(YuetingUtil.songList);
                                    YuetingUtil.gifSourceType = "car_normal";
                                    YuetingUtil.fromPageToPlayer = "music";
                                    KugouSDK.getInstance()
                                            .requestMusicInfo(false,
                                                    "car", YuetingUtil.songPlayList.get(0));
                                }
                            } else {
                                VoiceHandlerManager.getInstance()
                                        .speek(new TTSHandler("资源库中没有该资源",
                                                "music", null));
                                PresentationVoiceViewManager.getInstance().setText("资源库中没有该资源");
                            }
                        } catch (Exception e) {
                            // Parse errors are only logged, so nothing is spoken and the play list
                            // keeps its earlier contents.
                            Log.e("YuetingLog", "getSearchList JSONException ");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Network failures are only logged. The user gets no spoken or on-screen
                        // message.
                        Log.e("YuetingLog", "onFailure = " + e.toString());
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRankBean(GetRankBean bean) {
        Log.e("YuetingLog", ">>>onGetRankBean");
        // Browse-page beans are not read here. Each one clears its timeout flag, where one exists,
        // and posts a fixed message code for mHandler to act on.
        isRankTimeOut = false;
        mHandler.sendEmptyMessage(24);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarHotSheetBean(GetCarHotSheetBean bean) {
        Log.e("YuetingLog", ">>>onGetCarHotSheetBean");
        mHandler.sendEmptyMessage(25);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAllSheetBean(GetAllSheetBean bean) {
        Log.e("YuetingLog", ">>>onGetAllSheetBean");
        isMustTimeOut = false;
        mHandler.sendEmptyMessage(26);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetTrackSheetBean(GetTrackSheetBean bean) {
        Log.e("YuetingLog", ">>>onGetTrackSheetBean");
        isRecomTimeOut = false;
        // GetSheetBean posts the same code 23 further down, but only this handler clears
        // isRecomTimeOut.
        mHandler.sendEmptyMessage(23);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSingerCategory(GetSingerCategory bean) {
        Log.e("YuetingLog", ">>>onGetSingerCategory");
        isSingerTimeOut = false;
        // This handler and the two after it post only when mHandler exists. The other browse
        // handlers post without that check.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(30);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSingerBean(GetSingerBean bean) {
        Log.e("YuetingLog", ">>>onGetSingerBean");
        if (mHandler != null) {
            mHandler.sendEmptyMessage(31);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetKgRadioBean(GetKgRadioBean bean) {
        Log.e("YuetingLog", ">>>onGetKgRadioBean");
        isDiantaiTimeOut = false;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(32);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRecomSheetBean(GetRecomSheetBean bean) {
        Log.e("YuetingLog", ">>>onGetRecomSheetBean");
        mHandler.sendEmptyMessage(33);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSearchBean(GetSearchBean bean) {
        Log.e("YuetingLog", ">>>onGetSearchBean");
        mHandler.sendEmptyMessage(34);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetHomeSheetBean(GetHomeSheetBean bean) {
        Log.e("YuetingLog", ">>>onGetHomeSheetBean");
        mHandler.sendEmptyMessage(5);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSearchTipsBean(GetSearchTipsBean bean) {
        Log.e("YuetingLog", ">>>onGetSearchTipsBean");
        mHandler.sendEmptyMessage(35);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNewSongBean(GetNewSongBean bean) {
        Log.e("YuetingLog", ">>>onGetNewSongBean");
        // The bean is not read. The new play list is copied from YuetingUtil.songList, so that
        // list must already hold the tracks when the event is posted.
        YuetingUtil.curPositionM = 0;
        if (YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        saveListM(YuetingUtil.songList);
        YuetingUtil.fromPageToPlayer = "music";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }

    /**
     * Keeps the five most recent play lists, newest first, and persists them.
     */
    public void saveListM(List<Song> list) {
        Log.e("YuetingLog", ">>>saveListM");
        // The history list is created on first use, so saveListM works even before any saved lists
        // were loaded.
        if (YuetingUtil.savePlayListM == null) {
            YuetingUtil.savePlayListM = new ArrayList<>();
        }
        // History is capped at five lists, newest first. With five stored, the oldest at index 4
        // is removed before the new list is put at index 0, so the size stays 5.
        if (YuetingUtil.savePlayListM.size() < 5) {
            // The list reference itself is stored, so the history entry points at the caller's
            // list object.
            YuetingUtil.savePlayListM.add(0, list);
        } else {
            YuetingUtil.savePlayListM.remove(4);
            YuetingUtil.savePlayListM.add(0, list);
        }
        Log.e("YuetingLog", "" + YuetingUtil.savePlayListM.size());
        // The whole history is written under the "mListData" key on every call. Each new play list
        // is persisted right away.
        MSharePreferenceUtil.getInstance().putListData(context, "mListData", YuetingUtil.savePlayListM);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGuessLikeBean(GetGuessLikeBean bean) {
        Log.e("YuetingLog", ">>>onGetGuessLikeBean");
        // This follows the same sequence as onGetNewSongBean: reset the position, copy songList
        // into songPlayList, save it to history, mark the music page, and request the first track.
        YuetingUtil.curPositionM = 0;
        if (YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        saveListM(YuetingUtil.songList);
        YuetingUtil.fromPageToPlayer = "music";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarRankBean(GetCarRankBean bean) {
        Log.e("YuetingLog", ">>>onGetCarRankBean");
        // Rank results reuse the shared songList as their source, the same as the guess-like and
        // new-song handlers.
        YuetingUtil.curPositionM = 0;
        if (YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        saveListM(YuetingUtil.songList);
        YuetingUtil.fromPageToPlayer = "music";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSingerSongBean(GetSingerSongBean bean) {
        Log.e("YuetingLog", ">>>onGetSingerSongBean");
        YuetingUtil.curPositionM = 0;
        if (YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        // Singer tracks come from carSingerSongList instead of songList, and that same list is the
        // one saved to history.
        YuetingUtil.songPlayList.addAll(YuetingUtil.carSingerSongList);
        saveListM(YuetingUtil.carSingerSongList);
        YuetingUtil.fromPageToPlayer = "music";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRadioSongBean(GetRadioSongBean bean) {
        Log.e("YuetingLog", ">>>onGetRadioSongBean");
        // Radio playback sets gifSourceType to "diantai". When an adapter is present, it
        // highlights the station at belowDiantaiPos before the list is replaced.
        YuetingUtil.gifSourceType = "diantai";
        if (belowDiantaiAdapter != null) {
            belowDiantaiAdapter.setClickPos(YuetingUtil.belowDiantaiPos);
        }
        YuetingUtil.curPositionM = 0;
        if (YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        saveListM(YuetingUtil.songList);
        YuetingUtil.fromPageToPlayer = "music";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetSheetBean(GetSheetBean bean) {
        Log.e("YuetingLog", ">>>onGetSheetBean");
        // Code 23 is the same message that GetTrackSheetBean posts. Here no timeout flag is
        // cleared.
        mHandler.sendEmptyMessage(23);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCarSheetTrackBean(GetCarSheetTrackBean bean) {
        Log.e("YuetingLog", ">>>onGetCarSheetTrackBean");
        if (!"recommend".equals(YuetingUtil.gifSourceType) && !"homerecom".equals(YuetingUtil.gifSourceType)) {
            "homemust".equals(YuetingUtil.gifSourceType);
        }

        // The list is replaced the same way whatever gifSourceType holds, and gifSourceType itself
        // is left as it was set before the event.
        YuetingUtil.curPositionM = 0;
        if (YuetingUtil.songPlayList != null) {
            YuetingUtil.songPlayList.clear();
        }
        YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
        saveListM(YuetingUtil.songList);
        YuetingUtil.fromPageToPlayer = "music";
        KugouSDK.getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(0));
    }

}
