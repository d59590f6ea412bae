/*
 * Holds the shared, static playback state for the phone and car screens and moves through play
 * queues using that state. Callers fill one of the static lists and then call playList or
 * seekPlayList with a type string and an index. Those methods pick the entry, resolve its address
 * through getUrl, start PlayerManager (phone) or AudioManager (car), and publish the entry through
 * updatePlayInfo, which posts ResponsePlayInfo on EventBus. The next, previous and auto-next
 * methods branch on fromPageToPlayer and the play-mode strings, then either call playList again or
 * publish empty-address metadata and ask KugouSDK for the track info. The rest are time-formatting
 * and schedule helpers that read the clock in GMT+8.
 */
package com.galrevan.autolink.yueting.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;

import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.yueting.BookPresentation;
import com.galrevan.autolink.yueting.ChildPresentation;
import com.galrevan.autolink.yueting.FMPresentation;
import com.galrevan.autolink.yueting.MusicPresentation;
import com.galrevan.autolink.yueting.bean.PlayerInfo;
import com.galrevan.autolink.yueting.bean.ResponsePlayInfo;
import com.galrevan.autolink.yueting.bean.SyncPlayLoading;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.kugou.sdk.bean.Tag;
import com.galrevan.autolink.yueting2.bean.AreaType;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.fragment.yt.localmusic.bean.LocalMusicInfo;
import com.galrevan.carauto.fragment.yt.newmusic.bean.AllSheet;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookDetail;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHome;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.bean.Rank;
import com.galrevan.carauto.fragment.yt.newmusic.bean.RecomRank;
import com.galrevan.carauto.fragment.yt.newmusic.bean.RecomSheet;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheet;
import com.galrevan.carauto.fragment.yt.newmusic.book.bean.BookHistory;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.Child;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildAlbumBean;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildHome;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.FreeVipInfo;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.KgUserInfo;
import com.galrevan.carauto.fragment.yt.newmusic.mine.bean.KgVipCost;
import com.galrevan.carauto.fragment.yt.newmusic.pay.bean.KgOrderBean;
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.KgRadio;
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.RadioDetail;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.AlbumInfo;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.AreaInfo;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.KgAlbum;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.KgSinger;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.TypeInfo;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.VideoBean;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.VideoCategory;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.VideoUrlBean;
import com.galrevan.carauto.fragment.yt.news.bean.NewsAlbumContentBean;
import com.galrevan.carauto.fragment.yt.news.bean.NewsAlbumList;
import com.galrevan.carauto.fragment.yt.news.bean.NewsClassification;
import com.galrevan.carauto.fragment.yt.news.bean.NewsHome;
import com.galrevan.carauto.fragment.yt.news.bean.NewsHomeBean;
import com.galrevan.carauto.fragment.yt.news.bean.NewsPlayInfo;
import com.galrevan.carauto.fragment.yt.player.manager.PlayerManager;
import com.galrevan.yueting.bean.Album;
import com.galrevan.yueting.bean.Category;
import com.galrevan.yueting.bean.Province;
import com.galrevan.yueting.bean.Radio;
import com.galrevan.yueting.bean.Schedule;
import com.galrevan.yueting.bean.Sheet;
import com.galrevan.yueting.bean.Song;
import com.galrevan.yueting.bean.Track;
import com.google.android.exoplayer2.util.Log;
import com.helper.logging.Logcat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Every member is static, so there is one copy of this state per process, shared by all callers
 * with no synchronization; any method may overwrite fields another screen is reading.
 */
public class YuetingUtil {

    public static final int FAVOR_SIZE = 300;
    public static final String MUSIC_KUGOU = "100001";
    public static final String MUSIC_ONLINE = "100002";
    public static final int SHEET_SONG_SIZE = 100;

    /**
     * Single shared slots that callers write before opening or refreshing a page; no method in
     * this class reads this group.
     */
    public static BookDetail bookDetail;
    public static BookDetail playBookDetail;
    public static ChildAlbumBean childAlbumBean;

    public static BookDetail carBookDetail;
    public static ChildHome carChildHome;

    public static Child childRequest;
    public static Child childAlbumRequest;
    public static Child childSongRequest;

    public static KgVipCost curCost;

    public static String searchRequest;

    public static String carSearchRequest;
    public static String carSearchText;

    public static String videoRequest;

    public static BookHistory selectBookHistory;
    public static BookHistory carSelectBookHistory;
    public static Track selectHistoryTrack;
    public static BookHome editBookHome;
    public static Album editFavorAlbum;
    public static Song editFavorSong;
    public static int editFavorPosition;
    public static Sheet editSheet;
    public static int editPosition;
    public static String loginPhone;
    public static boolean isKugouLogin = false; //是否酷狗登录
    /**
     * getUrl compares this with 1: any other value counts as non-VIP, and such users get the trial
     * address for entries whose getIsVip() is 1. playList also requires 0 here before it shows the
     * full-screen ad.
     */
    public static int isKugouVip = 0; //是否酷狗vip
    public static KgUserInfo myKgUserInfo;
    public static KgOrderBean kgOrderBean;

    /**
     * Read together with leftCount by the ad check in the phone playList: the ad can appear only
     * while isFreeVip is 0 and leftCount is above 0.
     */
    public static int isFreeVip = 0;
    public static int leftTime = 0;
    public static int leftCount = 0;
    public static FreeVipInfo freeVipInfo;

    public static int kugouLoginType = -1;

    public static int clickTab = 0;
    public static int tabPage = 1;

    public static boolean isLoginJust = false;

    public static boolean isTogether = true; // 是否采用一起登录的模式

    public static List<KgVipCost> vipCostList = new ArrayList<>();
    public static List<KgVipCost> partVipCostList = new ArrayList<>();

    /**
     * Queue for the local type, indexed by curPosition. It stays null until a caller assigns it.
     * The next and previous methods check it for null and empty before use; playList does not, and
     * its catch block logs the resulting exception instead.
     */
    public static List<LocalMusicInfo> localMusicInfoList;
    public static List<LocalMusicInfo> pLocalMusicInfoList;
    /**
     * The local branches of playList, playNext, playPrevious and playAutoNext index
     * localMusicInfoList, not this list.
     */
    public static List<LocalMusicInfo> localMusicPlayList = new ArrayList<>();//本地音乐列表

    /**
     * FM queue, indexed by curPosition on the phone path and by curPositionF on the car path. Each
     * entry supplies its own stream address, so getUrl and its VIP filter are never applied to it.
     */
    public static List<Radio> fmPlayList = new ArrayList<>();//电台播放列表
    public static String videoPlayingUrl;
    public static List<Album> favorAlbumList = new ArrayList<>(); //我的收藏：专辑列表
    public static List<Track> trackList; //主播列表
    /**
     * Queue for the radio type. seekPlayList(String, int, int) reads it, and so do the radio
     * branches of playPrevious and playAutoNext. It is indexed by curPosition.
     */
    public static List<Track> trackPlayList = new ArrayList<>(); //电台播放列表
    /**
     * Scanned by isSongListPlaying to test whether the current curPlayID belongs to this list. It
     * may be null, which that method treats as no match.
     */
    public static List<Song> songList;   //歌曲列表
    /**
     * Music queue. The phone methods index it with curPosition and the car methods with
     * curPositionM. The same list backs both screens, so replacing it changes what either screen
     * plays next.
     */
    public static List<Song> songPlayList = new ArrayList<>(); //音乐播放列表
    /**
     * Book queue, indexed by curPosition on the phone and by curPositionB in the car methods.
     * Books ignore every play-mode field: they always step in order with wrap-around.
     */
    public static List<Song> bookPlayList = new ArrayList<>(); //有声小说播放列表
    public static List<Song> radioSongList = new ArrayList<>();//电台播放列表
    public static List<Song> homeNewSongList = new ArrayList<>();
    public static List<Song> guessListenSongList = new ArrayList<>();
    /**
     * Child queue, used only by the car methods and indexed by curPositionC. The phone methods
     * have no child branch, apart from getUrl's VIP filter, which does cover the child page.
     */
    public static List<Song> childPlayList = new ArrayList<>();
    public static List<List<Song>> savePlayListM = new ArrayList<>();
    public static List<List<Song>> savePlayListC = new ArrayList<>();
    public static List<List<Song>> savePlayListB = new ArrayList<>();
    public static List<List<Radio>> savePlayListF = new ArrayList<>();
    public static Tag carParamSong;
    public static Tag paramSong;
    public static List<Song> newSongList = new ArrayList<>(); //最新单曲
    public static List<Song> searchSongList = new ArrayList<>(); //搜索歌曲
    public static List<Song> carSearchSongList = new ArrayList<>(); //搜索歌曲

    public static BookHome carBookDetailRequest;
    public static BookHome playingBookHome;
    public static BookHome bookFavor;
    public static TrackSheet sheetSongRequest;
    public static TrackSheet mySheetSongRequest;
    public static TrackSheet collectSheetSongRequest;
    public static Category carParamAlbum;
    public static Category paramAlbum;
    public static ChildAlbumBean carChildAlbumBean;
    public static Province carParamArea;
    public static Album carParamTrack;
    public static Album paramTrack;
    public static String keywords;
    public static String carOtherRequest;
    public static TypeInfo curType;
    public static int clickNewsTopId;
    public static String clickNewsTopName;


    public static List<Album> albumList; //专辑列表
    /**
     * Scanned by isFMListPlaying in the same way songList is scanned by isSongListPlaying; null or
     * empty means false.
     */
    public static List<Radio> areaRadioList; //电台推荐
    public static List<Song> childSongList = new ArrayList<>(); //儿童歌曲
    public static List<Tag> tagList; //歌曲分类
    public static List<Tag> musicTagList; //歌曲分类
    public static List<Category> categoryList; //专辑分类
    public static List<Category> carCategoryList; //专辑分类
    public static List<RecomSheet> recomSheetList = new ArrayList<>(); //推荐歌单
    public static List<RecomSheet> allRecomSheetList = new ArrayList<>();
    public static List<VideoBean> homeVideoList = new ArrayList<>();//首页视频
    public static String lvt;
    /**
     * Set to car_normal only by the fm branch of the car playList. Nothing in this class puts it
     * back to default.
     */
    public static String gifSourceType = "default";
    /**
     * The car playList and seekPlayList overwrite this only when the entry has a non-empty source
     * id, so an entry without one keeps the previous entry's value. The phone news branch always
     * sets it to the news id.
     */
    public static String gifSourceId = "default";

    public static String clickDTGroupName;

    public static String clickSingerGroupName;
    public static String newsAlbumName;
    /**
     * Text shown as author for news entries. playPrevious and playAutoNext replace it only when
     * the new entry has a non-null album name, so an entry without one inherits the previous
     * album's name.
     */
    public static String newsAlbum;

    public static String carTipText;

