/*
 * Runs as an unbound background service that receives every list and playback callback from the
 * Yueting SDK and the player manager. Each result is stored in a static field of YuetingUtil, and
 * an EventBus event then tells screens to re-read that field. onCreate registers this object as
 * the SDK callback and as the player listener, then asks for guess-like music and the province
 * list. Each list response first checks for code 0, then posts either the car event or the
 * P-prefixed phone event, depending on whether the response's device equals "car". Playback
 * callbacks update shared progress state, report listening history at fixed seconds, and move to
 * the next item when playback completes.
 */
package com.galrevan.autolink.yueting.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.yueting.bean.GetAlbumBean;
import com.galrevan.autolink.yueting.bean.GetCarFavorAlbumBean;
import com.galrevan.autolink.yueting.bean.GetCarFavorSongBean;
import com.galrevan.autolink.yueting.bean.GetCarHistorySongBean;
import com.galrevan.autolink.yueting.bean.GetCarHistoryTrackBean;
import com.galrevan.autolink.yueting.bean.GetCarSheetBean;
import com.galrevan.autolink.yueting.bean.GetCarSheetSongBean;
import com.galrevan.autolink.yueting.bean.GetCategoryBean;
import com.galrevan.autolink.yueting.bean.GetFMRadioBean;
import com.galrevan.autolink.yueting.bean.GetProvinceBean;
import com.galrevan.autolink.yueting.bean.GetTrackBean;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.bean.GetPAlbumBean;
import com.galrevan.carauto.fragment.yt.bean.GetPCategoryBean;
import com.galrevan.carauto.fragment.yt.bean.GetPFMRadioBean;
import com.galrevan.carauto.fragment.yt.bean.GetPProvinceBean;
import com.galrevan.carauto.fragment.yt.bean.GetPTrackBean;
import com.galrevan.carauto.fragment.yt.player.bean.GetPlayProgress;
import com.galrevan.carauto.fragment.yt.player.bean.GetPlayStatus;
import com.galrevan.carauto.fragment.yt.player.bean.GetVideoLoading;
import com.galrevan.carauto.fragment.yt.player.bean.GetVideoPlayComplete;
import com.galrevan.carauto.fragment.yt.player.bean.GetVideoPlayProgress;
import com.galrevan.carauto.fragment.yt.player.bean.GetVideoPlayStatus;
import com.galrevan.carauto.fragment.yt.player.bean.NotifyLoading;
import com.galrevan.carauto.fragment.yt.player.bean.NotifyReady;
import com.galrevan.carauto.fragment.yt.player.inter.PlayerManagerInter;
import com.galrevan.carauto.fragment.yt.player.manager.PlayerManager;
import com.galrevan.carauto.fragment.yt.sheet.bean.EditSheetResultBean;
import com.galrevan.carauto.fragment.yt.sheet.bean.GetEditSheetSongResultBean;
import com.galrevan.carauto.fragment.yt.sheet.bean.GetFavorSongBean;
import com.galrevan.carauto.fragment.yt.sheet.bean.GetSheetBean;
import com.galrevan.carauto.fragment.yt.sheet.bean.GetSheetSongBean;
import com.galrevan.carauto.fragment.yt.sheet.bean.GetSortResultBean;
import com.galrevan.yueting.bean.AlbumBean;
import com.galrevan.yueting.bean.Category;
import com.galrevan.yueting.bean.CategoryBean;
import com.galrevan.yueting.bean.EditResultBean;
import com.galrevan.yueting.bean.EditSheetSongResultBean;
import com.galrevan.yueting.bean.FavorResultBean;
import com.galrevan.yueting.bean.Province;
import com.galrevan.yueting.bean.ProvinceBean;
import com.galrevan.yueting.bean.RadioBean;
import com.galrevan.yueting.bean.ScheduleBean;
import com.galrevan.yueting.bean.Sheet;
import com.galrevan.yueting.bean.SheetBean;
import com.galrevan.yueting.bean.SongBean;
import com.galrevan.yueting.bean.SongInfoBean;
import com.galrevan.yueting.bean.Tag;
import com.galrevan.yueting.bean.TagBean;
import com.galrevan.yueting.bean.TrackBean;
import com.galrevan.yueting.inter.YuetingSDKCallBack;
import com.galrevan.yueting.sdk.YuetingSDK;
import com.helper.logging.Logcat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves as both the SDK callback and the player listener, so SDK list results and
 * player events all arrive in this object.
 */
