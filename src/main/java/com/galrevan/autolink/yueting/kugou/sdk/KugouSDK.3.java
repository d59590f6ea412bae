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
package com.galrevan.autolink.yueting.kugou.sdk;

import android.content.Context;
import android.util.Log;
import com.galrevan.autolink.yueting.bean.GetUrlError;
import com.galrevan.autolink.yueting.kugou.sdk.bean.SongBean;
import com.galrevan.autolink.yueting.kugou.sdk.bean.Tag;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.bean.GetPSongBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.AllSheet;
import com.galrevan.carauto.fragment.yt.newmusic.bean.AllSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetAllSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarRankBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetCarSheetTrackBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPAllSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetPSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.GetSheetBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.Rank;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheet;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheetBean;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.bean.SongInfoBean;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.helper.logging.Logcat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Holds no list state of its own; all results land in static YuetingUtil fields, so callers read
 * those after the matching event arrives rather than getting a return value.
 */
public class KugouSDK {

    /**
     * Supplies SystemUtil.getDeviceId, whose value is sent with every request below.
     */
    private Context context;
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
                            // GetUrlError is posted only on this branch; a JSON error in the reply
                            // is logged in the catch and produces neither a retry nor this event.
                            Log.e("huxia", "curSong == null");
                            EventBus.getDefault().post(new GetUrlError());
                        }
                    } else {
                        Logcat.e("huxia", "!=200");
                        // retry until the server answers with a usable URL
                        requestMusicInfo(isSkip, device, song);
                    }
                } catch (Exception e) {
                    Logcat.e("huxia", "requestMusicInfo JSONException " + e.toString());
                    e.printStackTrace();
                }
            }

            // A transport failure re-issues the same request at once with the same arguments, with
            // no delay and no attempt count, just as a non-200 status does.
            @Override
            public void onFailure(Throwable e) {
                Logcat.e("huxia", "requestMusicInfo onFailure" + e.toString());
                requestMusicInfo(isSkip, device, song);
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
                        // The retry calls the three-argument overload, dropping isSeek, so a
                        // retried seek request ends in playList rather than seekPlayList and may
                        // also commit progress for a phone device.
                        requestMusicInfo(isSkip, device, song);
                    }
                } catch (Exception e) {
                    Logcat.e("huxia", "requestMusicInfo JSONException " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Logcat.e("huxia", "requestMusicInfo onFailure" + e.toString());
                // Failures retry the same way, through the overload without isSeek.
                requestMusicInfo(isSkip, device, song);
            }
        });
    }

}