    public static RadioDetail curRadioDetail;
    public static NewsHome curNewsInfo;
    public static int curLanguageType = 1;
    public static String playingSingerGroupName;
    public static String playingDTGroupName;
    /**
     * Written by the car fm branch of playList from the selected radio entry; the phone fm branch
     * leaves it unchanged.
     */
    public static String playingProgramId;//电台播放节目id
    public static String playingProgramName;

    public static String clickName = "推荐";
    public static String videoClickName = "default";
    public static List<AllSheet> allSheetList = new ArrayList<>();
    public static List<AllSheet> carAllSheetList = new ArrayList<>();
    public static List<AllSheet> topSheetList = new ArrayList<>();
    public static List<Rank> allRankList = new ArrayList<>();
    public static List<String> searchTipList = new ArrayList<>(); //搜索建议

    public static List<TrackSheet> carHotSheetList = new ArrayList<>(); //热门歌单
    public static List<TrackSheet> mustSheetList = new ArrayList<>(); //必听歌单
    public static List<TrackSheet> trackSheetList = new ArrayList<>(); //推荐主播
    public static List<TrackSheet> recomTrackSheetList = new ArrayList<>(); //推荐主播
    public static List<TrackSheet> homeSheetList = new ArrayList<>(); //首页精品推荐
    public static List<TrackSheet> pHomeSheetList = new ArrayList<>(); //推荐专辑
    public static List<TrackSheet> plusHomeSheetList = new ArrayList<>(); //推荐专辑
    public static List<TrackSheet> carHomeSheetList = new ArrayList<>(); //首页精品推荐

    public static List<TrackSheet> mySheetList = new ArrayList<>(); //我的歌单
    public static List<TrackSheet> collectSheetList = new ArrayList<>(); //收藏歌单
    public static List<Song> collectSongList = new ArrayList<>(); //收藏歌曲
    public static List<BookHome> bookCollectList = new ArrayList<>(); //收藏听书歌单
    public static List<RecomRank> recomRankList = new ArrayList<>();
    public static List<Song> sheetSongList = new ArrayList<>(); // 歌单歌曲

    public static List<Song> favorSongList = new ArrayList<>(); // 收藏歌曲
    public static List<Song> historySongList = new ArrayList<>(); // 历史歌曲
    public static List<BookHistory> bookHistoryList = new ArrayList<>();
    public static List<Track> historyTrackList = new ArrayList<>();

    public static AlbumInfo curAlbum;
    public static Album curAlbumInfo;
    public static KgAlbum albumInfoRequest;
    public static String musicPlayDetail = "default";
    public static String musicPlayingType = "default";
    public static boolean isAllClassRequest = false;

    public static List<Sheet> sheetList = new ArrayList<>();
    public static List<Sheet> rankList = new ArrayList<>();
    public static Sheet clickSheet;
    /**
     * Names the queue the player is working through: music, book, child, fm, local, news or radio.
     * playList and seekPlayList set it from their type argument, and updatePlayInfo overwrites it
     * with its page. Every next and previous method branches on it, so any other value makes them
     * do nothing beyond pausing, and in the car methods, returning or posting nothing.
     */
    public static String fromPageToPlayer = "default";

    public static String curMusicInfoID = "default";
    public static int squareOtherPage = 1;

    /**
     * Song picked by the last music, book or child selection in playList or seekPlayList. The fm,
     * local, news and radio branches leave it holding the previous song.
     */
    public static Song curMusicInfo;
    /**
     * getDuration writes both of these from the schedule slot it matches. They keep 00:00:00 until
     * a slot matches and keep the last match after that.
     */
    public static String startTime = "00:00:00";
    public static String endTime = "00:00:00";
    public static String squareOtherRequest;
    public static int curSongPos = 0;
    public static int movePos = 0;
    public static int carRecomPage = 1;
    public static int carOtherPage = 1;
    public static int squareRecomPage = 2;
    public static int newSongPage = 1;
    public static int singerPage = 1;
    public static int carSingerPage = 1;
    public static int carVideoPage = 1;
    public static int singerSongPage = 1;
    public static int singerAlbumPage = 1;
    public static int bookDetailPage = 1;
    public static int playingBookDetailPage = 1;
    public static int playingBookPageLoadMore = 1;
    public static int carBookDetailPage = 1;
    public static int carHistoryBookPage = 1;
    public static int searchPage = 1;
    public static int carSearchPage = 1;
    public static int childAlbumPage = 1;
    public static List<String> searchRecordList = new ArrayList<>(); //搜索历史
    public static List<String> carSearchRecordList = new ArrayList<>(); //搜索历史

    /**
     * Copied from getIsVip() of each newly selected entry, both when playback starts and when a
     * next or previous method moves the index ahead of a pending info request.
     */
    public static int isVipSong = 0;

    /**
     * Set true once an address has been handed to the player. It is set false whenever a next or
     * previous method publishes metadata with an empty address while the real address is still
     * being fetched through KugouSDK.
     */
    public static boolean canSyncSeekbar = true;
    public static int singerClickPos = 0;
    public static int videoClickPos = 0;
    public static int childClickPos = 0;
    public static int bookClickPos = 0;
    public static int diantaiClickPos = 0;
    public static int belowSingerPos = 0;
    public static int belowChildPos = 0;
    public static int homeRecomPos = 0;
    public static int homeMustPos = 0;
    public static int rankPos = 0;
    public static int recommendPos = 0;
    public static int belowDiantaiPos = 0;
    public static int rankClickPos = -1;

    public static int wifiSelect = 0;
    public static int fgSelect = 0;
    public static int kgVideoSq = 2;//酷狗视频广场
    public static List<BookHome> bookHomeMoreList = new ArrayList<>();
    public static List<BookHome> carBookRecomList = new ArrayList<>();
    public static List<BookHomeBean> bookHomeList = new ArrayList<>();
    public static List<BookHomeBean> carBookList = new ArrayList<>();
    public static List<BookHome> belowBookList = new ArrayList<>();
    public static List<Child> belowChildList = new ArrayList<>();
    public static List<BookHomeBean> carPartBookList = new ArrayList<>();
    public static boolean isBookLoadMoreFromOne = false;
    public static boolean isBookLoadMore = false;
    public static int loadDir = 1;
    public static List<String> bookSelectList = new ArrayList<>();

    public static VideoCategory videoCategory;
    public static List<VideoCategory> videoCategoryList = new ArrayList<>();
    public static List<VideoCategory> partVideoCategoryList = new ArrayList<>();
    public static int videoPage = 1;
    public static int homeVideoPage = 1;
    public static List<VideoBean> videoList = new ArrayList<>();
    public static List<VideoBean> carVideoList = new ArrayList<>();
    public static int bookSetPos = 0;
    public static int carBookSelectPos = 0;
    public static int playingSelect = 0;
    public static VideoUrlBean videoUrlBean;
    public static VideoUrlBean carVideoUrlBean;
    public static String videoPlayRequest;

    public static List<NewsHomeBean> newsHomeList;
    public static List<NewsClassification> newsClassifications;
    public static List<NewsAlbumList> newsAlbumLists;
    public static List<NewsHome> newsAlbumContentList;

    public static NewsAlbumContentBean newsAlbumContentBean;
    public static String newsHomePosId;

    public static String newsAlbumId;

    public static String newsAlbumIntro;
    public static String newsAlbumPic;
    public static String newsAlbumTotal;

    public static int clickNewsId;

    /**
     * The phone news branch takes its play address from here, not from the newsPlayList entry. It
     * must already describe the entry being started, or another item's address will be played.
     */
    public static NewsPlayInfo newsPlayInfos;

    public static NewsAlbumContentBean newsCAlbumContentBean;
    public static List<NewsHomeBean> newsCHomeList = new ArrayList<>();
    public static List<NewsClassification> newsCarClassifications = new ArrayList<>();
    public static List<NewsAlbumList> newsCAlbumLists = new ArrayList<>();
    public static List<NewsHome> newsCAlbumContentList = new ArrayList<>();

    public static int curPos = -1;
    public static boolean isNewsHome = true;
    public static List<NewsHome> newsPlayList = new ArrayList<>();
    public static String newsId = null;
    public static JSONArray jsonArray = new JSONArray();
    public static int pos = 0;
    public static boolean isDiantaiPlay = false;


    public static Song favorSong;
    public static Album favorAlbum;

    public static Song kgFavorSong;
    public static TrackSheet kgFavorSheet;
    public static Province paramArea;
    public static boolean isPlaying = false;
    public static boolean isVideoPlaying = false;
    public static boolean isGetLocalMusic = false;
    public static boolean isFirstRequest = true;
    /**
     * The phone playList reads this in its ad check and then clears it whatever the type, so only
     * the first phone play can show the ad. The seek methods and the car child branch also clear
     * it.
     */
    public static boolean isFirstPlay = true;
    public static boolean isVideoPlayComplete = false;

    public static boolean isNetWork = true;
    public static boolean allow4GPlay = false;
    public static boolean isShowTips = true;

    public static String enterPlayListPage = "default";
    public static String enterPlayListType = "default";

    /**
     * Schedule slots read by getDuration and getProgress. Each start and end time must be text
     * with numeric hour and minute parts separated by a colon; otherwise the parsing in those
     * methods throws to the caller.
     */
    public static List<Schedule> scheduleList = new ArrayList<>();

    public static List<Province> provinceList;
    public static Province localCityInfo;//本地城市信息

    public static boolean fromHomePlay = false;
    public static boolean fromHomeList = false;

    public static boolean isUserPaused = false;
    public static String curId;
    public static String extraId;
    public static Date cutSongTime;
    public static Date interfaceTime;

    public static String curAlbumId;
    /**
     * The phone playList sets this true only when MainPresentation.showScreen is 1. The car
     * playList and the car seekPlayList always set it false.
     */
    public static boolean isFromZero = true;
    public static int bufferProgress;
    public static int curProgress;
    public static int duration;
    /**
     * Passed to KugouSDK.setLastSourceType just before each music or book start. No method in this
     * class changes it from 1.
     */
    public static int sourceType = 1;
    public static int carProgress;
    public static int carProgressM;
    public static int carProgressB;
    public static int carProgressC;
    public static int carDuration;
    public static int carDurationM;
    public static int carDurationB;
    public static int carDurationC;


    public static List<AreaInfo> areaInfoList = new ArrayList<>();
    public static AreaInfo curArea;
    public static String curPicUrl;
    /**
     * Written by updatePlayInfo for every page, so it always reflects the last published entry,
     * whichever screen published it. The placeholder text here is shown until the first call.
     */
    public static String curName = "无播放内容";
    public static String curAuthor = "未知";
    /**
     * Empty whenever a next or previous method publishes an entry before its real address has been
     * fetched, so readers must not treat it as always playable.
     */
    public static String curListenUrl;
    /**
     * The phone methods read playMode, the car music methods read musicPlayMode, and the car child
     * methods read childPlayMode. Only order, single and random are recognised; any other value
     * makes the music, child and local branches skip the move entirely.
     */
    public static String playMode = "order";
    public static String musicPlayMode = "order";
    public static String childPlayMode = "order";

