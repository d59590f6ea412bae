/*
 * Shows insurance entries in a RecyclerView where header rows and company rows share one list,
 * told apart by isHead. addAllWithClear replaces the contents and getItemViewType picks the layout
 * for each row. onBindViewHolder fills the views and hides a row's divider when the row is last or
 * the next row is a header. For custom entries it shows an edit icon that opens
 * CustomCarInsuranceCompanyActivity with the row's name and phone. Taps on a company row go to the
 * registered OnItemClickListener together with the position.
 */
package com.lorrirex.egtev.ui.service.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.databinding.LyItemCarInsuranceBinding;
import com.lorrirex.egtev.databinding.LyItemCarInsuranceTypeBinding;
import com.lorrirex.egtev.model.bean.InsuranceBean;
import com.lorrirex.egtev.ui.service.CustomCarInsuranceCompanyActivity;
import com.lorrirex.egtev.utils.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarInsuranceAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    /**
     * The two view-type tags only need to differ from each other. onCreateViewHolder picks the
     * header layout for HEAD and the company layout for any other type.
     */
    private static final int HEAD = 0x0110;
    private static final int ITEM = 0x0111;
    private List<InsuranceBean> mData;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private final LayoutInflater mLayoutInflater;

    public CarInsuranceAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mData = new ArrayList<>();
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.get(position).isHead()) {
            return HEAD;
        }
        return ITEM;
    }

    /**
     * This method does not notify the adapter, so the caller has to call a notify method after
     * replacing the data for the list to redraw.
     */
    public void addAllWithClear(List<InsuranceBean> mData) {
        this.mData.clear();
        this.mData.addAll(mData);
    }

    public InsuranceBean getItem(int position) {
        // Returns null for an index past the end instead of throwing; a negative position still
        // goes to List.get.
        if (position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.ly_item_car_insurance_type, parent, false));
        } else {
            return new BindingViewHolder(DataBindingUtil.inflate(mLayoutInflater, R.layout.ly_item_car_insurance, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ViewDataBinding viewDataBinding = holder.getBinding();
        // The kind of row is found from the binding class, which matches the layout that
        // onCreateViewHolder inflated for this view type.
        if (viewDataBinding instanceof LyItemCarInsuranceTypeBinding) {
            ((LyItemCarInsuranceTypeBinding) viewDataBinding).tvName.setText(mData.get(position).getHeadName());
        } else if (viewDataBinding instanceof LyItemCarInsuranceBinding) {
            ((LyItemCarInsuranceBinding) viewDataBinding).tvName.setText(mData.get(position).getInsuranceName());
            ((LyItemCarInsuranceBinding) viewDataBinding).tvPhone.setText(mData.get(position).getInsurancePhone());
            ((LyItemCarInsuranceBinding) viewDataBinding).ivCheck.setVisibility(mData.get(position).isCheck() ? View.VISIBLE : View.INVISIBLE);
            // For the rows [head A, item 1, item 2, head B, item 3], item 1 shows its line, item 2
            // hides it because head B follows, and item 3 hides it because it is last.
            if (position == mData.size() - 1) {
                ((LyItemCarInsuranceBinding) viewDataBinding).vLine.setVisibility(View.GONE);
            } else if (mData.get(position + 1) != null && (!mData.get(position + 1).isHead())) {
                ((LyItemCarInsuranceBinding) viewDataBinding).vLine.setVisibility(View.VISIBLE);
            } else {
                ((LyItemCarInsuranceBinding) viewDataBinding).vLine.setVisibility(View.GONE);
            }
            if (mData.get(position).getType() == InsuranceBean.InsuranceType.CUSTOM) {
                ((LyItemCarInsuranceBinding) viewDataBinding).ivEdit.setVisibility(View.VISIBLE);
                ((LyItemCarInsuranceBinding) viewDataBinding).ivEdit.setOnClickListener(v -> {
                    // The edit screen receives the bound row's name and phone under the keys name
                    // and phone.
                    Intent intent = new Intent(mContext, CustomCarInsuranceCompanyActivity.class);
                    intent.putExtra("name", mData.get(position).getInsuranceName());
                    intent.putExtra("phone", mData.get(position).getInsurancePhone());
                    mContext.startActivity(intent);
                });
            } else {
                ((LyItemCarInsuranceBinding) viewDataBinding).ivEdit.setVisibility(View.GONE);
            }
            ((LyItemCarInsuranceBinding) viewDataBinding).clRoot.setOnClickListener(v -> {
                // The position is the one captured when the row was bound. If no listener is set,
                // taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
