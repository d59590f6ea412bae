/*
 * Adapter of the car's A-Z WeChat contact list: one row per contact name. Tapping a row posts
 * ClickContact with the name, which opens that contact's conversation page.
 */
package com.galrevan.autolink.weixin.azlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.weixin.bean.ClickContact;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    private final List<AZItemEntity<ContactInfo>> dataList;

    public ItemAdapter(List<AZItemEntity<ContactInfo>> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weixin_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String name = dataList.get(position).getValue().getName();
        holder.tvName.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ClickContact(name));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The section letter of the entry at position, read by AZTitleDecoration.
     */
    public String getSortLetters(int position) {
        if (dataList == null || position < 0 || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position).getSortLetters();
    }

    /**
     * Position of the first entry under letter, or -1 when no entry has that letter.
     */
    public int getSortLettersFirstPosition(String letter) {
        if (dataList == null) {
            return -1;
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (letter.equals(dataList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_contact_name);
        }
    }
}
