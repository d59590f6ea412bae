/*
 * Binds march address records to a list with year-month grouping, a traffic button on each row and
 * a swipe-to-delete action. setList adopts the caller's list and marks the first row of each new
 * year or month. onBindViewHolder attaches row, traffic and delete handlers that report the
 * bind-time position and pads single-digit minutes in the bean. It also hides the divider under
 * the last row and makes an empty remark area invisible while keeping its space. The add and clear
 * methods do not notify the RecyclerView.
 */
package com.lorrirex.egtev.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.databinding.LyItemMrachAddressBinding;
import com.lorrirex.egtev.model.response.MarchInfoResponse;
import com.lorrirex.egtev.utils.BindingViewHolder;
import com.lorrirex.egtev.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * @description：数据适配器
 * </pre>
 */
public class MarchManagerAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private List<MarchInfoResponse> mData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Called when a row's traffic label is tapped, separately from the whole-row listener.
     */
    private OnTrafficClickListener onTrafficClickListener;
    private OnDelClickListener onDelClickListener;

    public OnDelClickListener getOnDelClickListener() {
        return onDelClickListener;
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnTrafficClickListener(OnTrafficClickListener mOnTrafficClickListener) {
        this.onTrafficClickListener = mOnTrafficClickListener;
    }

    public MarchManagerAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mData = new ArrayList<>();
    }

    public MarchInfoResponse getItem(int position) {
        return position < mData.size() ? mData.get(position) : null;
    }

    /**
     * Stores the given list by reference. Only neighbouring rows are compared: for (year, month)
     * rows (A,5), (A,5), (A,4), (B,4), headers land on rows 1, 3 and 4, the last coming from the
     * year check although its month is unchanged. Because the trackers start at 0, the first row
     * gets a header whenever its year is non-zero, and year and month must be numeric.
     */
    public void setList(List list) {
        mData = list;
        int idYear = 0;
        int idMonth = 0;
        for (int i = 0; i < mData.size(); i++) {
            //每次都复位
            mData.get(i).isShowMonth.set(false);
            if (idYear != Integer.parseInt(mData.get(i).getYear())) {
                idYear = Integer.parseInt(mData.get(i).getYear());
                mData.get(i).isShowMonth.set(true);
                mData.get(i).setShowYearAndMonth(mData.get(i).getYear() + "年" + mData.get(i).getMonth() + "月");
                idMonth = Integer.parseInt(mData.get(i).getMonth());
            }
            if (idMonth != Integer.parseInt(mData.get(i).getMonth())) {
                idMonth = Integer.parseInt(mData.get(i).getMonth());
                mData.get(i).isShowMonth.set(true);
                mData.get(i).setShowYearAndMonth(mData.get(i).getYear() + "年" + mData.get(i).getMonth() + "月");
            }
        }
    }

    /**
     * Binding of the last bound row; the delete handler uses a captured local copy.
     */
    LyItemMrachAddressBinding binding;

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LyItemMrachAddressBinding itemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.ly_item_mrach_address, parent, false);
        return new BindingViewHolder<>(itemBinding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        binding = (LyItemMrachAddressBinding) holder.getBinding();
        binding.setBean(mData.get(position));
        // Row and traffic taps call their listeners directly, so both listeners must be set before
        // bound rows are tapped.
        binding.lyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(position, view);
            }
        });
        binding.tvTraffic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTrafficClickListener.onItemClick(position, view);
            }
        });
        if (position == mData.size() - 1) { //最后一条线隐藏
            binding.line.setVisibility(View.GONE);
        } else {
            binding.line.setVisibility(View.VISIBLE);
        }
        // The minute is written back into the bean: "7" becomes "07", and the two-character result
        // is not padded again on a rebind.
        if (mData.get(position).getMinute() != null && mData.get(position).getMinute().length() < 2) {
            mData.get(position).setMinute("0" + mData.get(position).getMinute());
        }
        if (!StringUtil.isNotBlank(mData.get(position).getRemark())) {
            // INVISIBLE keeps the remark area's space, so the row layout keeps its spacing when
            // there is no remark.
            binding.remarkLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.remarkLayout.setVisibility(View.VISIBLE);
        }
        LyItemMrachAddressBinding itemBinding = binding;
        // Closes the swipe menu first, then reports the delete with the bind-time position.
        binding.btnDelete.setOnClickListener(v->{
            itemBinding.swipeView.quickClose();
            onDelClickListener.onDelClick(position,v);
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void addAll(List<MarchInfoResponse> dataList) {
        mData.addAll(dataList);
    }

    public void addAllWithClear(List<MarchInfoResponse> dataList) {
        mData.clear();
        mData.addAll(dataList);
    }

    public void clearAll() {
        mData.clear();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnTrafficClickListener {
        void onItemClick(int position, View view);
    }
    public interface OnDelClickListener {
        void onDelClick(int position, View view);
    }
}
