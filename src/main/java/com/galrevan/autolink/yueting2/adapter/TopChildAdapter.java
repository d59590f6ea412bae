/*
 * Builds the tab rows for ChildHome groups; the last row always shows the fixed label "更多" instead
 * of its name. Where the divider line appears depends on which screen mode PluginManager reports.
 * The highlighted row follows the static YuetingUtil.childClickPos, and only the background
 * changes, never the text colour.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildHome;

import java.util.List;

/**
 * 语音 儿童-分组
 */
public class TopChildAdapter extends BaseAdapter {
    private final Context context;

    public static final String TAG = "huxia";

    /**
     * Caller's list, kept by reference.
     */
    private List<ChildHome> list = null;


    public TopChildAdapter(List<ChildHome> list, Context context) {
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
        // Resource ids are transformed through PluginManager on each inflate and lookup; the
        // holder cached in the tag avoids repeat lookups.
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


            // Example: with 6 entries, row 5 shows "更多" and rows 0 to 4 show getName.
            if (pos == this.list.size() - 1) {
                holder.tv_name.setText("更多");
            } else {
                holder.tv_name.setText(this.list.get(pos).getName());
            }


            // 1920x720 hides the divider only on the first row, 800 only on the last, and 1080 on
            // rows 0, 4, 8 and so on (pos % 4 == 0). If none of these modes matches, visibility is
            // left as the layout or the recycled row had it.
            if (PluginManager.getInstance().is1920x720()) {
                if (pos == 0) {
                    holder.view_line.setVisibility(View.GONE);
                } else {
                    holder.view_line.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is800()) {
                if (pos == this.list.size() - 1) {
                    holder.view_line.setVisibility(View.GONE);
                } else {
                    holder.view_line.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is1080()) {
                if (pos % 4 == 0) {
                    holder.view_line.setVisibility(View.GONE);
                } else {
                    holder.view_line.setVisibility(View.VISIBLE);
                }
            }


            // Sets the background in both branches so recycled rows lose a stale highlight; the
            // text colour stays whatever the layout gives.
            if (YuetingUtil.childClickPos == pos) {
                holder.rl_bg.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_bg_blue_corner12));
            } else {
                holder.rl_bg.setBackgroundResource(PluginManager.getInstance().transform(R.color.transparent));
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
