/*
 * Supplies a list widget with one text row per VideoCategory, showing the category name. The list
 * is given at construction and kept by reference. Each row is inflated once and then recycled,
 * with its TextView cached in a ViewHolder held in the row's tag.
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
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.VideoCategory;

import java.util.List;

public class AllVideoAdapter extends BaseAdapter {

    public static final String TAG = "huxia";

    private final Context context;
    private List<VideoCategory> list = null;

    public AllVideoAdapter(List<VideoCategory> list, Context ctx) {
        this.context = ctx;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero rows, so no views are requested for
        // either.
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
        // The position serves as the id, so ids shift whenever the list order or length changes.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            // The row is inflated with a null parent and attachToRoot false; the widget attaches
            // it itself.
            convertView = LayoutInflater.from(context).inflate(
                    PluginManager.getInstance().transform(R.layout.yt1_item_belowclass), null, false);

            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));

            // The holder kept in the tag spares findViewById on every recycled row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置内容
        if (list != null && list.size() > 0) {
            // The name is the only text shown; a recycled row gets its text overwritten here.
            holder.tv_name.setText(list.get(pos).getName());
        }

        return convertView;
    }

    private static class ViewHolder {
        public TextView tv_name;
    }

}
