/*
 * First step of ordering a car: the car series on sale, then the types of the chosen series with
 * their guide prices. The chosen type goes on to the customisation screen (BigOrderInfoActivity).
 * A series handed in as carseries (from the feed or a web page) is chosen at the start and its
 * types are shown at once.
 */
package com.callania.module.main.bigsmallorder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.callania.module.main.R;
import com.callania.module.main.bigsmallorder.viewmodel.BigOrderListModel;
import com.callania.module.main.databinding.ActivityBigOrderListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlador.commonlib.bean.BigOrderList;
import com.garlador.commonlib.bean.BigOrderType;
import com.garlador.commonlib.bean.QueryPublish;
import com.zenvitra.base.MVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Both steps share one layout and showStep swaps which views are visible; each list adapter shows
 * one of the list fields, so the observers change those lists in place and then the choose methods
 * refresh the rows.
 */
@Route(path = "/main/bigsmallorder/BigOrderListActivity")
public class BigOrderListActivity extends MVVMActivity<ActivityBigOrderListBinding> {

    private BigOrderListModel viewModel;
    /**
     * Handed to the adapters through setNewData, which is why they are cleared and refilled rather
     * than replaced.
     */
    private final List<BigOrderList> series = new ArrayList<>();
    private final List<BigOrderType> types = new ArrayList<>();
    /**
     * Compared by reference in convert to highlight the chosen row.
     */
    private BigOrderList chosenSeries;
    private BigOrderType chosenType;
    /** The series code handed in, or null. */
    private String handedSeries;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_big_order_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = modelProvider.get(BigOrderListModel.class);
        QueryPublish carseries = (QueryPublish) getIntent().getSerializableExtra("carseries");
        // Null when no series was handed in, which also changes how the back button behaves.
        handedSeries = carseries == null ? null : carseries.getCarSeriesCode();

        BaseQuickAdapter<BigOrderList, BaseViewHolder> seriesAdapter = new BaseQuickAdapter<BigOrderList, BaseViewHolder>(R.layout.item_big_order_list) {
            @Override
            protected void convert(BaseViewHolder helper, BigOrderList item) {
                ImageLoaderUtils.display(mcontext, (ImageView) helper.getView(R.id.iv_big_order_logo), item.getCarSeriesImgUrl());
                helper.setText(R.id.tv_big_order_name, item.getCarSeriesPublicityName());
                // Series rows show no price.
                helper.setText(R.id.tv_big_order_coin, "");
                helper.getView(R.id.ll_root_view).setBackgroundResource(item == chosenSeries
                        ? R.drawable.bigorder_info_item_select : R.drawable.bigorder_info_normal);
                helper.getView(R.id.ll_root_view).setOnClickListener(v -> chooseSeries(item));
            }
        };
        seriesAdapter.setNewData(series);
        dataBinding.recycleSeries.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycleSeries.setAdapter(seriesAdapter);

        BaseQuickAdapter<BigOrderType, BaseViewHolder> typeAdapter = new BaseQuickAdapter<BigOrderType, BaseViewHolder>(R.layout.item_big_order_list) {
            @Override
            protected void convert(BaseViewHolder helper, BigOrderType item) {
                ImageLoaderUtils.display(mcontext, (ImageView) helper.getView(R.id.iv_big_order_logo), item.getCarPicture());
                helper.setText(R.id.tv_big_order_name, item.getCarPublicityName());
                helper.setText(R.id.tv_big_order_coin, String.format("%s%s", "¥", BigOrderInfoActivity.formatCoin(item.getGuidePrice())));
                helper.getView(R.id.ll_root_view).setBackgroundResource(item == chosenType
                        ? R.drawable.bigorder_info_item_select : R.drawable.bigorder_info_normal);
                helper.getView(R.id.ll_root_view).setOnClickListener(v -> chooseType(item));
            }
        };
        typeAdapter.setNewData(types);
        dataBinding.recycleType.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycleType.setAdapter(typeAdapter);

