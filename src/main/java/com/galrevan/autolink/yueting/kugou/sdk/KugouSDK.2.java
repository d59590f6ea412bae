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
package com.galrevan.autolink.yueting.kugou.sdk;

import android.content.Context;
import android.util.Log;
import com.galrevan.autolink.yueting.bean.GetSongBean;
import com.galrevan.autolink.yueting.kugou.sdk.bean.SongBean;
import com.galrevan.autolink.yueting.kugou.sdk.bean.Tag;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.bean.GetPSongBean;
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
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Results never come back as return values, only through YuetingUtil fields and EventBus events,
 * so a caller must subscribe to the matching event rather than wait on the method.
 */
public class KugouSDK {
    /**
     * Source of the device id that every request sends through SystemUtil.getDeviceId; it is read
     * again on each call and not cached.
     */
    private Context context;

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



}
