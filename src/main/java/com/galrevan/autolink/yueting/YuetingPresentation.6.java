/*
 * Sets up the touch and scroll handlers for a music screen built from nested grids. Sheets,
 * singers, audiobooks and radio each have a short top grid whose last cell opens a full group
 * grid, plus a below grid that lists the items of the chosen group. Handlers keep selection,
 * paging and playing state in static fields of YuetingUtil and write the tapped position into the
 * matching adapter. They then issue a KugouSDK request tagged "car"; no result is read here.
 * Scroll listeners ask for the next page only when the loaded count is a whole multiple of the
 * page size. Every view and adapter used below must exist before initClickList2 runs.
 */
package com.galrevan.autolink.yueting;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.bluetoothphone.MyGridView;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.yueting.adapter.CarBookRecyclerAdapter;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting2.adapter.AllClassAdapter;
import com.galrevan.autolink.yueting2.adapter.AllDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.AllListenAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRankCarAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.AllSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowBookAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowClassAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.BelowSingerAdapter;
import com.galrevan.autolink.yueting2.adapter.CarDetailSelectAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchListAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchRecordAdapter;
import com.galrevan.autolink.yueting2.adapter.CarSearchTipsAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeMustAdapter;
import com.galrevan.autolink.yueting2.adapter.HomeRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.TopBookAdapter;
import com.galrevan.autolink.yueting2.adapter.TopClassAdapter;
import com.galrevan.autolink.yueting2.adapter.TopDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.TopSingerAdapter;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.KgSinger;

/**
 * Holds the browsing, search and audiobook detail views, which are shared by all the listeners
 * that initClickList2 attaches.
 */
public class YuetingPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {

    /**
     * Sheet categories use three grids: gvTop shows the short first-level list, gvAll the full
     * group list, and gvBelow the sheets of the chosen group. tvCategory titles gvBelow after a
     * pick from gvAll.
     */
    @BindView(6064)
    GridView gvTop;
    @BindView(6038)
    GridView gvBelow;
    @BindView(6034)
    GridView gvAll;
    @BindView(7782)
    TextView tvCategory;
    /**
     * Singer grids follow the same three-level scheme; tvSingerCategory carries the area and type
     * text of the group picked from gvAllSinger.
     */
    @BindView(6067)
    GridView gvTopSinger;
    @BindView(6041)
    GridView gvBelowSinger;
    @BindView(6037)
    GridView gvAllSinger;
    @BindView(8098)
    TextView tvSingerCategory;
    /**
     * Audiobook grids follow the same scheme; tvListenCategory names the group picked from
     * gvAllListen.
     */
    @BindView(6066)
    GridView gvTopListen;
    @BindView(6040)
    GridView gvBelowListen;
    @BindView(6036)
    GridView gvAllListen;
    @BindView(7935)
    TextView tvListenCategory;

    /**
     * Radio grids follow the same scheme; tvDiantai names the radio group picked from
     * gvAllDiantai.
     */
    @BindView(6065)
    GridView gvTopDiantai;
    @BindView(6039)
    GridView gvBelowDiantai;
    @BindView(6035)
    GridView gvAllDiantai;
    @BindView(7842)
    TextView tvDiantai;


    /**
     * The click handlers replace belowClassAdapter, allClassAdapter, allSingerAdapter,
     * allListenAdapter, belowDiantaiAdapter and allDiantaiAdapter with new instances on each tap.
     * The top adapters and belowBookAdapter are only refreshed or refilled.
     */
    private TopClassAdapter topClassAdapter;
    private BelowClassAdapter belowClassAdapter;
    private AllClassAdapter allClassAdapter;
    private TopSingerAdapter topSingerAdapter;
    private BelowSingerAdapter belowSingerAdapter;
    private AllSingerAdapter allSingerAdapter;
    private TopBookAdapter topBookAdapter;
    private BelowBookAdapter belowBookAdapter;
    private AllListenAdapter allListenAdapter;
    private TopDiantaiAdapter topDiantaiAdapter;
    private BelowDiantaiAdapter belowDiantaiAdapter;
    private AllDiantaiAdapter allDiantaiAdapter;


