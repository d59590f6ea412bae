/*
 * Grid adapter that shows news category names. Each cell holds one TextView filled from
 * getCategoryName, and views are recycled through a tag-stored holder. The list is replaced with
 * setData, and the caller then refreshes the grid.
 */
package com.galrevan.autolink.yueting.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.carauto.fragment.yt.news.bean.NewsClassification;

import java.util.ArrayList;
import java.util.List;

public class NewsAllGridAdapter extends BaseAdapter {
    private Context context;
    private List<NewsClassification> list = new ArrayList<>(); //数据

    public NewsAllGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces only the reference and does not call notifyDataSetChanged.
     */
    public void setData(List<NewsClassification> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null or empty list gives a count of 0, so getView is never called for it.
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null || list.size() == 0 ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {

            viewHolder = new ViewHolder();
            // The layout and id go through PluginManager.transform, like the other adapters here.
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_belowclass), null, false);

            viewHolder.tv_name = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // This guard only matters for a null or empty list, and the count is already 0 then.
        if (list != null && list.size() > 0) {
            viewHolder.tv_name.setText(list.get(position).getCategoryName());
        }

        return convertView;
    }

    private static class ViewHolder {
        public TextView tv_name;
    }

}
