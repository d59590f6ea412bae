/*
 * Builds every endpoint as a compile-time string constant by appending a path to BASE_URL, so
 * callers get absolute URLs. Because these are static final constants, the Java compiler inlines
 * them into callers, so editing BASE_URL also requires those callers to be recompiled.
 */
package com.galrevan.yueting.constants;

public class NetWorkUrLConstants {

    // 基地址
    public static final String BASE_URL = "https://api.service.example/rcg/carauto";
    public static final String BASE_URL_OLD = "https://api.service.example/rcg/entertainment";

    // 省份、电台列表
    public static final String PROVINCES_URL = BASE_URL + "/fm/v2/provinces";
    public static final String LOCAL_RADIO_URL = BASE_URL + "/fm/local/radios";
    public static final String AREA_RADIO_URL = BASE_URL + "/fm/v2/area/radios";
    public static final String NETWORK_RADIO_URL = BASE_URL + "/fm/v2/network/radios";
    public static final String COUNTRY_RADIO_URL = BASE_URL + "/fm/v2/country/radios";

    // 每日推荐、标签、歌曲列表
    public static final String DAYLIST_URL = BASE_URL + "/music/recommend";
    public static final String TAGLIST_URL = BASE_URL + "/music/category/list";
    public static final String SONGLIST_URL = BASE_URL + "/music/track/list";

    // 歌单列表、创建、修改、删除、排序
    public static final String SHEETLIST_URL = BASE_URL + "/new/music/repository";
    public static final String SHEETCREATE_URL = BASE_URL + "/new/music/repository/create";
    public static final String SHEETUPDATE_URL = BASE_URL + "/new/music/repository/update";
    public static final String SHEETDESTROY_URL = BASE_URL + "/new/music/repository/destroy";
    public static final String SHEETSORT_URL = BASE_URL + "/new/music/repository/sort";

    // 歌单歌曲列表、添加、删除
    public static final String SHEETSONGLIST_URL = BASE_URL + "/new/music/repository/track/list";
    public static final String SHEETSONGADD_URL = BASE_URL + "/new/music/repository/track/add";
    public static final String SHEETSONGREMOVE_URL = BASE_URL + "/new/music/repository/track/delete";

    // 歌曲、专辑最近播放列表、添加
    public static final String HISTORYLIST_URL = BASE_URL + "/new/music/recently/play/list";
    public static final String HISTORYADD_URL = BASE_URL + "/new/music/recently/play/add";
    public static final String ALBUMHISTROYLIST_URL = BASE_URL + "/radio/recently/play/list";
    public static final String ALBUMHISTROYADD_URL = BASE_URL + "/radio/recently/play/add";


    // 歌曲、专辑收藏列表、添加、删除
    public static final String FAVORLIST_URL = BASE_URL + "/new/music/favorite/list";
    public static final String FAVORADD_URL = BASE_URL + "/new/music/favorite/add";
    public static final String FAVORREMOVE_URL = BASE_URL + "/new/music/favorite/delete";
    public static final String ALBUMFAVORLIST_URL = BASE_URL + "/radio/favorite/list";
    public static final String ALBUMFAVORADD_URL = BASE_URL + "/radio/favorite/add";
    public static final String ALBUMFAVORREMOVE_URL = BASE_URL + "/radio/favorite/delete";

    // 专辑列表、热门、节目列表、分类、电台节目单
    public static final String ALBUMLIST_URL = BASE_URL + "/radio/album/list";
    /**
     * Hot albums use the radio recommend path, unlike DAYLIST_URL, which uses the music recommend
     * path.
     */
    public static final String ALBUMHOTLIST_URL = BASE_URL + "/radio/recommend";
    public static final String TRACKLIST_URL = BASE_URL + "/radio/track/list";
    public static final String CATEGORYLIST_URL = BASE_URL + "/radio/category/list";
    /**
     * RADIO_SCHEDULES lacks the _URL suffix but is built the same way, under the unversioned fm
     * path.
     */
    public static final String RADIO_SCHEDULES = BASE_URL + "/fm/radio/schedules";
}
