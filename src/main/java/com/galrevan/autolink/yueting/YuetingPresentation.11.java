/*
 * Runs the music, audiobook and radio browsing screen shown as a BasePresentation. ButterKnife
 * binds the views below, and one click handler moves between screens by switching visibility:
 * opening a category panel hides svHome or svHomeBook, layoutPlayBar and layoutTab, and its back
 * button shows them again. The data lives in static lists on YuetingUtil. A tap reuses those lists
 * and builds each adapter once; only when a list is empty does it start a timeout and ask KugouSDK
 * or YuetingSDK to fetch it. The type field records which request btn_reload repeats after a
 * failure.
 */
package com.galrevan.autolink.yueting;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.NextClickUtil;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting.view.MarqueeTextView;
import com.galrevan.autolink.yueting2.adapter.AllRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowBookAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowClassAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.CarDetailSetAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchRecordAdapter;
import com.galrevan.autolink.yueting2.adapter.TopBookAdapter;
import com.galrevan.autolink.yueting2.adapter.TopClassAdapter;
import com.galrevan.autolink.yueting2.adapter.TopDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.TopSingerAdapter;
import com.galrevan.autolink.yueting2.utils.DHorizontalScrollView;
import com.galrevan.carauto.fragment.yt.player.bean.SyncCarPlayMode;
import com.galrevan.yueting.sdk.YuetingSDK;
import com.google.gson.reflect.TypeToken;
import com.helper.logging.Logcat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {
    /**
     * Its text is also checked as state: clicks on rl_skip and tv_play_info are ignored while it
     * reads 无播放内容.
     */
    @BindView(8041)
    MarqueeTextView tvPlayInfo;
    /**
     * rvSearch, rvRecord, rvTips and tvNoResult share the clSearch panel. The search branches
     * below hide rvSearch and rvTips, then show either clRecord with the stored history or
     * tvNoResult when there is none.
     */
    @BindView(7383)
    RecyclerView rvSearch;
    @BindView(7794)
    TextView tvClear;
    @BindView(7382)
    RecyclerView rvRecord;
    @BindView(8017)
    TextView tvNoResult;
    @BindView(7398)
    RecyclerView rvTips;
    /**
     * Its text decides what tv_recom does. When it reads 推荐歌单 the click returns to the home
     * scroller; any other text swaps clRecommend for clMust.
     */
    @BindView(8066)
    TextView tvRecom;
    /**
     * gvTop, gvBelow, gvAll and tvCategory form three levels inside clMust, which img_must_back
     * steps back through one level per click.
     */
    @BindView(6056)
    GridView gvRecom;
    @BindView(6064)
    GridView gvTop;
    @BindView(6038)
    GridView gvBelow;
    @BindView(7782)
    TextView tvCategory;
    @BindView(6034)
    GridView gvAll;
    /**
     * The singer grids and tvSingerCategory use the same three-level pattern inside clSinger,
     * stepped back by img_singer_back.
     */
    @BindView(8098)
    TextView tvSingerCategory;
    @BindView(6067)
    GridView gvTopSinger;
    @BindView(6041)
    GridView gvBelowSinger;
    @BindView(6037)
    GridView gvAllSinger;
    /**
     * The listen grids and tvListenCategory use the same pattern inside clListen, stepped back by
     * img_listen_back.
     */
    @BindView(7935)
    TextView tvListenCategory;
    @BindView(6066)
    GridView gvTopListen;
    @BindView(6040)
    GridView gvBelowListen;
    @BindView(6036)
    GridView gvAllListen;
    /**
     * Each adapter is created only while its field is still null, so later taps keep the first
     * data set. The exceptions are the back branches: belowClassAdapter and belowDiantaiAdapter
     * are rebuilt there, and belowBookAdapter is given new data.
     */
    private AllRecomAdapter allRecomAdapter;
    private TopClassAdapter topClassAdapter;
    private BelowClassAdapter belowClassAdapter;
    private TopSingerAdapter topSingerAdapter;
    private BelowSingerAdapter belowSingerAdapter;
    private TopBookAdapter topBookAdapter;
    private BelowBookAdapter belowBookAdapter;
    /**
     * The radio grids and tvDiantai use the same three-level pattern inside clDiantai, stepped
     * back by img_diantai_back.
     */
    @BindView(7842)
    TextView tvDiantai;
    @BindView(6065)
    GridView gvTopDiantai;
    @BindView(6039)
    GridView gvBelowDiantai;
    @BindView(6035)
    GridView gvAllDiantai;
    @BindView(5647)
    ConstraintLayout clDiantai;
    private TopDiantaiAdapter topDiantaiAdapter;
    private BelowDiantaiAdapter belowDiantaiAdapter;
    /**
     * One exit animation shared by layoutPlay (started on rl_up) and layoutPlaylist (started on
     * rl_return). The click handler only starts it and never assigns it.
     */
    private Animation outAnimation;
    /**
     * The visibility of each rlGif container marks its category tile as active. The first tap on a
     * tile shows the overlay and fetches songs; a tap while the overlay is visible opens the play
     * page instead.
     */
    @BindView(6198)
    ImageView imgGifLike;
    @BindView(6197)
    ImageView imgGifHuayu;
    @BindView(6200)
    ImageView imgGifOumei;
    @BindView(6196)
    ImageView imgGifHanyu;
    @BindView(6201)
    ImageView imgGifRiyu;

    /**
     * Paged by rl_book_previous and rl_book_next, which cast its layout manager to
     * LinearLayoutManager, so the layout manager must be of that type.
     */
    @BindView(6046)
    RecyclerView gvDetailSelect;
    /**
     * Only refreshed here, when rl_up is clicked.
     */
    CarDetailSetAdapter carDetailSetAdapter;
    /**
     * The label text is the expand/collapse state of tvDeatilIntro: 展开 means the next click
     * expands it and 收起 means the next click collapses it.
     */
    @BindView(7837)
    TextView tvDeatilMore;
    @BindView(7836)
    TextView tvDeatilIntro;
    @BindView(6234)
    ImageView imgRemove;
    @BindView(7869)
    TextView tvFinish;
    /**
     * Confirmation layer for clearing the search history. tv_clear shows it, btn_search_cancel
     * hides it, and btn_search_sure clears the history and then hides it.
     */
    @BindView(5646)
    ConstraintLayout clDeleteAll;
    @BindView(6527)
    ConstraintLayout layoutPlayBar;
    @BindView(5872)
    EditText etSearch;
    /**
     * Not created in this handler. The rl_search and img_delete branches call setData on it
     * without a null check whenever stored records exist, so it must exist before those clicks;
     * every other use checks it for null first.
     */
    CarSearchRecordAdapter searchRecordAdapter;
    @BindView(6543)
    ConstraintLayout layoutTab;
    /**
     * Loading overlay. Several cache branches hide it, and rl_city and rl_local show it while the
     * province list is fetched.
     */
    @BindView(6510)
    ConstraintLayout layoutLoading;
    @BindView(5695)
    ConstraintLayout clSearch;
    @BindView(5691)
    ConstraintLayout clRecord;
    @BindView(5690)
    ConstraintLayout clRecommend;
    @BindView(5674)
    ConstraintLayout clMust;
    @BindView(5680)
    ConstraintLayout clNewSong;
    @BindView(5689)
    ConstraintLayout clRank;
    @BindView(5704)
    ConstraintLayout clSinger;
    @BindView(5662)
    ConstraintLayout clListen;
    /**
     * Book detail overlay. rl_detail_back hides it and resets the selection and intro state.
     */
    @BindView(5633)
    ConstraintLayout clBookDetail;
    /**
     * Paging arrows for gvDetailSelect. Previous is hidden with GONE, while next is hidden with
     * INVISIBLE, which keeps its space in the layout.
     */
    @BindView(7091)
    RelativeLayout rlBookPrevious;
    @BindView(7090)
    RelativeLayout rlBookNext;
    /**
     * Its height is either WRAP_CONTENT or capped at 548 px by the tv_detail_more expand branch.
     */
    @BindView(7552)
    ScrollView svDetailIntro;
    @BindView(7161)
    RelativeLayout rlGifHuayu;
    @BindView(7164)
    RelativeLayout rlGifOumei;
    @BindView(7160)
    RelativeLayout rlGifHanyu;
    @BindView(7165)
    RelativeLayout rlGifRiyu;
    @BindView(7162)
    RelativeLayout rlGifLike;
    @BindView(6213)
    ImageView imgLocal;
    /**
     * Its text tells whether a local city is known. While it still reads 本地台, rl_local does
     * nothing, and tab_fm reads any other text as a reason to fetch the province list again.
     */
    @BindView(7942)
    TextView tvLocal;
    /**
     * Its background drawable shows the current YuetingUtil.playMode and is switched by
     * img_mode_play.
     */
    @BindView(6218)
    ImageView imgModePlay;
    @BindView(6508)
    ConstraintLayout layoutList;
    /**
     * Failure overlay. rl_back_fail hides it unless isCategoryTimeOut is set, in which case the
     * whole presentation goes back instead.
     */
    @BindView(6509)
    ConstraintLayout layoutLoadfail;
    @BindView(6526)
    ConstraintLayout layoutPlay;
    @BindView(6528)
    ConstraintLayout layoutPlaylist;
    /**
     * gvCity and the rvList views sit inside layoutList. rl_back_fm decides, per tab, which one to
     * show again or whether to close layoutList.
     */
    @BindView(6044)
    GridView gvCity;
    @BindView(7357)
    RecyclerView rvListFm;
    @BindView(7359)
    RecyclerView rvListSong;
    @BindView(7360)
    RecyclerView rvListTrack;
    /**
     * Home scrollers: svHome for the music tab and svHomeBook for the audiobook tab. Category
     * panels hide the matching one and restore it on back.
     */
    @BindView(7553)
    DHorizontalScrollView svHome;
    @BindView(7554)
    DHorizontalScrollView svHomeBook;
    /**
     * rl_back_fm treats an empty title while rvListSong is visible as its own case, switching to
     * rv_list_sheet with the title 我的收藏.
     */
    @BindView(8159)
    TextView tvTitle;

    /**
     * 单击事件监听
     */
    @OnClick({7569, 7570, 7568, 7182, 7321, 7175, 6227, 6225, 7080, 7179, 6230, 6216, 6218, 6226, 7226, 7203, 7196,
            7108, 7122, 7223, 7082, 7261, 7293, 5542, 8041, 7171, 7274, 8067, 7255, 7225, 7291, 7254, 8066, 7997, 8064,
            6220, 7981, 5554, 5557, 6246, 6185, 7275, 6183, 7184, 7237, 7172, 7264, 7176, 6234, 7869, 7794, 7193, 6211,
            7936, 7140, 7837, 7091, 7090})
    public void onClick(View view) {

        // View ids are passed through unTransform so they can be compared with the base
        // com.galrevan.autolink.R.id constants. Every transform call below works the other way,
        // mapping base drawables and ids to the ones currently applied.
        int clickId = PluginManager.getInstance().unTransform(view.getId());
        if (clickId == com.galrevan.autolink.R.id.rl_book_previous) {
            // Steps the detail selector back by roughly one screen. The step and the lower
            // threshold depend on the screen type; on a screen type none of the branches matches,
            // nothing moves.
            LinearLayoutManager lms = (LinearLayoutManager) gvDetailSelect.getLayoutManager();
            int previousTt = lms.findFirstVisibleItemPosition();
            Log.e("YuetingLog", "firstPosition==>" + previousTt);

            // On these screens the list moves back five from the first visible item, or to 0 when
            // the first visible item is exactly 6. Example: first visible 12 scrolls to 7, and
            // since 12 - 6 = 6 > 0 the previous arrow stays. First visible 6 scrolls to 0 and the
            // arrow is hidden.
            if (PluginManager.getInstance().is1920x720() ||
                    PluginManager.getInstance().is1920x860()) {
                if (previousTt == 6) {
                    smoothMoveToPosition(gvDetailSelect, 0);
                } else {
                    smoothMoveToPosition(gvDetailSelect, previousTt - 5);
                }
                // After moving back there is always something further on, so the next arrow is
                // shown again whatever its state was.
                rlBookNext.setVisibility(View.VISIBLE);

                if (previousTt - 6 <= 0) {
                    rlBookPrevious.setVisibility(View.GONE);
                } else {
                    rlBookPrevious.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is800()) {
                if (previousTt == 3) {
                    smoothMoveToPosition(gvDetailSelect, 0);
                } else {
                    smoothMoveToPosition(gvDetailSelect, previousTt - 2);
                }
                rlBookNext.setVisibility(View.VISIBLE);

                Log.e("YuetingLog", "firstPosition==>" + previousTt);
                if (previousTt - 3 <= 0) {
                    rlBookPrevious.setVisibility(View.GONE);
                } else {
                    rlBookPrevious.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1024()) {
                if (previousTt == 3) {
                    smoothMoveToPosition(gvDetailSelect, 0);
                } else {
                    smoothMoveToPosition(gvDetailSelect, previousTt - 2);
                }
                rlBookNext.setVisibility(View.VISIBLE);

                Log.e("YuetingLog", "firstPosition==>" + previousTt);
                if (previousTt - 3 <= 0) {
                    rlBookPrevious.setVisibility(View.GONE);
                } else {
                    rlBookPrevious.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().isVW()) {
                if (previousTt == 3) {
                    smoothMoveToPosition(gvDetailSelect, 0);
                } else {
                    smoothMoveToPosition(gvDetailSelect, previousTt - 2);
                }
                rlBookNext.setVisibility(View.VISIBLE);

                Log.e("YuetingLog", "firstPosition==>" + previousTt);
                if (previousTt - 3 <= 0) {
                    rlBookPrevious.setVisibility(View.GONE);
                } else {
                    rlBookPrevious.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1080() ||
                    PluginManager.getInstance().is1200x1700()) {
                if (previousTt == 4) {
                    smoothMoveToPosition(gvDetailSelect, 0);
                } else {
                    smoothMoveToPosition(gvDetailSelect, previousTt - 3);
                }
                rlBookNext.setVisibility(View.VISIBLE);

                if (previousTt - 4 <= 0) {
                    rlBookPrevious.setVisibility(View.GONE);
                } else {
                    rlBookPrevious.setVisibility(View.VISIBLE);
                }
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_book_next) {
            // Despite its name, firstposition holds the last visible position. Scrolling to one
            // past it brings the first unseen item into view, and the previous arrow is always
            // shown afterwards.
            LinearLayoutManager lm = (LinearLayoutManager) gvDetailSelect.getLayoutManager();
            int firstposition = lm.findLastVisibleItemPosition();

            smoothMoveToPosition(gvDetailSelect, firstposition + 1);

            rlBookPrevious.setVisibility(View.VISIBLE);
            Log.e("YuetingLog", "bookSelectList size==>" + YuetingUtil.bookSelectList.size());
            Log.e("YuetingLog", "lastPosition==>" + firstposition);
            // number of items after the last visible one
            int remainCount = YuetingUtil.bookSelectList.size() - firstposition;
            Log.e("YuetingLog", "aaaaaaa" + remainCount);

            // remainCount is compared with a per-screen threshold of 6, 3 or 4. Example with 20
            // entries on 1920x720: last visible 13 gives 7 and keeps the next arrow; last visible
            // 14 gives 6 and makes it INVISIBLE.
            if (PluginManager.getInstance().is1920x720()) {
                if (remainCount <= 6) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1920x860()) {
                if (remainCount <= 6) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is800()) {
                if (remainCount <= 3) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1080()) {
                if (remainCount <= 4) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1200x1700()) {
                if (remainCount <= 4) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1024()) {
                if (remainCount <= 3) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().isVW()) {
                if (remainCount <= 3) {
                    rlBookNext.setVisibility(View.INVISIBLE);
                } else {
                    rlBookNext.setVisibility(View.VISIBLE);
                }
            }

        } else if (clickId == com.galrevan.autolink.R.id.rl_detail_back) {
            // Leaving the book detail resets the selected entry to 0 and restores the intro to
            // unlimited lines, the 展开 label and a wrapping scroll height, so the next detail opens
            // in that state.
            Log.e("YuetingLog", "click rl_detail_back");

            YuetingUtil.carBookSelectPos = 0;
            clBookDetail.setVisibility(View.GONE);

            Log.e("YuetingLog", "click back 2147483647");

            //重新设置文本
            tvDeatilIntro.setText(YuetingUtil.carBookDetail.getIntro());
            tvDeatilIntro.setMaxLines(Integer.MAX_VALUE);
            tvDeatilMore.setText("展开");

            // If the detail was opened from inside clListen, that panel stays on top and only the
            // home scroller stays hidden. The play bar comes back only when the book home scroller
            // ends up visible.
            if (clListen.getVisibility() != View.VISIBLE) {
                svHomeBook.setVisibility(View.VISIBLE);
            }
            svDetailIntro.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            if (svHomeBook.getVisibility() == View.VISIBLE) {
                layoutPlayBar.setVisibility(View.VISIBLE);
            }

            // isNew is set after every detail close, whichever path was taken.
            isNew = true;
        } else if (clickId == com.galrevan.autolink.R.id.tv_detail_more) {
            // The label text serves as the toggle state. The two branches swap it, so consecutive
            // clicks alternate between expanded and collapsed.
            if ("展开".equals(tvDeatilMore.getText())) {
                Log.e("YuetingLog", "11111");
                tvDeatilIntro.setMaxLines(Integer.MAX_VALUE);
                // The height is read inside post, so it is measured after the new line limit has
                // been laid out; reading it straight away could return the old height. Example:
                // 900 px caps the scroll area at 548, while 400 px leaves it wrapping.
                tvDeatilIntro.post(new Runnable() {
                    @Override
                    public void run() {
                        int height = tvDeatilIntro.getHeight();
                        Log.e("YuetingLog", "height = " + height);
                        // cap the intro scroll area height
                        if (height > 548) {
                            svDetailIntro.getLayoutParams().height = 548;
                            svDetailIntro.requestLayout();
                        }
                    }
                });
                tvDeatilMore.setText("收起");
            } else if ("收起".equals(tvDeatilMore.getText())) {
                Log.e("YuetingLog", "22222");
                // Collapsing keeps 7 lines on 1200x1700 screens and 2 elsewhere, and gives the
                // scroll area back its wrapping height.
                if (PluginManager.getInstance().is1200x1700()) {
                    tvDeatilIntro.setMaxLines(7);
                } else {
                    tvDeatilIntro.setMaxLines(2);
                }

                tvDeatilMore.setText("展开");
                svDetailIntro.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_listen
                || clickId == com.galrevan.autolink.R.id.tv_listen_recom) {
            // The listen panel is shown before the data check, so it opens at once even while a
            // request is still needed.
            clListen.setVisibility(View.VISIBLE);
            svHomeBook.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            layoutTab.setVisibility(View.GONE);
            //有缓存直接显示，否则重新请求
            if (YuetingUtil.carBookList != null && YuetingUtil.carBookList.size() > 0) {
                // The loading and failure overlays are hidden only when the top adapter is created
                // here; on later visits they are left as they are.
                if (YuetingUtil.carPartBookList != null && YuetingUtil.carPartBookList.size() > 0) {
                    if (topBookAdapter == null) {
                        topBookAdapter = new TopBookAdapter(YuetingUtil.carPartBookList, context);
                        gvTopListen.setAdapter(topBookAdapter);
                        gvTopListen.setVisibility(View.VISIBLE);
                        layoutLoading.setVisibility(View.GONE);
                        layoutLoadfail.setVisibility(View.GONE);
                    }
                }
                if (belowBookAdapter == null) {
                    if (YuetingUtil.belowBookList != null && YuetingUtil.belowBookList.size() > 0) {
                        belowBookAdapter = new BelowBookAdapter(context);
                        belowBookAdapter.setDataList(YuetingUtil.belowBookList);
                        gvBelowListen.setAdapter(belowBookAdapter);
                        gvBelowListen.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // On an empty cache this starts the book timeout, sets its flag and requests the
                // book home list. It is the same trio that btn_reload issues when type is book.
                generalTimeOut("book");
                isBookTimeOut = true;
                KugouSDK.getInstance().getBookHomeList("car");
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_huayu) {
            // The four language tiles differ only in gifSourceType and in the second argument to
            // getNewSongList (1 to 4); all use page arguments 1 and 30 and set sourceType 2.
            // Showing one tile's overlay here does not hide the other tiles' overlays.
            if (rlGifHuayu.getVisibility() == View.VISIBLE) {
                showPlayPage();
            } else {
                YuetingUtil.gifSourceType = "huayu";
                rlGifHuayu.setVisibility(View.VISIBLE);
                imgGifHuayu.setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt1_icon_gif));
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 1, 1, 30);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_oumei) {
            if (rlGifOumei.getVisibility() == View.VISIBLE) {
                showPlayPage();
            } else {
                YuetingUtil.gifSourceType = "oumei";
                rlGifOumei.setVisibility(View.VISIBLE);
                imgGifOumei.setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt1_icon_gif));
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 2, 1, 30);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_hanyu) {
            if (rlGifHanyu.getVisibility() == View.VISIBLE) {
                showPlayPage();
            } else {
                rlGifHanyu.setVisibility(View.VISIBLE);
                imgGifHanyu.setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt1_icon_gif));
                YuetingUtil.gifSourceType = "hanyu";
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 3, 1, 30);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_riyu) {
            if (rlGifRiyu.getVisibility() == View.VISIBLE) {
                showPlayPage();
            } else {
                rlGifRiyu.setVisibility(View.VISIBLE);
                imgGifRiyu.setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt1_icon_gif));
                YuetingUtil.gifSourceType = "riyu";
                YuetingUtil.musicPlayingType = "newsong";
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getNewSongList("car", 4, 1, 30);
            }
        } else if (clickId == com.galrevan.autolink.R.id.img_delete) {
            // Clearing the query falls back to history: the stored records if any exist, otherwise
            // the no-result text with delete mode switched off.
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
                if (searchRecordAdapter != null) {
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
        } else if (clickId == com.galrevan.autolink.R.id.img_remove) {//点击出现清空按钮
            // Enters delete mode: the remove icon gives way to the finish and clear controls, and
            // the record adapter is told to show its delete marks.
            imgRemove.setVisibility(View.GONE);
            tvFinish.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.VISIBLE);
            if (searchRecordAdapter != null) {
                searchRecordAdapter.setShowDelete(true);
                searchRecordAdapter.notifyDataSetChanged();
            }
        } else if (clickId == com.galrevan.autolink.R.id.tv_finish) {
            // Leaves delete mode, restoring the remove icon and hiding the per-record delete
            // marks.
            if (searchRecordAdapter != null) {
                searchRecordAdapter.setShowDelete(false);
                searchRecordAdapter.notifyDataSetChanged();
            }
            tvClear.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
            imgRemove.setVisibility(View.VISIBLE);
        } else if (clickId == com.galrevan.autolink.R.id.tv_clear) {
            // Only asks for confirmation. The history is cleared in btn_search_sure.
            clDeleteAll.setVisibility(View.VISIBLE);
        } else if (clickId == com.galrevan.autolink.R.id.rl_guesslike) {
            // Besides showing the overlay, this sets type to guesslike so that btn_reload repeats
            // guessLike after a failure, and marks the source as 7.
            if (rlGifLike.getVisibility() == View.VISIBLE) {
                showPlayPage();
            } else {
                YuetingUtil.gifSourceType = "like";
                type = "guesslike";
                rlGifLike.setVisibility(View.VISIBLE);
                imgGifLike.setImageResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt1_icon_gif));
                YuetingUtil.sourceType = 7;
                KugouSDK.getInstance().guessLike("car", false);
            }
        } else if (clickId == com.galrevan.autolink.R.id.tv_recom) {
            Log.e("YuetingLog", "click tv_recom");
            // The same button either returns home or goes from recommendations to clMust,
            // depending on the label set by tv_recommend.
            if ("推荐歌单".equals(tvRecom.getText())) {
                Log.e("YuetingLog", "tv_recom 111");
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
                layoutTab.setVisibility(View.GONE);
                clRecommend.setVisibility(View.GONE);
            } else {
                Log.e("YuetingLog", "tv_recom 222");
                clRecommend.setVisibility(View.GONE);
                clMust.setVisibility(View.VISIBLE);
            }
        } else if (clickId == com.galrevan.autolink.R.id.tv_recommend) {
            Log.e("YuetingLog", "click tv_recommend");
            // With cached sheets the panel opens at once and the adapter is built on first use.
            // Otherwise paging is reset to page 1 and the first 18 entries are requested, the same
            // call btn_reload makes for recommend.
            if (YuetingUtil.trackSheetList != null && YuetingUtil.trackSheetList.size() > 0) {
                tvRecom.setText("推荐歌单");
                layoutLoading.setVisibility(View.GONE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                layoutTab.setVisibility(View.GONE);
                clRecommend.setVisibility(View.VISIBLE);

                if (allRecomAdapter == null) {
                    allRecomAdapter = new AllRecomAdapter(context);
                    allRecomAdapter.setDataList(YuetingUtil.trackSheetList);
                    gvRecom.setAdapter(allRecomAdapter);
                }
            } else {
                generalTimeOut("recommend");
                YuetingUtil.carRecomPage = 1;
                isRecomTimeOut = true;
                isRecom = true;
                KugouSDK.getInstance().getRecomList("car", 1, 18);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_newsong) {
            // Only switches panels; no data is requested for new songs here.
            clNewSong.setVisibility(View.VISIBLE);
            svHome.setVisibility(View.GONE);
            layoutTab.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
        } else if (clickId == com.galrevan.autolink.R.id.tv_newsong) {
            clNewSong.setVisibility(View.GONE);
            svHome.setVisibility(View.VISIBLE);
            layoutPlayBar.setVisibility(View.VISIBLE);
        } else if (clickId == com.galrevan.autolink.R.id.rl_rank) {
            // The rank list is requested on every open, with no cache check, unlike most other
            // panels.
            clRank.setVisibility(View.VISIBLE);
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            layoutTab.setVisibility(View.GONE);
            generalTimeOut("rank");
            isRankTimeOut = true;
            KugouSDK.getInstance().getAllRankList("car");
        } else if (clickId == com.galrevan.autolink.R.id.tv_rank) {
            clRank.setVisibility(View.GONE);
            svHome.setVisibility(View.VISIBLE);
            layoutPlayBar.setVisibility(View.VISIBLE);
            layoutTab.setVisibility(View.GONE);
        } else if (clickId == com.galrevan.autolink.R.id.tv_must) {
            // The panel is shown only when cached sheets exist; otherwise the click just starts
            // the timeout and the request, and the panel stays hidden.
            if (YuetingUtil.carAllSheetList != null && YuetingUtil.carAllSheetList.size() > 0) {
                if (topClassAdapter == null) {
                    if (YuetingUtil.topSheetList != null && YuetingUtil.topSheetList.size() > 0) {
                        topClassAdapter = new TopClassAdapter(YuetingUtil.topSheetList, context);
                        gvTop.setAdapter(topClassAdapter);

                        layoutLoadfail.setVisibility(View.GONE);
                        layoutLoading.setVisibility(View.GONE);
                    }
                }

                if (belowClassAdapter == null) {
                    if (YuetingUtil.carAllSheetList != null && YuetingUtil.carAllSheetList.size() > 0) {
                        // The lower grid starts with the first group's list, and that list
                        // replaces YuetingUtil.belowSheetList.
                        YuetingUtil.belowSheetList = YuetingUtil.carAllSheetList.get(0).getList();
                        belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                        gvBelow.setAdapter(belowClassAdapter);
                        gvBelow.setVisibility(View.VISIBLE);
                    }
                }

                clMust.setVisibility(View.VISIBLE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                layoutTab.setVisibility(View.GONE);
            } else {
                generalTimeOut("must");
                isMustTimeOut = true;
                KugouSDK.getInstance().getAllSheetList("car");
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_search) {
            // The search history is read from shared preferences under kugou_search each time the
            // panel opens. TypeToken carries the List<String> element type that Gson needs to
            // rebuild the list.
            clSearch.setVisibility(View.VISIBLE);
            etSearch.setText("");
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            layoutTab.setVisibility(View.GONE);
            YuetingUtil.carSearchRecordList = MSharePreferenceUtil.getInstance().getListData(context, "kugou_search", new TypeToken<List<String>>() {
            });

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

                // Opening search always resets delete mode, so a previous session's delete marks
                // do not reappear.
                if (searchRecordAdapter != null) {
                    searchRecordAdapter.setShowDelete(false);
                    searchRecordAdapter.notifyDataSetChanged();
                }
            } else {
                Log.e("YuetingLog", "searchRecordList null");
                clRecord.setVisibility(View.GONE);
                if (searchRecordAdapter != null) {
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

        } else if (clickId == com.galrevan.autolink.R.id.rl_search_back) {
            // Reads the stored history and writes the same list back under the same key before
            // going home.
            YuetingUtil.carSearchRecordList = MSharePreferenceUtil.getInstance().getListData(context, "kugou_search", new TypeToken<List<String>>() {
            });
            MSharePreferenceUtil.getInstance().putListData(context, "kugou_search", YuetingUtil.carSearchRecordList);


            clSearch.setVisibility(View.GONE);
            svHome.setVisibility(View.VISIBLE);
            layoutPlayBar.setVisibility(View.VISIBLE);
            layoutTab.setVisibility(View.GONE);
        } else if (clickId == com.galrevan.autolink.R.id.btn_search_cancel) {
            clDeleteAll.setVisibility(View.GONE);
        } else if (clickId == com.galrevan.autolink.R.id.btn_search_sure) {
            // Clears the list in place and persists the empty list. carSearchRecordList must be
            // non-null here because it is dereferenced at once.
            YuetingUtil.carSearchRecordList.clear();
            MSharePreferenceUtil.getInstance().putListData(context, "kugou_search", YuetingUtil.carSearchRecordList);
            clRecord.setVisibility(View.GONE);
            if (searchRecordAdapter != null) {
                searchRecordAdapter.setShowDelete(false);
                searchRecordAdapter.notifyDataSetChanged();
            }
            imgRemove.setVisibility(View.VISIBLE);
            tvClear.setVisibility(View.GONE);
            tvFinish.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.VISIBLE);
            clDeleteAll.setVisibility(View.GONE);
        } else if (clickId == com.galrevan.autolink.R.id.img_must_back) {
            // Steps back one level per click: from the all-category grid to top and below, from
            // the category title view to the all grid, and otherwise out of clMust.
            if (gvAll.getVisibility() == View.VISIBLE) {
                Log.e("YuetingLog", "img_must_back 1111");
                //从全部分类返回到热门分类
                gvAll.setVisibility(View.GONE);
                gvTop.setVisibility(View.VISIBLE);
                gvBelow.setVisibility(View.VISIBLE);
                // Rebuilds the lower grid from the top category the user last picked. This needs
                // topClassAdapter to exist and its click position to be a valid index into
                // topSheetList.
                int position = topClassAdapter.getClickPos();
                YuetingUtil.belowSheetList = YuetingUtil.topSheetList.get(position).getList();

                belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                gvBelow.setAdapter(belowClassAdapter);

            } else if (tvCategory.getVisibility() == View.VISIBLE) {
                Log.e("YuetingLog", "img_must_back 2222");
                gvAll.setVisibility(View.VISIBLE);
                gvTop.setVisibility(View.GONE);
                gvBelow.setVisibility(View.GONE);
                tvCategory.setVisibility(View.GONE);
            } else {
                Log.e("YuetingLog", "img_must_back 3333");
                clMust.setVisibility(View.GONE);
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
                layoutTab.setVisibility(View.GONE);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_singer) {
            // The singer panel opens before the data check. With no cached area types it starts
            // the singer timeout and requests the categories.
            clSinger.setVisibility(View.VISIBLE);
            svHome.setVisibility(View.GONE);
            layoutPlayBar.setVisibility(View.GONE);
            layoutTab.setVisibility(View.GONE);

            if (YuetingUtil.areaTypeList != null && YuetingUtil.areaTypeList.size() > 0) {
                if (YuetingUtil.partAreaTypeList != null && YuetingUtil.partAreaTypeList.size() > 0) {
                    if (topSingerAdapter == null) {
                        topSingerAdapter = new TopSingerAdapter(YuetingUtil.partAreaTypeList, context);
                        gvTopSinger.setAdapter(topSingerAdapter);
                        gvTopSinger.setVisibility(View.VISIBLE);
                        layoutLoading.setVisibility(View.GONE);
                        layoutLoadfail.setVisibility(View.GONE);
                    }
                }

                if (belowSingerAdapter == null) {
                    if (YuetingUtil.carSingerList != null && YuetingUtil.carSingerList.size() > 0) {
                        belowSingerAdapter = new BelowSingerAdapter(context);
                        belowSingerAdapter.setDataList(YuetingUtil.carSingerList);
                        gvBelowSinger.setAdapter(belowSingerAdapter);
                        gvBelowSinger.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                generalTimeOut("singer");
                isSingerTimeOut = true;
                KugouSDK.getInstance().getSingerCategory("car");
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_radio) {
            // Unlike tv_must, the radio panel is shown on both paths, so it appears empty behind
            // the loading state while getRadioList runs.
            if (YuetingUtil.carKgRadioList != null && YuetingUtil.carKgRadioList.size() > 0) {
                if (topDiantaiAdapter == null) {
                    if (YuetingUtil.partRadioList != null && YuetingUtil.partRadioList.size() > 0) {
                        topDiantaiAdapter = new TopDiantaiAdapter(YuetingUtil.partRadioList, context);
                        gvTopDiantai.setAdapter(topDiantaiAdapter);
                        gvTopDiantai.setVisibility(View.VISIBLE);
                        layoutLoadfail.setVisibility(View.GONE);
                        layoutLoading.setVisibility(View.GONE);
                    }
                }

                if (belowDiantaiAdapter == null) {
                    if (YuetingUtil.belowRadioList != null && YuetingUtil.belowRadioList.size() > 0) {
                        belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                        gvBelowDiantai.setAdapter(belowDiantaiAdapter);
                        gvBelowDiantai.setVisibility(View.VISIBLE);
                    }
                }

                clDiantai.setVisibility(View.VISIBLE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                layoutTab.setVisibility(View.GONE);
            } else {
                clDiantai.setVisibility(View.VISIBLE);
                svHome.setVisibility(View.GONE);
                layoutPlayBar.setVisibility(View.GONE);
                layoutTab.setVisibility(View.GONE);

                generalTimeOut("diantai");
                isDiantaiTimeOut = true;
                KugouSDK.getInstance().getRadioList("car");
            }
        } else if (clickId == com.galrevan.autolink.R.id.img_singer_back) {
            if (gvAllSinger.getVisibility() == View.VISIBLE) {
                gvAllSinger.setVisibility(View.GONE);
                gvTopSinger.setVisibility(View.VISIBLE);
                gvBelowSinger.setVisibility(View.VISIBLE);

                // Going back from all singers re-selects the area and type at singerClickPos,
                // builds the group name by joining area and type, and requests singers with
                // arguments 1 and 10.
                int position = YuetingUtil.singerClickPos;
                YuetingUtil.curArea = YuetingUtil.areaTypeList.get(position).getAreaInfo();
                YuetingUtil.curType = YuetingUtil.areaTypeList.get(position).getTypeInfo();
                YuetingUtil.clickSingerGroupName = YuetingUtil.curArea.getArea() + YuetingUtil.curType.getType();
                KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
            } else if (tvSingerCategory.getVisibility() == View.VISIBLE) {
                gvAllSinger.setVisibility(View.VISIBLE);
                gvTopSinger.setVisibility(View.GONE);
                gvBelowSinger.setVisibility(View.GONE);
                tvSingerCategory.setVisibility(View.GONE);
            } else {
                clSinger.setVisibility(View.GONE);
                svHome.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
                layoutTab.setVisibility(View.GONE);
            }
        } else if (clickId == com.galrevan.autolink.R.id.img_listen_back) {
            Log.e("YuetingLog", "click img_listen_back");
            if (gvAllListen.getVisibility() == View.VISIBLE) {
                gvAllListen.setVisibility(View.GONE);
                gvTopListen.setVisibility(View.VISIBLE);
                gvBelowListen.setVisibility(View.VISIBLE);

                // Reuses belowBookAdapter with the book group at bookClickPos, so the adapter must
                // already exist and the position must be valid in carPartBookList.
                int position = YuetingUtil.bookClickPos;
                YuetingUtil.belowBookList = YuetingUtil.carPartBookList.get(position).getList();
                belowBookAdapter.setDataList(YuetingUtil.belowBookList);
                gvBelowListen.setAdapter(belowBookAdapter);
            } else if (tvListenCategory.getVisibility() == View.VISIBLE) {
                Log.e("YuetingLog", "2222");
                gvAllListen.setVisibility(View.VISIBLE);
                gvTopListen.setVisibility(View.GONE);
                gvBelowListen.setVisibility(View.GONE);
                tvListenCategory.setVisibility(View.GONE);
            } else {
                Log.e("YuetingLog", "333333333");
                clListen.setVisibility(View.GONE);
                svHomeBook.setVisibility(View.VISIBLE);
                layoutPlayBar.setVisibility(View.VISIBLE);
                layoutTab.setVisibility(View.GONE);
            }
        } else if (clickId == com.galrevan.autolink.R.id.img_diantai_back) {
            if (gvAllDiantai.getVisibility() == View.VISIBLE) {
                //从全部分类返回到热门分类
                gvAllDiantai.setVisibility(View.GONE);
                gvTopDiantai.setVisibility(View.VISIBLE);
                gvBelowDiantai.setVisibility(View.VISIBLE);

                // Restores the radio group at diantaiClickPos and its name, then builds a fresh
                // lower adapter.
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
                layoutTab.setVisibility(View.GONE);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_close) {
            // Closing resets both fromHome flags, so a later rl_up or rl_return does not go back
            // through the home path.
            super.back();
            YuetingUtil.fromHomePlay = false;
            YuetingUtil.fromHomeList = false;
        } else if (clickId == com.galrevan.autolink.R.id.tab_music) {
            Log.e("YuetingLog", "click tab_music");
            // clickTab receives the tab number: 1 for music, 2 for radio, 3 for fm.
            clickTab(1);
        } else if (clickId == com.galrevan.autolink.R.id.tab_radio) {
            clickTab(2);
            //有缓存数据时直接刷新，否则重新请求
            if (YuetingUtil.carBookRecomList != null && YuetingUtil.carBookRecomList.size() > 0) {
                // With cached recommendations, handler message 2 is sent in place of a new
                // request.
                mHandler.sendEmptyMessage(2);
            } else {
                getCategoryTimeOut();
                KugouSDK.getInstance().getBookRecomList("car");
            }
        } else if (clickId == com.galrevan.autolink.R.id.tab_fm) {
            // The province list is fetched again when no local city is known, when the city name
            // contains 辽宁, or when the label already shows something other than 本地台.
            layoutLoading.setVisibility(View.GONE);
            clickTab(3);
            if (YuetingUtil.localCityInfo == null) {
                isRequestLocal = true;
                KugouSDK.getInstance().getProvinceList();
            } else if (YuetingUtil.localCityInfo.getName().contains("辽宁")) {
                isRequestLocal = true;
                KugouSDK.getInstance().getProvinceList();
            } else if (tvLocal.getText() != null && !"本地台".equals(tvLocal.getText().toString())) {
                isRequestLocal = true;
                KugouSDK.getInstance().getProvinceList();
            }
            if (YuetingUtil.localCityInfo != null) {
                tvLocal.setText(YuetingUtil.localCityInfo.getName());
                // The application context ties the Glide request to the application's lifecycle
                // rather than to this presentation's.
                Glide.with(context.getApplicationContext()).load(YuetingUtil.localCityInfo.getCoverCar()).into(imgLocal);
            }

            // When provinces are already cached, message 50 is sent, whichever branch above ran.
            if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {
                mHandler.sendEmptyMessage(50);
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_up) {
            Logcat.e("YuetingLog", "click rl_up " + YuetingUtil.fromHomePlay);
            // Opened from home, this goes straight back and hides the play layout. Otherwise it
            // only starts the exit animation, and only when the layout is visible.
            if (YuetingUtil.fromHomePlay) {
                Logcat.e("YuetingLog", "super.back");
                super.back();
                YuetingUtil.fromHomePlay = false;
                layoutPlay.setVisibility(View.GONE);
                Logcat.e("YuetingLog", "layoutPlay GONE");
            } else {
                Logcat.e("YuetingLog", "super.back else");
                if (layoutPlay.getVisibility() == View.VISIBLE) {
                    Logcat.e("YuetingLog", "outAnimation");
                    layoutPlay.startAnimation(outAnimation);
                }
            }

            // The detail selector is refreshed on both paths whenever its adapter exists.
            if (carDetailSetAdapter != null) {
                carDetailSetAdapter.notifyDataSetChanged();
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_return) {
            Logcat.e("YuetingLog", "click rl_return " + YuetingUtil.fromHomeList);
            // On the home path, handler message 19 is posted one second after going back.
            if (YuetingUtil.fromHomeList) {
                super.back();
                YuetingUtil.fromHomeList = false;
                mHandler.sendEmptyMessageDelayed(19, 1000);
            } else {
                if (layoutPlaylist.getVisibility() == View.VISIBLE) {
                    layoutPlaylist.startAnimation(outAnimation);
                }
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_home
                || clickId == com.galrevan.autolink.R.id.rl_home_nonet
                || clickId == com.galrevan.autolink.R.id.rl_home_tab
                || clickId == com.galrevan.autolink.R.id.rl_home_bottom) {
            // The four home buttons do the same as rl_close: go back and clear both fromHome
            // flags.
            super.back();
            YuetingUtil.fromHomePlay = false;
            YuetingUtil.fromHomeList = false;
        } else if (clickId == com.galrevan.autolink.R.id.rl_skip
                || clickId == com.galrevan.autolink.R.id.tv_play_info) {
            // 无播放内容 marks that nothing is loaded, so opening the play page is skipped.
            if ("无播放内容".equals(tvPlayInfo.getText().toString())) {
                return;
            }
            showPlayPage();
        } else if (clickId == com.galrevan.autolink.R.id.img_pause_play
                || clickId == com.galrevan.autolink.R.id.img_pause) {
            if ("无播放内容".equals(YuetingUtil.curName)) {
                return;
            }
            // Pause and play clear isDiantaiPlay before toggling.
            if (YuetingUtil.isDiantaiPlay) {
                YuetingUtil.isDiantaiPlay = false;
            }
            pauseOrPlay(); //播放暂停切换
        } else if (clickId == com.galrevan.autolink.R.id.img_next_play
                || clickId == com.galrevan.autolink.R.id.rl_next) {
            // The click is dropped whenever NextClickUtil.isFastClick() returns false.
            // isDiantaiPlay is set before the no-content check, so it changes even when that check
            // then ignores the click.
            if (!NextClickUtil.isFastClick()) {
                return;
            }
            YuetingUtil.isDiantaiPlay = true;
            if ("无播放内容".equals(YuetingUtil.curName)) {
                return;
            }
            Log.e("YuetingLog", "ddddddd");
            YuetingUtil.playNext(false);
        } else if (clickId == com.galrevan.autolink.R.id.img_pre_play) {
            if (!NextClickUtil.isFastClick()) {
                return;
            }
            YuetingUtil.isDiantaiPlay = true;
            if ("无播放内容".equals(YuetingUtil.curName)) {
                return;
            }
            YuetingUtil.playPrevious(false);
        } else if (clickId == com.galrevan.autolink.R.id.img_mode_play) {
            if ("无播放内容".equals(YuetingUtil.curName)) {
                return;
            }
            //模式切换
            YuetingUtil.clickMode++;
            // The mode cycles order, single, random on the remainder after the increment. Example:
            // clickMode 0 becomes 1 and gives single, 2 gives random, and 3 gives order again.
            if (YuetingUtil.clickMode % 3 == 0) {//列表循环
                YuetingUtil.playMode = "order";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt_btn_cycle));
            } else if (YuetingUtil.clickMode % 3 == 1) {//单曲
                YuetingUtil.playMode = "single";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt_btn_single));
            } else if (YuetingUtil.clickMode % 3 == 2) {//随机播放
                YuetingUtil.playMode = "random";
                imgModePlay.setBackgroundResource(PluginManager.getInstance().transform(com.galrevan.autolink.R.drawable.yt_btn_random));
            }
            // Posted on the default EventBus after playMode changes, so SyncCarPlayMode
            // subscribers read the new mode.
            EventBus.getDefault().post(new SyncCarPlayMode());
        } else if (clickId == com.galrevan.autolink.R.id.img_menu_play
                || clickId == com.galrevan.autolink.R.id.rl_menu) {
            // The play menu is skipped when nothing is loaded, like the other play controls.
            if ("无播放内容".equals(YuetingUtil.curName)) {
                return;
            }
            clickMenu();
        } else if (clickId == com.galrevan.autolink.R.id.rl_city) {
            // isClickCity is what rl_back_fm checks to return from the fm list to the province
            // grid; the other fm buttons clear it.
            isClickCity = true;

            if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {
                mHandler.sendEmptyMessage(0);
            } else {
                layoutLoading.setVisibility(View.VISIBLE);
                KugouSDK.getInstance().getProvinceList();
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_country) {
            isClickCity = false;
            // Country and net radios are requested with arguments 0 and 200, the same pair
            // btn_reload uses for these types.
            type = "country";
            getAreaTimeOut();
            KugouSDK.getInstance().getCountryRadios(0, 200);
        } else if (clickId == com.galrevan.autolink.R.id.rl_net) {
            isClickCity = false;
            //获取网络台列表
            type = "net";
            getAreaTimeOut();
            KugouSDK.getInstance().getNetWorkRadios(0, 200);
        } else if (clickId == com.galrevan.autolink.R.id.rl_local) {
            isClickCity = false;
            //判断当前定位信息是不是有的，然后在进行相应的请求
            if (tvLocal.getText() == null || "本地台".equals(tvLocal.getText().toString())) {
                //当前位置信息为空，不进行请求
                return;
            } else {
                //省市台列表已有则直接获取电台列表，否则重新获取省市台列表
                if (YuetingUtil.provinceList != null && YuetingUtil.provinceList.size() > 0) {
                    // type is set to local so that btn_reload repeats getAreaRadios with the
                    // stored city.
                    type = "local";
                    getAreaTimeOut();
                    KugouSDK.getInstance().getAreaRadios(YuetingUtil.localCityInfo, 0, 200);
                } else {
                    isRequestLocal = true;
                    layoutLoading.setVisibility(View.VISIBLE);
                    KugouSDK.getInstance().getProvinceList();
                }
            }

        } else if (clickId == com.galrevan.autolink.R.id.rl_back_fm) {
            Log.e("YuetingLog", "click rl_back_fm");

            // Goes back one list level for the current tab. Tab 1 returns to the sheet list, tab 2
            // from tracks to the album list, and tab 3 to the province grid; when no inner level
            // is left, layoutList closes.
            if (YuetingUtil.tabPage == 1) {
                if (TextUtils.isEmpty(tvTitle.getText()) && rvListSong.getVisibility() == View.VISIBLE) {
                    setListViewVisiable(PluginManager.getInstance().transform(com.galrevan.autolink.R.id.rv_list_sheet));
                    tvTitle.setText("我的收藏");
                } else {
                    if (tvTitle.getVisibility() != View.VISIBLE) {
                        tvTitle.setVisibility(View.VISIBLE);
                        setListViewVisiable(PluginManager.getInstance().transform(com.galrevan.autolink.R.id.rv_list_sheet));
                    } else {
                        layoutList.setVisibility(View.GONE);
                    }
                }
            } else if (YuetingUtil.tabPage == 2) {
                if (rvListTrack.getVisibility() == View.VISIBLE) {
                    tvTitle.setText(YuetingUtil.carParamAlbum.getTitle());
                    setListViewVisiable(PluginManager.getInstance().transform(com.galrevan.autolink.R.id.rv_list_album));
                } else {
                    layoutList.setVisibility(View.GONE);
                }
            } else if (YuetingUtil.tabPage == 3) {
                // On 1080 and 1200x1700 screens the fm back button always closes the list and
                // shows gvCity directly.
                if (PluginManager.getInstance().is1200x1700() || PluginManager.getInstance().is1080()) {
                    layoutList.setVisibility(View.GONE);
                    gvCity.setVisibility(View.VISIBLE);
                } else {
                    if (isClickCity && rvListFm.getVisibility() == View.VISIBLE) {
                        tvTitle.setText("省市台");
                        setListViewVisiable(PluginManager.getInstance().transform(com.galrevan.autolink.R.id.gv_city));
                    } else {
                        layoutList.setVisibility(View.GONE);
                    }
                }
            }
        } else if (clickId == com.galrevan.autolink.R.id.rl_back_fail) {
            // When isCategoryTimeOut is set, the failure screen leaves the presentation; otherwise
            // it just hides the failure overlay.
            if (isCategoryTimeOut) {
                Logcat.e("YuetingLog", "1111111111111");
                super.back();
                YuetingUtil.fromHomePlay = false;
                YuetingUtil.fromHomeList = false;
            } else {
                Logcat.e("YuetingLog", "222222222222");
                layoutLoadfail.setVisibility(View.GONE);
            }
        } else if (clickId == com.galrevan.autolink.R.id.btn_reload) {
            // Repeats the request recorded in type with its matching timeout. The album, track,
            // day, song, fm and category types use dedicated timeout helpers; the rest use
            // generalTimeOut with a key equal to the type name and set the matching flag. An
            // unknown type does nothing.
            if ("album".equals(type)) {
                getAlbumTimeOut();
                YuetingSDK.getInstance().requestAlbumList("car", YuetingUtil.carParamAlbum);
            } else if ("track".equals(type)) {
                getTrackTimeOut();
                YuetingSDK.getInstance().requestTrackList("car", YuetingUtil.carParamTrack);
            } else if ("day".equals(type)) {
                getSongTimeOut();
                KugouSDK.getInstance().requestDayList("car", false);
            } else if ("song".equals(type)) {
                getSongTimeOut();
                KugouSDK.getInstance().requestSongList("car", YuetingUtil.carParamSong);
            } else if ("country".equals(type)) {
                getAreaTimeOut();
                KugouSDK.getInstance().getCountryRadios(0, 200);
            } else if ("net".equals(type)) {
                getAreaTimeOut();
                KugouSDK.getInstance().getNetWorkRadios(0, 200);
            } else if ("local".equals(type)) {
                getAreaTimeOut();
                KugouSDK.getInstance().getAreaRadios(YuetingUtil.localCityInfo, 0, 200);
            } else if ("area".equals(type)) {
                getAreaTimeOut();
                KugouSDK.getInstance().getAreaRadios(YuetingUtil.carParamArea, 0, 200);
            } else if ("category".equals(type)) {
                getCategoryTimeOut();
                KugouSDK.getInstance().getBookRecomList("car");
            } else if ("guesslike".equals(type)) {
                guessLikeTimeOut();
                KugouSDK.getInstance().guessLike("car", false);
            } else if ("history".equals(type)) {
                getSongTimeOut();
                KugouSDK.getInstance().getMusicHistoryList("car");
            } else if ("mysheet".equals(type)) {
                generalTimeOut("mysheet");
                isMySheetTimeOut = true;
                // sourceType is set to the same value as on the first request (2 for sheets, 6 for
                // favorites) before the request is repeated.
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getMySheetList("car");
            } else if ("collectsheet".equals(type)) {
                generalTimeOut("collectsheet");
                isCollectSheetTimeOut = true;
                YuetingUtil.sourceType = 2;
                KugouSDK.getInstance().getCollectSheetList("car");
            } else if ("favor".equals(type)) {
                generalTimeOut("favor");
                isFavorTimeOut = true;
                YuetingUtil.sourceType = 6;
                KugouSDK.getInstance().getCollectList("car", 1, 50);
            } else if ("rank".equals(type)) {
                generalTimeOut("rank");
                isRankTimeOut = true;
                KugouSDK.getInstance().getAllRankList("car");
            } else if ("singer".equals(type)) {
                generalTimeOut("singer");
                isSingerTimeOut = true;
                KugouSDK.getInstance().getSingerCategory("car");
            } else if ("book".equals(type)) {
                generalTimeOut("book");
                isBookTimeOut = true;
                KugouSDK.getInstance().getBookHomeList("car");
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
            } else if ("bookfavor".equals(type)) {
                generalTimeOut("bookfavor");
                isBookFavorTimeOut = true;
                KugouSDK.getInstance().getBookCollectList("car");
            } else if ("bookhistory".equals(type)) {
                generalTimeOut("bookhistory");
                isBookHistoryTimeOut = true;
                KugouSDK.getInstance().getBookHistoryList("car");
            } else if ("children".equals(type)) {
                generalTimeOut("children");
                isChildrenTimeOut = true;
                KugouSDK.getInstance().getChildHomeList("car");
            } else if ("bookdetail".equals(type)) {
                generalTimeOut("bookdetail");
                isBookDetailTimeOut = true;
                // Repeats the book detail request with the stored request object and page, asking
                // for 50 entries with the fixed arguments false and default.
                KugouSDK.getInstance().getBookDetailList("car", YuetingUtil.carBookDetailRequest,
                        YuetingUtil.carBookDetailPage, 50, false, "default");
            }
        }
    }
}
