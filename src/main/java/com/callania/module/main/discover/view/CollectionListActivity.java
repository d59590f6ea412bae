/*
 * Lists the user's collected topics with paging and lets each row toggle its collect and like
 * state in place. Clicking collect or like sends a request through the view model. Four result
 * observers later find the row by the topic id the reply carries and patch or remove it, so each
 * reply reaches the row that was tapped. The collection observer appends or
 * replaces pages and records totalCount, which load-more checks before asking for more. A
 * LiveDataBus "UNSC" event also removes a topic that was uncollected elsewhere.
 */
package com.callania.module.main.discover.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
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
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityCollectionlistBinding;
import com.callania.module.main.discover.viewmodel.CollectionListViewModel;
import com.callania.module.main.util.ToolKit;
import com.garlador.commonlib.bean.CollectionList;
import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

@Route(path = "/main/CollectionListActivity")
public class CollectionListActivity extends BaseMVVMActivity<ActivityCollectionlistBinding> {

    /**
     * The adapter holds this same list, so every add or remove here must be followed by a notify
     * call on baseQuickAdapter.
     */
    ArrayList<CollectionList.ListDTO> datas = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isRefresh = true;
    /**
     * Row of the topic a collect result names; each collect result observer applies its change to
     * that row.
     */
    private int layoutPosition;
    /**
     * The item of the topic a like result names; the like result observers update this item.
     */
    private CollectionList.ListDTO dzItem;
    private BaseQuickAdapter<CollectionList.ListDTO, BaseViewHolder> baseQuickAdapter;
    private CollectionListViewModel viewModel;
    /**
     * Zero until the first page arrives, so a load-more before then stops without sending a
     * request.
     */
    private int totalCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = modelProvider.get(CollectionListViewModel.class);
        setmTitle("");

