/*
 * Drives the music screen shown on a secondary display: ButterKnife binds the views, and one
 * Handler turns numbered messages into UI updates. Each message reads and rewrites state kept in
 * static fields of YuetingUtil, such as the now-playing title, author, cover URL and VIP flags,
 * the sheet, rank, singer, radio and search lists, and the page counters. Related messages must
 * come in order. A later page of a list calls methods on the adapter that the page-1 message
 * built, and message 33 writes into topSheetList, which message 26 fills. Several messages also
 * switch the home scroll view, play bar, loading and load-fail layouts between each other.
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.bluetoothphone.MyGridView;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MPlayListView;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting2.adapter.AllRankCarAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowClassAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchListAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchRecordAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchTipsAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeMustAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.TopClassAdapter;
import com.galrevan.autolink.yueting2.adapter.TopDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.TopSingerAdapter;
import com.galrevan.autolink.yueting2.bean.AreaType;
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;
import com.galrevan.carauto.fragment.yt.newmusic.bean.AllSheet;
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.KgRadio;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.AreaInfo;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.TypeInfo;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Also registered as a NetBroadcastReceiver.NetEvevt listener, so it can receive network-state
 * callbacks alongside the handler messages below.
 */
public class MusicPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {
    /**
     * Picks the title and page counter that message 23 uses: true shows the fixed
     * recommended-sheet title and checks carRecomPage, false shows clickSheetName and checks
     * carOtherPage.
     */
    private boolean isRecom = true;
    /**
     * Index into mPagerList of the page whose list message 7 refreshes; a value at or beyond the
     * list size skips the refresh.
     */
    private int curIndex = 0;
    @BindView(R.id.sv_music_home)
    DHorizontalScrollView svHome;
    @BindView(R.id.gv_music_recommend)
    MyGridView gvRecommend;
    @BindView(R.id.gv_music_must)
    MyGridView gvMust;
    @BindView(R.id.layout_music_clmust)
    ConstraintLayout clMust;
    @BindView(R.id.gv_music_top)
    GridView gvTop;
    @BindView(R.id.gv_music_below)
    GridView gvBelow;
    @BindView(R.id.tv_music_recommend)
    TextView tvRecom;
    @BindView(R.id.gv_music_topsinger)
    GridView gvTopSinger;
    @BindView(R.id.gv_music_topdiantai)
    GridView gvTopDiantai;
    @BindView(R.id.gv_music_belowsinger)
    GridView gvBelowSinger;
    @BindView(R.id.gv_music_belowdiantai)
    GridView gvBelowDiantai;
    @BindView(R.id.gv_music_rank)
    GridView gvRank;
    @BindView(R.id.gv_music_allsinger)
    GridView gvAllSinger;
    @BindView(R.id.gv_music_recomlist)
    GridView gvRecom;
    @BindView(R.id.rv_music_search)
    RecyclerView rvSearch;
    @BindView(R.id.rv_music_search_tips)
    RecyclerView rvTips;
    @BindView(R.id.cl_music_search_record)
    ConstraintLayout clRecord;
    @BindView(R.id.tv_music_search_noresult)
    TextView tvNoResult;
    @BindView(R.id.layout_music_loadfail)
    ConstraintLayout layoutLoadfail;
    @BindView(R.id.layout_music_loading)
    ConstraintLayout layoutLoading;
    @BindView(R.id.layout_music_recomlist)
    ConstraintLayout clRecommend;
    @BindView(R.id.layout_music_playbar)
    ConstraintLayout layoutPlayBar;
    /**
     * Adapters are kept in fields so that later-page messages can call setDataList or setData and
     * notifyDataSetChanged on the same instance instead of rebuilding it.
     */
    private TopClassAdapter topClassAdapter;
    private BelowClassAdapter belowClassAdapter;
    private BelowSingerAdapter belowSingerAdapter;
    private HomeRecomAdapter homeRecomAdapter;
    private HomeMustAdapter homeMustAdapter;
    private TopSingerAdapter topSingerAdapter;
    private TopDiantaiAdapter topDiantaiAdapter;
    private BelowDiantaiAdapter belowDiantaiAdapter;
    private AllRankCarAdapter allRankCarAdapter;
    private AllRecomAdapter allRecomAdapter;
    private CarSearchListAdapter carSearchListAdapter;
    private CarSearchTipsAdapter carSearchTipsAdapter;
    CarSearchRecordAdapter searchRecordAdapter;
    /**
     * Title shown on the sheet list page when isRecom is false.
     */
    private String clickSheetName;
    @BindView(R.id.tv_music_singercategory)
    TextView tvSingerCategory;
    @BindView(R.id.cl_music_rank)
    ConstraintLayout clRank;
    @BindView(R.id.layout_playlist_music)
    ConstraintLayout layoutPlaylist;
    @BindView(R.id.layout_playmusic)
    ConstraintLayout layoutPlay;
    @BindView(R.id.img_playmusic_background)
    RelativeLayout imgBackground;
    @BindView(R.id.img_playfrag_cover1)
    ImageView imgCover1;
    @BindView(R.id.img_playfrag_cover)
    ImageView imgCoverPlay;
    @BindView(R.id.tv_playfrag_authorname)
    TextView tvAuthorPlay;
    @BindView(R.id.tv_playfrag_songname)
    MarqueeTextView tvNamePlay;
    @BindView(R.id.tv_playmusic_playinfo)
    MarqueeTextView tvPlayInfo;
    @BindView(R.id.img_musiclist_hot)
    TextView tvNewSong;
    @BindView(R.id.tv_music_finish)
    TextView tvFinish;
    @BindView(R.id.tv_playbar_author)
    TextView tvPlaybarAuthor;
    @BindView(R.id.img_playmusic_mode)
    ImageView imgModePlay;
    @BindView(R.id.tv_musicsearch_clear)
    TextView tvClear;
    @BindView(R.id.img_playmusic_remove)
    RelativeLayout imgRemove;
    @BindView(R.id.tv_musiclist_top)
    TextView tvRank;
    @BindView(R.id.img_indicate_vip_yt)
    Button imgVip;
    @BindView(R.id.seekbar_music)
    SeekBar mySeekBar;

