/*
 * Handles every tap on a multi-section music screen. A single onClick maps the tapped view back to
 * its R.id constant and branches on it, switching visibility between the home scroller with its
 * play bar and full-screen sections for new songs, ranks, themed sheets, singers, radio,
 * recommendations and search. When a section's data is already in static YuetingUtil lists, lazily
 * created grid adapters fill it from that cache. Otherwise a KugouSDK request is sent after
 * generalTimeOut is called and the matching is...TimeOut flag is raised. Playback buttons act
 * through YuetingUtil and are ignored while the current name is the placeholder "无播放内容", and the
 * type field records which request the reload button repeats.
 */
package com.galrevan.autolink.yueting;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.NextClickUtil;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting2.adapter.AllRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowClassAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchRecordAdapter;
import com.galrevan.autolink.yueting2.adapter.TopClassAdapter;
import com.galrevan.autolink.yueting2.adapter.TopDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.TopSingerAdapter;
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;
import com.google.gson.reflect.TypeToken;
import com.helper.logging.Logcat;
import java.util.List;

/**
 * Which page is showing is never stored directly: the click handler reads it back from which bound
 * container is VISIBLE, and keeps the rest of its state in the adapter fields below and static
 * YuetingUtil fields.
 */
public class MusicPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {

    // ================================================================================
    // Widget
    // ================================================================================
    private Animation outAnimation;//动画
    /**
     * Play-bar title; while its text equals the placeholder "无播放内容", taps on it or on rl_skip do
     * nothing instead of opening the play page.
     */
    @BindView(value = 8041)
    MarqueeTextView tvPlayInfo;

    /**
     * Play page container; rl_up starts outAnimation on it only while it is VISIBLE, so a tap with
     * the page already hidden has no effect.
     */
    @BindView(value = 6526)
    ConstraintLayout layoutPlay;
    /**
     * Always hidden together with svHome when a section page opens and shown again with it on
     * return, so the play bar only appears on the home page.
     */
    @BindView(value = 6527)
    ConstraintLayout layoutPlayBar;
    /**
     * Playlist container; rl_return animates it out only while it is VISIBLE.
     */
    @BindView(value = 6528)
    ConstraintLayout layoutPlaylist;
    /**
     * Its background shows the current play mode chosen by the modulo-3 cycle in the img_mode_play
     * branch.
     */
    @BindView(value = 6218)
    ImageView imgModePlay;


    //loading
    @BindView(value = 6510)
    ConstraintLayout layoutLoading;

    //切换搜索资源
    @BindView(value = 6197)
    ImageView imgGifHuayu;
    @BindView(value = 6200)
    ImageView imgGifOumei;
    @BindView(value = 6196)
    ImageView imgGifHanyu;
    @BindView(value = 6201)
    ImageView imgGifRiyu;
    @BindView(value = 6198)
    ImageView imgGifLike;
    /**
     * The rlGif* overlays double as per-tile state: VISIBLE means that tile's list was already
     * requested, so the next tap on the tile opens the play page instead of sending the request
     * again.
     */
    @BindView(value = 7161)
    RelativeLayout rlGifHuayu;
    @BindView(value = 7164)
    RelativeLayout rlGifOumei;
    @BindView(value = 7160)
    RelativeLayout rlGifHanyu;
    @BindView(value = 7165)
    RelativeLayout rlGifRiyu;
    @BindView(value = 7162)
    RelativeLayout rlGifLike;


    /**
     * Doubles as the recommend page's back button; its text decides where that back step goes.
     */
    @BindView(value = 8066)
    TextView tvRecom;
    /**
     * Home scroller; every section entry hides it and every final back step shows it again along
     * with layoutPlayBar.
     */
    @BindView(value = 7553)
    DHorizontalScrollView svHome;
    @BindView(value = 5690)
    ConstraintLayout clRecommend;
    @BindView(value = 6056)
    GridView gvRecom;

