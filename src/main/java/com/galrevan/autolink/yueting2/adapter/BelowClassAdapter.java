/*
 * Supplies a list widget with one text row per RecomSheet, showing its name. The list comes in at
 * construction and is kept by reference. Each row is inflated once and then recycled through a
 * ViewHolder stored in its tag.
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
import com.galrevan.carauto.fragment.yt.newmusic.bean.RecomSheet;

import java.util.List;

public class BelowClassAdapter extends BaseAdapter {

    public static final String TAG = "huxia";

    private final Context context;
    private List<RecomSheet> list = null;
    private int clickPos = -1;

    public BelowClassAdapter(List<RecomSheet> list, Context ctx) {
        this.context = ctx;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Null and empty lists both give zero rows, so getView is not called for either.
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
        // The id is the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent and attachToRoot false yields an unattached row for the
            // widget to add.
            convertView = LayoutInflater.from(context).inflate(
                    PluginManager.getInstance().transform(R.layout.yt1_item_belowclass), null, false);

            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));

            // The tag keeps the holder so later reuse skips the TextView lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置内容
        if (list != null && list.size() > 0) {
            // Recycled rows get their text replaced here with the name at this position.
            holder.tv_name.setText(list.get(pos).getName());
        }

        return convertView;
    }

    private static class ViewHolder {
        public TextView tv_name;
    }

}