    /**
     * Pages whose updateList is called when the playing track changes; null or empty means no page
     * is refreshed.
     */
    private List<MPlayListView> mPagerList;
    /**
     * When true, message 22 advances playback through YuetingUtil.playAutoNext(false) before
     * redrawing the text; nothing in this handler sets it.
     */
    private boolean isCompeted = false;
    /**
     * Built without an explicit Looper, so it posts to the looper of the thread that creates the
     * presentation, and every view call below runs on that thread.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Message codes are plain ints chosen by whoever sends them; a code not listed falls
            // to default and does nothing.
            switch (msg.what) {
                case 5:
                    Log.e("huxia", "mHandler 5");
                    // Appends rather than replaces, so each message 5 adds three more sheets to
                    // carHomeSheetList; homeSheetList must hold at least three entries, or subList
                    // throws IndexOutOfBoundsException.
                    YuetingUtil.carHomeSheetList.addAll(YuetingUtil.homeSheetList.subList(0, 3));
                    homeRecomAdapter = new HomeRecomAdapter(YuetingUtil.carHomeSheetList, context);
                    gvRecommend.setAdapter(homeRecomAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // Now-playing refresh, driven by the current track fields in YuetingUtil.
                case 7:
                    // msg.obj must be a Boolean; a null or other object fails the unboxing cast
                    // with an exception before anything is drawn.
                    boolean isSkip = (boolean) msg.obj;
                    // The fixed no-content title disables the play bar and skips the rest of the
                    // refresh, leaving the previous cover and text in place.
                    if ("无播放内容".equals(YuetingUtil.curNameM)) {
                        canClickPlayBar(false);
                    } else {
                        canClickPlayBar(true);
                        tvNamePlay.setText(YuetingUtil.curNameM);
                        if (TextUtils.isEmpty(YuetingUtil.curAuthor)) {
                            tvAuthorPlay.setText("未知");
                        } else {
                            tvAuthorPlay.setText(YuetingUtil.curAuthor);
                        }
                        tvPlayInfo.setText(YuetingUtil.curName);
                        tvPlaybarAuthor.setText(YuetingUtil.curAuthor);
                        // Values other than 0 and 1 leave the VIP badge as it was.
                        if (YuetingUtil.isVipSong == 0) {
                            imgVip.setVisibility(View.GONE);
                        } else if (YuetingUtil.isVipSong == 1) {
                            imgVip.setVisibility(View.VISIBLE);
                        }
                        // VIP songs can only be seeked by Kugou VIP users
                        if(YuetingUtil.isVipSong == 1){
                            if(YuetingUtil.isKugouVip == 1){
                                // A VIP song with a non-VIP account gets the transparent thumb and
                                // a disabled bar, so the user can't drag; every other combination,
                                // including a VIP song with a VIP account, gets the normal point
                                // thumb and an enabled bar.
                                mySeekBar.setThumb(ContextCompat.getDrawable(context,
                                        PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                                mySeekBar.setEnabled(true);
                            }else {
                                mySeekBar.setThumb(ContextCompat.getDrawable(context,
                                        PluginManager.getInstance().transform(R.drawable.yt2_thumb_trans)));
                                mySeekBar.setEnabled(false);
                            }
                        }else {
                            mySeekBar.setThumb(ContextCompat.getDrawable(context,
                                    PluginManager.getInstance().transform(R.drawable.yt2_icon_point)));
                            mySeekBar.setEnabled(true);
                        }

                        // The play page is opened only when isSkip is true and the playlist layout
                        // is not showing, so a track change while the playlist is open stays on
                        // the playlist.
                        if (layoutPlaylist.getVisibility() != View.VISIBLE) {
                            if ((tvNewSong.getVisibility()) == View.VISIBLE || tvRank.getVisibility() == View.VISIBLE) {
                                if (isSkip) {
                                    showPlayPage();
                                }
                            } else {
                                if (isSkip) {
                                    showPlayPage();
                                }
                            }
                        }
                        // Bounds and null checks keep a stale curIndex from throwing when the
                        // pager list shrank.
                        if (mPagerList != null && mPagerList.size() > 0) {
                            if (curIndex < mPagerList.size() && mPagerList.get(curIndex) != null) {
                                mPagerList.get(curIndex).updateList();
                            }
                        }
                        // Refreshes the other song lists so they reflect the new current track.
                        updateAllList();
                        // An empty cover URL shows the no-CD placeholder instead of starting a
                        // Glide load.
                        if (TextUtils.isEmpty(YuetingUtil.curPicUrlM)) {
                            imgCoverPlay.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_pic_nocd));
                        } else {
                            Glide.with(context.getApplicationContext())
                                    .load(YuetingUtil.curPicUrlM)
                                    .into(imgCoverPlay);
                        }
                        // Background blur runs even when the URL is empty; the application context
                        // ties the request to the app lifecycle rather than to this presentation.
                        Glide.with(context.getApplicationContext()).load(YuetingUtil.curPicUrlM)
                                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 35)))
                                .into(new ViewTarget<RelativeLayout, Drawable>(imgBackground) {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        // getCurrent unwraps state-based drawables to the one
                                        // being drawn; multiplying by gray darkens the blurred
                                        // cover so text over it stays readable.
                                        Drawable current = resource.getCurrent();
                                        current.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                                        imgBackground.setBackgroundDrawable(current);
                                    }
                                });
                        // The small cover shows a placeholder at once for an empty URL; with a URL
                        // it is only made visible once the image arrives in onResourceReady.
                        if (TextUtils.isEmpty(YuetingUtil.curPicUrlM)) {
                            imgCover1.setVisibility(View.VISIBLE);
                            imgCover1.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_pic_lab_cd));
                        } else {
                            Glide.with(context.getApplicationContext())
                                    .load(YuetingUtil.curPicUrlM)
                                    .into(new ViewTarget<ImageView, Drawable>(imgCover1) {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            imgCover1.setImageDrawable(resource);
                                            imgCover1.setVisibility(View.VISIBLE);
                                        }
                                    });
                        }
                        // Called last, after the track fields and enabled state of the bar are
                        // set.
                        initSeekBar();
                    }
                    break;
                // Load failure: shows the fail layout and hides the spinner.
                case 9:
                    layoutLoadfail.setVisibility(View.VISIBLE);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                case 10:
                    // The visibility check keeps repeated 10 messages from calling
                    // setLayoutVisiable again while the fail layout already shows; a null
                    // layoutLoadfail also skips it.
                    if (layoutLoadfail != null && layoutLoadfail.getVisibility() != View.VISIBLE) {
                        setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_loadfail));
                    }
                    break;
                case 11:
                    // Mode cycles by remainder: for example musicClickMode 4 gives 4 % 3 = 1 and
                    // the single-repeat icon. A negative value gives a negative remainder, matches
                    // no branch and keeps the old icon.
                    if (YuetingUtil.musicClickMode % 3 == 0) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_cycle));
                    } else if (YuetingUtil.musicClickMode % 3 == 1) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_single));
                    } else if (YuetingUtil.musicClickMode % 3 == 2) {
                        imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_random));
                    }
                    break;
                // 18 and 19 only hide the play page and the playlist; they don't show anything in
                // their place.
                case 18:
                    layoutPlay.setVisibility(View.GONE);
                    break;
                case 19:
                    layoutPlaylist.setVisibility(View.GONE);
                    break;
                // Network error text goes into the info and author views only; the song title is
                // left untouched.
                case 20:
                    tvPlayInfo.setText("当前网络异常");
                    tvAuthorPlay.setText("请检查网络后重试");
                    break;
                // With no network, all three text views get fixed error strings; otherwise author
                // falls back to the unknown label and the info line shows curNameM.
                case 22:
                    if (YuetingUtil.isNetWork) {
                        if (isCompeted) {
                            YuetingUtil.playAutoNext(false);
                        }
                        if (TextUtils.isEmpty(YuetingUtil.curAuthorM)) {
                            tvAuthorPlay.setText("未知");
                        } else {
                            tvAuthorPlay.setText(YuetingUtil.curAuthorM);
                        }
                        if ("无播放内容".equals(YuetingUtil.curNameM)) {
                            tvPlayInfo.setText(YuetingUtil.curNameM);
                        } else {
                            tvPlayInfo.setText(YuetingUtil.curNameM);
                        }
                    } else {
                        tvNamePlay.setText("当前无网络连接");
                        tvAuthorPlay.setText("请检查网络后重试");
                        tvPlayInfo.setText("当前网络异常，请检查网络");
                    }
                    break;
                // Shows one page of track sheets in the full-screen list and hides the home, play
                // bar and spinner.
                case 23:
                    if (!isRecom) {
                        clMust.setVisibility(View.GONE);
                        tvRecom.setText(clickSheetName);
                        // Page 1 creates a new AllRecomAdapter; any other page reuses the field,
                        // which must already hold the adapter from an earlier page-1 message, or
                        // the call throws NullPointerException.
                        if (YuetingUtil.carOtherPage == 1) {
                            allRecomAdapter = new AllRecomAdapter(context);
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            gvRecom.setAdapter(allRecomAdapter);
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        } else {
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            allRecomAdapter.notifyDataSetChanged();
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Recommended mode counts pages with carRecomPage, kept apart from
                        // carOtherPage so the two lists page independently.
                        tvRecom.setText("推荐歌单");
                        if (YuetingUtil.carRecomPage == 1) {
                            allRecomAdapter = new AllRecomAdapter(context);
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            gvRecom.setAdapter(allRecomAdapter);
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        } else {
                            allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                            allRecomAdapter.notifyDataSetChanged();
                            layoutLoading.setVisibility(View.GONE);
                            svHome.setVisibility(View.GONE);
                            layoutPlayBar.setVisibility(View.GONE);
                            clRecommend.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Rebuilds the rank adapter from allRankList on every message and switches from
                // the home view to the rank page.
                case 24:
                    allRankCarAdapter = new AllRankCarAdapter(YuetingUtil.allRankList, context);
                    gvRank.setAdapter(allRankCarAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    svHome.setVisibility(View.GONE);
                    layoutPlayBar.setVisibility(View.GONE);
                    clRank.setVisibility(View.VISIBLE);
                    break;
                // Fills the must-listen grid on the home page from carHotSheetList; the home view
                // stays visible.
                case 25:
                    homeMustAdapter = new HomeMustAdapter(YuetingUtil.carHotSheetList, context);
                    gvMust.setAdapter(homeMustAdapter);
                    layoutLoading.setVisibility(View.GONE);
                    break;
                // Builds the category header: the first six sheet groups plus one more item.
                case 26:
                    List<AllSheet> list = new ArrayList<>();
                    // subList returns a view of carAllSheetList and needs at least six entries, or
                    // it throws IndexOutOfBoundsException; the new ArrayList above is discarded.
                    list =  YuetingUtil.carAllSheetList.subList(0, 6);
                    if(YuetingUtil.topSheetList!=null){
                        YuetingUtil.topSheetList.clear();
                    }
                    YuetingUtil.topSheetList.addAll(list);
                    // Trailing entry with only a group name set; for example, 8 groups in
                    // carAllSheetList give 6 copied groups plus this one, 7 cells in gvTop.
                    AllSheet allSheet = new AllSheet();
                    allSheet.setGroupName("更多");
                    YuetingUtil.topSheetList.add(allSheet);
                    topClassAdapter = new TopClassAdapter(YuetingUtil.topSheetList, context);
                    gvTop.setAdapter(topClassAdapter);
                    clMust.setVisibility(View.VISIBLE);
                    svHome.setVisibility(View.GONE);
                    layoutPlayBar.setVisibility(View.GONE);
                    layoutLoadfail.setVisibility(View.GONE);
                    layoutLoading.setVisibility(View.GONE);
                    // The grid below starts on the first group's sheets, which matches the first
                    // cell of gvTop.
                    if(YuetingUtil.carAllSheetList!=null){
                        if(YuetingUtil.carAllSheetList.size()>0){
                            // belowSheetList now refers to the first group's own list, so later
                            // changes through either reference affect both.
                            YuetingUtil.belowSheetList = YuetingUtil.carAllSheetList.get(0).getList();
                            belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                            gvBelow.setAdapter(belowClassAdapter);
                            gvBelow.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                // Builds every area × type pair, skipping index 0 of both lists.
                case 30:
                    if (YuetingUtil.areaTypeList != null) {
                        YuetingUtil.areaTypeList.clear();
                    }
                    // For example 4 areas and 3 types give (4 − 1) × (3 − 1) = 6 pairs, exactly
                    // enough for the subList(0, 6) below; fewer pairs throw
                    // IndexOutOfBoundsException.
                    for (int i = 1; i < YuetingUtil.areaInfoList.size(); i++) {
                        for (int j = 1; j < YuetingUtil.typeInfoList.size(); j++) {
                            AreaType areaType = new AreaType(YuetingUtil.areaInfoList.get(i), YuetingUtil.typeInfoList.get(j));
                            YuetingUtil.areaTypeList.add(areaType);
                        }
                    }
                    if (YuetingUtil.partAreaTypeList != null) {
                        YuetingUtil.partAreaTypeList.clear();
                    }
                    YuetingUtil.partAreaTypeList.addAll(YuetingUtil.areaTypeList.subList(0, 6));
                    // A pair of empty AreaInfo and TypeInfo fills the seventh cell of the top
                    // singer grid.
                    AreaType areaTypeM = new AreaType(new AreaInfo(), new TypeInfo());
                    YuetingUtil.partAreaTypeList.add(areaTypeM);
                    topSingerAdapter = new TopSingerAdapter(YuetingUtil.partAreaTypeList, context);
                    gvTopSinger.setAdapter(topSingerAdapter);
                    gvTopSinger.setVisibility(View.VISIBLE);

                    // The first pair becomes the selected category: its area and type strings are
                    // joined for the group name and stored as curArea and curType.
                    YuetingUtil.clickSingerGroupName = YuetingUtil.areaTypeList.get(0).getAreaInfo().getArea() + YuetingUtil.areaTypeList.get(0).getTypeInfo().getType();

                    YuetingUtil.curArea = YuetingUtil.areaTypeList.get(0).getAreaInfo();
                    YuetingUtil.curType = YuetingUtil.areaTypeList.get(0).getTypeInfo();

                    // Requests singer data for the selected pair with arguments 1 and 10.
                    KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
                    break;
                case 31:
                    // If the full singer grid was open, it is closed and the category label shown,
                    // so the results replace it.
                    if (gvAllSinger.getVisibility() == View.VISIBLE) {
                        tvSingerCategory.setVisibility(View.VISIBLE);
                        gvTopSinger.setVisibility(View.GONE);
                        gvAllSinger.setVisibility(View.GONE);
                    }
                    // Page 1 builds a new BelowSingerAdapter; later pages reuse the field, which
                    // must hold the adapter from an earlier page-1 message.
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
                // Fills the top radio grid with the first six groups plus a blank KgRadio and
                // shows the first group's stations below.
                case 32:
                    // The size check only rules out an empty list; subList(0, 6) still needs at
                    // least six groups, or it throws IndexOutOfBoundsException.
                    if (YuetingUtil.carKgRadioList != null && YuetingUtil.carKgRadioList.size() > 0) {
                        if (YuetingUtil.partRadioList != null) {
                            YuetingUtil.partRadioList.clear();
                        }
                        YuetingUtil.partRadioList.addAll(YuetingUtil.carKgRadioList.subList(0, 6));

                        YuetingUtil.partRadioList.add(new KgRadio());
                        topDiantaiAdapter = new TopDiantaiAdapter(YuetingUtil.partRadioList, context);
                        gvTopDiantai.setAdapter(topDiantaiAdapter);
                        gvTopDiantai.setVisibility(View.VISIBLE);
                        // Selects the first group: its name and station list become
                        // clickDTGroupName and belowRadioList.
                        YuetingUtil.clickDTGroupName = YuetingUtil.partRadioList.get(0).getGroupName();
                        YuetingUtil.belowRadioList = YuetingUtil.partRadioList.get(0).getRadios();
                        belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                        gvBelowDiantai.setAdapter(belowDiantaiAdapter);
                        gvBelowDiantai.setVisibility(View.VISIBLE);
                        layoutLoading.setVisibility(View.GONE);
                        layoutLoadfail.setVisibility(View.GONE);
                    }
                    break;
                // Shows the recommended sheets under the categories and also stores them as the
                // first category's list.
                case 33:
                    YuetingUtil.belowSheetList = YuetingUtil.recomSheetList;
                    belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                    gvBelow.setAdapter(belowClassAdapter);
                    gvBelow.setVisibility(View.VISIBLE);
                    // topSheetList must already be filled, normally by message 26, or get(0)
                    // throws IndexOutOfBoundsException.
                    YuetingUtil.topSheetList.get(0).setList(YuetingUtil.recomSheetList);
                    break;
                // Search results: page 1 with no songs shows the no-result text; otherwise the
                // list is shown and the search-record view closed.
                case 34:
                    // carSearchListAdapter and carSearchTipsAdapter are never assigned in this
                    // handler, so they must be set before messages 34 and 35 arrive.
                    if (YuetingUtil.carSearchPage == 1) {
                        // Both a null and an empty result list count as no result on page 1.
                        if (YuetingUtil.carSearchSongList == null || YuetingUtil.carSearchSongList.size() <= 0) {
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
                        } else {
                            // Page 1 sets the data and attaches the adapter to rvSearch again,
                            // which redraws the whole list.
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
                        }
                    } else {
                        // A later page replaces the adapter data with the current
                        // carSearchSongList and notifies, keeping the RecyclerView's adapter
                        // instance; it doesn't check for an empty list.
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
                // Search suggestions: a non-empty tip list shows rvTips; null or empty falls back
                // to the no-result text.
                case 35:
                    // Unlike the no-tip branch, this branch leaves imgRemove, tvClear and tvFinish
                    // as they were.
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
                // Shows the play loading state.
                case 51:
                    showPlayLoading(true);
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });

}
