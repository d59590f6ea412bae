/*
 * Supplies a list widget with one text row per AreaType, each showing the area string followed by
 * the type string. The list is taken at construction and kept by reference. Rows are inflated once
 * and reused: the ViewHolder stored in each row's tag keeps its TextView lookup.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting2.bean.AreaType;

import java.util.List;

public class AllSingerAdapter extends BaseAdapter {

    public static final String TAG = "huxia";

    private final Context context;
    private List<AreaType> list = null;

    public AllSingerAdapter(List<AreaType> list, Context ctx) {
        this.context = ctx;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both count as zero rows, so the widget requests no views
        // for either.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (list == null) {
            return null;
        } else {
            return list.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            // A null parent with attachToRoot false returns the row unattached; the widget adds it
            // to itself later.
            convertView = LayoutInflater.from(context).inflate(
                    PluginManager.getInstance().transform(R.layout.yt1_item_belowclass), null, false);

            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));

            // Keeping the holder in the tag lets a recycled row skip findViewById on later calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置内容
        if (list != null && list.size() > 0) {
            // Area and type are joined with no separator, so an area "X" with a type "Y" shows as
            // "XY".
            holder.tv_name.setText(list.get(pos).getAreaInfo().getArea() + list.get(pos).getTypeInfo().getType());
        }

        return convertView;
    }

    private static class ViewHolder {
        public TextView tv_name;
    }

}
