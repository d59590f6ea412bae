/*
 * Wires the tap and scroll handlers for the in-car music screen's tag, singer, radio, search and
 * sheet grids. Each handler reads and writes static lists and cursors in YuetingUtil, swaps
 * adapters and visibility between a section's top, all and below grids, and then asks
 * KugouSDK.getInstance() for data. No result is handled here, so the handlers record what they
 * asked for (page numbers, request ids, group names) for later load-more requests and callbacks to
 * reuse. A gifSourceType string plus an adapter's click position decide whether a tap restarts a
 * source or just returns to playback.
 */
package com.galrevan.autolink.yueting;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.bluetoothphone.MyGridView;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.autolink.yueting2.adapter.AllClassAdapter;
import com.galrevan.autolink.yueting2.adapter.AllDiantaiAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRankCarAdapter;
import com.galrevan.autolink.yueting2.adapter.AllRecomAdapter;
import com.galrevan.autolink.yueting2.adapter.AllSingerAdapter;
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
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.KgSinger;

public class MusicPresentation extends BasePresentation implements NetBroadcastReceiver.NetEvevt {

    // 音乐首页
    @BindView(6064)
    GridView gvTop; // 标签分类
    @BindView(6067)
    GridView gvTopSinger;
    @BindView(6065)
    GridView gvTopDiantai;
    @BindView(6057)
    MyGridView gvRecommend; // 首页听+推荐榜单
    @BindView(6052)
    MyGridView gvMust; // 首页听+热门歌曲
    @BindView(7383)
    RecyclerView rvSearch; // 搜索列表
    @BindView(7782)
    TextView tvCategory; // 标签名称

    // 标签分类
    @BindView(6034)
    GridView gvAll; // 所有标签分类
    @BindView(6038)
    GridView gvBelow; // 下级标签列表
    @BindView(6055)
    GridView gvRank; // 推荐排行榜列表
    @BindView(6056)
    GridView gvRecom;
    @BindView(8066)
    TextView tvRecom;
    @BindView(6510)
    ConstraintLayout layoutLoading;

    // 搜索
    @BindView(5872)
    EditText etSearch;
    @BindView(5691)
    ConstraintLayout clRecord;
    @BindView(7382)
    RecyclerView rvRecord;
    @BindView(6234)
    RelativeLayout imgRemove;
    @BindView(7794)
    TextView tvClear;
    @BindView(7869)
    TextView tvFinish;

    /**
     * The highlighted cell of this adapter comes from YuetingUtil.diantaiClickPos, so the handler
     * below only writes that static field and refreshes the adapter.
     */
    private TopDiantaiAdapter topDiantaiAdapter;

    /**
     * Like topDiantaiAdapter, its highlight comes from YuetingUtil.singerClickPos rather than a
     * setClickPos call.
     */
    private TopSingerAdapter topSingerAdapter;

    // 歌手
    @BindView(8098)
    TextView tvSingerCategory;
    @BindView(6037)
    GridView gvAllSinger;
    @BindView(6041)
    GridView gvBelowSinger;

    // 电台
    @BindView(7842)
    TextView tvDiantai;
    @BindView(6039)
    GridView gvBelowDiantai;
    @BindView(6035)
    GridView gvAllDiantai;

    // 适配器
    private AllClassAdapter allClassAdapter; // 所有标签分类列表
    private BelowClassAdapter belowClassAdapter; // 下级标签列表

    /**
     * The gvBelow and gvRecom handlers set this false when the latest sheet-list request was for a
     * sub-tag's sheets, and true when it was for the recommended sheets.
     */
    private boolean isRecom = true; // 是否是推荐歌单

    private TopClassAdapter topClassAdapter;
    private HomeMustAdapter homeMustAdapter;
    private HomeRecomAdapter homeRecomAdapter;
    private AllSingerAdapter allSingerAdapter;
    private AllRankCarAdapter allRankCarAdapter;
    private AllDiantaiAdapter allDiantaiAdapter;
    private AllRecomAdapter allRecomAdapter;

    private BelowSingerAdapter belowSingerAdapter;
    private BelowDiantaiAdapter belowDiantaiAdapter;

