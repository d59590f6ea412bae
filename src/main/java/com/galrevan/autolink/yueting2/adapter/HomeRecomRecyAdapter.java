/*
 * RecyclerView counterpart of the home recommendation list, showing every TrackSheet it holds with
 * no cap. setData replaces the contents of an internal list and notifies the view.
 * onBindViewHolder fills the name and cover and shows an animated play overlay on the row at
 * clickPos, but only while YuetingUtil.musicPlayingType is "homerecom". Row taps go to the
 * listener registered with setItemListener.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheet;

import java.util.ArrayList;
import java.util.List;

public class HomeRecomRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "huxia";
    private final Context context;


    /**
     * Owned by the adapter and never null. setData copies entries into it instead of keeping the
     * caller's list.
     */
    private List<TrackSheet> list = new ArrayList<>();

    /**
     * Row that gets the animated overlay; -1 matches no row. A change takes effect only after the
     * caller notifies the adapter.
     */
    private int clickPos = -1;

    public HomeRecomRecyAdapter(RecyclerView recyclerView) {
        this.context = recyclerView.getContext();
    }

    private onRecyclerItemClickerListener mListener;

    public void setItemListener(onRecyclerItemClickerListener listener) {
        mListener = listener;
    }

    /**
     * A null argument is ignored and keeps the current rows; an empty list clears them.
     */
    public void setData(List<TrackSheet> datas) {
        if (datas != null) {
            list.clear();
            list.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live internal list, so changes made through it are not seen until the caller
     * notifies the adapter.
     */
    public List<TrackSheet> getDataList() {
        return list;
    }

    public void setClickPos(int data) {
        clickPos = data;
    }

    public int getClickPos() {
        return clickPos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against parent with attachToRoot false, so the item's layout params
        // apply but the RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_home_recommend), parent, false);
        RecyclerHolder holder = new RecyclerHolder(itemView);
        return holder;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder instanceof RecyclerHolder) {
            RecyclerHolder itemViewHolder = (RecyclerHolder) holder;
            if (this.list != null && this.list.size() > 0) {
                itemViewHolder.tv_name.setText(this.list.get(pos).getName());

                Glide.with(context.getApplicationContext()).load(this.list.get(pos).getCover())
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12)))
                        .into(itemViewHolder.img_cover);

                // Both branches set visibility and alpha, because a bound holder can carry the
                // overlay from an earlier position. Unlike the BaseAdapter version, play or pause
                // state is not checked here: a match on type and position always shows the GIF.
                if ("homerecom".equals(YuetingUtil.musicPlayingType)) {
                    if (clickPos == pos) {
                        Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(itemViewHolder.img_gif);
                        itemViewHolder.img_gif.setVisibility(View.VISIBLE);
                        itemViewHolder.img_cover.setAlpha(0.4f);
                    } else {
                        itemViewHolder.img_gif.setVisibility(View.GONE);
                        itemViewHolder.img_cover.setAlpha(1.0f);
                    }
                } else {
                    itemViewHolder.img_gif.setVisibility(View.GONE);
                    itemViewHolder.img_cover.setAlpha(1.0f);
                }
            }

            // A new listener is made on each bind and captures pos, and list.get(pos) is read at
            // click time. Example: a tap on row 2 passes the view, the third TrackSheet and 2 to
            // the listener.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onRecyclerItemClick(view, list.get(pos), pos);
                    }
                }
            });
        }
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public ImageView img_cover;
        public ImageView img_gif;

        private RecyclerHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            img_cover = itemView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            img_gif = itemView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));
        }
    }


    /**
     * Callback for row taps; obj is the TrackSheet at position.
     */
    public interface onRecyclerItemClickerListener {
        void onRecyclerItemClick(View view, Object obj, int position);
    }


}
