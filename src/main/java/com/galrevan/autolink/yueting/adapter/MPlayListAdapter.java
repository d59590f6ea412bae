/*
 * Shows the music play queue. Each row shows a song's title, artist, large cover and VIP badge,
 * and has a delete area. The song whose id equals YuetingUtil.curPlayID is drawn in a highlight
 * colour and all others in the normal colour. Because this is checked when a row is bound, the
 * caller has to refresh the adapter after the playing song changes. A row tap reaches the listener
 * only for a song other than the current one, while a delete tap is always passed on with the Song
 * and its position. setData copies the given songs and redraws every row.
 */
package com.galrevan.autolink.yueting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.galrevan.yueting.bean.Song;
import com.google.android.exoplayer2.util.Log;

import java.util.ArrayList;
import java.util.List;

// 音乐播放列表
public class MPlayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setItemListener is called, and both kinds of tap are dropped while it is null.
     */
    private onRecyclerItemClickerListener mListener;
    /**
     * Final and filled only through setData, so the reference from getDataList always points at
     * the current queue.
     */
    private final List<Song> list = new ArrayList<>();
    private final Context mContext;
    private final AntiShake antiShake;

    /**
     * Only the RecyclerView's context is kept, for inflating rows and starting cover loads.
     */
    public MPlayListAdapter(RecyclerView recyclerView) {
        this.mContext = recyclerView.getContext();
        antiShake = new AntiShake();
    }

    public void setItemListener(onRecyclerItemClickerListener listener) {
        this.mListener = listener;
    }

    /**
     * A null argument leaves the queue as it was. An empty list clears it.
     */
    public void setData(List<Song> dataList) {
        if (dataList != null) {
            list.clear();
            list.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the internal list itself, and edits through it need a separate notify call.
     */
    public List<Song> getDataList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(PluginManager.getInstance().transform(R.layout.yt_item_mplay), parent, false);
        return new MPlayListAdapter.RecyclerHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecyclerHolder) {
            final RecyclerHolder itemViewHolder = (RecyclerHolder) holder;
            // Row content is set only when the queue holds entries.
            if (list != null && list.size() > 0) {
                itemViewHolder.tv_name.setText(list.get(position).getTitle());
                itemViewHolder.tv_author.setText(list.get(position).getArtist());
                // Uses the large cover, and DiskCacheStrategy.ALL keeps both the source and the
                // resized image on disk.
                Glide.with(mContext.getApplicationContext()).load(list.get(position).getCoverLarge()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(itemViewHolder.img_cover);
                // equals is called on curPlayID, so it has to be non-null before any row is bound.
                if (YuetingUtil.curPlayID.equals(list.get(position).getId())) {
                    itemViewHolder.tv_name.setTextColor(Color.parseColor("#B963FD"));
                    itemViewHolder.tv_author.setTextColor(Color.parseColor("#B963FD"));
                } else {
                    // Setting the normal colour here clears a highlight left on a recycled holder.
                    itemViewHolder.tv_name.setTextColor(Color.parseColor("#4B405E"));
                    itemViewHolder.tv_author.setTextColor(Color.parseColor("#4B405E"));
                }
                // Only a value of 1 shows the badge. Any other value, such as 0 or 2, hides it
                // with GONE so it takes no space. Both branches are needed because holders are
                // reused.
                if(list.get(position).getIsVip()==1){
                    itemViewHolder.img_vip.setVisibility(View.VISIBLE);
                }else{
                    itemViewHolder.img_vip.setVisibility(View.GONE);
                }
            }
            // Reports the Song and its position to the listener. Removing it from the queue and
            // redrawing is left to the caller.
            itemViewHolder.rl_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("yt_del", "delete>>>" + position);
                    if (mListener != null) {
                        mListener.onRecyclerDel(list.get(position), position);
                    }
                }
            });
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the song that is already playing does nothing. For example, a tap
                    // on row 3 while row 1 plays calls onRecyclerItemClick with row 3's Song.
                    if (!YuetingUtil.curPlayID.equals(list.get(position).getId())) {
                        if (mListener != null) {
                            mListener.onRecyclerItemClick(view, list.get(position), position);
                        }
                    }
                }
            });
        }
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        public ImageView img_cover;
        public TextView tv_name;
        public TextView tv_author;
        public ImageView img_delete;
        /**
         * The VIP badge is a Button view, and only its visibility is changed here.
         */
        public Button img_vip;
        public RelativeLayout rl_delete;

        /**
         * Views are resolved once, when the holder is created, through transformed ids.
         */
        private RecyclerHolder(View itemView) {
            super(itemView);
            this.img_cover = itemView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            this.tv_name = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            this.tv_author = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_author));
            this.img_delete = itemView.findViewById(PluginManager.getInstance().transform(R.id.img_delete));
            this.img_vip = itemView.findViewById(PluginManager.getInstance().transform(R.id.img_vip));
            this.rl_delete = itemView.findViewById(PluginManager.getInstance().transform(R.id.rl_delete));
        }
    }

    /**
     * Both callbacks receive the Song as an Object together with the position it was bound at.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object Object, int pos);

        void onRecyclerDel(Object Object, int pos);
    }

}
