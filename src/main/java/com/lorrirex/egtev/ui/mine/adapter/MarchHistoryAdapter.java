/*
 * Binds history address records to a swipeable list and groups them under year-month headers.
 * setList adopts the caller's list and flags each row that starts a new year or month.
 * onBindViewHolder writes display strings (date text, padded minute, hour label) into the bean
 * itself, hides the divider after the last row and hides the remark area when it is empty. A
 * delete is reported to OnDelClickListener after the swipe menu closes, and the mutators do not
 * notify the RecyclerView.
 */
package com.lorrirex.egtev.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.databinding.LyItemHistoryAddressBinding;
import com.lorrirex.egtev.model.response.MarchInfoResponse;
import com.lorrirex.egtev.utils.BindingViewHolder;
import com.lorrirex.egtev.utils.DateUtil;
import com.lorrirex.egtev.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * @description：数据适配器
 * </pre>
 */
public class MarchHistoryAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private List<MarchInfoResponse> mData;
    private OnItemClickListener mOnItemClickListener;
    private OnDelClickListener onDelClickListener;
    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public MarchHistoryAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
    }

    public MarchInfoResponse getItem(int position) {
        if(position <mData.size() ) return mData.get(position);
        return null;
    }

    /**
     * The list is kept by reference, so later addAll or clearAll calls change the caller's list.
     * Only neighbouring rows are compared: for (year, month) rows (A,3), (A,3), (A,2), (B,2),
     * headers go on rows 1, 3 and 4, and the fourth gets its header from the year check even
     * though its month matches the row before. Year and month must parse as integers.
     */
    public void setList(List list) {
        mData = list;
        int idYear = 0;
        int idMonth =0;
        for (int i=0;i<mData.size();i++){
            //每次都复位
            mData.get(i).isShowMonth.set(false);
            if (idYear !=Integer.parseInt(mData.get(i).getYear())){
                idYear = Integer.parseInt(mData.get(i).getYear());
                mData.get(i).isShowMonth.set(true);
                mData.get(i).setShowYearAndMonth(mData.get(i).getYear()+"年"+mData.get(i).getMonth()+"月");
                idMonth = Integer.parseInt(mData.get(i).getMonth());
            }
            if (idMonth!=Integer.parseInt(mData.get(i).getMonth())){
                idMonth = Integer.parseInt(mData.get(i).getMonth());
                mData.get(i).isShowMonth.set(true);
                mData.get(i).setShowYearAndMonth(mData.get(i).getYear()+"年"+mData.get(i).getMonth()+"月");
            }
        }
    }
    /**
     * Holds the binding of the most recently bound row; click handlers capture a local copy
     * instead.
     */
    LyItemHistoryAddressBinding binding;
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LyItemHistoryAddressBinding itemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.ly_item_history_address, parent, false);
        return new BindingViewHolder<>(itemBinding);
    }

    @Override
    public void onBindViewHolder( BindingViewHolder holder, final int position) {

        binding = (LyItemHistoryAddressBinding)holder.getBinding();
        binding.setBean(mData.get(position));
        if( position==mData.size()-1){ //最后一条线隐藏
            binding.line.setVisibility(View.GONE);
        } else {
            binding.line.setVisibility(View.VISIBLE);
        }
        // Display strings are written back into the bean on every bind; a minute of "5" becomes
        // "05" and, now two characters long, is not padded again on a rebind.
        mData.get(position).setTime(mData.get(position).getYear() + "年" + mData.get(position).getMonth() + "月" + mData.get(position).getDay() + "日");
        if (mData.get(position).getMinute() != null && mData.get(position).getMinute().length()<2){
            mData.get(position).setMinute("0"+mData.get(position).getMinute());
        }
        // Hour must parse as an integer; its label comes from DateUtil.getDuringDay.
        mData.get(position).setHourlabel(DateUtil.getDuringDay(Integer.parseInt(mData.get(position).getHour())));
       if ( !StringUtil.isNotBlank(mData.get(position).getRemark())){
          binding.remarkLayout.setVisibility(View.GONE);
       } else {
          binding.remarkLayout.setVisibility(View.VISIBLE);
       }
        LyItemHistoryAddressBinding itemBinding = binding;
        // The swipe menu closes before the delete callback, which receives the position as it was
        // at bind time.
        binding.btnDelete.setOnClickListener(v->{
            itemBinding.swipeView.quickClose();
           onDelClickListener.onDelClick(position,v);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void addAll(List<MarchInfoResponse> dataList){
        mData.addAll(dataList);
    }
    public void addAllWithClear(List<MarchInfoResponse> dataList){
        mData.clear();
        mData.addAll(dataList);
    }

    public void clearAll(){
        mData.clear();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
    public interface OnDelClickListener {
        void onDelClick(int position, View view);
    }
}
