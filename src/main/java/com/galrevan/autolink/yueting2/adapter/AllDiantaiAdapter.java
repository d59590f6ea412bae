/*
 * Supplies an AdapterView with KgRadio entries, one row each, drawn from the skinned
 * yt1_item_belowclass layout and showing each radio's group name. Rows are recycled with a
 * ViewHolder kept as the view tag.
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
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.KgRadio;

import java.util.List;

public class AllDiantaiAdapter extends BaseAdapter {
    public static final String TAG = "huxia";
    private final Context context;
    /**
     * Stored by reference with no copy, so the adapter shows whatever the caller's list holds at
     * draw time.
     */
    private List<KgRadio> list = null;

    public AllDiantaiAdapter(List<KgRadio> list, Context context) {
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
        // A null list gives null here, while a bad position still throws from List.get.
        if (list == null) {
            return null;
        }


        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id follows the slot, not the radio.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows skip inflation and reuse the cached name view.
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent and attachToRoot false, the inflated row stands alone until the
            // AdapterView adds it.
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_belowclass), null, false);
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
