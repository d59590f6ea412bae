/*
 * Shows a list of Category entries in a RecyclerView, each row with a title and a cover image, and
 * passes row taps to a listener the caller sets. setData copies the given entries into the
 * adapter's own list and redraws every row. onCreateViewHolder inflates the row layout and
 * onBindViewHolder fills it from the entry at that position. The first two rows always use bundled
 * drawables as covers, while later rows load the category's car cover through Glide. Every layout,
 * view and drawable id is passed through PluginManager's transform before use.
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
import com.galrevan.autolink.R;
import com.galrevan.autolink.music.click.AntiShake;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.yueting.bean.Category;
import com.google.android.exoplayer2.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CategoryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setItemListener is called, and taps are dropped while it is null.
     */
    private onRecyclerItemClickerListener mListener;
    /**
     * Owned by the adapter and never reassigned; its content changes only through setData or
     * through the list handed out by getDataList.
     */
    private final List<Category> list = new ArrayList<>();
    private final Context mContext;
    private final AntiShake antiShake;

    /**
     * Only the RecyclerView's context is kept, for inflating rows and starting image loads.
     */
    public CategoryRecyclerAdapter(RecyclerView recyclerView) {
        this.mContext = recyclerView.getContext();
        antiShake = new AntiShake();
    }


    public void setItemListener(onRecyclerItemClickerListener listener) {
        this.mListener = listener;
    }

    /**
     * A null argument is ignored and the old rows stay. An empty list clears every row.
     */
    public void setData(List<Category> dataList) {
        if (dataList != null) {
            list.clear();
            list.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the internal list itself, so changes made through it do not reach the RecyclerView
     * until a notify call follows.
     */
    public List<Category> getDataList() {
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(PluginManager.getInstance().transform(R.layout.yt_item_rv_category), parent, false);
        return new CategoryRecyclerAdapter.RecyclerHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CategoryRecyclerAdapter.RecyclerHolder) {
            final CategoryRecyclerAdapter.RecyclerHolder itemViewHolder = (RecyclerHolder) holder;
            if (list != null && list.size() > 0) {
                itemViewHolder.tv_name.setText(list.get(position).getTitle());
                // With four categories, rows 0 and 1 show yt_music_pic_2 and yt_music_pic_3, and
                // rows 2 and 3 load getCoverCar through Glide.
                if (position==0){
                    itemViewHolder.img_cover.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_music_pic_2));
                }else if (position==1){
                    itemViewHolder.img_cover.setImageResource(PluginManager.getInstance().transform(R.drawable.yt_music_pic_3));
                }else{
                    // Passing the application context ties the load to the app's lifecycle rather
                    // than to the screen that holds the list.
                    Glide.with(mContext.getApplicationContext()).load(list.get(position).getCoverCar()).into(itemViewHolder.img_cover);
                }
            }
            // A new listener replaces the holder's old one on every bind, and it captures this
            // bind's position to look up the Category it reports.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("yt_dev", ">>>>>>>>>>>setOnClickListener"+mListener);
                    if (mListener != null) {
                        mListener.onRecyclerItemClick(view, list.get(position), position);
                    }
                }
            });
        }
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        public ImageView img_cover;
        public TextView tv_name;

        private RecyclerHolder(View itemView) {
            super(itemView);
            this.img_cover = itemView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            this.tv_name = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
        }
    }

    /**
     * The Object argument carries the Category of the tapped row.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object Object, int pos);
    }

}
