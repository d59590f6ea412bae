/*
 * Lists GetEmergencyContactModel items grouped by the first character of sortLetters. A row shows
 * its catalog header only when it is the first row of its group. A row hides its divider line when
 * it is the last row or when the next row belongs to another group. The grouping works only if
 * dataList is sorted so that items with the same first character are next to each other.
 */
package com.lorrirex.egtev.ui.mine.set;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.databinding.LyItemGetEmergencyContactBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.GetEmergencyContactModel;

public class GetEmergencyContactAdapter extends BaseSingleTypeAdapter<GetEmergencyContactModel,BaseSingleTypeViewHolder> {
    public GetEmergencyContactAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseSingleTypeViewHolder onCreateVH(ViewGroup parent, int viewType) {
        LyItemGetEmergencyContactBinding lyItemGetEmergencyContactBinding = DataBindingUtil.inflate(inflater, R.layout.ly_item_get_emergency_contact, parent, false);
        return new BaseSingleTypeViewHolder<>(lyItemGetEmergencyContactBinding);
    }

    @Override
    public void onBindVH(BaseSingleTypeViewHolder baseSingleTypeViewHolder, int position) {
        LyItemGetEmergencyContactBinding binding = (LyItemGetEmergencyContactBinding) baseSingleTypeViewHolder.getBinding();
        binding.setGetEmergencyContactModel(dataList.get(position));
        //根据dataList的下标position获取对应的ASCII值
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的position,则将设置可见并且显示
        if (position == getPositionForSection(section)) {
            binding.catalog.setVisibility(View.VISIBLE);
        } else {
            //否则设置为隐藏
            binding.catalog.setVisibility(View.GONE);
        }

        // This hides the line only on the last row. The check that follows overrides the result
        // for every other row.
        if (position == getItemCount() - 1) {
            binding.getEmergencyContactLine.setVisibility(View.GONE);
        } else {
            binding.getEmergencyContactLine.setVisibility(View.VISIBLE);
        }

        // Example with first letters A, A, B: row 0 shows its header and line, and row 1 has no
        // header and hides its line because B follows. Row 2 shows its header and hides its line
        // because it is last.
        if (position >= 0 && position < getItemCount() - 1) {
            if (getSectionForPosition(position) != getSectionForPosition(position + 1)) {
                binding.getEmergencyContactLine.setVisibility(View.GONE);
            } else {
                binding.getEmergencyContactLine.setVisibility(View.VISIBLE);
            }
        }
    }

    public int getSectionForPosition(int position) {
        // Returns the raw first character, not upper-cased. sortLetters must be non-null and
        // non-empty, or this throws.
        return dataList.get(position).getSortLetters().charAt(0);
    }

    //根据首字母ASCII值获取该分类第一次出现的位置
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = dataList.get(i).getSortLetters();
            // The first character is upper-cased before it is compared with section. This is a
            // linear scan from the top, so every bind costs time proportional to the list size.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // Returns -1 when no item's first character matches. No position equals -1, so onBindVH
        // then hides the header.
        return -1;
    }
}
