/*
 * The listening SDK's entry: one instance that sends the radio and song-sheet requests through
 * RequestUtil and hands every result to the one registered YuetingSDKCallBack.
 */
package com.galrevan.yueting.sdk;

import com.galrevan.yueting.bean.Album;
import com.galrevan.yueting.bean.AlbumBean;
import com.galrevan.yueting.bean.Category;
import com.galrevan.yueting.bean.CategoryBean;
import com.galrevan.yueting.bean.EditResultBean;
import com.galrevan.yueting.bean.EditSheetSongResultBean;
import com.galrevan.yueting.bean.FavorResultBean;
import com.galrevan.yueting.bean.ProvinceBean;
import com.galrevan.yueting.bean.RadioBean;
import com.galrevan.yueting.bean.ScheduleBean;
import com.galrevan.yueting.bean.SheetBean;
import com.galrevan.yueting.bean.SongBean;
import com.galrevan.yueting.bean.SongInfoBean;
import com.galrevan.yueting.bean.TagBean;
import com.galrevan.yueting.bean.TrackBean;
import com.galrevan.yueting.inter.IListResponse;
import com.galrevan.yueting.inter.YuetingSDKCallBack;
import com.galrevan.yueting.utils.RequestUtil;

/**
 * Implementing IListResponse lets the one RequestUtil report answers straight back to this object,
 * which forwards each to the registered callback under the same method name and bean.
 */
public class YuetingSDK implements IListResponse {

    /**
     * volatile makes the fully built instance visible to other threads, which the double-checked
     * locking in getInstance needs.
     */
    private static volatile YuetingSDK instance;

    /**
     * One RequestUtil per SDK; since the SDK is a singleton, all requests share it and its
     * listener.
     */
    private final RequestUtil requestUtil = new RequestUtil();
    /**
     * A single slot, not a list: setCallBack replaces the previous callback, and passing null
     * stops delivery.
     */
    private YuetingSDKCallBack callBack;

    /**
     * Registers this as the listener before getInstance hands the instance out, so no request can
     * be sent whose answer has nowhere to go.
     */
    private YuetingSDK() {
        requestUtil.setiListResponse(this);
    }

    /**
     * The first null check skips the lock once the instance exists; the second, under the lock,
     * stops two threads that both saw null from each building one.
     */
    public static YuetingSDK getInstance() {
        if (instance == null) {
            synchronized (YuetingSDK.class) {
                if (instance == null) {
                    instance = new YuetingSDK();
                }
            }
        }
        return instance;
    }

    public void setCallBack(YuetingSDKCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Like every request method here, it returns nothing: the answer comes back later through one
     * of the response methods below, not as a return value.
     */
    public void requestProvinces(String device) {
        requestUtil.requestProvinces(device);
    }

    public void requestAlbumList(String device, Category category) {
        requestUtil.requestAlbumList(device, category);
    }

    public void requestTrackList(String device, Album album) {
        requestUtil.requestTrackList(device, album);
    }

    public void requestSheetList(String device) {
        requestUtil.requestSheetList(device);
    }

    /**
     * The three values are passed on unchanged, with no check of range or of progress against
     * duration.
     */
    public void addRadioHistroy(String trackId, int duration, int progress) {
        requestUtil.addRadioHistroy(trackId, duration, progress);
    }

    // Every result goes on to the registered callback; with none registered it is dropped.

    @Override
    public void responseDayList(SongBean songBean) {
        // callBack is read when the answer arrives, not when the request was sent, so a callback
        // set in between receives answers to earlier requests.
        if (callBack != null) callBack.responseDayList(songBean);
    }

    @Override
    public void responseTagList(TagBean tagBean) {
        if (callBack != null) callBack.responseTagList(tagBean);
    }

    @Override
    public void responseSongList(SongBean songBean) {
        if (callBack != null) callBack.responseSongList(songBean);
    }

    @Override
    public void responseSongInfo(SongInfoBean songInfoBean) {
        if (callBack != null) callBack.responseSongInfo(songInfoBean);
    }

    @Override
    public void responseSheetList(SheetBean sheetBean) {
        if (callBack != null) callBack.responseSheetList(sheetBean);
    }

    @Override
    public void responseEditResult(EditResultBean editResult) {
        if (callBack != null) callBack.responseEditResult(editResult);
    }

    /**
     * The sort answer carries only a boolean, with no bean or device.
     */
    @Override
    public void responseSortResult(boolean isSucceed) {
        if (callBack != null) callBack.responseSortResult(isSucceed);
    }

    @Override
    public void responseSheetSongList(SongBean songBean) {
        if (callBack != null) callBack.responseSheetSongList(songBean);
    }

    @Override
    public void responseEditSheetSongResult(EditSheetSongResultBean editSheetSongResult) {
        if (callBack != null) callBack.responseEditSheetSongResult(editSheetSongResult);
    }

    @Override
    public void responseFavorResult(FavorResultBean favorResultBean) {
        if (callBack != null) callBack.responseFavorResult(favorResultBean);
    }

    @Override
    public void responseMusicFavorList(SongBean songBean) {
        if (callBack != null) callBack.responseMusicFavorList(songBean);
    }

    @Override
    public void responseMusicHistoryList(SongBean songBean) {
        if (callBack != null) callBack.responseMusicHistoryList(songBean);
    }

    @Override
    public void responseAlbumList(AlbumBean albumBean) {
        if (callBack != null) callBack.responseAlbumList(albumBean);
    }

    /**
     * Radio history arrives as a TrackBean of programmes, while radio favourites arrive as an
     * AlbumBean of albums.
     */
    @Override
    public void responseRadioHistoryList(TrackBean trackBean) {
        if (callBack != null) callBack.responseRadioHistoryList(trackBean);
    }

    @Override
    public void responseRadioFavorList(AlbumBean albumBean) {
        if (callBack != null) callBack.responseRadioFavorList(albumBean);
    }

    @Override
    public void responseTrackList(TrackBean trackBean) {
        if (callBack != null) callBack.responseTrackList(trackBean);
    }

    @Override
    public void responseCategoryList(CategoryBean categoryBean) {
        if (callBack != null) callBack.responseCategoryList(categoryBean);
    }

    @Override
    public void responseProvinceList(ProvinceBean provinceBean) {
        if (callBack != null) callBack.responseProvinceList(provinceBean);
    }

    /**
     * The four station lists share RadioBean; only which method is called tells local, national,
     * area and network lists apart.
     */
    @Override
    public void responseLocalRadioList(RadioBean radioBean) {
        if (callBack != null) callBack.responseLocalRadioList(radioBean);
    }

    @Override
    public void responseCountryRadioList(RadioBean radioBean) {
        if (callBack != null) callBack.responseCountryRadioList(radioBean);
    }

    @Override
    public void responseAreaRadioList(RadioBean radioBean) {
        if (callBack != null) callBack.responseAreaRadioList(radioBean);
    }

    @Override
    public void responseNetRadioList(RadioBean radioBean) {
        if (callBack != null) callBack.responseNetRadioList(radioBean);
    }

    /**
     * ScheduleBean carries no device field, unlike the other list beans, so the bean alone does
     * not say which device asked.
     */
    @Override
    public void responseScheduleList(ScheduleBean scheduleBean) {
        if (callBack != null) callBack.responseScheduleList(scheduleBean);
    }
}
