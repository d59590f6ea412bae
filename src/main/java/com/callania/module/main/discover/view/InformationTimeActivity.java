/*
 * Shows a paged list of brand news items, filtered by publish time, in a screen with a collapsing
 * header. onCreate gets the view model, then init wires the listeners, adapter and LiveData
 * observers before initData asks for a page using mtime and pageNum. Each list response either
 * appends to listdatas or, when isRefresh is set, replaces it. While appending, each item is
 * marked with whether it starts a new date group. Favorite and like taps call the view model; the
 * result observers find the row by the item id the reply carries and update it. Opening a row
 * records it in layoutPosition, and the LiveDataBus events update the row so recorded. The time
 * popup sets a new filter, resets paging and reloads.
 */
package com.callania.module.main.discover.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.MVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.StatusBarUtil;
import com.zenvitra.utils.Tools;
import com.zenvitra.utils.UIUtils;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityInformationtimeBinding;
import com.callania.module.main.discover.viewmodel.InformationTimeViewModel;
import com.callania.module.main.util.ToolKit;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garlador.commonlib.bean.InformationTime;
import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * ================================================
 * Description: 品牌资讯-发布时间
 * <p>
 * <p>
 * ================================================
 */
public class InformationTimeActivity extends MVVMActivity<ActivityInformationtimeBinding> {
    /**
     * Adapter bound to listdatas. Each row is drawn from the item's own fields, including the
     * favorite and like state that the observers below change in place.
     */
    private BaseQuickAdapter<InformationTime.ValuesDTO.ListDTO, BaseViewHolder> baseQuickAdapter;

    CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Backing list shared by the adapter, the scroll listener and every result observer. The
     * adapter holds this same list, so changing it and then notifying the adapter redraws the
     * rows.
     */
    private List<InformationTime.ValuesDTO.ListDTO> listdatas = new ArrayList<>();

    /**
     * 是否是刷新
     */
    private boolean isRefresh = false;
    /**
     * Page to request next. Load-more increments it, choosing a time resets it to 1, and each
     * response overwrites it with the server's current page.
     */
    private int pageNum = 1;
    /**
     * Selected time filter. It starts empty, and initData sends an empty time both for that and
     * for "全部".
     */
    private String mtime = "";

    /**
     * Filter choices from the latest response, with "全部" appended. The popup builds its radio
     * buttons from this list and does nothing if it is null or empty.
     */
    private List<String> times;
    private PopupWindow mPopupWindow;
    /**
     * Time of the last item appended. It carries across pages so the date-header decision
     * continues past page boundaries, and it is cleared on refresh.
     */
    private String firsttime = "";

