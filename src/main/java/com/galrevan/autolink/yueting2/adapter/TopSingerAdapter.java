/*
 * Builds the tab rows for AreaType entries, labelling each row with its area text followed
 * directly by its type text. The last row always shows the fixed label "更多" instead. The
 * highlighted row follows the static YuetingUtil.singerClickPos, and the first row has no divider;
 * the caller must notify the adapter after the selection changes.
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
import com.galrevan.autolink.yueting2.bean.AreaType;

import java.util.List;

/**
 * 歌手-分组
 */
public class TopSingerAdapter extends BaseAdapter {
    private final Context context;

    public static final String TAG = "huxia";

    /**
     * Caller's list, kept by reference.
     */
    private List<AreaType> list = null;

    public TopSingerAdapter(List<AreaType> list, Context context) {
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
        // Only null is guarded; positions past the end throw.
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
        // Views are inflated once and their holder kept in the tag; ids go through PluginManager's
        // transform.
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

            if (pos == this.list.size() - 1) {
                holder.tv_name.setText("更多");
            } else {
                // The two strings are joined with no separator, so area "X" and type "Y" give the
                // label "XY". getAreaInfo and getTypeInfo are called on every row except the last.
                holder.tv_name.setText(this.list.get(pos).getAreaInfo().getArea() + this.list.get(pos).getTypeInfo().getType());
            }

            if (pos == 0) {
                holder.view_line.setVisibility(View.GONE);
            } else {
                holder.view_line.setVisibility(View.VISIBLE);
            }

            // Both branches set the background and text colour so recycled rows drop an old
            // highlight. With singerClickPos=1, only row 1 gets the gradient background and white
            // text.
            if (YuetingUtil.singerClickPos == pos) {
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