        initView();
        getData();
    }

    private void getData() {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        viewModel.collection(params);
    }

    private void initView() {
        dataBinding.tvTitle.setText("我的收藏");
        dataBinding.tvContent.setText("来看看自己的收藏吧~");
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            pageNum = 1;
            // Refresh asks for twenty rows although the first load asks for ten; the observer then
            // adopts the page size the server reports.
            pageSize = 20;
            getData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            // Stops once every row the server counted is loaded: with totalCount 12 and 12 rows
            // shown, it shows the toast and ends the spinner without a request.
            if(datas.size()>=totalCount){
                MyToast.INSTANCE.showToast("暂无更多内容");
                refreshLayout.finishLoadMore();
                return;
            }
            pageNum+=1;
            getData();
        });
        (baseQuickAdapter = new BaseQuickAdapter<CollectionList.ListDTO, BaseViewHolder>(R.layout.item_like) {
            // Runs for each bound row; the click listeners capture this row's item and helper, so
            // they act on the data the row showed when it was bound.
            @Override
            protected void convert(BaseViewHolder helper, CollectionList.ListDTO item) {
                // An isCo of 1 selects ic_shoucang; any other value selects ic_unshoucang.
                Drawable drawable = getResources().getDrawable(item.getIsCo() == 1 ?R.mipmap.ic_shoucang: R.mipmap.ic_unshoucang);
                // setCompoundDrawables draws nothing without bounds, so they are set explicitly,
                // offset 6 pixels from the left edge.
                drawable.setBounds(6, 0, drawable.getMinimumWidth() + 8, drawable.getMinimumHeight());
                ((TextView)helper.getView(R.id.tv_sc)).setCompoundDrawables(drawable, null, null, null);

                Drawable dzdrawable = getResources().getDrawable(item.getIsDig() == 1 ?R.mipmap.ic_dianzan: R.mipmap.ic_undianzan);
                dzdrawable.setBounds(6, 0, dzdrawable.getMinimumWidth() + 8, dzdrawable.getMinimumHeight());
                TextView tvdz = ((TextView)helper.getView(R.id.tv_dz));
                tvdz.setCompoundDrawables(dzdrawable, null, null, null);
                // The time text stays empty when Tools.isNull reports no reviewed time; otherwise
                // the parsed date is passed to DateUtils.getDateDiff.
                helper.setText(R.id.tv_title, "" + item.getTitle())
                        .setText(R.id.tv_content, "" + item.getContentText())
                        .setVisible(R.id.tv_content, true)
                        .setText(R.id.tv_time, Tools.isNull(item.getReviewedTime()) ? "" : DateUtils.getDateDiff(DateUtils.pare(item.getReviewedTime())))
                        .setText(R.id.tv_sc,ToolKit.getNumber(item.getCoCount()))
                        .setOnClickListener(R.id.tv_sc, new View.OnClickListener() {
                            @Override
                            @Intercept(1)
                            @SingleClick
                            public void onClick(View v) {
                                // Repeated taps are filtered here before any state is touched.
                                if (Tools.isDoubleClick()) {
                                    return;
                                }
                                SortedMap<String, Object> params = new TreeMap<>();
                                params.put("objectId",""+item.getTopicId());
                                params.put("type","1");
                                // Sent as an empty string when getUser_2 is null.
                                params.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");//用户id
                                // An isCo of 0 sends a collect request and 1 sends an uncollect
                                // request; any other value sends nothing.
                                if(item.getIsCo() == 0){
                                    viewModel.sc(params);
                                }else if(item.getIsCo() == 1){
                                    viewModel.unsc(params);
                                }
                            }
                        })
                        .setText(R.id.tv_dz,ToolKit.getNumber(item.getDigCount()))
                        .setOnClickListener(R.id.tv_dz, new View.OnClickListener() {
                            @Override
                            @Intercept(1)
                            @SingleClick
                            public void onClick(View v) {
                                if (Tools.isDoubleClick()) {
                                    return;
                                }
                                SortedMap<String, Object> params = new TreeMap<>();
                                params.put("objectId",""+item.getTopicId());
                                params.put("type","1");
                                params.put("userId", BaseApplication.getInstance().getUser_2() != null ? BaseApplication.getInstance().getUser_2().getId() : "");//用户id

                                // An isDig of 0 sends a like request and 1 sends an unlike
                                // request; any other value sends nothing.
                                if(item.getIsDig() == 0){
                                    viewModel.dz(params);
                                }else if(item.getIsDig() == 1){
                                    viewModel.undz(params);
                                }
                            }
                        });

                ImageLoaderUtils.display(mcontext, helper.getView(R.id.iv_title), "" + item.getThumb());

                helper.itemView.setOnClickListener(view -> {
                    // Items with isDelete 1 or status 2 only show a toast and never open the
                    // detail page.
                    if (item.getIsDelete() == 1) {
                        MyToast.INSTANCE.showToast("您访问的内容已被删除");
                        return;
                    }
                    if (item.getStatus() == 2) {
                        MyToast.INSTANCE.showToast("您访问的内容已被下架");
                        return;
                    }
                    // The detail page receives the topic id as a string extra named id.
                    Intent intent = new Intent(mcontext, InformationDetailActivity.class);
                    intent.putExtra("id", ""+item.getTopicId());
                    startActivity(intent);
                });
            }
        }).setNewData(datas);

        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);

        // Follows the same paging flow as the listeners: null means failure, a refresh replaces
        // the rows and a load-more appends to them.
        viewModel.getCollectionLiveData().observe(this, special -> {
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
            if (special == null) {
                if (!isRefresh) {
                    pageNum -= 1;
                }
                return;
            }
            // Recorded on every success so the load-more guard compares against the server's
            // latest count.
            totalCount = special.getTotalCount();
            pageNum = special.getCurrPage();
            pageSize = special.getPageSize();
            if (isRefresh) {
                datas.clear();
            }
            if (!Tools.ListisNull(special.getList())) {
                dataBinding.multiple.showContent();
                datas.addAll(special.getList());
                baseQuickAdapter.notifyDataSetChanged();
            } else if (isRefresh) {
                baseQuickAdapter.notifyDataSetChanged();
                dataBinding.multiple.showEmpty();
            } else {
                // Reached only when a load-more returns no rows.
                MyToast.INSTANCE.showToast("暂无更多内容");
            }
        });

        // Marks the reply's row as collected and raises its count by one, so 5 becomes 6, then
        // redraws just that row.
        viewModel.getScLiveData().observe(mcontext, s -> {
            layoutPosition = positionOf(s);
            if (layoutPosition < 0) {
                return;
            }
            datas.get(layoutPosition).setIsCo(1);
            datas.get(layoutPosition).setCoCount(datas.get(layoutPosition).getCoCount() + 1);
            baseQuickAdapter.notifyItemChanged(layoutPosition);
        });

        viewModel.getUnscLiveData().observe(mcontext, s -> {
            // An uncollected topic no longer belongs in this list, so the row is removed rather
            // than toggled, and the empty state appears once the last row goes.
            layoutPosition = positionOf(s);
            if (layoutPosition < 0) {
                return;
            }
            datas.remove(layoutPosition);
            baseQuickAdapter.notifyDataSetChanged();
            if(datas.size() == 0){
                dataBinding.multiple.showEmpty();
            }
        });
        // Marks the reply's row as liked and raises its like count by one before redrawing the
        // list.
        viewModel.getDzLiveData().observe(mcontext, s -> {
            int position = positionOf(s);
            if (position < 0) {
                return;
            }
            dzItem = datas.get(position);
            dzItem.setIsDig(1);
            dzItem.setDigCount(dzItem.getDigCount() + 1);
            baseQuickAdapter.notifyDataSetChanged();
        });
        // Reverses a like by setting the flag back to 0 and lowering the count by one.
        viewModel.getUndzLiveData().observe(mcontext, s -> {
            int position = positionOf(s);
            if (position < 0) {
                return;
            }
            dzItem = datas.get(position);
            dzItem.setIsDig(0);
            dzItem.setDigCount(dzItem.getDigCount() - 1);
            baseQuickAdapter.notifyDataSetChanged();
        });

        // Uncollects made elsewhere arrive as a topic id; the first row whose getTopicId equals
        // the posted string is removed.
        LiveDataBus.get("UNSC", String.class).observe(this, s -> {
            // Skips the work when nothing is loaded yet or the adapter has not been built.
            if(Tools.ListisNull(datas) || baseQuickAdapter == null){
                return;
            }

            for(int i=0; i<datas.size(); i++){
                if(datas.get(i).getTopicId().equals(s)){
                    // Breaking right after the removal keeps the loop from continuing over the
                    // shifted indices.
                    datas.remove(datas.get(i));
                    baseQuickAdapter.notifyDataSetChanged();
                    break;
                }
            }
            if(datas.size() == 0){
                dataBinding.multiple.showEmpty();
            }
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
        return R.layout.activity_collectionlist;
    }
}
