/*
 * Shows an editable list of contacts. Each row is inflated with data binding, given a
 * ContactItemViewModel and a head image, and gets a delete button. Every delete button shares one
 * click listener supplied by the owner, and that listener can read the row position from the
 * button's tag to find the item in getDatas. updateList replaces the contents in one step and
 * redraws every row.
 */
package com.lorrirex.egtev.ui.mine.set;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.databinding.LyItemContactBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.ContactItemViewModel;
import com.lorrirex.egtev.utils.BindingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:紧急联系人编辑列表
 */
public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ItemContactListBindingHolder> {
    ArrayList<ContactListItemBean> mDatas = null;
    Context mContext;
    View.OnClickListener mDeleteListener;

    public ContactListAdapter(Context context, View.OnClickListener deleteListener) {
        mDatas = new ArrayList<>();
        mContext = context;
        mDeleteListener = deleteListener;
    }

    public ArrayList<ContactListItemBean> getDatas() {
        return mDatas;
    }

    public void updateList(List<ContactListItemBean> list) {
        if (mDatas != null) {
            mDatas.clear();
        }
        // The items are copied into this adapter's own list, so later add or remove calls on the
        // caller's list do not change what this adapter shows. The beans themselves are shared.
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ItemContactListBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LyItemContactBinding itemDataBdinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.ly_item_contact, parent, false);
        ItemContactListBindingHolder holder = new ItemContactListBindingHolder(itemDataBdinding.getRoot());
        holder.setBinding(itemDataBdinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemContactListBindingHolder holder, int position) {
        final ContactListItemBean dataBean = mDatas.get(position);
        LyItemContactBinding binding = holder.getBinding();
        // A recycled holder keeps its view model, and only the bean inside it is swapped. A new
        // view model is created only the first time a holder is bound.
        if (binding.getViewModel() == null) {
            binding.setViewModel(new ContactItemViewModel(dataBean));
        } else {
            binding.getViewModel().setContactListItemBean(dataBean);
        }
        // Only the exact string "1" selects the Bitmap through loadImage3. A null or any other
        // value uses the picture string through loadImage. The same drawable is passed for both
        // drawable arguments.
        if ("1".equals(dataBean.getPicFromNetwrok())) {
            BindingUtil.loadImage3(binding.ivSelectContactHead, dataBean.getBitmap(),
                    mContext.getResources().getDrawable(R.drawable.ly_set_head_selected),
                    mContext.getResources().getDrawable(R.drawable.ly_set_head_selected));
        } else {
            BindingUtil.loadImage(binding.ivSelectContactHead, dataBean.getPicture(),
                    mContext.getResources().getDrawable(R.drawable.ly_set_head_selected),
                    mContext.getResources().getDrawable(R.drawable.ly_set_head_selected));
        }
        // The tag is the position at bind time. Because updateList calls notifyDataSetChanged,
        // every row is rebound and the tags stay in step with mDatas.
        binding.deleteImg.setTag(position);
        binding.deleteImg.setOnClickListener(mDeleteListener);
        // Applies pending binding changes immediately instead of on the next frame, so the row
        // already shows the new bean when RecyclerView measures it.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * The binding is attached after construction through setBinding, so getBinding returns null
     * until onCreateViewHolder has set it.
     */
    public static class ItemContactListBindingHolder extends RecyclerView.ViewHolder {
        private LyItemContactBinding binding;

        public LyItemContactBinding getBinding() {
            return binding;
        }

        public void setBinding(LyItemContactBinding binding) {
            this.binding = binding;
        }

        public ItemContactListBindingHolder(View itemView) {
            super(itemView);
        }
    }
}
