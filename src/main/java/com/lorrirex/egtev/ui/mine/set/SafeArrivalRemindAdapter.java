/*
 * Shows safe-arrival reminders and can switch every row into edit mode. Each bind gives the row a
 * new SafeArrivalRemindItemViewModel and the current isEdit flag. Three click listeners supplied
 * by the owner handle the checkbox, the item area and the delete text. Each of those views is
 * tagged with its row position, so a shared listener can find the matching SafeArrivalBean in
 * dataList.
 */
package com.lorrirex.egtev.ui.mine.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.databinding.LyItemSafeArrivalRemindBinding;
import com.lorrirex.egtev.model.bean.SafeArrivalBean;
import com.lorrirex.egtev.ui.mine.viewmodel.SafeArrivalRemindItemViewModel;

import java.util.ArrayList;

/**
 * Description:安全提醒列表
 */
public class SafeArrivalRemindAdapter extends RecyclerView.Adapter<SafeArrivalRemindAdapter.ItemSafeArrivalRemindBindingHolder> {

    private Context mContext;
    private boolean isEdit = false;
    /**
     * Public, and callers fill it directly. The adapter has no update method, so a caller that
     * changes the list must notify the adapter itself.
     */
    public ArrayList<SafeArrivalBean> dataList;
    /**
     * itemClick goes to llDelete, itemCheck to itemCb, and itemDelete to tvDelete.
     */
    private View.OnClickListener itemClick, itemCheck, itemDelete;

    public SafeArrivalRemindAdapter(Context context, View.OnClickListener itemClick, View.OnClickListener itemCheck, View.OnClickListener itemDelete) {
        dataList = new ArrayList<>();
        mContext = context;
        this.itemClick = itemClick;
        this.itemCheck = itemCheck;
        this.itemDelete = itemDelete;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        // Every row is rebound so that each visible row picks up the new flag.
        notifyDataSetChanged();
    }

    @Override
    public ItemSafeArrivalRemindBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LyItemSafeArrivalRemindBinding itemDataBdinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.ly_item_safe_arrival_remind, parent, false);
        ItemSafeArrivalRemindBindingHolder holder = new ItemSafeArrivalRemindBindingHolder(itemDataBdinding.getRoot());
        holder.setItemSafeArrivalRemindBinding(itemDataBdinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemSafeArrivalRemindBindingHolder holder, int position) {
        final SafeArrivalBean dataBean = dataList.get(position);
        LyItemSafeArrivalRemindBinding itemSafeArrivalRemindBdinding = holder.getbinding();
        // A new view model is created on every bind, including rebinds of recycled rows, so no
        // state from the previous item carries over.
        itemSafeArrivalRemindBdinding.setViewModel(new SafeArrivalRemindItemViewModel(dataBean));
        itemSafeArrivalRemindBdinding.setIsEdit(isEdit);
        // The position tags match dataList only while every change is followed by a full rebind.
        // setIsEdit does a full rebind, and callers that change dataList must do the same.
        itemSafeArrivalRemindBdinding.itemCb.setTag(position);
        itemSafeArrivalRemindBdinding.itemCb.setOnClickListener(itemCheck);
        itemSafeArrivalRemindBdinding.llDelete.setTag(position);
        // This view gets itemClick, not itemDelete; only tvDelete below is wired to itemDelete.
        itemSafeArrivalRemindBdinding.llDelete.setOnClickListener(itemClick);
        itemSafeArrivalRemindBdinding.tvDelete.setTag(position);
        itemSafeArrivalRemindBdinding.tvDelete.setOnClickListener(itemDelete);
        // Pushes the new view model and edit flag into the views now, so the rebound row shows
        // them at once.
        itemSafeArrivalRemindBdinding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 绑定ViewHolder
     */
    public static class ItemSafeArrivalRemindBindingHolder extends RecyclerView.ViewHolder {
        /**
         * Attached after construction through setItemSafeArrivalRemindBinding, so getbinding
         * returns null until onCreateViewHolder has set it.
         */
        private LyItemSafeArrivalRemindBinding itemSafeArrivalRemindBinding;

        public LyItemSafeArrivalRemindBinding getbinding() {
            return itemSafeArrivalRemindBinding;
        }

        public void setItemSafeArrivalRemindBinding(LyItemSafeArrivalRemindBinding itemSafeArrivalRemindBinding) {
            this.itemSafeArrivalRemindBinding = itemSafeArrivalRemindBinding;
        }

        public ItemSafeArrivalRemindBindingHolder(View itemView) {
            super(itemView);
        }
    }
}
