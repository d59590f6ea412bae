/*
 * Shows BookHome entries as rows of name, artist and cover image using the yt_item_rv_tag row
 * layout, and forwards row taps to one listener. setData swaps the backing list's contents and
 * redraws every row. getItemCount and onBindViewHolder read that same list by index. Layout and
 * view ids are passed through PluginManager.transform before inflation and lookup.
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
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHome;
import com.google.android.exoplayer2.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CarBookRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list owned by the adapter. setData copies the caller's entries into it, so the
     * caller's list can change afterwards without affecting the rows.
     */
    private List<BookHome> list = new ArrayList<>();
    private Context mContext;
    private onRecyclerItemClickerListener mListener;
    private AntiShake antiShake;

    /**
     * Keeps only the RecyclerView's context, which is used for inflating rows and for image loads
     * through its application context.
     */
    public CarBookRecyclerAdapter(RecyclerView view) {
        mContext = view.getContext();
        antiShake = new AntiShake();
    }

    public void setItemListener(onRecyclerItemClickerListener listener) {
        mListener = listener;
    }

    /**
     * A null list is ignored, and an empty one clears all rows. Each non-null call rebinds every
     * visible row.
     */
    public void setData(List<BookHome> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * The live list, not a copy. Edits made through it need a notify call before they show.
     */
    public List<BookHome> getDataList() {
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder genericHolder, int position) {
        if (genericHolder instanceof RecyclerHolder) {
            RecyclerHolder holder = (RecyclerHolder) genericHolder;

            if (list != null && list.size() > 0) {
                holder.tv_name.setText(list.get(position).getName());
                holder.tv_author.setText(list.get(position).getArtist());
                // Image loads use the application context and disk-cache both the source and the
                // resized image.
                Glide.with(mContext.getApplicationContext()).load(list.get(position).getPic())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(holder.img_cover);
            }

            // Rebinding replaces any earlier handler. When tapped, it reads the entry at the index
            // from this bind and does nothing while no listener is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("huxia", ">>>>>>>>>>>setOnClickListener" + String.valueOf(mListener) );
                    if (mListener != null) {
                        mListener.onRecyclerItemClick(view, list.get(position), position);
                    }
                }
            });

        }
    }

    /**
     * obj is the BookHome at position, passed as Object.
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
