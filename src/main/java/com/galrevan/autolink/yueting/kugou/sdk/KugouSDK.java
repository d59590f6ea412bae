/*
 * Wraps the music backend's HTTP calls in a lazily created singleton, where each public method
 * starts an asynchronous request through HttpRequestManager and handles the reply in an anonymous
 * callback. Every reply is read as the same envelope of statusCode, errorMsg and data, and only
 * statusCode 200 is acted on. The data payload is parsed with Gson into tags, songs or free-VIP
 * info and written into static fields of YuetingUtil or MainActivity. Callers learn the outcome
 * from EventBus events posted after that shared state changes, not from return values; a device of
 * "car" picks one set of events and any other value picks the other set.
 */
package com.galrevan.autolink.yueting.kugou.sdk;

import android.content.Context;
import android.util.Log;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.yueting.bean.GetSongBean;
import com.galrevan.autolink.yueting.bean.GetTagBean;
import com.galrevan.autolink.yueting.kugou.sdk.bean.SongBean;
import com.galrevan.autolink.yueting.kugou.sdk.bean.Tag;
import com.galrevan.autolink.yueting.kugou.sdk.bean.TagBean;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.fragment.yt.bean.GetPSongBean;
import com.galrevan.carauto.fragment.yt.bean.GetPTagBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetGuessLikeBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPListenSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.FreeVipInfo;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.GetFreeVipBean;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.StartCounterBean;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetHomeSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetNewSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPHomeNewSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPHomeSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPHomeVideoBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPNewSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPRecomRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPRecomSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPSearchBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPSearchTipsBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPTrackSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRecomRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSearchBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSearchTipsBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetTrackSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.LoginAgain;
import com.galrevan.carauto.fragment.yt.newmusic.bean.Rank;
import com.galrevan.carauto.fragment.yt.newmusic.bean.RankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.RecomRank;
import com.galrevan.carauto.fragment.yt.newmusic.bean.RecomRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.RecomSheet;
import com.galrevan.carauto.fragment.yt.newmusic.bean.RecomSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheet;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.VideoBean;
import com.galrevan.autolink.yueting.bean.GetUrlError;
import com.galrevan.carauto.fragment.yt.newmusic.bean.AllSheet;
import com.galrevan.carauto.fragment.yt.newmusic.bean.AllSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetAllSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarSheetTrackBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPAllSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSheetBean;
import com.galrevan.yueting.bean.SongInfoBean;
import com.helper.logging.Logcat;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHome;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookCollectBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCollectSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCollectSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetKgCollectResultBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetMySheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPCollectSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPKgCollectResultBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPMySheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPSingerAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPSingerBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPSingerCategory;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPSingerSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetQueryOrderResult;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerCategory;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSingerSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetUserInfoResult;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetVipCostBean;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.KgUserInfo;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.KgUserInfoBean;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.KgVipCost;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.KgVipCostBean;
import com.galrevan.carauto.fragment.yt.newmusic.pay.WXPayMusic;
import com.galrevan.carauto.fragment.yt.newmusic.pay.bean.KgOrderBean;
import com.galrevan.carauto.fragment.yt.newmusic.pay.bean.KgQueryResult;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.AreaInfo;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.KgAlbum;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.KgSinger;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.SingerCategory;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.TypeInfo;
import android.text.TextUtils;
import com.galrevan.autolink.yueting.bean.GetCarHistorySongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetAlbumInfoBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookHistoryBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookRecomBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarHotSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetKgRadioBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPAlbumInfoBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPBookHistoryBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPBookHomeMoreBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPKgRadioBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPMustBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPRadioSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetRadioSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.book.bean.BookHistory;
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.KgRadio;
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.RadioDetail;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.AlbumInfo;
import java.net.URL;
import java.net.URLConnection;
import java.net.HttpURLConnection;
import java.text.DecimalFormat;
import com.galrevan.autolink.yueting.news.bean.GetCNewsHomeBean;
import com.galrevan.carauto.fragment.yt.bean.SendYuetingControl;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookDetail;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookDetailAndPlayBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookDetailBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetBookDetailLoadMore;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailAndPlayBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarBookDetailLoadMore;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarChildSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.Child;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildAlbum;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetCarChildAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetCarChildHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetChildAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetChildHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.GetChildSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetPVideoBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetPVideoCategoryBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetPVideoUrlBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetVideoBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetVideoCategoryBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.GetVideoUrlBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.VideoCategory;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.VideoUrlBean;
import com.galrevan.carauto.fragment.yt.news.bean.GetNewsHomeBean;
import com.galrevan.carauto.fragment.yt.news.bean.NewsHome;
import com.galrevan.carauto.fragment.yt.news.bean.NewsHomeBean;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.yueting.bean.GetFMRadioBean;
import com.galrevan.autolink.yueting.bean.GetProvinceBean;
import com.galrevan.autolink.yueting.news.bean.GetCAlbumContentBean;
import com.galrevan.autolink.yueting.news.bean.GetCNewsAlbumListBean;
import com.galrevan.autolink.yueting.news.bean.GetCNewsClassificationBean;
import com.galrevan.carauto.fragment.yt.news.bean.GetAlbumContentBean;
import com.galrevan.carauto.fragment.yt.news.bean.GetNewsAlbumListBean;
import com.galrevan.carauto.fragment.yt.news.bean.GetNewsClassificationBean;
import com.galrevan.carauto.fragment.yt.news.bean.NewsAlbumContentBean;
import com.galrevan.carauto.fragment.yt.news.bean.NewsAlbumList;
import com.galrevan.carauto.fragment.yt.news.bean.NewsClassification;
import com.galrevan.carauto.fragment.yt.news.bean.NewsPlayInfo;
import com.galrevan.yueting.bean.Province;
import com.galrevan.yueting.bean.Radio;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.json.JSONArray;


public class KugouSDK {

    /**
     * The one shared instance, created on the first getInstance call and then returned for the
     * life of the process.
     */
    private static volatile KugouSDK yuetingSDK = null;