        // An empty result shows the empty state and chooses nothing. Otherwise the first series is
        // the default and any series whose code equals handedSeries replaces it; the last match
        // wins, and with handedSeries null nothing matches.
        viewModel.getRecordLiveData().observe(this, list -> {
            series.clear();
            if (list != null) {
                series.addAll(list);
            }
            if (series.isEmpty()) {
                dataBinding.multiple.showEmpty();
                return;
            }
            BigOrderList first = series.get(0);
            for (BigOrderList item : series) {
                if (item.getCarSeriesCode().equals(handedSeries)) {
                    first = item;
                }
            }
            chooseSeries(first);
            // With a series handed in, its types are requested at once, skipping the Next button;
            // if the handed code is not in the list, the first series is chosen and its types are
            // requested.
            if (handedSeries != null) {
                viewModel.bigOrderType(first.getCarSeriesCode());
            }
        });
        // An empty type list only shows a message and leaves the screen on its current step;
        // otherwise it moves to the type step and preselects the first type.
        viewModel.getRecordTypeData().observe(this, list -> {
            types.clear();
            if (list != null) {
                types.addAll(list);
            }
            if (types.isEmpty()) {
                showToastMsg("该车系暂无在售车型");
                return;
            }
            showStep(true);
            chooseType(types.get(0));
        });

        dataBinding.back.setOnClickListener(v -> {
            // Back returns to the series step only when the user reached the types through Next;
            // with a handed series that step was skipped, so back closes the screen.
            if (dataBinding.recycleType.getVisibility() == View.VISIBLE && handedSeries == null) {
                showStep(false);
            } else {
                finish();
            }
        });
        dataBinding.llBigOrderNext.setOnClickListener(v -> {
            // Only requests the types; the step changes in the types observer, and only when types
            // are returned.
            if (chosenSeries != null) {
                viewModel.bigOrderType(chosenSeries.getCarSeriesCode());
            }
        });
        dataBinding.llBigOrderDone.setOnClickListener(v -> {
            // The chosen type travels as "carType", the key BigOrderInfoActivity's injector reads.
            if (chosenType != null) {
                ARouter.getInstance().build("/main/bigsmallorder/BigOrderInfoActivity")
                        .withSerializable("carType", chosenType)
                        .navigation();
            }
        });
        // The series step shows first, before the list has loaded.
        showStep(false);
        viewModel.bigOrderList();
    }

    /** Shows the series (false) or the types of the chosen series (true). */
    private void showStep(boolean typeStep) {
        // These locals hold visibility values; series here hides the list field of the same name.
        int series = typeStep ? View.GONE : View.VISIBLE;
        int type = typeStep ? View.VISIBLE : View.GONE;
        dataBinding.ivBigOrderSeries.setVisibility(series);
        dataBinding.tvBigOrderSeries.setVisibility(series);
        dataBinding.recycleSeries.setVisibility(series);
        dataBinding.llBigOrderNext.setVisibility(series);
        dataBinding.ivBigOrderType.setVisibility(type);
        dataBinding.tvBigOrderType.setVisibility(type);
        dataBinding.tvBigOrderCoin.setVisibility(type);
        dataBinding.recycleType.setVisibility(type);
        dataBinding.llBigOrderDone.setVisibility(type);
    }

    private void chooseSeries(BigOrderList item) {
        chosenSeries = item;
        ImageLoaderUtils.display(this, dataBinding.ivBigOrderSeries, item.getCarSeriesImgUrl());
        dataBinding.tvBigOrderSeries.setText(item.getCarSeriesPublicityName());
        // Refreshes every row so the highlight moves to the new choice.
        dataBinding.recycleSeries.getAdapter().notifyDataSetChanged();
    }

    private void chooseType(BigOrderType item) {
        chosenType = item;
        ImageLoaderUtils.display(this, dataBinding.ivBigOrderType, item.getCarPicture());
        dataBinding.tvBigOrderType.setText(item.getCarPublicityName());
        // An empty guide price leaves the price text blank instead of showing the prefix alone.
        dataBinding.tvBigOrderCoin.setText(Tools.isNull(item.getGuidePrice()) ? ""
                : String.format("%s%s", "指导价 ¥", BigOrderInfoActivity.formatCoin(item.getGuidePrice())));
        dataBinding.recycleType.getAdapter().notifyDataSetChanged();
    }
}
