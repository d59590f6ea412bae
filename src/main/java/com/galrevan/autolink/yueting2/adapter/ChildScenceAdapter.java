/*
 * Builds the cells of a list widget from the child items of a ChildHome: a name plus a cover with
 * rounded top corners, laid out by the scene item layout. Data comes in through setDataList and
 * clicks go out through the listener, which receives the list, the ChildHome and the position. The
 * playing marker is chosen on each bind from YuetingUtil's shared page, source type, recommendPos
 * and gifSourceId together with the AudioManager state, so the widget must be refreshed whenever
 * playback changes.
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

public class ChildScenceAdapter extends BaseAdapter {
    public static final String TAG = "jdoe";
    private final Context context;
    private List<Child> list = null;
    /**
     * Invoked directly from each cell's click handler, so it has to be set before the cells are
     * shown.
     */
    private onRecyclerItemClickerListener listener;
    private ChildHome childHome;
    /**
     * -1 means nothing clicked; in this adapter the value is only logged, and the marker follows
     * YuetingUtil.recommendPos.
     */
    private int clickPos = -1;

    public ChildScenceAdapter(Context context) {
        this.context = context;
    }

    public void setOnReclclerClickListener(onRecyclerItemClickerListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the parent ChildHome alongside its list so that the click callback can hand both
     * back.
     */
    public void setDataList(ChildHome childHome) {
        this.list = childHome.getList();
        this.childHome = childHome;
    }

    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;
    }

    public int getClickPos() {
        return clickPos;
    }

    @Override
    public int getCount() {
        // Zero cells for both a null list and an empty list, so the widget stays empty until data
        // arrives.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Null only before data is set; with data, an out-of-range position throws from List.get.
        if (list == null) {
            return null;
        } else {
            return list.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parentViewGroup) {
        ViewHolder baseViewHolder;
        // Inflates only when the widget has no recycled cell; otherwise the cached holder comes
        // back from the tag.
        if (convertView == null) {
            baseViewHolder = new ViewHolder();
            // Resource ids pass through PluginManager.transform so that a skin can supply its own
            // layout and views.
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.child_item_scence), null, false);
            baseViewHolder.tv_name = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            baseViewHolder.img_cover = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            baseViewHolder.img_gif = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));
            baseViewHolder.rl_layout = convertView.findViewById(PluginManager.getInstance().transform(R.id.rl_layout));
            convertView.setTag(baseViewHolder);
        } else {
            baseViewHolder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size() > 0) {
            baseViewHolder.tv_name.setText(list.get(pos).getName());
            // The cover is center-cropped and then rounded by 8 px on the top two corners; the
            // bottom two corners stay square.
            Glide.with(context.getApplicationContext()).load(list.get(pos).getPic()).apply(new RequestOptions().transforms(new CenterCrop(), new GranularRoundedCorners(8, 8, 0, 0))).into(baseViewHolder.img_cover);
            // The listener is replaced on every bind so that the captured pos always matches the
            // row being shown.
            baseViewHolder.rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(list, childHome, pos);
                }
            });
            // Mark the item whose source is the one currently handed to the player
            if ("child".equals(YuetingUtil.fromPageToPlayer) && "childDScence".equals(YuetingUtil.gifSourceType)) {
                Log.e(TAG, "hahahahah===" + clickPos);
                // For example, with recommendPos 0 and gifSourceId equal to the first item's
                // sourceId, only cell 0 is marked; a matching id at any other position is ignored.
                if (YuetingUtil.recommendPos == pos) {
                    if (YuetingUtil.gifSourceId.equals(list.get(pos).getSourceId())) {
                        // The animated asset GIF shows while audio plays; when paused, the static
                        // icon is shown instead.
                        if (AudioManager.getInstance().isPlaying()) {
                            Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(baseViewHolder.img_gif);
                        } else {
                            baseViewHolder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                        }
                        baseViewHolder.img_gif.setVisibility(View.VISIBLE);
                        // The cover is dimmed to 40% under the marker.
                        baseViewHolder.img_cover.setAlpha(0.4f);
                    } else {
                        baseViewHolder.img_gif.setVisibility(View.GONE);
                        baseViewHolder.img_cover.setAlpha(1f);
                    }
                } else {
                    baseViewHolder.img_gif.setVisibility(View.GONE);
                    baseViewHolder.img_cover.setAlpha(1f);
                }
            } else {
                // Each unmarked path resets the GIF visibility and cover alpha, undoing any marker
                // left on a recycled cell.
                baseViewHolder.img_gif.setVisibility(View.GONE);
                baseViewHolder.img_cover.setAlpha(1f);
            }
        }
        return convertView;
    }


    /**
     * Holder for the four views of a cell, cached in the view's tag.
     */
    private static class ViewHolder {
        public RelativeLayout rl_layout;
        public TextView tv_name;
        public ImageView img_cover;
        public ImageView img_gif;
    }

    /**
     * Callback with the full list, the ChildHome and the tapped position.
     */
    public interface onRecyclerItemClickerListener {
        void onItemClickListener(List<Child> list, ChildHome childHome, int pos);
    }
}
