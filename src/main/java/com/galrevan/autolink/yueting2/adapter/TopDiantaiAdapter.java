/*
 * Builds the tab rows for KgRadio groups. Each row shows the group name, except the last row,
 * which always shows the fixed label "更多". The first row has no divider. The highlighted row
 * follows the static YuetingUtil.diantaiClickPos, so any code that changes it must notify this
 * adapter to redraw.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.KgRadio;

import java.util.List;

/**
 * 电台-分组
 */
public class TopDiantaiAdapter extends BaseAdapter {
    private final Context context;

    public static final String TAG = "huxia";


    /**
     * Held by reference from the constructor.
     */
    private List<KgRadio> list = null;


    public TopDiantaiAdapter(List<KgRadio> list, Context context) {
        this.context = context;
        this.list = list;
    }


    @Override

    public int getCount() {
        if (this.list == null || this.list.size() == 0) {
            return 0;
        }
        return this.list.size();
    }


    @Override

    public Object getItem(int position) {
        // Only null is guarded; out-of-range positions throw.
        if (this.list == null) {
            return null;
        }
        return list.get(position);
    }

    @Override

    public long getItemId(int position) {
        return position;
    }

    @Override

    public View getView(final int pos, View convertView, ViewGroup parent) {
        // The holder is cached in the view tag; every resource id is passed through
        // PluginManager.getInstance().transform.
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_topclass), null, false);
            holder.tv_name = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.view_line = convertView.findViewById(PluginManager.getInstance().transform(R.id.view_line));
            holder.rl_bg = convertView.findViewById(PluginManager.getInstance().transform(R.id.rl_bg));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (this.list != null && this.list.size() > 0) {


            // Example: with 4 groups, row 3 shows "更多" and its group name is not shown.
            if (pos == this.list.size() - 1) {
                holder.tv_name.setText("更多");
            } else {
                holder.tv_name.setText(this.list.get(pos).getGroupName());
            }

            if (pos == 0) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
            }


            // Both branches set the background and text colour so recycled rows cannot keep a
            // stale selection. With diantaiClickPos=0, row 0 is highlighted.
            if (YuetingUtil.diantaiClickPos == pos) {
                holder.rl_bg.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.kugou_gradient_cor8));
                holder.tv_name.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                holder.rl_bg.setBackgroundResource(PluginManager.getInstance().transform(R.color.transparent));
                holder.tv_name.setTextColor(Color.parseColor("#4B405E"));
            }

        }

        return convertView;
    }

    private static class ViewHolder {
        public TextView tv_name;
        public View view_line;
        public RelativeLayout rl_bg;
    }

}
