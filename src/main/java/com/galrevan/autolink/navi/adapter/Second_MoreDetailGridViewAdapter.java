/*
 * The text cells of one row of the car's nearby categories: one cell per string of the row.
 */
package com.galrevan.autolink.navi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

public class Second_MoreDetailGridViewAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The array is held as passed in, not copied, so changes to its elements show on the next
     * redraw.
     */
    private final String[] items;

    public Second_MoreDetailGridViewAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the cell's string; getItemId is just the position.
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled cell is reused; only a new one is inflated, from the layout id after
            // PluginManager.transform.
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.item_grid_nearby), parent, false);
        }
        // The text view is looked up again on every call, through the same transform as the layout
        // id.
        TextView textView = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_grid_item));
        textView.setText(items[position]);
        return convertView;
    }
}
