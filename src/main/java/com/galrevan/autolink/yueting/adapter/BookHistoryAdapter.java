/*
 * Lists BookHistory entries with name, track name, cover and how much of each has been played as a
 * whole percentage, and reports row taps to one listener. setData replaces the backing list and
 * redraws all rows. onBindViewHolder derives the percentage from each entry's progress and
 * duration on every bind. Layout and view ids pass through PluginManager.transform before use.
 */
package com.galrevan.autolink.yueting.adapter;

import android.content.Context;
import android.util.Log;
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
import com.galrevan.carauto.fragment.yt.newmusic.book.bean.BookHistory;

import java.util.ArrayList;
import java.util.List;

public class BookHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list whose contents setData replaces and onBindViewHolder reads by index.
     */
    private List<BookHistory> list = new ArrayList<>();
    private Context mContext;
    private onRecyclerItemClickerListener mListener;
    private AntiShake antiShake;

    public BookHistoryAdapter(RecyclerView view) {
        mContext = view.getContext();
        antiShake = new AntiShake();
    }

    public void setItemListener(onRecyclerItemClickerListener listener) {
        mListener = listener;
    }

    /**
     * Null leaves the current rows in place, and an empty list clears them. Every non-null call
     * rebinds all rows.
     */
    public void setData(List<BookHistory> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * The same list instance the adapter draws from. Changes made through it are not shown until a
     * notify call.
     */
    public List<BookHistory> getDataList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext)
                .inflate(PluginManager.getInstance().transform(R.layout.yt1_item_book_history), parent, false);
        return new RecyclerHolder(v);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder genericHolder, int position) {
        if (genericHolder instanceof RecyclerHolder) {
            RecyclerHolder holder = (RecyclerHolder) genericHolder;

            if (list != null && list.size() > 0) {
                holder.tv_name.setText(list.get(position).getName());
                holder.tv_author.setText(list.get(position).getTrackName());
                // Cover loads use the application context and disk-cache both the source and the
                // resized image.
                Glide.with(mContext.getApplicationContext()).load(list.get(position).getPic())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(holder.img_cover);

                int duration = list.get(position).getDuration();
                int progress = list.get(position).getProgress();
                Log.e("huxia", "duration==>" + duration);
                Log.e("huxia", "progress==>" + progress);
                // The cast to double before dividing avoids integer division. Example: progress 45
                // and duration 120 give 0.375, times 100 is 37.5, floored to 37, shown as 已播37%.
                // With duration 0, no division is done and the percentage is shown as 0.
                double percentFloor = duration == 0 ? 0 : Math.floor((double) progress / duration * 100);//向下取整
                int percent = (int) percentFloor;
                holder.tv_percent.setText("已播" + percent + "%");
            }

            // A fresh handler is set on each bind. When tapped, it reads the entry at this bind's
            // index and does nothing until a listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.google.android.exoplayer2.util.Log.e("huxia", ">>>>>>>>>>>setOnClickListener" + String.valueOf(mListener) );
                    if (mListener != null) {
                        mListener.onRecyclerItemClick(view, list.get(position), position);
                    }
                }
            });

        }
    }

    /**
     * obj is the BookHistory at position, passed as Object.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object obj, int position);
    }

    /**
     * Holds the cover, name, track-name and percentage views for one row.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {
        public ImageView img_cover;
        public TextView tv_author;
        public TextView tv_name;
        public TextView tv_percent;

        private RecyclerHolder(View view) {
            super(view);
            img_cover = (ImageView) view.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            tv_name = (TextView) view.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            tv_author = (TextView) view.findViewById(PluginManager.getInstance().transform(R.id.tv_author));
            tv_percent = (TextView) view.findViewById(PluginManager.getInstance().transform(R.id.tv_percent));
        }
    }
}
