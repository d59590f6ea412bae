/*
 * Shows Album entries as rows of title, announcer name and cover art, and reports row taps to one
 * registered listener. setData replaces the backing list and asks the RecyclerView to redraw
 * everything. getItemCount and onBindViewHolder then read that same list by index. Each row's
 * layout and view ids go through PluginManager.transform before inflation and lookup.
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
import com.galrevan.yueting.bean.Album;
import com.google.android.exoplayer2.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AlbumRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list owned by the adapter. setData copies entries into it, so adding to or removing
     * from the caller's list afterwards does not change the rows.
     */
    private List<Album> list = new ArrayList<>();
    private Context mContext;
    private onRecyclerItemClickerListener mListener;
    private AntiShake antiShake;

    /**
     * Only the RecyclerView's context is kept. It is used for inflation and, through its
     * application context, for image loading.
     */
    public AlbumRecyclerAdapter(RecyclerView view) {
        mContext = view.getContext();
        antiShake = new AntiShake();
    }

    public void setItemListener(onRecyclerItemClickerListener listener) {
        mListener = listener;
    }

    /**
     * A null argument is ignored and the current rows stay, while an empty list clears all rows.
     * notifyDataSetChanged rebinds every visible row instead of animating individual changes.
     */
    public void setData(List<Album> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, not a copy. Edits made through it are not reported to the
     * RecyclerView until a notify call.
     */
    public List<Album> getDataList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext)
                .inflate(PluginManager.getInstance().transform(R.layout.yt_item_rv_tag), parent, false);
        return new RecyclerHolder(v);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder genericHolder, int i) {
        // Only RecyclerHolder instances are bound, and onCreateViewHolder always creates that
        // type.
        if (genericHolder instanceof RecyclerHolder) {
            RecyclerHolder holder = (RecyclerHolder) genericHolder;

            if (list != null && list.size() > 0) {
                holder.tv_name.setText(list.get(i).getTitle());
                holder.tv_author.setText(list.get(i).getAnnouncerName());
                // The image request is tied to the application context rather than the hosting
                // screen. DiskCacheStrategy.ALL keeps both the source and the resized image on
                // disk.
                Glide.with(mContext.getApplicationContext()).load(list.get(i).getCover())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(holder.img_cover);


            }

            // Each bind of a recycled row replaces its previous handler. When tapped, it reads
            // list.get(i) using the index from this bind and does nothing while no listener is
            // set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("huxia", ">>>>>>>>>>>setOnClickListener" + String.valueOf(mListener) );
                    if (mListener != null) {
                        mListener.onRecyclerItemClick(view, list.get(i), i);
                    }
                }
            });

        }
    }

    /**
     * Callback for row taps. obj is the Album at position, passed as Object, so the caller must
     * cast it.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object obj, int position);
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        public ImageView img_cover;
        public TextView tv_author;
        public TextView tv_name;

        private RecyclerHolder(View view) {
            super(view);
            img_cover = (ImageView) view.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            tv_name = (TextView) view.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            tv_author = (TextView) view.findViewById(PluginManager.getInstance().transform(R.id.tv_author));
        }
    }
}
