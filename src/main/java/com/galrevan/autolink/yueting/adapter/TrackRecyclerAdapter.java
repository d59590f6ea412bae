/*
 * Shows a list of Track items in a RecyclerView, one row per track with its title and cover.
 * setData replaces the adapter's copy of the list and rebinds every row. Rows are inflated from a
 * layout id passed through PluginManager.transform. A tap on a row goes to the listener set with
 * setItemListener, along with that row's Track and position.
 */
package com.galrevan.autolink.yueting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.music.click.AntiShake;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.yueting.bean.Track;
import com.google.android.exoplayer2.util.Log;

import java.util.ArrayList;
import java.util.List;

public class TrackRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the RecyclerView in the constructor. It inflates rows, and its application
     * context scopes Glide loads.
     */
    private Context mContext;

    private AntiShake antiShake;
    /**
     * Not final, yet only setData changes it, by clearing and refilling the same list object.
     */
    private List<Track> list = new ArrayList<>();

    /**
     * Stays null until setItemListener is called, and taps do nothing while it is null.
     */
    private onRecyclerItemClickerListener mListener;

    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object obj, int pos) ;
    }

    public TrackRecyclerAdapter(RecyclerView recyclerView) {
        this.mContext=recyclerView.getContext();
        antiShake = new AntiShake();
    }
    public void setItemListener(onRecyclerItemClickerListener listener) {
        this.mListener = listener;
    }

    /**
     * Null input leaves the rows as they are. Otherwise the elements are copied, so the caller's
     * list can change afterwards without affecting the adapter, and an empty list clears it.
     */
    public void setData(List<Track> dataList) {
        if (dataList == null) return;
        list.clear();
        list.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list; changes made through it need a notify call to show up.
     */
    public List<Track> getDataList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(mContext).inflate(PluginManager.getInstance().transform(R.layout.yt_item_rv_track),
                parent, false);
        return new TrackRecyclerAdapter.RecyclerHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TrackRecyclerAdapter.RecyclerHolder) {
            TrackRecyclerAdapter.RecyclerHolder itemViewHolder = (TrackRecyclerAdapter.RecyclerHolder) holder;
            if(list != null && list.size() > 0){
                itemViewHolder.tv_name.setText(list.get(position).getTitle());
                // Loads getCover into the row image, with every disk cache level enabled so
                // revisited rows reuse cached images.
                Glide.with(mContext.getApplicationContext()).load(list.get(position).getCover())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(itemViewHolder.img_cover);


            }
            // Each bind replaces the click listener, so a recycled holder reports the track and
            // position of its current bind.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.e("devtag", ">>>>>>>>>>>setOnClickListener" + mListener);

                    if (mListener != null) {
                        mListener.onRecyclerItemClick(view, list.get(position), position);
                    }

                }
            });
        }
    }


    /**
     * Finds the cover and title views once per holder, using ids mapped by
     * PluginManager.transform.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {
        public ImageView img_cover;
        public TextView tv_name;

        private RecyclerHolder(View view) {
            super(view);
            img_cover = (ImageView) view.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            tv_name = (TextView) view.findViewById(PluginManager.getInstance().transform(R.id.tv_name));

        }
    }
}
