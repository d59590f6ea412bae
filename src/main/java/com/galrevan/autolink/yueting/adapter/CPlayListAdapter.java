/*
 * Lists Song entries with title, artist, cover, a VIP badge, and a highlight for the song whose id
 * equals YuetingUtil.curPlayID, using the yt_item_mplay row layout. setData replaces the rows and
 * forces a full rebind. Each bind attaches a delete handler that reports onRecyclerDel and a row
 * handler that reports onRecyclerItemClick, both sent to the single listener set by
 * setItemListener. Because the highlight is decided during binding, rows show a new current id
 * only once they are rebound.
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

public class CPlayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is final and only its contents change, so getDataList always returns the list being
     * drawn.
     */
    private final List<Song> list = new ArrayList<>();
    private final Context mContext;
    private onRecyclerItemClickerListener mListener;
    private final AntiShake antiShake;

    public CPlayListAdapter(RecyclerView view) {
        mContext = view.getContext();
        antiShake = new AntiShake();
    }

    public void setItemListener(onRecyclerItemClickerListener listener) {
        mListener = listener;
    }

    /**
     * Null input keeps the old rows. Otherwise the given entries replace all rows and every
     * visible row is rebound.
     */
    public void setData(List<Song> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the backing list itself. Editing it without a notify call leaves the screen out of
     * step.
     */
    public List<Song> getDataList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(PluginManager.getInstance().transform(R.layout.yt_item_mplay), parent, false);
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
            // getItemCount equals list.size(), so position is within range when this runs.
            if (list != null && list.size() > 0) {
                holder.tv_name.setText(list.get(position).getTitle());
                holder.tv_author.setText(list.get(position).getArtist());
                // Cover loads are scoped to the application context and cached on disk in both
                // source and resized form.
                Glide.with(mContext.getApplicationContext()).load(list.get(position).getCoverLarge())
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .into(holder.img_cover);

                // Text color is set in both branches, so a recycled holder does not keep the
                // highlight of the song it showed before.
                if (YuetingUtil.curPlayID.equals(list.get(position).getId())) {
                    holder.tv_name.setTextColor(Color.parseColor("#B963FD"));
                    holder.tv_author.setTextColor(Color.parseColor("#B963FD"));
                } else {
                    holder.tv_name.setTextColor(Color.parseColor("#4B405E"));
                    holder.tv_author.setTextColor(Color.parseColor("#4B405E"));
                }

                // The badge appears only when isVip is exactly 1; 0 or any other value hides it.
                if (list.get(position).getIsVip() == 1) {
                    holder.img_vip.setVisibility(View.VISIBLE);
                } else {
                    holder.img_vip.setVisibility(View.GONE);
                }

            }

            // The delete area only reports the song and the index from this bind. The adapter's
            // list is not changed here.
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
                    // A tap on the song already playing is swallowed, so only a switch to a
                    // different song reaches the listener.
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
     * Callbacks for row taps and delete taps. The Song arrives as Object and must be cast by the
     * caller.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object obj, int position);

        void onRecyclerDel(Object obj, int position);
    }

    /**
     * Row views. The VIP badge is a Button, and the delete tap target is the rl_delete layout.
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