    public static List<ChildHomeBean> childHomeBeanList = new ArrayList<>();
    public static List<ChildHome> carChildHomeList = new ArrayList<>();

    public static List<TypeInfo> typeInfoList = new ArrayList<>();
    public static Song curSong;
    public static List<AreaType> areaTypeList = new ArrayList<>();
    public static List<AreaType> partAreaTypeList = new ArrayList<>();
    public static List<KgSinger> singerList = new ArrayList<>();
    public static List<KgSinger> carSingerList = new ArrayList<>();
    public static List<Song> singerSongList = new ArrayList<>();
    public static List<Song> carSingerSongList = new ArrayList<>();
    public static List<Song> carChildSongList = new ArrayList<>();
    public static List<KgAlbum> singerAlbumList = new ArrayList<>();
    public static List<KgRadio> kgRadioList = new ArrayList<>();
    public static List<KgRadio> carKgRadioList = new ArrayList<>();
    public static List<KgRadio> partRadioList = new ArrayList<>();
    public static List<RadioDetail> belowRadioList = new ArrayList<>();
    public static List<RecomSheet> belowSheetList = new ArrayList<>();

    private static final String LOG_FILE = Environment.getExternalStorageDirectory()+"/bbbbb";

    /**
     * Chooses between an entry's full address and its trial address. Only the music, book and
     * child pages are filtered: there a user whose isKugouVip is not 1 gets getTryUrl() for a song
     * whose getIsVip() is 1, and getPlayUrl() otherwise. Every other page gets getPlayUrl(). isCar
     * is not read. Example: page music, isKugouVip 0, song VIP 1 gives the trial URL; the same
     * song with isKugouVip 1 gives the play URL. song must be non-null, because getPlayUrl is
     * called before any check.
     */
    public static String getUrl(Song song, boolean isCar){
        // Default result, and the final answer for any page outside music, book and child.
        String url = song.getPlayUrl();
        if ("music".equals(fromPageToPlayer) || "book".equals(fromPageToPlayer) || "child".equals(fromPageToPlayer)) {
            Log.e("zhaoyu", "isKugouVip " + isKugouVip);
            if (isKugouVip == 1) {
                url = song.getPlayUrl();
            } else {
                // 非vip用户播放vip歌曲时使用试听地址
                if (song.getIsVip() == 1) {
                    url = song.getTryUrl();
                } else {
                    url = song.getPlayUrl();
                }
            }
        }
        return url;
    }

    /**
     * Phone entry point. It stores pos and type in curPosition and fromPageToPlayer, then for
     * music, book, fm, local or news it reads the entry, hands its address to PlayerManager and
     * publishes it with isSkip false. Any other type only updates the shared fields. Exceptions
     * from a null list, an out-of-range pos or a failing call are caught and logged, so the caller
     * is never told the start failed. Fill the matching queue before calling.
     */
    public static void playList(String type, int pos){
        Logcat.e("zhaoyu", "phone playList");
        try {
            // Written first, so the app name is recorded even when a later step throws.
            MusicUtil.playAppName = "yueting";
            // The ad shows only on the first phone play, only for music, and only while
            // MainActivity reports a login (MainActivity.isKugouLogin, not this class's field),
            // the user is not VIP, isFreeVip is 0 and leftCount is above 0. MainActivity.instance
            // must exist. isFirstPlay is cleared on the next line whether or not the ad was shown.
            if(isFirstPlay && MainActivity.instance != null &&isFreeVip==0&&leftCount>0&& "music".equals(type)&&MainActivity.isKugouLogin&&isKugouVip==0) {
                Log.e("zhaoyu", "YuetingUtil1 showFullVideoAd");
                MainActivity.instance.showFullVideoAd();
            }
            isFirstPlay = false;
            if (MainPresentation.showScreen == 1) {
                Log.e("zhaoyu", "showScreen = 1 isFromZero true");
                isFromZero = true;
            } else {
                Logcat.e("zhaoyu", "phone playList isFromZero false");
                isFromZero = false;
            }

            // Stored before the type check, so playNext and playPrevious step from the newly
            // chosen index even if a later step throws.
            curPosition = pos;
            fromPageToPlayer = type;
            String url;
            // Marks the song as current by id and resolves its address. An empty address calls
            // playNext(), which pauses and requests the following song; the music and book
            // branches then return without starting the empty address.
            if ("music".equals(type)) {
                curPlayID = songPlayList.get(curPosition).getId();
                curMusicInfo = songPlayList.get(curPosition);
                url = getUrl(curMusicInfo, false);
                Log.e("zhaoyu", "-----------playUrl==>" + url);
                if (TextUtils.isEmpty(url)) {
                    Log.e("zhaoyu", "11111111");
                    playNext();
                    return;
                }
                // lvt takes the start time from getCurTime just before the player is told to
                // start.
                lvt = getCurTime();
                KugouSDK.getInstance().setLastSourceType(sourceType);
                PlayerManager.getInstance().playUrl(url);

                // VIP flag and seekbar sync are updated only after playUrl, and then the entry is
                // published with isSkip false, so ResponsePlayInfo listeners hear about it after
                // playback was requested.
                isVipSong = songPlayList.get(curPosition).getIsVip();
                canSyncSeekbar = true;
                updatePlayInfo(false, fromPageToPlayer, songPlayList.get(curPosition).getId(), songPlayList.get(curPosition).getTitle(), songPlayList.get(curPosition).getArtist(), songPlayList.get(curPosition).getCoverLarge(), url);
            }else if("book".equals(type)){
                curPlayID = bookPlayList.get(curPosition).getId();
                curMusicInfo = bookPlayList.get(curPosition);
                url = getUrl(curMusicInfo, false);
                Log.e("zhaoyu", "playUrl==>" + url);
                if (TextUtils.isEmpty(url)) {
                    Log.e("zhaoyu", "22222");
                    playNext();
                    return;
                }

                lvt = getCurTime();
                KugouSDK.getInstance().setLastSourceType(sourceType);
                PlayerManager.getInstance().playUrl(url);

                isVipSong = bookPlayList.get(curPosition).getIsVip();
                canSyncSeekbar = true;
                updatePlayInfo(false, fromPageToPlayer, bookPlayList.get(curPosition).getId(), bookPlayList.get(curPosition).getTitle(), bookPlayList.get(curPosition).getArtist(), bookPlayList.get(curPosition).getCoverLarge(), url);
            }
            else if("fm".equals(type)){
               curPlayID = fmPlayList.get(curPosition).getId();
                url = fmPlayList.get(curPosition).getPlayUrl();
                Log.e("zhaoyu", ">>>>>>>>>>>>>>>>>>url="+ url);
                PlayerManager.getInstance().playUrl(url);
               updatePlayInfo(true, "fm", fmPlayList.get(curPosition).getId(), fmPlayList.get(curPosition).getName(), fmPlayList.get(curPosition).getPlayingProgramName(), fmPlayList.get(curPosition).getLargeCoverUrl(), fmPlayList.get(curPosition).getPlayUrl());
           } else if("local".equals(type)){
               url = localMusicInfoList.get(curPosition).getListenUrl();
                Log.e("zhaoyu", "local url "+ url);
                PlayerManager.getInstance().playUrl(url);

                canSyncSeekbar = true;
                updatePlayInfo(true, "local", localMusicInfoList.get(curPosition).getId(), localMusicInfoList.get(curPosition).getName(), localMusicInfoList.get(curPosition).getArtist(), "", localMusicInfoList.get(curPosition).getListenUrl());
           }else if ("news".equals(type)) {
                curPlayID = newsPlayList.get(curPosition).getId();
                url = newsPlayInfos.getUrl();
                lvt = getCurTime();
                gifSourceId = newsPlayList.get(curPosition).getId();
                newsId = newsPlayList.get(curPosition).getId();
                Log.e("qlk", "news url "+ url);
                PlayerManager.getInstance().playUrl(url);

                canSyncSeekbar = true;

               Log.e("qlk", "newsplaylist" +newsPlayList);
               updatePlayInfo(true, "news", newsPlayList.get(curPosition).getId(), newsPlayList.get(curPosition).getTitle(), newsAlbum, newsPlayList.get(curPosition).getCover(), url);
                Log.e("qlk", "picUrl "+newsPlayList.get(curPosition).getAlbumName());

            }
        } catch (Exception e) {
            Logcat.e("zhaoyu", "playList Exception" + e.toString());
        }
    }

    /**
     * Like the book branch of the phone playList, but it starts the track part-way in.
     * seekProgress is multiplied by 1000 before it reaches PlayerManager.seekToPlay, so 90 is
     * passed as 90000. It never shows the ad, clears isFirstPlay unconditionally, and does not
     * call playNext on an empty address. Types other than book only update curPosition and
     * fromPageToPlayer.
     */
    public static void seekBookPlayList(String type, int pos, int seekProgress) {
        Logcat.e("zhaoyu", "phone seekPlayList "+seekProgress);
        try {
            MusicUtil.playAppName = "yueting";
            isFirstPlay=  false;
            if (MainPresentation.showScreen == 1) {
                Log.e("zhaoyu", "showScreen = 1 isFromZero true");
                isFromZero = true;
            } else {
                Logcat.e("zhaoyu", "phone playList isFromZero false");
                isFromZero = false;
            }
                curPosition = pos;
                fromPageToPlayer = type;
                String url;
                if ("book".equals(type)) {
                    curPlayID = bookPlayList.get(curPosition).getId();
                    curMusicInfo = bookPlayList.get(curPosition);
                    url = getUrl(curMusicInfo, false);
                    Log.e("zhaoyu", "playUrl==>" + url);
                    lvt = getCurTime();
                    KugouSDK.getInstance().setLastSourceType(sourceType);
                    PlayerManager.getInstance().seekToPlay(url, seekProgress*1000);

                    isVipSong = bookPlayList.get(curPosition).getIsVip();
                    canSyncSeekbar = true;
                    updatePlayInfo(false, fromPageToPlayer, bookPlayList.get(curPosition).getId(), bookPlayList.get(curPosition).getTitle(), bookPlayList.get(curPosition).getArtist(), bookPlayList.get(curPosition).getCoverLarge(), url);
                }

        } catch (Exception e) {
            Logcat.e("zhaoyu", "seekBookPlayList Exception" + e.toString());
        }
    }