public class YuetingListService extends Service implements YuetingSDKCallBack, PlayerManagerInter{

    private static final String TAG = "ytlist";

    /**
     * Holds the SDK singleton and is set in init; other methods still call
     * YuetingSDK.getInstance() directly.
     */
    private YuetingSDK yuetingSDK;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients can only start the service, never bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "YuetingListService>>>onCreate");
        // The callback is registered before the requests below are issued, so the province
        // response is delivered to this object.
        init();
        PlayerManager.getInstance().setListener(this);
        // Both requests pass "phone" rather than "car"; a response whose device is not "car" posts
        // the P-prefixed event.
        KugouSDK.getInstance().guessLike("phone", false);
        YuetingSDK.getInstance().requestProvinces("phone");
    }

    private void init(){
        yuetingSDK = YuetingSDK.getInstance();
        yuetingSDK.setCallBack(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "YuetingListService>>>onDestroy");
        YuetingSDK.getInstance().setCallBack(null);
        PlayerManager.getInstance().setListener(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY: if the process is killed, Android does not recreate the service until
        // something starts it again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void responseProvinceList(ProvinceBean provinceBean) {
        Log.e(TAG, ">>>responseProvinceList");
        // A non-zero code is dropped without notice: provinceList keeps its old value and no event
        // is posted.
        if(provinceBean.getCode() == 0){
            YuetingUtil.provinceList = provinceBean.getProvinceList();
            //获取省份id
            if(YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0){
                // When navigation knows the user's province, the entry whose name that province
                // string contains becomes localCityInfo, so a longer GPS name still matches a
                // shorter list name.
                if(!TextUtils.isEmpty(NaviConfig.getInstance().getMyProvince())){
                    Log.e(TAG, "gps province != null");
                    for(int i=0; i<YuetingUtil.provinceList.size(); i++){
                        if(NaviConfig.getInstance().getMyProvince().contains(YuetingUtil.provinceList.get(i).getName())){
                            YuetingUtil.localCityInfo = YuetingUtil.provinceList.get(i);
                        }
                        //把辽宁省提到最前面
                        if(YuetingUtil.provinceList.get(i).getName().contains("辽宁")){
                            Province tempProvince = YuetingUtil.provinceList.get(i);
                            YuetingUtil.provinceList.remove(i);
                            YuetingUtil.provinceList.add(0, tempProvince);
                        }
                    }
                }else{
                    Log.e(TAG, "gps province == null");
                    //如果gps 没有数据 则在省份列表中寻找辽宁
                    for(int i=0; i<YuetingUtil.provinceList.size(); i++){
                        if(YuetingUtil.provinceList.get(i).getName().contains("辽宁")){
                            //如果包含辽宁
                            YuetingUtil.localCityInfo = YuetingUtil.provinceList.get(i);
                            //把辽宁提到最前面
                            Province tempProvince = YuetingUtil.provinceList.get(i);
                            YuetingUtil.provinceList.remove(i);
                            YuetingUtil.provinceList.add(0, tempProvince);
                        }
                    }
                }
            }
            // Posted whether or not a local province was found; subscribers read provinceList and
            // localCityInfo from YuetingUtil.
            if("car".equals(provinceBean.getDevice())){
                EventBus.getDefault().post(new GetProvinceBean());
            }else{
                EventBus.getDefault().post(new GetPProvinceBean());
            }

        }
    }

    @Override
    public void responseNetRadioList(RadioBean radioBean) {
        Log.e(TAG, ">>>responseNetRadioList");
        if(radioBean.getCode() == 0){
            // All four radio responses overwrite the same areaRadioList field. The label in the
            // event (network, local, national, or an area name) tells the subscriber which list
            // the field now holds.
            YuetingUtil.areaRadioList = radioBean.getRadioList();
            if("car".equals(radioBean.getDevice())){
                EventBus.getDefault().post(new GetFMRadioBean("网络台"));
            }else{
                EventBus.getDefault().post(new GetPFMRadioBean("网络台"));
            }
        }
    }

    @Override
    public void responseLocalRadioList(RadioBean radioBean) {
        Log.e(TAG, "YuetingListService>>>responseLocalRadioList");
        if(radioBean.getCode() == 0){
            YuetingUtil.areaRadioList = radioBean.getRadioList();
            if("car".equals(radioBean.getDevice())){
                EventBus.getDefault().post(new GetFMRadioBean("本地台"));
            }else{
                EventBus.getDefault().post(new GetPFMRadioBean("本地台"));
            }
        }
    }

    @Override
    public void responseCountryRadioList(RadioBean radioBean) {
        Log.e(TAG, "YuetingListService>>>responseCountryRadioList");
        if(radioBean.getCode() == 0){
            YuetingUtil.areaRadioList = radioBean.getRadioList();
            if("car".equals(radioBean.getDevice())){
                EventBus.getDefault().post(new GetFMRadioBean("国家台"));
            }else{
                EventBus.getDefault().post(new GetPFMRadioBean("国家台"));
            }
        }
    }

    @Override
    public void responseAreaRadioList(RadioBean radioBean) {
        Log.e(TAG, "YuetingListService>>>responseAreaRadioList");
        if(radioBean.getCode() == 0){
            YuetingUtil.areaRadioList = radioBean.getRadioList();
            if("car".equals(radioBean.getDevice())){
                // Area lists use the response's own name as the label instead of a fixed string.
                EventBus.getDefault().post(new GetFMRadioBean(radioBean.getName()));
            }else{
                EventBus.getDefault().post(new GetPFMRadioBean(radioBean.getName()));
            }
        }
    }

    @Override
    public void responseScheduleList(ScheduleBean scheduleBean) {
        Log.e(TAG, "YuetingListService>>>responseScheduleList");
        if(scheduleBean.getCode() == 0){
            // Copies the start and end time of the entry whose programId equals playingProgramId.
            // If there is no playing id or no match, startTime and endTime keep their earlier
            // values; if ids repeat, the last match wins.
            YuetingUtil.scheduleList = scheduleBean.getList();
            if(YuetingUtil.scheduleList != null && YuetingUtil.scheduleList.size() > 0){
                for (int i = 0; i < YuetingUtil.scheduleList.size(); i++){
                    if(!TextUtils.isEmpty(YuetingUtil.playingProgramId) && YuetingUtil.playingProgramId.equals(YuetingUtil.scheduleList.get(i).getProgramId())){
                        YuetingUtil.startTime = YuetingUtil.scheduleList.get(i).getStartTime();
                        YuetingUtil.endTime = YuetingUtil.scheduleList.get(i).getEndTime();
                    }
                }
            }
        }
    }

    @Override
    public void responseCategoryList(CategoryBean categoryBean) {
        Log.e(TAG, "YuetingListService>>>responseCategoryList");
        if(categoryBean.getCode() == 0){
            if("car".equals(categoryBean.getDevice())){
                // The car side stores a copy with two synthetic entries in front, while the phone
                // side stores the raw list in a separate field. The event carries the code, which
                // is always 0 here.
                YuetingUtil.carCategoryList = getCategoryList(categoryBean);
                EventBus.getDefault().post(new GetCategoryBean(categoryBean.getCode()));
            }else{
                YuetingUtil.categoryList = categoryBean.getCategoryList();
                EventBus.getDefault().post(new GetPCategoryBean(categoryBean.getCode()));
            }
        }
    }

    @Override
    public void responseAlbumList(AlbumBean albumBean) {
        Log.e(TAG, ">>>responseAlbumList");
        if(albumBean.getCode() == 0){
            // The car and phone sides share this field; the event carries the category so a
            // subscriber can tell which album list it now holds.
            YuetingUtil.albumList = albumBean.getAlbumList();
            Log.e(TAG, ">>>>>>>>>>>.size " + YuetingUtil.albumList.size());
            if("car".equals(albumBean.getDevice())){
                EventBus.getDefault().post(new GetAlbumBean(albumBean.getCategory()));
            }else{
                EventBus.getDefault().post(new GetPAlbumBean(albumBean.getCategory()));
            }
        }
    }

    @Override
    public void responseTrackList(TrackBean trackBean) {
        Log.e(TAG, ">>>responseTrackList");
        if(trackBean.getCode() == 0){
            //历史收听的电台列表也会返回这个接口，需要判断
            if("历史收听".equals(trackBean.getAlbum_title())){
                if(YuetingUtil.trackPlayList != null){
                    YuetingUtil.trackPlayList.clear();
                }
                YuetingUtil.trackPlayList.addAll(trackBean.getTrackList());
                int position = 0;
                for(int i = 0; i < YuetingUtil.trackPlayList.size(); i++){
                    if(YuetingUtil.selectHistoryTrack.getId().equals(YuetingUtil.trackPlayList.get(i).getId())){
                        position = i;
                    }
                }
                // While a music link is connected and not in global mirror mode, the overload with
                // a false flag is used and no seek happens.
                if(Constant.isMusicConnect && LinkApi.getLinkApi() != null && !LinkApi.getLinkApi().isGlobalMirror()){
                    YuetingUtil.playList(false, "radio", position);
                }else {
                    // last is duration minus progress, in the same unit as progress, which is
                    // multiplied by 1000 for the seek. Example: duration 300 with progress 250
                    // gives last 50, so playback starts from the beginning. Progress 120 gives
                    // last 180, so the list plays and then seeks with 120000.
                    int last = YuetingUtil.selectHistoryTrack.getDuration() - YuetingUtil.selectHistoryTrack.getProgress();
                    if (YuetingUtil.selectHistoryTrack.getProgress() < 60 || last < 60) {
                        YuetingUtil.seekPlayList("radio", position, 0);
                    } else {
                        YuetingUtil.playList("radio", position);
                        YuetingUtil.seekPlayList("radio", position, YuetingUtil.selectHistoryTrack.getProgress() * 1000);
                    }
                }
            }else{
                // Ordinary album tracks are stored in trackList for display and announced with the
                // album title.
                YuetingUtil.trackList = trackBean.getTrackList();
                if("car".equals(trackBean.getDevice())){
                    EventBus.getDefault().post(new GetTrackBean(trackBean.getAlbum_title()));
                }else{
                    EventBus.getDefault().post(new GetPTrackBean(trackBean.getAlbum_title()));
                }
            }
        }
    }

    @Override
    public void responseTagList(TagBean tagBean) {
        Log.e(TAG, ">>>responseTagList");
    }

    @Override
    public void responseSongList(SongBean songBean) {
        Log.e(TAG, ">>>responseSongList");
    }

    @Override
    public void responseDayList(SongBean songBean) {
        Log.e(TAG, ">>>responseDayList");
    }

    @Override
    public void responseSongInfo(SongInfoBean songInfoBean) {
        Log.e(TAG, ">>>responseSongInfo");
    }

    @Override
    public void responseSheetList(SheetBean sheetBean) {
        Log.e(TAG, ">>>responseSheetList");
        if(sheetBean.getCode() == 0){
            // Sheets with isDefault == 1 are moved to index 0 using the same remove-then-insert
            // pattern as the province list, which preserves the indices after i.
            YuetingUtil.sheetList = sheetBean.getSheetList();
            //把默认歌单提到前面
            if(YuetingUtil.sheetList != null && YuetingUtil.sheetList.size() > 0){
                for (int i=0; i<YuetingUtil.sheetList.size(); i++){
                    if(YuetingUtil.sheetList.get(i).getIsDefault() == 1){
                        Sheet sheet = YuetingUtil.sheetList.get(i);
                        YuetingUtil.sheetList.remove(i);
                        YuetingUtil.sheetList.add(0, sheet);
                    }
                }
            }

            // After the move, the final order is whatever Sheet's compareTo defines.
            Collections.sort(YuetingUtil.sheetList);
            Log.e(TAG, "" + YuetingUtil.sheetList.size());
            if("car".equals(sheetBean.getDevice())){
                EventBus.getDefault().post(new GetCarSheetBean());
            }else{
                EventBus.getDefault().post(new GetSheetBean());
            }
        }
    }

    @Override
    public void responseEditResult(EditResultBean editResultBean) {
        Log.e(TAG, ">>>responseEditResult");
        // Forwards the result with no code check, so subscribers also get failures.
        EventBus.getDefault().post(new EditSheetResultBean(editResultBean));
    }

    @Override
    public void responseSheetSongList(SongBean songBean) {
        Log.e(TAG, ">>>responseSheetSongList");
        if(songBean.getCode() == 0){
            // Replaces the shared sheetSongList; the car and phone events tell the two screen
            // families apart.
            YuetingUtil.sheetSongList = songBean.getSongList();
            if("car".equals(songBean.getDevice())){
                EventBus.getDefault().post(new GetCarSheetSongBean());
            }else{
                EventBus.getDefault().post(new GetSheetSongBean());
            }
        }
    }

    @Override
    public void responseMusicFavorList(SongBean songBean) {
        if(songBean.getCode() == 0){
            // Favorite songs replace favorSongList only on code 0, and the list is announced for
            // either device.
            YuetingUtil.favorSongList = songBean.getSongList();
            if("car".equals(songBean.getDevice())){
                EventBus.getDefault().post(new GetCarFavorSongBean());
            }else{
                EventBus.getDefault().post(new GetFavorSongBean());
            }
        }
    }

    @Override
    public void responseMusicHistoryList(SongBean songBean) {
        // Music history is stored with no code check and is announced only to the car side; a
        // phone-side response updates the field but posts nothing.
        YuetingUtil.historySongList = songBean.getSongList();
        if("car".equals(songBean.getDevice())){
            EventBus.getDefault().post(new GetCarHistorySongBean());
        }
    }

    @Override
    public void responseRadioHistoryList(TrackBean trackBean) {
        // Radio history follows the same pattern: it is stored with no code check, and only the
        // car side gets an event.
        YuetingUtil.historyTrackList = trackBean.getTrackList();
        if("car".equals(trackBean.getDevice())){
            EventBus.getDefault().post(new GetCarHistoryTrackBean());
        }
    }

    @Override
    public void responseSortResult(boolean isSuccess) {
        // Passes the success flag through unchanged.
        EventBus.getDefault().post(new GetSortResultBean(isSuccess));
    }

    @Override
    public void responseFavorResult(FavorResultBean favorResultBean) {
        "music".equals(favorResultBean.getModel());
    }

    @Override
    public void responseEditSheetSongResult(EditSheetSongResultBean editSheetSongResultBean) {
        if(editSheetSongResultBean.isSuccess()){
            // After a successful song edit, the sheet list is requested again for the phone side
            // before the result event is posted; a failed edit posts nothing.
            YuetingSDK.getInstance().requestSheetList("phone");
            EventBus.getDefault().post(new GetEditSheetSongResultBean(editSheetSongResultBean));
        }
    }

    @Override
    public void responseRadioFavorList(AlbumBean albumBean) {
        // Favorite albums are stored without a code check and announced only for the car side.
        YuetingUtil.favorAlbumList = albumBean.getAlbumList();
        if("car".equals(albumBean.getDevice())){
            EventBus.getDefault().post(new GetCarFavorAlbumBean());
        }
    }

    /**
     * 在分类列表前面加上历史收听和我的收藏
     * @param categoryBean
     * @return
     */
    private List<Category> getCategoryList(CategoryBean categoryBean) {
        List<Category> list = new ArrayList<>();
        if(categoryBean != null && categoryBean.getCategoryList() != null && categoryBean.getCategoryList().size() > 0){
            list.addAll(categoryBean.getCategoryList());
        }
        // Ids "-1" and "-2" mark the synthetic history and favorites entries. Each is inserted at
        // index 0, favorites first, so history ends up first. Example: [A,B] becomes [history,
        // favorites, A, B]. A null or empty bean still yields the two entries.
        Category history = new Category();
        history.setId("-1");
        history.setTitle("历史收听");
        Category collect = new Category();
        collect.setId("-2");
        collect.setTitle("我的收藏");

        list.add(0, collect);
        list.add(0, history);
        return list;
    }

    /**
     * 在标签列表前面加上每日推荐、历史收听、我的收藏和本地音乐，用负数id区分
     *
     * @param tagBean
     * @return
     */
    private List<Tag> getTagList(TagBean tagBean) {
        List<Tag> list = new ArrayList<>();
        if (tagBean != null && tagBean.getTagList() != null && tagBean.getTagList().size() > 0) {
            list.addAll(tagBean.getTagList());
        }
        // The four synthetic tags are inserted at index 0 in reverse, which yields [recommend -1,
        // history -2, favorites -3, local music -4, then the server tags]. A null bean gives only
        // the four.
        Tag recommend = new Tag();
        recommend.setId("-1");
        recommend.setTitle("每日推荐");

        Tag history = new Tag();
        history.setId("-2");
        history.setTitle("历史收听");

        Tag collect = new Tag();
        collect.setId("-3");
        collect.setTitle("我的收藏");

        Tag localMusic = new Tag();
        localMusic.setId("-4");
        localMusic.setTitle("本地音乐");


        list.add(0, localMusic);
        list.add(0, collect);
        list.add(0, history);
        list.add(0, recommend);

        return list;
    }

    private List<Tag> getMusicTagList(TagBean tagBean) {
        // Copies the server tags with no synthetic entries, and returns an empty list for null or
        // empty input.
        List<Tag> list = new ArrayList<>();
        if (tagBean != null && tagBean.getTagList() != null && tagBean.getTagList().size() > 0) {
            list.addAll(tagBean.getTagList());
        }

        return list;
    }

    @Override
    public void responsePlayStatus(boolean isPlaying) {
        // Player state is published only when no music link is connected, no link API exists, or
        // global mirror is on. In linked non-mirror mode these updates stop here.
        if(!Constant.isMusicConnect || LinkApi.getLinkApi() == null || LinkApi.getLinkApi().isGlobalMirror()){
            YuetingUtil.isPlaying = isPlaying;
            EventBus.getDefault().post(new GetPlayStatus());
        }
    }

    @Override
    public void responsePlayProgress(int duration, int curProgress, int bufferProgress) {
        if(!Constant.isMusicConnect || LinkApi.getLinkApi() == null || LinkApi.getLinkApi().isGlobalMirror()){
            /**
             * 当进度达到十秒钟时候，上报收听历史，收听时长为进度秒数
             * 之后每过一分钟，再上报一次收听历史，收听时长为进度秒数
             */
            YuetingUtil.duration = duration;
            // The fields are written before the event is posted, so subscribers read the new
            // values. The values are then divided by 1000 for the history reports, which take
            // whole units.
            YuetingUtil.curProgress = curProgress;
            YuetingUtil.bufferProgress = bufferProgress;
            EventBus.getDefault().post(new GetPlayProgress());

            if ("music".equals(YuetingUtil.fromPageToPlayer)) {
                // Integer division makes this true for every callback whose progress falls between
                // 10000 and 10999. After that, a report goes out whenever the whole second is a
                // multiple of 60: 60, 120, 180, and so on.
                if (curProgress / 1000 == 10) {
                    //第十秒播放的时候上报
                    KugouSDK.getInstance().addMusicHistory(YuetingUtil.curMusicInfo, duration / 1000, curProgress / 1000);
                } else if (curProgress / 1000 > 10 && curProgress / 1000 % 60 == 0) {
                    KugouSDK.getInstance().addMusicHistory(YuetingUtil.curMusicInfo, duration / 1000, curProgress / 1000);
                }
            } else if ("radio".equals(YuetingUtil.fromPageToPlayer)) {
                if (curProgress / 1000 == 10) {
                    // Radio reports use curPlayID instead of curMusicInfo, with the same 10-second
                    // and 60-second schedule.
                    YuetingSDK.getInstance().addRadioHistroy(YuetingUtil.curPlayID, duration / 1000, curProgress / 1000);
                } else if (curProgress / 1000 > 10 && curProgress / 1000 % 60 == 0) {
                    YuetingSDK.getInstance().addRadioHistroy(YuetingUtil.curPlayID, duration / 1000, curProgress / 1000);
                }
            } else if ("book".equals(YuetingUtil.fromPageToPlayer)) {
                if (curProgress / 1000 == 10) {
                    // Book reports also pass bookNumber, the current title and the bookDetail id,
                    // so curMusicInfo and bookDetail must be set whenever the source is "book".
                    KugouSDK.getInstance().addBookHistory(YuetingUtil.curMusicInfo, duration / 1000, curProgress / 1000, YuetingUtil.bookNumber , YuetingUtil.curMusicInfo.getTitle(), YuetingUtil.bookDetail.getId());
                } else if (curProgress / 1000 > 10 && curProgress / 1000 % 60 == 0) {
                    KugouSDK.getInstance().addBookHistory(YuetingUtil.curMusicInfo, duration / 1000, curProgress / 1000, YuetingUtil.bookNumber, YuetingUtil.curMusicInfo.getTitle(), YuetingUtil.bookDetail.getId());
                }
            }
        }
    }

    @Override
    public void responsePlayComplete() {
        Log.e(TAG, ">>>responsePlayComplete");
        //点播结束后的时长还要再次上报
        if ("music".equals(YuetingUtil.fromPageToPlayer)) {
            // On completion, each source reports the stored duration as both the length and the
            // listened time. The duration used is the one saved by the last progress callback.
            KugouSDK.getInstance().addMusicHistory(YuetingUtil.curMusicInfo, YuetingUtil.duration / 1000, YuetingUtil.duration / 1000);
        } else if ("radio".equals(YuetingUtil.fromPageToPlayer)) {
            YuetingSDK.getInstance().addRadioHistroy(YuetingUtil.curPlayID, YuetingUtil.duration / 1000, YuetingUtil.duration / 1000);
        } else if("book".equals(YuetingUtil.fromPageToPlayer)) {
            KugouSDK.getInstance().addBookHistory(YuetingUtil.curMusicInfo, YuetingUtil.duration / 1000, YuetingUtil.duration / 1000, YuetingUtil.bookNumber, YuetingUtil.curMusicInfo.getTitle(), YuetingUtil.bookDetail.getId());
        }

        //如果视频播放完了之后就直接跳出，不用继续下一个点播
        if ("video".equals(YuetingUtil.fromPageToPlayer)) {
            // A finished video ends the method here; music, radio, book and any other source go on
            // to the next item.
            return;
        }

        //不是视频才播放下一个点播节目
        YuetingUtil.playAutoNext();
    }

    @Override
    public void responseLoading() {
        // Loading and ready notices are forwarded without the link-mode check that status and
        // progress use.
        EventBus.getDefault().post(new NotifyLoading());
    }

    @Override
    public void notifyReady() {
        Log.e(TAG, ">>>notifyReady");
        EventBus.getDefault().post(new NotifyReady());
    }

    @Override
    public void notifyVideoPlayComplete() {
        Logcat.e(TAG, "notifyVideoPlayComplete");
        EventBus.getDefault().post(new GetVideoPlayComplete());
    }

    @Override
    public void notifyVideoProgress(int duration, int curProgress, int bufferProgress) {
        // Video progress writes the same duration, curProgress and bufferProgress fields as audio,
        // so whichever player reported last owns them. No link check is made and no history is
        // reported.
        YuetingUtil.duration = duration;
        YuetingUtil.curProgress = curProgress;
        YuetingUtil.bufferProgress = bufferProgress;
        EventBus.getDefault().post(new GetVideoPlayProgress());
    }

    @Override
    public void notifyVideoReady() {

    }

    @Override
    public void notifyVideoState(boolean isPlaying) {
        // Video state goes to isVideoPlaying, kept apart from the audio isPlaying flag.
        YuetingUtil.isVideoPlaying = isPlaying;
        EventBus.getDefault().post(new GetVideoPlayStatus());
    }

    @Override
    public void notifyVideoLoading() {
        EventBus.getDefault().post(new GetVideoLoading());
    }
}
