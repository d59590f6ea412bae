/*
 * Shows a paged, pull-to-refresh list of entries loaded by CarCarefreeViewModel, with a header
 * chosen by the routed type extra. onCreate injects the routed id_str and type, builds the list
 * and its observer, then asks for the first page. Each request is built by getData from pageNum,
 * pageSize and id_str. The LiveData observer copies the server's paging back into those fields,
 * replaces the list on refresh or appends on load-more, and shows the empty state only when a
 * refresh returns nothing. Tapping a row opens InformationDetailActivity with that entry's id.
 */
package com.callania.module.main.vehicleservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.Tools;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityCarcarefreeBinding;
import com.callania.module.main.discover.view.InformationDetailActivity;
import com.garlador.commonlib.bean.CarCarefreeList;
import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xaop.annotation.SingleClick;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

@Route(path = "/main/vehicleservice/CarCarefreeActivity")
public class CarCarefreeActivity extends BaseMVVMActivity<ActivityCarcarefreeBinding> {

    @Autowired(name = "id_str")
    public String id_str;
    @Autowired(name = "type")
    public int type;
    private CarCarefreeViewModel viewModel;
    ArrayList<CarCarefreeList.CarCarefree> datas = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isRefresh = true;
    private int totalCount;
    private BaseQuickAdapter<CarCarefreeList.CarCarefree, BaseViewHolder> baseQuickAdapter;

    private int layoutPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and getData, which read type and id_str; without it they keep
        // their defaults of 0 and null.
        ARouter.getInstance().inject(this);
        viewModel = modelProvider.get(CarCarefreeViewModel.class);
        setmTitle("");
        initView();
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carcarefree;
    }

    private void getData() {
        // All values go in as strings; a null id_str becomes the text "null" through
        // concatenation.
        SortedMap<String, Object> parameterMap = new TreeMap();
        parameterMap.put("pageNum", pageNum + "");
        parameterMap.put("pageSize", pageSize + "");
        parameterMap.put("id", id_str + "");
        viewModel.getCarCarefree(parameterMap);
    }


    private void initView() {
        // Any type other than 1, including the default 0, gets the second title and text.
        dataBinding.tvTitle.setText(type==1?"新手必看":"用车无忧");
        dataBinding.tvContent.setText(type==1?"新手必看的驾车使用手册与技巧大全":"来这里，查看各种场景下的用车说明吧");
        dataBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            isRefresh = true;
            pageNum = 1;
            // The first load asks for 10 per page but a refresh asks for 20; either way the
            // observer then overwrites pageSize with the server's value.
            pageSize = 20;
            getData();
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Set before the early return so that, when a page does load, the observer appends
            // instead of clearing.
            isRefresh = false;
            // everything the server reported is already loaded
            if (datas.size() >= totalCount) {
                MyToast.INSTANCE.showToast("暂无更多内容");
                refreshlayout.finishLoadMore();
                return;
            }
            // Example: totalCount 25 with 10 loaded and pageNum 1 asks for page 2; once 30 are
            // held, 30 >= 25 stops further requests.
            pageNum++;
            getData();
        });
        (baseQuickAdapter = new BaseQuickAdapter<CarCarefreeList.CarCarefree, BaseViewHolder>(R.layout.item_carcarefree) {

            @Override
            protected void convert(BaseViewHolder helper, CarCarefreeList.CarCarefree item) {
                // Concatenating with "" shows a null title or text as "null".
                helper.setText(R.id.tv_title, item.getTitle() + "")
                        .setText(R.id.tv_content, item.getContentText() + "")
                        .setVisible(R.id.tv_content, true)
                .setOnClickListener(R.id.item_layout, new View.OnClickListener() {
                    @Intercept(1)
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        if (Tools.isDoubleClick()) return;
                        Intent intent = new Intent(mcontext, InformationDetailActivity.class);
                        // The id is passed as a String extra, converted by concatenation.
                        intent.putExtra("id", item.getId() + "");
                        startActivity(intent);
                    }
                });
                ImageLoaderUtils.display(mcontext, (ImageView) helper.getView(R.id.iv_title), item.getThumb() + "");
            }
        }).setNewData(datas);

        dataBinding.recycle.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);

        viewModel.getCarCarefreeLiveData().observe(this, result -> {
            // Both indicators are finished before the null check, so the spinner stops even when
            // the result is null.
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
            if(result==null)return;
            totalCount = result.getTotalCount();
            // The server's current page replaces the local one, so the next load-more increments
            // from what was actually returned.
            pageNum = result.getCurrPage();
            pageSize = result.getPageSize();
            if (isRefresh) {
                datas.clear();
            }

            if (!Tools.ListisNull(result.getList())) {
                dataBinding.multiple.showContent();
                datas.addAll(result.getList());
                baseQuickAdapter.notifyDataSetChanged();
            } else {
                // An empty page during load-more leaves the existing items and view state
                // untouched.
                if (isRefresh) {
                    baseQuickAdapter.notifyDataSetChanged();
                    dataBinding.multiple.showEmpty();
                }
            }
        });

    }

}