    /**
     * Adapters are created on first entry to a section and reused afterwards, so each creation
     * sits behind a null check; the back branches for themed sheets and radio replace the lower
     * adapter with a new instance built for the chosen top-row group.
     */
    private TopSingerAdapter topSingerAdapter;
    private BelowSingerAdapter belowSingerAdapter;
    private TopClassAdapter topClassAdapter;
    private BelowClassAdapter belowClassAdapter;
    private TopDiantaiAdapter topDiantaiAdapter;
    private BelowDiantaiAdapter belowDiantaiAdapter;
    private AllRecomAdapter allRecomAdapter;
    /**
     * Hidden once cached data fills a section; rl_back_fail closes it and btn_reload repeats the
     * request named by type.
     */
    @BindView(value = 6509)
    ConstraintLayout layoutLoadfail;

    @BindView(value = 5689)
    ConstraintLayout clRank;
    @BindView(value = 5680)
    ConstraintLayout clNewSong;

    @BindView(value = 5674)
    ConstraintLayout clMust;

    @BindView(value = 5704)
    ConstraintLayout clSinger;

    /**
     * gvTop and gvBelow form the two-row theme sheet view and gvAll the full list; img_must_back
     * decides how far to step back from which of them is visible.
     */
    @BindView(value = 6064)
    GridView gvTop;
    @BindView(value = 6038)
    GridView gvBelow;

    @BindView(value = 6034)
    GridView gvAll;
    /**
     * Singer counterparts of the theme grids, stepped back through in the same order by
     * img_singer_back.
     */
    @BindView(value = 6067)
    GridView gvTopSinger;
    @BindView(value = 6041)
    GridView gvBelowSinger;

    @BindView(value = 6037)
    GridView gvAllSinger;
    /**
     * Read by img_must_back as a step marker: while it is visible, back shows gvAll and hides this
     * label.
     */
    @BindView(value = 7782)
    TextView tvCategory;
    @BindView(value = 8098)
    TextView tvSingerCategory;

    /**
     * Search page; opening it hides home and the play bar, rl_search_back restores them.
     */
    @BindView(value = 5695)
    ConstraintLayout clSearch;
    @BindView(value = 7383)
    RecyclerView rvSearch;
    /**
     * Cleared on every entry to the search page and by img_delete.
     */
    @BindView(value = 5872)
    EditText etSearch;
    @BindView(value = 7398)
    RecyclerView rvTips;
    //搜索记录
    @BindView(value = 7382)
    RecyclerView rvRecord;
    /**
     * Holds the search history; hidden whenever the history is empty, with tvNoResult shown in its
     * place.
     */
    @BindView(value = 5691)
    ConstraintLayout clRecord;
    /**
     * Enters history delete mode; it is never visible at the same time as tvFinish and tvClear in
     * the branches below.
     */
    @BindView(value = 6234)
    RelativeLayout imgRemove;
    @BindView(value = 7869)
    TextView tvFinish;
    @BindView(value = 7794)
    TextView tvClear;
    /**
     * History adapter; setShowDelete(true) switches its rows into delete mode, and every mode
     * change is followed by notifyDataSetChanged so existing rows redraw.
     */
    CarSearchRecordAdapter searchRecordAdapter;
    @BindView(value = 8017)
    TextView tvNoResult;
    /**
     * Confirmation overlay for clearing all history; shown by tv_clear and hidden by both
     * btn_search_sure and btn_search_cancel.
     */
    @BindView(value = 5646)
    ConstraintLayout clDeleteAll;

    /**
     * Radio section with the same top, below and all grids as the singer and theme sections.
     */
    @BindView(value = 5647)
    ConstraintLayout clDiantai;
    @BindView(value = 6035)
    GridView gvAllDiantai;
    @BindView(value = 6065)
    GridView gvTopDiantai;
    @BindView(value = 6039)
    GridView gvBelowDiantai;
    @BindView(value = 7842)
    TextView tvDiantai;


    /**
     * Each flag is set true immediately before the matching section request, both on first entry
     * and on reload; nothing in onClick sets them back to false.
     */
    public boolean isRankTimeOut = false;
    public boolean isSingerTimeOut = false;
    public boolean isRecomTimeOut = false;
    public boolean isMustTimeOut = false;
    public boolean isDiantaiTimeOut = false;
    /**
     * Selects which request btn_reload repeats: "song", "guesslike", "rank", "singer", "diantai",
     * "recommend" or "must"; within onClick only the guess-like tile assigns it.
     */
    private String type;
    /**
     * Set true every time the recommend list is requested from its first page, together with
     * resetting carRecomPage to 1.
     */
    private boolean isRecom = true;

