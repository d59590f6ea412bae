/*
 * Feeds a list widget with one cell per child item of a ChildHome, each cell showing a name and a
 * cover whose top corners are rounded. setDataList must run before the widget asks for cells,
 * because until then getCount reports zero. The click listener must also be set first, since each
 * cell's click hands the whole list, the ChildHome and the position to it. Which cell carries the
 * playing marker is decided on every bind from static state in YuetingUtil and the AudioManager
 * playing flag, so the caller must refresh the widget when that state changes to move the marker.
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

public class ChildLanguageAdapter extends BaseAdapter {
    public static final String TAG = "jdoe";
    private final Context context;
    private List<Child> list = null;
    /**
     * Called on every cell click; it must be set before the cells can be tapped, because the click
     * handler calls it without checking.
     */
    private onRecyclerItemClickerListener listener;
    private ChildHome childHome;
    /**
     * Starts at -1 for no click; getView here only writes it to the log, while the marker follows
     * YuetingUtil.recommendPos instead.
     */
    private int clickPos = -1;

    public ChildLanguageAdapter(Context context) {
        this.context = context;
    }

    public void setOnReclclerClickListener(onRecyclerItemClickerListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the ChildHome as well as its list so that a click can pass the parent object along
     * with the items.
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
        // A null list and an empty list both give zero cells, so nothing is drawn before
        // setDataList.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null only before data is set; once data is set, a position past the end throws
        // from List.get.
        if (list == null) {
            return null;
        } else {
            return list.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow order and not identity.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parentViewGroup) {
        ViewHolder baseViewHolder;
        // A recycled cell keeps its holder in the view tag, so the child views are looked up only
        // once per inflated cell.
        if (convertView == null) {
            baseViewHolder = new ViewHolder();
            // Layout and ids go through PluginManager.transform so the skin plugin can substitute
            // its own resources; inflating with a null parent means the root's layout params are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.child_item_language), null, false);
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
            // The cover is center-cropped and then rounded by 8 px at top-left and top-right only,
            // leaving the bottom corners square.
            Glide.with(context.getApplicationContext()).load(list.get(pos).getPic()).apply(new RequestOptions().transforms(new CenterCrop(), new GranularRoundedCorners(8, 8, 0, 0))).into(baseViewHolder.img_cover);
            // A new listener is set on every bind so that a recycled cell reports its current
            // position rather than the one it was built for.
            baseViewHolder.rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(list, childHome, pos);
                }
            });
            // Mark the item whose source is the one currently handed to the player
            if ("child".equals(YuetingUtil.fromPageToPlayer) && "childLanguage".equals(YuetingUtil.gifSourceType)) {
                Log.e(TAG, "hahahahah===" + clickPos);
                // Both recommendPos and gifSourceId must match; for example, with recommendPos 2,
                // only cell 2 is marked, and only if its sourceId equals gifSourceId.
                if (YuetingUtil.recommendPos == pos) {
                    if (YuetingUtil.gifSourceId.equals(list.get(pos).getSourceId())) {
                        // While audio plays, the animated GIF is loaded from assets; when paused,
                        // the static icon is shown so the cell still marks what is loaded.
                        if (AudioManager.getInstance().isPlaying()) {
                            Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(baseViewHolder.img_gif);
                        } else {
                            baseViewHolder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                        }
                        baseViewHolder.img_gif.setVisibility(View.VISIBLE);
                        // Dims the cover to 40% so the marker drawn over it stands out.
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
                // Every path that does not mark resets visibility and alpha, because a recycled
                // cell may still carry the marker from its previous position.
                baseViewHolder.img_gif.setVisibility(View.GONE);
                baseViewHolder.img_cover.setAlpha(1f);
            }
        }
        return convertView;
    }


    /**
     * Child views of one cell, filled once at inflation and stored as the cell's tag.
     */
    private static class ViewHolder {
        public RelativeLayout rl_layout;
        public TextView tv_name;
        public ImageView img_cover;
        public ImageView img_gif;
    }

    /**
     * Gets the full list, its ChildHome and the clicked position, not just the single item.
     */
    public interface onRecyclerItemClickerListener {
        void onItemClickListener(List<Child> list, ChildHome childHome, int pos);
    }
}
