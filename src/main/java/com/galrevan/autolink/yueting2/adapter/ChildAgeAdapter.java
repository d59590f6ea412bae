/*
 * Supplies BaseAdapter cells for the Child entries of a ChildHome, each a name over a cover image
 * that Glide loads with its top corners rounded. setDataList swaps in the ChildHome's list and
 * does not notify, so the caller must call notifyDataSetChanged. A cell shows a playing indicator
 * and dims its cover only when all of these hold: the shared YuetingUtil state says playback came
 * from the "child" page with source type "childAge", the cell's position equals
 * YuetingUtil.recommendPos, and its sourceId equals gifSourceId. The indicator is an animated GIF
 * while AudioManager reports playing, and a static icon otherwise. A tap on a cell passes the
 * whole list, the ChildHome and the position to the listener.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.Child;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildHome;

import java.util.List;

public class ChildAgeAdapter extends BaseAdapter {

    public static final String TAG = "huxia";

    /**
     * Null until setDataList is called. getCount reports 0 for both null and empty.
     */
    private List<Child> list = null;

    private onRecyclerItemClickerListener listener;

    /**
     * Starts at -1. It is only stored, returned and logged here, and the indicator depends on
     * YuetingUtil.recommendPos instead.
     */
    private int clickPos = -1;

    private final Context context;

    private ChildHome childHome;

    public ChildAgeAdapter(Context context) {
        this.context = context;
    }

    public void setOnReclclerClickListener(onRecyclerItemClickerListener listener) {
        this.listener = listener;
    }

    /**
     * mdata must not be null. The list is whatever getList returns, held without copying.
     */
    public void setDataList(ChildHome mdata) {
        list = mdata.getList();
        childHome = mdata;
    }


    public void setClickPos(int pos) {
        this.clickPos = pos;
    }

    public int getClickPos() {
        return clickPos;
    }

    @Override
    public int getCount() {
        if ((list == null) || (list.size() == 0)) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null before data is set. Otherwise position must be within the list.
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell inflates the layout and stores its views in the tag. A reused cell takes the
        // cached holder back out of the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null root means the parent's layout parameters are not applied to
            // the cell root.
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.child_item_age), null, false);
            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.img_cover = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            holder.img_gif = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));
            holder.rl_layout = (RelativeLayout) convertView.findViewById(PluginManager.getInstance().transform(R.id.rl_layout));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        //加载item数据
        if (list != null && list.size() > 0) {
            holder.tv_name.setText(list.get(pos).getName());

            // Uses the application context, so the load is not bound to an activity. CenterCrop
            // runs first, then GranularRoundedCorners rounds the top-left and top-right by 8 and
            // leaves the bottom corners square.
            Glide.with(context.getApplicationContext())
                    .load(list.get(pos).getPic())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new GranularRoundedCorners(8, 8, 0, 0)))
                    .into(holder.img_cover);

            // The listener is called without a null check, so it must be set before any cell can
            // be tapped.
            holder.rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(list, childHome, pos);
                }
            });

            // Every branch below sets both the indicator visibility and the cover alpha. A reused
            // cell would otherwise keep the previous cell's state.
            if ("child".equals(YuetingUtil.fromPageToPlayer) && "childAge".equals(YuetingUtil.gifSourceType)) {
                Log.e(TAG, "hahahahah===" + clickPos);
                if (YuetingUtil.recommendPos == pos) {
                    // The extra sourceId check means a matching position with a different item
                    // still shows no indicator.
                    if (YuetingUtil.gifSourceId.equals(list.get(pos).getSourceId())) {
                        if (AudioManager.getInstance().isPlaying()) {
                            // Loads the GIF from the app's assets through Glide's asGif decoding.
                            Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(holder.img_gif);
                        } else {
                            holder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                        }
                        holder.img_gif.setVisibility(View.VISIBLE);
                        // Alpha 0.4 dims the cover so the indicator on top stands out.
                        holder.img_cover.setAlpha(0.4f);
                    } else {
                        holder.img_gif.setVisibility(View.GONE);
                        holder.img_cover.setAlpha(1f);
                    }
                } else {
                    holder.img_gif.setVisibility(View.GONE);
                    holder.img_cover.setAlpha(1f);
                }

            } else {
                holder.img_gif.setVisibility(View.GONE);
                holder.img_cover.setAlpha(1f);
            }

        }
        return convertView;
    }


    /**
     * Caches a cell's views so getView skips findViewById for reused cells.
     */
    private static class ViewHolder {
        public TextView tv_name;
        public ImageView img_cover, img_gif;
        public RelativeLayout rl_layout;
    }


    /**
     * Receives the full list, the ChildHome it came from, and the tapped position.
     */
    public interface onRecyclerItemClickerListener {
        void onItemClickListener(List<Child> list, ChildHome childHome, int pos);
    }


}
