/*
 * The car's search history (or, for a signed-in user, the recommended places): one row per place
 * with its name and address. Type 0 marks the rows as history.
 */
package com.galrevan.autolink.navi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.database.history.HistoryBean;
import com.galrevan.autolink.skinmanager.PluginManager;

import java.util.List;

public class Second_SearchHistoryAdapter extends BaseAdapter {

    /**
     * Held by reference, so the caller can change the list and call notifyDataSetChanged to
     * redraw.
     */
    private final List<HistoryBean> historyBeans;
    private final Context context;
    /**
     * 0 gives the history icon; any other value gives the search-place icon.
     */
    private final int type;

    public Second_SearchHistoryAdapter(List<HistoryBean> historyBeans, Context context, int type) {
        this.historyBeans = historyBeans;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        // Reads the list's current size on each call.
        return historyBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return historyBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Cells are reused when convertView is given; the three child views are looked up afresh
        // each time, with ids passed through PluginManager.transform.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.second_item_search_history), parent, false);
        }
        ImageView iconIV = convertView.findViewById(PluginManager.getInstance().transform(R.id.iv_history_icon));
        TextView nameTV = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_history_name));
        TextView addressTV = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_history_address));
        HistoryBean historyBean = historyBeans.get(position);
        // The icon depends only on type, so every row of one adapter shows the same icon.
        iconIV.setImageResource(PluginManager.getInstance().transform(type == 0 ? R.mipmap.icon_history : R.mipmap.icon_search_poi));
        nameTV.setText(historyBean.getName());
        addressTV.setText(historyBean.getAddress());
        // TextUtils.isEmpty is true for null or "", so a place without address shows its name
        // alone; visibility is set both ways because a reused cell may have had it hidden.
        addressTV.setVisibility(TextUtils.isEmpty(historyBean.getAddress()) ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
