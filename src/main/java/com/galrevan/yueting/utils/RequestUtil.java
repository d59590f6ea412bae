/*
 * Wraps each backend endpoint for radio stations, schedules, audio albums, music categories, song
 * sheets, favorites and play history in one method. Each method posts through the RequestNet
 * singleton, parses the string body with Gson into a result bean and hands it to one IListResponse
 * listener. Results never come back as return values: the listener gets code 0 for success or 1
 * for failure, plus the caller's device string so it can route the result. setRequestInfo and
 * setiListResponse must run before any request. Play URLs come from KGMiniPlayerSDK instead, with
 * a retry counter kept on the instance.
 */
package com.galrevan.yueting.utils;

import android.util.Log;

import com.galrevan.yueting.bean.Album;
import com.galrevan.yueting.bean.AlbumBean;
import com.galrevan.yueting.bean.Category;
import com.galrevan.yueting.bean.CategoryBean;
import com.galrevan.yueting.bean.EditResultBean;
import com.galrevan.yueting.bean.EditSheetSongResultBean;
import com.galrevan.yueting.bean.FavorResultBean;
import com.galrevan.yueting.bean.Province;
import com.galrevan.yueting.bean.ProvinceBean;
import com.galrevan.yueting.bean.Radio;
import com.galrevan.yueting.bean.RadioBean;
import com.galrevan.yueting.bean.Schedule;
import com.galrevan.yueting.bean.ScheduleBean;
import com.galrevan.yueting.bean.Sheet;
import com.galrevan.yueting.bean.SheetBean;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.bean.SongBean;
import com.galrevan.yueting.bean.SongInfoBean;
import com.galrevan.yueting.bean.SortBean;
import com.galrevan.yueting.bean.Tag;
import com.galrevan.yueting.bean.TagBean;
import com.galrevan.yueting.bean.Track;
import com.galrevan.yueting.bean.TrackBean;
import com.galrevan.yueting.inter.IHttpCallback;
import com.galrevan.yueting.inter.IListResponse;
import com.galrevan.yueting.tools.RequestNet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kugou.sdk.KGMiniPlayerSDK;
import com.kugou.sdk.player.entity.KGMusicWrapper;
import com.kugou.sdk.protocol.IMusicInfoProtocolListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * One instance holds one set of credentials and one listener. Credentials are read when a request
 * is built. The listener is read only when the response arrives, so a listener swapped in between
 * receives results of requests already in flight.
 */
public class RequestUtil {

    private static final String TAG = "RequestUtil";

    /**
     * Credentials sent with every request through basePostRequest; they are null until
     * setRequestInfo is called and are passed on exactly as stored.
     */
    private String userId;
    private String token;
    private String uuid;
    /**
     * Single receiver for every result of every method. The callbacks call it without a null
     * check, so it must be set before the first response or SDK result arrives.
     */
    private IListResponse iListResponse;

    public void setiListResponse(IListResponse iListResponse) {
        this.iListResponse = iListResponse;
    }

    /**
     * Stores the three values used by all later requests; a request already started keeps the
     * values it was built with, since each method passes them to basePostRequest at call time.
     */
    public void setRequestInfo(String userId, String token, String uuid) {
        this.userId = userId;
        this.token = token;
        this.uuid = uuid;
    }

