/*
 * Drives the in-car presentation screen for music, audiobook and radio content. It renders
 * whatever the shared static state in YuetingUtil currently holds: lists, the current track fields
 * and the source in fromPageToPlayer. Loaders fill that state and then post an integer code to
 * mHandler. The handler builds or refreshes the matching adapter and switches between overlapping
 * layouts by toggling their visibility. Because every case reads and writes YuetingUtil statics, a
 * case only works if the lists it reads were filled before its message was sent. Code 7 is the
 * central now-playing refresh.
 */
package com.galrevan.autolink.yueting;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.bluetoothphone.MyGridView;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.adapter.AlbumRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.BPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.FMCityGridAdapter;
import com.galrevan.autolink.yueting.adapter.FMRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.FPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.MPlayListAdapter;
import com.galrevan.autolink.yueting.adapter.SongRecyclerAdapter;
import com.galrevan.autolink.yueting.adapter.TrackRecyclerAdapter;
import com.galrevan.autolink.yueting.bean.SyncCarPlayListData;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.kugou.sdk.bean.Tag;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MySeekBar;
import com.galrevan.autolink.yueting2.adapter.AllRankCarAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowBookAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowClassAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.CarDetailSelectAdapter;
import com.galrevan.autolink.yueting2.adapter.CarDetailSetAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchListAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchRecordAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchTipsAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeBookRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeMustAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.TopBookAdapter;
import com.galrevan.autolink.yueting2.adapter.TopClassAdapter;
import com.galrevan.autolink.yueting2.adapter.TopDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.TopSingerAdapter;
import com.galrevan.autolink.yueting2.bean.AreaType;
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;
import com.galrevan.carauto.fragment.yt.newmusic.bean.AllSheet;
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHomeBean;
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.KgRadio;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.AreaInfo;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.TypeInfo;
import com.galrevan.yueting.bean.Category;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are injected by ButterKnife from R2 ids. Drawable and view ids go through
 * PluginManager.transform before use, so the active skin can replace them. Views that are never
 * shown together are switched purely by visibility; nothing is added to or removed from the
 * hierarchy here.
 */
