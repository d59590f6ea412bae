/*
 * A grid of categories: each cell is one single-entry map, the category's label to its icon.
 */
package com.galrevan.autolink.firstscreen.navi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrevan.autolink.R;

import java.util.List;
import java.util.Map;

public class GridviewNearbyAdapter extends BaseAdapter {
    /**
     * Each map is expected to hold one entry, a label mapped to a drawable resource id; getView
     * reads only the first entry it iterates.
     */
    private final List<Map<String, Integer>> mapList;
    private final Context context;

    public GridviewNearbyAdapter(List<Map<String, Integer>> mapList, Context context) {
        this.mapList = mapList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mapList.size();
    }

    @Override
    public Object getItem(int position) {
        return mapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_grid_nearby, parent, false);
        }
        // An empty map throws NoSuchElementException here, and with several entries in a HashMap
        // the first one is not defined. A map holding "Parking" mapped to an icon id gives a cell
        // labelled Parking with that icon; the value must be a drawable resource id, since it goes
        // to setImageResource.
        Map.Entry<String, Integer> cell = mapList.get(position).entrySet().iterator().next();
        ((TextView) convertView.findViewById(R.id.tv_nearby)).setText(cell.getKey());
        ((ImageView) convertView.findViewById(R.id.iv_nearby)).setImageResource(cell.getValue());
        return convertView;
    }
}
