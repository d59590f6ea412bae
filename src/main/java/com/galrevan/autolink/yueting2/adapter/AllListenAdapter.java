/*
 * Supplies an AdapterView with BookHomeBean entries, one row each, drawn from the skinned
 * yt1_item_belowclass layout and showing each entry's group name. Rows are recycled through a
 * ViewHolder stored in the view tag.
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
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHomeBean;

import java.util.List;

public class AllListenAdapter extends BaseAdapter {
    public static final String TAG = "huxia";
    private final Context context;
    /**
     * Kept by reference, so later edits by the caller appear once the view redraws.
     */
    private List<BookHomeBean> list = null;

    public AllListenAdapter(List<BookHomeBean> list, Context context) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        if (list == null || list.size() == 0) {
            return 0;
        }

        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Null only when the list is null; an index past the end throws from List.get.
        if (list == null) {
            return null;
        }


        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so it is not stable across list changes.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view exists; its name view is cached in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_belowclass), null, false);
            // The view id is transformed the same way as the layout, so a skinned layout resolves
            // its own id.
            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (list != null && list.size() > 0) {
            holder.tv_name.setText(list.get(pos).getGroupName());
        }
        return convertView;
    }


    private static class ViewHolder {
        public TextView tv_name;
    }


}
