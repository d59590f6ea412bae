/*
 * The tags of the job and interest screen for a FlowTagLayout: one text tag per ItemBean, drawn
 * filled while chosen (typeid "2") and outlined otherwise.
 */
package com.callania.module.main.persional;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.callania.module.main.R;
import com.callania.module.main.persional.bean.ItemBean;

import java.util.ArrayList;
import java.util.List;

public class TagChooseAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ItemBean> mDataList = new ArrayList<>();

    public TagChooseAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag_choose, parent, false);
        TextView textView = view.findViewById(R.id.tv_tag);
        ItemBean item = mDataList.get(position);
        textView.setText(item.getName());
        boolean chosen = "2".equals(item.getTypeid());
        textView.setBackgroundResource(chosen ? R.drawable.bg_tag_select : R.drawable.bg_tag_normal);
        textView.setTextColor(ContextCompat.getColor(mContext, chosen ? R.color.white : R.color.myblack));
        return view;
    }

    /**
     * Shows the items of the list (the same objects, so a changed typeid shows on the next refresh).
     */
    public void onlyAddAll(List<ItemBean> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }
}
