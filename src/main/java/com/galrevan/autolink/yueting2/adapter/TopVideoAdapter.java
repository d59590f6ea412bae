/*
 * Feeds a list of video categories into a list-style view as rows that each show a category name,
 * an optional divider line and a highlight background. getView inflates a row once, caches its
 * three child views in a ViewHolder stored as the row's tag, and on every call rebinds text,
 * divider and background from the list and the shared YuetingUtil.videoClickPos. Every layout, id
 * and drawable passes through PluginManager.getInstance().transform before use.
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
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.VideoCategory;

import java.util.List;

//顶部数据
public class TopVideoAdapter extends BaseAdapter {
    public static final String TAG = "huxia";

    private final Context context;
    private List<VideoCategory> list = null;

    public TopVideoAdapter(List<VideoCategory> list, Context context) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving zero rows.
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;

        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_topclass), null, false);

            holder.tv_name = view.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.view_line = view.findViewById(PluginManager.getInstance().transform(R.id.view_line));
            holder.rl_bg = view.findViewById(PluginManager.getInstance().transform(R.id.rl_bg));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The last position always shows the fixed label instead of its own category name; with
        // five entries, rows 0 to 3 show names and row 4 shows the label.
        if (!(list == null || list.size() <= 0)) {
            if (position == list.size() - 1) {
                holder.tv_name.setText("更多");
            } else {
                holder.tv_name.setText(list.get(position).getName());
            }

            // The divider rule depends on the screen mode: on 1920x720 the first row has none, on
            // 800 the last row has none, and in any other mode the visibility already on the
            // inflated or recycled row stays unchanged.
            if (PluginManager.getInstance().is1920x720()) {
                if (position == 0) {
                    holder.view_line.setVisibility(View.GONE);
                } else {
                    holder.view_line.setVisibility(View.VISIBLE);
                }
            } else if (PluginManager.getInstance().is800()) {
                if (position == list.size() - 1) {
                    holder.view_line.setVisibility(View.GONE);
                } else {
                    holder.view_line.setVisibility(View.VISIBLE);
                }
            }

            // Both branches set the background, so a recycled row never keeps a stale highlight;
            // only the row equal to videoClickPos gets the blue rounded drawable.
            if (YuetingUtil.videoClickPos == position) {
                holder.rl_bg.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_bg_blue_corner12));
            } else {
                holder.rl_bg.setBackgroundResource(PluginManager.getInstance().transform(R.color.transparent));
            }
        }


        return view;
    }

    private static class ViewHolder {
        public TextView tv_name;
        public View view_line;
        public RelativeLayout rl_bg;
    }
}