    /**
     * Phone resume for the radio queue. It starts trackPlayList[pos] at seekProgress and passes
     * the value to seekToPlay unscaled, unlike seekBookPlayList, which multiplies by 1000. It also
     * records the track's album id in curAlbumId. MusicUtil.playAppName and isFromZero are left as
     * they are. Other types only update curPosition and fromPageToPlayer.
     */
    public static void seekPlayList(String type, int pos, int seekProgress) {
        Logcat.e("zhaoyu", "seekPlayList "+ type);
        try {
            isFirstPlay=  false;
            curPosition = pos;
            fromPageToPlayer = type;
            String url;
            if ("radio".equals(type)) {
                curPlayID = trackPlayList.get(curPosition).getId();
                curAlbumId = trackPlayList.get(curPosition).getAlbumId();
                url = trackPlayList.get(curPosition).getPlayUrl();
                PlayerManager.getInstance().seekToPlay(url, seekProgress);
                canSyncSeekbar = true;
                updatePlayInfo(true, "radio", trackPlayList.get(curPosition).getId(), trackPlayList.get(curPosition).getTitle(), trackPlayList.get(curPosition).getAnnouncerName(), trackPlayList.get(curPosition).getCover(), trackPlayList.get(curPosition).getPlayUrl());
            }
        } catch (Exception e) {
            Logcat.e("zhaoyu", "playList Exception" + e.toString());
        }
    }

    /**
     * Phone skip-forward. It pauses PlayerManager and then moves curPosition within the queue
     * named by fromPageToPlayer. For music and book it does not start playback: it publishes the
     * new entry with an empty address, clears canSyncSeekbar and asks KugouSDK for the track info
     * tagged phone. For fm and local it calls playList directly. Other pages, such as news and
     * radio, get only the pause.
     */
    public static void playNext(){
        Logcat.e("zhaoyu", "phone playNext");
        if (PlayerManager.getInstance() != null)
            PlayerManager.getInstance().pause();
        if ("music".equals(fromPageToPlayer)) {
            // On a manual skip, single behaves like order and the index still advances. Only
            // playAutoNext repeats the same entry in single mode.
            if ("single".equals(playMode) || "order".equals(playMode)) {
                if (songPlayList != null && songPlayList.size() > 0) {
                    // Wraps to the start. With 5 songs and curPosition 4, (4 + 1) % 5 gives 0.
                    curPosition = (curPosition + 1) % songPlayList.size();

                    isVipSong = songPlayList.get(curPosition).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(false, fromPageToPlayer, songPlayList.get(curPosition).getId(), songPlayList.get(curPosition).getTitle(), songPlayList.get(curPosition).getArtist(), songPlayList.get(curPosition).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "phone", songPlayList.get(curPosition));

                }
            } else if ("random".equals(playMode)) {
                if (songPlayList != null && songPlayList.size() > 0) {
                    // Any index can be drawn, including the current one, so the same song may be
                    // picked again. A new Random is created on every call.
                    Random random = new Random();
                    curPosition = random.nextInt(songPlayList.size());

                    isVipSong = songPlayList.get(curPosition).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(false, fromPageToPlayer, songPlayList.get(curPosition).getId(), songPlayList.get(curPosition).getTitle(), songPlayList.get(curPosition).getArtist(), songPlayList.get(curPosition).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "phone", songPlayList.get(curPosition));
                }
            }
        } else if ("book".equals(fromPageToPlayer)) {
            if (bookPlayList != null && bookPlayList.size() > 0) {
                // Books ignore playMode and always advance in order with wrap-around; with 10
                // chapters, index 9 moves to 0.
                curPosition = (curPosition + 1) % bookPlayList.size();

                isVipSong = bookPlayList.get(curPosition).getIsVip();
                canSyncSeekbar = false;
                updatePlayInfo(false, fromPageToPlayer, bookPlayList.get(curPosition).getId(), bookPlayList.get(curPosition).getTitle(), bookPlayList.get(curPosition).getArtist(), bookPlayList.get(curPosition).getCoverLarge(), "");
                KugouSDK.getInstance().requestBookInfo(false, "phone", bookPlayList.get(curPosition), false);
            }
        } else if ("fm".equals(fromPageToPlayer)) {
            if (fmPlayList != null && fmPlayList.size() > 0) {
                curPosition = (curPosition + 1) % fmPlayList.size();

                playList("fm", curPosition);
            }
        } else if ("local".equals(fromPageToPlayer)) {
            // Local files follow playMode like music, but start at once through playList, which
            // stores the same index again in curPosition.
            if ("single".equals(playMode) || "order".equals(playMode)) {
                if (localMusicInfoList != null && localMusicInfoList.size() > 0) {
                    curPosition = (curPosition + 1) % localMusicInfoList.size();

                    playList("local", curPosition);
                }
            } else if ("random".equals(playMode)) {
                if (localMusicInfoList != null && localMusicInfoList.size() > 0) {
                    Random random = new Random();
                    curPosition = random.nextInt(localMusicInfoList.size());

                    playList("local", curPosition);
                }
            }
        }

    }

    /**
     * Phone skip-back, the mirror of playNext. It also handles radio (through seekPlayList from
     * the start) and news,
     * where the new entry is published with an empty address and its play info is requested from
     * KugouSDK by cpId and id.
     */
    public static void playPrevious(){
        Logcat.e("zhaoyu", "phone playPrevious");
        if (PlayerManager.getInstance() != null)
            PlayerManager.getInstance().pause();
        if ("music".equals(fromPageToPlayer)) {
            if ("single".equals(playMode) || "order".equals(playMode)) {
                // The decrement comes before the list check. From index 0 it reaches -1 and is
                // then wrapped to the last index, so with 5 songs it becomes 4.
                curPosition--;
                if (songPlayList != null && songPlayList.size() > 0) {
                    if (curPosition == -1) {
                        curPosition = songPlayList.size() - 1;
                    }

                    isVipSong = songPlayList.get(curPosition).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(false, fromPageToPlayer, songPlayList.get(curPosition).getId(), songPlayList.get(curPosition).getTitle(), songPlayList.get(curPosition).getArtist(), songPlayList.get(curPosition).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "phone", songPlayList.get(curPosition));
                }
            } else if ("random".equals(playMode)) {
                if (songPlayList != null && songPlayList.size() > 0) {
                    Random random = new Random();
                    curPosition = random.nextInt(songPlayList.size());

                    isVipSong = songPlayList.get(curPosition).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(false, fromPageToPlayer, songPlayList.get(curPosition).getId(), songPlayList.get(curPosition).getTitle(), songPlayList.get(curPosition).getArtist(), songPlayList.get(curPosition).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "phone", songPlayList.get(curPosition));
                }
            }
        } else if ("book".equals(fromPageToPlayer)) {
            // Books step back in order whatever playMode holds, wrapping from 0 to the last
            // chapter.
            curPosition--;
            if (bookPlayList != null && bookPlayList.size() > 0) {
                if (curPosition == -1) {
                    curPosition = bookPlayList.size() - 1;
                }

                isVipSong = bookPlayList.get(curPosition).getIsVip();
                canSyncSeekbar = false;
                updatePlayInfo(false, fromPageToPlayer, bookPlayList.get(curPosition).getId(), bookPlayList.get(curPosition).getTitle(), bookPlayList.get(curPosition).getArtist(), bookPlayList.get(curPosition).getCoverLarge(), "");
                KugouSDK.getInstance().requestBookInfo(false, "phone", bookPlayList.get(curPosition), false);
            }
        } else if ("radio".equals(fromPageToPlayer)) {
            curPosition--;
            if (trackPlayList != null && trackPlayList.size() > 0) {
                if (curPosition == -1) {
                    curPosition = trackPlayList.size() - 1;
                }
                seekPlayList("radio", curPosition, 0);
            }
        } else if ("fm".equals(fromPageToPlayer)) {
            curPosition--;
            if (fmPlayList != null && fmPlayList.size() > 0) {
                if (curPosition == -1) {
                    curPosition = fmPlayList.size() - 1;
                }

                playList("fm", curPosition);
            }
        } else if ("local".equals(fromPageToPlayer)) {
            if ("single".equals(playMode) || "order".equals(playMode)) {
                curPosition--;
                if (localMusicInfoList != null && localMusicInfoList.size() > 0) {
                    if (curPosition == -1) {
                        curPosition = localMusicInfoList.size() - 1;
                    }

                    playList("local", curPosition);
                }
            } else if ("random".equals(playMode)) {
                if (localMusicInfoList != null && localMusicInfoList.size() > 0) {
                    Random random = new Random();
                    curPosition = random.nextInt(localMusicInfoList.size());

                    playList("local", curPosition);
                }
            }
        } else if ("news".equals(fromPageToPlayer)) {
            curPosition--;
            if (newsPlayList != null && newsPlayList.size() > 0) {
                if (curPosition == -1) {
                    curPosition = newsPlayList.size() - 1;
                }
                newsId = newsPlayList.get(curPosition).getId();
                if (newsPlayList.get(curPosition).getAlbumName()!=null){
                    newsAlbum =  newsPlayList.get(curPosition).getAlbumName();
                }

                canSyncSeekbar = false;
                updatePlayInfo(false, fromPageToPlayer, newsPlayList.get(curPosition).getId(), newsPlayList.get(curPosition).getTitle(), newsAlbum, newsPlayList.get(curPosition).getCover(), "");
                KugouSDK.getInstance().getNewsPlayInformation("phone", newsPlayList.get(curPosition).getCpId(), newsPlayList.get(curPosition).getId());
            }
        }
    }