    /**
     * 绑定点击事件
     *
     * @param v
     */
    @OnClick(value = {7321, 6227, 6225, 7080, 7179, 6230, 6216, 6218, 6226, 7226, 7203, 7261, 7293, 5542, 8041, 7171,
            7274, 8067, 7255, 7225, 7291, 7254, 8066, 7997, 8064, 6220, 7981, 5554, 5557, 6246, 6185, 7275, 6183, 7184,
            7237, 7172, 7264, 7176, 6234, 7869, 7794})
    public void onClick(View v) {
        // Branches compare against R.id constants, so the runtime id is first passed through
        // PluginManager.unTransform; drawable ids set below go through PluginManager.transform
        // before setImageResource.
        int id = PluginManager.getInstance().unTransform(v.getId());
        //点赞红心歌曲
        if (id == R.id.rl_guesslike) {
            // Guess-like tile: a visible overlay means it was already requested, so only the play
            // page opens; otherwise the overlay and gif are shown, sourceType becomes 7 and
            // guessLike is requested.
            if (rlGifLike.getVisibility() == View.VISIBLE) {
                //播放中直接进播放界面
                showPlayPage();
            } else {
                //加载中或者未进去过
                YuetingUtil.gifSourceType = "like";
                // Recorded so that btn_reload repeats this guessLike request through
                // guessLikeTimeOut.
                type = "guesslike";
                rlGifLike.setVisibility(View.VISIBLE);
                imgGifLike.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                YuetingUtil.sourceType = 7;
                KugouSDK.getInstance().guessLike("car", false);
            }

        } else if (id == R.id.img_delete) {
            // Clears the query and hides results, then shows saved history if there is any, or
            // else the no-result text with delete mode reset, mirroring the two branches of
            // rl_search.
            etSearch.setText("");
            rvSearch.setVisibility(View.GONE);
            if (YuetingUtil.carSearchRecordList != null && YuetingUtil.carSearchRecordList.size() > 0) {
                searchRecordAdapter.setData(YuetingUtil.carSearchRecordList);
                rvRecord.setAdapter(searchRecordAdapter);
                clRecord.setVisibility(View.VISIBLE);
                rvTips.setVisibility(View.GONE);
                rvSearch.setVisibility(View.GONE);
                tvNoResult.setVisibility(View.GONE);
            } else {
                clRecord.setVisibility(View.GONE);
                if (null != searchRecordAdapter) {
                    searchRecordAdapter.setShowDelete(false);
                    searchRecordAdapter.notifyDataSetChanged();
                }
                imgRemove.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
                rvTips.setVisibility(View.GONE);
                rvSearch.setVisibility(View.GONE);
                tvNoResult.setVisibility(View.VISIBLE);

            }
        } else if (id == R.id.img_remove) {
            // Enters delete mode: the remove icon gives way to tvFinish and tvClear and the
            // adapter redraws with delete controls.
            imgRemove.setVisibility(View.GONE);
            tvFinish.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.VISIBLE);
            if (null != searchRecordAdapter) {
                searchRecordAdapter.setShowDelete(true);
                searchRecordAdapter.notifyDataSetChanged();
            }
        } else if (id == R.id.tv_finish) {
            // Leaves delete mode, reversing exactly what img_remove changed.
            if (null != searchRecordAdapter) {
                searchRecordAdapter.setShowDelete(false);
                searchRecordAdapter.notifyDataSetChanged();
            }
            tvClear.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
            imgRemove.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_clear) {
            // Only shows the confirmation; the list is cleared in btn_search_sure.
            clDeleteAll.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_oumei) {
            // The four language tiles share one pattern and differ only in gifSourceType and the
            // second getNewSongList argument (huayu 1, oumei 2, hanyu 3, riyu 4); all set
            // musicPlayingType "newsong" and sourceType 2 and pass the same trailing 1, 30.
            if (rlGifOumei.getVisibility() == View.VISIBLE) {
                //播放中直接进播放界面
                showPlayPage();
            } else {
                //加载中或者未进去过
                YuetingUtil.gifSourceType = "oumei";
                // Marking the overlay visible before the request makes any later tap on this tile
                // open the play page rather than request again.
                rlGifOumei.setVisibility(View.VISIBLE);
                imgGifOumei.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 2, 1, 30);
            }
        } else if (id == R.id.rl_huayu) {
            if (rlGifHuayu.getVisibility() == View.VISIBLE) {
                //播放中直接进播放界面
                showPlayPage();
            } else {
                //加载中或者未进去过
                YuetingUtil.gifSourceType = "huayu";
                rlGifHuayu.setVisibility(View.VISIBLE);
                imgGifHuayu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 1, 1, 30);
            }
        } else if (id == R.id.rl_riyu) {
            if (rlGifRiyu.getVisibility() == View.VISIBLE) {
                //播放中直接进播放界面
                showPlayPage();
            } else {
                //加载中或者未进去过
                rlGifRiyu.setVisibility(View.VISIBLE);
                imgGifRiyu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                YuetingUtil.gifSourceType = "riyu";
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 4, 1, 30);
            }
        } else if (id == R.id.rl_hanyu) {
            if (rlGifHanyu.getVisibility() == View.VISIBLE) {
                //播放中直接进播放界面
                showPlayPage();
            } else {
                //加载中或者未进去过
                rlGifHanyu.setVisibility(View.VISIBLE);
                imgGifHanyu.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                YuetingUtil.gifSourceType = "hanyu";
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 3, 1, 30);
            }

        } else if (id == R.id.tv_recom) {//搜索是推荐歌单,cl_recommend是推荐歌单的布局
            // The text "推荐歌单" is set only by the tv_recommend branch; with that text this returns
            // home, with any other text it leaves the recommend page for clMust.
            Log.e("MusicTag", "click tv_recom");
            if ("推荐歌单".equals(tvRecom.getText())) {
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
                clRecommend.setVisibility(View.GONE);
            } else {
                clRecommend.setVisibility(View.GONE);
                clMust.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_recommend) {//打开推荐歌单界面
            Log.e("MusicTag", "click tv_recommend");
            // With cached sheets the recommend page opens at once, its adapter built only on the
            // first visit over trackSheetList; otherwise a request is sent with arguments 1 and
            // 18, resetting carRecomPage to 1 to match the first.
            if (YuetingUtil.trackSheetList != null && YuetingUtil.trackSheetList.size() > 0) {
                tvRecom.setText("推荐歌单");
                layoutLoading.setVisibility(View.GONE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                clRecommend.setVisibility(View.VISIBLE);
                if (null == allRecomAdapter) {
                    allRecomAdapter = new AllRecomAdapter(context);
                    allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                    gvRecom.setAdapter(allRecomAdapter);
                }
            } else {
                // Same call sequence as the recommend branch of btn_reload, so a retry starts from
                // the same state.
                generalTimeOut("recommend");
                YuetingUtil.carRecomPage = 1;
                isRecomTimeOut = true;
                isRecom = true;
                KugouSDK.getInstance().getRecomList("car", 1, 18);
            }

        } else if (id == R.id.rl_newsong) {
            // The new song page needs no request; entering and leaving it only toggle visibility.
            clNewSong.setVisibility(View.VISIBLE);
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
        } else if (id == R.id.tv_newsong) {
            clNewSong.setVisibility(View.GONE);
            svHome.setVisibility(View.VISIBLE);
            layoutPlayBar.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_rank) {
            // Unlike the themed sheet, singer and radio sections, ranks are requested again on
            // every entry with no cache check.
            clRank.setVisibility(View.VISIBLE);
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            generalTimeOut("rank");
            isRankTimeOut = true;
            KugouSDK.getInstance().getAllRankList("car");
        } else if (id == R.id.tv_rank) {
            clRank.setVisibility(View.GONE);
            svHome.setVisibility(View.VISIBLE);
            layoutPlayBar.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_must) {
            // Themed sheets are fetched only when carAllSheetList is null or empty; otherwise the
            // page opens from the cached lists.
            if (YuetingUtil.carAllSheetList == null || YuetingUtil.carAllSheetList.size() <= 0) {
                generalTimeOut("must");
                isMustTimeOut = true;
                KugouSDK.getInstance().getAllSheetList("car");
            } else {
                if (null == topClassAdapter) {
                    if (YuetingUtil.topSheetList != null && YuetingUtil.topSheetList.size() > 0) {
                        topClassAdapter = new TopClassAdapter(YuetingUtil.topSheetList, context);
                        gvTop.setAdapter(topClassAdapter);
                        layoutLoadfail.setVisibility(View.GONE);
                        layoutLoading.setVisibility(View.GONE);
                    }
                }
                if (null == belowClassAdapter) {
                    if (YuetingUtil.carAllSheetList != null && YuetingUtil.carAllSheetList.size() > 0) {
                        // The lower grid starts with the first group:
                        // carAllSheetList.get(0).getList() is stored in the shared belowSheetList,
                        // which img_must_back later replaces.
                        YuetingUtil.belowSheetList = YuetingUtil.carAllSheetList.get(0).getList();
                        belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                        gvBelow.setAdapter(belowClassAdapter);
                        gvBelow.setVisibility(View.VISIBLE);
                    }
                }
                clMust.setVisibility(View.VISIBLE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
            }
        } else if (id == R.id.rl_search) {
            // Entering search hides home and the play bar and starts with an empty query.
            clSearch.setVisibility(View.VISIBLE);
            etSearch.setText("");
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);

            // Reloads history from preferences under "kugou_search"; the anonymous TypeToken
            // subclass keeps the List<String> element type so Gson can rebuild the list.
            YuetingUtil.carSearchRecordList = MSharePreferenceUtil.getInstance().getListData(context, "kugou_search",
                    new TypeToken<List<String>>() {
                    });
            // Both branches reset delete mode and show the remove icon, so the page always opens
            // outside edit mode.
            if (YuetingUtil.carSearchRecordList != null && YuetingUtil.carSearchRecordList.size() > 0) {
                searchRecordAdapter.setData(YuetingUtil.carSearchRecordList);
                rvRecord.setAdapter(searchRecordAdapter);
                clRecord.setVisibility(View.VISIBLE);
                rvTips.setVisibility(View.GONE);
                rvSearch.setVisibility(View.GONE);
                tvNoResult.setVisibility(View.GONE);

                imgRemove.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
                if (null != searchRecordAdapter) {
                    searchRecordAdapter.setShowDelete(false);
                    searchRecordAdapter.notifyDataSetChanged();
                }
            } else {
                Log.e("MusicTag", "searchRecordList null");
                clRecord.setVisibility(View.GONE);
                if (null != searchRecordAdapter) {
                    searchRecordAdapter.setShowDelete(false);
                    searchRecordAdapter.notifyDataSetChanged();
                }
                imgRemove.setVisibility(View.VISIBLE);
                tvClear.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
                rvTips.setVisibility(View.GONE);
                rvSearch.setVisibility(View.GONE);
                tvNoResult.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.rl_search_back) {
            // Reads the stored list and writes it straight back under the same key before leaving
            // the search page.
            YuetingUtil.carSearchRecordList = MSharePreferenceUtil.getInstance().getListData(context, "kugou_search",
                    new TypeToken<List<String>>() {
                    });
            MSharePreferenceUtil.getInstance().putListData(context, "kugou_search", YuetingUtil.carSearchRecordList);
            clSearch.setVisibility(View.GONE);
            svHome.setVisibility(View.VISIBLE);
            layoutPlayBar.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_search_cancel) {
            clDeleteAll.setVisibility(View.GONE);
        } else if (id == R.id.btn_search_sure) {
            // Empties the in-memory list and then stores the empty list under the same key, so the
            // next rl_search reads no history and shows tvNoResult.
            YuetingUtil.carSearchRecordList.clear();
            MSharePreferenceUtil.getInstance().putListData(context, "kugou_search", YuetingUtil.carSearchRecordList);
            clRecord.setVisibility(View.GONE);
            //一键删除后退出编辑模式
            if (null != searchRecordAdapter) {
                searchRecordAdapter.setShowDelete(false);
                searchRecordAdapter.notifyDataSetChanged();
            }
            imgRemove.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.VISIBLE);
            clDeleteAll.setVisibility(View.GONE);
        } else if (id == R.id.img_must_back) {//全部歌单再返回,回到主题歌单页面
            // From the full list, back restores the two-row view and rebuilds the lower grid from
            // the group at topClassAdapter.getClickPos(); for example a click position of 2 loads
            // topSheetList.get(2).getList().
            if (gvAll.getVisibility() == View.VISIBLE) {
                Log.e("MusicTag", "img_must_back 1111");
                gvAll.setVisibility(View.GONE);
                gvTop.setVisibility(View.VISIBLE);
                gvBelow.setVisibility(View.VISIBLE);
                int position = topClassAdapter.getClickPos();
                YuetingUtil.belowSheetList = YuetingUtil.topSheetList.get(position).getList();
                belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                gvBelow.setAdapter(belowClassAdapter);
            } else if (tvCategory.getVisibility() == View.VISIBLE) {
                gvAll.setVisibility(View.VISIBLE);
                gvTop.setVisibility(View.GONE);
                gvBelow.setVisibility(View.GONE);
                tvCategory.setVisibility(View.GONE);
            } else {
                Log.e("MusicTag", "img_must_back 3333");
                clMust.setVisibility(View.GONE);
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.rl_singer) {
            clSinger.setVisibility(View.VISIBLE);
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            // Singer categories are requested only when areaTypeList is null or empty; otherwise
            // both grids are filled from partAreaTypeList and carSingerList.
            if (YuetingUtil.areaTypeList == null || YuetingUtil.areaTypeList.size() <= 0) {
                generalTimeOut("singer");
                isSingerTimeOut = true;
                KugouSDK.getInstance().getSingerCategory("car");
            } else {
                if (null == topSingerAdapter) {
                    if (YuetingUtil.partAreaTypeList != null && YuetingUtil.partAreaTypeList.size() > 0) {
                        topSingerAdapter = new TopSingerAdapter(YuetingUtil.partAreaTypeList, context);
                        gvTopSinger.setAdapter(topSingerAdapter);
                        gvTopSinger.setVisibility(View.VISIBLE);
                        layoutLoading.setVisibility(View.GONE);
                        layoutLoadfail.setVisibility(View.GONE);
                    }
                }
                if (null == belowSingerAdapter) {
                    if (YuetingUtil.carSingerList != null && YuetingUtil.carSingerList.size() > 0) {
                        belowSingerAdapter = new BelowSingerAdapter(context);
                        belowSingerAdapter.setDataList(YuetingUtil.carSingerList);
                        gvBelowSinger.setAdapter(belowSingerAdapter);
                        gvBelowSinger.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else if (id == R.id.rl_radio) {
            // Radio is requested only when carKgRadioList is null or empty; unlike the singer
            // branch, clDiantai is shown separately in each of the two branches.
            if (YuetingUtil.carKgRadioList == null || YuetingUtil.carKgRadioList.size() <= 0) {
                clDiantai.setVisibility(View.VISIBLE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                generalTimeOut("diantai");
                isDiantaiTimeOut = true;
                KugouSDK.getInstance().getRadioList("car");
            } else {
                if (null == topDiantaiAdapter) {
                    if (YuetingUtil.partRadioList != null && YuetingUtil.partRadioList.size() > 0) {
                        topDiantaiAdapter = new TopDiantaiAdapter(YuetingUtil.partRadioList, context);
                        gvTopDiantai.setAdapter(topDiantaiAdapter);
                        gvTopDiantai.setVisibility(View.VISIBLE);
                        layoutLoadfail.setVisibility(View.GONE);
                        layoutLoading.setVisibility(View.GONE);
                    }
                }
                if (null == belowDiantaiAdapter) {
                    if (YuetingUtil.belowRadioList != null && YuetingUtil.belowRadioList.size() > 0) {
                        belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                        gvBelowDiantai.setAdapter(belowDiantaiAdapter);
                        gvBelowDiantai.setVisibility(View.VISIBLE);
                    }
                }
                clDiantai.setVisibility(View.VISIBLE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
            }
        } else if (id == R.id.img_singer_back) {
            // Back from the full singer list takes area and type from areaTypeList at
            // singerClickPos and requests that singer list again with 1, 10; clickSingerGroupName
            // concatenates the two, so area "A" and type "B" give "AB".
            if (gvAllSinger.getVisibility() == View.VISIBLE) {
                gvAllSinger.setVisibility(View.GONE);

                gvTopSinger.setVisibility(View.VISIBLE);
                gvBelowSinger.setVisibility(View.VISIBLE);
                int position = YuetingUtil.singerClickPos;
                YuetingUtil.curArea = YuetingUtil.areaTypeList.get(position).getAreaInfo();
                YuetingUtil.curType = YuetingUtil.areaTypeList.get(position).getTypeInfo();
                YuetingUtil.clickSingerGroupName = YuetingUtil.curArea.getArea() + YuetingUtil.curType.getType();
                KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea
                        , YuetingUtil.curType, 1, 10);
            } else if (tvSingerCategory.getVisibility() == View.VISIBLE) {
                gvAllSinger.setVisibility(View.VISIBLE);
                gvTopSinger.setVisibility(View.GONE);
                gvBelowSinger.setVisibility(View.GONE);
                tvSingerCategory.setVisibility(View.GONE);
            } else {
                clSinger.setVisibility(View.GONE);
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.img_diantai_back) {
            // Same back steps as the singer page: belowRadioList and clickDTGroupName come from
            // partRadioList at diantaiClickPos, and a new lower adapter is built for them.
            if (gvAllDiantai.getVisibility() == View.VISIBLE) {
                gvAllDiantai.setVisibility(View.GONE);
                gvTopDiantai.setVisibility(View.VISIBLE);
                gvBelowDiantai.setVisibility(View.VISIBLE);
                int position = YuetingUtil.diantaiClickPos;
                YuetingUtil.belowRadioList = YuetingUtil.partRadioList.get(position).getRadios();
                YuetingUtil.clickDTGroupName = YuetingUtil.partRadioList.get(position).getGroupName();
                belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                gvBelowDiantai.setAdapter(belowDiantaiAdapter);
            } else if (tvDiantai.getVisibility() == View.VISIBLE) {
                gvAllDiantai.setVisibility(View.VISIBLE);
                gvTopDiantai.setVisibility(View.GONE);
                gvBelowDiantai.setVisibility(View.GONE);
                tvDiantai.setVisibility(View.GONE);
            } else {
                clDiantai.setVisibility(View.GONE);
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
            }

        } else if (id == R.id.rl_up) {
            // rl_up and rl_return only start outAnimation on a visible container; neither changes
            // visibility here.
            Logcat.e("MusicTag", "click rl_up ");
            if (layoutPlay.getVisibility() == View.VISIBLE) {
                Logcat.e("MusicTag", "outAnimation");
                layoutPlay.startAnimation(outAnimation);
            }
        } else if (id == R.id.rl_return) {
            Logcat.e("MusicTag", "click rl_return ");
            if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                layoutPlaylist.startAnimation(outAnimation);
            }
        } else if (id == R.id.rl_home_nonet || id == R.id.rl_home_tab || id == R.id.rl_home_bottom) {
            // All three home buttons leave the screen the same way.
            exit();
        } else if (id == R.id.rl_skip || id == R.id.tv_play_info) {
            //跳转播放界面
            if ("无播放内容".equals(tvPlayInfo.getText().toString())) {
                // The placeholder title means nothing is loaded, so the play page is not opened.
                return;
            }
            showPlayPage();

        } else if (id == R.id.img_pause || id == R.id.img_pause_play) {
            // Unlike rl_skip, the playback buttons check YuetingUtil.curNameM rather than the
            // title view's text.
            if ("无播放内容".equals(YuetingUtil.curNameM)) {
                return;
            }
            // Pause clears isDiantaiPlay before toggling, while next and previous set it true.
            if (YuetingUtil.isDiantaiPlay) {
                YuetingUtil.isDiantaiPlay = false;
            }
            pauseOrPlay();
        } else if (id == R.id.rl_next || id == R.id.img_next_play) {
            // Continues only when isFastClick returns true; when it returns false the tap is
            // dropped before any state changes.
            if (!NextClickUtil.isFastClick()) {
                return;
            }
            // Set before the placeholder check, so even a tap that is then ignored leaves
            // isDiantaiPlay true.
            YuetingUtil.isDiantaiPlay = true;
            if ("无播放内容".equals(YuetingUtil.curNameM)) {
                return;
            }
            Log.e("MusicTag", "ddddddd");
            YuetingUtil.playNext(false);
        } else if (id == R.id.img_pre_play) {
            //上一曲
            if (!NextClickUtil.isFastClick()) {
                return;
            }
            // Same order as next: click gate, flag, placeholder check, then playPrevious(false).
            YuetingUtil.isDiantaiPlay = true;
            if ("无播放内容".equals(YuetingUtil.curNameM)) {
                return;
            }
            YuetingUtil.playPrevious(false);
        } else if (id == R.id.img_mode_play) {
            //播放模式切换
            if ("无播放内容".equals(YuetingUtil.curNameM)) {
                return;
            }
            // Cycles modes by incrementing and taking the value modulo 3: 0 is order, 1 single, 2
            // random; for example 4 becomes 5, 5 % 3 = 2 selects random, and the next tap gives 6,
            // which selects order.
            YuetingUtil.musicClickMode++;
            if (YuetingUtil.musicClickMode % 3 == 0) {
                YuetingUtil.musicPlayMode = "order";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_cycle));
            } else if (YuetingUtil.musicClickMode % 3 == 1) {
                YuetingUtil.musicPlayMode = "single";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_single));
            } else if (YuetingUtil.musicClickMode % 3 == 2) {
                YuetingUtil.musicPlayMode = "random";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt_btn_random));
            }
        } else if (id == R.id.img_menu_play || id == R.id.rl_menu) {
            //播放列表
            if (YuetingUtil.savePlayListM != null && YuetingUtil.savePlayListM.size() > 0) {
                // The playlist opens only when savePlayListM has entries.
                clickMenu();
            }
        } else if (id == R.id.rl_back_fail) {//网络异常关闭loadfail
            layoutLoadfail.setVisibility(View.GONE);
        } else if (id == R.id.btn_reload) {//重新请求
            // Each reload branch repeats the same timeout call, flag and request as the first
            // attempt, while "song" and "guesslike" use their own timeout helpers; a null or
            // unmatched type does nothing.
            if ("song".equals(type)) {
                getSongTimeOut();
                KugouSDK.getInstance().requestSongList("car", YuetingUtil.carParamSong);
            } else if ("guesslike".equals(type)) {
                guessLikeTimeOut();
                KugouSDK.getInstance().guessLike("car", false);
            } else if ("rank".equals(type)) {
                generalTimeOut("rank");
                isRankTimeOut = true;
                KugouSDK.getInstance().getAllRankList("car");
            } else if ("singer".equals(type)) {
                generalTimeOut("singer");
                isSingerTimeOut = true;
                KugouSDK.getInstance().getSingerCategory("car");
            } else if ("diantai".equals(type)) {
                generalTimeOut("diantai");
                isDiantaiTimeOut = true;
                KugouSDK.getInstance().getRadioList("car");
            } else if ("recommend".equals(type)) {
                generalTimeOut("recommend");
                YuetingUtil.carRecomPage = 1;
                isRecomTimeOut = true;
                isRecom = true;
                KugouSDK.getInstance().getRecomList("car", 1, 18);
            } else if ("must".equals(type)) {
                generalTimeOut("must");
                isMustTimeOut = true;
                KugouSDK.getInstance().getAllSheetList("car");
            }
        }
    }

}