    /**
     * layoutLoading is the loading overlay shown before sheet and book detail requests.
     */
    @BindView(6510)
    ConstraintLayout layoutLoading;
    /**
     * etSearch holds the query, and clRecord with rvRecord shows the saved search history. When
     * the last record is deleted, tvClear and tvFinish are hidden and imgRemove is shown again.
     */
    @BindView(5872)
    EditText etSearch;
    @BindView(7794)
    TextView tvClear;
    @BindView(7869)
    TextView tvFinish;
    @BindView(6234)
    ImageView imgRemove;
    @BindView(5691)
    ConstraintLayout clRecord;
    @BindView(7382)
    RecyclerView rvRecord;
    /**
     * Its delete callback edits YuetingUtil.carSearchRecordList by position, so the adapter's rows
     * must match that list's order.
     */
    CarSearchRecordAdapter searchRecordAdapter;

    /**
     * rvSearch must use a LinearLayoutManager, because its scroll listener casts the layout
     * manager without checking.
     */
    @BindView(7383)
    RecyclerView rvSearch;
    private CarSearchTipsAdapter carSearchTipsAdapter;
    private CarSearchListAdapter carSearchListAdapter;
    /**
     * gvRecommend, gvMust and gvListenRecom are MyGridView instances made non-focusable further
     * down. Their items are indexed into carHomeSheetList, carHotSheetList and carBookRecomList.
     */
    @BindView(6057)
    MyGridView gvRecommend;
    private HomeRecomAdapter homeRecomAdapter;
    @BindView(6055)
    GridView gvRank;
    private AllRankCarAdapter allRankCarAdapter;
    @BindView(6052)
    MyGridView gvMust;
    private HomeMustAdapter homeMustAdapter;
    /**
     * The text of tvRecom decides which paging the gvRecom scroll listener continues: the
     * recommendation list or a category sheet list.
     */
    @BindView(8066)
    TextView tvRecom;
    @BindView(6056)
    GridView gvRecom;
    private AllRecomAdapter allRecomAdapter;
    @BindView(6050)
    GridView gvListenRecom;

    private CarBookRecyclerAdapter carBookRecyclerAdapter;
    /**
     * gvDetailSet lists the episodes of the current book page. gvDetailSelect is a page picker
     * whose position p maps to page p + 1, and it must also use a LinearLayoutManager.
     */
    @BindView(6047)
    GridView gvDetailSet;
    @BindView(6046)
    RecyclerView gvDetailSelect;
    CarDetailSelectAdapter carDetailSelectAdapter;

    /**
     * Set true just before generalTimeOut("bookdetail") when a book is opened from gvListenRecom
     * or gvBelowListen. Nothing in this method sets it back to false.
     */
    public boolean isBookDetailTimeOut = false;

    /**
     * True when a book is opened at page 1, false when another page is chosen in gvDetailSelect.
     */
    boolean isNew = true;

    /**
     * False after a category sheet is chosen or paged, true while gvRecom pages through
     * recommendations.
     */
    private boolean isRecom = true;

    /**
     * Name of the last sheet tapped in gvBelow; it is written only in that handler.
     */
    private String clickSheetName;

