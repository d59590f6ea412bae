package com.galrevan.yueting.inter;

import com.galrevan.yueting.bean.AlbumBean;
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

// 列表回调
public interface IListResponse {

    // 每日推荐歌曲列表
    void responseDayList(SongBean songBean);

    // 标签列表
    void responseTagList(TagBean tagBean);

    // 标签歌曲列表
    void responseSongList(SongBean songBean);

    // 歌曲详情
    void responseSongInfo(SongInfoBean songInfoBean);

    // 歌单列表
    void responseSheetList(SheetBean sheetBean);

    // 编辑（歌单创建、编辑、删除）返回结果
    void responseEditResult(EditResultBean editResult);

    // 编辑（排序）返回结果
    void responseSortResult(boolean isSucceed);

    // 歌单歌曲列表
    void responseSheetSongList(SongBean songBean);

    // 歌单歌曲列表（添加、删除）返回结果
    void responseEditSheetSongResult(EditSheetSongResultBean editSheetSongResult);

    // 喜欢（添加、删除）返回结果
    void responseFavorResult(FavorResultBean favorResultBean);

    // 喜欢的歌曲列表
    void responseMusicFavorList(SongBean songBean);

    // 播放历史歌曲列表
    void responseMusicHistoryList(SongBean songBean);

    // 专辑列表
    void responseAlbumList(AlbumBean albumBean);

    // 专辑历史列表
    void responseRadioHistoryList(TrackBean trackBean);

    // 专辑喜欢列表
    void responseRadioFavorList(AlbumBean albumBean);

    // 节目列表
    void responseTrackList(TrackBean trackBean);

    // 分类列表
    void responseCategoryList(CategoryBean categoryBean);

    // 省份列表
    void responseProvinceList(ProvinceBean provinceBean);

    // 本地电台
    void responseLocalRadioList(RadioBean radioBean);

    // 国家电台
    void responseCountryRadioList(RadioBean radioBean);

    //地区电台
    void responseAreaRadioList(RadioBean radioBean);

    //网络电台
    void responseNetRadioList(RadioBean radioBean);

    //电台节目单
    void responseScheduleList(ScheduleBean scheduleBean);
}