public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {
    /**
     * Progress bar on the play page. Code 7 swaps its thumb drawable and enabled state depending
     * on the source and on VIP status.
     */
    @BindView(R2.id.sb_bar)
    SeekBar mySeekBar;
    /**
     * VIP marker. Code 7 shows it only for music or book tracks with isVipSong == 1, and always
     * hides it for radio.
     */
    @BindView(R2.id.img_vip_detail)
    Button imgVip;
    /**
     * Paging arrows for the book episode selector. Code 40 hides the previous arrow and shows the
     * next arrow only when more than seven selector entries exist.
     */
    @BindView(R2.id.rl_book_previous)
    RelativeLayout rlBookPrevious;
    @BindView(R2.id.rl_book_next)
    RelativeLayout rlBookNext;

    /**
     * Horizontal home scroller. Each secondary page (recommend, rank, class) hides it before
     * showing its own container.
     */
    @BindView(R2.id.sv_home)
    DHorizontalScrollView svHome;
    @BindView(R2.id.sv_home_book)
    DHorizontalScrollView svHomeBook;

    /**
     * Seek bar row. It is hidden for radio, which has no seekable position, and shown for music
     * and books.
     */
    @BindView(R2.id.ll_seek_bar)
    LinearLayout llSeekbar;
    @BindView(R2.id.seekbar_home)
    MySeekBar seekbarHome;
    /**
     * Cover shown in the play bar. For network sources it is made visible only after Glide
     * delivers the image.
     */
    @BindView(R2.id.imgv_cover1)
    ImageView imgCover1;
    /**
     * Large cover on the play page. It comes from the audio file for local tracks, from curPicUrl
     * otherwise, and falls back to a default drawable.
     */
    @BindView(R2.id.imgv_cover_play)
    ImageView imgCoverPlay;
    /**
     * Play-mode button. Its background is chosen by code 11 from clickMode modulo 3.
     */
    @BindView(R2.id.img_mode)
    ImageView imgModePlay;
    /**
     * Not annotated, so ButterKnife does not set these two. The handler touches them only when
     * PluginManager reports the 1920x720 layout.
     */
    ImageView iconKugouBar;
    ImageView iconKugouPlay;


    @BindView(R2.id.layout_radio)
    ConstraintLayout layoutRadio;
    @BindView(R2.id.layout_play_bar)
    ConstraintLayout layoutPlayBar;
    /**
     * Container whose background becomes a blurred, darkened copy of the current cover (see code
     * 7).
     */
    @BindView(R2.id.imgv_background)
    RelativeLayout imgBackground;

    /**
     * Search suggestion list. Codes 34 and 35 keep exactly one of suggestions, results, the
     * no-result text or the history block visible.
     */
    @BindView(R2.id.rv_tips)
    RecyclerView rvTips;
    /**
     * Search result list. It is filled on page 1 by setAdapter and on later pages by
     * notifyDataSetChanged.
     */
    @BindView(R2.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R2.id.cl_record)
    ConstraintLayout clRecord;
    @BindView(R2.id.img_clear)
    ImageView imgRemove;

    /**
     * Book detail page, made visible by code 40.
     */
    @BindView(R2.id.cl_book_detail)
    ConstraintLayout clBookDetail;
    /**
     * Episode-range selector. Despite the gv prefix it is a RecyclerView, and codes 40 and 41 cast
     * its layout manager to LinearLayoutManager, so it must be given one.
     */
    @BindView(R2.id.gv_detail_select)
    RecyclerView gvDetailSelect;
    @BindView(R2.id.img_detail_cover)
    ImageView imgDetailCover;
    /**
     * Episode grid of the book detail page, backed by CarDetailSetAdapter, which code 7 refreshes
     * on every track change.
     */
    @BindView(R2.id.gv_detail_set)
    GridView gvDetailSet;

    /**
     * Top and below grid pairs: each top grid shows the first six groups plus a trailing "更多"
     * entry, and each below grid shows the items of the selected group (group 0 on first load).
     */
    @BindView(R2.id.gv_top_listen)
    GridView gvTopListen;
    @BindView(R2.id.gv_below_listen)
    GridView gvBelowListen;
    @BindView(R2.id.gv_top_singer)
    GridView gvTopSinger;
    @BindView(R2.id.gv_below_singer)
    GridView gvBelowSinger;
    @BindView(R2.id.gv_top_diantai)
    GridView gvTopDiantai;
    @BindView(R2.id.gv_below_diantai)
    GridView gvBelowDiantai;
    /**
     * All-singer grid. When code 31 finds it visible it hides it together with the top singer grid
     * and shows the category label.
     */
    @BindView(R2.id.gv_all_singer)
    GridView gvAllSinger;
    @BindView(R2.id.gv_top)
    GridView gvTop;
    @BindView(R2.id.gv_below)
    GridView gvBelow;

    /**
     * Class page container holding gvTop and gvBelow, shown by code 26. Code 23 hides it when
     * showing a non-recommended sheet list.
     */
    @BindView(R2.id.cl_must)
    ConstraintLayout clMust;
    @BindView(R2.id.gv_must)
    MyGridView gvMust;
    @BindView(R2.id.cl_recommend)
    ConstraintLayout clRecommend;
    @BindView(R2.id.gv_recommend)
    MyGridView gvRecommend;
    /**
     * Full ranking page, shown by code 24 with AllRankCarAdapter.
     */
    @BindView(R2.id.cl_rank)
    ConstraintLayout clRank;
    @BindView(R2.id.gv_rank)
    GridView gvRank;
    /**
     * Load-failure and loading overlays. Most data cases hide the loading overlay once their
     * adapter is set.
     */
    @BindView(R2.id.layout_loadfail)
    ConstraintLayout layoutLoadfail;
    @BindView(R2.id.layout_loading)
    ConstraintLayout layoutLoading;

    /**
     * Wrapper around gvListenRecom. Code 2 sets its width explicitly so the single-row grid gets
     * one column per item.
     */
    @BindView(R2.id.rl_lis_recom)
    RelativeLayout rlListenRecom;
    @BindView(R2.id.gv_listen_recom)
    GridView gvListenRecom;

    /**
     * Drill-down lists inside layoutList. setListViewVisiable picks which one is shown, passing
     * the skinned id.
     */
    @BindView(R2.id.rv_list_song)
    RecyclerView rvListSong;
    @BindView(R2.id.rv_list_album)
    RecyclerView rvListAlbum;
    @BindView(R2.id.rv_list_track)
    RecyclerView rvListTrack;
    @BindView(R2.id.rv_list_fm)
    RecyclerView rvListFm;
    @BindView(R2.id.gv_recom)
    GridView gvRecom;
    @BindView(R2.id.gv_city)
    GridView gvCity;


    /**
     * Per-source playlists on layoutPlaylist: music, book and radio each have their own
     * RecyclerView and adapter.
     */
    @BindView(R2.id.rv_playlist_music)
    RecyclerView rvPlaylistMusic;
    @BindView(R2.id.rv_playlist_book)
    RecyclerView rvPlaylistBook;
    @BindView(R2.id.rv_playlist_fm)
    RecyclerView rvPlaylistFm;


    /**
     * Playlist overlay. Whether it is visible decides whether code 7 jumps to the play page or
     * refreshes the playlist in place.
     */
    @BindView(R2.id.layout_playlist)
    ConstraintLayout layoutPlaylist;
    @BindView(R2.id.layout_play)
    ConstraintLayout layoutPlay;
    @BindView(R2.id.layout_list)
    ConstraintLayout layoutList;
    @BindView(R2.id.layout_tab)
    ConstraintLayout layoutTab;


    /**
     * Playlist adapters for music (m), radio (f) and book (b). Code 7 null-checks them before
     * notifying, but codes 21 and 46 call them directly.
     */
    private MPlayListAdapter mPlayListAdapter;
    private FPlayListAdapter fPlayListAdapter;
    private BPlayListAdapter bPlayListAdapter;
    private HomeMustAdapter homeMustAdapter;
    private HomeRecomAdapter homeRecomAdapter;
    private HomeBookRecomAdapter homeBookRecomAdapter;
    private AllRecomAdapter allRecomAdapter;
    private SongRecyclerAdapter songRecyclerAdapter;
    private AlbumRecyclerAdapter albumRecyclerAdapter;
    private TrackRecyclerAdapter trackRecyclerAdapter;
    private FMRecyclerAdapter fmRecyclerAdapter;
    private FMCityGridAdapter fmCityGridAdapter;
    private AllRankCarAdapter allRankCarAdapter;

    /**
     * Adapters for the top and below grid pairs. The handler recreates them whenever the top
     * groups load.
     */
    private TopClassAdapter topClassAdapter;
    private BelowClassAdapter belowClassAdapter;
    private TopBookAdapter topBookAdapter;
    private BelowBookAdapter belowBookAdapter;
    private TopSingerAdapter topSingerAdapter;
    private BelowSingerAdapter belowSingerAdapter;
    private TopDiantaiAdapter topDiantaiAdapter;
    private BelowDiantaiAdapter belowDiantaiAdapter;
    /**
     * Book detail and search-history adapters, which have package access. carDetailSetAdapter is
     * created by code 40 and is null until then.
     */
    CarDetailSelectAdapter carDetailSelectAdapter;
    CarDetailSetAdapter carDetailSetAdapter;
    CarSearchRecordAdapter searchRecordAdapter;
    private CarSearchTipsAdapter carSearchTipsAdapter;
    private CarSearchListAdapter carSearchListAdapter;
    /**
     * Title shown by code 23 when the sheet list opened is not the recommended one (isRecom
     * false).
     */
    private String clickSheetName;

    // Updates the views for each message type.
    private final Handler mHandler = new Handler(new Handler.Callback() {
        // The Handler was built without an explicit Looper, so messages run on the thread that
        // constructed this presentation; all view calls here rely on that thread being the UI
        // thread. Each case expects msg.obj of a specific type: String for 1 and 4, Category for
        // 3, Tag for 6, Boolean for 7 and 47. A null or mismatched obj throws here.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Province radio list shown as a full page: it resets the grid adapter from
                // provinceList, opens layoutList and sets the title.
                case 0:
                    fmCityGridAdapter = new FMCityGridAdapter(YuetingUtil.provinceList, context);
                    gvCity.setAdapter(fmCityGridAdapter);
                    layoutList.setVisibility(View.VISIBLE);
                    tvTitle.setText("省市台");
                    setListViewVisiable(PluginManager.getInstance().transform(R.id.gv_city));
                    break;

                // Same province adapter as code 0, but it only reveals the grid, without touching
                // layoutList or the title.
                case 50:
                    fmCityGridAdapter = new FMCityGridAdapter(YuetingUtil.provinceList, context);
                    gvCity.setAdapter(fmCityGridAdapter);
                    gvCity.setVisibility(View.VISIBLE);
                    break;

                case 51:
                    showPlayLoading(true);
                    break;

                // Region station list. The adapter must already exist because only setData is
                // called on it, and msg.obj must be non-null because toString is called on it.
                case 1:
                    String name = msg.obj.toString();
                    fmRecyclerAdapter.setData(YuetingUtil.areaRadioList);
                    rvListFm.setAdapter(fmRecyclerAdapter);
                    layoutList.setVisibility(View.VISIBLE);
                    tvTitle.setText(name);
                    setListViewVisiable(PluginManager.getInstance().transform(R.id.rv_list_fm));
                    break;
                case 2:
                    // Width is one 369 px cell per item plus a 44 px gap between neighbours. For
                    // example, three items give 3*369 + 2*44 = 1195 px, and setNumColumns(3) keeps
                    // them on one row. With zero items the formula gives -44.
                    int numColumns = YuetingUtil.carBookRecomList.size();
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlListenRecom.getLayoutParams();
                    double value = Integer.valueOf(numColumns).doubleValue();
                    double cellWidth = 369;
                    double horSpacing = 44;
                    double size = (value * cellWidth) + ((numColumns - 1) * horSpacing);
                    layoutParams.width = (int) size;
                    rlListenRecom.setLayoutParams(layoutParams);
                    gvListenRecom.setNumColumns(YuetingUtil.carBookRecomList.size());
                    homeBookRecomAdapter = new HomeBookRecomAdapter(YuetingUtil.carBookRecomList, context);
                    gvListenRecom.setAdapter(homeBookRecomAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // Album list for a Category. The category's title becomes the page title.
                case 3:
                    Category album = (Category) msg.obj;
                    albumRecyclerAdapter.setData(YuetingUtil.albumList);
                    rvListAlbum.setAdapter(albumRecyclerAdapter);
                    layoutList.setVisibility(View.VISIBLE);
                    tvTitle.setText(album.getTitle());
                    setListViewVisiable(PluginManager.getInstance().transform(R.id.rv_list_album));
                    break;
                // Track list. The title is blanked rather than set from msg.obj.
                case 4:
                    String trackTt = msg.obj.toString();
                    tvTitle.setText("");
                    trackRecyclerAdapter.setData(YuetingUtil.trackList);
                    rvListTrack.setAdapter(trackRecyclerAdapter);
                    setListViewVisiable(PluginManager.getInstance().transform(R.id.rv_list_track));
                    break;
                // Copies the first three entries of homeSheetList into carHomeSheetList;
                // subList(0, 3) throws if fewer than three exist.
                case 5:
                    Log.e("huxia", "mHandler 5");
                    YuetingUtil.carHomeSheetList.addAll(YuetingUtil.homeSheetList.subList(0, 3));
                    homeRecomAdapter = new HomeRecomAdapter(YuetingUtil.carHomeSheetList, context);
                    gvRecommend.setAdapter(homeRecomAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // An empty or null songList shows the empty-favourites view instead of the song
                // list.
                case 6:
                    if (YuetingUtil.songList == null || YuetingUtil.songList.size() <= 0) {
                        Tag tag = (Tag) msg.obj;
                        layoutList.setVisibility(View.VISIBLE);
                        setListViewVisiable(PluginManager.getInstance().transform(R.id.rl_none_favor));
                    } else {
                        // The title is left alone but hidden when it already reads one of the two
                        // playlist labels; otherwise it takes the tag's title. A null tag keeps
                        // the current title.
                        Tag tag = (Tag) msg.obj;
                        if (tag != null) {
                            if ("我的歌单".equals(tvTitle.getText())) {
                                tvTitle.setVisibility(View.GONE);
                            } else if ("收藏歌单".equals(tvTitle.getText())) {
                                tvTitle.setVisibility(View.GONE);
                            } else {
                                tvTitle.setText(tag.getTitle());
                            }
                        }
                        songRecyclerAdapter.setData(YuetingUtil.songList);
                        rvListSong.setAdapter(songRecyclerAdapter);
                        layoutList.setVisibility(View.VISIBLE);
                        setListViewVisiable(PluginManager.getInstance().transform(R.id.rv_list_song));
                    }
                    break;
                // Now-playing refresh, run whenever the current item changes. isSkip is unboxed
                // from msg.obj, so a null obj throws. The case updates the seek bar, author line,
                // playlist or play page, source-specific controls, covers and blurred background,
                // and finally re-initialises the seek bar and broadcasts a sync event.
                case 7:
                    boolean isSkip = (Boolean) msg.obj;
                    // This literal curName disables the play bar and leaves the case early, so
                    // none of the views below are updated for it.
                    if ("无播放内容".equals(YuetingUtil.curName)) {
                        canClickPlayBar(false);
                        break;
                    }
                    canClickPlayBar(true);
                    if (carDetailSetAdapter != null) {
                        carDetailSetAdapter.notifyDataSetChanged();
                    }
                    tvNamePlay.setText(YuetingUtil.curName);
                    // Only music and book carry VIP rules. Every other source gets the normal
                    // thumb and an enabled seek bar.
                    if (!"music".equals(YuetingUtil.fromPageToPlayer) && !"book".equals(YuetingUtil.fromPageToPlayer)) {
                        imgVip.setVisibility(View.GONE);
                        mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                        mySeekBar.setEnabled(true);
                    } else {
                        // isVipSong values other than 0 or 1 leave imgVip's visibility unchanged.
                        if (YuetingUtil.isVipSong == 0) {
                            imgVip.setVisibility(View.GONE);
                        } else if (YuetingUtil.isVipSong == 1) {
                            imgVip.setVisibility(View.VISIBLE);
                        }
                        // A VIP song with neither isKugouVip nor isFreeVip equal to 1 gets a
                        // transparent thumb and a disabled bar, so the user cannot seek. The thumb
                        // drawable differs on the 1920x720 layout.
                        if (YuetingUtil.isVipSong == 1) {
                            if ((YuetingUtil.isKugouVip != 1) && (YuetingUtil.isFreeVip != 1)) {
                                if (PluginManager.getInstance().is1920x720()) {
                                    mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_thumb_trans)));
                                } else {
                                    mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_trans)));
                                }
                                mySeekBar.setEnabled(false);
                            } else {
                                mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                                mySeekBar.setEnabled(true);
                            }
                        } else {
                            Log.e("seekbar", "setThumb drawable");
                            mySeekBar.setThumb(ContextCompat.getDrawable(context, PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                            mySeekBar.setEnabled(true);
                        }
                    }
                    // The author line is INVISIBLE (space kept) for radio in both branches, even
                    // though a prefixed text is still written for radio. Other sources show the
                    // author or the "未知" fallback.
                    if (TextUtils.isEmpty(YuetingUtil.curAuthor)) {
                        if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                            tvAuthorPlay.setVisibility(View.INVISIBLE);
                        } else {
                            tvAuthorPlay.setText("未知");
                            tvAuthorPlay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                            tvAuthorPlay.setText("直播：" + YuetingUtil.curAuthor);
                            tvAuthorPlay.setVisibility(View.INVISIBLE);
                        } else {
                            tvAuthorPlay.setText(YuetingUtil.curAuthor);
                            tvAuthorPlay.setVisibility(View.VISIBLE);
                        }
                    }
                    // With the playlist closed, the play page opens only when isSkip is true. With
                    // it open, the list of the current source is reloaded and scrolled instead.
                    if (layoutPlaylist.getVisibility() != View.VISIBLE) {
                        Log.e("huxia", "hahahahahahahhahahaha");
                        if (tvNewSong.getVisibility() != View.VISIBLE && tvRank.getVisibility() != View.VISIBLE) {
                            Log.e("huxia", "hahahahahahahhahahaha222222");
                            if (isSkip) {
                                showPlayPage();
                            }
                        } else {
                            Log.e("huxia", "hahahahahahahhahahaha111111");
                            if (isSkip) {
                                showPlayPage();
                            }
                        }
                    } else if ("music".equals(YuetingUtil.fromPageToPlayer)) {
                        mPlayListAdapter.setData(YuetingUtil.songPlayList);
                        rvPlaylistMusic.setAdapter(mPlayListAdapter);
                        setPlayListVisiable(PluginManager.getInstance().transform(R.id.rv_playlist_music));
                        // Scrolls to the row before the current item, clamped at 0. curPosition 5
                        // targets row 4, and curPosition 0 stays at 0, so the target is never -1.
                        if (YuetingUtil.curPosition == 0) {
                            smoothMoveToPosition(rvPlaylistMusic, YuetingUtil.curPosition);
                        } else {
                            smoothMoveToPosition(rvPlaylistMusic, YuetingUtil.curPosition - 1);
                        }
                    } else if ("book".equals(YuetingUtil.fromPageToPlayer)) {
                        bPlayListAdapter.setData(YuetingUtil.bookPlayList);
                        rvPlaylistBook.setAdapter(bPlayListAdapter);
                        setPlayListVisiable(PluginManager.getInstance().transform(R.id.rv_playlist_book));
                        if (YuetingUtil.curPosition == 0) {
                            smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition);
                        } else {
                            smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition - 1);
                        }
                    } else if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                        fPlayListAdapter.setData(YuetingUtil.fmPlayList);
                        rvPlaylistFm.setAdapter(fPlayListAdapter);
                        setPlayListVisiable(PluginManager.getInstance().transform(R.id.rv_playlist_fm));
                        if (YuetingUtil.curPosition == 0) {
                            smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition);
                        } else {
                            smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition - 1);
                        }
                    }
                    // Source-specific controls: only music shows the play-mode button, radio hides
                    // the seek row, and the extra icons exist only on the 1920x720 layout.
                    if ("music".equals(YuetingUtil.fromPageToPlayer)) {
                        imgModePlay.setVisibility(View.VISIBLE);
                        llSeekbar.setVisibility(View.VISIBLE);
                        seekbarHome.setVisibility(View.VISIBLE);
                        if (PluginManager.getInstance().is1920x720()) {
                            iconKugouPlay.setVisibility(View.VISIBLE);
                            iconKugouBar.setVisibility(View.VISIBLE);
                        }
                    } else if ("book".equals(YuetingUtil.fromPageToPlayer)) {
                        imgModePlay.setVisibility(View.GONE);
                        imgCoverPlay.setVisibility(View.VISIBLE);
                        llSeekbar.setVisibility(View.VISIBLE);
                        seekbarHome.setVisibility(View.VISIBLE);
                        if (PluginManager.getInstance().is1920x720()) {
                            iconKugouPlay.setVisibility(View.GONE);
                            iconKugouBar.setVisibility(View.GONE);
                        }
                    } else if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                        imgModePlay.setVisibility(View.GONE);
                        imgCoverPlay.setVisibility(View.VISIBLE);
                        llSeekbar.setVisibility(View.GONE);
                        if (PluginManager.getInstance().is1920x720()) {
                            iconKugouPlay.setVisibility(View.GONE);
                            iconKugouBar.setVisibility(View.GONE);
                        }
                        imgVip.setVisibility(View.GONE);
                    }
                    // Redraws every playlist adapter that has been created. Each is null-checked
                    // because code 7 can run before any of them exists.
                    if (fPlayListAdapter != null) {
                        fPlayListAdapter.notifyDataSetChanged();
                    }
                    if (mPlayListAdapter != null) {
                        mPlayListAdapter.notifyDataSetChanged();
                    }
                    if (bPlayListAdapter != null) {
                        bPlayListAdapter.notifyDataSetChanged();
                    }
                    updateAllList();
                    // Local tracks take embedded artwork from the file at curListenUrl. Network
                    // tracks use curPicUrl, and an empty URL falls back to the no-CD drawable.
                    if ("local".equals(YuetingUtil.fromPageToPlayer)) {
                        if (YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl) != null) {
                            imgCoverPlay.setImageBitmap(YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl));
                        } else {
                            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
                        }
                    } else {
                        if (TextUtils.isEmpty(YuetingUtil.curPicUrl)) {
                            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
                        } else {
                            Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl).into(imgCoverPlay);
                        }
                    }
                    // The background blur is requested even when curPicUrl is empty.
                    // onResourceReady runs only on success, so a failed load leaves the previous
                    // background in place. BlurTransformation takes radius 25 and sampling 35.
                    Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 35))).into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Multiplying by Color.GRAY (0x88 per channel) scales each channel by
                            // 136/255, so a channel of 200 becomes about 107. This darkens the
                            // cover so text stays readable over it.
                            Drawable current = resource.getCurrent();
                            current.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                            imgBackground.setBackgroundDrawable(current);
                        }
                    });
                    // Play bar text. Radio hides the author; other sources show curAuthor even
                    // when it is empty.
                    tvPlayInfo.setText(YuetingUtil.curName);
                    if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                        tvPlaybarAuthor.setVisibility(View.GONE);
                    } else {
                        tvPlaybarAuthor.setText(YuetingUtil.curAuthor);
                        tvPlaybarAuthor.setVisibility(View.VISIBLE);
                    }
                    Log.e("huxia", ">>>>curPicUrl==>" + YuetingUtil.curPicUrl);
                    // Same source rules as the play-page cover, but with a different default
                    // drawable, and the view is forced visible in every branch.
                    if ("local".equals(YuetingUtil.fromPageToPlayer)) {
                        if (YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl) != null) {
                            imgCover1.setImageBitmap(YuetingUtil.getAlbumPicture(YuetingUtil.curListenUrl));
                            imgCover1.setVisibility(View.VISIBLE);
                        } else {
                            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
                            imgCover1.setVisibility(View.VISIBLE);
                        }
                    } else if (TextUtils.isEmpty(YuetingUtil.curPicUrl)) {
                        Log.e("huxia", "11111");
                        imgCover1.setVisibility(View.VISIBLE);
                        imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
                    } else {
                        Log.e("huxia", "2222");
                        // A custom ViewTarget makes imgCover1 visible only once the image arrives.
                        // If the load fails, its visibility is left as it was.
                        Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrl)
                                .into(new ViewTarget<ImageView, Drawable>(imgCover1) {

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                imgCover1.setImageDrawable(resource);
                                imgCover1.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    // initSeekBar runs after all fields above are updated. The SyncCarPlayListData
                    // event then goes to EventBus default subscribers.
                    initSeekBar();
                    EventBus.getDefault().post(new SyncCarPlayListData());
                    break;
                // Load failure during a list load: the failure overlay replaces the spinner.
                case 9:
                    layoutLoadfail.setVisibility(View.VISIBLE);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // Switches to the fail layout only if it is not already visible, so repeated
                // messages do not re-trigger setLayoutVisiable.
                case 10:
                    if (layoutLoadfail != null && layoutLoadfail.getVisibility() != View.VISIBLE) {
                        setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_loadfail));
                    }
                    break;
                // clickMode is taken modulo 3: 0 cycle, 1 single, 2 random. For example clickMode
                // 4 gives 1 and shows the single icon. A negative clickMode gives a negative
                // remainder, matches no branch and leaves the icon unchanged.
                case 11:
                    if (YuetingUtil.clickMode % 3 == 0) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_cycle));
                    } else if (YuetingUtil.clickMode % 3 == 1) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_single));
                    } else if (YuetingUtil.clickMode % 3 == 2) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_random));
                    }
                    break;
                // Song list without a title. An empty result only drops the loading overlay and
                // keeps the current page.
                case 17:
                    if (YuetingUtil.songList != null && YuetingUtil.songList.size() > 0) {
                        songRecyclerAdapter.setData(YuetingUtil.songList);
                        rvListSong.setAdapter(songRecyclerAdapter);
                        layoutList.setVisibility(View.VISIBLE);
                        setListViewVisiable(PluginManager.getInstance().transform(R.id.rv_list_song));
                        tvTitle.setText("");
                    } else {
                        layoutLoading.setVisibility(View.GONE);
                    }
                    break;
                // Codes 18 and 19 close the play page and the playlist overlay respectively.
                case 18:
                    layoutPlay.setVisibility(View.GONE);
                    break;
                case 19:
                    layoutPlaylist.setVisibility(View.GONE);
                    break;
                // Network error text for the play bar and the author line.
                case 20:
                    tvPlayInfo.setText("当前网络异常");
                    tvAuthorPlay.setText("请检查网络后重试");
                    break;
                // Playlist contents changed for the current source. If that list became empty
                // while the overlay is open, skipPage leaves it. Otherwise the list is reloaded
                // and scrolled without changing visibility.
                case 21:
                    if ("music".equals(YuetingUtil.fromPageToPlayer)) {
                        if (YuetingUtil.songPlayList == null || YuetingUtil.songPlayList.size() <= 0) {
                            if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                                skipPage();
                            }
                        } else {
                            if (YuetingUtil.songPlayList.size() > 0) {
                                mPlayListAdapter.setData(YuetingUtil.songPlayList);
                                rvPlaylistMusic.setAdapter(mPlayListAdapter);
                                if (YuetingUtil.curPosition == 0) {
                                    smoothMoveToPosition(rvPlaylistMusic, YuetingUtil.curPosition);
                                } else {
                                    smoothMoveToPosition(rvPlaylistMusic, YuetingUtil.curPosition - 1);
                                }
                            }
                        }
                    } else if ("book".equals(YuetingUtil.fromPageToPlayer)) {
                        if (YuetingUtil.bookPlayList == null || YuetingUtil.bookPlayList.size() <= 0) {
                            if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                                skipPage();
                            }
                        } else {
                            if (YuetingUtil.bookPlayList.size() > 0) {
                                bPlayListAdapter.setData(YuetingUtil.bookPlayList);
                                rvPlaylistBook.setAdapter(bPlayListAdapter);
                                if (YuetingUtil.curPosition == 0) {
                                    smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition);
                                } else {
                                    smoothMoveToPosition(rvPlaylistBook, YuetingUtil.curPosition - 1);
                                }
                            }
                        }
                    } else if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                        if (YuetingUtil.fmPlayList == null || YuetingUtil.fmPlayList.size() <= 0) {
                            if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                                skipPage();
                            }
                        } else {
                            if (YuetingUtil.fmPlayList.size() > 0) {
                                fPlayListAdapter.setData(YuetingUtil.fmPlayList);
                                rvPlaylistFm.setAdapter(fPlayListAdapter);
                                if (YuetingUtil.curPosition == 0) {
                                    smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition);
                                } else {
                                    smoothMoveToPosition(rvPlaylistFm, YuetingUtil.curPosition - 1);
                                }
                            }
                        }
                    }
                    break;
                // Network-aware refresh of the title lines. When isCompeted is set, it first
                // advances with playAutoNext(false). Without network, fixed error text replaces
                // the track info.
                case 22:
                    if (YuetingUtil.isNetWork) {
                        if (isCompeted) {
                            YuetingUtil.playAutoNext(false);
                        }
                        tvNamePlay.setText(YuetingUtil.curName);
                        if (TextUtils.isEmpty(YuetingUtil.curAuthor)) {
                            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                                tvAuthorPlay.setVisibility(View.INVISIBLE);
                            } else {
                                tvAuthorPlay.setText("未知");
                                tvAuthorPlay.setVisibility(View.VISIBLE);
                            }
                            if ("无播放内容".equals(YuetingUtil.curName)) {
                                tvPlayInfo.setText(YuetingUtil.curName);
                            } else {
                                tvPlayInfo.setText(YuetingUtil.curName);
                            }
                        } else {
                            if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                                tvAuthorPlay.setText("直播：" + YuetingUtil.curAuthor);
                                tvAuthorPlay.setVisibility(View.INVISIBLE);
                            } else {
                                tvAuthorPlay.setText(YuetingUtil.curAuthor);
                                tvAuthorPlay.setVisibility(View.VISIBLE);
                            }
                            if ("无播放内容".equals(YuetingUtil.curName)) {
                                tvPlayInfo.setText(YuetingUtil.curName);
                            } else {
                                tvPlayInfo.setText(YuetingUtil.curName);
                            }
                        }
                    } else {
                        tvNamePlay.setText("当前无网络连接");
                        tvAuthorPlay.setText("请检查网络后重试");
                        tvPlayInfo.setText("当前网络异常，请检查网络");
                    }
                    break;
                // Sheet grid page. isRecom picks the title: clickSheetName or the fixed "推荐歌单".
                // Page 1 (carOtherPage or carRecomPage) creates a new AllRecomAdapter; later pages
                // reuse the one page 1 created and only notify it.
                case 23:
                    if (!isRecom) {
                        Log.e("huxia", "23 1111");
                        clMust.setVisibility(View.GONE);
                        tvRecom.setText(clickSheetName);
                        if (YuetingUtil.carOtherPage == 1) {
                            Log.e("huxia", "111aaaaaa");
                            allRecomAdapter = new AllRecomAdapter(context);
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            gvRecom.setAdapter(allRecomAdapter);
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            layoutTab.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        } else {
                            Log.e("huxia", "111bbbbbbb");
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            allRecomAdapter.notifyDataSetChanged();
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            layoutTab.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Log.e("huxia", "23 222222");
                        tvRecom.setText("推荐歌单");
                        if (YuetingUtil.carRecomPage == 1) {
                            Log.e("huxia", "222aaaaaa");
                            allRecomAdapter = new AllRecomAdapter(context);
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            gvRecom.setAdapter(allRecomAdapter);
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            layoutTab.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        } else {
                            Log.e("huxia", "222bbbbbbb");
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            allRecomAdapter.notifyDataSetChanged();
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            layoutTab.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Full ranking page built from allRankList. It hides the home scroller, tabs and
                // play bar.
                case 24:
                    allRankCarAdapter = new AllRankCarAdapter(YuetingUtil.allRankList, context);
                    gvRank.setAdapter(allRankCarAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    svHome.setVisibility(View.GONE);
                    layoutTab.setVisibility(View.GONE);
                    layoutPlayBar.setVisibility(View.GONE);
                    clRank.setVisibility(View.VISIBLE);
                    break;
                // Hot sheet grid on the home page, built from carHotSheetList.
                case 25:
                    homeMustAdapter = new HomeMustAdapter(YuetingUtil.carHotSheetList, context);
                    gvMust.setAdapter(homeMustAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // Top grid is the first six groups of carAllSheetList plus a "更多" entry carrying
                // only a group name. subList(0, 6) requires at least six groups. The below grid
                // starts on group 0's items.
                case 26:
                    List<AllSheet> list = new ArrayList<>();
                    list = YuetingUtil.carAllSheetList.subList(0, 6);
                    if (YuetingUtil.topSheetList != null) {
                        YuetingUtil.topSheetList.clear();
                    }
                    YuetingUtil.topSheetList.addAll(list);
                    AllSheet newAs = new AllSheet();
                    newAs.setGroupName("更多");
                    YuetingUtil.topSheetList.add(newAs);

                    topClassAdapter = new TopClassAdapter(YuetingUtil.topSheetList, context);
                    gvTop.setAdapter(topClassAdapter);
                    clMust.setVisibility(View.VISIBLE);
                    svHome.setVisibility(View.GONE);
                    layoutPlayBar.setVisibility(View.GONE);
                    layoutTab.setVisibility(View.GONE);
                    layoutLoadfail.setVisibility(View.GONE);
                    layoutLoading.setVisibility(View.GONE);
                    if (YuetingUtil.carAllSheetList != null && YuetingUtil.carAllSheetList.size() > 0) {
                        YuetingUtil.belowSheetList = YuetingUtil.carAllSheetList.get(0).getList();
                        belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                        gvBelow.setAdapter(belowClassAdapter);
                        gvBelow.setVisibility(View.VISIBLE);
                    }
                    break;
                // Shows liked songs through the normal song-list path: songList points at
                // collectSongList, sourceType becomes 6, and code 6 is queued with a Tag. Code 6
                // runs after this message returns, on the same thread.
                case 27:
                    YuetingUtil.sourceType = 6;
                    YuetingUtil.songList = YuetingUtil.collectSongList;
                    Tag tag2 = new Tag();
                    tag2.setTitle("我喜欢");
                    tvTitle.setText("我喜欢");
                    Message msg3 = new Message();
                    msg3.what = 6;
                    msg3.obj = tag2;
                    mHandler.sendMessage(msg3);
                    break;
                // Builds every area/type pair, skipping index 0 of both lists. Four areas and four
                // types give 3*3 = 9 pairs, ordered area by area.
                case 30:
                    if (YuetingUtil.areaTypeList != null) {
                        YuetingUtil.areaTypeList.clear();
                    }
                    for (int i = 1; i < YuetingUtil.areaInfoList.size(); i++) {
                        for (int j = 1; j < YuetingUtil.typeInfoList.size(); j++) {
                            AreaType areaType = new AreaType(YuetingUtil.areaInfoList.get(i), YuetingUtil.typeInfoList.get(j));
                            YuetingUtil.areaTypeList.add(areaType);
                        }
                    }
                    if (YuetingUtil.partAreaTypeList != null) {
                        YuetingUtil.partAreaTypeList.clear();
                    }
                    // Needs at least six pairs for subList(0, 6). The seventh cell is an AreaType
                    // with empty AreaInfo and TypeInfo.
                    YuetingUtil.partAreaTypeList.addAll(YuetingUtil.areaTypeList.subList(0, 6));
                    AreaType areaType = new AreaType(new AreaInfo(), new TypeInfo());
                    YuetingUtil.partAreaTypeList.add(areaType);
                    topSingerAdapter = new TopSingerAdapter(YuetingUtil.partAreaTypeList, context);
                    gvTopSinger.setAdapter(topSingerAdapter);
                    gvTopSinger.setVisibility(View.VISIBLE);
                    // The first pair becomes the current selection: its area and type names are
                    // joined into the group name, and page 1 of that singer list is requested, ten
                    // per page, with the "car" tag.
                    YuetingUtil.clickSingerGroupName = YuetingUtil.areaTypeList.get(0).getAreaInfo().getArea() + YuetingUtil.areaTypeList.get(0).getTypeInfo().getType();
                    YuetingUtil.curArea = YuetingUtil.areaTypeList.get(0).getAreaInfo();
                    YuetingUtil.curType = YuetingUtil.areaTypeList.get(0).getTypeInfo();
                    KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
                    break;
                // Singer results. If the all-singer grid is open, it and the top grid are hidden
                // and the category label returns. Page 1 gets a fresh adapter, and later pages
                // reuse it.
                case 31:
                    if (gvAllSinger.getVisibility() == View.VISIBLE) {
                        tvSingerCategory.setVisibility(View.VISIBLE);
                        gvTopSinger.setVisibility(View.GONE);
                        gvAllSinger.setVisibility(View.GONE);
                    }
                    if (YuetingUtil.carSingerPage == 1) {
                        belowSingerAdapter = new BelowSingerAdapter(context);
                        belowSingerAdapter.setDataList(YuetingUtil.carSingerList);
                        gvBelowSinger.setAdapter(belowSingerAdapter);
                    } else {
                        belowSingerAdapter.setDataList(YuetingUtil.carSingerList);
                        belowSingerAdapter.notifyDataSetChanged();
                    }
                    gvBelowSinger.setVisibility(View.VISIBLE);
                    layoutLoading.setVisibility(View.GONE);
                    layoutLoadfail.setVisibility(View.GONE);
                    break;
                // Radio groups: the first six plus an empty KgRadio as the last cell. The guard
                // checks only for non-empty, yet subList(0, 6) needs six entries. Group 0 fills
                // the below grid and names the selection.
                case 32:
                    if (YuetingUtil.carKgRadioList != null && YuetingUtil.carKgRadioList.size() > 0) {
                        if (YuetingUtil.partRadioList != null) {
                            YuetingUtil.partRadioList.clear();
                        }
                        YuetingUtil.partRadioList.addAll(YuetingUtil.carKgRadioList.subList(0, 6));
                        KgRadio newRadio = new KgRadio();
                        YuetingUtil.partRadioList.add(newRadio);
                        topDiantaiAdapter = new TopDiantaiAdapter(YuetingUtil.partRadioList, context);
                        gvTopDiantai.setAdapter(topDiantaiAdapter);
                        gvTopDiantai.setVisibility(View.VISIBLE);
                        YuetingUtil.clickDTGroupName = YuetingUtil.partRadioList.get(0).getGroupName();
                        YuetingUtil.belowRadioList = YuetingUtil.partRadioList.get(0).getRadios();
                        belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                        gvBelowDiantai.setAdapter(belowDiantaiAdapter);
                        gvBelowDiantai.setVisibility(View.VISIBLE);
                        layoutLoading.setVisibility(View.GONE);
                        layoutLoadfail.setVisibility(View.GONE);
                    }
                    break;
                // Replaces the below class grid with recomSheetList and also stores that list on
                // the first top entry. This reads topSheetList.get(0), so code 26 must have filled
                // topSheetList first.
                case 33:
                    YuetingUtil.belowSheetList = YuetingUtil.recomSheetList;
                    belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                    gvBelow.setAdapter(belowClassAdapter);
                    gvBelow.setVisibility(View.VISIBLE);
                    YuetingUtil.topSheetList.get(0).setList(YuetingUtil.recomSheetList);
                    break;
                // Search results. Page 1 either shows results or the no-result text; later pages
                // refresh the existing adapter. Every branch hides history, turns off its delete
                // mode and restores the clear icon.
                case 34:
                    if (YuetingUtil.carSearchPage == 1) {
                        if (YuetingUtil.carSearchSongList != null && YuetingUtil.carSearchSongList.size() > 0) {
                            carSearchListAdapter.setData(YuetingUtil.carSearchSongList);
                            rvSearch.setAdapter(carSearchListAdapter);
                            rvTips.setVisibility(View.GONE);
                            tvNoResult.setVisibility(View.GONE);
                            rvSearch.setVisibility(View.VISIBLE);
                            clRecord.setVisibility(View.GONE);
                            if (searchRecordAdapter != null) {
                                searchRecordAdapter.setShowDelete(false);
                                searchRecordAdapter.notifyDataSetChanged();
                            }
                            imgRemove.setVisibility(View.VISIBLE);
                            tvClear.setVisibility(View.GONE);
                            tvFinish.setVisibility(View.GONE);
                        } else {
                            rvTips.setVisibility(View.GONE);
                            rvSearch.setVisibility(View.GONE);
                            tvNoResult.setVisibility(View.VISIBLE);
                            clRecord.setVisibility(View.GONE);
                            if (searchRecordAdapter != null) {
                                searchRecordAdapter.setShowDelete(false);
                                searchRecordAdapter.notifyDataSetChanged();
                            }
                            imgRemove.setVisibility(View.VISIBLE);
                            tvClear.setVisibility(View.GONE);
                            tvFinish.setVisibility(View.GONE);
                        }
                    } else {
                        carSearchListAdapter.setData(YuetingUtil.carSearchSongList);
                        carSearchListAdapter.notifyDataSetChanged();
                        rvTips.setVisibility(View.GONE);
                        tvNoResult.setVisibility(View.GONE);
                        rvSearch.setVisibility(View.VISIBLE);
                        clRecord.setVisibility(View.GONE);
                        if (searchRecordAdapter != null) {
                            searchRecordAdapter.setShowDelete(false);
                            searchRecordAdapter.notifyDataSetChanged();
                        }
                        imgRemove.setVisibility(View.VISIBLE);
                        tvClear.setVisibility(View.GONE);
                        tvFinish.setVisibility(View.GONE);
                    }
                    break;
                // Search suggestions. An empty list shows the no-result text and resets the
                // history controls instead.
                case 35:
                    if (YuetingUtil.searchTipList != null && YuetingUtil.searchTipList.size() > 0) {
                        carSearchTipsAdapter.setData(YuetingUtil.searchTipList);
                        rvTips.setAdapter(carSearchTipsAdapter);
                        rvTips.setVisibility(View.VISIBLE);
                        rvSearch.setVisibility(View.GONE);
                        tvNoResult.setVisibility(View.GONE);
                        clRecord.setVisibility(View.GONE);
                        if (searchRecordAdapter != null) {
                            searchRecordAdapter.setShowDelete(false);
                            searchRecordAdapter.notifyDataSetChanged();
                        }
                    } else {
                        rvTips.setVisibility(View.GONE);
                        rvSearch.setVisibility(View.GONE);
                        tvNoResult.setVisibility(View.VISIBLE);
                        clRecord.setVisibility(View.GONE);
                        if (searchRecordAdapter != null) {
                            searchRecordAdapter.setShowDelete(false);
                            searchRecordAdapter.notifyDataSetChanged();
                        }
                        imgRemove.setVisibility(View.VISIBLE);
                        tvClear.setVisibility(View.GONE);
                        tvFinish.setVisibility(View.GONE);
                    }
                    break;
                // Audiobook home: the first six categories plus a "更多" entry on top, and category
                // 0's books below. With carBookList null or empty, only the loading overlay is
                // dropped.
                case 37:
                    layoutLoading.setVisibility(View.GONE);
                    if (YuetingUtil.carPartBookList != null) {
                        YuetingUtil.carPartBookList.clear();
                    }
                    if (YuetingUtil.carBookList == null || YuetingUtil.carBookList.size() <= 0) {
                    } else {
                        YuetingUtil.carPartBookList.addAll(YuetingUtil.carBookList.subList(0, 6));
                        BookHomeBean newAs1 = new BookHomeBean();
                        newAs1.setGroupName("更多");
                        YuetingUtil.carPartBookList.add(newAs1);
                        topBookAdapter = new TopBookAdapter(YuetingUtil.carPartBookList, context);
                        gvTopListen.setAdapter(topBookAdapter);
                        gvTopListen.setVisibility(View.VISIBLE);
                        belowBookAdapter = new BelowBookAdapter(context);
                        YuetingUtil.belowBookList = YuetingUtil.carBookList.get(0).getList();
                        belowBookAdapter.setDataList(YuetingUtil.carBookList.get(0).getList());
                        gvBelowListen.setAdapter(belowBookAdapter);
                        gvBelowListen.setVisibility(View.VISIBLE);
                    }
                    break;
                // Book detail page built from carBookDetail. The intro is collapsed after layout,
                // the cover loaded, the selector rebuilt when isNew is set, and the episode grid
                // recreated.
                case 40:
                    Log.e("huxia", "mHandler 40");
                    tvDeatilName.setText(YuetingUtil.carBookDetail.getName());
                    tvDeatilIntro.setText(YuetingUtil.carBookDetail.getIntro());
                    Log.e("huxia", "intro==>" + YuetingUtil.carBookDetail.getIntro());
                    // Arms the one-shot intro collapse for the next layout pass.
                    xixi = true;
                    ViewTreeObserver vto = tvDeatilIntro.getViewTreeObserver();
                    // The listener stays registered after it runs. Clearing xixi turns later
                    // layout passes into no-ops until the next code 40 sets it again.
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                if (xixi && isNew) {
                                    tvDeatilMore.setText("展开");
                                    int linenumber = tvDeatilIntro.getLineCount();
                                    Log.e("huxia", "linenumber==>" + linenumber);
                                    // Line limits: 7 on the 1200x1700 layout, 2 elsewhere. For
                                    // example, a 10-line intro there is cut to 7 lines with the
                                    // expand label shown, and a 2-line intro elsewhere keeps 2
                                    // lines with the label hidden.
                                    if (PluginManager.getInstance().is1200x1700()) {
                                        if (linenumber > 7) {
                                            tvDeatilMore.setVisibility(View.VISIBLE);
                                            tvDeatilIntro.setMaxLines(7);
                                        } else {
                                            tvDeatilMore.setVisibility(View.GONE);
                                            tvDeatilIntro.setMaxLines(linenumber);
                                        }
                                    } else {
                                        if (linenumber > 2) {
                                            tvDeatilMore.setVisibility(View.VISIBLE);
                                            tvDeatilIntro.setMaxLines(2);
                                        } else {
                                            tvDeatilMore.setVisibility(View.GONE);
                                            tvDeatilIntro.setMaxLines(linenumber);
                                        }
                                    }
                                    xixi = false;
                                }
                            } catch (Exception e) {

                            }
                        }
                    });

                    // Cover is center-cropped, then given 12 px rounded corners; the order of the
                    // two transforms matters.
                    Glide.with(context.getApplicationContext())
                            .load(YuetingUtil.carBookDetail.getPic())
                            .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12))).into(imgDetailCover);
                    // Selector entries are rebuilt on every code 40, even when isNew is false and
                    // the selector adapter keeps its old data.
                    YuetingUtil.bookSelectList = getSetList();

                    // Only a new detail page resets the selector. The visible range is passed with
                    // true as its third argument, and paging restarts at the first range.
                    if (isNew) {
                        carDetailSelectAdapter.setData(YuetingUtil.bookSelectList);
                        gvDetailSelect.setAdapter(carDetailSelectAdapter);

                        int firstPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findFirstVisibleItemPosition();
                        int lastPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findLastVisibleItemPosition();

                        Log.e("huxia", "firstItemPosition==>" + firstPosition);
                        Log.e("huxia", "lastItemPosition==>" + lastPosition);
                        carDetailSelectAdapter.setItemPos(firstPosition, lastPosition, true);
                        carDetailSelectAdapter.notifyDataSetChanged();

                        rlBookPrevious.setVisibility(View.GONE);
                        // More than seven entries need paging. For example, nine entries show the
                        // next arrow and seven hide it.
                        if (YuetingUtil.bookSelectList.size() > 7) {
                            rlBookNext.setVisibility(View.VISIBLE);
                        } else {
                            rlBookNext.setVisibility(View.GONE);
                        }
                    }
                    Log.e("huxia", "size==>" + YuetingUtil.carBookDetail.getList().size());
                    // A new episode adapter is built for this detail. Code 7 later notifies it
                    // when the current track changes.
                    carDetailSetAdapter = new CarDetailSetAdapter(YuetingUtil.carBookDetail, context);
                    gvDetailSet.setAdapter(carDetailSetAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    layoutRadio.setVisibility(View.VISIBLE);
                    layoutList.setVisibility(View.GONE);
                    layoutPlayBar.setVisibility(View.GONE);
                    clBookDetail.setVisibility(View.VISIBLE);
                    svHomeBook.setVisibility(View.GONE);
                    break;
                // Selector scrolled. The adapter is given the new visible range with false as its
                // third argument, unlike the initial setup in code 40.
                case 41:
                    int firstPosition = ((LinearLayoutManager) gvDetailSelect
                            .getLayoutManager()).findFirstVisibleItemPosition();
                    int lastPosition = ((LinearLayoutManager) gvDetailSelect
                            .getLayoutManager()).findLastVisibleItemPosition();

                    Log.e("huxia", "firstItemPosition==>" + firstPosition);
                    Log.e("huxia", "lastItemPosition==>" + lastPosition);
                    carDetailSelectAdapter.setItemPos(firstPosition, lastPosition, false);
                    carDetailSelectAdapter.notifyDataSetChanged();
                    break;
                // Refreshes the book playlist from bookPlayList. bPlayListAdapter must already
                // exist.
                case 46:
                    bPlayListAdapter.setData(YuetingUtil.bookPlayList);
                    bPlayListAdapter.notifyDataSetChanged();
                    break;
                case 47:
                    boolean isRunning1 = (boolean) msg.obj;
                    break;
                default:
                    break;
            }
            // Returning false lets Handler.handleMessage run as well; the base Handler
            // implementation does nothing.
            return false;
        }
    });
}
