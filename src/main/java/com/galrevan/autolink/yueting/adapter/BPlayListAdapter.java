/*
 * Lists Song entries for a play queue, highlights the one whose id matches YuetingUtil.curPlayID,
 * and shows a VIP badge when a song's isVip is 1. setData replaces the rows. onBindViewHolder
 * fills title, cover, colors and badge, then wires two handlers: the delete area reports
 * onRecyclerDel and the row itself reports onRecyclerItemClick. Both go to the same listener;
 * until setItemListener is called, taps do nothing. The current-play id is read on every bind, so
 * a change to it shows only after rows are rebound, for example through setData.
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

import androidx.annotation.NonNull;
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

public class BPlayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is final, and setData replaces its contents rather than the reference, so callers
     * of getDataList keep seeing the current rows.
     */
    private final List<Song> list = new ArrayList<>();
    private final Context mContext;
    private onRecyclerItemClickerListener mListener;
    private final AntiShake antiShake;

    public BPlayListAdapter(RecyclerView view) {
        mContext = view.getContext();
        antiShake = new AntiShake();
    }

    public void setItemListener(onRecyclerItemClickerListener listener) {
        mListener = listener;
    }

    /**
     * Null is ignored. Any non-null list, even an empty one, replaces every row and triggers a
     * full rebind.
     */
    public void setData(List<Song> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Live list, not a copy. Changes made through it need a notify call before they show.
     */
    public List<Song> getDataList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(PluginManager.getInstance().transform(R.layout.yt_item_bplay), parent, false);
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
            // The author line is hidden for every row here, even though its text and color are
            // still set below.
            holder.tv_author.setVisibility(View.GONE);
            if (list != null && list.size() > 0) {
                holder.tv_name.setText(list.get(position).getTitle());
                holder.tv_author.setText(list.get(position).getArtist());
                Glide.with(mContext.getApplicationContext()).load(list.get(position).getCoverLarge())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(holder.img_cover);

                // The row matching the current play id gets one text color and every other row
                // gets the other. Both branches set it, so a recycled holder never keeps the
                // previous row's color.
                if (YuetingUtil.curPlayID.equals(list.get(position).getId())) {
                    holder.tv_name.setTextColor(Color.parseColor("#B963FD"));
                    holder.tv_author.setTextColor(Color.parseColor("#B963FD"));
                } else {
                    holder.tv_name.setTextColor(Color.parseColor("#4B405E"));
                    holder.tv_author.setTextColor(Color.parseColor("#4B405E"));
                }

                // Only an isVip value of exactly 1 shows the badge; every other value hides it.
                // Both branches are set so recycled holders stay correct.
                if (list.get(position).getIsVip() == 1) {
                    holder.img_vip.setVisibility(View.VISIBLE);
                } else {
                    holder.img_vip.setVisibility(View.GONE);
                }

            }
            // The adapter does not remove the row itself. The listener receives the song and the
            // index from this bind.
            holder.rl_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("peng", "delete>>>" + position);
                    if (mListener != null) {
                        mListener.onRecyclerDel(list.get(position), position);
                    }

                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the song that is already playing does nothing; only other songs
                    // reach onRecyclerItemClick.
                    if (!YuetingUtil.curPlayID.equals(list.get(position).getId())) {

                        if (mListener != null) {
                            mListener.onRecyclerItemClick(view, list.get(position), position);
                        }
                    }
                }
            });

        }
    }

    /**
     * Both callbacks pass the Song as Object, so the caller casts it.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object obj, int position);

        void onRecyclerDel(Object obj, int position);
    }

    /**
     * Holds the row's views. The VIP badge is a Button, and the delete tap target is the rl_delete
     * layout.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {

        public ImageView img_cover;
        public TextView tv_author;
        public TextView tv_name;
        public Button img_vip;
        public ImageView img_delete;
        public RelativeLayout rl_delete;

        private RecyclerHolder(View view) {
            super(view);
            img_cover = (ImageView) view.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            tv_name = (TextView) view.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            tv_author = (TextView) view.findViewById(PluginManager.getInstance().transform(R.id.tv_author));
            img_delete = (ImageView) view.findViewById(PluginManager.getInstance().transform(R.id.img_delete));
            img_vip = (Button) view.findViewById(PluginManager.getInstance().transform(R.id.img_vip));
            rl_delete = (RelativeLayout) view.findViewById(PluginManager.getInstance().transform(R.id.rl_delete));

        }
    }
}