    /**
     * 收藏/点赞成功的集合下标
     */
    private int layoutPosition;
    /**
     * Item of the row a like result names; the like result observers update this item.
     */
    private InformationTime.ValuesDTO.ListDTO dzItem;
    private InformationTimeViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_informationtime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be obtained before init, which registers observers on this view model's LiveData.
        viewModel = modelProvider.get(InformationTimeViewModel.class);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        collapsingToolbarLayout = findViewById(R.id.coll);
        // init runs before initData so every observer exists before the first response can arrive.
        init();
        initData();
    }

    private void init() {
        dataBinding.ivBack.setOnClickListener(v -> finish());
        dataBinding.toolBack.setOnClickListener(v -> finish());
        dataBinding.llSelect.setOnClickListener(view -> {
            statusPopupWindow();
        });
        // Pull-to-refresh is off, so only load-more pages through the list. A full reload only
        // happens through the time popup.
        dataBinding.refreshLayout.setEnableScrollContentWhenLoaded(false);
        dataBinding.refreshLayout.setEnableRefresh(false);
        // Load-more keeps isRefresh false so the response is appended, and it asks for the
        // following page.
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            pageNum++;
            initData();
        });
        (baseQuickAdapter = new BaseQuickAdapter<InformationTime.ValuesDTO.ListDTO, BaseViewHolder>(R.layout.item_time) {
            @Override
            protected void convert(BaseViewHolder helper, InformationTime.ValuesDTO.ListDTO item) {
                // The date header shows only when the list observer set showNum, meaning this
                // item's time differs from the item before it.
                helper.getView(R.id.tv_num).setVisibility(item.isShowNum() ? View.VISIBLE : View.GONE);
                helper.getView(R.id.tv_content).setVisibility(!Tools.isNull(item.getContentText()) ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_num, item.getTime());
                helper.setText(R.id.tv_time, "" + item.getBrandTime())
                        .setText(R.id.tv_title, "" + item.getTitle())
                        .setText(R.id.tv_content, "" + item.getContentText())
                        .setVisible(R.id.tv_time2, false)
                        .setText(R.id.tv_sc, ToolKit.getNumber(item.getCoCount()))
                        .setOnClickListener(R.id.tv_sc, new View.OnClickListener() {
                            @Intercept(1)
                            @SingleClick
                            @Override
                            public void onClick(View view) {
                                // Extra double-tap check on top of the @SingleClick annotation; a
                                // rapid second tap sends no request.
                                if (Tools.isDoubleClick()) {
                                    return;
                                }

                                // Users who are not logged in are routed to the login screen with
                                // type 1, and no request is sent.
                                if (!BaseApplication.isLogin) {
                                    ARouter.getInstance()
                                            .build("/login/LoginActivity")
                                            .withInt("type", 1)
                                            .navigation();
                                    return;
                                }
                                // TreeMap keeps the request parameters ordered by key.
                                SortedMap<String, Object> sortedMap = new TreeMap<String, Object>();

                                sortedMap.put("objectId", "" + item.getId());
                                sortedMap.put("type", "1");
                                sortedMap.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");
                                // isCo 0 means not favorited, so sc is called; 1 calls unsc; any
                                // other value sends nothing.
                                if (item.getIsCo() == 0) {
                                    //未收藏
                                    viewModel.sc(sortedMap);
                                } else if (item.getIsCo() == 1) {
                                    //已经收藏
                                    viewModel.unsc(sortedMap);
                                }


                            }
                        })
                        .setText(R.id.tv_dz, ToolKit.getNumber(item.getDigCount()))
                        .setOnClickListener(R.id.tv_dz, new View.OnClickListener() {
                            @Intercept(1)
                            @SingleClick
                            @Override
                            public void onClick(View view) {
                                if (Tools.isDoubleClick()) {
                                    return;
                                }

                                if (!BaseApplication.isLogin) {
                                    ARouter.getInstance()
                                            .build("/login/LoginActivity")
                                            .withInt("type", 1)
                                            .navigation();
                                    return;
                                }
                                SortedMap<String, Object> sortedMap = new TreeMap<String, Object>();

                                sortedMap.put("objectId", "" + item.getId());
                                sortedMap.put("type", "1");
                                sortedMap.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");
                                // The like toggle follows the same rule as favorites: isDig 0
                                // calls dz, 1 calls undz.
                                if (item.getIsDig() == 0) {
                                    //未点赞
                                    viewModel.dz(sortedMap);
                                } else if (item.getIsDig() == 1) {
                                    //已经点赞
                                    viewModel.undz(sortedMap);
                                }


                            }
                        });
                ImageLoaderUtils.display(mcontext, (ImageView) helper.getView(R.id.iv_title), "" + item.getThumb());
                Drawable drawable = mContext.getResources().getDrawable(item.getIsCo() == 1 ? R.mipmap.ic_shoucang : R.mipmap.ic_unshoucang);
                // setCompoundDrawables uses the drawable's existing bounds, so they must be set. A
                // 40px-wide icon gets left 6 and right 48.
                drawable.setBounds(6, 0, drawable.getMinimumWidth() + 8, drawable.getMinimumHeight());
                ((TextView) helper.getView(R.id.tv_sc)).setCompoundDrawables(drawable, null, null, null);
                Drawable dzdrawable = mContext.getResources().getDrawable(item.getIsDig() == 1 ? R.mipmap.ic_dianzan : R.mipmap.ic_undianzan);
                dzdrawable.setBounds(6, 0, dzdrawable.getMinimumWidth() + 8, dzdrawable.getMinimumHeight());
                TextView tvdz = ((TextView) helper.getView(R.id.tv_dz));
                tvdz.setCompoundDrawables(dzdrawable, null, null, null);


                // Opening the detail screen also records the row, so a later SC/UNSC/DZ/UNDZ bus
                // event updates this item.
                helper.itemView.setOnClickListener(view1 -> {
                    layoutPosition = helper.getLayoutPosition();
                    Intent intent = new Intent(mContext, InformationDetailActivity.class);
                    intent.putExtra("id", "" + item.getId());
                    mContext.startActivity(intent);
                });
            }


        }).setNewData(listdatas);
        // The adapter was given listdatas itself, so the observers below only change the list and
        // then notify.
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);
        // Keeps the pinned tvNum showing the time of the first visible item. Its text is rewritten
        // only when that time changes.
        dataBinding.recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见的view的位置
                int position = manager.findFirstVisibleItemPosition();
                if (position < 0) {
                    return;
                }
                InformationTime.ValuesDTO.ListDTO top = listdatas.get(position);
                String time = top.getTime();
                if (!dataBinding.tvNum.getText().equals(time)) {
                    dataBinding.tvNum.setText(time);
                }
            }
        });
        // finishLoadMore runs first so the loading indicator stops even when the response is null.
        viewModel.getListLiveData().observe(mcontext, informationTime -> {
            dataBinding.refreshLayout.finishLoadMore();
            if (informationTime == null) {
                return;
            }
            // Replaced on every response, and "全部" is added to each new list.
            times = informationTime.getTimes();
            if (!Tools.ListisNull(times)) {
                times.add("全部");
            }
            // The header background is loaded asynchronously and applied to the app bar once the
            // bitmap is ready.
            Glide.with(mcontext).asBitmap()
                    .load("" + informationTime.getBackGround())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Drawable drawable = new BitmapDrawable(resource);
                            dataBinding.appbar.setBackground(drawable);
                        }
                    });
            InformationTime.ValuesDTO values = informationTime.getValues();
            // Syncs paging with the server, so the next load-more increments from the page
            // actually returned.
            pageNum = values.getCurrPage();
            // A refresh clears both the list and firsttime, so the first new item never gets a
            // header.
            if (isRefresh) {
                firsttime = "";
                listdatas.clear();
            }
            if (!Tools.ListisNull(values.getList())) {
                dataBinding.multiple.showContent();
                for (int i = 0; i < values.getList().size(); i++) {

                    //判断是否显示头部日期显示
                    InformationTime.ValuesDTO.ListDTO item = values.getList().get(i);
                    // Example: times A, A, B on a fresh list give showNum false, false, true. The
                    // first item has no previous time, and the header marks only a change of date.
                    if (!Tools.isNull(firsttime) && !firsttime.equals(item.getTime())) {
                        item.setShowNum(true);
                    } else {
                        item.setShowNum(false);
                    }
                    firsttime = item.getTime();
                    listdatas.add(item);
                }
                // Re-setting the adapter on a refresh rebinds the list from scratch rather than
                // only notifying.
                if (isRefresh) {
                    dataBinding.recycle.setAdapter(baseQuickAdapter);
                    baseQuickAdapter.setNewData(listdatas);
                }
                baseQuickAdapter.notifyDataSetChanged();
            } else if (isRefresh) {
                baseQuickAdapter.notifyDataSetChanged();
                dataBinding.multiple.showEmpty();
            } else {
                MyToast.INSTANCE.showToast("暂无更多内容");
            }
        });

        //收藏
        viewModel.getScLiveData().observe(mcontext, s -> {
            // A favorite succeeded: mark the row of the reply's item and add one to its count.
            int position = positionOf(s);
            if (position < 0) {
                return;
            }
            listdatas.get(position).setIsCo(1);
            listdatas.get(position).setCoCount(listdatas.get(position).getCoCount() + 1);
            baseQuickAdapter.notifyItemChanged(position);
        });
        //取消收藏
        viewModel.getUnscLiveData().observe(mcontext, s -> {
            // An unfavorite succeeded: clear the flag and subtract one.
            int position = positionOf(s);
            if (position < 0) {
                return;
            }
            listdatas.get(position).setIsCo(0);
            listdatas.get(position).setCoCount(listdatas.get(position).getCoCount() - 1);
            baseQuickAdapter.notifyItemChanged(position);
        });
        //点赞
        viewModel.getDzLiveData().observe(mcontext, s -> {
            // A like succeeded: set the flag and add one to the like count.
            int position = positionOf(s);
            if (position < 0) {
                return;
            }
            dzItem = listdatas.get(position);
            dzItem.setIsDig(1);
            dzItem.setDigCount(dzItem.getDigCount() + 1);
            baseQuickAdapter.notifyDataSetChanged();
        });
        //取消点赞
        viewModel.getUndzLiveData().observe(mcontext, s -> {
            // An unlike succeeded: clear the flag and subtract one.
            int position = positionOf(s);
            if (position < 0) {
                return;
            }
            dzItem = listdatas.get(position);
            dzItem.setIsDig(0);
            dzItem.setDigCount(dzItem.getDigCount() - 1);
            baseQuickAdapter.notifyDataSetChanged();
        });
        // Fades the header toward white and swaps toolbar states as the app bar collapses.
        dataBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int Offset = Math.abs(verticalOffset);
                int total = dataBinding.coll.getHeight();

                dataBinding.tvNum.setBackground(null);
                dataBinding.tvNum.setTextColor(getResources().getColor(R.color.home_title_black));

                // Fraction = |offset| / total scroll range, going from 0 when expanded to 1 when
                // collapsed. For example, offset -150 with range 300 gives 0.5, so white at alpha
                // 127.
                dataBinding.tvNum.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), (Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange())));
                dataBinding.coll.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), (Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange())));
                dataBinding.tablayout.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), (Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange())));
                //当滚动到一半视图的时候
                if (Offset < appBarLayout.getTotalScrollRange() / 2) {
                    dataBinding.title.setText("");
                    dataBinding.tvNum.setTextColor(getResources().getColor(R.color.white));
                    dataBinding.tvNum.setBackground(getResources().getDrawable(R.drawable.time_shape));
                    dataBinding.tvNum.setPadding(UIUtils.dip2px(10), 0, 0, 0);
                    dataBinding.toolBack.setVisibility(View.GONE);
                    dataBinding.toolbaretail.setAlpha((appBarLayout.getTotalScrollRange() / 2 - Offset * 1.0f) / (appBarLayout.getTotalScrollRange() / 2));

                } else if (Offset > appBarLayout.getTotalScrollRange() / 2) {

                    // Above half, the alpha rises again from 0 to 1: offset 225 with range 300
                    // gives (225-150)/150 = 0.5. The collapsed title and back button appear.
                    float floate = (Offset - appBarLayout.getTotalScrollRange() / 2) * 1.0f / (appBarLayout.getTotalScrollRange() / 2);
                    dataBinding.toolbaretail.setAlpha(floate);
                    dataBinding.toolBack.setVisibility(View.VISIBLE);
                    dataBinding.toolbaretail.setNavigationOnClickListener(view -> finish());
                    dataBinding.title.setText("品牌资讯");
                    dataBinding.tvNum.setTextColor(getResources().getColor(R.color.home_title_black));
                    dataBinding.tvNum.setPadding(0, 0, 0, 0);
                }
            }
        });
        // Favorite event posted through LiveDataBus. It is ignored when the list is empty. It is
        // also skipped when the row already shows as favorited, so the count is not raised twice.
        LiveDataBus.get("SC", String.class).observe(this, s -> {
            if (Tools.ListisNull(listdatas)) {
                return;
            }
            if (baseQuickAdapter != null) {
                //收藏
                if (listdatas.get(layoutPosition).getIsCo() == 1) {
                    return;
                }
                listdatas.get(layoutPosition).setIsCo(1);
                listdatas.get(layoutPosition).setCoCount(listdatas.get(layoutPosition).getCoCount() + 1);
                baseQuickAdapter.notifyItemChanged(layoutPosition);
            }
        });
        // Unfavorite event, skipped when the row is already not favorited.
        LiveDataBus.get("UNSC", String.class).observe(this, s -> {
            if (Tools.ListisNull(listdatas)) {
                return;
            }
            if (baseQuickAdapter != null) {
                //取消收藏
                if (listdatas.get(layoutPosition).getIsCo() == 0) {
                    return;
                }
                listdatas.get(layoutPosition).setIsCo(0);
                listdatas.get(layoutPosition).setCoCount(listdatas.get(layoutPosition).getCoCount() - 1);
                baseQuickAdapter.notifyItemChanged(layoutPosition);
            }
        });
        // Like event, skipped when the row is already liked.
        LiveDataBus.get("DZ", String.class).observe(this, s -> {
            if (Tools.ListisNull(listdatas)) {
                return;
            }
            if (baseQuickAdapter != null) {
                //点赞
                if (listdatas.get(layoutPosition).getIsDig() == 1) {
                    return;
                }
                listdatas.get(layoutPosition).setIsDig(1);
                listdatas.get(layoutPosition).setDigCount(listdatas.get(layoutPosition).getDigCount() + 1);
                baseQuickAdapter.notifyItemChanged(layoutPosition);
            }
        });
        // Unlike event, skipped when the row is already not liked.
        LiveDataBus.get("UNDZ", String.class).observe(this, s -> {
            if (Tools.ListisNull(listdatas)) {
                return;
            }
            if (baseQuickAdapter != null) {
                //取消点赞
                if (listdatas.get(layoutPosition).getIsDig() == 0) {
                    return;
                }
                listdatas.get(layoutPosition).setIsDig(0);
                listdatas.get(layoutPosition).setDigCount(listdatas.get(layoutPosition).getDigCount() - 1);
                baseQuickAdapter.notifyItemChanged(layoutPosition);
            }
        });


    }

    /**
     * Row of the item with this id, or -1 when the list no longer holds it.
     */
    private int positionOf(String id) {
        for (int i = 0; i < listdatas.size(); i++) {
            if (listdatas.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sends the current filter and page with a fixed page size of 20. The response arrives through
     * getListLiveData.
     */
    private void initData() {
        SortedMap<String, Object> infoMap = new TreeMap<String, Object>();
        // The "全部" choice means no time filter, so an empty time is sent.
        infoMap.put("time", (mtime + "").equals("全部") ? "" : mtime);
        infoMap.put("pageNum", "" + pageNum);
        infoMap.put("pageSize", "20");
        viewModel.getListData(infoMap);
    }

    /**
     * 根据比例值获取渐变色
     *
     * @param mColor          十六进制颜色
     * @param ScrollerPercent 比例值
     * @return 带透明的颜色
     */
    public int changeAlpha(int mColor, float ScrollerPercent) {

        // Only the alpha of mColor is used, scaled by the fraction; the RGB is always white. Alpha
        // 255 times 0.5 gives 127.
        return Color.argb((int) (Color.alpha(mColor) * ScrollerPercent), 0xFF, 0xFF, 0xFF);

    }

    /**
     * 状态栏弹框
     */
    private void statusPopupWindow() {
        // The arrow turns up while the popup is open; the dismiss listener turns it back down.
        dataBinding.ivSelect.setBackground(getResources().getDrawable(R.mipmap.icon_up));
        int[] ps = new int[2];
        dataBinding.llSelect.getLocationInWindow(ps);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.popup_choice, null);
        // Height runs from below llSelect to the bottom of the screen. Display 2000, ps[1] 400,
        // bar height 100 and status bar 60 give 1560.
        mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, (getWindowManager().getDefaultDisplay().getHeight() - ps[1] - dataBinding.llSelect.getHeight() + StatusBarUtil.getStatusHeight(mcontext)));
        RadioGroup rg = view.findViewById(R.id.rg);
        FrameLayout fl = view.findViewById(R.id.fl);
        fl.setOnClickListener(view1 -> {
            mPopupWindow.dismiss();
        });
        if (!Tools.ListisNull(times)) {
            // Built in reverse, so the appended "全部" appears first. The id is the list index, and
            // the tag holds the text read back on click.
            for (int i = times.size() - 1; i >= 0; i--) {
                String str = times.get(i);

                RadioButton radio = (RadioButton) LayoutInflater.from(mcontext).inflate(R.layout.radiotime_item, rg, false);
                radio.setText(str);
                radio.setId(i);
                radio.setTag(str);

                // Pre-checks the option that matches the label currently shown.
                if (dataBinding.tvSelect.getText().equals(str)) {
                    radio.setChecked(true);
                }

                rg.addView(radio);
                // Choosing a time sets the filter, marks a refresh and restarts from page 1 so the
                // response replaces the list.
                radio.setOnClickListener(view12 -> {
                    mtime = (String) view12.getTag();
                    mPopupWindow.dismiss();
                    isRefresh = true;
                    pageNum = 1;
                    dataBinding.tvSelect.setText(mtime);
                    initData();
                });
            }
        }


        // Focus, outside touch and a non-null background together let a tap outside or the back
        // key dismiss the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Dismissing restores the down arrow and drops the window; a new one is built on every
        // open.
        mPopupWindow.setOnDismissListener(() -> {
            dataBinding.ivSelect.setBackground(getResources().getDrawable(R.mipmap.down));
            mPopupWindow = null;
        });
        // On API level 24 the popup is placed at llSelect's screen y plus its height. On other
        // levels it is shown as a dropdown under llSelect.
        if (Build.VERSION.SDK_INT != 24) {
            //在指定位置显示
            mPopupWindow.showAsDropDown(dataBinding.llSelect);
        } else {
            int[] location = new int[2];
            dataBinding.llSelect.getLocationOnScreen(location);
            int y = location[1];
            mPopupWindow.showAtLocation(dataBinding.appbar, Gravity.NO_GRAVITY, 0, y + dataBinding.llSelect.getHeight());
        }
    }

}
