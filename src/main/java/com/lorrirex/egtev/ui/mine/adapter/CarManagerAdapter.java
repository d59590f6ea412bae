/*
 * Adapts the car list to a RecyclerView whose last row is always an add-car footer, so the adapter
 * reports one more item than it holds and an empty list still shows the footer. Rows bind a
 * RowsBean to the item layout. Callers load data with addAll, addAllWithClear or clearAll and mark
 * the current car with setCurrenCar. None of these mutators notify the RecyclerView, so the caller
 * must refresh it after calling them.
 */
package com.lorrirex.egtev.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.databinding.LyItemCarManagerBinding;
import com.lorrirex.egtev.databinding.LyItemCarManagerFootBinding;
import com.lorrirex.egtev.model.response.CarListResponse;
import com.lorrirex.egtev.utils.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * @description：车辆管理列表数据适配器
 * </pre>
 */
public class CarManagerAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private List<CarListResponse.RowsBean> mData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * View types are ordinary car rows and the single trailing footer at index mData.size().
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOT = 2;
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
    public CarManagerAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
    }

    /**
     * Returns null for the footer position, e.g. position 2 when two cars are loaded.
     */
    public CarListResponse.RowsBean getItem(int position) {
        return position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == mData.size()){
            return VIEW_TYPE_FOOT;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Exactly the rows whose VIN equals vin get isCurrCar 1, and all others get 0; vin must be
     * non-null because equals is called on it.
     */
    public void setCurrenCar(String vin){
        for (CarListResponse.RowsBean bean:
                mData) {
            if (vin.equals(bean.getVin())) {
                bean.setIsCurrCar(1);
            } else {
                bean.setIsCurrCar(0);
            }
        }
    }


    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM ){
            LyItemCarManagerBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.ly_item_car_manager, parent, false);
            return new BindingViewHolder<>(binding);
        }else{
            LyItemCarManagerFootBinding binding = DataBindingUtil.inflate(mLayoutInflater,R.layout.ly_item_car_manager_foot,parent,false);
            return new BindingViewHolder<>(binding);
        }

    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {

        // The last position is the footer, matching getItemViewType; with two cars, positions 0
        // and 1 bind beans and position 2 binds the add-car click.
        if (position == getItemCount()-1){
            LyItemCarManagerFootBinding binding = (LyItemCarManagerFootBinding)holder.getBinding();
            binding.llAddCar.setOnClickListener(v -> mOnItemClickListener.onItemClick(position, v));
        }else{
            LyItemCarManagerBinding binding =(LyItemCarManagerBinding)holder.getBinding();
            binding.setBean(mData.get(position));
            binding.rlRoot.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // Tapping the car that is already current does nothing; only non-current cars
                    // are reported to the listener.
                    if ( mData.get(position).getIsCurrCar() == 0){
                        mOnItemClickListener.onItemClick(position, v);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer slot.
        return mData != null? mData.size() +1 : 1;
    }

    public void addAll(List<CarListResponse.RowsBean> dataList){
        mData.addAll(dataList);
    }
    public void addAllWithClear(List<CarListResponse.RowsBean> dataList){
        mData.clear();
        mData.addAll(dataList);
    }

    public void clearAll(){
        mData.clear();
    }
}
