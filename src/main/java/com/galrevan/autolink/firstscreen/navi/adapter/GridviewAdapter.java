/*
 * The grid of a place's photos: one square thumbnail per address.
 */
package com.galrevan.autolink.firstscreen.navi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galrevan.autolink.R;

import java.util.List;

public class GridviewAdapter extends BaseAdapter {
    /**
     * Each string is passed to Glide's load as it stands; the list is held by reference, so the
     * screen's changes to it appear after notifyDataSetChanged.
     */
    private final List<String> picList;
    private final Context context;

    public GridviewAdapter(List<String> picList, Context context) {
        this.picList = picList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return picList.size();
    }

    @Override
    public Object getItem(int position) {
        return picList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_grid_pic, parent, false);
        }
        // Calling into on a recycled ImageView makes Glide drop that view's earlier request, so a
        // slow image for a scrolled-away position cannot land in this cell; the load itself runs
        // asynchronously.
        Glide.with(context).load(picList.get(position)).into((ImageView) convertView.findViewById(R.id.iv_pic));
        return convertView;
    }
}