    private KugouSDK() {
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test inside the lock stops two threads that both saw null from each building their
     * own instance.
     */
    public static KugouSDK getInstance() {
        if (yuetingSDK == null) {
            synchronized (KugouSDK.class) {
                if (yuetingSDK == null) {
                    yuetingSDK = new KugouSDK();
                }
            }
        }
        return yuetingSDK;
    }

    /**
     * Tag for most log lines here; playCommit and the playBookCommit failure path log under
     * "commit" instead.
     */
    private static final String TAG = "huxia";

    /**
     * Set only by initContext and read by getFreeVipInfo, giveFreeVip, guessLike and guessListen
     * to obtain the device id, so initContext has to run before any of those.
     */
    private Context context;

    /**
     * Starts at 1 and is only stored and returned through the accessor pair below; no method in
     * this class reads it for its own logic.
     */
    int lastSourceType = 1;

    /**
     * Failed attempts of requestMusicInfo in a row, as RequestUtil counts them: it is reset when a
     * URL arrives and after giving up.
     */
    int musicInfoCount = 0;

    public int getLastSourceType() {
        return lastSourceType;
    }

    public void setLastSourceType(int sourceType) {
        lastSourceType = sourceType;
    }

    /**
     * Keeps the given context as is for later device-id lookups; calling it again replaces the
     * earlier context for all later requests.
     */
    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * 获取标签列表
     */
    public void requestTagList(final String device) {
        // The TagBean is a field of this callback object, so each call gets its own bean and
        // overlapping tag requests do not write into one shared bean.
        HttpRequestManager.getInstance().getCategoryList(new HttpRequestManager.HttpCallBack<String>() {

            TagBean tagBean = new TagBean();

            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt and getString throw when a key is missing, so a reply lacking
                    // statusCode, errorMsg or data jumps straight to the catch block and no event
                    // is posted.
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e(TAG, "statusCode = " + statusCode);
                    Log.e(TAG, "errorMsg = " + errorMsg);
                    String dataStr = jsonObject.getString("data");
                    // A reply other than 200 is only logged: no list is stored and no event is
                    // posted, so subscribers get no signal at all for that request.
                    if (statusCode == 200) {
                        tagBean.setCode(0);
                        tagBean.setDevice(device);
                        Gson gson = new Gson();
                        List<Tag> tagList = gson.fromJson(dataStr, new TypeToken<List<Tag>>() {
                        }.getType());
                        tagBean.setTagList(tagList);

                        // Two views of the same parsed tags are stored: musicTagList holds only
                        // the server tags, while tagList adds four fixed entries in front. Both
                        // are written before the event is posted, so subscribers that read them on
                        // the event see the new lists.
                        YuetingUtil.musicTagList = getMusicTagList(tagBean);
                        YuetingUtil.tagList = getTagList(tagBean);

                        // The constant is compared first, so a null device goes to the else branch
                        // and posts GetPTagBean instead of throwing.
                        if ("car".equals(tagBean.getDevice())) {
                            EventBus.getDefault().post(new GetTagBean());
                        } else {
                            EventBus.getDefault().post(new GetPTagBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "requestTagList JSONException ");
                    e.printStackTrace();
                    // On a parse failure the bean is marked with code 1, but it is not stored or
                    // posted here, so listeners see no event for the error.
                    tagBean.setCode(1);
                    tagBean.setDevice(device);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "onFailure = " + throwable.toString());
                tagBean.setCode(1);
                tagBean.setDevice(device);
            }
        });
    }


    /**
     * 获取单个标签下面的曲目列表
     */
    public void requestSongList(final String device, final Tag tag) {
        // The tag is dereferenced before the request starts, so a null tag throws here and no
        // request is sent; its id and source type choose which list the server returns.
        HttpRequestManager.getInstance().getTrackList(tag.getId(),tag.getSourceType(), new HttpRequestManager.HttpCallBack<String>() {

            SongBean songBean = new SongBean();

            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e(TAG, "statusCode = " + statusCode);
                    Log.e(TAG, "errorMsg = " + errorMsg);
                    String dataStr = jsonObject.getString("data");
                    if (statusCode == 200) {
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        // The requesting tag is kept on the bean so that the posted event can say
                        // which tag the songs belong to.
                        songBean.setTag(tag);
                        Gson gson = new Gson();
                        List<Song> songList = gson.fromJson(dataStr, new TypeToken<List<Song>>() {
                        }.getType());
                        songBean.setSongList(songList);
                        // Overwrites the shared song list. requestSongList, requestDayList and
                        // guessLike all write this field, so whichever reply arrives last decides
                        // its contents, whatever order the calls were made in.
                        YuetingUtil.songList = songBean.getSongList();
                        if ("car".equals(songBean.getDevice())) {
                            EventBus.getDefault().post(new GetSongBean(songBean.getTag()));
                        } else {
                            EventBus.getDefault().post(new GetPSongBean("tag", songBean.getTag()));
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "requestTagList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "onFailure = " + throwable.toString());
            }
        });
    }

    /**
     * 每日推荐
     */
    public void requestDayList(final String device, final boolean isVoice) {
        // isVoice chooses the outcome: when it is true a random song from the result starts
        // playing; when it is false a list event is posted for the screen to show.
        HttpRequestManager.getInstance().recommend(new HttpRequestManager.HttpCallBack<String>() {

            SongBean songBean = new SongBean();

            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e(TAG, "statusCode = " + statusCode);
                    Log.e(TAG, "errorMsg = " + errorMsg);
                    String dataStr = jsonObject.getString("data");
                    if (statusCode == 200) {
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        // The daily list has no tag from the server, so a tag is built locally
                        // with only a title; its id is not set here.
                        Tag tag = new Tag();
                        tag.setTitle("每日推荐");
                        songBean.setTag(tag);
                        Gson gson = new Gson();
                        List<Song> songList = gson.fromJson(dataStr, new TypeToken<List<Song>>() {
                        }.getType());
                        songBean.setSongList(songList);
                        YuetingUtil.songList = songBean.getSongList();
                        if (isVoice) {
                            if (YuetingUtil.songList != null && YuetingUtil.songList.size() > 0) {
                                // The play queue is emptied and refilled with the fetched songs
                                // rather than pointed at the same list, so later edits to songList
                                // do not change the queue.
                                YuetingUtil.songPlayList.clear();
                                YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
                                // Math.random is at least 0 and below 1, so multiplying by the
                                // size and flooring gives an index from 0 to size minus 1. For
                                // example, 20 songs and a random value of 0.57 give floor(11.4) =
                                // 11, and the result can never equal the size.
                                int position = (int) Math.floor(Math.random() * YuetingUtil.songPlayList.size());
                                YuetingUtil.curPosition = position;
                                // The queue position and source type are set before
                                // requestMusicInfo is called, so both already describe the chosen
                                // song when that request runs.
                                YuetingUtil.sourceType = 4;
                                Log.e("DTQ8899", "YuetingUtil.curPosition = " + YuetingUtil.curPosition);
                                getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(position));
                            } else {
                                // If voice asked for the list but it came back null or empty, a
                                // spoken message is queued through the voice handler instead of
                                // playing anything.
                                VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                            }
                        } else {
                            // For display only the locally built tag is sent; subscribers read the
                            // songs themselves from YuetingUtil.songList.
                            if ("car".equals(songBean.getDevice())) {
                                EventBus.getDefault().post(new GetSongBean(tag));
                            } else {
                                EventBus.getDefault().post(new GetPSongBean("tag", tag));
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "requestTagList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "onFailure = " + throwable.toString());
            }
        });
    }

    /**
     * 上报音乐播放进度
     */
    public void playCommit(Song song, int sourceType, int playTime, String lvt, int duration, String deviceId) {
        Log.e(TAG, ">>>playCommit");
        HttpRequestManager.getInstance().playCommit(song, sourceType, playTime, lvt, duration, deviceId, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("commit", "playCommit onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("commit", "statusCode = " + statusCode);
                    Log.e("commit", "errorMsg = " + errorMsg);
                    // Even a 200 reply only writes a log line; callers cannot tell whether the
                    // report was accepted.
                    if (statusCode == 200) {
                        Log.e("commit", "bingo");
                    }
                } catch (Exception e) {
                    Log.e("commit", "playCommit JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e("commit", "onFailure = " + throwable.toString());
            }
        });
    }

    /**
     * 上报听书播放进度
     */
    public void playBookCommit(Song song, int sourceType, int playTime, String lvt, int duration, String deviceId) {
        Log.e(TAG, ">>>playBookCommit");
        HttpRequestManager.getInstance().playBookCommit(song, sourceType, playTime, lvt, duration, deviceId, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "playBookCommit onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e(TAG, "statusCode = " + statusCode);
                    Log.e(TAG, "errorMsg = " + errorMsg);
                    if (statusCode == 200) {
                        Log.e(TAG, "bingo");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "playBookCommit JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e("commit", "onFailure = " + throwable.toString());
            }
        });
    }

    /**
     * The result always starts with four fixed entries with ids -1 to -4, even when the bean is
     * null or holds no tags, so a failed or empty tag load still yields a list of four.
     */
    private List<Tag> getTagList(TagBean tagBeanV2) {
        List<Tag> tagList = new ArrayList<>();
        if (tagBeanV2 != null && tagBeanV2.getTagList() != null && tagBeanV2.getTagList().size() > 0) {
            tagList.addAll(tagBeanV2.getTagList());
        }

        Tag dayTag = new Tag();
        dayTag.setId(-1);
        dayTag.setTitle("每日推荐");

        Tag historyTag = new Tag();
        historyTag.setId(-2);
        historyTag.setTitle("历史收听");

        Tag collectTag = new Tag();
        collectTag.setId(-3);
        collectTag.setTitle("我的收藏");

        Tag locationTag = new Tag();
        locationTag.setId(-4);
        locationTag.setTitle("本地音乐");

        // Each insert goes to index 0, so the last one added ends up first: the final order is
        // daily (-1), history (-2), collection (-3), local (-4), then the server tags. With three
        // server tags the list has seven entries and dayTag at index 0.
        tagList.add(0, locationTag);
        tagList.add(0, collectTag);
        tagList.add(0, historyTag);
        tagList.add(0, dayTag);
        return tagList;
    }

    /**
     * Copies the server tags into a new list that is empty, not null, when the bean or its list is
     * null or empty.
     */
    private List<Tag> getMusicTagList(TagBean tagBeanV2) {
        List<Tag> tagList = new ArrayList<>();
        if (tagBeanV2 != null && tagBeanV2.getTagList() != null && tagBeanV2.getTagList().size() > 0) {
            tagList.addAll(tagBeanV2.getTagList());
        }
        return tagList;
    }

    public void getFreeVipInfo(boolean isLogin) {
        // The device id comes from the stored context, so the reply describes this device's
        // free-VIP state.
        HttpRequestManager.getInstance().getFreeVipInfo(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "getFreeVipInfo onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e(TAG, "statusCode = " + statusCode);
                    Log.e(TAG, "errorMsg = " + errorMsg);
                    String dataStr = jsonObject.getString("data");
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        // The parsed object replaces the shared freeVipInfo even when it is null.
                        YuetingUtil.freeVipInfo = gson.fromJson(dataStr, new TypeToken<FreeVipInfo>() {
                        }.getType());

                        // The remaining count, remaining time and VIP flag are copied out only
                        // when parsing yields an object; otherwise they keep their old values, yet
                        // StartCounterBean is still posted below.
                        if (YuetingUtil.freeVipInfo != null) {
                            YuetingUtil.leftCount = YuetingUtil.freeVipInfo.getLeft();
                            YuetingUtil.leftTime = YuetingUtil.freeVipInfo.getLeftTime();
                            YuetingUtil.isFreeVip = YuetingUtil.freeVipInfo.getIsVip();
                        }
                        EventBus.getDefault().post(new StartCounterBean());

                        //刚登录时播放一次广告
                        if (YuetingUtil.isLoginJust && MainActivity.instance != null) {
                            Log.e(TAG, "KugouSDK showFullVideoAd");
                            MainActivity.instance.showFullVideoAd();
                            YuetingUtil.isLoginJust = false;
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "getFreeVipInfo JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "onFailure = " + throwable.toString());
            }
        });
    }

    /**
     * Parses the reply the same way as getFreeVipInfo and updates the same shared fields, but
     * posts GetFreeVipBean and never shows the ad.
     */
    public void giveFreeVip() {
        HttpRequestManager.getInstance().giveFreeVip(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "giveFreeVip onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e(TAG, "statusCode = " + statusCode);
                    Log.e(TAG, "errorMsg = " + errorMsg);
                    String dataStr = jsonObject.getString("data");
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        YuetingUtil.freeVipInfo = gson.fromJson(dataStr, new TypeToken<FreeVipInfo>() {
                        }.getType());

                        if (YuetingUtil.freeVipInfo != null) {
                            YuetingUtil.leftCount = YuetingUtil.freeVipInfo.getLeft();
                            YuetingUtil.leftTime = YuetingUtil.freeVipInfo.getLeftTime();
                            YuetingUtil.isFreeVip = YuetingUtil.freeVipInfo.getIsVip();
                        }
                        EventBus.getDefault().post(new GetFreeVipBean());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "giveFreeVip JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "onFailure = " + throwable.toString());
            }
        });
    }

    /**
     * Loads switches for the given app and car ids into MainActivity's static flags; nothing is
     * posted, so readers pick up the new values the next time they check.
     */
    public void getMusicConfig(String appId, String carId) {
        Log.e(TAG, "getMusicConfig carId=" + carId);
        HttpRequestManager.getInstance().getMusicConfig(appId, carId, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "getMusicConfig onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e(TAG, "statusCode = " + statusCode);
                    Log.e(TAG, "errorMsg = " + errorMsg);
                    String dataStr = jsonObject.getString("data");
                    // data is parsed as a JSON object before the status check, so any reply whose
                    // data is not an object string ends in the catch block, whatever its status.
                    JSONObject object = new JSONObject(dataStr);
                    if (statusCode == 200) {

                        // optInt gives 0 for a missing key, so a switch left out of the reply
                        // counts as 0 and turns its flag off.
                        int isVipFree = object.optInt("isVipFree");
                        int isVBox = object.optInt("isVBox");
                        int isCarVBox = object.optInt("isCarVBox");
                        int isFlow = object.optInt("isFlow");
                        int isCover = object.optInt("isCover");

                        Log.e(TAG, "isVipFree:" + isVipFree + "  isVBox:" + isVBox + "  isCarVBox:" + isCarVBox + "  isFlow:" + isFlow + "  isCover:" + isCover);
                        // Each flag changes only for 1 or 0; any other value, such as 2, leaves
                        // the flag as it was before this call.
                        if (isVipFree == 1) {
                            MainActivity.haveFreeVip = true;
                        } else if (isVipFree == 0) {
                            MainActivity.haveFreeVip = false;
                        }

                        if (isVBox == 1) {
                            MainActivity.haveVBox = true;
                        } else if (isVBox == 0) {
                            MainActivity.haveVBox = false;
                        }

                        if (isCarVBox == 1) {
                            MainActivity.haveCarBox = true;
                        } else if (isCarVBox == 0) {
                            MainActivity.haveCarBox = false;
                        }

                        if (isFlow == 1) {
                            MainActivity.haveFlow = true;
                        } else if (isFlow == 0) {
                            MainActivity.haveFlow = false;
                        }

                        if (isCover == 1) {
                            MainActivity.haveCover = true;
                        } else if (isCover == 0) {
                            MainActivity.haveCover = false;
                        }

                    }
                } catch (Exception e) {
                    Log.e(TAG, "getMusicConfig JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "onFailure = " + throwable.toString());
            }
        });
    }

    /**
     * 猜您喜欢
     */
    public void guessLike(final String device, final boolean isVoice) {
        // Follows the same path as requestDayList, using a tag with a different title and, for
        // "car", the GetGuessLikeBean event.
        HttpRequestManager.getInstance().guessLike(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {

            SongBean songBean = new SongBean();

            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "guessLike onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e(TAG, "statusCode = " + statusCode);
                    Log.e(TAG, "errorMsg = " + errorMsg);
                    String dataStr = jsonObject.getString("data");
                    if (statusCode == 200) {
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        Tag tag = new Tag();
                        tag.setTitle("每日歌单");
                        songBean.setTag(tag);
                        Gson gson = new Gson();
                        List<Song> songList = gson.fromJson(dataStr, new TypeToken<List<Song>>() {
                        }.getType());
                        songBean.setSongList(songList);
                        // This shares YuetingUtil.songList with the tag and daily lists, so a
                        // guessLike reply replaces whichever of those arrived before it.
                        YuetingUtil.songList = songBean.getSongList();
                        if (isVoice) {
                            if (YuetingUtil.songList != null && YuetingUtil.songList.size() > 0) {
                                YuetingUtil.songPlayList.clear();
                                YuetingUtil.songPlayList.addAll(YuetingUtil.songList);
                                int position = (int) Math.floor(Math.random() * YuetingUtil.songPlayList.size());
                                YuetingUtil.curPosition = position;
                                YuetingUtil.sourceType = 4;
                                Log.e("DTQ8899", "YuetingUtil.curPosition = " + YuetingUtil.curPosition);
                                getInstance().requestMusicInfo(false, "car", YuetingUtil.songPlayList.get(position));
                            } else {
                                VoiceHandlerManager.getInstance().speek(new TTSHandler("资源库中没有该资源", "music", null));
                            }
                        } else {
                            if ("car".equals(songBean.getDevice())) {
                                // This event carries no data; car subscribers read the songs from
                                // YuetingUtil.songList.
                                EventBus.getDefault().post(new GetGuessLikeBean());
                            } else {
                                EventBus.getDefault().post(new GetPSongBean("tag", songBean.getTag()));
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "guessLike JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "onFailure = " + throwable.toString());
            }
        });
    }

    /**
     * 猜您喜听
     */
    public void guessListen(String device) {
        // The result goes into its own field, guessListenSongList, so this call leaves songList
        // and the play queue untouched.
        HttpRequestManager.getInstance().guessListen(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "guessListen onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e(TAG, "statusCode = " + statusCode);
                    Log.e(TAG, "errorMsg = " + errorMsg);
                    String dataStr = jsonObject.getString("data");
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        YuetingUtil.guessListenSongList = gson.fromJson(dataStr, new TypeToken<List<Song>>() {
                        }.getType());
                        // For "car" the list is stored but no event is posted, so car screens only
                        // see it when they read the field themselves.
                        if (!"car".equals(device)) {
                            EventBus.getDefault().post(new GetPListenSongBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "guessListen JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "onFailure = " + throwable.toString());
            }
        });
    }

    // ---- from KugouSDK.2.java ----
    /*
     * Fetches music catalogue data (hot videos, recommended and hot track sheets, ranking lists, new
     * songs, personal picks, search tips, and song or audiobook search results) through the shared
     * HttpRequestManager and hands it to the rest of the app. Each public method sends one request
     * keyed by the device id and parses the reply envelope of statusCode, errorMsg and data in an
     * anonymous callback. On status 200 the data array becomes a typed list through Gson and is stored
     * in a static field of YuetingUtil, then an EventBus event tells subscribers to re-read that
     * field. The device argument picks the target: the string "car" selects one set of fields and
     * events, and any other value selects the set whose event names carry a P. Paged calls replace the
     * stored list on their first page and append on later ones, so pages must be requested in order.
     */
    /**
     * Results never come back as return values, only through YuetingUtil fields and EventBus events,
     * so a caller must subscribe to the matching event rather than wait on the method.
     */

    /**
     * Source of the device id that every request sends through SystemUtil.getDeviceId; it is read
     * again on each call and not cached.
     */

    /**
     * 获取热门视频列表
     */
    public void getHotVideoList(String device,int page, int size) {
        // The device id for the request comes from the context, not from the device argument; that
        // argument only decides below where the result is stored and which event is posted.
        HttpRequestManager.getInstance().getHotVideoList(SystemUtil.getDeviceId(context), page, size, new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String body) {
                Log.e("appdebug", "getHotVideoList onSuccess = " + body);
                try {
                    // A malformed body, or a reply lacking statusCode, errorMsg or data, makes
                    // org.json throw here or on the reads below; the catch logs it, and nothing is
                    // stored or posted.
                    JSONObject jsonObject = new JSONObject(body);

                    int statusCode = jsonObject.getInt("statusCode");
                    // errorMsg is read with getString, so a reply without that key fails even when
                    // statusCode is 200.
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("appdebug", "statusCode = " + statusCode);
                    Log.e("appdebug", "errorMsg = " + errorMsg);
                    // data is read as a string; for a JSON array org.json returns its text, which
                    // Gson parses a second time below.
                    String data = jsonObject.getString("data");


                    // Any status other than 200 is only logged; the stored video list keeps its
                    // previous contents and no event fires.
                    if (statusCode == 200) {
                        Gson gson = new Gson();

                        // Hot videos are kept only for non-car devices; with device equal to
                        // "car", a successful reply is checked for status and then discarded.
                        if (!"car".equals(device)) {
                            // Page 1 replaces the whole list, so requesting page 1 again acts as a
                            // refresh.
                            if(page == 1){
                                YuetingUtil.homeVideoList = gson.fromJson(data, new TypeToken<List<VideoBean>>() {

                                }.getType());
                            }else{
                                List<VideoBean> list = gson.fromJson(data, new TypeToken<List<VideoBean>>() {

                                }.getType());
                                // Later pages append to the list stored by page 1, so page 1 must
                                // have succeeded first. Example: pages 1 and 2 with size 10 leave
                                // 20 videos in homeVideoList, and requesting page 2 twice would
                                // leave 30.
                                YuetingUtil.homeVideoList.addAll(list);
                            }
                            // The event carries no data; subscribers to GetPHomeVideoBean read
                            // YuetingUtil.homeVideoList themselves.
                            EventBus.getDefault().post(new GetPHomeVideoBean());
                        }
                    }
                } catch (Exception e) {
                    // Catches JSON errors and any runtime failure in the storing steps, for
                    // example an append onto a list that no page-1 reply ever stored.
                    Log.e("appdebug", "getHotVideoList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Failures reach only the log; no event is posted, so a screen waiting for an
                // event gets no signal.
                Log.e("appdebug", "onFailure = " + error.toString());
            }
        });
    }

    /**
     * 获取推荐歌单列表
     */
    public void getRecomList(String device,int page, int size) {
        // Logged before the request, so the paging parameters appear in the log even when the call
        // later fails.
        Log.e("appdebug", "page==>"+page +"   size==>"+size);
        HttpRequestManager.getInstance().getRecomList(SystemUtil.getDeviceId(context), page, size, new HttpRequestManager.HttpCallBack<String>() {
            // One bean per request, created with its callback; it only carries code, device, page
            // and list while the reply is routed below.
            final TrackSheetBean trackSheetBean = new TrackSheetBean();

            @Override
            public void onSuccess(String body) {
                Log.e("appdebug", "getRecomList onSuccess = " + body);
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("appdebug", "statusCode = " + statusCode);
                    Log.e("appdebug", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    // Status 700308 posts LoginAgain and returns before any list is stored; this
                    // is the only method here that checks that status.
                    if (statusCode == 700308) {
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }

                    if (statusCode == 200) {
                        // The bean's code is set to 0 on success; the server's 200 is not copied
                        // into it.
                        trackSheetBean.setCode(0);
                        trackSheetBean.setDevice(device);
                        trackSheetBean.setPage(page);
                        Gson gson = new Gson();
                        List<TrackSheet> list = gson.fromJson(data, new TypeToken<List<TrackSheet>>() {

                        }.getType());

                        // list.size() throws if Gson returned null, which happens when data is the
                        // JSON literal null; the catch then turns it into a log line.
                        Log.e("appdebug", ">>>>>>list==>" + list.size());
                        trackSheetBean.setList(list);
                        // The car branch chooses its target list by size, and the non-car branch
                        // chooses by page.
                        if ("car".equals(trackSheetBean.getDevice())) {
                            // For the car, a request of exactly 5 items is the home-screen strip
                            // and always replaces homeSheetList, whatever the page; any other size
                            // feeds the paged trackSheetList.
                            if (size == 5) {
                                YuetingUtil.homeSheetList = trackSheetBean.getList();
                                EventBus.getDefault().post(new GetHomeSheetBean());
                            } else {
                                // Page 1 replaces trackSheetList and later pages append. Example:
                                // size 20 with page 1 then page 2 leaves up to 40 sheets.
                                if (page == 1) {
                                    YuetingUtil.trackSheetList = trackSheetBean.getList();
                                } else {
                                    YuetingUtil.trackSheetList.addAll(trackSheetBean.getList());
                                }
                                EventBus.getDefault().post(new GetTrackSheetBean());
                            }

                        } else {
                            // For non-car devices, page 1 and later pages land in different lists:
                            // page 1 feeds the home grid, and pages 2 and up feed the recommended
                            // sheet list.
                            if (page == 1) {
                                // The home grid holds at most six sheets. A page of 10 keeps items
                                // 0 to 5; a page of 4 is stored whole.
                                if(trackSheetBean.getList().size()>6){
                                    // subList gives a view backed by the parsed list, not a
                                    // separate copy.
                                    YuetingUtil.pHomeSheetList = trackSheetBean.getList().subList(0,6);
                                }else{
                                    YuetingUtil.pHomeSheetList = trackSheetBean.getList();
                                }

                                // Posted on every page-1 reply, even when the list is empty.
                                EventBus.getDefault().post(new GetPHomeSheetBean());
                            } else {
                                // Page 2 starts recomTrackSheetList afresh and page 3 onward
                                // appends, so page 2 must arrive before page 3. Items from page 1
                                // never enter this list.
                                if(page == 2){
                                    YuetingUtil.recomTrackSheetList = trackSheetBean.getList();
                                }else{
                                    YuetingUtil.recomTrackSheetList.addAll(trackSheetBean.getList());
                                }
                            // Posted for every page from 2 up, including the page that resets the
                            // list.
                            EventBus.getDefault().post(new GetPTrackSheetBean());
                            }
                        }
                    }
                } catch (Exception e) {
                    // Logs and swallows any exception, so a failed page leaves every previously
                    // stored list unchanged.
                    Log.e("appdebug", "getRecomList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("appdebug", "onFailure = " + error.toString());
            }
        });
    }

    /**
     * 推荐首页排行榜
     */
    public void getRecomRankList(String device) {
        // Unpaged: each successful reply replaces recomRankList completely.
        HttpRequestManager.getInstance().getRecomRankList(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            final RecomRankBean recomRankBean = new RecomRankBean();

            @Override
            public void onSuccess(String body) {
                Log.e("appdebug", "getRecomRankList onSuccess = " + body);
                try {
                    JSONObject jsonObject = new JSONObject(body);

                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("appdebug", "statusCode = " + statusCode);
                    Log.e("appdebug", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    if (statusCode == 200) {
                        recomRankBean.setCode(0);
                        recomRankBean.setDevice(device);

                        Gson gson = new Gson();
                        List<RecomRank> list = gson.fromJson(data, new TypeToken<List<RecomRank>>() {

                        }.getType());
                        recomRankBean.setList(list);

                        // Stored in the same field for car and non-car callers, and only the
                        // posted event differs, so a later call for either target overwrites what
                        // the other one showed.
                        YuetingUtil.recomRankList = recomRankBean.getList();

                        // "car" posts GetRecomRankBean; any other value, including null, posts
                        // GetPRecomRankBean.
                        if ("car".equals(recomRankBean.getDevice())) {
                            EventBus.getDefault().post(new GetRecomRankBean());
                        } else {
                            EventBus.getDefault().post(new GetPRecomRankBean());
                        }

                    }
                } catch (Exception e) {
                    Log.e("appdebug", "getRecomList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("appdebug", "onFailure = " + error.toString());
            }
        });
    }

    /**
     * 获取新歌列表列表
     */
    public void getNewSongList(String device,int language,int page,int size) {
        // Set before the request goes out, so curLanguageType reflects the latest requested
        // language even if that request fails or its reply has not yet arrived.
        YuetingUtil.curLanguageType = language;
        HttpRequestManager.getInstance().getNewSongList(SystemUtil.getDeviceId(context), language,page,size, new HttpRequestManager.HttpCallBack<String>() {
            final SongBean songBean = new SongBean();

            @Override
            public void onSuccess(String body) {
                Log.e("appdebug", "getNewSongList onSuccess = " + body);
                try {
                    JSONObject jsonObject = new JSONObject(body);

                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("appdebug", "statusCode = " + statusCode);
                    Log.e("appdebug", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    if (statusCode == 200) {
                        // As with the other beans, code 0 marks a parsed success, and device is
                        // copied so the routing below can compare it.
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        Gson gson = new Gson();
                        List<Song> list = gson.fromJson(data, new TypeToken<List<Song>>() {
                        }.getType());

                        songBean.setSongList(list);
                        // Car replies always replace songList, ignoring page. getPersonalList
                        // writes the same field, so whichever reply arrives last decides its
                        // contents.
                        if ("car".equals(songBean.getDevice())) {
                            YuetingUtil.songList = songBean.getSongList();
                            EventBus.getDefault().post(new GetNewSongBean());
                        } else {
                            // For non-car devices, language 1 with size 5 is the home-screen
                            // new-song strip and is replaced on every call; any other language or
                            // size goes to the paged newSongList. Example: language 1, size 5 goes
                            // home; language 1, size 20, page 2 appends to newSongList.
                            if(language == 1 &&size == 5){
                                YuetingUtil.homeNewSongList = songBean.getSongList();
                                EventBus.getDefault().post(new GetPHomeNewSongBean());
                            }else {
                                // Page 1 replaces newSongList and later pages append, so a
                                // language switch has to restart at page 1, or the new language's
                                // songs are added after the old ones.
                                if(page == 1){
                                YuetingUtil.newSongList = songBean.getSongList();
                                }else{
                                    YuetingUtil.newSongList.addAll(songBean.getSongList());
                                }
                            EventBus.getDefault().post(new GetPNewSongBean());
                            }
                        }

                    }
                } catch (Exception e) {
                    Log.e("appdebug", "getNewSongList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("appdebug", "onFailure = " + error.toString());
            }
        });
    }

    /**
     * 个性推荐
     */
    public void getPersonalList(String device) {
        // Unpaged: each reply fills the shared songList, the same field the car branch of
        // getNewSongList writes.
        HttpRequestManager.getInstance().getPersonalList(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            final SongBean songBean = new SongBean();

            @Override
            public void onSuccess(String body) {
                Log.e("appdebug", "getPersonalList onSuccess = " + body);
                try {
                    JSONObject jsonObject = new JSONObject(body);

                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("appdebug", "statusCode = " + statusCode);
                    Log.e("appdebug", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    if (statusCode == 200) {
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        // The tag titled 个性推荐 travels with the posted event, so both GetSongBean
                        // and GetPSongBean receive it along with the device choice.
                        Tag tag = new Tag();
                        tag.setTitle("个性推荐");
                        songBean.setTag(tag);
                        Gson gson = new Gson();
                        List<Song> list = gson.fromJson(data, new TypeToken<List<Song>>() {
                        }.getType());
                        songBean.setSongList(list);
                        // Written for car and non-car devices alike before the event is chosen, so
                        // both targets read the same list.
                        YuetingUtil.songList = songBean.getSongList();

                        if ("car".equals(songBean.getDevice())) {
                            EventBus.getDefault().post(new GetSongBean(songBean.getTag()));
                        } else {
                            EventBus.getDefault().post(new GetPSongBean("tag",songBean.getTag()));
                        }
                    }
                } catch (Exception e) {
                    Log.e("appdebug", "guessLike JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("appdebug", "onFailure = " + error.toString());
            }
        });
    }

    /**
     * 全部排行榜列表
     */
    public void getAllRankList(String device) {
        // Unpaged: each reply replaces allRankList.
        HttpRequestManager.getInstance().getAllRankList(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            final RankBean rankBean = new RankBean();

            @Override
            public void onSuccess(String body) {
                Log.e("appdebug", "getAllRankList onSuccess = " + body);
                try {
                    JSONObject jsonObject = new JSONObject(body);

                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("appdebug", "statusCode = " + statusCode);
                    Log.e("appdebug", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    if (statusCode == 200) {
                        rankBean.setCode(0);
                        rankBean.setDevice(device);
                        Gson gson = new Gson();
                        List<Rank> list = gson.fromJson(data, new TypeToken<List<Rank>>() {
                        }.getType());
                        rankBean.setList(list);
                        // Shared by both targets; the device only selects between GetRankBean and
                        // GetPRankBean.
                        YuetingUtil.allRankList = rankBean.getList();

                        if ("car".equals(rankBean.getDevice())) {
                            EventBus.getDefault().post(new GetRankBean());
                        } else {
                            EventBus.getDefault().post(new GetPRankBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("appdebug", "guessLike JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("appdebug", "onFailure = " + error.toString());
            }
        });
    }


    /**
     * 搜索歌单或歌曲时输入框联想词
     */
    public void getSearchTips(String device,String searchKey) {

        // Each successful reply replaces searchTipList entirely. If replies for successive keys
        // arrive out of order, the last one to arrive wins, whatever key it answered.
        HttpRequestManager.getInstance().getSearchTips(SystemUtil.getDeviceId(context), searchKey, new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String body) {
                Log.e("appdebug", "getSearchTips onSuccess = " + body);
                try {
                    JSONObject jsonObject = new JSONObject(body);

                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("appdebug", "statusCode = " + statusCode);
                    Log.e("appdebug", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        // Stored as a plain list of strings with no wrapping bean; a 200 reply
                        // whose data is not an array of strings fails in Gson and lands in the
                        // catch.
                        YuetingUtil.searchTipList = gson.fromJson(data, new TypeToken<List<String>>() {

                        }.getType());
                        // Unlike hot videos, tips are posted for both targets.
                        if ("car".equals(device)) {
                            EventBus.getDefault().post(new GetSearchTipsBean());
                        }else{
                            EventBus.getDefault().post(new GetPSearchTipsBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("appdebug", "getSearchTips JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("appdebug", "onFailure = " + error.toString());
            }
        });
    }

    /**
     * 根据keyword搜索单曲
     */
    public void getSearchList(String device,String searchKey, int page, int size) {

        // searchKey, page and size go straight into the request; the reply is routed into
        // carSearchSongList for "car" and into searchSongList otherwise.
        HttpRequestManager.getInstance().getSearchList(SystemUtil.getDeviceId(context), searchKey, page, size, new HttpRequestManager.HttpCallBack<String>() {
            final SongBean songBean = new SongBean();

            @Override
            public void onSuccess(String body) {
                Log.e("appdebug", "getSearchList onSuccess = " + body);
                try {
                    JSONObject jsonObject = new JSONObject(body);

                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("appdebug", "statusCode = " + statusCode);
                    Log.e("appdebug", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    if (statusCode == 200) {
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        Gson gson = new Gson();
                        List<Song> list = gson.fromJson(data, new TypeToken<List<Song>>() {
                        }.getType());
                        songBean.setSongList(list);

                        if ("car".equals(songBean.getDevice())) {
                            // Page 1 replaces the results of any earlier search and later pages
                            // append, so a new keyword must start again at page 1.
                            if(page == 1){
                                YuetingUtil.carSearchSongList = songBean.getSongList();
                            }else{
                                YuetingUtil.carSearchSongList.addAll(songBean.getSongList());
                            }
                            EventBus.getDefault().post(new GetSearchBean());
                        } else {
                            // Same replace-then-append rule for non-car devices. Example: size 20
                            // with pages 1, 2 and 3 leaves up to 60 songs in searchSongList.
                            if(page == 1){
                                YuetingUtil.searchSongList = songBean.getSongList();
                            }else{
                                YuetingUtil.searchSongList.addAll(songBean.getSongList());
                            }
                            EventBus.getDefault().post(new GetPSearchBean());
                        }

                    }
                } catch (Exception e) {
                    Log.e("appdebug", "getSearchList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("appdebug", "onFailure = " + error.toString());
            }
        });
    }

    /**
     * 根据keyword搜索有声书列表
     */
    public void getBookSearchList(String device,String keyword, int page, int size) {

        // Shares storage and events with getSearchList: audiobook results go into the same
        // carSearchSongList or searchSongList and post GetSearchBean or GetPSearchBean, so page 1
        // of either search replaces the other's results.
        HttpRequestManager.getInstance().getBookSearchList(SystemUtil.getDeviceId(context), keyword, page, size, new HttpRequestManager.HttpCallBack<String>() {
            final SongBean songBean = new SongBean();

            @Override
            public void onSuccess(String body) {
                Log.e("appdebug", "getSearchList onSuccess = " + body);
                try {
                    JSONObject jsonObject = new JSONObject(body);

                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("appdebug", "statusCode = " + statusCode);
                    Log.e("appdebug", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    if (statusCode == 200) {
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        Gson gson = new Gson();
                        List<Song> list = gson.fromJson(data, new TypeToken<List<Song>>() {
                        }.getType());
                        songBean.setSongList(list);

                        // The routing matches getSearchList exactly, so subscribers cannot tell
                        // audiobook results from song results by the event alone.
                        if ("car".equals(songBean.getDevice())) {
                            if(page == 1){
                                YuetingUtil.carSearchSongList = songBean.getSongList();
                            }else{
                                YuetingUtil.carSearchSongList.addAll(songBean.getSongList());
                            }
                            EventBus.getDefault().post(new GetSearchBean());
                        } else {
                            if(page == 1){
                                YuetingUtil.searchSongList = songBean.getSongList();
                            }else{
                                YuetingUtil.searchSongList.addAll(songBean.getSongList());
                            }
                            EventBus.getDefault().post(new GetPSearchBean());
                        }

                    }
                } catch (Exception e) {
                    Log.e("appdebug", "getSearchList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("appdebug", "onFailure = " + error.toString());
            }
        });
    }


    /**
     * 获取热门推荐歌单列表
     */
    public void getHotSheetList(String device) {
        // Unpaged: the reply replaces recomSheetList for every device, but an event is posted only
        // for non-car devices.
        HttpRequestManager.getInstance().getHotSheetList(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            final RecomSheetBean recomSheetBean = new RecomSheetBean();

            @Override
            public void onSuccess(String body) {
                Log.e("appdebug", "getHotSheetList onSuccess = " + body);
                try {
                    JSONObject jsonObject = new JSONObject(body);

                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("appdebug", "statusCode = " + statusCode);
                    Log.e("appdebug", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    if (statusCode == 200) {
                        recomSheetBean.setCode(0);
                        recomSheetBean.setDevice(device);
                        Gson gson = new Gson();
                        List<RecomSheet> list = gson.fromJson(data, new TypeToken<List<RecomSheet>>() {
                        }.getType());
                        recomSheetBean.setList(list);

                        // Stored even when device is "car", though no event follows; car screens
                        // see it only if they read the field themselves.
                        YuetingUtil.recomSheetList = recomSheetBean.getList();

                        if (!"car".equals(recomSheetBean.getDevice())) {
                            EventBus.getDefault().post(new GetPRecomSheetBean());
                        }

                    }
                } catch (Exception e) {
                    Log.e("appdebug", "getHotSheetList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                Log.e("appdebug", "onFailure = " + error.toString());
            }
        });
    }

    // ---- from KugouSDK.3.java ----
    /*
     * Fetches music catalog data and playback URLs from a remote service through HttpRequestManager
     * and parses the JSON replies. Each result is written into static fields of YuetingUtil, and an
     * EventBus event is then posted so that subscribers know to read those fields. Every request sends
     * the identifier from SystemUtil.getDeviceId(context). The device argument only routes the reply:
     * "car" fills the car-side lists and events, and any other value fills the phone-side ones.
     * Replies share one envelope of statusCode, errorMsg and data, and only status 200 produces
     * output. The song URL requests also fill in the passed Song, record it as current, report
     * playback progress, start car playback and re-issue themselves on failure.
     */
    /**
     * Holds no list state of its own; all results land in static YuetingUtil fields, so callers read
     * those after the matching event arrives rather than getting a return value.
     */

    /**
     * Supplies SystemUtil.getDeviceId, whose value is sent with every request below.
     */
    /**
     * Loads every sheet category in one request, with no paging; the device value is stored on the
     * bean and then compared with "car" to pick which static list and event receive the result.
     */
    public void getAllSheetList(String device) {
        HttpRequestManager.getInstance().getAllSheetList(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            // Created once per call when the callback object is built, so two requests in flight
            // never share a bean.
            final AllSheetBean allSheetBean = new AllSheetBean();
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getAllSheetList onSuccess = " + result);
                try {
                    // The reply is expected as an envelope; getInt and getString throw
                    // JSONException if statusCode, errorMsg or data is missing, which jumps to the
                    // catch below and posts no event.
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = object.getString("data");
                    // Any status other than 200 is dropped silently: no list changes and no event,
                    // so subscribers keep the previous data.
                    if (statusCode == 200) {
                        allSheetBean.setCode(0);
                        allSheetBean.setDevice(device);
                        Gson gson = new Gson();
                        // The data field holds a JSON array as text; the TypeToken keeps the
                        // element type so Gson builds AllSheet objects instead of generic maps.
                        List<AllSheet> list = gson.fromJson(data, new TypeToken<List<AllSheet>>() {
                        }.getType());
                        allSheetBean.setList(list);
                        // The static list is assigned before the post, so a subscriber handling
                        // the event already sees the new list; swapping the two steps would let it
                        // read the old one.
                        if ("car".equals(allSheetBean.getDevice())) {
                            YuetingUtil.carAllSheetList = allSheetBean.getList();
                            EventBus.getDefault().post(new GetAllSheetBean());
                        } else {
                            YuetingUtil.allSheetList = allSheetBean.getList();
                            EventBus.getDefault().post(new GetPAllSheetBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getAllSheetList JSONException ");
                    e.printStackTrace();
                }
            }

            // Network failures are only logged; there is no retry and no event, so a caller
            // waiting for GetAllSheetBean or GetPAllSheetBean receives nothing.
            @Override
            public void onFailure(Throwable e) {
                Log.e("huxia", "onFailure = " + e.toString());
            }
        });
    }

    /**
     * Pages through the sheets of one category; page 1 starts a fresh list and later pages append
     * to it, so page 1 must be requested first for a given category.
     */
    public void getSheetList(String device, String categoryId, int page, int size) {
        HttpRequestManager.getInstance().getSheetList(SystemUtil.getDeviceId(context), categoryId, page, size, new HttpRequestManager.HttpCallBack<String>() {
            final TrackSheetBean trackSheetBean = new TrackSheetBean();
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getSheetList onSuccess = " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = object.getString("data");
                    if (statusCode == 200) {
                        trackSheetBean.setCode(0);
                        trackSheetBean.setDevice(device);
                        Gson gson = new Gson();
                        List<TrackSheet> list = gson.fromJson(data, new TypeToken<List<TrackSheet>>() {
                        }.getType());
                        trackSheetBean.setList(list);
                        if ("car".equals(trackSheetBean.getDevice())) {
                            // Page 1 replaces the shared list with the parsed list itself, and
                            // later pages call addAll on that same instance; for example, 20
                            // sheets on page 1 and 20 on page 2 leave 40 entries in
                            // YuetingUtil.trackSheetList.
                            if (page == 1) {
                                YuetingUtil.trackSheetList = trackSheetBean.getList();
                            } else {
                                YuetingUtil.trackSheetList.addAll(trackSheetBean.getList());
                            }
                            EventBus.getDefault().post(new GetSheetBean());
                        } else {
                            if (page == 1) {
                                YuetingUtil.trackSheetList = trackSheetBean.getList();
                            } else {
                                YuetingUtil.trackSheetList.addAll(trackSheetBean.getList());
                            }
                            EventBus.getDefault().post(new GetPSheetBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getSheetList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("huxia", "onFailure = " + e.toString());
            }
        });
    }

    /**
     * Fetches one page of songs from a chart identified by rank.getId(); the rank's name and
     * picture become the tag that phone subscribers receive with the event.
     */
    public void getRankSongList(String device, Rank rank, int page, int size) {
        HttpRequestManager.getInstance().getRankSongList(SystemUtil.getDeviceId(context), rank.getId(), page, size, new HttpRequestManager.HttpCallBack<String>() {
            final SongBean songBean = new SongBean();
            @Override
            public void onSuccess(String result) {
                Log.e("huxia","getRankSongList onSuccess = " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = object.getString("data");
                    if (statusCode == 200) {
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        // The tag takes the chart title from rank.getName() and its image from
                        // rank.getPic() through setCoverPhone.
                        Tag tag = new Tag();
                        tag.setTitle(rank.getName());
                        tag.setCoverPhone(rank.getPic());
                        songBean.setTag(tag);
                        Gson gson = new Gson();
                        List<Song> list = gson.fromJson(data, new TypeToken<List<Song>>() {
                        }.getType());
                        songBean.setSongList(list);
                        // On the car side the list is always replaced, whatever the page number,
                        // so only the latest page is kept; the phone side appends every page after
                        // the first.
                        if ("car".equals(songBean.getDevice())) {
                            YuetingUtil.songList = songBean.getSongList();
                            EventBus.getDefault().post(new GetCarRankBean());
                        } else {
                            if (page == 1) {
                                YuetingUtil.songList = songBean.getSongList();
                            } else {
                                YuetingUtil.songList.addAll(songBean.getSongList());
                            }
                            // The "rank" string tells the GetPSongBean subscriber which kind of
                            // source the attached tag describes.
                            EventBus.getDefault().post(new GetPSongBean("rank", songBean.getTag()));
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getRankSongList JSONException ");
                    e.printStackTrace();
                }
            }

            // Failures are ignored entirely here: no log, no retry, no event.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Fetches one page of songs in a track sheet, sending both the sheet id and its cpId; the bean
     * is marked "songsquare" and carries the TrackSheet itself so the phone event can identify the
     * sheet.
     */
    public void getSheetSongList(String device, TrackSheet trackSheet, int page, int size) {
        HttpRequestManager.getInstance().getSheetSongList(SystemUtil.getDeviceId(context), trackSheet.getId(), trackSheet.getCpId(), page, size, new HttpRequestManager.HttpCallBack<String>() {
            final SongBean songBean = new SongBean();
            @Override
            public void onSuccess(String result) {
                Log.e("huxia","getSheetSongList onSuccess = " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = object.getString("data");
                    if (statusCode == 200) {
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        songBean.setType("songsquare");
                        // The tag gets only the sheet name and no cover, and it is not passed with
                        // either of the events posted below.
                        Tag tag = new Tag();
                        tag.setTitle(trackSheet.getName());
                        songBean.setTrackSheet(trackSheet);
                        Gson gson = new Gson();
                        List<Song> list = gson.fromJson(data, new TypeToken<List<Song>>() {
                        }.getType());
                        songBean.setSongList(list);
                        songBean.setTag(tag);
                        // As with the rank request, the car side replaces the song list on every
                        // page, while the phone side appends after page 1.
                        if ("car".equals(songBean.getDevice())) {
                            YuetingUtil.songList = songBean.getSongList();
                            // an empty sheet must still post its event
                            if (list != null && !list.isEmpty()) {
                                // These log lines only inspect the first song's identifiers; the
                                // guard above keeps get(0) from throwing on an empty or null list.
                                Log.e("hahaha", "getSourceId=" + list.get(0).getSourceId());
                                Log.e("hahaha", "getInnerId=" + list.get(0).getInnerId());
                                Log.e("hahaha", "getCpId=" + list.get(0).getCpId());
                                Log.e("hahaha", "getCategoryId=" + list.get(0).getCategoryId());
                            }
                            EventBus.getDefault().post(new GetCarSheetTrackBean());
                        } else {
                            if (page == 1) {
                                YuetingUtil.songList = songBean.getSongList();
                            } else {
                                YuetingUtil.songList.addAll(songBean.getSongList());
                            }
                            // The event carries the type and the TrackSheet rather than the tag,
                            // so subscribers identify the source by the sheet object.
                            EventBus.getDefault().post(new GetPSongBean(songBean.getType(),songBean.getTrackSheet()));
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getSheetSongList JSONException ");
                    e.printStackTrace();
                }
            }

            // As with rank songs, failures are silent and nothing is retried.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Resolves the playable URLs for a song and then, for the car, starts playback at the current
     * list position; isSkip is carried through the bean into playList unchanged.
     */
    public void requestMusicInfo(boolean isSkip, String device, Song song) {
        Logcat.e("huxia", ">>>requestMusicInfo ");
        // Recorded before the request goes out, so this id already names the newest requested song
        // while replies for earlier songs may still be on their way.
        YuetingUtil.curMusicInfoID = song.getId();
        HttpRequestManager.getInstance().getSongUrl(SystemUtil.getDeviceId(context), song, new HttpRequestManager.HttpCallBack<String>() {
            final SongInfoBean songInfoBean = new SongInfoBean();
            @Override
            public void onSuccess(String result) {
                Logcat.e("huxia", "requestMusicInfo onSuccess = " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = object.getString("data");
                    if (statusCode == 200) {
                        musicInfoCount = 0;
                        songInfoBean.setCode(0);
                        songInfoBean.setDevice(device);
                        songInfoBean.setSkip(isSkip);
                        // Unlike the list calls, data here is a JSON object; the opt getters
                        // return an empty string or 0 when a key is absent, so a partial reply
                        // still reaches the setters instead of failing.
                        JSONObject dataObject = new JSONObject(data);
                        String url = dataObject.optString("url");
                        String tryUrl = dataObject.optString("tryUrl");
                        // With no trial range in the reply, tryBegin and tryEnd both read as 0.
                        int tryBegin = dataObject.optInt("tryBegin");
                        int tryEnd = dataObject.optInt("tryEnd");
                        String urlHq = dataObject.optString("urlHq");
                        String urlSq = dataObject.optString("urlSq");
                        String size = dataObject.optString("size");
                        String urlHqSize = dataObject.optString("urlHqSize");
                        String urlSqSize = dataObject.optString("urlSqSize");
                        Logcat.e("huxia", "------------------------------");
                        Logcat.e("huxia", "url==>" + url);
                        Logcat.e("huxia", "tryUrl==>" + tryUrl);
                        Logcat.e("huxia", "urlHq==>" + urlHq);
                        Logcat.e("huxia", "urlSq==>" + urlSq);
                        Logcat.e("huxia", "size==>" + size);
                        Logcat.e("huxia", "urlHqSize==>" + urlHqSize);
                        Logcat.e("huxia", "urlSqSize==>" + urlSqSize);
                        Logcat.e("huxia", "------------------------------");
                        // The URLs and sizes are written into the caller's Song object itself, so
                        // every holder of that reference sees them, and that same object becomes
                        // YuetingUtil.curSong below.
                        song.setPlayUrl(url);
                        song.setTryUrl(tryUrl);
                        song.setTryBegin(tryBegin);
                        song.setTryEnd(tryEnd);
                        song.setUrlHq(urlHq);
                        song.setUrlSq(urlSq);
                        song.setSize(size);
                        song.setUrlHqSize(urlHqSize);
                        song.setUrlSqSize(urlSqSize);
                        songInfoBean.setSong(song);
                        String device1 = songInfoBean.getDevice();
                        YuetingUtil.curSong = songInfoBean.getSong();
                        // Progress is reported only after the first play and only when the player
                        // was opened from the "music" page. The car passes carProgress and
                        // carDuration and the phone passes curProgress and duration, both with the
                        // current lvt. curSong here is already the song just resolved.
                        if (!YuetingUtil.isFirstPlay && "music".equals(YuetingUtil.fromPageToPlayer)) {
                            if ("car".equals(device1)) {
                                KugouSDK.getInstance().playCommit(YuetingUtil.curSong, getLastSourceType(), YuetingUtil.carProgress, YuetingUtil.lvt, YuetingUtil.carDuration, SystemUtil.getDeviceId(context));
                            } else if ("phone".equals(device1)) {
                                KugouSDK.getInstance().playCommit(YuetingUtil.curSong, getLastSourceType(), YuetingUtil.curProgress, YuetingUtil.lvt, YuetingUtil.duration, SystemUtil.getDeviceId(context));
                            }
                        }
                        // Only the car starts playback here; for a phone device the song is stored
                        // and reported but not played. fromPageToPlayer picks the list and index:
                        // "music" uses curPositionM, "child" uses curPositionC, and any other
                        // value plays nothing.
                        if (YuetingUtil.curSong != null) {
                            Log.e("huxia", "YuetingUtil.curSong != null");
                            if ("car".equals(device1)) {
                                if ("music".equals(YuetingUtil.fromPageToPlayer)) {
                                    YuetingUtil.playList(songInfoBean.isSkip(), "music", YuetingUtil.curPositionM);
                                } else if ("child".equals(YuetingUtil.fromPageToPlayer)) {
                                    YuetingUtil.playList(songInfoBean.isSkip(), "child", YuetingUtil.curPositionC);
                                }
                            }
                        } else {
                            // GetUrlError is posted here and after the last retry; a JSON error in
                            // the reply is logged in the catch and produces neither a retry nor
                            // this event.
                            Log.e("huxia", "curSong == null");
                            EventBus.getDefault().post(new GetUrlError());
                        }
                    } else {
                        Logcat.e("huxia", "!=200");
                        // retry at most twice, then report that no URL came
                        if (++musicInfoCount <= 2) {
                            requestMusicInfo(isSkip, device, song);
                        } else {
                            musicInfoCount = 0;
                            EventBus.getDefault().post(new GetUrlError());
                        }
                    }
                } catch (Exception e) {
                    Logcat.e("huxia", "requestMusicInfo JSONException " + e.toString());
                    e.printStackTrace();
                }
            }

            // A transport failure re-issues the same request with the same arguments, at most
            // twice in a row, just as a non-200 status does.
            @Override
            public void onFailure(Throwable e) {
                Logcat.e("huxia", "requestMusicInfo onFailure" + e.toString());
                if (++musicInfoCount <= 2) {
                    requestMusicInfo(isSkip, device, song);
                } else {
                    musicInfoCount = 0;
                    EventBus.getDefault().post(new GetUrlError());
                }
            }
        });
    }
    /**
     * Follows the same flow as the three-argument version, but isSeek chooses seekPlayList over
     * playList for the car, and progress is committed only for the car device.
     */
    public void requestMusicInfo(boolean isSkip, String device, Song song, boolean isSeek) {
        Logcat.e("huxia", ">>>requestMusicInfo seek");
        YuetingUtil.curMusicInfoID = song.getId();
        HttpRequestManager.getInstance().getSongUrl(SystemUtil.getDeviceId(context), song, new HttpRequestManager.HttpCallBack<String>() {
            final SongInfoBean songInfoBean = new SongInfoBean();
            @Override
            public void onSuccess(String result) {
                Logcat.e("huxia", "requestMusicInfo onSuccess = " + result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = object.getString("data");
                    if (statusCode == 200) {
                        musicInfoCount = 0;
                        songInfoBean.setCode(0);
                        songInfoBean.setDevice(device);
                        songInfoBean.setSkip(isSkip);
                        JSONObject dataObject = new JSONObject(data);
                        String url = dataObject.optString("url");
                        String tryUrl = dataObject.optString("tryUrl");
                        int tryBegin = dataObject.optInt("tryBegin");
                        int tryEnd = dataObject.optInt("tryEnd");
                        String urlHq = dataObject.optString("urlHq");
                        String urlSq = dataObject.optString("urlSq");
                        String size = dataObject.optString("size");
                        String urlHqSize = dataObject.optString("urlHqSize");
                        String urlSqSize = dataObject.optString("urlSqSize");
                        Logcat.e("huxia", "------------------------------");
                        Logcat.e("huxia", "url==>" + url);
                        Logcat.e("huxia", "tryUrl==>" + tryUrl);
                        Logcat.e("huxia", "urlHq==>" + urlHq);
                        Logcat.e("huxia", "urlSq==>" + urlSq);
                        Logcat.e("huxia", "size==>" + size);
                        Logcat.e("huxia", "urlHqSize==>" + urlHqSize);
                        Logcat.e("huxia", "urlSqSize==>" + urlSqSize);
                        Logcat.e("huxia", "------------------------------");
                        song.setPlayUrl(url);
                        song.setTryUrl(tryUrl);
                        song.setTryBegin(tryBegin);
                        song.setTryEnd(tryEnd);
                        song.setUrlHq(urlHq);
                        song.setUrlSq(urlSq);
                        song.setSize(size);
                        song.setUrlHqSize(urlHqSize);
                        song.setUrlSqSize(urlSqSize);
                        songInfoBean.setSong(song);
                        String device1 = songInfoBean.getDevice();
                        YuetingUtil.curSong = songInfoBean.getSong();
                        // There is no phone branch here, so a phone request through this overload
                        // stores curSong without calling playCommit.
                        if (!YuetingUtil.isFirstPlay && "music".equals(YuetingUtil.fromPageToPlayer)) {
                            if ("car".equals(device1)) {
                                KugouSDK.getInstance().playCommit(YuetingUtil.curSong, getLastSourceType(), YuetingUtil.carProgress, YuetingUtil.lvt, YuetingUtil.carDuration, SystemUtil.getDeviceId(context));
                            }
                        }
                        if (YuetingUtil.curSong != null) {
                            Log.e("huxia", "YuetingUtil.curSong != null " + YuetingUtil.fromPageToPlayer);
                            if ("car".equals(device1)) {
                                if ("music".equals(YuetingUtil.fromPageToPlayer)) {
                                    // When isSeek is true, seekPlayList receives the same skip
                                    // flag and position index that playList would get.
                                    if (isSeek) {
                                        YuetingUtil.seekPlayList(songInfoBean.isSkip(), "music", YuetingUtil.curPositionM);
                                    } else {
                                        YuetingUtil.playList(songInfoBean.isSkip(), "music", YuetingUtil.curPositionM);
                                    }
                                } else if ("child".equals(YuetingUtil.fromPageToPlayer)) {
                                    if (isSeek) {
                                        YuetingUtil.seekPlayList(songInfoBean.isSkip(), "child", YuetingUtil.curPositionC);
                                    } else {
                                        YuetingUtil.playList(songInfoBean.isSkip(), "child", YuetingUtil.curPositionC);
                                    }
                                }
                            }
                        } else {
                            Log.e("huxia", "curSong == null");
                            EventBus.getDefault().post(new GetUrlError());
                        }
                    } else {
                        Logcat.e("huxia", "!=200");
                        // The retry calls this overload again with isSeek, so a retried seek
                        // request still ends in seekPlayList; after two retries the failure is
                        // reported.
                        if (++musicInfoCount <= 2) {
                            requestMusicInfo(isSkip, device, song, isSeek);
                        } else {
                            musicInfoCount = 0;
                            EventBus.getDefault().post(new GetUrlError());
                        }
                    }
                } catch (Exception e) {
                    Logcat.e("huxia", "requestMusicInfo JSONException " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Logcat.e("huxia", "requestMusicInfo onFailure" + e.toString());
                // Failures retry the same way, through this overload with isSeek.
                if (++musicInfoCount <= 2) {
                    requestMusicInfo(isSkip, device, song, isSeek);
                } else {
                    musicInfoCount = 0;
                    EventBus.getDefault().post(new GetUrlError());
                }
            }
        });
    }

    // ---- from KugouSDK.4.java ----
    /*
     * Wraps the HttpRequestManager calls for book chapter urls, own and collected sheet lists, sheet
     * songs and collect or remove actions. Each public method sends one request tagged with the device
     * id from SystemUtil and returns at once. The reply is handled in an anonymous callback. It parses
     * a JSON envelope with statusCode, errorMsg and data, and treats only statusCode 200 as success.
     * On success it stores parsed lists in static YuetingUtil fields, which subscribers read after an
     * event arrives through the default EventBus. The device argument picks the event type: "car" gets
     * the plain event, any other value gets the P-prefixed one.
     */
    /*
     * Request methods for the Kugou SDK: book info, sheet and song lists, and
     * collect/delete actions, each of which posts its result on the event bus.
     */

    /**
     * Passed to SystemUtil.getDeviceId by every request and by the progress commit in
     * requestBookInfo, so it must be usable before any method here runs.
     */
    // request the play urls of a book chapter and start playing it on the car
    public void requestBookInfo(boolean isSkip, final String device, final Song song, final boolean isSeekTo) {
        // Records the chapter id in shared state before the request is sent, so it already names
        // the requested chapter while the reply is pending, and stays changed even if the request
        // fails.
        YuetingUtil.curMusicInfoID = song.getId();
        // The server is addressed with the device id, not the device argument; device only tags
        // the result bean and decides below whether playback starts.
        HttpRequestManager.getInstance().getBookSongUrl(SystemUtil.getDeviceId(context), song, new HttpRequestManager.HttpCallBack<String>() {
            // One bean per request, owned by this callback; its code, device and skip flag are
            // filled only on a 200 reply.
            final SongInfoBean songInfoBean = new SongInfoBean();
            @Override
            public void onSuccess(String o) {
                Log.e("huxia", "requestBookInfo onSuccess = " + o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    // statusCode, errorMsg and data are read with getInt and getString, which
                    // throw when a key is missing, even on a failure reply, so such a reply ends
                    // in the catch below and posts nothing.
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");
                    // Any status other than 200 falls through silently here, unlike the sheet list
                    // requests, which still post their event with code 1.
                    if(statusCode == 200){
                        songInfoBean.setCode(0);
                        songInfoBean.setDevice(device);
                        songInfoBean.setSkip(isSkip);
                        JSONObject json = new JSONObject(data);
                        // optString and optInt yield an empty string or 0 for absent keys, so the
                        // parse does not abort; for example a data object holding only url leaves
                        // tryUrl empty and tryBegin and tryEnd at 0.
                        String url = json.optString("url");
                        String tryUrl = json.optString("tryUrl");
                        int tryBegin = json.optInt("tryBegin");
                        int tryEnd = json.optInt("tryEnd");
                        String urlHq = json.optString("urlHq");
                        String urlSq = json.optString("urlSq");
                        String size = json.optString("size");
                        String urlHqSize = json.optString("urlHqSize");
                        String urlSqSize = json.optString("urlSqSize");
                        Log.e("huxia", "------------------------------");
                        Log.e("huxia", "url==>" + url);
                        Log.e("huxia", "tryUrl==>" + tryUrl);
                        Log.e("huxia", "urlHq==>" + urlHq);
                        Log.e("huxia", "urlSq==>" + urlSq);
                        Log.e("huxia", "size==>" + size);
                        Log.e("huxia", "urlHqSize==>" + urlHqSize);
                        Log.e("huxia", "urlSqSize==>" + urlSqSize);
                        Log.e("huxia", "------------------------------");
                        // The Song passed in is changed in place, so every caller holding the same
                        // instance sees the new urls and sizes.
                        song.setPlayUrl(url);
                        song.setTryUrl(tryUrl);
                        song.setTryBegin(tryBegin);
                        song.setTryEnd(tryEnd);
                        song.setUrlHq(urlHq);
                        song.setUrlSq(urlSq);
                        song.setSize(size);
                        song.setUrlHqSize(urlHqSize);
                        song.setUrlSqSize(urlSqSize);
                        Log.e("huxia", "url==>" + song.getPlayUrl());
                        songInfoBean.setSong(song);
                        String device1 = songInfoBean.getDevice();
                        // The just filled song becomes YuetingUtil.curSong, which both checks
                        // below read.
                        YuetingUtil.curSong = songInfoBean.getSong();
                        // report the progress of the previous book chapter
                        if(YuetingUtil.curSong != null){
                            // The commit is skipped on the first play and unless the player was
                            // opened from the book page; the device picks the pair sent,
                            // carProgress with carDuration for "car", curProgress with duration
                            // for "phone", and any other device commits nothing.
                            if(!YuetingUtil.isFirstPlay) {
                                String nowPage = YuetingUtil.fromPageToPlayer;
                                if("book".equals(nowPage)) {
                                    if("car".equals(device1)){
                                        KugouSDK.getInstance().playBookCommit(YuetingUtil.curSong, KugouSDK.this.getLastSourceType(), YuetingUtil.carProgress,
                                                YuetingUtil.lvt, YuetingUtil.carDuration,
                                                SystemUtil.getDeviceId(KugouSDK.this.context));
                                    }else if("phone".equals(device1)){
                                        KugouSDK.getInstance().playBookCommit(YuetingUtil.curSong, KugouSDK.this.getLastSourceType(), YuetingUtil.curProgress,
                                                YuetingUtil.lvt, YuetingUtil.duration,
                                                SystemUtil.getDeviceId(KugouSDK.this.context));
                                    }
                                }
                            }
                        }
                        // Playback is started only for "car"; a phone request still updates the
                        // song and may commit progress but never calls playList. isSeekTo chooses
                        // seekPlayList over playList. Both get the "book" list and curPositionB,
                        // which must already index the requested chapter.
                        if(YuetingUtil.curSong != null){
                            Log.e("huxia","YuetingUtil.curSong != null "+YuetingUtil.curPositionB);
                            if("car".equals(device1)) {
                                if(isSeekTo){
                                    YuetingUtil.seekPlayList(songInfoBean.isSkip(),"book",YuetingUtil.curPositionB);
                                }else{
                                    // This lookup only feeds the log, but an out-of-range
                                    // curPositionB throws here, lands in the catch and skips
                                    // playList as well.
                                    Log.e("huxia","book playList "+YuetingUtil.bookPlayList.get(YuetingUtil.curPositionB).getTitle());
                                    YuetingUtil.playList(songInfoBean.isSkip(),"book",YuetingUtil.curPositionB);
                                }
                            }
                        }else{
                            // GetUrlError is posted only on this path, a 200 reply after which
                            // curSong is null.
                            Log.e("huxia","curSong == null");
                            EventBus.getDefault().post(new GetUrlError());
                        }
                    }
                } catch (Exception e) {
                    // Parse errors and exceptions thrown by the commit or playback calls all end
                    // here without any event.
                    Log.e("huxia", "requestBookInfo JSONException " + e.toString());
                    e.printStackTrace();
                }
            }
            // A failed request posts nothing, leaving listeners waiting and YuetingUtil as it was,
            // apart from curMusicInfoID set before sending.
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    // lyrics request, does nothing
    public void requestLrc(String device, final Song song) {
    }

    //获取歌单列表
    public void getMySheetList(final String device) {
        // On a 200 reply YuetingUtil.mySheetList is replaced; on any other status the list is
        // untouched but the same event type is still posted, with the failure code kept only in
        // the local bean, so subscribers cannot tell the cases apart by the event.
        HttpRequestManager.getInstance().getMySheetList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {
            TrackSheetBean trackSheetBean = new TrackSheetBean();
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","getMySheetList onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        trackSheetBean.setCode(0);
                        trackSheetBean.setDevice(device);
                        Gson gson = new Gson();
                        // Gson builds a List of TrackSheet from the data text through the
                        // TypeToken; a data value of JSON null gives a null list, which the check
                        // below lets through.
                        List<TrackSheet> trackSheetList = gson.fromJson(data, new TypeToken<List<TrackSheet>>(){}.getType());
                        trackSheetBean.setList(trackSheetList);

                        // The static field and the bean share one list, so the removals below
                        // change both.
                        YuetingUtil.mySheetList = trackSheetBean.getList();
                        if(YuetingUtil.mySheetList != null && YuetingUtil.mySheetList.size() > 0){
                            // Drops any sheet named with the same fixed title that getCollectList
                            // puts on its tag, so that sheet does not appear among the user's own
                            // sheets.
                            for(int i=0;i<YuetingUtil.mySheetList.size();i++){
                                if("我喜欢".equals(YuetingUtil.mySheetList.get(i).getName())){
                                    YuetingUtil.mySheetList.remove(i);
                                }
                            }
                        }
                        // The events carry no arguments; subscribers read YuetingUtil.mySheetList,
                        // "car" getting GetMySheetBean and any other device GetPMySheetBean.
                        if("car".equals(trackSheetBean.getDevice())){
                            EventBus.getDefault().post(new GetMySheetBean());
                        }else{
                            EventBus.getDefault().post(new GetPMySheetBean());
                        }
                    }else{
                        trackSheetBean.setCode(1);
                        trackSheetBean.setDevice(device);
                        if("car".equals(trackSheetBean.getDevice())){
                            EventBus.getDefault().post(new GetMySheetBean());
                        }else{
                            EventBus.getDefault().post(new GetPMySheetBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","getMySheetList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }
    //获取歌曲
    public void getMySongList(final String device, final TrackSheet trackSheet, int page, int pageSize) {
        // Fetches one page of a sheet's songs, with page and pageSize passed through unchanged;
        // YuetingUtil.songList is replaced by that page, not appended to, so loading page 2 drops
        // page 1.
        HttpRequestManager.getInstance().
                getMySongList(SystemUtil.getDeviceId(context),trackSheet,page,pageSize,new HttpRequestManager.HttpCallBack<String>() {
            SongBean songBean = new SongBean();
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","getMySongList onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        // The type and sheet are stored on the bean so the phone branch can send
                        // them in its event.
                        songBean.setType("songsquare");
                        songBean.setTrackSheet(trackSheet);
                        Gson gson = new Gson();
                        List<Song> songList = gson.fromJson(data, new TypeToken<List<Song>>(){}.getType());
                        songBean.setSongList(songList);
                        YuetingUtil.songList = songBean.getSongList();
                        if("car".equals(songBean.getDevice())){
                            // Only the car branch builds a Tag titled with the sheet name and
                            // sends it in GetSongBean; a status other than 200 posts nothing for
                            // either device.
                            Tag tag = new Tag();
                            tag.setTitle(trackSheet.getName());
                            songBean.setTag(tag);
                            EventBus.getDefault().post(new GetSongBean(songBean.getTag()));
                        }else{
                            EventBus.getDefault().post(new GetPSongBean(songBean.getType(),songBean.getTrackSheet()));
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","getMySongList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //获取收藏歌单列表
    public void getCollectSheetList(final String device) {
        // Same flow as getMySheetList, but the result goes to YuetingUtil.collectSheetList with no
        // name filter, and the failure branch again posts the same events with code 1.
        HttpRequestManager.getInstance().getCollectSheetList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {
            TrackSheetBean trackSheetBean = new TrackSheetBean();
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","getCollectSheetList onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        trackSheetBean.setCode(0);
                        trackSheetBean.setDevice(device);
                        Gson gson = new Gson();
                        List<TrackSheet> trackSheetList = gson.fromJson(data, new TypeToken<List<TrackSheet>>(){}.getType());
                        trackSheetBean.setList(trackSheetList);
                        YuetingUtil.collectSheetList = trackSheetBean.getList();
                        if("car".equals(trackSheetBean.getDevice())){
                            EventBus.getDefault().post(new GetCollectSheetBean());
                        }else{
                            EventBus.getDefault().post(new GetPCollectSheetBean());
                        }
                    } else{
                        trackSheetBean.setCode(1);
                        trackSheetBean.setDevice(device);
                        if("car".equals(trackSheetBean.getDevice())){
                            EventBus.getDefault().post(new GetCollectSheetBean());
                        }else{
                            EventBus.getDefault().post(new GetPCollectSheetBean());
                        }
                    }

                } catch (Exception e) {
                    Log.e("huxia","getCollectSheetList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //获取收藏歌曲列表
    public void getCollectList(final String device,int page,int pageSize) {
        // Stores the collected songs in YuetingUtil.collectSongList on a 200 reply for every
        // device, but only "car" is ever sent GetCollectSongBean, on success and failure alike.
        HttpRequestManager.getInstance().
                getCollectList(SystemUtil.getDeviceId(context),page,pageSize,new HttpRequestManager.HttpCallBack<String>() {
            SongBean songBean = new SongBean();
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","getCollectList onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        songBean.setCode(0);
                        songBean.setDevice(device);
                        Gson gson = new Gson();
                        List<Song> songList = gson.fromJson(data, new TypeToken<List<Song>>(){}.getType());
                        songBean.setSongList(songList);
                        // The tag with the fixed title stays on the local bean; the posted event
                        // gets no arguments.
                        Tag tag = new Tag();
                        tag.setTitle("我喜欢");
                        songBean.setTag(tag);
                        YuetingUtil.collectSongList = songBean.getSongList();
                        // size() throws when data parsed to null, which skips the post and ends in
                        // the catch.
                        Log.e("huxia","size==>"+YuetingUtil.collectSongList.size());
                        if("car".equals(songBean.getDevice())){
                            EventBus.getDefault().post(new GetCollectSongBean());
                        }
                    }else{
                        songBean.setCode(1);
                        songBean.setDevice(device);
                        if("car".equals(songBean.getDevice())) {
                            EventBus.getDefault().post(new GetCollectSongBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","getCollectList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //获取收藏书籍列表
    public void getBookCollectList(final String device) {
        // Needs no wrapper bean: the parsed BookHome list goes straight into
        // YuetingUtil.bookCollectList, and only "car" receives GetBookCollectBean, posted for both
        // success and failure status.
        HttpRequestManager.getInstance().
                getBookCollectList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","getBookCollectList onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        Gson gson = new Gson();
                        List<BookHome> bookcollectionList = gson.fromJson(data, new TypeToken<List<BookHome>>(){}.getType());
                        YuetingUtil.bookCollectList = bookcollectionList;
                        Log.e("huxia","size==>"+YuetingUtil.bookCollectList.size());
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetBookCollectBean());
                        }
                    }else{
                        if("car".equals(device)) {
                            EventBus.getDefault().post(new GetBookCollectBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","getBookCollectList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //歌单收藏
    public void collectSongList(final String device,final TrackSheet trackSheet) {
        // Result events carry the target "sheet", the action "add", a success flag and the raw
        // data text, which is empty on failure; "car" gets GetKgCollectResultBean, any other
        // device GetPKgCollectResultBean.
        HttpRequestManager.getInstance().
                collectSongList(SystemUtil.getDeviceId(context),trackSheet,new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","collectSongList  onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    // Read with optString, so a 200 reply without data still posts success with an
                    // empty string instead of ending in the catch.
                    String data = jsonObject.optString("data");
                    if(statusCode == 200){
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("sheet","add",true,data));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("sheet","add",true,data));
                        }
                    }else{
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("sheet","add",false,""));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("sheet","add",false,""));
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","collectSongList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //删除歌单
    public void deleteSongList(final String device,final TrackSheet trackSheet) {
        // Same shape as collectSongList with action "remove"; data is read with getString, so a
        // reply lacking data throws before the status check and no result event is posted.
        HttpRequestManager.getInstance().
                deleteSongList(SystemUtil.getDeviceId(context),trackSheet,new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","deleteSongList  onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        if("car".equals(device)){
                            Log.e("xxy","发送c");
                            EventBus.getDefault().post(new GetKgCollectResultBean("sheet","remove",true,data));
                        }else{
                            Log.e("xxy","发送p");
                            EventBus.getDefault().post(new GetPKgCollectResultBean("sheet","remove",true,data));
                        }
                    }else{
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("sheet","remove",false,""));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("sheet","remove",false,""));
                        }

                    }
                } catch (Exception e) {
                    Log.e("huxia","deleteSongList JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }


    //歌曲收藏
    public void collectSong(final String device, final Song song) {
        // Song counterpart of collectSongList: the result uses target "song" and action "add", and
        // data is again read with optString so a missing value gives an empty string.
        HttpRequestManager.getInstance().
                collectSong(SystemUtil.getDeviceId(context),song,new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","collectSong  onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    String data = jsonObject.optString("data");
                    if(statusCode == 200){
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("song","add",true,data));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("song","add",true,data));
                        }
                    }else{
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("song","add",false,""));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("song","add",false,""));
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","collectSong JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    //歌曲取消收藏
    public void deleteSong(final String device, final Song song) {
        // Song removal; device and status map to four posts, car with 200 sends
        // GetKgCollectResultBean true with data, car otherwise false with "", and other devices
        // the same through GetPKgCollectResultBean.
        HttpRequestManager.getInstance().
                deleteSong(SystemUtil.getDeviceId(context),song,new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e("huxia","deleteSong  onSuccess = "+o);
                try {
                    JSONObject jsonObject = new JSONObject(o);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = "+statusCode);
                    Log.e("huxia","errorMsg = "+errorMsg);
                    // getString here throws on a missing data key, so such a reply posts nothing.
                    String data = jsonObject.getString("data");
                    if(statusCode == 200){
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("song","remove",true,data));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("song","remove",true,data));
                        }
                    }else{
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("song","remove",false,""));
                        }else{
                            EventBus.getDefault().post(new GetPKgCollectResultBean("song","remove",false,""));
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia","deleteSong JSONException ");
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    // ---- from KugouSDK.5.java ----
    /*
     * Wraps Kugou-related HttpRequestManager calls in one pattern: each public method sends a request,
     * and its callback parses a JSON envelope of statusCode, errorMsg and data. On status 200 the
     * callback decodes data with Gson or org.json and stores the outcome in static fields of
     * YuetingUtil. Only then does it post an EventBus event, which mostly carries no fields, so
     * subscribers read the new state from those statics. A device string equal to "car" selects the
     * plain event classes, and any other value selects the P-prefixed ones. Status 700308 posts
     * LoginAgain instead, and getKugouLoginState chains into getUserInfo when the user is logged in.
     * Parse errors are caught and logged, transport failures are ignored, and in both cases no event
     * is posted.
     */
    // Sends Kugou-related requests (collections, login state, user info, VIP cost, orders,
    // and singer data) and posts the results on the event bus.

    /**
     * Every request except queryOrder passes this to SystemUtil.getDeviceId, so it must hold a
     * usable Context before any request method runs.
     */

    //收藏书籍
    public void collectBook(String device, String bookId, String cpId){
        Log.e("huxia","collectBook>>>" + bookId);
        // The id sent to the server comes from SystemUtil, not from the device argument. Device
        // only picks the event class: "car" gives GetKgCollectResultBean, and anything else,
        // including null, gives GetPKgCollectResultBean.
        HttpRequestManager.getInstance().collectBook(SystemUtil.getDeviceId(context), bookId, cpId,  new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia","collectBook  onSuccess = " + data);
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // getInt and getString throw when statusCode or errorMsg is missing, and the
                    // throw lands in the catch below, so such a response posts no event at all,
                    // not even a failure one.
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    // optString yields an empty string when data is absent, so a successful add
                    // still posts a success event without a payload. deleteBook reads the same
                    // field with getString and behaves differently.
                    String result = jsonObject.optString("data");
                    // The event carries type "book", action "add", a success flag and the data
                    // string. Any non-200 status posts the flag false with an empty payload, so
                    // subscribers must rely on the flag.
                    if(statusCode == 200){
                        //收藏成功
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("book", "add", true, result));
                        }else {
                            EventBus.getDefault().post(new GetPKgCollectResultBean("book", "add", true, result));
                        }
                    }else {
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("book", "add", false, ""));

                        }else {
                            EventBus.getDefault().post(new GetPKgCollectResultBean("book", "add", false, ""));

                        }

                    }
                } catch (Exception e) {
                    Log.e("huxia","collectBook JSONException ");
                    e.printStackTrace();
                }

            }

            // Transport failures are dropped here, so a subscriber waiting for the collect result
            // hears nothing.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    //取消收藏书籍
    public void deleteBook(String device, String bookId, String cpId){
        Log.e("huxia","deleteBook>>>" + bookId);
        // Mirrors collectBook with action "remove", and the same device rule chooses the event
        // class.
        HttpRequestManager.getInstance().deleteBook(SystemUtil.getDeviceId(context), bookId, cpId,  new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia","deleteBook  onSuccess = " + data);
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    // getString throws when data is missing, so a response without data posts
                    // neither a success nor a failure event, even when the status is not 200.
                    String result = jsonObject.getString("data");
                    if(statusCode == 200){
                        //取消收藏成功
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("book", "remove", true, result));
                        }else {
                            EventBus.getDefault().post(new GetPKgCollectResultBean("book", "remove", true, result));
                        }
                    }else {
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetKgCollectResultBean("book", "remove", false, ""));

                        }else {
                            EventBus.getDefault().post(new GetPKgCollectResultBean("book", "remove", false, ""));

                        }

                    }
                } catch (Exception e) {
                    Log.e("huxia","deleteBook JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }


    /**
     * 酷狗登录状态
     */
    public void getKugouLoginState(){
        // Refreshes the YuetingUtil login statics from the status response and, when logged in,
        // immediately requests the user profile. One call therefore updates both the login flag
        // and the cached user info.
        HttpRequestManager.getInstance().getKuGouStatue(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia","getKugouLoginState onSuccess = " + data);
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // optJSONObject returns null when data is missing or not an object. The next
                    // line then throws a NullPointerException, which the catch swallows, so every
                    // login static keeps its previous value.
                    JSONObject jsonObjectData = jsonObject.optJSONObject("data");
                    int kugouState = jsonObjectData.optInt("state", -1);
                    Log.e("huxia","getKuGouStatue state " + kugouState);
                    // Both values default to -1 when absent. loginType is written before the state
                    // check, so it updates even for a logged-out reply. loginPhone is written only
                    // for type 3, so for example a type 2 reply leaves a phone stored by an
                    // earlier type 3 reply.
                    YuetingUtil.kugouLoginType = jsonObjectData.optInt("loginType", -1);
                    if(YuetingUtil.kugouLoginType == 3){
                        YuetingUtil.loginPhone = jsonObjectData.optString("phone");
                    }
                    // Only state 0 counts as logged in; -1 from a missing field, or any other
                    // value, clears isKugouLogin. The logged-out branch does not reset isKugouVip
                    // or myKgUserInfo.
                    if(kugouState == 0){
                        YuetingUtil.isKugouLogin = true;
                        //登录用户信息
                        KugouSDK.getInstance().getUserInfo();
                    }else{
                        YuetingUtil.isKugouLogin = false;

                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Only logs, so every login static keeps whatever an earlier successful call
                // stored.
                Log.e("huxia","getKugouLoginState onFailure = " + t.toString());

            }
        });
    }


    public void getUserInfo(){
        // Reached from getKugouLoginState after a state 0 reply, or called directly.
        HttpRequestManager.getInstance().getUserInfo(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>(){

            // Created once per request on the callback object, this records 0 for status 200 and 1
            // for other statuses. It is never posted, so listeners learn the outcome only through
            // YuetingUtil.
            KgUserInfoBean kgUserInfoBean = new KgUserInfoBean();
            @Override
            public void onSuccess(String data) {
                Log.e("huxia","getUserInfo  onSuccess = " + data);


                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    // data is read before the status checks, so a response lacking data throws
                    // here. In that case even a 700308 reply posts no LoginAgain.
                    String result = jsonObject.getString("data");

                    // 700308 is tested before 200 and returns early. It posts LoginAgain and
                    // leaves myKgUserInfo and isKugouVip as they were.
                    if(statusCode == 700308){
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if(statusCode == 200){

                        Gson gson = new Gson();
                        KgUserInfo kgUserInfo = gson.fromJson(result, new TypeToken<KgUserInfo>() {}.getType());
                        kgUserInfoBean.setCode(0);
                        kgUserInfoBean.setKgUserInfo(kgUserInfo);
                        // The profile and VIP flag are written before the post because
                        // GetUserInfoResult carries no fields, and its handlers read these statics
                        // instead.
                        YuetingUtil.myKgUserInfo = kgUserInfo;
                        YuetingUtil.isKugouVip = kgUserInfo.getIsVip();
                        EventBus.getDefault().post(new GetUserInfoResult());


                    }else {
                        kgUserInfoBean.setCode(1);
                    }


                } catch (Exception e) {
                    Log.e("huxia","getUserInfo JSONException ");
                    e.printStackTrace();
                }

            }

            // A transport failure posts nothing and keeps the cached profile.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }


    public void getVipCost(){
        // Uses the same envelope and 700308 handling as getUserInfo, but stores a list of VIP cost
        // entries.
        HttpRequestManager.getInstance().getVipCost(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>(){
            KgVipCostBean kgVipCostBean = new KgVipCostBean();
            @Override
            public void onSuccess(String data) {
                Log.e("huxia","getVipCost  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");

                    if(statusCode == 700308){
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if(statusCode == 200){
                        Gson gson = new Gson();
                        // data must decode as a JSON array of KgVipCost. Anything else makes Gson
                        // throw, the catch logs it, vipCostList keeps its old value and
                        // GetVipCostBean is not posted.
                        List<KgVipCost> costList = gson.fromJson(result, new TypeToken<List<KgVipCost>>() {}.getType());
                        kgVipCostBean.setCode(0);
                        kgVipCostBean.setList(costList);
                        // The static is assigned before the event is posted, so handlers of the
                        // empty GetVipCostBean read the new list from YuetingUtil.vipCostList.
                        YuetingUtil.vipCostList = kgVipCostBean.getList();
                        EventBus.getDefault().post(new GetVipCostBean());
                    }else {
                        kgVipCostBean.setCode(1);
                    }


                } catch (Exception e) {
                    Log.e("huxia","getVipCost JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    public void createOrder(int costId){
        // costId is forwarded unchanged with the device id, and the server reply decides whether
        // payment starts.
        HttpRequestManager.getInstance().createOrder(SystemUtil.getDeviceId(context), costId,  new HttpRequestManager.HttpCallBack<String>(){
            @Override
            public void onSuccess(String data) {
                Log.e("huxia","createOrder  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");

                    if(statusCode == 700308){
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    // Statuses other than 200 and 700308 fall through silently: no order is
                    // stored, payment does not start, and no event is posted.
                    if(statusCode == 200){
                        Gson gson = new Gson();
                        // The decoded order is kept in YuetingUtil.kgOrderBean before
                        // WXPayMusic.pay receives it, so it stays reachable after the payment step
                        // begins.
                        YuetingUtil.kgOrderBean = gson.fromJson(result, new TypeToken<KgOrderBean>() {}.getType());

                        WXPayMusic.pay(YuetingUtil.kgOrderBean);
                    }



                } catch (Exception e) {
                    Log.e("huxia","createOrder JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    public void queryOrder(String orderId){
        // Unlike the other requests, this one sends only the order id and no device id.
        HttpRequestManager.getInstance().queryOrder(orderId, new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia","queryOrder  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");

                    if(statusCode == 700308){
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if(statusCode == 200){
                        Gson gson = new Gson();
                        KgQueryResult kgQueryResult = gson.fromJson(result, new TypeToken<KgQueryResult>() {}.getType());
                        // Only a status matching SUCCESS in any letter case, such as "success",
                        // posts GetQueryOrderResult. Any other status, or a null one, posts
                        // nothing, so retrying the query is up to the caller.
                        if("SUCCESS".equalsIgnoreCase(kgQueryResult.getStatus())){
                            EventBus.getDefault().post(new GetQueryOrderResult());
                        }


                    }


                } catch (Exception e) {
                    Log.e("huxia","queryOrder JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    public void getSingerCategory(String device){
        // The callback captures device, uses it to choose the event class and stores it on
        // singerCategory.
        HttpRequestManager.getInstance().getSingerCategory(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>(){
            SingerCategory singerCategory = new SingerCategory();
            @Override
            public void onSuccess(String data) {
                Log.e("huxia","getSingerCategory  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");
                    // data is parsed as an object before the status check. A non-200 reply whose
                    // data is not a JSON object therefore throws here, and the failure event below
                    // is never posted.
                    JSONObject jsonObjectResult = new JSONObject(result);
                    String area = jsonObjectResult.optString("area");
                    // area and type arrive as JSON text and are decoded separately into AreaInfo
                    // and TypeInfo lists. optString gives an empty string when a key is missing.
                    String type = jsonObjectResult.optString("type");

                    if(statusCode == 200){
                        singerCategory.setCode(0);
                        singerCategory.setDevice(device);
                        Gson gson = new Gson();
                        List<AreaInfo> areaInfoList = gson.fromJson(area, new TypeToken<List<AreaInfo>>() {}.getType());
                        List<TypeInfo> typeInfoList = gson.fromJson(type, new TypeToken<List<TypeInfo>>() {}.getType());
                        singerCategory.setAreaList(areaInfoList);
                        singerCategory.setTypeList(typeInfoList);
                        // These statics are the only way the categories reach listeners, because
                        // GetSingerCategory and GetPSingerCategory are posted empty.
                        YuetingUtil.areaInfoList = singerCategory.getAreaList();
                        YuetingUtil.typeInfoList = singerCategory.getTypeList();
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetSingerCategory());

                        }else {
                            EventBus.getDefault().post(new GetPSingerCategory());

                        }
                    }else {
                        // The failure path posts the same event classes as success but leaves the
                        // statics untouched, so handlers see the previous category lists. The code
                        // 1 set here never leaves this callback.
                        singerCategory.setCode(1);
                        singerCategory.setDevice(device);
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetSingerCategory());

                        }else {
                            EventBus.getDefault().post(new GetPSingerCategory());

                        }
                    }


                } catch (Exception e) {
                    Log.e("huxia","getSingerCategory JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    public void getSingerList(String device, AreaInfo area, TypeInfo type, int page, int size){
        // area, type, page and size go to the server as given, and page decides below whether the
        // cached list is reset or extended.
        HttpRequestManager.getInstance().getSingerList(SystemUtil.getDeviceId(context), area, type, page, size, new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia","getSingerList  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");

                    if(statusCode == 200){
                        Gson gson = new Gson();
                        List<KgSinger> singerList = gson.fromJson(result, new TypeToken<List<KgSinger>>() {}.getType());
                        if("car".equals(device)){
                            // Page 1 restarts the list and later pages append in the order replies
                            // arrive. For example, page 1 with 20 singers leaves 20 entries, page
                            // 2 with 20 more gives 40, and fetching page 1 again drops back to 20.
                            if (page == 1) {
                                // When the static list is null, the parsed singers are discarded,
                                // yet GetSingerBean is still posted.
                                if (YuetingUtil.carSingerList != null) {
                                    YuetingUtil.carSingerList.clear();
                                    YuetingUtil.carSingerList.addAll(singerList);
                                }

                            } else {
                                if (YuetingUtil.carSingerList != null) {
                                    YuetingUtil.carSingerList.addAll(singerList);
                                }
                            }

                            EventBus.getDefault().post(new GetSingerBean());

                        }else {
                            // Other devices use YuetingUtil.singerList with the same page rule and
                            // post GetPSingerBean. Non-200 statuses post nothing on either path.
                            if (page == 1) {
                                if (YuetingUtil.singerList != null) {
                                    YuetingUtil.singerList.clear();
                                    YuetingUtil.singerList.addAll(singerList);
                                }

                            } else {
                                if (YuetingUtil.singerList != null) {
                                    YuetingUtil.singerList.addAll(singerList);
                                }
                            }

                            EventBus.getDefault().post(new GetPSingerBean());
                        }
                    }


                } catch (Exception e) {
                    Log.e("huxia","getSingerList JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    public void getSingerSongList(String device, KgSinger kgSinger, int page, int size){
        // The selected KgSinger is sent with page and size, and each device path caches the songs
        // in its own static list.
        HttpRequestManager.getInstance().getSingerSongList(SystemUtil.getDeviceId(context), kgSinger, page, size, new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia","getSingerSongList  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");


                    if(statusCode == 200){
                        Gson gson = new Gson();
                        List<Song> singerSongList = gson.fromJson(result, new TypeToken<List<Song>>() {}.getType());
                        if("car".equals(device)){

                            // The car path ignores page and always replaces carSingerSongList, so
                            // it only holds the latest page. The other path appends every page
                            // after the first.
                            if(YuetingUtil.carSingerSongList != null){
                                YuetingUtil.carSingerSongList.clear();
                                YuetingUtil.carSingerSongList.addAll(singerSongList);
                            }


                            EventBus.getDefault().post(new GetSingerSongBean());

                        }else {
                            // Same paging as getSingerList: page 1 clears singerSongList and later
                            // pages extend it. Nothing is stored when the list is null, though
                            // GetPSingerSongBean is still posted.
                            if (page == 1) {
                                if(YuetingUtil.singerSongList != null){
                                    YuetingUtil.singerSongList.clear();
                                    YuetingUtil.singerSongList.addAll(singerSongList);
                                }

                            } else {
                                if(YuetingUtil.singerSongList != null){
                                    YuetingUtil.singerSongList.addAll(singerSongList);
                                }
                            }

                            EventBus.getDefault().post(new GetPSingerSongBean());

                        }
                    }


                } catch (Exception e) {
                    Log.e("huxia","getSingerSongList JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    public void getSingerAlbumList(String device, KgSinger kgSinger, int page, int size){
        // Albums are requested per singer and page, and both device paths cache them in the one
        // static list below.
        HttpRequestManager.getInstance().getSingerAlbumList(SystemUtil.getDeviceId(context), kgSinger, page, size, new HttpRequestManager.HttpCallBack<String>(){

            @Override
            public void onSuccess(String data) {
                Log.e("huxia",">>>>>>>>>>>>>>>getSingerAlbumList  onSuccess = " + data);

                try {
                    JSONObject jsonObject=new JSONObject(data);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia","statusCode = " + statusCode);
                    Log.e("huxia","errorMsg = " + errorMsg);
                    String result = jsonObject.getString("data");
                    JSONObject jsonObjectAlbum = new JSONObject(result);
                    // The albums sit under data.list, and they are extracted before the status
                    // check. data must therefore be a JSON object even on failure, or the catch
                    // ends the call without an event.
                    String albumResult = jsonObjectAlbum.optString("list");


                    if(statusCode == 200){
                        Gson gson = new Gson();
                        List<KgAlbum> singerAlbumList = gson.fromJson(albumResult, new TypeToken<List<KgAlbum>>() {}.getType());
                        if("car".equals(device)){
                            // Both device paths share YuetingUtil.singerAlbumList. The car path
                            // always replaces it whatever the page, so a car request overwrites
                            // albums a phone request accumulated, and the reverse also holds.
                            if(YuetingUtil.singerAlbumList != null){
                                YuetingUtil.singerAlbumList.clear();

                                YuetingUtil.singerAlbumList.addAll(singerAlbumList);
                            }

                            EventBus.getDefault().post(new GetSingerAlbumBean());

                        }else {
                            // Phone paging follows the usual rule, resetting on page 1 and
                            // appending afterwards, and then GetPSingerAlbumBean is posted.
                            if (page == 1) {
                                if(YuetingUtil.singerAlbumList != null) {
                                    YuetingUtil.singerAlbumList.clear();
                                    YuetingUtil.singerAlbumList.addAll(singerAlbumList);
                                }

                            } else {
                                if(YuetingUtil.singerAlbumList != null) {
                                    YuetingUtil.singerAlbumList.addAll(singerAlbumList);
                                }
                            }

                            EventBus.getDefault().post(new GetPSingerAlbumBean());

                        }
                    }


                } catch (Exception e) {
                    Log.e("huxia","getSingerAlbumList JSONException ");
                    e.printStackTrace();
                }

            }

            // Transport failures are ignored, so the album list and its listeners stay as they
            // were.
            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    // ---- from KugouSDK.6.java ----
    /*
     * Sends requests to the backend through the HttpRequestManager singleton and turns the JSON
     * replies into shared state. Each query method reads the reply's statusCode, errorMsg and data
     * fields, uses Gson to parse data into a static field of YuetingUtil, and then posts a marker
     * event on the default EventBus so subscribers can re-read that field. The device argument chooses
     * between two sets of fields and events: only the exact string "car" selects the car ones, and
     * anything else, including null, selects the others. Results reach callers only through these
     * statics and events, so a later reply overwrites an earlier one. getUrlSize and formatFileSize
     * separately measure the sizes of a song's three stream URLs.
     */


    /**
     * Fetches one page of an album's tracks. The request sends the id from SystemUtil.getDeviceId,
     * not the device argument, which only decides how the reply is stored: the car path always
     * replaces YuetingUtil.curAlbum, while the other path replaces it for page 1 and appends to it
     * for later pages, so those pages must be requested in order starting at 1.
     */
    public void getAlbumInfo(final String device,KgAlbum kgAlbum,int page,int size){

        HttpRequestManager.getInstance().getAlbumInfo(SystemUtil.getDeviceId(context),kgAlbum,page, size,new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>>>>>>>>>>getAlbumInfo  onSuccess = "+result);
                try {
                    // Every reply is expected to be an object with statusCode, errorMsg and data;
                    // getInt and getString throw when one of them is missing, and the catch below
                    // absorbs that, so a malformed reply changes no state and posts no event.
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    // getString returns data as text even when the value is a JSON array or
                    // object, which lets Gson parse that text again below.
                    String data = object.getString("data");
                    // Any status other than 200 leaves curAlbum unchanged and posts nothing.
                    if(statusCode==200){
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass gives Gson the target type at runtime.
                        AlbumInfo albumInfo = gson.fromJson(data,new TypeToken<AlbumInfo>(){}.getType());
                        if("car".equals(device)){
                            YuetingUtil.curAlbum = albumInfo;
                            EventBus.getDefault().post(new GetAlbumInfoBean());
                        }else{
                            if(page==1){
                                YuetingUtil.curAlbum = albumInfo;
                            }else{
                                // For page 2 and later, the page's tracks are appended in place to
                                // the album list stored by earlier calls; if the server returns 20
                                // tracks per page, the list holds 40 after pages 1 and 2.
                                YuetingUtil.curAlbum.getList().addAll(albumInfo.getList());
                            }
                            EventBus.getDefault().post(new GetPAlbumInfoBean());
                        }
                    }
                } catch (Exception e) {
                    // The log says JSONException, but this catch takes any exception, including
                    // one thrown while appending.
                    Log.e("huxia", "getAlbumInfo "+"JSONException ");
                    e.printStackTrace();
                }

            }

            // Transport failures are ignored here: no state changes and no event is posted.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Reports a played song with its duration and progress, tagged with the device id; the reply
     * is only logged, never stored or announced, so callers get no confirmation.
     */
    public void addMusicHistory(Song song, int duration, int progress){
        HttpRequestManager.getInstance().addMusicHistory(SystemUtil.getDeviceId(context),song, duration, progress,new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>>>>>>>>>>addMusicHistory  onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    object.optString("data");
                } catch (Exception e) {
                    Log.e("huxia", "addMusicHistory "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Replaces YuetingUtil.historySongList with the server's play history. Only the "car" path is
     * announced, through GetCarHistorySongBean; other callers must read the list themselves.
     */
    public void getMusicHistoryList(final String device){
        HttpRequestManager.getInstance().getMusicHistoryList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {

            SongBean songBean = new SongBean();
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>>>>>>>>>>getMusicHistoryList  onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        YuetingUtil.historySongList = gson.fromJson(data,new TypeToken<List<Song>>(){}.getType());
                        if("car".equals(device)) {
                            EventBus.getDefault().post(new GetCarHistorySongBean());
                        }
                    }else{
                        // A non-200 reply still posts the car event and leaves the previous list
                        // in place, so a car subscriber is notified either way and reads the old
                        // list.
                        if("car".equals(device)) {
                            EventBus.getDefault().post(new GetCarHistorySongBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getMusicHistoryList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Records a book listening position with its number, name and book id. Unlike the other
     * requests, it passes no device id, and the reply is only logged.
     */
    public void addBookHistory(Song song, int duration, int progress, int number,
                                 String name,String bookId){
        HttpRequestManager.getInstance().addBookHistory(song, duration, progress,
                number,name,bookId,new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>>>>>>>>>>addBookHistory  onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    object.optString("data");
                } catch (Exception e) {
                    Log.e("huxia", "addBookHistory "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Replaces YuetingUtil.bookHistoryList on status 200. For any parseable reply it posts
     * GetBookHistoryBean for "car" or GetPBookHistoryBean otherwise, so subscribers hear back even
     * when the status is an error.
     */
    public void getBookHistoryList(final String device){
        HttpRequestManager.getInstance().getBookHistoryList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>>>>>>>>>>getBookHistoryList  onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        YuetingUtil.bookHistoryList = gson.fromJson(data,new TypeToken<List<BookHistory>>(){}.getType());
                        if("car".equals(device)){
                            EventBus.getDefault().post(new GetBookHistoryBean());
                        }else{
                            EventBus.getDefault().post(new GetPBookHistoryBean());
                        }
                    }else{
                        if("car".equals(device)) {
                            EventBus.getDefault().post(new GetBookHistoryBean());
                        }else{
                            EventBus.getDefault().post(new GetPBookHistoryBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getBookHistoryList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Unlike the history methods, the car path and the other path write separate lists,
     * carKgRadioList and kgRadioList, so loading the radio list for one device leaves the other's
     * list intact.
     */
    public void getRadioList(final String device){
        HttpRequestManager.getInstance().getRadioList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {

            SongBean songBean = new SongBean();
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>getRadioList  onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        if("car".equals(device)){
                            YuetingUtil.carKgRadioList = gson.fromJson(data,new TypeToken<List<KgRadio>>(){}.getType());
                            EventBus.getDefault().post(new GetKgRadioBean());
                        }else{
                            YuetingUtil.kgRadioList = gson.fromJson(data,new TypeToken<List<KgRadio>>(){}.getType());
                            EventBus.getDefault().post(new GetPKgRadioBean());
                        }
                    }else{
                        // A non-200 reply posts the matching event without touching either list,
                        // so the subscriber reads whatever was loaded before.
                        if("car".equals(device)) {
                            EventBus.getDefault().post(new GetKgRadioBean());
                        }else{
                            EventBus.getDefault().post(new GetPKgRadioBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getRadioList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Loads the songs of the radio station described by radioDetail and stores them in the shared
     * song lists.
     */
    public void getRadioSongList(final String device,RadioDetail radioDetail){
        HttpRequestManager.getInstance().getRadioSongList(SystemUtil.getDeviceId(context), radioDetail,new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", ">>>>>>>getRadioSongList  onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    // Unlike getRadioList, a non-200 reply here posts no event at all.
                    if(statusCode==200){
                        Gson gson = new Gson();
                        // On status 200, radioSongList is replaced whatever the device value.
                        YuetingUtil.radioSongList = gson.fromJson(data,new TypeToken<List<Song>>(){}.getType());
                        if("car".equals(device)){

                            // The car path parses data a second time into YuetingUtil.songList.
                            // Gson builds new objects on each call, so songList and radioSongList
                            // hold equal but separate lists, and a change to one does not show in
                            // the other.
                            YuetingUtil.songList=gson.fromJson(data,new TypeToken<List<Song>>(){}.getType());

                            EventBus.getDefault().post(new GetRadioSongBean());
                        }else{
                            YuetingUtil.radioSongList=gson.fromJson(data,new TypeToken<List<Song>>(){}.getType());
                            EventBus.getDefault().post(new GetPRadioSongBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getRadioSongList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Loads the hot playlist sheets through the getHotPlayList request. Car results go to
     * carHotSheetList with GetCarHotSheetBean, and others go to mustSheetList with GetPMustBean; a
     * non-200 reply changes nothing and posts nothing.
     */
    public void getMustList(final String device){
        HttpRequestManager.getInstance().getHotPlayList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getMustList onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        if("car".equals(device)) {
                            YuetingUtil.carHotSheetList = gson.fromJson(data,new TypeToken<List<TrackSheet>>(){}.getType());
                            EventBus.getDefault().post(new GetCarHotSheetBean());
                        }else{
                            YuetingUtil.mustSheetList = gson.fromJson(data,new TypeToken<List<TrackSheet>>(){}.getType());
                            EventBus.getDefault().post(new GetPMustBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getMustList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                // Failures are only logged; no event reaches subscribers.
                Log.e("huxia", "onFailure = "+e.toString());
            }
        });
    }

    // The returned list is filled asynchronously by a background thread (normal, HQ, SQ sizes).
    public List<String> getUrlSize(final Song song){
        // The list is returned at once, before any probe has run, so its size tells how many
        // probes have finished: 0 right after the call and 3 once all succeed.
        final List<String> list = Collections.synchronizedList(new ArrayList<>());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Index 0 is the play URL, 1 the HQ URL and 2 the SQ URL. add(i, ...) keeps that
                // order because the list holds exactly i entries when step i runs.
                for (int i = 0; i< 3; i++){
                    try {
                        String url = "";
                        if(i==0){
                            url = song.getPlayUrl();
                        }else if(i==1){
                            url = song.getUrlHq();
                        }else if(i==2){
                            url = song.getUrlSq();
                        }
                        // A missing URL is recorded as "0M" with no network call, which differs
                        // from the "0B" that formatFileSize gives for zero bytes.
                        if(TextUtils.isEmpty(url)){
                            list.add(i,"0M");
                        }else{
                            URL myUrl = new URL(url);
                            URLConnection conn = myUrl.openConnection();
                            // connect opens the connection so that getContentLength can read the
                            // Content-Length header; a length the server does not report comes
                            // back as -1.
                            conn.connect();
                            int file_size = conn.getContentLength();
                            if (conn instanceof HttpURLConnection) {
                                ((HttpURLConnection) conn).disconnect();
                            }
                            list.add(i,formatFileSize(file_size));
                            Log.e("huxia", ">>>>>file_size"+formatFileSize(file_size));
                        }
                    } catch (Exception e) {
                        Log.e("huxia", ">>>>>Exception "+e.toString());
                        e.printStackTrace();
                        // Any failure ends the loop, so the list keeps only the sizes gathered
                        // before it. For example, if the HQ probe throws, the list holds one entry
                        // and the SQ URL is never tried.
                        break;
                    }
                }

            }
        }).start();

        return list;
    }

    /**
     * Scales a byte count to the largest unit it reaches and shows two decimals with the #.00
     * pattern. For example, 1536 becomes 1536/1024 = 1.5, shown as 1.50KB, and 3,500,000 is at
     * least 1048576 but below 1073741824, so it becomes 3.34MB.
     */
    public static String formatFileSize(int fileS) {
        DecimalFormat df=new DecimalFormat( "#.00");
        String fileSizeString= "" ;
        // Zero is handled first because the #.00 pattern would format 0 as ".00", with no digit
        // before the point.
        if (fileS== 0) {
            fileSizeString= "0B" ;
        } else if (fileS< 1024) {
            // Counts from 1 to 1023 get two zero decimals, such as 512.00B. Negative values, such
            // as the -1 from an unreported length, also land here and give -1.00B.
            fileSizeString=df.format((double ) fileS) + "B" ;
        } else if (fileS< 1048576) {
            fileSizeString=df.format((double ) fileS/1024) + "KB" ;
        } else if (fileS< 1073741824) {
            fileSizeString=df.format((double ) fileS/1048576) + "MB" ;
        } else {
            // An int can be at most 2147483647, so this branch gives at most 2.00GB.
            fileSizeString=df.format((double ) fileS/1073741824) + "GB" ;
        }
        return fileSizeString;
    }


    /**
     * Stores the recommended books in YuetingUtil.carBookRecomList on status 200 whatever the
     * device value, but posts GetCarBookRecomBean only for "car".
     */
    public void getBookRecomList(final String device){
        HttpRequestManager.getInstance().getBookRecomList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getBookRecomList onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        YuetingUtil.carBookRecomList = gson.fromJson(data,new TypeToken<List<BookHome>>(){}.getType());
                        if("car".equals(device)) {
                            EventBus.getDefault().post(new GetCarBookRecomBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getBookRecomList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("huxia", "onFailure = "+e.toString());
            }
        });
    }

    /**
     * Loads the book home sections. Car results go to carBookList with GetCarBookBean, and others
     * go to bookHomeList with GetBookHomeBean; both are parsed as BookHomeBean lists.
     */
    public void getBookHomeList(final String device){
        HttpRequestManager.getInstance().getBookHomeList(SystemUtil.getDeviceId(context),new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getBookHomeList onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        if("car".equals(device)) {
                            YuetingUtil.carBookList = gson.fromJson(data,new TypeToken<List<BookHomeBean>>(){}.getType());
                            EventBus.getDefault().post(new GetCarBookBean());
                        }else{
                            YuetingUtil.bookHomeList = gson.fromJson(data,new TypeToken<List<BookHomeBean>>(){}.getType());
                            EventBus.getDefault().post(new GetBookHomeBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getBookHomeList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("huxia", "onFailure = "+e.toString());
            }
        });
    }

    /**
     * Fetches one page of books for groupId. Only non-car calls use the reply, and each reply
     * replaces bookHomeMoreList rather than appending to it as getAlbumInfo does, so a
     * GetPBookHomeMoreBean subscriber sees only the latest page and must add it to earlier pages
     * itself.
     */
    public void getBookMoreList(final String device,String groupId,int page,int size){
        HttpRequestManager.getInstance().getBookMoreList(SystemUtil.getDeviceId(context),groupId,page,size,new HttpRequestManager.HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getBookMoreList onSuccess = "+result);
                try {
                    JSONObject object = new JSONObject(result);
                    int statusCode = object.getInt("statusCode");
                    String errorMsg = object.getString("errorMsg");
                    Log.e("huxia", "statusCode = "+statusCode);
                    Log.e("huxia", "errorMsg = "+errorMsg);
                    String data = object.getString("data");
                    if(statusCode==200){
                        Gson gson = new Gson();
                        // For "car", the reply is parsed for its status but then dropped, with no
                        // state change and no event.
                        if(!"car".equals(device)) {
                            YuetingUtil.bookHomeMoreList = gson.fromJson(data,new TypeToken<List<BookHome>>(){}.getType());
                            EventBus.getDefault().post(new GetPBookHomeMoreBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getBookMoreList "+"JSONException ");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                Log.e("huxia", "onFailure = "+e.toString());
            }
        });
    }

    // ---- from KugouSDK.7.java ----
    /*
     * Fetches content lists for book details, videos, child albums and songs, and news from
     * HttpRequestManager and shares the results through static fields of YuetingUtil. Every method
     * sends the device id plus its arguments and handles the reply in a callback. The reply is parsed
     * as an envelope with statusCode, errorMsg and data, and data is converted with Gson only when
     * statusCode is 200. The converted value is stored in YuetingUtil before an EventBus event is
     * posted, so subscribers read the field when the event arrives. The device argument "car" selects
     * the car-side fields and events; any other value selects the other set.
     */
    /**
     * Instances hold nothing but a context, and every result lands in static YuetingUtil fields, so
     * all instances write to the same shared outputs.
     */

  /**
   * Passed to SystemUtil.getDeviceId to produce the device id sent with every request.
   */

  /**
   * isHistory is tested before type, so type is ignored on history loads. Otherwise type "pre"
   * prepends the page to the play list, "next" appends it, and any other value is a normal detail
   * load. The device argument only picks the branch and is not sent; size is only passed through
   * to the request.
   */
  public void getBookDetailList(final String device, BookHome bookHome, final int page, int size,
      final boolean isHistory, final String type) {
    Log.e("huxia", "getBookDetailList page " + page);
    Log.e("huxia", "getBookDetailList size " + size);
    // Fields and events change only inside this callback, never in the method body itself.
    HttpRequestManager.getInstance().getBookDetailList(SystemUtil.getDeviceId(context), bookHome,
        page, size, new HttpRequestManager.HttpCallBack<String>() {
          @Override
          public void onSuccess(String response) {
            Log.e("huxia", "getBookDetailList onSuccess = " + response);
            try {
              JSONObject jsonObject = new JSONObject(response);
              // getInt and getString throw JSONException when a key is missing, so a reply without
              // errorMsg is dropped even when statusCode is 200.
              int statusCode = jsonObject.getInt("statusCode");
              String errorMsg = jsonObject.getString("errorMsg");
              Log.e("huxia", "statusCode = " + statusCode);
              Log.e("huxia", "errorMsg = " + errorMsg);

              // data is read before the status check, so a reply missing data aborts in the catch
              // below whatever its status.
              String data = jsonObject.getString("data");
              if (statusCode == 200) {
                Gson gson = new Gson();
                if ("car".equals(device)) {
                  BookDetail bookDetail = gson.fromJson(data, new TypeToken<BookDetail>() {
                  }.getType());
                  // Newlines in the intro become spaces so it shows as one run of text, e.g. "Part
                  // one\nPart two" becomes "Part one Part two"; a null or empty intro is left
                  // alone.
                  String intro = bookDetail.getIntro();
                  if (!TextUtils.isEmpty(intro)) {
                    bookDetail.setIntro(intro.replace("\n", " "));
                  }
                  if (isHistory) {
                    //刚进来时，点击历史播放记录，获取书本详情和歌曲信息
                    YuetingUtil.carBookDetail = bookDetail;

                    EventBus.getDefault().post(new GetCarBookDetailAndPlayBean());
                  } else if ("pre".equals(type)) {
                    //播放列表向前加载
                    YuetingUtil.playBookDetail = bookDetail;
                    // Prepending shifts every existing entry right by the number of added songs,
                    // so curPosition moves by the same count to stay on the playing track. For
                    // example, curPosition 3 with 20 songs prepended becomes 23. If bookPlayList
                    // is null, no list update happens, but the load-more event below is still
                    // posted.
                    if (YuetingUtil.bookPlayList != null) {
                      YuetingUtil.bookPlayList.addAll(0, YuetingUtil.playBookDetail.getList());
                      YuetingUtil.curPosition += YuetingUtil.playBookDetail.getList().size();
                      // fromPageToPlayer is set before the playList control is posted, so the
                      // receiver sees "book" as the source.
                      YuetingUtil.fromPageToPlayer = "book";
                      EventBus.getDefault().post(new SendYuetingControl("playList"));
                      Log.e("huxia", "curPosition==>" + YuetingUtil.curPosition);
                      Log.e("huxia", "22click set bookPlayList size==>"
                          + YuetingUtil.bookPlayList.size());
                    }

                    EventBus.getDefault().post(new GetCarBookDetailLoadMore());
                  } else if ("next".equals(type)) {
                    //播放列表向后加载
                    YuetingUtil.playBookDetail = bookDetail;
                    if (YuetingUtil.bookPlayList != null) {
                      // Appending leaves existing indexes where they are, so curPosition needs no
                      // adjustment here.
                      YuetingUtil.bookPlayList.addAll(YuetingUtil.playBookDetail.getList());
                      YuetingUtil.fromPageToPlayer = "book";
                      EventBus.getDefault().post(new SendYuetingControl("playList"));
                      Log.e("huxia", "33click set bookPlayList size==>"
                          + YuetingUtil.bookPlayList.size());
                    }

                    EventBus.getDefault().post(new GetCarBookDetailLoadMore());
                  } else {
                    //正常加载书本详情
                    YuetingUtil.carBookDetail = bookDetail;
                    Log.e("huxia", "page==>" + page);
                    Log.e("huxia", "YuetingUtil.carBookDetailPage==>" + YuetingUtil.carBookDetailPage);
                    if (page == YuetingUtil.carBookDetailPage) {
                      EventBus.getDefault().post(new GetCarBookDetailBean());
                    }
                  }
                } else {

                  // The non-car side mirrors the car branches, but it writes
                  // YuetingUtil.bookDetail in every case and posts the non-car events.
                  BookDetail bookDetail = gson.fromJson(data,
                      new TypeToken<BookDetail>() {
                      }.getType());
                  String intro = bookDetail.getIntro();
                  if (!TextUtils.isEmpty(intro)) {
                    bookDetail.setIntro(intro.replace("\n", " "));
                  }
                  if (isHistory) {
                    //刚进来时，点击历史播放记录，获取书本详情和歌曲信息
                    YuetingUtil.bookDetail = bookDetail;

                    EventBus.getDefault().post(new GetBookDetailAndPlayBean());

                  } else if ("pre".equals(type)) {
                    //播放列表向前加载
                    YuetingUtil.bookDetail = bookDetail;
                    if (YuetingUtil.bookPlayList != null) {
                      YuetingUtil.bookPlayList.addAll(0, YuetingUtil.bookDetail.getList());
                      // Same shift as the car "pre" branch: curPosition grows by the size of the
                      // prepended page so it keeps pointing at the same song.
                      YuetingUtil.curPosition += YuetingUtil.bookDetail.getList().size();
                      YuetingUtil.fromPageToPlayer = "book";
                      EventBus.getDefault().post(new SendYuetingControl("playList"));
                      Log.e("huxia", "curPosition==>" + YuetingUtil.curPosition);
                      Log.e("huxia", "22click set bookPlayList size==>"
                          + YuetingUtil.bookPlayList.size());
                    }

                    EventBus.getDefault().post(new GetBookDetailLoadMore());
                  } else if ("next".equals(type)) {
                    //播放列表向后加载
                    YuetingUtil.bookDetail = bookDetail;
                    if (YuetingUtil.bookPlayList != null) {
                      YuetingUtil.bookPlayList.addAll(YuetingUtil.bookDetail.getList());
                      YuetingUtil.fromPageToPlayer = "book";
                      EventBus.getDefault().post(new SendYuetingControl("playList"));
                      Log.e("huxia", "33click set bookPlayList size==>"
                          + YuetingUtil.bookPlayList.size());
                    }

                    EventBus.getDefault().post(new GetBookDetailLoadMore());
                    // Only this non-car "next" branch sets isRequestMore on MainActivity.instance,
                    // and it runs after the load-more event has been posted.
                    MainActivity.instance.isRequestMore = true;
                  } else {
                    //正常加载书本详情
                    if (!YuetingUtil.isBookLoadMore) {
                      Log.e("huxia", ">>>!isBookLoadMore");
                      YuetingUtil.bookDetail = bookDetail;
                    } else {
                      List<Song> songList = YuetingUtil.bookDetail.getList();
                      // loadDir 1 appends the page and loadDir 0 prepends it; any other value
                      // leaves the list as it was, yet the event is still posted. For example, 20
                      // stored songs with loadDir 0 and 10 new ones end with the new songs at
                      // indexes 0 to 9. curPosition is not touched in this branch.
                      if (YuetingUtil.loadDir == 1) {
                        songList.addAll(bookDetail.getList());
                      } else if (YuetingUtil.loadDir == 0) {
                        songList.addAll(0, bookDetail.getList());
                      }
                      // The merged list is written back with setList so the stored detail carries
                      // the combined songs.
                      YuetingUtil.bookDetail.setList(songList);
                    }

                    EventBus.getDefault().post(new GetBookDetailBean());
                  }
                }
              }
            } catch (Exception e) {
              Log.e("huxia", "getBookDetailList JSONException ");
              e.printStackTrace();
            }
          }

              // Failure is only logged and no event is posted, so a screen waiting for
              // GetBookDetailBean or a load-more event gets no signal.
              @Override public void onFailure(Throwable throwable) {
                Log.e("huxia", "onFailure = " + throwable.toString());
              }
        });

  }

  /**
   * Both device kinds share the single videoCategoryList field; device only chooses which event
   * announces it.
   */
  public void getVideoCategoryList(final String device) {
    HttpRequestManager.getInstance().getVideoCategoryList(SystemUtil.getDeviceId(context),
        new HttpRequestManager.HttpCallBack<String>() {
          @Override
          public void onSuccess(String response) {
            Log.e("huxia", "getVideoCategoryList onSuccess = " + response);
            try {
              JSONObject jsonObject = new JSONObject(response);
              int statusCode = jsonObject.getInt("statusCode");
              String errorMsg = jsonObject.getString("errorMsg");
              Log.e("huxia", "statusCode = " + statusCode);
              Log.e("huxia", "errorMsg = " + errorMsg);
              String data = jsonObject.getString("data");
              if (statusCode == 200) {
                Gson gson = new Gson();
                // A later reply for either device overwrites the list the other device read
                // earlier.
                YuetingUtil.videoCategoryList = gson.fromJson(data,
                    new TypeToken<List<VideoCategory>>() {
                    }.getType());
                if ("car".equals(device)) {
                  EventBus.getDefault().post(new GetVideoCategoryBean());
                } else {
                  EventBus.getDefault().post(new GetPVideoCategoryBean());
                }
              }
            } catch (Exception e) {
              Log.e("huxia", "getVideoCategoryList JSONException ");
              e.printStackTrace();
            }
          }

          @Override public void onFailure(Throwable throwable) {
            Log.e("huxia", "onFailure = " + throwable.toString());
          }
        });
  }

  /**
   * The car side always replaces carVideoList, whatever the page. The other side replaces
   * videoList on page 1 and appends on later pages, e.g. two pages of 20 give 40 entries.
   */
  public void getVideoList(final String device, String categoryId, final int page, int size) {
    HttpRequestManager.getInstance()
        .getVideoList(SystemUtil.getDeviceId(context), categoryId, page, size,
            new HttpRequestManager.HttpCallBack<String>() {
              @Override
              public void onSuccess(String response) {
                Log.e("huxia", "getVideoList onSuccess = " + response);
                try {
                  JSONObject jsonObject = new JSONObject(response);
                  int statusCode = jsonObject.getInt("statusCode");
                  String errorMsg = jsonObject.getString("errorMsg");
                  Log.e("huxia", "statusCode = " + statusCode);
                  Log.e("huxia", "errorMsg = " + errorMsg);

                  String data = jsonObject.getString("data");
                  if (statusCode == 200) {
                    Gson gson = new Gson();
                    if ("car".equals(device)) {
                      YuetingUtil.carVideoList = gson.fromJson(data,
                          new TypeToken<List<VideoBean>>() {
                          }.getType());

                      EventBus.getDefault().post(new GetVideoBean());
                    } else {
                      if (page == 1) {
                        YuetingUtil.videoList = gson.fromJson(data,
                            new TypeToken<List<VideoBean>>() {
                            }.getType());
                      } else {
                        List<VideoBean> videoBeanList = gson.fromJson(data,
                            new TypeToken<List<VideoBean>>() {
                            }.getType());
                        // Appending relies on videoList already holding an earlier page-1 result.
                        YuetingUtil.videoList.addAll(videoBeanList);
                      }

                      EventBus.getDefault().post(new GetPVideoBean());
                    }
                  }
                } catch (Exception e) {
                  Log.e("huxia", "getVideoList JSONException ");
                  e.printStackTrace();
                }
              }

              @Override
              public void onFailure(Throwable throwable) {
                Log.e("huxia", "onFailure = " + throwable.toString());
              }
            });
  }

  /**
   * The reply is one VideoUrlBean, stored in carVideoUrlBean for "car" and in videoUrlBean
   * otherwise, each followed by its own event.
   */
  public void getVideoUrl(final String device, String mvId) {
    HttpRequestManager.getInstance()
        .getVideoUrl(SystemUtil.getDeviceId(context), mvId,
            new HttpRequestManager.HttpCallBack<String>() {
              @Override
              public void onSuccess(String response) {
                Log.e("huxia", "getVideoUrl onSuccess = " + response);
                try {
                  JSONObject jsonObject = new JSONObject(response);
                  int statusCode = jsonObject.getInt("statusCode");
                  String errorMsg = jsonObject.getString("errorMsg");
                  Log.e("huxia", "statusCode = " + statusCode);
                  Log.e("huxia", "errorMsg = " + errorMsg);
                  String data = jsonObject.getString("data");
                  if (statusCode == 200) {
                    Gson gson = new Gson();
                    if ("car".equals(device)) {
                      YuetingUtil.carVideoUrlBean = gson.fromJson(data,
                          new TypeToken<VideoUrlBean>() {
                          }.getType());
                      EventBus.getDefault().post(new GetVideoUrlBean());
                    } else {
                      YuetingUtil.videoUrlBean = gson.fromJson(data,
                          new TypeToken<VideoUrlBean>() {
                          }.getType());
                      EventBus.getDefault().post(new GetPVideoUrlBean());
                    }
                  }
                } catch (Exception e) {
                  Log.e("huxia", "getVideoUrl JSONException ");
                  e.printStackTrace();
                }
              }


              @Override
              public void onFailure(Throwable throwable) {
                Log.e("huxia", "onFailure = " + throwable.toString());
              }
            });
  }

  /**
   * As with video categories, both devices share childHomeBeanList and differ only in the event
   * posted.
   */
  public void getChildHomeList(final String device) {
    HttpRequestManager.getInstance().getChildHomeList(SystemUtil.getDeviceId(context),
        new HttpRequestManager.HttpCallBack<String>() {
          @Override
          public void onSuccess(String response) {
            Log.e("huxia", "getChildHomeList onSuccess = " + response);
            try {
              JSONObject jsonObject = new JSONObject(response);
              int statusCode = jsonObject.getInt("statusCode");
              String errorMsg = jsonObject.getString("errorMsg");
              Log.e("huxia", "statusCode = " + statusCode);
              Log.e("huxia", "errorMsg = " + errorMsg);

              String data = jsonObject.getString("data");
              if (statusCode == 200) {
                Gson gson = new Gson();
                YuetingUtil.childHomeBeanList = gson.fromJson(data,
                    new TypeToken<List<ChildHomeBean>>() {
                    }.getType());
                if ("car".equals(device)) {
                  EventBus.getDefault().post(new GetCarChildHomeBean());
                } else {
                  EventBus.getDefault().post(new GetChildHomeBean());
                }
              }
            } catch (Exception e) {
              Log.e("huxia", "getChildHomeList JSONException ");
              e.printStackTrace();
            }
          }

          @Override public void onFailure(Throwable throwable) {
            Log.e("huxia", "onFailure = " + throwable.toString());
          }
        });
  }

  /**
   * The car side replaces carChildAlbumBean on every reply. The other side replaces childAlbumBean
   * on page 1 and, on later pages, extends its album list.
   */
  public void getChildAlbumList(final String device, Child child, final int page, int size) {
    HttpRequestManager.getInstance()
        .getChildAlbumList(SystemUtil.getDeviceId(context), child, page, size,
            new HttpRequestManager.HttpCallBack<String>() {
              @Override
              public void onSuccess(String response) {
                Log.e("huxia", "getChildAlbumList onSuccess = " + response);
                try {
                  JSONObject jsonObject = new JSONObject(response);
                  int statusCode = jsonObject.getInt("statusCode");
                  String errorMsg = jsonObject.getString("errorMsg");
                  Log.e("huxia", "statusCode = " + statusCode);
                  Log.e("huxia", "errorMsg = " + errorMsg);

                  String data = jsonObject.getString("data");
                  if (statusCode == 200) {
                    Gson gson = new Gson();
                    ChildAlbumBean childAlbumBean = gson.fromJson(data,
                        new TypeToken<ChildAlbumBean>() {
                        }.getType());
                    if ("car".equals(device)) {
                      YuetingUtil.carChildAlbumBean = childAlbumBean;
                      EventBus.getDefault().post(new GetCarChildAlbumBean());
                    } else {
                      if (page == 1) {
                        YuetingUtil.childAlbumBean = childAlbumBean;
                      } else {
                        // On later pages only the album list grows; every other field of
                        // childAlbumBean stays as the page-1 reply set it.
                        List<ChildAlbum> childAlbumList = YuetingUtil.childAlbumBean.getLists();
                        childAlbumList.addAll(childAlbumBean.getLists());
                        YuetingUtil.childAlbumBean.setLists(childAlbumList);
                      }

                      EventBus.getDefault().post(new GetChildAlbumBean());
                    }
                  }
                } catch (Exception e) {
                  Log.e("huxia", "getChildAlbumList JSONException ");
                  e.printStackTrace();
                }
              }

              @Override
              public void onFailure(Throwable throwable) {
                Log.e("huxia", "onFailure = " + throwable.toString());
              }
            });
  }

  /**
   * sourceId and type are passed through to the request unchanged, and page drives the non-car
   * merge below.
   */
  public void getChildSongList(final String device, String sourceId, int type, final int page, int size) {
    HttpRequestManager.getInstance()
        .getChildSongList(SystemUtil.getDeviceId(context), sourceId, type, page, size,
            new HttpRequestManager.HttpCallBack<String>() {
              @Override
              public void onSuccess(String response) {
                Log.e("huxia", "getChildSongList onSuccess = " + response);
                try {
                  JSONObject jsonObject = new JSONObject(response);
                  int statusCode = jsonObject.getInt("statusCode");
                  String errorMsg = jsonObject.getString("errorMsg");
                  Log.e("huxia", "statusCode = " + statusCode);
                  Log.e("huxia", "errorMsg = " + errorMsg);
                  String data = jsonObject.getString("data");
                  if (statusCode == 200) {
                    Gson gson = new Gson();
                    List<Song> songList = gson.fromJson(data, new TypeToken<List<Song>>() {
                    }.getType());
                    if ("car".equals(device)) {
                      // The car list is cleared and refilled in place, never reassigned. If
                      // carChildSongList is null, the songs are dropped, but GetCarChildSongBean
                      // is still posted.
                      if (YuetingUtil.carChildSongList != null) {
                        YuetingUtil.carChildSongList.clear();
                        YuetingUtil.carChildSongList.addAll(songList);
                      }
                      EventBus.getDefault().post(new GetCarChildSongBean());
                    } else {
                      // Both branches add the new songs, but page 1 first empties the list so it
                      // holds only the first page. For example, page 1 with 15 songs followed by
                      // page 2 with 15 songs leaves 30.
                      if (page == 1) {
                        if (YuetingUtil.childSongList != null) {
                          YuetingUtil.childSongList.clear();
                        }
                        YuetingUtil.childSongList.addAll(songList);
                      }else{
                        YuetingUtil.childSongList.addAll(songList);
                      }

                      EventBus.getDefault().post(new GetChildSongBean());
                    }

                  }
                } catch (Exception e) {
                  Log.e("huxia", "getChildAlbumList JSONException ");
                  e.printStackTrace();
                }
              }

              @Override
              public void onFailure(Throwable throwable) {
                Log.e("huxia", "onFailure = " + throwable.toString());
              }
            });
  }

  /**
   * isVoice matters only for "car". Without it, the home list is stored and GetCNewsHomeBean is
   * posted. With it, the first category's items become the news play list and play information is
   * requested for its first item, with no home-list event at all.
   */
  public void getNewsHomeList(final String device,final boolean isVoice) {
    HttpRequestManager.getInstance().getNewsHomeList(SystemUtil.getDeviceId(context),
        new HttpRequestManager.HttpCallBack<String>() {
          @Override
          public void onSuccess(String response) {
            Log.e("xxy", "getNewsHomeList onSuccess = " + response);
            try {
              JSONObject jsonObject = new JSONObject(response);
              int statusCode = jsonObject.getInt("statusCode");
              String errorMsg = jsonObject.getString("errorMsg");
              Log.e("huxia", "statusCode = " + statusCode);
              Log.e("huxia", "errorMsg = " + errorMsg);

              String data = jsonObject.getString("data");
              Log.e("xxy", "data = " + data);
              if (statusCode == 200) {
                Gson gson = new Gson();
                if ("car".equals(device)) {
                  YuetingUtil.newsCHomeList = gson.fromJson(data,
                      new TypeToken<List<NewsHomeBean>>() {
                      }.getType());
                  if (isVoice) {
                    // The voice path needs at least one category; with an empty or null result
                    // nothing beyond storing newsCHomeList happens.
                    if (YuetingUtil.newsCHomeList != null
                        && YuetingUtil.newsCHomeList.size() > 0) {
                      // newsPlayList is cleared and refilled in place, and curPosition resets to 0
                      // so playback starts at the first item.
                      YuetingUtil.newsPlayList.clear();
                      YuetingUtil.newsPlayList.addAll(YuetingUtil.newsCHomeList.get(0).getList());
                      YuetingUtil.curPosition = 0;
                      // List items are cast to NewsHome to read id and cpId, and the first item's
                      // id is recorded in newsHomePosId.
                      YuetingUtil.newsHomePosId = ((NewsHome) YuetingUtil.newsCHomeList.get(0).getList().get(0)).getId();

                      // The play-information request goes through KugouSDK.getInstance() with
                      // "car" and the first item's cpId and id.
                      KugouSDK.getInstance().getNewsPlayInformation("car",
                          ((NewsHome) YuetingUtil.newsCHomeList.get(0).getList().get(0)).getCpId(),
                          ((NewsHome) YuetingUtil.newsCHomeList.get(0).getList().get(0)).getId());
                      // newsId is set only after the play-information call is issued, taken from
                      // the first entry just copied into newsPlayList.
                      YuetingUtil.newsId = YuetingUtil.newsPlayList.get(0).getId();
                    }
                  }else{
                    EventBus.getDefault().post(new GetCNewsHomeBean());
                  }
                } else {

                  // Other devices ignore isVoice: the home list is always stored in newsHomeList
                  // and announced with GetNewsHomeBean.
                  YuetingUtil.newsHomeList = gson.fromJson(data,
                      new TypeToken<List<NewsHomeBean>>() {
                      }.getType());
                  EventBus.getDefault().post(new GetNewsHomeBean());
                }
              }
            } catch (Exception e) {
              Log.e("huxia", "getNewsHomeList JSONException ");
              e.printStackTrace();
            }
          }

          // Failure is only logged, so a failed voice request leaves newsPlayList, curPosition and
          // newsId as they were.
          @Override
          public void onFailure(Throwable throwable) {
            Log.e("xxy", "onFailure = " + throwable.toString());
          }
        });
  }

    // ---- from KugouSDK.8.java ----
    /*
     * Wraps HttpRequestManager calls for news categories, albums, album contents, play addresses,
     * play-record upload, provinces and radio lists. Each method sends an asynchronous request with a
     * String callback. Its onSuccess parses the envelope fields statusCode, errorMsg and data; on
     * status 200 it deserializes data with Gson into static fields of YuetingUtil, then posts an
     * EventBus event so subscribers read those fields. The device argument picks between the car and
     * the non-car set of fields and events, no method returns a result, and repeated calls of one kind
     * overwrite the same static field.
     */
    /**
     * Keeps no result state of its own; each request's outcome lands in YuetingUtil static fields, and
     * the news requests send a device id derived from context.
     */

    /**
     * Source of the device id that every news request sends; the province and radio requests do
     * not use it.
     */

    /**
     * 获取新闻首页的信息
     */
    public void getNewsClassificationList(final String device) {
        // The device parameter only selects which field and event receive the result; the id sent
        // to the server always comes from SystemUtil.getDeviceId(context).
        HttpRequestManager.getInstance().getNewsClassificationList(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xxy", "getNewClassificationList onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt and the getString calls below throw JSONException when a key is
                    // absent, and that exception lands in the catch block. So a reply without
                    // errorMsg or data posts no event even when statusCode is 200.
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    Log.e("xxy", "data = " + data);
                    // Any status other than 200 is only logged and no event is posted, so
                    // subscribers keep the previous list.
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        // The literal is compared first, so a null device falls to the else branch
                        // instead of throwing.
                        if ("car".equals(device)) {
                            // The anonymous TypeToken subclass keeps the List<NewsClassification>
                            // element type for Gson at runtime.
                            YuetingUtil.newsCarClassifications = gson.fromJson(data, new TypeToken<List<NewsClassification>>() {
                            }.getType());
                            // The event carries no payload; subscribers read
                            // YuetingUtil.newsCarClassifications, so the assignment must come
                            // before this post.
                            EventBus.getDefault().post(new GetCNewsClassificationBean());
                        } else {
                            YuetingUtil.newsClassifications = gson.fromJson(data, new TypeToken<List<NewsClassification>>() {
                            }.getType());
                            EventBus.getDefault().post(new GetNewsClassificationBean());
                        }

                    }
                } catch (Exception e) {
                    Log.e("huxia", "getNewClassificationList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("xxy", "onFailure = " + ex.toString());
            }
        });
    }


    /**
     * 获取新闻home列表
     */
    public void getNewsAlbumList(final String device, int categoryId) {
        // Same envelope handling as the classification request, with categoryId forwarded to
        // choose the albums.
        HttpRequestManager.getInstance().getNewsAlbumList(SystemUtil.getDeviceId(context), categoryId, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xxy", "getNewsAlbumList onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    Log.e("xxy", "data = " + data);
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        if ("car".equals(device)) {
                            YuetingUtil.newsCAlbumLists = gson.fromJson(data, new TypeToken<List<NewsAlbumList>>() {
                            }.getType());
                            // true marks a successful load for car subscribers; the failure
                            // callback posts the same event type with false.
                            EventBus.getDefault().post(new GetCNewsAlbumListBean(true));
                        } else {
                            YuetingUtil.newsAlbumLists = gson.fromJson(data, new TypeToken<List<NewsAlbumList>>() {
                            }.getType());
                            EventBus.getDefault().post(new GetNewsAlbumListBean());
                        }
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getNewsHomeList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("xxy", "onFailure = " + ex.toString());
                // Only the car side learns of a network failure, and non-car subscribers get no
                // event. A parse error in onSuccess posts nothing for either side.
                if ("car".equals(device)) {
                    EventBus.getDefault().post(new GetCNewsAlbumListBean(false));
                }
            }
        });
    }


    /**
     * 获取新闻首页的列表信息
     */
    public void getNewsAlbumContentList(final String device, final String albumId, int page, int size, String flag, String cpId) {
        // page and size are forwarded unchanged for paging, and flag and cpId go with albumId in
        // the request.
        HttpRequestManager.getInstance().getNewsAlbumContentList(SystemUtil.getDeviceId(context), albumId, page, size, flag, cpId, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xxy", "cpid" + cpId);
                Log.e("xxy", "albumId" + albumId);
                Log.e("xxy", "getNewsAlbumContentList onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");
                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");
                    Log.e("xxy", "data = " + data);
                    if (statusCode == 200) {
                        // Unlike the list endpoints, data here is an object. Its albumId, flag and
                        // list members are copied into a fresh NewsAlbumContentBean rather than
                        // deserialized as a whole.
                        JSONObject jsonData = new JSONObject(data);
                        Gson gson = new Gson();
                        if ("car".equals(device)) {
                            NewsAlbumContentBean newsAlbumContentBean = new NewsAlbumContentBean();
                            // optString returns an empty string for a missing member, so albumId
                            // and flag never throw. An absent list also yields an empty string,
                            // which Gson turns into a null list.
                            newsAlbumContentBean.setAlbumId(jsonData.optString("albumId"));
                            newsAlbumContentBean.setFlag(jsonData.optString("flag"));
                            String list = jsonData.optString("list");
                            List<NewsHome> newsCAlbumContentList = gson.fromJson(list, new TypeToken<List<NewsHome>>() {
                            }.getType());
                            newsAlbumContentBean.setList(newsCAlbumContentList);
                            Log.e("xxy", "newsCAlbumContentList" + newsCAlbumContentList);
                            // Each call replaces the whole bean, so a later page is not appended
                            // to an earlier one. The two branches differ only in target field,
                            // event type and one log line.
                            YuetingUtil.newsCAlbumContentBean = newsAlbumContentBean;
                            EventBus.getDefault().post(new GetCAlbumContentBean());
                        } else {
                            NewsAlbumContentBean newsAlbumContentBean = new NewsAlbumContentBean();
                            newsAlbumContentBean.setAlbumId(jsonData.optString("albumId"));
                            newsAlbumContentBean.setFlag(jsonData.optString("flag"));
                            String list = jsonData.optString("list");
                            List<NewsHome> newsAlbumContentList = gson.fromJson(list, new TypeToken<List<NewsHome>>() {
                            }.getType());
                            newsAlbumContentBean.setList(newsAlbumContentList);
                            YuetingUtil.newsAlbumContentBean = newsAlbumContentBean;
                            EventBus.getDefault().post(new GetAlbumContentBean());
                        }

                    }
                } catch (Exception e) {
                    Log.e("xxy", "getNewsAlbumContentList JSONException " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("xxy", "onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 获取新闻播放地址
     */
    public void getNewsPlayInformation(final String device, String cpId, String trackId) {
        // On success this stores the play info and starts playback. While news is playing, it also
        // appends a play record for the current track to a batch that is uploaded through
        // getNewsPlayStream.
        HttpRequestManager.getInstance().getNewsPlayInformation(SystemUtil.getDeviceId(context), cpId, trackId, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xxy", "getNewsPlayInformation onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    Log.e("xxy", "data = " + data);
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        // The whole data object becomes one NewsPlayInfo, replacing the previous
                        // one before playback starts below.
                        YuetingUtil.newsPlayInfos = gson.fromJson(data, new TypeToken<NewsPlayInfo>() {
                        }.getType());

                        // A record is collected only after the first play, and only when the
                        // player was entered from the news page.
                        if (!YuetingUtil.isFirstPlay && "news".equals(YuetingUtil.fromPageToPlayer)) {
                            JSONObject jsonPlay = new JSONObject();
                            // With a null or empty playlist no record is added and the timer is
                            // untouched; playback below still starts.
                            if (YuetingUtil.newsPlayList != null && YuetingUtil.newsPlayList.size() > 0) {
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                                // Formatting and reparsing the current time drops the
                                // milliseconds, so cutSongTime holds whole seconds, e.g.
                                // 10:00:05.870 becomes 10:00:05.000.
                                String NowTime = formatter.format(curDate);
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                YuetingUtil.cutSongTime = df.parse(NowTime);
                                Long min = 0L;
                                // When no upload time is stored yet, min stays 0 and only the
                                // ten-record rule can trigger an upload.
                                if (YuetingUtil.interfaceTime != null) {
                                    Long s = YuetingUtil.cutSongTime.getTime() - YuetingUtil.interfaceTime.getTime();

                                    // Integer division floors to whole minutes: a gap of 179999 ms
                                    // gives 2 and no upload, while 180000 ms gives 3 and an
                                    // upload.
                                    min = s / 1000 / 60;
                                }
                                // All track fields come from newsPlayList at curPosition, so
                                // curPosition must be a valid index there. Otherwise get throws,
                                // and the catch also skips the playback call.
                                jsonPlay.put("trackId", YuetingUtil.newsPlayList.get(YuetingUtil.curPosition).getId());
                                jsonPlay.put("cpId", YuetingUtil.newsPlayList.get(YuetingUtil.curPosition).getCpId());
                                // curProgress and duration are scaled by 1000 before sending, e.g.
                                // 42 becomes 42000. lvt is sent as stored and playType is fixed at
                                // 1.
                                jsonPlay.put("playTime", YuetingUtil.curProgress * 1000);
                                jsonPlay.put("duration", YuetingUtil.duration * 1000);
                                jsonPlay.put("lvt", YuetingUtil.lvt);
                                jsonPlay.put("innerId", YuetingUtil.newsPlayList.get(YuetingUtil.curPosition).getInnerId());
                                jsonPlay.put("playType", 1);
                                // put(index, value) writes at pos, which tracks the next free
                                // slot, and then pos advances by one.
                                YuetingUtil.jsonArray.put(YuetingUtil.pos, jsonPlay);
                                YuetingUtil.pos = YuetingUtil.pos + 1;
                                //如果数据达到10条或者距上次上传满3分钟,那就上传一次,然后代表新的时间计算周期开始了
                                if (YuetingUtil.jsonArray.length() >= 10 || min >= 3) {
                                    // Restarts the three-minute window from this upload time,
                                    // truncated to whole seconds like cutSongTime.
                                    YuetingUtil.interfaceTime = df.parse(NowTime);
                                    // The batch carries the cpId of the current track only. A
                                    // device other than car or phone sends nothing, yet the batch
                                    // is still cleared below.
                                    if ("car".equals(device)) {
                                        KugouSDK.getInstance().getNewsPlayStream("car", YuetingUtil.newsPlayList.get(YuetingUtil.curPosition).getCpId(), YuetingUtil.jsonArray);
                                    } else if ("phone".equals(device)) {
                                        KugouSDK.getInstance().getNewsPlayStream("phone", YuetingUtil.newsPlayList.get(YuetingUtil.curPosition).getCpId(), YuetingUtil.jsonArray);
                                    }

                                    // pos is reset and the array replaced rather than cleared, so
                                    // the JSONArray already handed to getNewsPlayStream is not
                                    // changed by later records.
                                    YuetingUtil.pos = 0;
                                    YuetingUtil.jsonArray = new JSONArray();
                                }
                            }
                        }

                        // Playback starts only on status 200: the car side calls the
                        // three-argument playList with false, the other side the two-argument
                        // form, both at curPosition.
                        if ("car".equals(device)) {
                            YuetingUtil.playList(false, "news", YuetingUtil.curPosition);
                        } else {
                            YuetingUtil.playList("news", YuetingUtil.curPosition);
                            Log.e("xxy", "newsplaylist");
                        }
                    }
                } catch (Exception e) {
                    Log.e("xxy", "getNewsPlayInformation JSONException " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("xxy", "onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 上传新闻播放信息,将上传信息转化为json传递给服务器
     */
    public void getNewsPlayStream(final String device, String cpId, JSONArray records) {
        // Sends the batched records with the device id and cpId. The reply is only logged, and the
        // caller has already replaced its batch, so records from a failed upload are not sent
        // again.
        HttpRequestManager.getInstance().getNewsPlayStream(SystemUtil.getDeviceId(context), cpId, records, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("xxy", "getNewsPlayStream onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("xxy", "statusCode0000000000 = " + statusCode);
                    Log.e("xxy", "errorMsg0000000000" + errorMsg);
                    // Only 200 is logged as success; other codes and parse errors are just logged.
                    if (statusCode == 200) {
                        Log.e("xxy", "getNewsPlayStream is bingo");
                    }
                } catch (Exception e) {
                    Log.e("xxy", "getNewsPlayStream JSONException " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("xxy", "onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 获取省级列表
     */
    public void getProvinceList() {
        // The province request takes no device id. After loading, it picks localCityInfo and moves
        // the hard-coded province to the front before posting GetProvinceBean.
        HttpRequestManager.getInstance().getProvinceList(new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getProvinceList onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    // Status 700308 posts LoginAgain and returns before the 200 branch. Because
                    // data is read first, a reply lacking data skips this check too.
                    if (statusCode == 700308) {
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        YuetingUtil.provinceList = gson.fromJson(data, new TypeToken<List<Province>>() {
                        }.getType());

                        // A null or empty province list still posts GetProvinceBean, leaving
                        // localCityInfo as it was.
                        if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {
                            // With a located province, localCityInfo becomes the last visited
                            // entry whose name is contained in that province string, so a name
                            // that is only part of it still matches.
                            if (!TextUtils.isEmpty(NaviConfig.getInstance().getMyProvince())) {
                                Log.e("huxia", "gps province != null");
                                for (int i = 0; i < YuetingUtil.provinceList.size(); i++) {
                                    if (NaviConfig.getInstance().getMyProvince().contains(YuetingUtil.provinceList.get(i).getName())) {
                                        YuetingUtil.localCityInfo = YuetingUtil.provinceList.get(i);
                                    }
                                    // Moving the entry at i to index 0 shifts entries 0..i-1 up by
                                    // one, so the next index i+1 is still the next unvisited
                                    // entry. For example, a match at 5 goes to 0, old 0..4 become
                                    // 1..5, and the loop resumes at 6.
                                    if (YuetingUtil.provinceList.get(i).getName().contains("辽宁")) {
                                        Province province = YuetingUtil.provinceList.get(i);
                                        YuetingUtil.provinceList.remove(i);
                                        YuetingUtil.provinceList.add(0, province);
                                    }
                                }
                            } else {
                                // Without a located province, the hard-coded province also becomes
                                // localCityInfo and is moved to the front the same way.
                                Log.e("huxia", "gps province == null");
                                for (int i = 0; i < YuetingUtil.provinceList.size(); i++) {
                                    if (YuetingUtil.provinceList.get(i).getName().contains("辽宁")) {
                                        YuetingUtil.localCityInfo = YuetingUtil.provinceList.get(i);
                                        Province province = YuetingUtil.provinceList.get(i);
                                        YuetingUtil.provinceList.remove(i);
                                        YuetingUtil.provinceList.add(0, province);
                                    }
                                }
                            }
                        }

                        EventBus.getDefault().post(new GetProvinceBean());
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getProvinceList JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("huxia", "getProvinceList onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 获取网络台
     */
    public void getNetWorkRadios(int offset, int limit) {
        // offset and limit page the request. The network, country and area requests all write the
        // same areaRadioList and are told apart only by the label in GetFMRadioBean.
        HttpRequestManager.getInstance().getNetWorkRadios(offset, limit, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getNetWorkRadios onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");


                    if (statusCode == 700308) {
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        // Each page replaces areaRadioList instead of appending, so a caller that
                        // pages with offset must keep earlier pages itself.
                        YuetingUtil.areaRadioList = gson.fromJson(data, new TypeToken<List<Radio>>() {
                        }.getType());

                        // The label tells subscribers which radio group the shared areaRadioList
                        // now holds.
                        EventBus.getDefault().post(new GetFMRadioBean("网络台"));
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getNetWorkRadios JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("huxia", "getNetWorkRadios onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 获取国家台
     */
    public void getCountryRadios(int offset, int limit) {
        // Same flow as the network-radio request; only the endpoint and the event label differ.
        HttpRequestManager.getInstance().getCountryRadios(offset, limit, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getCountryRadios onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");


                    if (statusCode == 700308) {
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        YuetingUtil.areaRadioList = gson.fromJson(data, new TypeToken<List<Radio>>() {
                        }.getType());

                        EventBus.getDefault().post(new GetFMRadioBean("国家台"));
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getCountryRadios JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("huxia", "getCountryRadios onFailure = " + ex.toString());
            }
        });
    }

    /**
     * 获取地区电台
     *
     * @param province 省级对象
     */
    public void getAreaRadios(final Province province, int offset, int limit) {
        // province is passed to the request and read again in the callback, where its name becomes
        // the event label.
        HttpRequestManager.getInstance().getAreaRadios(province, offset, limit, new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("huxia", "getAreaRadios onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int statusCode = jsonObject.getInt("statusCode");

                    String errorMsg = jsonObject.getString("errorMsg");
                    Log.e("huxia", "statusCode = " + statusCode);
                    Log.e("huxia", "errorMsg = " + errorMsg);
                    String data = jsonObject.getString("data");

                    if (statusCode == 700308) {
                        EventBus.getDefault().post(new LoginAgain());
                        return;
                    }
                    if (statusCode == 200) {
                        Gson gson = new Gson();
                        YuetingUtil.areaRadioList = gson.fromJson(data, new TypeToken<List<Radio>>() {
                        }.getType());

                        // Using the province name as the label lets subscribers tell area results
                        // from the fixed network and country labels.
                        EventBus.getDefault().post(new GetFMRadioBean(province.getName()));
                    }
                } catch (Exception e) {
                    Log.e("huxia", "getAreaRadios JSONException ");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                Log.e("huxia", "getAreaRadios onFailure = " + ex.toString());
            }
        });
    }
}
