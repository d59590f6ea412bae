/*
 * Shows one page of episode numbers for a BookDetail, one cell per entry in its list. Each cell's
 * label is a global episode number worked out from the current page in YuetingUtil, at 50 episodes
 * per page. A cell is highlighted only when the player came from the book page, the playing page
 * equals the page shown, the playing BookDetail has the same id as this one, and the cell index
 * equals curPosition. Every cell that does not meet all of these gets the plain background and
 * dark text.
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
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookDetail;

public class CarDetailSetAdapter extends BaseAdapter {
    public static final String TAG = "jdoe";
    /**
     * Must be non-null, because getCount and getItem call getList on it without a check.
     */
    private BookDetail bookDetail = null;
    private final Context context;

    public CarDetailSetAdapter(BookDetail bookDetail, Context context) {
        super();
        this.context = context;
        this.bookDetail = bookDetail;
    }

    @Override
    public int getCount() {
        // A null or empty episode list gives zero cells.
        if (bookDetail.getList()==null || bookDetail.getList().size() == 0) {
            return 0;
        }
        return bookDetail.getList().size();
    }

    @Override
    public Object getItem(int position) {
        // Null when the episode list is null. Otherwise the call is passed straight to List.get.
        return bookDetail.getList() == null ? null : bookDetail.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_detailset), null, false);

            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.rl_bg = (RelativeLayout) convertView.findViewById(PluginManager.getInstance().transform(R.id.rl_bg));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (bookDetail != null) {

            // 每页50集，显示全局集数
            holder.tv_name.setText(""+((YuetingUtil.carBookDetailPage-1)*50 + (pos+1)));


            if ("book".equals(YuetingUtil.fromPageToPlayer)) {
                // Both the page and the book id must match, so the same index on another page or
                // in another book is never highlighted. bookDetail.getId() must be non-null,
                // because equals is called on it.
                if(YuetingUtil.playingBookDetailPage == YuetingUtil.carBookDetailPage
                        && YuetingUtil.playBookDetail!=null && bookDetail.getId().equals(YuetingUtil.playBookDetail.getId())) {
                    // curPosition is compared with the index inside the page, not with the global
                    // number shown on the label.
                    if (YuetingUtil.curPosition == pos) {
                        holder.rl_bg.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.kugou_gradient_cor8));
                        holder.tv_name.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        holder.rl_bg.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_detailset_corner10));
                        holder.tv_name.setTextColor(Color.parseColor("#4B405E"));
                    }
                } else {
                    holder.rl_bg.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_detailset_corner10));
                    holder.tv_name.setTextColor(Color.parseColor("#4B405E"));
                }
            } else {
                // Every branch sets both the background and the text colour, so a recycled cell
                // loses any highlight it had before.
                holder.rl_bg.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.yt1_detailset_corner10));
                holder.tv_name.setTextColor(Color.parseColor("#4B405E"));
            }

        }

        return convertView;
    }

    /**
     * Caches the label and background views of a cell.
     */
    private static class ViewHolder {
        public TextView tv_name;
        public RelativeLayout rl_bg;
    }

}
