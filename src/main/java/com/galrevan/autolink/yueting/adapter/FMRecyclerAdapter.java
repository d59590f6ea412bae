/*
 * Lists radio stations in a RecyclerView, showing each station's name and small cover, and reports
 * row taps to a listener. setData copies the given stations into the adapter's own list and
 * redraws all rows. Binding reads the station at the row's position, and the click handler reports
 * that same station. Covers load through Glide with every image kept in the disk cache, so a
 * station scrolled back into view can reuse its downloaded cover.
 */
package com.galrevan.autolink.yueting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.music.click.AntiShake;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.yueting.bean.Radio;
import com.google.android.exoplayer2.util.Log;

import java.util.ArrayList;
import java.util.List;

// 电台列表适配器
public class FMRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setItemListener is called, and taps are ignored while it is null.
     */
    private onRecyclerItemClickerListener mListener;
    /**
     * Content is replaced only through clear and addAll in setData, so the reference callers get
     * from getDataList stays valid.
     */
    private List<Radio> list = new ArrayList<>();
    private Context mContext;
    private AntiShake antiShake;
    public FMRecyclerAdapter(RecyclerView recyclerView) {
        this.mContext = recyclerView.getContext();
        antiShake = new AntiShake();
    }

    public void setItemListener(onRecyclerItemClickerListener listener) {
        this.mListener = listener;
    }

    /**
     * A null argument leaves the current stations in place. An empty list clears them and redraws.
     */
    public void setData(List<Radio> dataList) {
        if (dataList != null) {
            list.clear();
            list.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * Hands out the live internal list, and edits through it are not announced to the
     * RecyclerView.
     */
    public List<Radio> getDataList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(PluginManager.getInstance().transform(R.layout.yt_item_rv_fm), parent, false);
        return new FMRecyclerAdapter.RecyclerHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FMRecyclerAdapter.RecyclerHolder) {
            final FMRecyclerAdapter.RecyclerHolder itemViewHolder = (FMRecyclerAdapter.RecyclerHolder) holder;
            // Text and cover are set only when the list holds entries.
            if (list != null && list.size() > 0) {
                itemViewHolder.tv_radio.setText(list.get(position).getName());
                // DiskCacheStrategy.ALL stores both the downloaded source and the resized result
                // on disk.
                Glide.with(mContext.getApplicationContext()).load(list.get(position).getSmallCoverUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(itemViewHolder.img_cover);
            }
            // The listener is replaced on each bind and reports the station found at the position
            // captured here.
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
        public TextView tv_radio;
        public TextView tv_program;

        /**
         * All four views are resolved once per holder, so binding does no lookups.
         */
        private RecyclerHolder(View itemView) {
            super(itemView);
            this.img_cover = itemView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            this.img_live = itemView.findViewById(PluginManager.getInstance().transform(R.id.img_live));
            this.tv_radio = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_radio));
            this.tv_program = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_program));
        }
    }

    /**
     * The Object argument carries the Radio of the tapped row.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object Object, int pos);
    }



}
