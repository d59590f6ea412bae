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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class KugouSDK {

    /**
     * The one shared instance, created on the first getInstance call and then returned for the
     * life of the process.
     */
    private static KugouSDK yuetingSDK = null;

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

}