    /**
     * initClickList2 calls setItemListener on the three search adapters directly, so they must
     * already exist when it runs.
     */
    private CarSearchTipsAdapter carSearchTipsAdapter;
    private CarSearchListAdapter carSearchListAdapter;
    CarSearchRecordAdapter searchRecordAdapter;
    /**
     * Name of the last sub-tag tapped in gvBelow.
     */
    private String clickSheetName;

    /**
     * Registers every listener once. Each handler recomputes its state from YuetingUtil at tap
     * time, so calling this again only replaces the listeners.
     */
    private void initClickList2(){
        /**
         * 标签列表
         */
        gvTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell of the top tag grid is the "all" entry. With topSheetList of size
                // 5, position 4 opens the full category grid and positions 0 to 3 load that tag's
                // children, so the grid's cells must line up one-to-one with topSheetList.
                if (position == YuetingUtil.topSheetList.size() - 1) { // 点击的是全部
                    // 这里指定一个所有分类的适配器
                    allClassAdapter = new AllClassAdapter(YuetingUtil.carAllSheetList,
                            context); // 所有标签分类
                    gvAll.setAdapter(allClassAdapter);
                    gvAll.setVisibility(View.VISIBLE);
                    gvBelow.setVisibility(View.GONE);
                    // Only the full grid stays visible. A later tap in gvAll brings gvBelow back
                    // and keeps gvTop hidden.
                    gvTop.setVisibility(View.GONE); // 隐藏顶级标签
                } else {
                    if (topClassAdapter != null) {
                        // Moves the highlight to the tapped tag. This is skipped if the adapter
                        // was never created.
                        topClassAdapter.setClickPos(position);
                        topClassAdapter.notifyDataSetChanged();
                    }
                    // The gvBelow handler indexes belowSheetList by tap position, so the list must
                    // be replaced before the new adapter is attached. Otherwise taps would read
                    // the old tag's children.
                    YuetingUtil.belowSheetList = YuetingUtil.topSheetList.get(position).getList(); // 指定一个顶级标签下的子标签集合

                    belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList,
                            context); // 指定一个子标签适配器
                    gvBelow.setAdapter(belowClassAdapter);
                }
            }
        });

        gvAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 所有标签列表
                YuetingUtil.belowSheetList = YuetingUtil.carAllSheetList.get(position).getList();
                // gvAll positions index carAllSheetList directly, with no extra "all" cell as in
                // gvTop.
                belowClassAdapter = new BelowClassAdapter(YuetingUtil.belowSheetList,
                        context); // 下级标签
                gvBelow.setAdapter(belowClassAdapter);

                // Shows the chosen group name as a header in place of the hidden top grid.
                tvCategory.setText(YuetingUtil.carAllSheetList.get(position).getGroupName());
                tvCategory.setVisibility(View.VISIBLE);
                gvTop.setVisibility(View.GONE);
                gvBelow.setVisibility(View.VISIBLE);
                gvAll.setVisibility(View.GONE);
            }
        });

        gvBelow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 获取标签下歌单
                layoutLoading.setVisibility(View.VISIBLE);
                // Everything in this handler reads belowSheetList at the tapped position, so it
                // must still be the list behind gvBelow's adapter.
                clickSheetName = YuetingUtil.belowSheetList.get(position).getName(); // 歌单名
                // The gvRecom load-more increments carOtherPage and reuses carOtherRequest.
                // Resetting both here makes the next scroll to the bottom fetch page 2 of this
                // sub-tag.
                YuetingUtil.carOtherPage = 1; // 重置请求页数
                isRecom = false; // 标识"其它"歌单
                YuetingUtil.carOtherRequest = YuetingUtil.belowSheetList.get(position).getId();
                // Asks for page 1 with 18 sheets, the same page size gvRecom's load-more uses and
                // checks with % 18.
                KugouSDK.getInstance().getSheetList("car", YuetingUtil.belowSheetList.get(position).getId(), 1, 18);
            }
        });

        /**
         * 歌手
         */
        gvTopSinger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same layout as gvTop: the last cell opens the full list. Other positions index
                // areaTypeList directly, so partAreaTypeList's leading entries are expected to
                // match areaTypeList's.
                if (position == YuetingUtil.partAreaTypeList.size() - 1) {
                    allSingerAdapter = new AllSingerAdapter(YuetingUtil.areaTypeList,
                            context); // 所有歌手分类
                    gvAllSinger.setAdapter(allSingerAdapter);
                    gvAllSinger.setVisibility(View.VISIBLE);
                    gvBelowSinger.setVisibility(View.GONE);

                    gvTopSinger.setVisibility(View.GONE);
                    // The category header is hidden while the full singer-category grid is shown.
                    tvSingerCategory.setVisibility(View.GONE);
                } else {
                    if (topSingerAdapter != null) {
                        // Sets the shared highlight index, which topSingerAdapter reads when it
                        // refreshes.
                        YuetingUtil.singerClickPos = position;
                        topSingerAdapter.notifyDataSetChanged();
                    }
                    // The group name is area text followed by type text. The gvBelowSinger handler
                    // copies it to playingSingerGroupName when a singer is played.
                    YuetingUtil.clickSingerGroupName = YuetingUtil.areaTypeList.get(position).getAreaInfo().getArea()
                            + YuetingUtil.areaTypeList.get(position).getTypeInfo().getType();
                    YuetingUtil.curArea = YuetingUtil.areaTypeList.get(position).getAreaInfo();
                    YuetingUtil.curType = YuetingUtil.areaTypeList.get(position).getTypeInfo();
                    // Starts a new singer listing at page 1 with 10 per page. The gvBelowSinger
                    // scroll handler pages on from here using curArea and curType.
                    YuetingUtil.carSingerPage = 1;
                    KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
                }
            }
        });

        gvAllSinger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // gvAllSinger positions index areaTypeList directly. curArea and curType are kept
                // for later load-more requests.
                YuetingUtil.curArea = YuetingUtil.areaTypeList.get(position).getAreaInfo();
                YuetingUtil.curType = YuetingUtil.areaTypeList.get(position).getTypeInfo();

                tvSingerCategory.setText(YuetingUtil.curArea.getArea() + YuetingUtil.curType.getType());
                YuetingUtil.carSingerPage = 1;
                YuetingUtil.clickSingerGroupName = YuetingUtil.curArea.getArea() + YuetingUtil.curType.getType();
                KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, 1, 10);
            }
        });

        gvBelowSinger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A second tap on the singer already playing opens the play page instead of
                // refetching. This needs all three checks: the source is "singer", the adapter
                // exists, and its highlighted position is the tapped one.
                if ("singer".equals(YuetingUtil.gifSourceType) && belowSingerAdapter != null &&
                        belowSingerAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    YuetingUtil.musicPlayingType = "singer";
                    YuetingUtil.sourceType = 8;
                    // carSingerList is indexed by grid position, so the grid must show
                    // carSingerList in the same order.
                    KgSinger item = YuetingUtil.carSingerList.get(position);
                    YuetingUtil.gifSourceId = item.getId();
                    // The browsed group is copied into the playing group, so browsing other groups
                    // later does not change what is labelled as playing.
                    YuetingUtil.playingSingerGroupName = YuetingUtil.clickSingerGroupName;

                    // Requests the first 50 songs of the tapped singer.
                    KugouSDK.getInstance().getSingerSongList("car", item, 1, 50);

                    // The position and "singer" type are recorded here. The check at the top of
                    // this handler compares against them on the next tap.
                    YuetingUtil.belowSingerPos = position;
                    YuetingUtil.gifSourceType = "singer";
                    if (belowSingerAdapter != null) {
                        belowSingerAdapter.setClickPos(position);
                        belowSingerAdapter.notifyDataSetChanged();
                    }

                }
            }
        });

        gvBelowSinger.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A scrollState of 0 is the idle state. The handler fires when scrolling stops
                // with the last cell visible.
                if (scrollState == 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
                    Log.e("huxia", "car singer more");
                    // More singers are requested only when the list size is a multiple of the page
                    // size. For example, 30 singers (three full pages) request page 4, while 27
                    // means the last page came back short and nothing more is fetched.
                    if(YuetingUtil.carSingerList.size() % 10 == 0){
                        YuetingUtil.carSingerPage++;
                        KugouSDK.getInstance().getSingerList("car", YuetingUtil.curArea, YuetingUtil.curType, YuetingUtil.carSingerPage, 10);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        /**
         * 电台
         */
        gvTopDiantai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last cell of partRadioList opens the full radio-group grid, as in the tag
                // and singer sections.
                if (position == YuetingUtil.partRadioList.size() - 1) {
                    allDiantaiAdapter = new AllDiantaiAdapter(YuetingUtil.carKgRadioList,
                            context); // 所有电台分类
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
                    // The gvBelowDiantai handler copies this group name into playingDTGroupName
                    // when a radio is played.
                    YuetingUtil.clickDTGroupName = YuetingUtil.partRadioList.get(position).getGroupName();
                    Log.e("huxia", "click top " + YuetingUtil.partRadioList.get(position).getGroupName());
                    // belowRadioList is replaced before the adapter is attached, because
                    // gvBelowDiantai taps index it by position.
                    YuetingUtil.belowRadioList = YuetingUtil.partRadioList.get(position).getRadios();

                    belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList,
                            context); // 下级标签
                    gvBelowDiantai.setAdapter(belowDiantaiAdapter);
                }
            }
        });

        gvAllDiantai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // gvAllDiantai positions index carKgRadioList directly. The same shared fields
                    // are set here as in the top-grid branch.
                    YuetingUtil.clickDTGroupName = YuetingUtil.carKgRadioList.get(position).getGroupName();
                    YuetingUtil.belowRadioList = YuetingUtil.carKgRadioList.get(position).getRadios();
                    belowDiantaiAdapter = new BelowDiantaiAdapter(YuetingUtil.belowRadioList,
                            context); // 下级标签
                    gvBelowDiantai.setAdapter(belowDiantaiAdapter);

                    // Shows the chosen group as a header and leaves only the radio list visible.
                    tvDiantai.setText(YuetingUtil.carKgRadioList.get(position).getGroupName());
                    tvDiantai.setVisibility(View.VISIBLE);
                    gvTopDiantai.setVisibility(View.GONE);
                    gvAllDiantai.setVisibility(View.GONE);
                    gvBelowDiantai.setVisibility(View.VISIBLE);
            }
        });

        gvBelowDiantai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the radio already marked as the current source toggles playback instead
                // of reloading it.
                if ("diantai".equals(YuetingUtil.gifSourceType) && belowDiantaiAdapter != null &&
                        belowDiantaiAdapter.getClickPos() == position) {
                    playOrPause();
                } else {
                    // Playing type, source and group are recorded before the request is issued,
                    // for whatever consumes the radio's songs.
                    YuetingUtil.belowDiantaiPos = position;
                    YuetingUtil.musicPlayingType = "diantai";
                    YuetingUtil.sourceType = 10;
                    YuetingUtil.playingDTGroupName = YuetingUtil.clickDTGroupName;

                    // Requests the song list of the tapped radio. No page arguments are passed.
                    KugouSDK.getInstance().getRadioSongList("car", YuetingUtil.belowRadioList.get(position));
                }
            }
        });

        /**
         * 搜索提示列表
         */
        carSearchTipsAdapter.setItemListener(new CarSearchTipsAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View v, Object data, int position) {
                Log.e("huxia", "click carSearchTipsAdapter");
                // A tip starts a fresh search at page 1. carSearchRequest is the term the rvSearch
                // load-more reuses.
                YuetingUtil.carSearchPage = 1;
                YuetingUtil.carSearchRequest = YuetingUtil.searchTipList.get(position);

                // The chosen term is added to the search history before the request is sent.
                addRecord(YuetingUtil.carSearchRequest);

                KugouSDK.getInstance().getSearchList("car", YuetingUtil.searchTipList.get(position), 1, 50);
                // The search box is filled with the tip and the cursor moved to the end.
                // setSelection takes the text length, so it must run after setText with the same
                // string.
                etSearch.setText(YuetingUtil.searchTipList.get(position));
                YuetingUtil.carSearchText = YuetingUtil.searchTipList.get(position);
                etSearch.setSelection(YuetingUtil.searchTipList.get(position).length());
            }
        });

        /**
         * 搜索结果列表
         */
        carSearchListAdapter.setItemListener(new CarSearchListAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View v, Object data, int position) {
                // Marks the search list as the current source and remembers the tapped index into
                // it.
                YuetingUtil.gifSourceType = "car_normal";
                YuetingUtil.curPositionM = position;

                // The play list is refilled with the whole search result, so the tapped position
                // indexes the same song in both lists.
                if (YuetingUtil.songPlayList != null) {
                    YuetingUtil.songPlayList.clear();
                }
                YuetingUtil.songPlayList.addAll(YuetingUtil.carSearchSongList);

                // Stores the new play list through saveListM before playback is requested.
                saveListM(YuetingUtil.carSearchSongList);

                YuetingUtil.musicPlayingType = "search";
                YuetingUtil.fromPageToPlayer = "music";
                // Requests the tapped song's info, then shows the play page with a loading
                // indicator until that info arrives.
                KugouSDK.getInstance().requestMusicInfo(true, "car", YuetingUtil.songPlayList.get(position));
                showPlayPage();
                showPlayLoading(true);
            }
        });

        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast requires rvSearch to use a LinearLayoutManager or a subclass of it.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // visibleItemCount是可视的条目数，totalItemCount上所有的条目数
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // 滚动状态  =0 : 静止（没有滚动）  =1 ：正在滚动状态  =2：手指做了抛的动作（手指离开屏幕还会小滚一下）
                int scrollState = recyclerView.getScrollState();
                // All three checks must hold to load more: the list has children, the last item is
                // fully visible, and scrolling has stopped. The visibleItemCount > 0 check keeps
                // an empty list from matching totalItemCount - 1 == -1.
                if(visibleItemCount>0 && lastVisibleItemPosition == totalItemCount-1 && scrollState==0){
                    Log.e("huxia", "search load more");
                    // Pages of 50 are fetched only after full pages. For example, 100 results
                    // request page 3, while 120 stop paging.
                    if(YuetingUtil.carSearchSongList.size() % 50 == 0){
                        YuetingUtil.carSearchPage++;
                        KugouSDK.getInstance().getSearchList("car", YuetingUtil.carSearchRequest, YuetingUtil.carSearchPage, 50);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        /**
         * 搜索记录列表
         */
        searchRecordAdapter.setItemListener(new CarSearchRecordAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View v, Object data, int position) {
                Log.e("huxia", "data=" + (String) data + "   " + position);

                // A history entry restarts the search from page 1 exactly like a tip tap, with the
                // term taken from the entry's data.
                YuetingUtil.carSearchPage = 1;
                YuetingUtil.carSearchRequest = (String) data;
                addRecord(YuetingUtil.carSearchRequest);

                YuetingUtil.carSearchText = YuetingUtil.carSearchRequest;
                KugouSDK.getInstance().getSearchList("car", YuetingUtil.carSearchRequest, 1, 50);
                etSearch.setText(YuetingUtil.carSearchRequest);
                etSearch.setSelection(YuetingUtil.carSearchRequest.length());
            }

            @Override
            public void onClickDelete(Object data, int position) {
                // The entry is removed by adapter position and the shortened list is written back
                // under "kugou_search", so positions must match carSearchRecordList.
                if (YuetingUtil.carSearchRecordList != null) {
                    YuetingUtil.carSearchRecordList.remove(position);
                    // 存储到sp
                    MSharePreferenceUtil.getInstance().putListData(context, "kugou_search",
                            YuetingUtil.carSearchRecordList);

                    // With entries left, the adapter gets the shortened list and is reattached.
                    // With none left, the history panel is hidden, delete mode is turned off, and
                    // the toolbar goes back to the remove icon without clear and finish.
                    if(YuetingUtil.carSearchRecordList.size() > 0){
                        searchRecordAdapter.setData(YuetingUtil.carSearchRecordList);
                        rvRecord.setAdapter(searchRecordAdapter);
                    }else{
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

        gvRecommend.setFocusable(false);
        gvMust.setFocusable(false);

        gvRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("peng", "gvRecommend onItemClick");
                // A repeat tap on the highlighted home-recommend sheet that is already the source
                // opens the play page.
                if ("homerecom".equals(YuetingUtil.gifSourceType) && homeRecomAdapter != null && homeRecomAdapter.getClickPos() == position) {
                    showPlayPage();
                } else {
                    // The position, source type and highlight are recorded before the request. The
                    // repeat-tap check above depends on them.
                    YuetingUtil.homeRecomPos = position;
                    YuetingUtil.gifSourceType = "homerecom";

                    if (homeRecomAdapter != null) {
                        homeRecomAdapter.setClickPos(position);
                        homeRecomAdapter.notifyDataSetChanged();
                    }

                    YuetingUtil.musicPlayingType = "homerecom";
                    YuetingUtil.sourceType = 2;

                    // carHomeSheetList is indexed by grid position, so the grid must show it in
                    // order. The first 50 songs of the sheet are requested.
                    KugouSDK.getInstance().getSheetSongList("car", YuetingUtil.carHomeSheetList.get(position), 1, 50);
                }
            }
        });

        gvRecom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same repeat-tap rule as the home grids, using the "recommend" source type and
                // allRecomAdapter's highlight.
                if ("recommend".equals(YuetingUtil.gifSourceType) && allRecomAdapter != null &&
                        allRecomAdapter.getClickPos() == position) {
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

                    // trackSheetList backs gvRecom. This index is the tapped cell.
                    KugouSDK.getInstance().getSheetSongList("car", YuetingUtil.trackSheetList.get(position), 1, 50);
                }

            }
        });

        gvRecom.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Loads more only when scrolling stops at the last cell and trackSheetList holds
                // whole pages of 18. For example, 36 sheets request another page and 40 do not.
                if ((scrollState == 0) && view.getLastVisiblePosition() == view.getCount() - 1
                        && YuetingUtil.trackSheetList.size() % 18 == 0) { // 下拉到底部
                    // 如果当前的gridview的下级分类是"推荐"则加载更多分页数据
                    if ("推荐歌单".equals(tvRecom.getText())) {
                        Log.e("huxia", "recom load more");
                        isRecom = true;
                        YuetingUtil.carRecomPage++;
                        // Recommended sheets are paged by carRecomPage, which is incremented
                        // before the request.
                        KugouSDK.getInstance().getRecomList("car", YuetingUtil.carRecomPage, 18);
                    } else { // 如果当前也是下拉加载其它歌单数据
                        isRecom = false;
                        Log.e("huxia", "other load more");
                        YuetingUtil.carOtherPage++;
                        // Sub-tag sheets continue from the page and request id that the gvBelow
                        // handler reset.
                        KugouSDK.getInstance().getSheetList("car", YuetingUtil.carOtherRequest, YuetingUtil.carOtherPage, 18);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        gvMust.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A repeat tap on the hot-sheet cell that is already the source opens the play
                // page.
                if ("homemust".equals(YuetingUtil.gifSourceType) && homeMustAdapter != null
                        && homeMustAdapter.getClickPos() == position) {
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

                    // carHotSheetList is indexed by the tapped position, and the first 50 songs
                    // are requested.
                    KugouSDK.getInstance().getSheetSongList("car", YuetingUtil.carHotSheetList.get(position), 1, 50);
                }
            }
        });

        gvRank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rank lists follow the same rule, with the "rank" source type and
                // allRankCarAdapter's highlight.
                if ("rank".equals(YuetingUtil.gifSourceType) && allRankCarAdapter != null &&
                        allRankCarAdapter.getClickPos() == position) {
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

                    // allRankList backs gvRank. The first 50 songs of the tapped rank are
                    // requested.
                    KugouSDK.getInstance().getRankSongList("car", YuetingUtil.allRankList.get(position), 1, 50);
                }
            }
        });

    }
}