    /**
     * Fetches the province list with no body parameters; the Province objects it yields supply the
     * code and name that requestAreaRadioList needs later.
     */
    public void requestProvinces(final String device) {
        String url = "https://cloud.example/rcg/carauto/fm/v2/provinces";
        Log.e(TAG, "Request>>>requestProvinces");
        RequestNet.getInstance().basePostRequest(url, null, userId, token, uuid, new IHttpCallback() {
            // Created once per request as a field of this anonymous callback, so concurrent
            // requests never share a bean and every branch of one callback fills the same object.
            final ProvinceBean provinceBean = new ProvinceBean();

            // Left empty throughout this class: all handling is done in the string overload below,
            // so nothing reacts to the raw Response object.
            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                // Parsing and delivery share one try, so a malformed body lands in the catch. An
                // exception thrown by the listener itself lands there too, and the listener is
                // then called a second time, now with code 1.
                try {
                    // Code 0 is set before parsing; if Gson throws, the catch overwrites it with 1
                    // on the same bean before the listener sees it.
                    provinceBean.setCode(0);
                    provinceBean.setDevice(device);
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type List<Province> at
                    // runtime so Gson builds Province objects instead of maps; an empty body makes
                    // Gson return null rather than an empty list.
                    List<Province> list = gson.fromJson(responseStr, new TypeToken<List<Province>>(){}.getType());
                    provinceBean.setProvinceList(list);
                    iListResponse.responseProvinceList(provinceBean);
                } catch (Exception e) {
                    Log.e(TAG, "requestProvinceList JSONException ");
                    e.printStackTrace();
                    provinceBean.setCode(1);
                    provinceBean.setDevice(device);
                    iListResponse.responseProvinceList(provinceBean);
                }
            }

            // Transport or server failures reach the listener with code 1 and no list, exactly
            // like a parse error, so the listener can not tell the two apart from the bean.
            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "requestProvinces---onFailure");
                provinceBean.setCode(1);
                provinceBean.setDevice(device);
                iListResponse.responseProvinceList(provinceBean);
            }
        });
    }

    /**
     * Fetches one page of network radio stations. offset and limit go into the body unchanged as
     * boxed integers, and the result arrives through responseNetRadioList.
     */
    public void requestNetRadioList(final String device, int offset, int limit) {
        String url = "https://cloud.example/rcg/carauto/fm/v2/network/radios";
        Log.e(TAG, "RequestUtil>>>requestNetRadioList");
        // A new map per call, so parameters from one request never leak into another.
        Map<String, Object> param = new HashMap<>();
        param.put("offset", offset);
        param.put("limit", limit);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final RadioBean radioBean = new RadioBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            // This handler has no try, unlike requestProvinces. A body Gson can not parse throws
            // out of this method before the listener is called, and RequestNet then decides what
            // happens.
            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                radioBean.setCode(0);
                radioBean.setDevice(device);
                Gson gson = new Gson();
                List<Radio> list = gson.fromJson(responseStr, new TypeToken<List<Radio>>(){}.getType());
                radioBean.setRadioList(list);
                iListResponse.responseNetRadioList(radioBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                radioBean.setCode(1);
                radioBean.setDevice(device);
                iListResponse.responseNetRadioList(radioBean);
            }
        });
    }

    /**
     * Same flow as requestNetRadioList but against the country endpoint and reported through
     * responseCountryRadioList; the two differ only in address and listener method.
     */
    public void requestCountryRadioList(final String device, int offset, int limit) {
        String url = "https://cloud.example/rcg/carauto/fm/v2/country/radios";
        Log.e(TAG, "RequestUtil>>>requestCountryRadioList");
        Map<String, Object> param = new HashMap<>();
        param.put("offset", offset);
        param.put("limit", limit);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final RadioBean radioBean = new RadioBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                radioBean.setCode(0);
                radioBean.setDevice(device);
                Gson gson = new Gson();
                List<Radio> list = gson.fromJson(responseStr, new TypeToken<List<Radio>>(){}.getType());
                radioBean.setRadioList(list);
                iListResponse.responseCountryRadioList(radioBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                radioBean.setCode(1);
                radioBean.setDevice(device);
                iListResponse.responseCountryRadioList(radioBean);
            }
        });
    }

    /**
     * Fetches local stations for a place. areaCode, longitude and latitude are sent as the strings
     * given, next to the paging values, and the result goes to responseLocalRadioList.
     */
    public void requestLocalRadioList(final String device, String areaCode, String longitude, String latitude, int offset, int limit) {
        String url = "https://cloud.example/rcg/carauto/fm/local/radios";
        Log.e(TAG, "RequestUtil>>>LocalRadioList");
        Map<String, Object> param = new HashMap<>();
        param.put("areaCode", areaCode);
        param.put("longitude", longitude);
        param.put("latitude", latitude);
        param.put("offset", offset);
        param.put("limit", limit);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final RadioBean radioBean = new RadioBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                radioBean.setCode(0);
                radioBean.setDevice(device);
                Gson gson = new Gson();
                List<Radio> list = gson.fromJson(responseStr, new TypeToken<List<Radio>>(){}.getType());
                radioBean.setRadioList(list);
                iListResponse.responseLocalRadioList(radioBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                radioBean.setCode(1);
                radioBean.setDevice(device);
                iListResponse.responseLocalRadioList(radioBean);
            }
        });
    }

    /**
     * Fetches stations for one province, sending province.getCode() as areaCode; a null province
     * throws here before any request is made.
     */
    public void requestAreaRadioList(final String device, final Province province, int offset, int limit) {
        String url = "https://cloud.example/rcg/carauto/fm/v2/area/radios";
        Log.e(TAG, "RequestUtil>>>requestAreaRadioList");
        Map<String, Object> param = new HashMap<>();
        param.put("areaCode", province.getCode());
        param.put("offset", offset);
        param.put("limit", limit);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final RadioBean radioBean = new RadioBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                radioBean.setCode(0);
                radioBean.setDevice(device);
                // Only the success bean carries the province name. The bean from onFailure has
                // device and code only, so the listener can not rely on the name when code is 1.
                radioBean.setName(province.getName());
                Gson gson = new Gson();
                List<Radio> list = gson.fromJson(responseStr, new TypeToken<List<Radio>>(){}.getType());
                radioBean.setRadioList(list);
                iListResponse.responseAreaRadioList(radioBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                radioBean.setCode(1);
                radioBean.setDevice(device);
                iListResponse.responseAreaRadioList(radioBean);
            }
        });
    }

    /**
     * Fetches the schedule of station id for the given weekday, both sent as strings. No device is
     * attached, so schedule results differ for the listener only by their list.
     */
    public void requestScheduleList(String id, String weekday) {
        String url = "https://cloud.example/rcg/carauto/fm/radio/schedules";
        Log.e(TAG, "RequestUtil>>>requestScheduleList");
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        param.put("weekday", weekday);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final ScheduleBean scheduleBean = new ScheduleBean();
            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                scheduleBean.setCode(0);
                Gson gson = new Gson();
                List<Schedule> list = gson.fromJson(responseStr, new TypeToken<List<Schedule>>(){}.getType());
                // The parsed list goes in as is; an empty body leaves it null while code stays 0.
                scheduleBean.setList(list);
                iListResponse.responseScheduleList(scheduleBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                scheduleBean.setCode(1);
                iListResponse.responseScheduleList(scheduleBean);
            }
        });
    }

    /**
     * Fetches the audio category list. It follows the try-wrapped pattern of requestProvinces,
     * including the second listener call if the listener throws, but onFailure here writes no log.
     */
    public void requestCategoryList(final String device) {
        String url = "https://cloud.example/rcg/carauto/radio/category/list";
        Log.e(TAG, "Request>>>requestCategoryList");
        RequestNet.getInstance().basePostRequest(url, null, userId, token, uuid, new IHttpCallback() {
            final CategoryBean categoryBean = new CategoryBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                try {
                    categoryBean.setCode(0);
                    categoryBean.setDevice(device);
                    Gson gson = new Gson();
                    List<Category> list = gson.fromJson(responseStr, new TypeToken<List<Category>>(){}.getType());
                    categoryBean.setCategoryList(list);
                    iListResponse.responseCategoryList(categoryBean);
                } catch (Exception e) {
                    Log.e(TAG, "responseCategoryList JSONException ");
                    e.printStackTrace();
                    categoryBean.setCode(1);
                    categoryBean.setDevice(device);
                    iListResponse.responseCategoryList(categoryBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                categoryBean.setCode(1);
                categoryBean.setDevice(device);
                iListResponse.responseCategoryList(categoryBean);
            }
        });
    }

    /**
     * Fetches the albums of one category, keyed by category.getId(). The category object itself
     * goes on both success and failure beans, so the listener can match each result to its
     * category.
     */
    public void requestAlbumList(final String device, final Category category) {
        String url = "https://cloud.example/rcg/carauto/radio/album/list";
        Map<String, Object> param = new HashMap<>();
        param.put("categoryId", category.getId());
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final AlbumBean albumBean = new AlbumBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                albumBean.setCode(0);
                albumBean.setDevice(device);
                albumBean.setCategory(category);
                Gson gson = new Gson();
                List<Album> list = gson.fromJson(responseStr, new TypeToken<List<Album>>(){}.getType());
                albumBean.setAlbumList(list);
                iListResponse.responseAlbumList(albumBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                albumBean.setCode(1);
                albumBean.setDevice(device);
                albumBean.setCategory(category);
                iListResponse.responseAlbumList(albumBean);
            }
        });
    }

    /**
     * Fetches recommended albums and reports them through the same responseAlbumList as
     * requestAlbumList. No category was requested, so each branch builds a new Category holding
     * only a fixed title, which lets the listener label this result like a normal category.
     */
    public void requestHotAlbumList(final String device) {
        String url = "https://cloud.example/rcg/carauto/radio/recommend";
        RequestNet.getInstance().basePostRequest(url, null, userId, token, uuid, new IHttpCallback() {
            final AlbumBean albumBean = new AlbumBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                albumBean.setCode(0);
                albumBean.setDevice(device);
                Category category = new Category();
                category.setTitle("热门");
                albumBean.setCategory(category);
                Gson gson = new Gson();
                List<Album> list = gson.fromJson(responseStr, new TypeToken<List<Album>>(){}.getType());
                albumBean.setAlbumList(list);
                iListResponse.responseAlbumList(albumBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                albumBean.setCode(1);
                albumBean.setDevice(device);
                Category category = new Category();
                category.setTitle("热门");
                albumBean.setCategory(category);
                iListResponse.responseAlbumList(albumBean);
            }
        });
    }

    /**
     * Fetches the tracks of one album keyed by album.getId(), logging id and title first; a null
     * album throws before the request.
     */
    public void requestTrackList(final String device, final Album album) {
        String url = "https://cloud.example/rcg/carauto/radio/track/list";
        Map<String, Object> param = new HashMap<>();
        param.put("albumId", album.getId());
        Log.e(TAG, "albumId="+album.getId());
        Log.e(TAG, "title="+album.getTitle());
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final TrackBean trackBean = new TrackBean();
            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                trackBean.setCode(0);
                trackBean.setDevice(device);
                // The album title is copied only on success; the failure bean carries just device
                // and code.
                trackBean.setAlbum_title(album.getTitle());
                Gson gson = new Gson();
                List<Track> list = gson.fromJson(responseStr, new TypeToken<List<Track>>(){}.getType());
                trackBean.setTrackList(list);
                iListResponse.responseTrackList(trackBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                trackBean.setCode(1);
                trackBean.setDevice(device);
                iListResponse.responseTrackList(trackBean);
            }
        });
    }

    /**
     * Fetches music categories, modeled as Tag objects. It uses the same try-wrapped handling as
     * requestProvinces and a silent onFailure.
     */
    public void requestTagList(final String device) {
        String url = "https://cloud.example/rcg/carauto/music/category/list";
        Log.e(TAG, "RequestUtil requestTagList");
        RequestNet.getInstance().basePostRequest(url, null, userId, token, uuid, new IHttpCallback() {
            final TagBean tagBean = new TagBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                try {
                    tagBean.setCode(0);
                    tagBean.setDevice(device);
                    Gson gson = new Gson();
                    List<Tag> list = gson.fromJson(responseStr, new TypeToken<List<Tag>>(){}.getType());
                    tagBean.setTagList(list);
                    iListResponse.responseTagList(tagBean);
                } catch (Exception e) {
                    Log.e(TAG, "requestTagList JSONException ");
                    e.printStackTrace();
                    tagBean.setCode(1);
                    tagBean.setDevice(device);
                    iListResponse.responseTagList(tagBean);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                tagBean.setCode(1);
                tagBean.setDevice(device);
                iListResponse.responseTagList(tagBean);
            }
        });
    }

    /**
     * Fetches songs of one tag, keyed by tag.getId(). The tag goes on both success and failure
     * beans so results for different tags arriving through responseSongList can be told apart.
     */
    public void requestSongList(final String device, final Tag tag) {
        String url = "https://cloud.example/rcg/carauto/music/track/list";
        Log.e(TAG, "RequestUtil requestSongList");
        Map<String, Object> param = new HashMap<>();
        param.put("categoryId", tag.getId());
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final SongBean songBean = new SongBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                songBean.setCode(0);
                songBean.setDevice(device);
                songBean.setTag(tag);
                Gson gson = new Gson();
                List<Song> list = gson.fromJson(responseStr, new TypeToken<List<Song>>(){}.getType());
                songBean.setSongList(list);
                iListResponse.responseSongList(songBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                songBean.setCode(1);
                songBean.setDevice(device);
                songBean.setTag(tag);
                iListResponse.responseSongList(songBean);
            }
        });
    }

    /**
     * Fetches recommended songs and reports through responseSongList, the same as requestSongList.
     * Both branches attach a new Tag holding only a fixed title, and that tag is the only thing
     * that separates these results from a category's songs.
     */
    public void requestDayList(final String device) {
        String url = "https://cloud.example/rcg/carauto/music/recommend";
        Log.e(TAG, "RequestUtil requestDayList");
        RequestNet.getInstance().basePostRequest(url, null, userId, token, uuid, new IHttpCallback() {
            final SongBean songBean = new SongBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                songBean.setCode(0);
                songBean.setDevice(device);
                Tag tag = new Tag();
                tag.setTitle("每日推荐");
                songBean.setTag(tag);
                Gson gson = new Gson();
                List<Song> list = gson.fromJson(responseStr, new TypeToken<List<Song>>(){}.getType());
                songBean.setSongList(list);
                iListResponse.responseSongList(songBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                songBean.setCode(1);
                songBean.setDevice(device);
                Tag tag = new Tag();
                tag.setTitle("每日推荐");
                songBean.setTag(tag);
                iListResponse.responseSongList(songBean);
            }
        });
    }

    /**
     * Failure tally for requestMusicInfo, shared by every call on this instance. It is reset to 0
     * on success and after giving up. Overlapping fetches for different songs count into the same
     * field.
     */
    int count = 0;
    /**
     * 通过酷狗SDK获取播放地址，失败时最多重试两次
     * @param song 歌曲
     */
    public void requestMusicInfo(final boolean isSkip, final String device, final Song song) {
        // isSkip and device play no part in the fetch; they are only copied onto the result bean
        // for the listener. The logged ids are the ones fetchData receives.
        Log.e(TAG, ">>>requestMusicInfo getHashId="+song.getHashId());
        Log.e(TAG, ">>>requestMusicInfo getId="+song.getId());
        Log.e(TAG, ">>>requestMusicInfo getTrackId="+song.getTrackId());
        // The song is looked up by hash id and track id, with the two trailing zeros passed
        // unchanged on every attempt. Each attempt builds a new listener and so a new
        // SongInfoBean.
        KGMiniPlayerSDK.getInstance().fetchData(song.getHashId(), song.getTrackId(), 0, 0, new IMusicInfoProtocolListener() {
            final SongInfoBean songInfoBean = new SongInfoBean();

            @Override
            public void onFetchDataSuccess(KGMusicWrapper.DataBean dataBean) {
                songInfoBean.setCode(0);
                songInfoBean.setDevice(device);
                songInfoBean.setSkip(isSkip);
                // The play URL is written into the caller's Song object itself, so every holder of
                // that instance sees the new URL, not only the bean.
                song.setPlayUrl(dataBean.getUrl());
                songInfoBean.setSong(song);
                // count is cleared before the listener runs, so a fetch the listener starts from
                // inside this callback begins with a fresh tally.
                count = 0;
                iListResponse.responseSongInfo(songInfoBean);
            }

            @Override
            public void onFetchDataError(Throwable throwable) {
                Log.e(TAG, ">>>onFetchDataError"+throwable.toString());
                // Trace: the first error sets count to 1 and retries, the second sets it to 2 and
                // retries, the third sets it to 3 and stops. That makes at most three fetchData
                // calls per song.
                count ++;
                if(count <= 2){
                    // The retry calls this public method again with the same arguments instead of
                    // looping, so isSkip, device and the same Song object carry through every
                    // attempt.
                    requestMusicInfo(isSkip, device, song);
                } else {
                    songInfoBean.setCode(1);
                    songInfoBean.setDevice(device);
                    // After the last attempt the counter is reset before notifying, for the same
                    // reason as on success; this bean never had setSong called on it.
                    count = 0;
                    iListResponse.responseSongInfo(songInfoBean);
                }
            }
        });
    }

    /**
     * Fetches the user's sheets through responseSheetList, logging the whole response body before
     * parsing.
     */
    public void requestSheetList(final String device) {
        String url = "https://cloud.example/rcg/carauto/new/music/repository";
        Log.e(TAG, "RequestUtil requestSheetList");
        RequestNet.getInstance().basePostRequest(url, null, userId, token, uuid, new IHttpCallback() {
            final SheetBean sheetBean = new SheetBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                Log.e(TAG, "data>>>"+responseStr);
                sheetBean.setCode(0);
                sheetBean.setDevice(device);
                Gson gson = new Gson();
                List<Sheet> list = gson.fromJson(responseStr, new TypeToken<List<Sheet>>(){}.getType());
                sheetBean.setSheetList(list);
                iListResponse.responseSheetList(sheetBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                sheetBean.setCode(1);
                sheetBean.setDevice(device);
                iListResponse.responseSheetList(sheetBean);
            }
        });
    }

    /**
     * Creates a sheet named repoName. Unlike the other edits, the response body is parsed as a
     * single Sheet, not a list, and returned with the result.
     */
    public void createSheet(String repoName) {
        String url = "https://cloud.example/rcg/carauto/new/music/repository/create";
        Log.e(TAG, "RequestUtil createSheet");
        Map<String, Object> param = new HashMap<>();
        param.put("repoName", repoName);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final EditResultBean editResultBean = new EditResultBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                editResultBean.setCode(0);
                // The type string is how responseEditResult, shared with destroySheet and
                // updateSheet, tells the three edits apart.
                editResultBean.setType("create");
                Gson gson = new Gson();
                Sheet sheet = gson.fromJson(responseStr,  new TypeToken<Sheet>(){}.getType());
                editResultBean.setSheet(sheet);
                iListResponse.responseEditResult(editResultBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                editResultBean.setCode(1);
                editResultBean.setType("create");
                iListResponse.responseEditResult(editResultBean);
            }
        });
    }

    /**
     * Deletes sheet repoId. The response body is ignored, so any successful response counts as
     * deleted, reported with type delete.
     */
    public void destroySheet(String repoId) {
        String url = "https://cloud.example/rcg/carauto/new/music/repository/destroy";
        Log.e(TAG, "RequestUtil destroySheet");
        Map<String, Object> param = new HashMap<>();
        param.put("repoId", repoId);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final EditResultBean editResultBean = new EditResultBean();
            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                editResultBean.setCode(0);
                editResultBean.setType("delete");
                iListResponse.responseEditResult(editResultBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                editResultBean.setCode(1);
                editResultBean.setType("delete");
                iListResponse.responseEditResult(editResultBean);
            }
        });
    }

    /**
     * Renames sheet repoId to repoName. Like destroySheet it ignores the body and reports type
     * update.
     */
    public void updateSheet(String repoId, String repoName) {
        String url = "https://cloud.example/rcg/carauto/new/music/repository/update";
        Log.e(TAG, "RequestUtil updateSheet");
        Map<String, Object> param = new HashMap<>();
        param.put("repoId", repoId);
        param.put("repoName", repoName);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final EditResultBean editResultBean = new EditResultBean();
            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                editResultBean.setCode(0);
                editResultBean.setType("update");
                iListResponse.responseEditResult(editResultBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                editResultBean.setCode(1);
                editResultBean.setType("update");
                iListResponse.responseEditResult(editResultBean);
            }
        });
    }

    /**
     * Sends the new sheet order as the SortBean list under repoList; how that list is encoded is
     * left to RequestNet. Only a boolean comes back.
     */
    public void sortSheet(List<SortBean> list) {
        String url = "https://cloud.example/rcg/carauto/new/music/repository/sort";
        Log.e(TAG, "RequestUtil sortSheet");
        Map<String, Object> param = new HashMap<>();
        param.put("repoList", list);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                // Any successful response counts as sorted; the body is not read.
                iListResponse.responseSortResult(true);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                iListResponse.responseSortResult(false);
            }
        });
    }

    /**
     * Fetches the songs of sheet repoId through responseSheetSongList. Here repoId comes before
     * device, the reverse of the other list methods.
     */
    public void requestSheetSongList(String repoId, final String device) {
        String url = "https://cloud.example/rcg/carauto/new/music/repository/track/list";
        Log.e(TAG, "RequestUtil requestSheetSongList");
        Map<String, Object> param = new HashMap<>();
        param.put("repoId", repoId);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final SongBean songBean = new SongBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                songBean.setCode(0);
                Gson gson = new Gson();
                List<Song> list = gson.fromJson(responseStr, new TypeToken<List<Song>>(){}.getType());
                songBean.setSongList(list);
                songBean.setDevice(device);
                iListResponse.responseSheetSongList(songBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                // Error code 400300 is reported as code 0 with a null list instead of a failure,
                // so the listener must accept success without a list. Every other error code gives
                // code 1.
                if(errorCode == 400300){
                    songBean.setCode(0);
                    songBean.setSongList(null);
                    songBean.setDevice(device);
                } else {
                    songBean.setCode(1);
                    songBean.setDevice(device);
                }
                iListResponse.responseSheetSongList(songBean);
            }
        });
    }

    /**
     * Adds track trackId to sheet repoId. The result uses a success flag instead of a code, and
     * type add separates it from removeSheetSong in responseEditSheetSongResult.
     */
    public void addSheetSong(String repoId, String trackId) {
        String url = "https://cloud.example/rcg/carauto/new/music/repository/track/add";
        Log.e(TAG, "RequestUtil addSheetSong");
        Map<String, Object> param = new HashMap<>();
        param.put("repoId", repoId);
        param.put("trackId", trackId);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final EditSheetSongResultBean editSheetSongResultBean = new EditSheetSongResultBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                editSheetSongResultBean.setSuccess(true);
                editSheetSongResultBean.setType("add");
                iListResponse.responseEditSheetSongResult(editSheetSongResultBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                editSheetSongResultBean.setSuccess(false);
                editSheetSongResultBean.setType("add");
                iListResponse.responseEditSheetSongResult(editSheetSongResultBean);
            }
        });
    }

    /**
     * Removes track trackId from sheet repoId, reported through the same listener method with type
     * remove and the body ignored.
     */
    public void removeSheetSong(String repoId, String trackId) {
        String url = "https://cloud.example/rcg/carauto/new/music/repository/track/delete";
        Log.e(TAG, "RequestUtil removeSheetSong");
        Map<String, Object> param = new HashMap<>();
        param.put("repoId", repoId);
        param.put("trackId", trackId);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final EditSheetSongResultBean editSheetSongResultBean = new EditSheetSongResultBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                editSheetSongResultBean.setSuccess(true);
                editSheetSongResultBean.setType("remove");
                iListResponse.responseEditSheetSongResult(editSheetSongResultBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                editSheetSongResultBean.setSuccess(false);
                editSheetSongResultBean.setType("remove");
                iListResponse.responseEditSheetSongResult(editSheetSongResultBean);
            }
        });
    }

    /**
     * Fetches favorite songs through responseMusicFavorList.
     */
    public void requestMusicFavorList(final String device) {
        String url = "https://cloud.example/rcg/carauto/new/music/favorite/list";
        Log.e(TAG, "RequestUtil requestMusicFavorList");
        RequestNet.getInstance().basePostRequest(url, null, userId, token, uuid, new IHttpCallback() {
            final SongBean songBean = new SongBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                songBean.setCode(0);
                songBean.setDevice(device);
                Gson gson = new Gson();
                List<Song> list = gson.fromJson(responseStr, new TypeToken<List<Song>>(){}.getType());
                songBean.setSongList(list);
                iListResponse.responseMusicFavorList(songBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                // Same 400300 handling as requestSheetSongList: code 0 with a null list, otherwise
                // code 1.
                if(errorCode == 400300){
                    songBean.setCode(0);
                    songBean.setDevice(device);
                    songBean.setSongList(null);
                }else {
                    songBean.setCode(1);
                    songBean.setDevice(device);
                }
                iListResponse.responseMusicFavorList(songBean);
            }
        });
    }

    /**
     * Adds trackId to the song favorites. Model music and operate add let responseFavorResult,
     * which also receives the radio favorite results, tell the four favorite operations apart.
     */
    public void addMusicFavor(String trackId) {
        String url = "https://cloud.example/rcg/carauto/new/music/favorite/add";
        Log.e(TAG, "RequestUtil addMusicFavor");
        Map<String, Object> param = new HashMap<>();
        param.put("trackId", trackId);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final FavorResultBean favorResultBean = new FavorResultBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                favorResultBean.setModel("music");
                favorResultBean.setOperate("add");
                favorResultBean.setSuccess(true);
                iListResponse.responseFavorResult(favorResultBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                favorResultBean.setModel("music");
                favorResultBean.setOperate("add");
                favorResultBean.setSuccess(false);
                iListResponse.responseFavorResult(favorResultBean);
            }
        });
    }

    /**
     * Removes trackId from the song favorites, using the same bean fields with operate remove and
     * ignoring the body.
     */
    public void removeMusicFavor(String trackId) {
        String url = "https://cloud.example/rcg/carauto/new/music/favorite/delete";
        Log.e(TAG, "RequestUtil removeMusicFavor");
        Map<String, Object> param = new HashMap<>();
        param.put("trackId", trackId);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final FavorResultBean favorResultBean = new FavorResultBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                favorResultBean.setModel("music");
                favorResultBean.setOperate("remove");
                favorResultBean.setSuccess(true);
                iListResponse.responseFavorResult(favorResultBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                favorResultBean.setModel("music");
                favorResultBean.setOperate("remove");
                favorResultBean.setSuccess(false);
                iListResponse.responseFavorResult(favorResultBean);
            }
        });
    }

    /**
     * Fetches recently played songs through responseMusicHistoryList, with the 400300 case also
     * reported as code 0 and a null list.
     */
    public void requestMusicHistroyList(final String device) {
        String url = "https://cloud.example/rcg/carauto/new/music/recently/play/list";
        Log.e(TAG, "RequestUtil requestMusicHistroyList");
        RequestNet.getInstance().basePostRequest(url, null, userId, token, uuid, new IHttpCallback() {
            final SongBean songBean = new SongBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                songBean.setCode(0);
                songBean.setDevice(device);
                Gson gson = new Gson();
                List<Song> list = gson.fromJson(responseStr, new TypeToken<List<Song>>(){}.getType());
                songBean.setSongList(list);
                iListResponse.responseMusicHistoryList(songBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                if(errorCode == 400300){
                    songBean.setCode(0);
                    songBean.setDevice(device);
                    songBean.setSongList(null);
                } else {
                    songBean.setCode(1);
                    songBean.setDevice(device);
                }
                iListResponse.responseMusicHistoryList(songBean);
            }
        });
    }

    /**
     * Records a song play with its duration and progress as integers. Neither outcome reaches the
     * listener, so callers get no confirmation and a failure only shows in the log.
     */
    public void addMusicHistroy(String trackId, int duration, int progress) {
        String url = "https://cloud.example/rcg/carauto/new/music/recently/play/add";
        Log.e(TAG, "RequestUtil addMusicHistroy");
        Map<String, Object> param = new HashMap<>();
        param.put("trackId", trackId);
        param.put("duration", duration);
        param.put("progress", progress);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            // Success needs no action here; the request matters only for what the server stores.
            @Override
            public void onResponse(String responseStr, String url) throws IOException {

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);

            }
        });
    }

    /**
     * Fetches favorite radio items, which arrive as Album objects in an AlbumBean through
     * responseRadioFavorList, not as tracks.
     */
    public void requestRadioFavorList(final String device) {
        String url = "https://cloud.example/rcg/carauto/radio/favorite/list";
        Log.e(TAG, "RequestUtil requestRadioFavorList");
        RequestNet.getInstance().basePostRequest(url, null, userId, token, uuid, new IHttpCallback() {
            final AlbumBean albumBean = new AlbumBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                albumBean.setCode(0);
                albumBean.setDevice(device);
                Gson gson = new Gson();
                List<Album> list = gson.fromJson(responseStr, new TypeToken<List<Album>>(){}.getType());
                albumBean.setAlbumList(list);
                iListResponse.responseRadioFavorList(albumBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                // Same 400300 handling as the other favorite and history lists: code 0 with a null
                // album list.
                if(errorCode == 400300){
                    albumBean.setCode(0);
                    albumBean.setDevice(device);
                    albumBean.setAlbumList(null);
                } else {
                    albumBean.setCode(1);
                    albumBean.setDevice(device);
                }
                iListResponse.responseRadioFavorList(albumBean);
            }
        });
    }

    /**
     * Adds album albumId to the radio favorites. Model radio separates this from the song
     * favorites that share responseFavorResult.
     */
    public void addRadioFavor(String albumId) {
        String url = "https://cloud.example/rcg/carauto/radio/favorite/add";
        Log.e(TAG, "RequestUtil addRadioFavor");
        Map<String, Object> param = new HashMap<>();
        param.put("albumId", albumId);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final FavorResultBean favorResultBean = new FavorResultBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                favorResultBean.setModel("radio");
                favorResultBean.setOperate("add");
                favorResultBean.setSuccess(true);
                iListResponse.responseFavorResult(favorResultBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                favorResultBean.setModel("radio");
                favorResultBean.setOperate("add");
                favorResultBean.setSuccess(false);
                iListResponse.responseFavorResult(favorResultBean);
            }
        });
    }

    /**
     * Removes album albumId from the radio favorites, with model radio and operate remove; the
     * body is ignored.
     */
    public void removeRadioFavor(String albumId) {
        String url = "https://cloud.example/rcg/carauto/radio/favorite/delete";
        Log.e(TAG, "RequestUtil removeRadioFavor");
        Map<String, Object> param = new HashMap<>();
        param.put("albumId", albumId);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            final FavorResultBean favorResultBean = new FavorResultBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                favorResultBean.setModel("radio");
                favorResultBean.setOperate("remove");
                favorResultBean.setSuccess(true);
                iListResponse.responseFavorResult(favorResultBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                favorResultBean.setModel("radio");
                favorResultBean.setOperate("remove");
                favorResultBean.setSuccess(false);
                iListResponse.responseFavorResult(favorResultBean);
            }
        });
    }

    /**
     * Fetches recently played radio items as Track objects in a TrackBean through
     * responseRadioHistoryList. The 400300 case is reported as code 0 with a null track list.
     */
    public void requestRadioHistroyList(final String device) {
        String url = "https://cloud.example/rcg/carauto/radio/recently/play/list";
        Log.e(TAG, "RequestUtil requestRadioHistroyList");
        RequestNet.getInstance().basePostRequest(url, null, userId, token, uuid, new IHttpCallback() {
            final TrackBean trackBean = new TrackBean();

            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {
                trackBean.setCode(0);
                trackBean.setDevice(device);
                Gson gson = new Gson();
                List<Track> list = gson.fromJson(responseStr, new TypeToken<List<Track>>(){}.getType());
                trackBean.setTrackList(list);
                iListResponse.responseRadioHistoryList(trackBean);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);
                if(errorCode == 400300){
                    trackBean.setCode(0);
                    trackBean.setTrackList(null);
                    trackBean.setDevice(device);
                } else {
                    trackBean.setCode(1);
                    trackBean.setDevice(device);
                }
                iListResponse.responseRadioHistoryList(trackBean);
            }
        });
    }

    /**
     * Records a radio track play the same way as addMusicHistroy: the body is ignored and neither
     * outcome reaches the listener.
     */
    public void addRadioHistroy(String trackId, int duration, int progress) {
        String url = "https://cloud.example/rcg/carauto/radio/recently/play/add";
        Log.e(TAG, "RequestUtil addRadioHistroy");
        Map<String, Object> param = new HashMap<>();
        param.put("trackId", trackId);
        param.put("duration", duration);
        param.put("progress", progress);
        RequestNet.getInstance().basePostRequest(url, param, userId, token, uuid, new IHttpCallback() {
            @Override
            public void onResponse(Response response, String url) throws IOException {

            }

            @Override
            public void onResponse(String responseStr, String url) throws IOException {

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.e(TAG, "errorCode = "+errorCode+" "+msg);

            }
        });
    }
}