    /**
     * Phone advance used when a track should move on by itself. It differs from playNext in three
     * ways: single mode replays the current index, and radio and news are also handled. For music,
     * book and news the next entry is published with an empty address while its info is fetched;
     * fm and local restart at once through playList, and radio through seekPlayList.
     */
    public static void playAutoNext(){
        Logcat.e("zhaoyu", "phone playAutoNext");
        if (PlayerManager.getInstance() != null)
            PlayerManager.getInstance().pause();
        if ("music".equals(fromPageToPlayer)) {
            if ("order".equals(playMode)) {
                if (songPlayList != null && songPlayList.size() > 0) {
                    curPosition = (curPosition + 1) % songPlayList.size();

                    isVipSong = songPlayList.get(curPosition).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(false, fromPageToPlayer, songPlayList.get(curPosition).getId(), songPlayList.get(curPosition).getTitle(), songPlayList.get(curPosition).getArtist(), songPlayList.get(curPosition).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "phone", songPlayList.get(curPosition));
                }
            } else if ("single".equals(playMode)) {
                // single leaves curPosition unchanged and requests the same song again, so the
                // track repeats.
                if (songPlayList != null && songPlayList.size() > 0) {

                    isVipSong = songPlayList.get(curPosition).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(false, fromPageToPlayer, songPlayList.get(curPosition).getId(), songPlayList.get(curPosition).getTitle(), songPlayList.get(curPosition).getArtist(), songPlayList.get(curPosition).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "phone", songPlayList.get(curPosition));
                }
            } else if ("random".equals(playMode)) {
                if (songPlayList != null && songPlayList.size() > 0) {
                    Random random = new Random();
                    curPosition = random.nextInt(songPlayList.size());

                    isVipSong = songPlayList.get(curPosition).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(false, fromPageToPlayer, songPlayList.get(curPosition).getId(), songPlayList.get(curPosition).getTitle(), songPlayList.get(curPosition).getArtist(), songPlayList.get(curPosition).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "phone", songPlayList.get(curPosition));
                }
            }
        } else if ("book".equals(fromPageToPlayer)) {
            if (bookPlayList != null && bookPlayList.size() > 0) {
                curPosition = (curPosition + 1) % bookPlayList.size();

                isVipSong = bookPlayList.get(curPosition).getIsVip();
                canSyncSeekbar = false;
                updatePlayInfo(false, fromPageToPlayer, bookPlayList.get(curPosition).getId(), bookPlayList.get(curPosition).getTitle(), bookPlayList.get(curPosition).getArtist(), bookPlayList.get(curPosition).getCoverLarge(), "");
                KugouSDK.getInstance().requestBookInfo(false, "phone", bookPlayList.get(curPosition), false);
            }
        } else if ("radio".equals(fromPageToPlayer)) {
            if (trackPlayList != null && trackPlayList.size() > 0) {
                curPosition = (curPosition + 1) % trackPlayList.size();
                seekPlayList("radio", curPosition, 0);
            }
        } else if ("fm".equals(fromPageToPlayer)) {
            if (fmPlayList != null && fmPlayList.size() > 0) {
                curPosition = (curPosition + 1) % fmPlayList.size();

                playList("fm", curPosition);
            }
        } else if ("local".equals(fromPageToPlayer)) {
            if ("order".equals(playMode)) {
                if (localMusicInfoList != null && localMusicInfoList.size() > 0) {
                    curPosition = (curPosition + 1) % localMusicInfoList.size();

                    playList("local", curPosition);
                }
            } else if ("single".equals(playMode)) {
                if (localMusicInfoList != null && localMusicInfoList.size() > 0) {

                    playList("local", curPosition);
                }
            } else if ("random".equals(playMode)) {
                if (localMusicInfoList != null && localMusicInfoList.size() > 0) {
                    Random random = new Random();
                    curPosition = random.nextInt(localMusicInfoList.size());

                    playList("local", curPosition);

                }
            }
        }
        // This check sits outside the else-if chain above, but fromPageToPlayer can match only one
        // page. The local branches call playList("local"), which keeps the value local, so the
        // news branch never runs after another branch.
        if ("news".equals(fromPageToPlayer)) {

            if (newsPlayList != null && newsPlayList.size() > 0) {
                // Wraps like the other queues: the last news item moves on to index 0.
                curPosition = (curPosition + 1) % newsPlayList.size();
                Log.e("qlk", "AutoCurPosition"+curPosition);
                newsId = newsPlayList.get(curPosition).getId();
                canSyncSeekbar = false;

                if (newsPlayList.get(curPosition).getAlbumName()!=null){
                    newsAlbum =  newsPlayList.get(curPosition).getAlbumName();
                }
                updatePlayInfo(false, fromPageToPlayer, newsPlayList.get(curPosition).getId(), newsPlayList.get(curPosition).getTitle(), newsAlbum, newsPlayList.get(curPosition).getCover(), "");
                KugouSDK.getInstance().getNewsPlayInformation("phone", newsPlayList.get(curPosition).getCpId(), newsPlayList.get(curPosition).getId());
            }
        }

    }

