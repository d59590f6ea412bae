/*
 * Shows a list of Song items in a RecyclerView, one row per song with title, artist, large cover
 * and a VIP badge. The caller fills it through setData, which replaces the adapter's own copy and
 * rebinds every row. Rows are inflated from a layout id passed through PluginManager.transform. A
 * tap on a row goes to the listener set with setItemListener, along with that row's Song and
 * position.
 */
package com.galrevan.autolink.yueting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.galrevan.yueting.bean.Song;
import com.google.android.exoplayer2.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SongRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Taken from the RecyclerView in the constructor. It is used to inflate rows, and its
     * application context scopes Glide loads, so they are not tied to an activity's lifecycle.
     */
    private Context mContext;

    private AntiShake antiShake;
    /**
     * Final, so the reference never changes; only its contents are replaced by setData.
     */
    private final List<Song> list = new ArrayList<>();

    /**
     * Null until setItemListener is called; taps are dropped while it is null.
     */
    private onRecyclerItemClickerListener mListener;

    /**
     * Receives the tapped row's view, the Song at that position typed as Object, and the position.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object obj, int pos) ;
    }

    public SongRecyclerAdapter(RecyclerView recyclerView) {
        this.mContext=recyclerView.getContext();
        antiShake = new AntiShake();
    }
    public void setItemListener(onRecyclerItemClickerListener listener) {
        this.mListener = listener;
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the elements are copied in,
     * so later structural changes to dataList don't reach the adapter, and an empty list clears
     * all rows.
     */
    public void setData(List<Song> dataList) {
        if (dataList == null) return;
        list.clear();
        list.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, not a copy; editing it without a notify call leaves the
     * RecyclerView out of step.
     */
    public List<Song> getDataList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; parent is
        // passed only for layout params.
        View view = LayoutInflater.from(mContext).inflate(PluginManager.getInstance().transform(R.layout.yt_item_rv_tag),
                parent, false);
        return new SongRecyclerAdapter.RecyclerHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SongRecyclerAdapter.RecyclerHolder) {
            SongRecyclerAdapter.RecyclerHolder itemViewHolder = (SongRecyclerAdapter.RecyclerHolder) holder;
            if(list != null && list.size() > 0){
                itemViewHolder.tv_name.setText(list.get(position).getTitle());
                itemViewHolder.tv_author.setText(list.get(position).getArtist());
                // DiskCacheStrategy.ALL keeps both the source and the resized image on disk, so
                // scrolling back reuses the cache instead of downloading again.
                Glide.with(mContext.getApplicationContext()).load(list.get(position).getCoverLarge())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(itemViewHolder.img_cover);

                // A value of exactly 1 shows the badge; anything else hides it with GONE, which
                // also removes its space. Both branches are set because a recycled holder keeps
                // the previous row's visibility.
                if(list.get(position).getIsVip()==1){
                    itemViewHolder.img_vip.setVisibility(View.VISIBLE);
                }else{
                    itemViewHolder.img_vip.setVisibility(View.GONE);
                }
            }
            // A fresh listener is set on each bind, replacing the one left from the holder's
            // earlier row; it uses the position passed to this bind.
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
     * Looks up each view once per holder, using ids passed through PluginManager.transform, so
     * binding only sets values.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {
        public ImageView img_cover;
        public TextView tv_name;
        public TextView tv_author;
        /**
         * Held as a Button, so the cast in the constructor must match the view type in the layout.
         */
        public Button img_vip;

        private RecyclerHolder(View view) {
            super(view);
            img_cover = (ImageView) view.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            tv_name = (TextView) view.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            tv_author=(TextView) view.findViewById(PluginManager.getInstance().transform(R.id.tv_author));
            img_vip=(Button)view.findViewById(PluginManager.getInstance().transform(R.id.img_vip));
        }
    }

}
