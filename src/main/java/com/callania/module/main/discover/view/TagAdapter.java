/*
 * The hot search words of HotSearchActivity as tags of a FlowTagLayout.
 */
package com.callania.module.main.discover.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callania.module.main.R;
import com.garlador.commonlib.bean.HotSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the words from mDataList, which starts empty and only grows through onlyAddAll.
 */
public class TagAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<HotSearch> mDataList = new ArrayList<>();

    public TagAdapter(Context context) {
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
        // The item id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates item_tag_choose and puts the word's content into tv_tag.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag_choose, parent, false);
        ((TextView) view.findViewById(R.id.tv_tag)).setText(mDataList.get(position).getContent());
        return view;
    }

    /**
     * Appends to the words already held and never clears them, so passing the same list twice
     * shows each word twice; then it asks the layout to redraw.
     */
    public void onlyAddAll(List<HotSearch> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }
}
