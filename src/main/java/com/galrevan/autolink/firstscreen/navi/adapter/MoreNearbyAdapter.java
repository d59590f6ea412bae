/*
 * The "more" nearby categories: one row per category with its icon, name and a grid of its
 * keywords; a tap on a keyword asks the screen for a nearby search of it.
 */
package com.galrevan.autolink.firstscreen.navi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.bean.MoreNearbyBean;
import com.galrevan.autolink.firstscreen.navi.interf.NearbyCallback;

/**
 * ListView adapter whose row count and items come from the bean's name array. The row's icon and
 * keyword array are read at the same position, so the bean's picture array and keyword list must
 * be at least as long as the name array.
 */
public class MoreNearbyAdapter extends BaseAdapter {
    private final Context context;
    private final MoreNearbyBean bean;
    /**
     * Gets the keyword of each tap; it is called without a null check.
     */
    private final NearbyCallback callback;

    public MoreNearbyAdapter(Context context, MoreNearbyBean bean, NearbyCallback callback) {
        this.context = context;
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return bean.getNameListStr().length;
    }

    @Override
    public Object getItem(int position) {
        return bean.getNameListStr()[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled row is offered; everything in the row is rebound
            // below.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_more_nearby, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.iv_icon)).setImageResource(bean.getPic()[position]);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getNameListStr()[position]);
        // Final so that the click listener can capture this row's array.
        final String[] keywords = bean.getListContentStr().get(position);
        GridView grid = convertView.findViewById(R.id.gv_keywords);
        // A new ArrayAdapter on each bind, so a recycled row's grid shows the current category's
        // keywords and not those of its previous position.
        grid.setAdapter(new ArrayAdapter<>(context, R.layout.adapter_more_nearby_keyword, keywords));
        // index is the tapped grid cell, e.g. the third cell searches keywords[2].
        grid.setOnItemClickListener((p, view, index, id) -> callback.nearbySearch(keywords[index]));
        return convertView;
    }
}
