/*
 * Shows the insurance entries held by the view model in a vertical RecyclerView and reports taps
 * back to the view model. onCreate first subscribes to the view model's observable list and then
 * builds the adapter in init. The adapter is refreshed only when items are inserted into that
 * list; the other change events do nothing. A tap passes the chosen item's name, phone and org id
 * to viewModel.onClickItem.
 */
package com.lorrirex.egtev.ui.service;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityCarInsuranceListBinding;
import com.lorrirex.egtev.model.bean.InsuranceBean;
import com.lorrirex.egtev.ui.service.adapter.CarInsuranceAdapter;
import com.lorrirex.egtev.ui.service.viewmodel.CarInsuranceListViewModel;

/**
 * 保险单位列表
 */
public class CarInsuranceListActivity extends BaseActivity<CarInsuranceListViewModel, LyActivityCarInsuranceListBinding> {

    private CarInsuranceAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_car_insurance_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.insuranceList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<InsuranceBean>>() {
            @Override
            public void onChanged(ObservableList<InsuranceBean> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<InsuranceBean> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<InsuranceBean> sender, int positionStart, int itemCount) {
                // Only the inserted slice is passed on, and subList's end is exclusive:
                // positionStart 3 with itemCount 2 passes sender items 3 and 4, not the whole
                // list.
                adapter.addAllWithClear(sender.subList(positionStart, positionStart + itemCount));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<InsuranceBean> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<InsuranceBean> sender, int positionStart, int itemCount) {

            }
        });
        init();
    }

    private void init() {
        adapter = new CarInsuranceAdapter(this);
        binding.rvInsuranceList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvInsuranceList.setAdapter(adapter);
        // The tapped row is looked up by adapter position, so the values come from the adapter's
        // current contents rather than from the view model list.
        adapter.setmOnItemClickListener((position, v) -> viewModel.onClickItem(adapter.getItem(position).getInsuranceName(), adapter.getItem(position).getInsurancePhone(), adapter.getItem(position).getOrgId()));
    }

}
