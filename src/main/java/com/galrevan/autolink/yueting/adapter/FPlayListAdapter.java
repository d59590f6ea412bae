/*
 * Shows the radio play queue. Each row shows a station's name and small cover, highlights the
 * station whose id equals YuetingUtil.curPlayID, and has a delete area. Row taps and delete taps
 * go to one listener through two separate callbacks, and each is given the Radio at the bound
 * position. The highlight is decided at bind time from that shared static value. After curPlayID
 * changes, the caller has to refresh the adapter before the colours move to the new row. setData
 * copies the given stations and redraws all rows.
 */
package com.galrevan.autolink.yueting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.music.click.AntiShake;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.yueting.bean.Radio;
import com.google.android.exoplayer2.util.Log;

import java.util.ArrayList;
import java.util.List;

// 电台播放列表
public class FPlayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by both click handlers, and taps of either kind are dropped while it is null.
     */
    private onRecyclerItemClickerListener mListener;
    /**
     * The adapter's own copy; setData refills it in place rather than replacing the reference.
     */
    private List<Radio> list = new ArrayList<>();
    private Context mContext;
    private AntiShake antiShake;
    public FPlayListAdapter(RecyclerView recyclerView) {
        this.mContext = recyclerView.getContext();
        antiShake = new AntiShake();
    }

    public void setItemListener(onRecyclerItemClickerListener listener) {
        this.mListener = listener;
    }

    /**
     * A null argument keeps the current queue. An empty list clears it.
     */
    public void setData(List<Radio> dataList) {
        if (dataList != null) {
            list.clear();
            list.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the internal list itself, so edits through it skip the change notification.
     */
    public List<Radio> getDataList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(PluginManager.getInstance().transform(R.layout.yt_item_fplay), parent, false);
        return new FPlayListAdapter.RecyclerHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerHolder) {
            final RecyclerHolder itemViewHolder = (RecyclerHolder) holder;
            // Name, cover and colours are set only when the queue holds entries.
            if (list != null && list.size() > 0) {
                itemViewHolder.tv_name.setText(list.get(position).getName());
                Glide.with(mContext.getApplicationContext()).load(list.get(position).getSmallCoverUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(itemViewHolder.img_cover);
                // equals is called on curPlayID, so it has to be set before the first bind. A
                // station whose id is null simply gets the normal colour.
                if (YuetingUtil.curPlayID.equals(list.get(position).getId())){
                    itemViewHolder.tv_name.setTextColor(Color.parseColor("#C964EA"));
                    itemViewHolder.tv_author.setTextColor(Color.parseColor("#C964EA"));
                }else{
                    // Both branches set the colours because holders are recycled. A holder that
                    // last showed the playing station would otherwise carry the highlight onto
                    // another row.
                    itemViewHolder.tv_name.setTextColor(Color.parseColor("#4B405E"));
                    itemViewHolder.tv_author.setTextColor(Color.parseColor("#4B405E"));

                }
            }
            // Only reports the station and its position to the listener; the adapter does not
            // remove it from its own list. The caller has to follow with setData or a notify call.
            itemViewHolder.rl_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mListener != null) {
                        mListener.onRecyclerDel(list.get(position), position);
                    }
                }
            });
            // Unlike the song queue, a tap here is reported even for the station that is already
            // playing.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("yt_dev", ">>>>>>>>>>>setOnClickListener" + mListener);
                    if (mListener != null) {
                        mListener.onRecyclerItemClick(view, list.get(position), position);
                    }
                }
            });
        }
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        public ImageView img_cover;
        public ImageView img_live;
        public TextView tv_name;
        public TextView tv_author;
        public ImageView img_delete;
        public RelativeLayout rl_delete;
        /**
         * Every view id goes through transform before lookup, so rows follow whichever layout
         * onCreateViewHolder inflated.
         */
        private RecyclerHolder(View itemView) {
            super(itemView);
            this.img_cover = itemView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            this.tv_name = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            this.tv_author = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_author));
            this.img_delete = itemView.findViewById(PluginManager.getInstance().transform(R.id.img_delete));
            this.img_live = itemView.findViewById(PluginManager.getInstance().transform(R.id.img_live));
            this.rl_delete = itemView.findViewById(PluginManager.getInstance().transform(R.id.rl_delete));
        }
    }

    /**
     * Both callbacks receive the Radio as an Object together with its bound position. Only the row
     * tap also passes the view.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object Object, int pos);
        void onRecyclerDel(Object Object, int pos);
    }



}
