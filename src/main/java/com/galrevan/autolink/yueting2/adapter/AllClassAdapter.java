/*
 * Supplies an AdapterView with AllSheet groups, one row each, drawn from the skinned
 * yt1_item_belowclass layout and showing the group name. getView reuses recycled rows through a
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
import com.galrevan.carauto.fragment.yt.newmusic.bean.AllSheet;

import java.util.List;

public class AllClassAdapter extends BaseAdapter {
    public static final String TAG = "huxia";
    private final Context context;
    /**
     * Held by reference; changes made to the caller's list appear on the next redraw.
     */
    private List<AllSheet> list = null;

    public AllClassAdapter(List<AllSheet> list, Context context) {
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
        // Returns null only for a null list; an out-of-range position throws from List.get.
        if (list == null) {
            return null;
        }


        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids change as rows move.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when there is no recycled view, then caches the name view in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_belowclass), null, false);
            // The view id is also passed through PluginManager.transform, matching the skinned
            // layout.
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