    /**
     * Attaches every listener. carSearchTipsAdapter, carSearchListAdapter, searchRecordAdapter,
     * carBookRecyclerAdapter and carDetailSelectAdapter are used without null checks, so they must
     * be created before this runs.
     */
    private void initClickList2() {
        //一级分类
        gvTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The last cell of the top row opens the full list. With six entries in
                // topSheetList, tapping position 5 swaps to gvAll, and any other position selects
                // a first-level group.
                if (position == YuetingUtil.topSheetList.size() - 1) {
                    //布局切换到全部
                    allClassAdapter = new AllClassAdapter(YuetingUtil.carAllSheetList, context);
                    gvAll.setAdapter(allClassAdapter);
                    gvAll.setVisibility(View.VISIBLE);
                    gvBelow.setVisibility(View.GONE);
                    gvTop.setVisibility(View.GONE);
                } else {
                    // The adapter keeps the tapped position and needs the refresh to redraw its
                    // highlight.
                    if (topClassAdapter != null) {
                        topClassAdapter.setClickPos(position);
                        topClassAdapter.notifyDataSetChanged();
                    }
                    //切换二级分类数据
                    YuetingUtil.belowSheetList = YuetingUtil.topSheetList.get(position).getList();
                    belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                    gvBelow.setAdapter(belowClassAdapter);
                }
            }
        });
        //所有分类
        gvAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A group picked from the full list shows its sheets in gvBelow under a title
                // taken from the group name, and both the top row and the full grid are hidden.
                YuetingUtil.belowSheetList = YuetingUtil.carAllSheetList.get(position).getList();
                belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList, context);
                gvBelow.setAdapter(belowClassAdapter);
                tvCategory.setText(YuetingUtil.carAllSheetList.get(position).getGroupName());
                tvCategory.setVisibility(View.VISIBLE);
                gvTop.setVisibility(View.GONE);
                gvBelow.setVisibility(View.VISIBLE);
                gvAll.setVisibility(View.GONE);
            }
        });
        //歌单分类详细
        gvBelow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Shows the overlay, resets category paging to page 1 and stores the sheet id in
                // carOtherRequest, which the gvRecom scroll listener reuses for later pages.
                layoutLoading.setVisibility(View.VISIBLE);
                clickSheetName = YuetingUtil.belowSheetList.get(position).getName();
                YuetingUtil.carOtherPage = 1;
                isRecom = false;
                YuetingUtil.carOtherRequest = YuetingUtil.belowSheetList.get(position).getId();
                // Asks for the first 18 sheets, the same page size that the gvRecom load-more
                // check divides by.
                KugouSDK.getInstance().getSheetList("car", YuetingUtil.belowSheetList.get(position).getId(), 1, 18);
            }
        });
        //歌手
        gvTopSinger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Same pattern as the sheet row: the last cell of partAreaTypeList opens
                // gvAllSinger and hides the title along with the other grids.
                if (position == YuetingUtil.partAreaTypeList.size() - 1) {
                    //布局切换到全部
                    allSingerAdapter = new AllSingerAdapter(YuetingUtil.areaTypeList, context);
                    gvAllSinger.setAdapter(allSingerAdapter);
                    gvAllSinger.setVisibility(View.VISIBLE);
                    gvBelowSinger.setVisibility(View.GONE);
                    gvTopSinger.setVisibility(View.GONE);
                    tvSingerCategory.setVisibility(View.GONE);
                } else {
                    // The highlight position is kept in YuetingUtil.singerClickPos, not in the
                    // adapter, and is only written when topSingerAdapter exists.
                    if (topSingerAdapter != null) {
                        YuetingUtil.singerClickPos = position;
                        topSingerAdapter.notifyDataSetChanged();
                    }
                    // The position indexes areaTypeList, not partAreaTypeList. The group title is
                    // the area text followed by the type text of that entry.
                    YuetingUtil.clickSingerGroupName = YuetingUtil.areaTypeList.get(position).getAreaInfo().getArea() + YuetingUtil.areaTypeList.get(position).getTypeInfo().getType();
                    YuetingUtil.curArea = YuetingUtil.areaTypeList.get(position).getAreaInfo();
                    YuetingUtil.curType = YuetingUtil.areaTypeList.get(position).getTypeInfo();
                    // Resets paging and requests the first 10 singers. The scroll listener below
                    // continues from carSingerPage with the same curArea and curType.
                    YuetingUtil.carSingerPage = 1;
                    KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
                }
            }
        });
        //所有歌手
        gvAllSinger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Picking from the full singer list updates the title and the area and type the
                // same way. It does not change grid visibility.
                YuetingUtil.curArea = YuetingUtil.areaTypeList.get(position).getAreaInfo();
                YuetingUtil.curType = YuetingUtil.areaTypeList.get(position).getTypeInfo();
                tvSingerCategory.setText(YuetingUtil.curArea.getArea() + YuetingUtil.curType.getType());
                YuetingUtil.carSingerPage = 1;
                YuetingUtil.clickSingerGroupName = YuetingUtil.curArea.getArea() + YuetingUtil.curType.getType();
                KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
            }
        });
        //单个歌手
        gvBelowSinger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping the singer that is already the playing source only opens the play page;
                // otherwise its songs are fetched and it becomes the highlighted source.
                if ("singer".equals(YuetingUtil.gifSourceType) && belowSingerAdapter != null && belowSingerAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    // playingSingerGroupName keeps the group name from the moment of this tap, so
                    // browsing another group later leaves it unchanged.
                    YuetingUtil.musicPlayingType = "singer";
                    YuetingUtil.sourceType = 8;
                    KgSinger carSinger = YuetingUtil.carSingerList.get(position);
                    YuetingUtil.gifSourceId = carSinger.getId();
                    YuetingUtil.playingSingerGroupName = YuetingUtil.clickSingerGroupName;
                    // Requests the first page of up to 50 songs for the tapped singer.
                    KugouSDK.getInstance().getSingerSongList("car", carSinger, 1, 50);
                    YuetingUtil.belowSingerPos = position;
                    YuetingUtil.gifSourceType = "singer";
                    if (belowSingerAdapter != null) {
                        belowSingerAdapter.setClickPos(position);
                        belowSingerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        //听书
        gvTopListen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The last cell of carPartBookList opens the full book group grid; other positions
                // choose a group from carPartBookList.
                if (position == YuetingUtil.carPartBookList.size() - 1) {
                    //布局切换到全部
                    allListenAdapter = new AllListenAdapter(YuetingUtil.carBookList, context);
                    gvAllListen.setAdapter(allListenAdapter);
                    gvAllListen.setVisibility(View.VISIBLE);
                    gvBelowListen.setVisibility(View.GONE);
                    gvTopListen.setVisibility(View.GONE);
                    tvListenCategory.setVisibility(View.GONE);
                } else {
                    if (topBookAdapter != null) {
                        YuetingUtil.bookClickPos = position;
                        topBookAdapter.notifyDataSetChanged();
                    }
                    // belowBookAdapter is reused rather than rebuilt. Its list is replaced, it is
                    // set again as the adapter, and gvBelowListen is shown.
                    YuetingUtil.belowBookList = YuetingUtil.carPartBookList.get(position).getList();
                    belowBookAdapter.setDataList(YuetingUtil.belowBookList);
                    gvBelowListen.setAdapter(belowBookAdapter);
                    gvBelowListen.setVisibility(View.VISIBLE);
                }
            }
        });
        //听书全部
        gvAllListen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A group from the full book list fills gvBelowListen, shows its name as the title
                // and hides the other two grids.
                tvListenCategory.setText(YuetingUtil.carBookList.get(position).getGroupName());
                YuetingUtil.belowBookList = YuetingUtil.carBookList.get(position).getList();
                belowBookAdapter.setDataList(YuetingUtil.belowBookList);
                gvBelowListen.setAdapter(belowBookAdapter);
                gvBelowListen.setVisibility(View.VISIBLE);
                gvAllListen.setVisibility(View.GONE);
                tvListenCategory.setVisibility(View.VISIBLE);
                gvTopListen.setVisibility(View.GONE);
            }
        });
        //歌手下拉加载更多
        gvBelowSinger.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // A scrollState of 0 is SCROLL_STATE_IDLE. When scrolling stops with the last item
                // visible, another page is requested only if the list size is a multiple of 10.
                // With 20 singers, carSingerPage goes from 2 to 3 and page 3 is requested; 23
                // singers means the last page was short, so nothing is sent. An empty list also
                // passes, since 0 % 10 is 0.
                if (scrollState == 0) {
                    int lastVisible = absListView.getLastVisiblePosition();
                    int count = absListView.getCount();
                    if (lastVisible == count - 1) {
                        Log.e("huxia", "car singer more");
                        if (YuetingUtil.carSingerList.size() % 10 == 0) {
                            YuetingUtil.carSingerPage++;
                            KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, YuetingUtil.carSingerPage, 10);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


        //电台
        gvTopDiantai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The last cell of partRadioList opens gvAllDiantai; other positions load the
                // stations of that group into a new BelowDiantaiAdapter.
                if (position == YuetingUtil.partRadioList.size() - 1) {
                    //布局切换到全部
                    allDiantaiAdapter = new AllDiantaiAdapter(YuetingUtil.carKgRadioList, context);
                    gvAllDiantai.setAdapter(allDiantaiAdapter);
                    gvAllDiantai.setVisibility(View.VISIBLE);
                    gvBelowDiantai.setVisibility(View.GONE);
                    gvTopDiantai.setVisibility(View.GONE);
                    tvDiantai.setVisibility(View.GONE);
                } else {
                    if (topDiantaiAdapter != null) {
                        YuetingUtil.diantaiClickPos = position;
                        topDiantaiAdapter.notifyDataSetChanged();
                    }
                    // clickDTGroupName records the browsed group. It is copied to
                    // playingDTGroupName only when a station is played.
                    YuetingUtil.clickDTGroupName = YuetingUtil.partRadioList.get(position).getGroupName();
                    Log.e("huxia", "click top " + YuetingUtil.partRadioList.get(position).getGroupName());
                    YuetingUtil.belowRadioList = YuetingUtil.partRadioList.get(position).getRadios();
                    belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                    gvBelowDiantai.setAdapter(belowDiantaiAdapter);
                }
            }
        });
        //电台全部
        gvAllDiantai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A group from the full radio list replaces belowRadioList and shows its stations
                // under the group name, with the top and full grids hidden.
                YuetingUtil.clickDTGroupName = YuetingUtil.carKgRadioList.get(position).getGroupName();
                YuetingUtil.belowRadioList = YuetingUtil.carKgRadioList.get(position).getRadios();
                belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList, context);
                gvBelowDiantai.setAdapter(belowDiantaiAdapter);

                tvDiantai.setText(YuetingUtil.carKgRadioList.get(position).getGroupName());
                tvDiantai.setVisibility(View.VISIBLE);
                gvTopDiantai.setVisibility(View.GONE);
                gvAllDiantai.setVisibility(View.GONE);
                gvBelowDiantai.setVisibility(View.VISIBLE);
            }
        });
        //单个电台歌单
        gvBelowDiantai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping the station that is already playing toggles playback instead of
                // reloading. A new station sets its position, type and group name and asks for its
                // song list; this handler does not update belowDiantaiAdapter's click position.
                if ("diantai".equals(YuetingUtil.gifSourceType) && belowDiantaiAdapter != null && belowDiantaiAdapter.getClickPos() == position) {
                    playOrPause();
                } else {
                    YuetingUtil.belowDiantaiPos = position;
                    YuetingUtil.musicPlayingType = "diantai";
                    YuetingUtil.sourceType = 10;
                    YuetingUtil.playingDTGroupName = YuetingUtil.clickDTGroupName;
                    KugouSDK.getInstance().getRadioSongList("car", YuetingUtil.belowRadioList.get(position));
                }

            }
        });
        // 用于搜索
        carSearchTipsAdapter.setItemListener(new CarSearchTipsAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View itemView, Object User, int position) {
                Log.e("huxia", "click carSearchTipsAdapter");
                // A tip starts a new search at page 1. It is added to history, and its text is put
                // in etSearch with the cursor at the end.
                YuetingUtil.carSearchPage = 1;
                YuetingUtil.carSearchRequest = YuetingUtil.searchTipList.get(position);
                addRecord(YuetingUtil.carSearchRequest);
                KugouSDK.getInstance().getSearchList("car", YuetingUtil.searchTipList.get(position), 1, 50);
                etSearch.setText(YuetingUtil.searchTipList.get(position));
                YuetingUtil.carSearchText = YuetingUtil.searchTipList.get(position);
                etSearch.setSelection(YuetingUtil.searchTipList.get(position).length());
            }
        });

        carSearchListAdapter.setItemListener(new CarSearchListAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View itemView, Object User, int position) {
                // Refills the play list with the current search results, so curPosition indexes
                // the same song that was tapped.
                YuetingUtil.gifSourceType = "car_normal";
                YuetingUtil.curPosition = position;
                if (YuetingUtil.songPlayList != null) {
                    YuetingUtil.songPlayList.clear();
                }
                YuetingUtil.songPlayList.addAll(YuetingUtil.carSearchSongList);
                YuetingUtil.musicPlayingType = "search";
                // Asks for the tapped song's info, then opens the play page at once with its
                // loading state on.
                KugouSDK.getInstance().requestMusicInfo(true, "car", YuetingUtil.songPlayList.get(position));
                showPlayPage();
                showPlayLoading(true);
            }
        });
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滚动状态改变时
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast requires a LinearLayoutManager, as noted on rvSearch.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                int scrollState = recyclerView.getScrollState();

                // Loads more only when items are laid out, the final item is fully visible and
                // scrolling has stopped. 50 results lead to page 2 of 50; 73 results mean the last
                // page was short, so no request is sent.
                if (childCount > 0 && lastCompletelyVisibleItemPosition == itemCount - 1 && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滑动到最底部
                    Log.e("huxia", "search load more");
                    if (YuetingUtil.carSearchSongList.size() % 50 == 0) {
                        YuetingUtil.carSearchPage++;
                        KugouSDK.getInstance().getSearchList("car", YuetingUtil.carSearchRequest, YuetingUtil.carSearchPage, 50);
                    }

                }
            }

            //滚动时
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        searchRecordAdapter.setItemListener(new CarSearchRecordAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View v, Object o, int position) {
                // A history entry is searched again from page 1 and added through addRecord, with
                // the same effect on etSearch as a tip.
                Log.e("huxia", "data=" + ((String) o) + "   " + position);
                YuetingUtil.carSearchPage = 1;
                YuetingUtil.carSearchRequest = (String) o;
                addRecord(YuetingUtil.carSearchRequest);
                YuetingUtil.carSearchText = YuetingUtil.carSearchRequest;
                KugouSDK.getInstance().getSearchList("car", YuetingUtil.carSearchRequest, 1, 50);
                etSearch.setText(YuetingUtil.carSearchRequest);
                etSearch.setSelection(YuetingUtil.carSearchRequest.length());
            }

            @Override
            public void onClickDelete(Object o, int position) {
                // Deletes the entry by position and saves the whole list under "kugou_search"
                // right away.
                if (YuetingUtil.carSearchRecordList != null) {
                    YuetingUtil.carSearchRecordList.remove(position);
                    MSharePreferenceUtil.getInstance().putListData(context, "kugou_search", YuetingUtil.carSearchRecordList);
                    // With entries left, the adapter gets the shortened list and is set again.
                    // With none left, the history block hides and delete mode is turned off.
                    if (YuetingUtil.carSearchRecordList.size() > 0) {

                        searchRecordAdapter.setData(YuetingUtil.carSearchRecordList);
                        rvRecord.setAdapter(searchRecordAdapter);
                    } else {
                        clRecord.setVisibility(View.GONE);
                        if (searchRecordAdapter != null) {
                            searchRecordAdapter.setShowDelete(false);
                            searchRecordAdapter.notifyDataSetChanged();
                        }
                        imgRemove.setVisibility(View.VISIBLE);
                        tvClear.setVisibility(View.GONE);
                        tvFinish.setVisibility(View.GONE);
                    }

                }

            }
        });
        // The three home grids are made non-focusable before their click listeners are set.
        gvRecommend.setFocusable(false);
        gvMust.setFocusable(false);
        gvListenRecom.setFocusable(false);
        gvRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("peng", "gvRecommend onItemClick");
                // Same replay rule as the singer grid, keyed by "homerecom". A new tap highlights
                // the item and loads 50 songs of the matching carHomeSheetList entry, with
                // sourceType 2.
                if ("homerecom".equals(YuetingUtil.gifSourceType) && homeRecomAdapter != null && homeRecomAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    YuetingUtil.homeRecomPos = position;
                    YuetingUtil.gifSourceType = "homerecom";
                    if (homeRecomAdapter != null) {
                        homeRecomAdapter.setClickPos(position);
                        homeRecomAdapter.notifyDataSetChanged();
                    }
                    YuetingUtil.musicPlayingType = "homerecom";
                    YuetingUtil.sourceType = 2;
                    KugouSDK.getInstance().getSheetSongList("car", YuetingUtil.carHomeSheetList.get(position), 1, 50);
                }
            }
        });

        //歌单推荐
        gvRecom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same replay rule, keyed by "recommend". A new tap loads the sheet at the same
                // position of trackSheetList, with musicPlayingType "allrecom".
                if ("recommend".equals(YuetingUtil.gifSourceType) && allRecomAdapter != null && allRecomAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    YuetingUtil.recommendPos = position;
                    YuetingUtil.gifSourceType = "recommend";
                    if (allRecomAdapter != null) {
                        allRecomAdapter.setClickPos(position);
                        allRecomAdapter.notifyDataSetChanged();
                    }
                    YuetingUtil.musicPlayingType = "allrecom";
                    YuetingUtil.sourceType = 2;
                    KugouSDK.getInstance().getSheetSongList("car", YuetingUtil.trackSheetList.get(position), 1, 50);
                }
            }
        });

        gvRecom.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Both branches page by 18 and gate on trackSheetList's size, so 36 sheets trigger
                // the next page and 40 do not. While tvRecom shows the title compared below,
                // carRecomPage advances through getRecomList; otherwise carOtherPage pages the
                // category id in carOtherRequest.
                if (scrollState == 0) {
                    int lastVisible = absListView.getLastVisiblePosition();
                    int count = absListView.getCount();
                    if (lastVisible == count - 1 && YuetingUtil.trackSheetList.size() % 18 == 0) {
                        if ("推荐歌单".equals(tvRecom.getText())) {
                            Log.e("huxia", "recom load more");
                            isRecom = true;
                            YuetingUtil.carRecomPage++;
                            KugouSDK.getInstance().getRecomList("car", YuetingUtil.carRecomPage, 18);
                        } else {
                            isRecom = false;
                            Log.e("huxia", "other load more");
                            YuetingUtil.carOtherPage++;
                            KugouSDK.getInstance().getSheetList("car", YuetingUtil.carOtherRequest, YuetingUtil.carOtherPage, 18);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        gvMust.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same replay rule, keyed by "homemust", backed by carHotSheetList.
                if ("homemust".equals(YuetingUtil.gifSourceType) && homeMustAdapter != null && homeMustAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    YuetingUtil.homeMustPos = position;
                    YuetingUtil.gifSourceType = "homemust";
                    if (homeMustAdapter != null) {
                        homeMustAdapter.setClickPos(position);
                        homeMustAdapter.notifyDataSetChanged();
                    }
                    YuetingUtil.musicPlayingType = "must";
                    YuetingUtil.sourceType = 2;
                    KugouSDK.getInstance().getSheetSongList("car", YuetingUtil.carHotSheetList.get(position), 1, 50);
                }
            }
        });
        gvRank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same replay rule, keyed by "rank". It loads from allRankList with sourceType 1,
                // where the sheet grids use 2.
                if ("rank".equals(YuetingUtil.gifSourceType) && allRankCarAdapter != null && allRankCarAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    YuetingUtil.rankPos = position;
                    YuetingUtil.gifSourceType = "rank";
                    if (allRankCarAdapter != null) {
                        allRankCarAdapter.setClickPos(position);
                        allRankCarAdapter.notifyDataSetChanged();
                    }
                    YuetingUtil.musicPlayingType = "rank";
                    YuetingUtil.sourceType = 1;

                    KugouSDK.getInstance().getRankSongList("car", YuetingUtil.allRankList.get(position), 1, 50);
                }
            }
        });

        gvListenRecom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens a book at page 1 of 50 episodes. It shows the overlay, starts the
                // "bookdetail" timeout with isBookDetailTimeOut set, and marks the load as new.
                layoutLoading.setVisibility(View.VISIBLE);
                YuetingUtil.carBookDetailPage = 1;
                YuetingUtil.carBookDetailRequest = YuetingUtil.carBookRecomList.get(position);
                isBookDetailTimeOut = true;
                generalTimeOut("bookdetail");
                isNew = true;
                KugouSDK.getInstance().getBookDetailList("car", YuetingUtil.carBookDetailRequest, YuetingUtil.carBookDetailPage, 50, false, "default");
            }
        });
        gvBelowListen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                layoutLoading.setVisibility(View.VISIBLE);
                YuetingUtil.carBookDetailPage = 1;
                // Same as the recommendation grid, with the book taken from belowBookList.
                YuetingUtil.carBookDetailRequest = YuetingUtil.belowBookList.get(position);
                isBookDetailTimeOut = true;
                generalTimeOut("bookdetail");
                isNew = true;
                KugouSDK.getInstance().getBookDetailList("car", YuetingUtil.belowBookList.get(position), 1, 50, false, "default");
            }
        });
        carBookRecyclerAdapter.setItemListener(new CarBookRecyclerAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View itemView, Object User, int position) {
                // Books from bookCollectList open the same way but without isBookDetailTimeOut or
                // generalTimeOut.
                layoutLoading.setVisibility(View.VISIBLE);
                YuetingUtil.carBookDetailPage = 1;
                YuetingUtil.carBookDetailRequest = YuetingUtil.bookCollectList.get(position);
                isNew = true;

                KugouSDK.getInstance().getBookDetailList("car", YuetingUtil.bookCollectList.get(position), 1, 50, false, "default");
            }
        });
        gvDetailSet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Refills bookPlayList from carBookDetail's episodes, so curPosition indexes the
                // tapped episode.
                YuetingUtil.gifSourceType = "car";
                YuetingUtil.curPosition = position;
                if (YuetingUtil.bookPlayList != null) {
                    YuetingUtil.bookPlayList.clear();
                }
                YuetingUtil.bookPlayList.addAll(YuetingUtil.carBookDetail.getList());

                Log.e("huxia", "click set bookPlayList size==>" + YuetingUtil.bookPlayList.size());
                // Logs every episode title of the new play list.
                if (YuetingUtil.bookPlayList != null && !(YuetingUtil.bookPlayList.size() <= 0)) {
                    for (int i = 0; i < YuetingUtil.bookPlayList.size(); i++) {
                        Log.e("huxia", "pos=" + i + ">>>" + YuetingUtil.bookPlayList.get(i).getTitle());
                    }
                }


                YuetingUtil.gifSourceType = "car_normal";
                // Copies the browsing fields into the playing fields. Later taps that change
                // carBookDetailPage or carBookDetailRequest do not change these.
                YuetingUtil.playBookDetail = YuetingUtil.carBookDetail;
                YuetingUtil.playingBookDetailPage = YuetingUtil.carBookDetailPage;
                YuetingUtil.playingBookPageLoadMore = YuetingUtil.carBookDetailPage;
                YuetingUtil.playingBookHome = YuetingUtil.carBookDetailRequest;
                Log.e("huxia", "pos=" + YuetingUtil.curPosition + ">>>" + YuetingUtil.bookPlayList.get(position).getTitle());
                // Asks for the tapped episode's info, then opens the play page with its loading
                // state on.
                KugouSDK.getInstance().requestBookInfo(true, "car", YuetingUtil.bookPlayList.get(position), false);

                showPlayPage();
                showPlayLoading(true);
            }
        });

        carDetailSelectAdapter.setItemListener(new CarDetailSelectAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View itemView, Object User, int position) {
                // The highlight position is kept in YuetingUtil.carBookSelectPos, which the page
                // number is derived from below.
                if (carDetailSelectAdapter != null) {
                    YuetingUtil.carBookSelectPos = position;
                    carDetailSelectAdapter.notifyDataSetChanged();
                }
                isNew = false;
                // Positions start at 0 and pages at 1, so selecting position 2 loads page 3 of 50
                // episodes of the same book. isNew false marks this as a page switch.
                YuetingUtil.carBookDetailPage = YuetingUtil.carBookSelectPos + 1;

                Log.e("huxia", "&carBookDetailPage==>" + YuetingUtil.carBookDetailPage);
                KugouSDK.getInstance().getBookDetailList("car", YuetingUtil.carBookDetailRequest, YuetingUtil.carBookDetailPage, 50, false, "default");

            }

            @Override
            public void onRecyclerNext(Object User, int position) {
                Log.e("huxia", "onRecyclerNext " + position);
                // Scrolls the picker to one before the given position. It logs the visible range
                // right after the scroll starts, then posts message 41 after 150 ms.
                smoothMoveToPosition(gvDetailSelect, position - 1);
                int firstItemPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findFirstVisibleItemPosition();
                int lastItemPosition = ((LinearLayoutManager) gvDetailSelect.getLayoutManager()).findLastVisibleItemPosition();
                Log.e("huxia", "firstItemPosition==>" + firstItemPosition);
                Log.e("huxia", "lastItemPosition==>" + lastItemPosition);
                mHandler.sendEmptyMessageDelayed(41, 150L);

            }

            @Override
            public void onRecyclerPrevious(Object User, int position) {
                Log.e("huxia", "onRecyclerPrevious " + position);
                // Previous uses an offset of 5 instead of 1; position 10 scrolls toward 5, and
                // message 41 is posted after 200 ms.
                smoothMoveToPosition(gvDetailSelect, position - 5);

                mHandler.sendEmptyMessageDelayed(41, 200L);
            }
        });


    }

}
