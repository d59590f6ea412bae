/*
 * Supplies an AdapterView with ChildHome entries, one row each, drawn from the skinned
 * yt1_item_belowclass layout and showing the entry's name. Rows are recycled through a ViewHolder
 * kept in the view tag.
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
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildHome;

import java.util.List;

public class AllChildAdapter extends BaseAdapter {
    public static final String TAG = "huxia";
    private final Context context;
    /**
     * Held by reference; later changes to the caller's list show up on the next redraw.
     */
    private List<ChildHome> list = null;

    public AllChildAdapter(List<ChildHome> list, Context context) {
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
        // A null list yields null, but a position out of range still throws from List.get.
        if (list == null) {
            return null;
        }


        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; otherwise the holder is
        // fetched from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // A null parent is passed, so the row's own layout params are not applied against the
            // parent.
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_belowclass), null, false);
            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (list != null && list.size() > 0) {
            holder.tv_name.setText(list.get(pos).getName());
        }
        return convertView;
    }


    private static class ViewHolder {
        public TextView tv_name;
    }


}
