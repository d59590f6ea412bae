/*
 * Shows a paged list of the user's liked items and lets the user toggle collect and like on each
 * row. onCreate gets the view model, initView builds the adapter and registers every observer,
 * then getData requests the first page. Each page arrives through the like LiveData observer,
 * which replaces or appends to datas depending on isRefresh. A collect or like click sends a
 * request; the matching result observer finds the row by the topic id the reply carries and
 * patches it, so each reply reaches the row that was tapped.
 */
package com.callania.module.main.discover.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.DateUtils;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LiveDataBus;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityCollectionlistBinding;
import com.callania.module.main.discover.viewmodel.LikeListViewModel;
import com.callania.module.main.util.ToolKit;
import com.garlador.commonlib.bean.LikeList;
import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

@Route(path = "/main/LikeListActivity")
public class LikeListActivity extends BaseMVVMActivity<ActivityCollectionlistBinding> {
    /**
     * Backing list handed to the adapter through setNewData, so every change to it is followed by
     * a notify call on baseQuickAdapter.
     */
    ArrayList<LikeList.ListDTO> datas = new ArrayList<>();
    private BaseQuickAdapter<LikeList.ListDTO, BaseViewHolder> baseQuickAdapter;
    /**
     * Request paging values; the page observer overwrites both with the server's currPage and
     * pageSize after each result.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Server-reported total; load-more stops once datas holds this many rows.
     */
    private int totalCount;
    /**
     * Set by the refresh and load-more listeners before each request so the page observer knows
     * whether to clear datas first.
     */
    private boolean isRefresh = true;
    /**
     * Row of the topic a collect result names, shared by the two collect-result observers.
     */
    private int layoutPosition;
    /**
     * Item of the topic a like result names, shared by the two like-result observers.
     */
    private LikeList.ListDTO dzItem;
    private LikeListViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained before initView because the observers registered there read from this view
        // model.
        viewModel = modelProvider.get(LikeListViewModel.class);
        setmTitle("");
        initView();
        // The first request uses pageNum 1 and pageSize 10.
        getData();
    }

    private void getData() {
        // Keys are kept in sorted order and values are sent as strings, e.g. pageNum "1" and
        // pageSize "10".
        SortedMap<String, Object> sortedMap = new TreeMap<>();
        sortedMap.put("pageNum", "" + pageNum);
        sortedMap.put("pageSize", "" + pageSize);
        viewModel.like(sortedMap);
    }


    private void initView() {

        dataBinding.tvTitle.setText("我的点赞");
        dataBinding.tvContent.setText("来看看自己的点赞吧~");
        // Pull-to-refresh starts over at page 1 with a page size of 20 and marks the next result
        // as a replacement.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            pageNum = 1;
            pageSize = 20;
            getData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // With totalCount 25, 20 loaded rows request the next page, while 25 loaded rows show
            // the no-more toast and close the footer without a request.
            if (datas.size() >= totalCount) {
                MyToast.INSTANCE.showToast("暂无更多内容");
                refreshLayout.finishLoadMore();
                return;
            }
            pageNum++;
            getData();
        });
        (baseQuickAdapter = new BaseQuickAdapter<LikeList.ListDTO, BaseViewHolder>(R.layout.item_like) {
            @Override
            protected void convert(BaseViewHolder helper, LikeList.ListDTO item) {
                // The collect icon is filled only when isCo is 1; any other value shows the empty
                // icon.
                Drawable drawable = getResources().getDrawable(item.getIsCo() == 1 ? R.mipmap.ic_shoucang : R.mipmap.ic_unshoucang);
                // setCompoundDrawables draws with the bounds as given, so they must be set first;
                // a 40px-wide icon spans 6 to 48.
                drawable.setBounds(6, 0, drawable.getMinimumWidth() + 8, drawable.getMinimumHeight());
                TextView tvsc = helper.getView(R.id.tv_sc);
                tvsc.setCompoundDrawables(drawable, null, null, null);

                Drawable dzdrawable = getResources().getDrawable(item.getIsDig() == 1 ? R.mipmap.ic_dianzan : R.mipmap.ic_undianzan);
                dzdrawable.setBounds(6, 0, dzdrawable.getMinimumWidth() + 8, dzdrawable.getMinimumHeight());
                TextView tvdz = helper.getView(R.id.tv_dz);
                tvdz.setCompoundDrawables(dzdrawable, null, null, null);

                // The time text stays empty when reviewedTime is null-like, otherwise it shows the
                // gap between the parsed time and now.
                helper.setText(R.id.tv_title, "" + item.getTitle())
                        .setText(R.id.tv_content, "" + item.getContentText())
                        .setVisible(R.id.tv_content, true)
                        .setText(R.id.tv_time, Tools.isNull(item.getReviewedTime()) ? "" : DateUtils.getDateDiff(DateUtils.pare(item.getReviewedTime())))
                        .setText(R.id.tv_sc, ToolKit.getNumber(item.getCoCount()))
                        .setOnClickListener(R.id.tv_sc, new View.OnClickListener() {
                            @Intercept(1)
                            @SingleClick
                            @Override
                            public void onClick(View view) {
                                // A second, time-based guard on top of the click annotations drops
                                // rapid repeat taps.
                                if (Tools.isDoubleClick()) {
                                    return;
                                }
                                SortedMap<String, Object> sortedMap = new TreeMap<>();
                                sortedMap.put("objectId", "" + item.getTopicId());
                                sortedMap.put("type", "1");
                                // userId is sent as an empty string when no user is stored.
                                sortedMap.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");
                                // isCo 0 sends a collect request and 1 an uncollect request; any
                                // other value sends nothing.
                                if (item.getIsCo() == 0) { //未收藏
                                    viewModel.sc(sortedMap);
                                } else if (item.getIsCo() == 1) {//已收藏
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
                                SortedMap<String, Object> sortedMap = new TreeMap<>();
                                sortedMap.put("objectId", "" + item.getTopicId());
                                sortedMap.put("type", "1");
                                sortedMap.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");
                                // isDig 0 sends a like request and 1 an unlike request; other
                                // values send nothing.
                                if (item.getIsDig() == 0) { //未点赞
                                    viewModel.dz(sortedMap);
                                } else if (item.getIsDig() == 1) {//已点赞
                                    viewModel.undz(sortedMap);
                                }
                            }
                        });
                ImageLoaderUtils.display(mcontext, (ImageView) helper.getView(R.id.iv_title), "" + item.getThumb());
                helper.itemView.setOnClickListener(view -> {
                    // Deleted items are checked before status, so a deleted item shows the deleted
                    // message even if its status is also 2.
                    if (item.getIsDelete() == 1) {
                        MyToast.INSTANCE.showToast("您访问的内容已被删除");
                        return;
                    }
                    if (item.getStatus() == 2) {
                        MyToast.INSTANCE.showToast("您访问的内容已被下架");
                        return;
                    }
                    // The detail screen receives the topic id as a string extra named "id".
                    Intent intent = new Intent(mcontext, InformationDetailActivity.class);
                    intent.putExtra("id", "" + item.getTopicId());
                    startActivity(intent);
                });
            }
        }).setNewData(datas);
        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);

        viewModel.getLikeLiveData().observe(this, special -> {
            // Both indicators are closed before the null check, so a null result still stops the
            // spinner or footer.
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
            if (special == null) {
                return;
            }
            totalCount = special.getTotalCount();
            // Taking the server's page number means the next load-more increments from the page
            // the server actually returned.
            pageNum = special.getCurrPage();
            pageSize = special.getPageSize();
            // On refresh the old rows are dropped before the new page is added; on load-more the
            // page is appended.
            if (isRefresh) {
                datas.clear();
            }
            // An empty page shows the empty state on refresh but only a no-more toast on
            // load-more, keeping existing rows visible.
            if (!Tools.ListisNull(special.getList())) {
                dataBinding.multiple.showContent();
                datas.addAll(special.getList());
                baseQuickAdapter.notifyDataSetChanged();
            } else {
                if (isRefresh) {
                    baseQuickAdapter.notifyDataSetChanged();
                    dataBinding.multiple.showEmpty();
                } else {
                    MyToast.INSTANCE.showToast("暂无更多内容");
                }
            }
        });

        viewModel.getScLiveData().observe(mcontext, s -> {
            // A successful collect marks the row collected and raises its count by one, redrawing
            // only that row.
            layoutPosition = positionOf(s);
            if (layoutPosition < 0) {
                return;
            }
            datas.get(layoutPosition).setIsCo(1);
            datas.get(layoutPosition).setCoCount(datas.get(layoutPosition).getCoCount() + 1);
            baseQuickAdapter.notifyItemChanged(layoutPosition);
        });

        viewModel.getUnscLiveData().observe(mcontext, s -> {
            // A successful uncollect clears the flag and lowers the count by one.
            layoutPosition = positionOf(s);
            if (layoutPosition < 0) {
                return;
            }
            datas.get(layoutPosition).setIsCo(0);
            datas.get(layoutPosition).setCoCount(datas.get(layoutPosition).getCoCount() - 1);
            baseQuickAdapter.notifyItemChanged(layoutPosition);
        });

        viewModel.getDzLiveData().observe(mcontext, s -> {
            // A successful like sets the flag and raises the like count by one.
            int position = positionOf(s);
            if (position < 0) {
                return;
            }
            dzItem = datas.get(position);
            dzItem.setIsDig(1);
            dzItem.setDigCount(dzItem.getDigCount() + 1);
            baseQuickAdapter.notifyDataSetChanged();
        });
        viewModel.getUndzLiveData().observe(mcontext, s -> {
            // Unliking removes the row because the list holds only liked items; a full redraw is
            // used since the later positions shift.
            int position = positionOf(s);
            if (position < 0) {
                return;
            }
            dzItem = datas.get(position);
            datas.remove(dzItem);
            baseQuickAdapter.notifyDataSetChanged();
            LogUtil.i("test","datas.size()"+datas.size());
            if(datas.size()==0){
                dataBinding.multiple.showEmpty();
            }
        });

        // Bus events carry a topic id as a String; rows whose getTopicId equals it are removed,
        // and nothing happens before the list or adapter exists.
        LiveDataBus.get("UNDZ", String.class).observe(this, s -> {
            if (Tools.ListisNull(datas) || baseQuickAdapter == null) {
                return;
            }
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getTopicId().equals(s)) {
                    datas.remove(datas.get(i));
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }
            // Removing the last row switches the view to the empty state.
            if (datas.size() == 0) {
                dataBinding.multiple.showEmpty();
            }
            return;
        });

    }


    /**
     * Row of the topic with this id, or -1 when the list no longer holds it.
     */
    private int positionOf(String topicId) {
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getTopicId().equals(topicId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected int getLayoutId() {
        // The collection-list layout supplies the views reached through
        // ActivityCollectionlistBinding.
        return R.layout.activity_collectionlist;
    }

}
