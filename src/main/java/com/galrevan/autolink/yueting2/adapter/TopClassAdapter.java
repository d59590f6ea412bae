/*
 * Builds the tab rows for AllSheet groups; every row shows its group name and none is swapped for
 * a fixed label. The selected row is the adapter's own clickPos rather than a static field, so
 * callers set it through setClickPos and then notify the adapter. The selected row gets a gradient
 * background and white text. The first row has no divider.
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
import com.galrevan.carauto.fragment.yt.newmusic.bean.AllSheet;

import java.util.List;

public class TopClassAdapter extends BaseAdapter {
    private final Context context;

    public static final String TAG = "huxia";

    /**
     * Caller's list, kept by reference.
     */
    private List<AllSheet> list = null;

    /**
     * Starts at 0, so the first group is highlighted before any setClickPos call; a value outside
     * the row range highlights nothing.
     */
    private int clickPos = 0;

    public TopClassAdapter(List<AllSheet> list, Context context) {
        this.context = context;
        this.list = list;
    }

    public void setClickPos(int data) {
        clickPos = data;
    }

    public int getClickPos() {
        return clickPos;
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
        // Only null is handled; an out-of-range position throws.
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
        // Each view is inflated once and its holder kept in the tag; ids go through
        // PluginManager's transform.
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
            holder.tv_name.setText(this.list.get(pos).getGroupName());

            if (pos == 0) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
            }

            // Background and text colour are set in both branches so a recycled row drops an
            // earlier highlight. With clickPos=3, row 3 is white on the gradient and the rest use
            // the plain colour.
            if (clickPos == pos) {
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