    /**
     * Linear scan of songList for an entry whose id equals curPlayID. It returns false when
     * songList is null or empty. curPlayID must be non-null here, because equals is called on it.
     */
    public static boolean isSongListPlaying(){
        if (songList != null && songList.size() > 0) {
            for (int i = 0; i < songList.size(); i++) {
                if (YuetingUtil.curPlayID.equals(songList.get(i).getId())) {
                    return true;
                }
            }
        }
        return false;
    }
  /**
   * Same scan as isSongListPlaying, but over areaRadioList, comparing each radio's id with
   * curPlayID.
   */
  public static boolean isFMListPlaying(){
        if (areaRadioList != null && areaRadioList.size() > 0) {
            for (int i = 0; i < areaRadioList.size(); i++) {
                if (YuetingUtil.curPlayID.equals(areaRadioList.get(i).getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Car entry point. Beyond the phone steps, it keeps a separate index and first-play flag for
     * each queue (M, C, B, F), so each car screen resumes from its own position. Audio goes
     * through AudioManager.setAudioPath, or setLiveAudioPath for fm, with the matching
     * Presentation's player-state callback. This call is skipped when that Presentation has no
     * instance. isSkip is forwarded to updatePlayInfo and so to ResponsePlayInfo. Types other than
     * music, child, book and fm change only the shared fields. Exceptions are caught and logged.
     */
    public static void playList(boolean isSkip, String type, int pos){
        Logcat.e("zhaoyu", "car playList");
        try {
            MusicUtil.playAppName = "yueting";
            // Always false on the car path, whatever MainPresentation.showScreen holds.
            isFromZero= false;

            // curPosition is shared with the phone methods. The per-type index set in each branch
            // is what the car next and previous methods step from.
            curPosition = pos;
            fromPageToPlayer = type;
            String curMusicID;
            if ("music".equals(type)) {
                isFirstPlayM=false;
                curPositionM = pos;
                curPlayID = songPlayList.get(curPosition).getId();
                // Overwritten only when the entry has a non-empty source id; otherwise the
                // previous value stays.
                if(!TextUtils.isEmpty(songPlayList.get(curPosition).getSourceId()))
                    gifSourceId = songPlayList.get(curPosition).getSourceId();
                curMusicInfo = songPlayList.get(curPosition);
                curMusicID = songPlayList.get(curPosition).getId();
                // The address is kept in the shared playUrl field rather than a local. When it is
                // empty, playNext(false) runs; that call returns at once while AudioManager
                // reports ACC.Mic. Either way, this branch then returns without using the empty
                // address.
                playUrl = getUrl(curMusicInfo, true);
                Log.e("zhaoyu", "playUrl==>" + playUrl);
                if (TextUtils.isEmpty(playUrl)) {
                    playNext(false);
                    return;
                }

                isVipSong = songPlayList.get(curPosition).getIsVip();
                canSyncSeekbar = true;
                // Here updatePlayInfo runs before setAudioPath, the reverse of the phone path, so
                // ResponsePlayInfo is posted before the audio source is set.
                updatePlayInfo(isSkip, type, songPlayList.get(curPosition).getId(), songPlayList.get(curPosition).getTitle(), songPlayList.get(curPosition).getArtist(), songPlayList.get(curPosition).getCoverLarge(), playUrl);
                lvt = getCurTime();
                KugouSDK.getInstance().setLastSourceType(sourceType);
                // With no MusicPresentation instance, nothing is handed to AudioManager, but the
                // entry has already been published as current.
                if (MusicPresentation.getInstance() != null) {
                    Logcat.e("202AudioTest","MusicPresentation  setAudioPath getPlayerStateInterf");
                    AudioManager.getInstance().setAudioPath( curMusicID, playUrl, "", MusicPresentation.getInstance().getPlayerStateInterf());
                }
            }else if("child".equals(type)) {
                isFirstPlayC =false;
                curPositionC = pos;
                isFirstPlay =false;
                curPlayID = childPlayList.get(curPosition).getId();
                if(!TextUtils.isEmpty(childPlayList.get(curPosition).getSourceId()))
                    gifSourceId = childPlayList.get(curPosition).getSourceId();
                curMusicInfo = childPlayList.get(curPosition);
                curMusicID = childPlayList.get(curPosition).getId();
                playUrl = getUrl(curMusicInfo, true);
                Log.e("zhaoyu", "playUrl==>" + playUrl);
                if (TextUtils.isEmpty(playUrl)) {
                    playNext(false);
                    return;
                }

                isVipSong = childPlayList.get(curPosition).getIsVip();
                canSyncSeekbar = true;
                updatePlayInfo(isSkip, type, childPlayList.get(curPosition).getId(), childPlayList.get(curPosition).getTitle(), childPlayList.get(curPosition).getArtist(), childPlayList.get(curPosition).getCoverLarge(), playUrl);
                lvt = getCurTime();
                KugouSDK.getInstance().setLastSourceType(sourceType);

                if (ChildPresentation.getInstance() != null) {
                    Logcat.e("202AudioTest","ChildPresentation  setAudioPath getPlayerStateInterf");
                    AudioManager.getInstance().setAudioPath(curMusicID, playUrl, "", ChildPresentation.getInstance().getPlayerStateInterf());
                }

            }
            else if("book".equals(type)){
                isFirstPlayB =false;
                curPositionB = pos;
                curPlayID = bookPlayList.get(curPosition).getId();
                if(!TextUtils.isEmpty(bookPlayList.get(curPosition).getSourceId()))
                    gifSourceId = bookPlayList.get(curPosition).getSourceId();
                curMusicInfo = bookPlayList.get(curPosition);
                Log.e("zhaoyu", "book play "+bookPlayList.get(curPosition).getTitle());
                curMusicID = bookPlayList.get(curPosition).getId();
                playUrl = getUrl(curMusicInfo, false);
                Log.e("zhaoyu", "playUrl==>" + playUrl);
                if (TextUtils.isEmpty(playUrl)) {
                    android.util.Log.e("zhaoyu", "fffffff");
                    playNext(false);
                    return;
                }
                    isVipSong = bookPlayList.get(curPosition).getIsVip();
                    canSyncSeekbar = true;
                    updatePlayInfo(isSkip, type, bookPlayList.get(curPosition).getId(), bookPlayList.get(curPosition).getTitle(), bookPlayList.get(curPosition).getArtist(), bookPlayList.get(curPosition).getCoverLarge(), playUrl);
                    lvt = getCurTime();
                    KugouSDK.getInstance().setLastSourceType(sourceType);
                    if (BookPresentation.getInstance() != null) {
                        AudioManager.getInstance().setAudioPath(curMusicID, playUrl, "", BookPresentation.getInstance().getPlayerStateInterf());
                    }

            }
            else if ("fm".equals(type)){
                isFirstPlayF=false;
                curPositionF = pos;
                curPlayID = fmPlayList.get(curPosition).getId();
                playingProgramId = fmPlayList.get(curPosition).getPlayingProgramId();
                curMusicID = String.valueOf(fmPlayList.get(curPosition).getId());
                playUrl = fmPlayList.get(curPosition).getPlayUrl();
                Log.e("zhaoyu", ">>>playUrl "+playUrl);
                gifSourceType = "car_normal";
                updatePlayInfo(isSkip, "fm", fmPlayList.get(curPosition).getId(), fmPlayList.get(curPosition).getName(), fmPlayList.get(curPosition).getPlayingProgramName(), fmPlayList.get(curPosition).getLargeCoverUrl(), fmPlayList.get(curPosition).getPlayUrl());
                if (FMPresentation.getInstance() != null) {
                    AudioManager.getInstance().setLiveAudioPath(curMusicID, playUrl, FMPresentation.getInstance().getPlayerStateInterf());
                }
            }

        } catch (Exception e) {
            Logcat.e("zhaoyu", "car playList Exception" + e.toString());
        }
    }

    /**
     * Car skip-forward. It returns at once, without pausing, while AudioManager reports ACC.Mic.
     * Otherwise it pauses AudioManager and advances the queue's own index: music and child follow
     * musicPlayMode and childPlayMode, book always goes in order, and fm restarts through the car
     * playList. For music, child and book the new entry is published with an empty address and
     * info tagged car is requested. isSkip is not forwarded; updatePlayInfo receives false.
     */
    public static void playNext(boolean isSkip){
        Logcat.e("zhaoyu", "car playNext");
        // The Mic check comes first, so a skip blocked this way leaves the current audio and every
        // index untouched.
        if (AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic) {
            return;
        }
        if (AudioManager.getInstance() != null)
            AudioManager.getInstance().pause();
        if ("music".equals(fromPageToPlayer)) {

            if ("single".equals(musicPlayMode) || "order".equals(musicPlayMode)) {
                if (songPlayList != null && songPlayList.size() > 0) {
                    // Moves only curPositionM, so the phone curPosition and the other car queues
                    // keep their positions.
                    curPositionM = (curPositionM + 1) % songPlayList.size();
                    isVipSong = songPlayList.get(curPositionM).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(false, fromPageToPlayer, songPlayList.get(curPositionM).getId(), songPlayList.get(curPositionM).getTitle(), songPlayList.get(curPositionM).getArtist(), songPlayList.get(curPositionM).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", songPlayList.get(curPositionM));
                }
            } else if ("random".equals(musicPlayMode)) {
                if (songPlayList != null && songPlayList.size() > 0) {
                    Random random = new Random();
                    curPositionM = random.nextInt(songPlayList.size());
                    isVipSong = songPlayList.get(curPositionM).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(false, fromPageToPlayer, songPlayList.get(curPositionM).getId(), songPlayList.get(curPositionM).getTitle(), songPlayList.get(curPositionM).getArtist(), songPlayList.get(curPositionM).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", songPlayList.get(curPositionM));
                }
            }
            // Posted after the music branch whether or not the queue was empty or the mode
            // recognised, so listeners may be told a load is starting when nothing changed.
            EventBus.getDefault().post(new SyncPlayLoading());
        }else if ("child".equals(fromPageToPlayer)) {

            // Child entries go through requestMusicInfo, the same call as music, not
            // requestBookInfo.
            if ("single".equals(childPlayMode) || "order".equals(childPlayMode)) {
                if (childPlayList != null && childPlayList.size() > 0) {
                    curPositionC = (curPositionC + 1) % childPlayList.size();
                    isVipSong = childPlayList.get(curPositionC).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(false, fromPageToPlayer, childPlayList.get(curPositionC).getId(), childPlayList.get(curPositionC).getTitle(), childPlayList.get(curPositionC).getArtist(), childPlayList.get(curPositionC).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", childPlayList.get(curPositionC));
                }
            } else if ("random".equals(childPlayMode)) {
                if (childPlayList != null && childPlayList.size() > 0) {
                    Random random = new Random();
                    curPositionC = random.nextInt(childPlayList.size());
                    isVipSong = childPlayList.get(curPositionC).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(false, fromPageToPlayer, childPlayList.get(curPositionC).getId(), childPlayList.get(curPositionC).getTitle(), childPlayList.get(curPositionC).getArtist(), childPlayList.get(curPositionC).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", childPlayList.get(curPositionC));
                }
            }
            EventBus.getDefault().post(new SyncPlayLoading());
        } else if ("book".equals(fromPageToPlayer)) {
            if (bookPlayList != null && bookPlayList.size() > 0) {
                curPositionB = (curPositionB + 1) % bookPlayList.size();

                isVipSong = bookPlayList.get(curPositionB).getIsVip();
                canSyncSeekbar = false;
                updatePlayInfo(false, fromPageToPlayer, bookPlayList.get(curPositionB).getId(), bookPlayList.get(curPositionB).getTitle(), bookPlayList.get(curPositionB).getArtist(), bookPlayList.get(curPositionB).getCoverLarge(), "");
                KugouSDK.getInstance().requestBookInfo(false, "car", bookPlayList.get(curPositionB), false);
            }
            EventBus.getDefault().post(new SyncPlayLoading());
        } else if ("fm".equals(fromPageToPlayer)) {
            // Here SyncPlayLoading is posted inside the non-empty check, so an empty fm queue
            // produces no event, unlike the other branches.
            if (fmPlayList != null && fmPlayList.size() > 0) {
                curPositionF = (curPositionF + 1) % fmPlayList.size();
                playList(false, "fm", curPositionF);
                EventBus.getDefault().post(new SyncPlayLoading());
            }
        }
    }

    /**
     * Car skip-back. It has the same Mic gate, pause and per-queue indexes as playNext(boolean).
     * It forwards isSkip to updatePlayInfo and to the car playList. Book again ignores the mode.
     */
    public static void playPrevious(boolean isSkip) {
        Logcat.e("zhaoyu", "car playPrevious");
        if (AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic) {
            return;
        }
        if (AudioManager.getInstance() != null)
            AudioManager.getInstance().pause();
        if ("music".equals(fromPageToPlayer)) {
            if ("single".equals(musicPlayMode) || "order".equals(musicPlayMode)) {
                // From index 0 with 8 songs, curPositionM becomes -1 and is then wrapped to 7.
                curPositionM--;
                if (songPlayList != null && songPlayList.size() > 0) {
                    if (curPositionM == -1) {
                        curPositionM = songPlayList.size() - 1;
                    }

                    isVipSong = songPlayList.get(curPositionM).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(isSkip, fromPageToPlayer, songPlayList.get(curPositionM).getId(), songPlayList.get(curPositionM).getTitle(), songPlayList.get(curPositionM).getArtist(), songPlayList.get(curPositionM).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", songPlayList.get(curPositionM));
                }
            } else if ("random".equals(musicPlayMode)) {
                if (songPlayList != null && songPlayList.size() > 0) {
                    Random random = new Random();
                    curPositionM = random.nextInt(songPlayList.size());


                    isVipSong = songPlayList.get(curPositionM).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(isSkip, fromPageToPlayer, songPlayList.get(curPositionM).getId(), songPlayList.get(curPositionM).getTitle(), songPlayList.get(curPositionM).getArtist(), songPlayList.get(curPositionM).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", songPlayList.get(curPositionM));
                }
            }
            EventBus.getDefault().post(new SyncPlayLoading());
        }else if ("child".equals(fromPageToPlayer)) {
            if ("single".equals(childPlayMode) || "order".equals(childPlayMode)) {
                curPositionC--;
                if (childPlayList != null && childPlayList.size() > 0) {
                    if (curPositionC == -1) {
                        curPositionC = childPlayList.size() - 1;
                    }

                    isVipSong = childPlayList.get(curPositionC).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(isSkip, fromPageToPlayer, childPlayList.get(curPositionC).getId(), childPlayList.get(curPositionC).getTitle(), childPlayList.get(curPositionC).getArtist(), childPlayList.get(curPositionC).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", childPlayList.get(curPositionC));
                }
            } else if ("random".equals(childPlayMode)) {
                if (childPlayList != null && childPlayList.size() > 0) {
                    Random random = new Random();
                    curPositionC = random.nextInt(childPlayList.size());
                    isVipSong = childPlayList.get(curPositionC).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(isSkip, fromPageToPlayer, childPlayList.get(curPositionC).getId(), childPlayList.get(curPositionC).getTitle(), childPlayList.get(curPositionC).getArtist(), childPlayList.get(curPositionC).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", childPlayList.get(curPositionC));
                }
            }
            EventBus.getDefault().post(new SyncPlayLoading());
        } else if ("book".equals(fromPageToPlayer)) {
            curPositionB--;
            if (bookPlayList != null && bookPlayList.size() > 0) {
                if (curPositionB == -1) {
                    curPositionB = bookPlayList.size() - 1;
                }

                isVipSong = bookPlayList.get(curPositionB).getIsVip();
                canSyncSeekbar = false;
                updatePlayInfo(isSkip, fromPageToPlayer, bookPlayList.get(curPositionB).getId(), bookPlayList.get(curPositionB).getTitle(), bookPlayList.get(curPositionB).getArtist(), bookPlayList.get(curPositionB).getCoverLarge(), "");
                KugouSDK.getInstance().requestBookInfo(false, "car", bookPlayList.get(curPositionB), false);
            }
            EventBus.getDefault().post(new SyncPlayLoading());
        } else if ("fm".equals(fromPageToPlayer)) {
            curPositionF--;
            if (fmPlayList != null && fmPlayList.size() > 0) {
                if (curPositionF == -1) {
                    curPositionF = fmPlayList.size() - 1;
                }
                playList(isSkip, "fm", curPositionF);
            }
            // Posted even when fmPlayList is null or empty, unlike playNext(boolean), which posts
            // only inside its check.
            EventBus.getDefault().post(new SyncPlayLoading());
        }
    }

    /**
     * Car advance at the end of a track. It has the same gate, pause and per-queue indexes as
     * playNext(boolean), but single mode keeps curPositionM or curPositionC unchanged and requests
     * the same entry again, so it repeats. isSkip is forwarded to updatePlayInfo.
     */
    public static void playAutoNext(boolean isSkip) {
        Logcat.e("zhaoyu", "car playAutoNext");
        if (AudioManager.getInstance().getAcc() == AudioManager.ACC.Mic) {
            return;
        }
        if (AudioManager.getInstance() != null)
            AudioManager.getInstance().pause();
        if ("music".equals(fromPageToPlayer)) {
            if ("order".equals(musicPlayMode)) {
                if (songPlayList != null && songPlayList.size() > 0) {

                    curPositionM = (curPositionM + 1) % songPlayList.size();
                    isVipSong = songPlayList.get(curPositionM).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(isSkip, fromPageToPlayer, songPlayList.get(curPositionM).getId(), songPlayList.get(curPositionM).getTitle(), songPlayList.get(curPositionM).getArtist(), songPlayList.get(curPositionM).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", songPlayList.get(curPositionM));
                }
            } else if ("single".equals(musicPlayMode)) {
                if (songPlayList != null && songPlayList.size() > 0) {
                    isVipSong = songPlayList.get(curPositionM).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(isSkip, fromPageToPlayer, songPlayList.get(curPositionM).getId(), songPlayList.get(curPositionM).getTitle(), songPlayList.get(curPositionM).getArtist(), songPlayList.get(curPositionM).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", songPlayList.get(curPositionM));
                }
            } else if ("random".equals(musicPlayMode)) {
                if (songPlayList != null && songPlayList.size() > 0) {
                    Random random = new Random();
                    curPositionM = random.nextInt(songPlayList.size());


                    isVipSong = songPlayList.get(curPositionM).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(isSkip, fromPageToPlayer, songPlayList.get(curPositionM).getId(), songPlayList.get(curPositionM).getTitle(), songPlayList.get(curPositionM).getArtist(), songPlayList.get(curPositionM).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", songPlayList.get(curPositionM));
                }
            }
            EventBus.getDefault().post(new SyncPlayLoading());
        }else if ("child".equals(fromPageToPlayer)) {
            if ("order".equals(childPlayMode)) {
                if (childPlayList != null && childPlayList.size() > 0) {

                    curPositionC = (curPositionC + 1) % childPlayList.size();
                    isVipSong = childPlayList.get(curPositionC).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(isSkip, fromPageToPlayer, childPlayList.get(curPositionC).getId(), childPlayList.get(curPositionC).getTitle(), childPlayList.get(curPositionC).getArtist(), childPlayList.get(curPositionC).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", childPlayList.get(curPositionC));
                }
            } else if ("single".equals(childPlayMode)) {
                if (childPlayList != null && childPlayList.size() > 0) {
                    isVipSong = childPlayList.get(curPositionC).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(isSkip, fromPageToPlayer, childPlayList.get(curPositionC).getId(), childPlayList.get(curPositionC).getTitle(), childPlayList.get(curPositionC).getArtist(), childPlayList.get(curPositionC).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", childPlayList.get(curPositionC));
                }
            } else if ("random".equals(childPlayMode)) {
                if (childPlayList != null && childPlayList.size() > 0) {
                    Random random = new Random();
                    curPositionC = random.nextInt(childPlayList.size());


                    isVipSong = childPlayList.get(curPositionC).getIsVip();
                    canSyncSeekbar = false;
                    updatePlayInfo(isSkip, fromPageToPlayer, childPlayList.get(curPositionC).getId(), childPlayList.get(curPositionC).getTitle(), childPlayList.get(curPositionC).getArtist(), childPlayList.get(curPositionC).getCoverLarge(), "");
                    KugouSDK.getInstance().requestMusicInfo(false, "car", childPlayList.get(curPositionC));
                }
            }
            EventBus.getDefault().post(new SyncPlayLoading());
        } else if ("book".equals(fromPageToPlayer)) {
            if (bookPlayList != null && bookPlayList.size() > 0) {

                curPositionB = (curPositionB + 1) % bookPlayList.size();
                isVipSong = bookPlayList.get(curPositionB).getIsVip();
                canSyncSeekbar = false;
                updatePlayInfo(isSkip, fromPageToPlayer, bookPlayList.get(curPositionB).getId(), bookPlayList.get(curPositionB).getTitle(), bookPlayList.get(curPositionB).getArtist(), bookPlayList.get(curPositionB).getCoverLarge(), "");
                KugouSDK.getInstance().requestBookInfo(false, "car", bookPlayList.get(curPositionB), false);
            }
            EventBus.getDefault().post(new SyncPlayLoading());
        } else if ("fm".equals(fromPageToPlayer)) {

            if (fmPlayList != null && fmPlayList.size() > 0) {

                // Wraps like the manual skip and restarts the next station through the car
                // playList with isSkip false.
                curPositionF = (curPositionF + 1) % fmPlayList.size();
                playList(false, "fm", curPositionF);
                EventBus.getDefault().post(new SyncPlayLoading());

            }

        }
    }

    /**
     * Car counterpart of the seek methods. It selects the entry exactly as the car playList does,
     * but also raises isMusicSeek, isChildSeek or isBookSeek. No offset is passed to AudioManager.
     * The per-type first-play flags are not cleared, and fm is not handled. Exceptions are caught
     * and logged.
     */
    public static void seekPlayList(boolean isSkip, String type, int pos) {
        Logcat.e("zhaoyu", "car seekPlayList "+type+ " "+pos);
        try {
            MusicUtil.playAppName = "yueting";
            isFromZero= false;
            curPosition = pos;
            fromPageToPlayer = type;
            String curMusicID;
            if ("music".equals(type)) {
                isMusicSeek = true;
                curPositionM = pos;
                curPlayID = songPlayList.get(curPosition).getId();
                if(!TextUtils.isEmpty(songPlayList.get(curPosition).getSourceId()))
                    gifSourceId = songPlayList.get(curPosition).getSourceId();
                curMusicInfo = songPlayList.get(curPosition);
                curMusicID = songPlayList.get(curPosition).getId();
                playUrl = getUrl(curMusicInfo, true);
                Log.e("zhaoyu", "playUrl==>" + playUrl);
                if (TextUtils.isEmpty(playUrl)) {
                    playNext(false);
                    return;
                }

                isVipSong = songPlayList.get(curPosition).getIsVip();
                canSyncSeekbar = true;
                updatePlayInfo(isSkip, type, songPlayList.get(curPosition).getId(), songPlayList.get(curPosition).getTitle(), songPlayList.get(curPosition).getArtist(), songPlayList.get(curPosition).getCoverLarge(), playUrl);
                lvt = getCurTime();
                KugouSDK.getInstance().setLastSourceType(sourceType);
                Log.e("zhaoyu", " "+songPlayList.get(curPosition).getTitle());
                Log.e("zhaoyu", "seekPlayList seekTo "+carProgressM);
                if (MusicPresentation.getInstance() != null) {
                    AudioManager.getInstance().setAudioPath( curMusicID, playUrl, "", MusicPresentation.getInstance().getPlayerStateInterf());
                }
            }else if("child".equals(type)) {
                isChildSeek = true;
                curPositionC = pos;
                curPlayID = childPlayList.get(curPosition).getId();
                if(!TextUtils.isEmpty(childPlayList.get(curPosition).getSourceId()))
                    gifSourceId = childPlayList.get(curPosition).getSourceId();
                curMusicInfo = childPlayList.get(curPosition);
                curMusicID = childPlayList.get(curPosition).getId();
                playUrl = getUrl(curMusicInfo, true);
                Log.e("zhaoyu", "playUrl==>" + playUrl);
                if (TextUtils.isEmpty(playUrl)) {
                    playNext(false);
                    return;
                }

                isVipSong = childPlayList.get(curPosition).getIsVip();
                canSyncSeekbar = true;
                updatePlayInfo(isSkip, type, childPlayList.get(curPosition).getId(), childPlayList.get(curPosition).getTitle(), childPlayList.get(curPosition).getArtist(), childPlayList.get(curPosition).getCoverLarge(), playUrl);
                lvt = getCurTime();
                KugouSDK.getInstance().setLastSourceType(sourceType);
                if (ChildPresentation.getInstance() != null) {
                    AudioManager.getInstance().setAudioPath(curMusicID, playUrl, "", ChildPresentation.getInstance().getPlayerStateInterf());
                }
            }
            else if("book".equals(type)){
                isBookSeek = true;
                curPositionB = pos;
                curPlayID = bookPlayList.get(curPosition).getId();
                if(!TextUtils.isEmpty(bookPlayList.get(curPosition).getSourceId()))
                    gifSourceId = bookPlayList.get(curPosition).getSourceId();
                curMusicInfo = bookPlayList.get(curPosition);
                curMusicID = bookPlayList.get(curPosition).getId();
                playUrl = getUrl(curMusicInfo, false);
                Log.e("zhaoyu", "playUrl==>" + playUrl);
                if (TextUtils.isEmpty(playUrl)) {
                    playNext(false);
                    return;
                }
                isVipSong = bookPlayList.get(curPosition).getIsVip();
                canSyncSeekbar = true;
                updatePlayInfo(isSkip, type, bookPlayList.get(curPosition).getId(), bookPlayList.get(curPosition).getTitle(), bookPlayList.get(curPosition).getArtist(), bookPlayList.get(curPosition).getCoverLarge(), playUrl);
                lvt = getCurTime();
                KugouSDK.getInstance().setLastSourceType(sourceType);
                if (BookPresentation.getInstance() != null) {
                    AudioManager.getInstance().setAudioPath(curMusicID, playUrl, "", BookPresentation.getInstance().getPlayerStateInterf());
                }

            }

        } catch (Exception e) {
            Logcat.e("zhaoyu", "car playList Exception" + e.toString());
        }
    }

    /**
     * Raised by the car seekPlayList for its type; no method in this class reads or resets them.
     */
    public static boolean isMusicSeek = false;
    public static boolean isChildSeek = false;
    public static boolean isBookSeek = false;
    /**
     * Index used by every phone method. The car playList and seekPlayList also write it, so
     * switching screens moves the phone position too.
     */
    public static int curPosition = 0;
    /**
     * Per-queue car indexes. Each keeps its value while another queue plays, so returning to a car
     * screen continues from where that queue stopped. They are also packed into the PlayerInfo
     * snapshots built by updatePlayInfo.
     */
    public static int curPositionM = 0;
    public static int curPositionB = 0;
    public static int curPositionF = 0;
    public static int curPositionC = 0;
    /**
     * Id of the last published entry, written by playList and by updatePlayInfo and compared by
     * isSongListPlaying and isFMListPlaying. It holds the string default until the first play.
     */
    public static String curPlayID = "default";
    public static int bookNumber = 0;
    /**
     * Cleared by the car playList for its own type; nothing in this class sets them back to true
     * or reads them.
     */
    public static boolean isFirstPlayM=true;
    public static boolean isFirstPlayB =true;
    public static boolean isFirstPlayC =true;
    public static boolean isFirstPlayF =true;
    /**
     * Last address resolved by the car playList or seekPlayList. The phone methods use a local
     * variable and leave this unchanged.
     */
    public static String playUrl = "";

    /**
     * Builds the timestamp stored in lvt, using the device default time zone and the pattern
     * yyyy-MM-dd hh:mm:ss, where hh is the 1 to 12 clock hour and no AM/PM marker is added. A new
     * formatter is created on each call.
     */
    public static String getCurTime(){
        /* 1.获取当前时间 */
        Date date = new Date();
        /* 2.格式化当前时间 */
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String sim = sdf.format(date);
        Log.e("zhaoyu", "sim=" +sim);
        return sim;
    }


    /**
     * Per-queue copies of the now-playing text, written by updatePlayInfo only for its own page.
     * They keep the placeholder name and author until their queue is first published. The B, C and
     * F groups follow the same rule.
     */
    public static String curPicUrlM;
    public static String curNameM = "无播放内容";
    public static String curAuthorM = "未知";
    public static String curListenUrlM;
    public static String curPlayIDM = "default";

    public static String curPicUrlB;
    public static String curNameB = "无播放内容";
    public static String curAuthorB = "未知";
    public static String curListenUrlB;
    public static String curPlayIDB = "default";


    public static String curPicUrlC;
    public static String curNameC = "无播放内容";
    public static String curAuthorC = "未知";
    public static String curListenUrlC;
    public static String curPlayIDC = "default";

    public static String curPicUrlF;
    public static String curNameF = "无播放内容";
    public static String curAuthorF = "未知";
    public static String curListenUrlF;
    public static String curPlayIDF = "default";

    /**
     * Snapshots rebuilt by updatePlayInfo on every publish for their page. Each holds the id,
     * text, cover and address plus that queue's car index at the time of the call.
     */
    public static PlayerInfo mPlayerInfo;
    public static PlayerInfo bPlayerInfo;
    public static PlayerInfo cPlayerInfo;
    public static PlayerInfo fPlayerInfo;

    /**
     * The one place the now-playing entry is published. It overwrites fromPageToPlayer and the
     * general cur fields, then for music, book, child or fm the per-queue copies and a new
     * PlayerInfo holding that queue's car index. Finally it posts ResponsePlayInfo(isSkip) on the
     * default EventBus. Local, news and radio update only the general fields. The log line prints
     * the name before it is replaced.
     */
    public static void updatePlayInfo(boolean isSkip, String page, String id, String name, String author, String picUrl, String listenUrl){
        Log.e("zhaoyu", "updatePlayInfo "+curName);
        fromPageToPlayer = page;
        curPlayID = id;
        curName = name;
        curAuthor = author;
        curPicUrl = picUrl;
        curListenUrl = listenUrl;
        if ("music".equals(page)) {
            curPlayIDM = id;
            curNameM = name;
            curAuthorM = author;
            curPicUrlM = picUrl;
            curListenUrlM = listenUrl;

            mPlayerInfo = new PlayerInfo(id, name, author, picUrl, listenUrl,curPositionM);
        }else if ("book".equals(fromPageToPlayer)) {
            curPlayIDB = id;
            curNameB = name;
            curAuthorB = author;
            curPicUrlB = picUrl;
            curListenUrlB = listenUrl;

            bPlayerInfo = new PlayerInfo(id, name, author, picUrl, listenUrl,curPositionB);
        }else if ("child".equals(fromPageToPlayer)) {
            curPlayIDC = id;
            curNameC = name;
            curAuthorC = author;
            curPicUrlC = picUrl;
            curListenUrlC = listenUrl;

            cPlayerInfo = new PlayerInfo(id, name, author, picUrl, listenUrl,curPositionC);
        }else if ("fm".equals(fromPageToPlayer)) {
            curPlayIDF = id;
            curNameF = name;
            curAuthorF = author;
            curPicUrlF = picUrl;
            curListenUrlF = listenUrl;

            fPlayerInfo = new PlayerInfo(id, name, author, picUrl, listenUrl,curPositionF);
        }
        // Posted for every page, including calls made with an empty listenUrl while the real
        // address is still being fetched.
        EventBus.getDefault().post(new ResponsePlayInfo(isSkip));

    }

    public static int clickMode = 0;
    public static int musicClickMode = 0;
    public static int childClickMode = 0;

    /**
     * Returns the whole-hour part of a duration in seconds once full days are removed. Below 3600
     * it returns 0. From 3600 to 86399 it returns time / 3600. Above that, the remainder after
     * whole days gives the hours. Example: 90000 is one day plus 3600, so the result is 1; 7322
     * gives 2; exactly 86400 gives 0, because the day remainder is 0. Negative input falls into
     * the last branch and gives 0.
     */
    public static long timeConversionHour(long time) {
        long hour = 0;

        // dayTimp is the remainder after whole days and hourTimp the remainder after whole hours;
        // only dayTimp and time affect the returned hour.
        long dayTimp = time%86400;
        long hourTimp = time%3600;
        if(time >=86400) {
            long day = time/86400;
            if(dayTimp!=0) {
                long time1 = time-(day*24*60*60);
                if(time1>=3600&&time1<86400) {
                    hour = time1/3600;
                    if(hourTimp == 0) {

                    }else {
                        if(hourTimp>=60) {
                            long minute = hourTimp/60;
                            if(hourTimp%60 != 0) {
                                long second = hourTimp%60;
                            }
                        }
                    }
                }else if(time1<3600){
                    long minute = time1/60;
                    if(time1%60!=0) {
                        long second = time1%60;
                    }
                }
            }
        }else if(time>=3600&&time<86400) {
            hour = time/3600;
            if(hourTimp==0) {

            }else {
                if(hourTimp >= 60) {
                    long minute = hourTimp/60;
                    if(hourTimp%60!=0) {
                        long second = hourTimp%60;
                    }
                }
            }
        }else if(time<3600){
            long minute = time/60;
            if(time % 60 != 0) {
                long second = time%60;
            }
        }
        return hour;
    }

    /**
     * Turns milliseconds into mm:ss, or hh:mm:ss once the total reaches one hour. Partial seconds
     * are dropped. hour_i first holds total minutes and is divided by 60 only when it reaches 60.
     * Example: 3725000 gives time 3725, second 5, total minutes 62, min 2 and hour 1, so 01:02:05;
     * 125000 gives 02:05.
     */
    public static String formateTime(long duration){
        String min, second;
        // The division happens in long arithmetic before the cast, so the int overflows only for
        // durations of about 68 years.
        int time =(int) (duration / 1000);
        int second_i = time % 60;
        int min_i = ((time-second_i) / 60)%60;
        int hour_i = (time-second_i) / 60;
        if (hour_i>=60){
            hour_i = hour_i / 60;
            min = String.format("%02d", min_i);
            second = String.format("%02d", second_i);
            String out = String.format("%02d", hour_i);
            return out+":"+min+":"+second;
        }else {
            //得到分秒
            min = String.format("%02d", min_i);
            second = String.format("%02d", second_i);
            return min + ":" + second;
        }
    }

    /**
     * Maps Calendar.DAY_OF_WEEK in the fixed GMT+8 zone to an English abbreviation, where 1 is
     * Sunday and 7 is Saturday. The abbreviations are not all three letters, as Tues and Thur
     * show.
     */
    public static String getWeek(){
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        if("1".equals(mWay)){
            mWay ="Sun";
        }else if("2".equals(mWay)){
            mWay ="Mon";
        }else if("3".equals(mWay)){
            mWay ="Tues";
        }else if("4".equals(mWay)){
            mWay ="Wed";
        }else if("5".equals(mWay)){
            mWay ="Thur";
        }else if("6".equals(mWay)){
            mWay ="Fri";
        }else if("7".equals(mWay)){
            mWay ="Sat";
        }
       return mWay;
    }

    /**
     * Current hour, 0 to 23, in GMT+8, as text without zero padding, e.g. 7 rather than 07.
     * getDuration and getProgress parse it back into a number.
     */
    public static String getHour(){
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
       return hour;
    }

    /**
     * Current minute in GMT+8 as unpadded text, 0 to 59; getProgress subtracts the slot's start
     * minute from it.
     */
    public static String getMinute(){
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String minute = String.valueOf(c.get(Calendar.MINUTE));
        return minute;
    }

    /**
     * Current second in GMT+8 as unpadded text, 0 to 59; getProgress adds it straight into the
     * elapsed time.
     */
    public static String getSecond(){
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String second = String.valueOf(c.get(Calendar.SECOND));
        return second;
    }

    /**
     * Finds the first scheduleList slot whose start hour is at most the current GMT+8 hour and
     * whose end hour is above it. Only the hour parts are compared. It stores that slot's times in
     * startTime and endTime and returns the slot length in milliseconds. Example: slot 08:00 to
     * 10:30 gives hour 2 and minute 30, so (7200 + 1800) * 1000 = 9000000. It returns 0 when the
     * list is null, empty or has no matching slot.
     */
    public static Long getDuration(){
        if(scheduleList!=null&&scheduleList.size()>0) {
            for(int i =0; i<scheduleList.size();i++) {
                // getHour is read again for every comparison and every entry, building a fresh
                // Calendar each time.
                if(Double.parseDouble(getHour())>=Double.parseDouble(scheduleList.get(i).getStartTime().split(":")[0])) {
                    if(Double.parseDouble(getHour())<Double.parseDouble(scheduleList.get(i).getEndTime().split(":")[0])) {
                        startTime = scheduleList.get(i).getStartTime();
                        endTime = scheduleList.get(i).getEndTime();

                        Long hour = Long.parseLong(scheduleList.get(i).getEndTime().split(":")[0]) - Long.parseLong(scheduleList.get(i).getStartTime().split(":")[0]);
                        Long minute = Long.parseLong(scheduleList.get(i).getEndTime().split(":")[1]) - Long.parseLong(scheduleList.get(i).getStartTime().split(":")[1]);
                        return (hour*60*60 + minute*60)*1000;
                    }
                }
            }
        }
        return 0L;
    }

    /**
     * Uses the same slot matching as getDuration, but returns how far into the slot the present
     * moment is, in milliseconds; startTime and endTime are not touched. Example: slot starting
     * 08:00 and current time 09:15:20 gives hour 1, minute 15 and second 20, so (3600 + 900 + 20)
     * * 1000 = 4520000. It returns 0 when no slot matches.
     */
    public static Long getProgress(){
        if(scheduleList!=null&&scheduleList.size()>0) {
            for(int i =0; i<scheduleList.size();i++) {
                if(Double.parseDouble(getHour())>=Double.parseDouble(scheduleList.get(i).getStartTime().split(":")[0])) {
                    if(Double.parseDouble(getHour())<Double.parseDouble(scheduleList.get(i).getEndTime().split(":")[0])) {
                        Long hour = Long.parseLong(getHour()) - Long.parseLong(scheduleList.get(i).getStartTime().split(":")[0]);
                        Long minute = Long.parseLong(getMinute()) - Long.parseLong(scheduleList.get(i).getStartTime().split(":")[1]);
                        Long second = Long.parseLong(getSecond());

                        return (hour*60*60 + minute*60 + second)*1000;
                    }
                }
            }
        }
        return 0L;
    }

    /**
     * 获取专辑封面
     *
     * @param filePath
     * @return Bitmap
     */
    public static Bitmap getAlbumPicture(String filePath) {
        // Reads the picture embedded in the file's metadata and decodes it at full size. The
        // result is null when there is no picture or decoding fails. Any exception, such as a path
        // the retriever cannot open, is swallowed, and null is returned.
        Bitmap albumPicture = null;
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(filePath);
            byte[] data = mmr.getEmbeddedPicture();
            if (data != null) {
                // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, so
                // callers must handle null even when embedded data exists.
                albumPicture = BitmapFactory.decodeByteArray(data, 0, data.length);
            } else {
                albumPicture = null;
            }
        } catch (Exception ignored) {
        } finally {
            if (mmr != null) {
                try {
                    mmr.release();
                } catch (Exception ignored) {
                }
            }
        }
        return albumPicture;
    }
}
