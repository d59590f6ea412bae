/*
 * Shows up to six child items of a ChildHome as cells with a name and a cover rounded on all
 * corners. setData supplies the items and the listener receives clicks, while setClickPos records
 * which cell was tapped. The marker depends on that stored clickPos as well as on shared
 * YuetingUtil fields and the AudioManager state. The caller must call setClickPos and refresh the
 * widget for the marker to move.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.firstscreen.navi.utils.DisplayUtil;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.Child;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildHome;
import com.google.android.exoplayer2.util.Log;

import java.util.List;

public class ChildSelectedAdapter extends BaseAdapter {
    public static final String TAG = "jdoe";
    private final Context context;
    private List<Child> list = null;
    /**
     * Called from every cell click without a check, so it has to be set before cells are shown.
     */
    private onRecyclerItemClickerListener listener;
    private ChildHome childHome;
    /**
     * Position of the tapped cell, -1 for none; getView marks only the cell at this position, so
     * the caller must keep it in step with clicks.
     */
    private int clickPos = -1;

    public ChildSelectedAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the parent ChildHome next to its list so the click callback can return both.
     */
    public void setData(ChildHome childHome) {
        this.list = childHome.getList();
        this.childHome = childHome;
    }

    public void setOnReclclerClickListener(onRecyclerItemClickerListener listener) {
        this.listener = listener;
    }

    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;
    }

    public int getClickPos() {
        return clickPos;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        // At most six items are shown
        if (list.size() <= 6) {
            // For example, a list of 10 items gives 6 cells and a list of 4 gives 4; the items
            // past the sixth are never bound.
            return list.size();
        } else {
            return 6;
        }
    }

    @Override
    public Object getItem(int position) {
        if (list == null) {
            return null;
        } else {
            // Only positions below getCount are requested by the widget, so the cap of six also
            // bounds the lookups here.
            return list.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parentViewGroup) {
        ViewHolder baseViewHolder;
        Log.e("xxy", "size" + getCount());
        // Cells are inflated only when none is recycled; a recycled cell brings its holder back
        // through the tag.
        if (convertView == null) {
            baseViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_home_recommend), null, false);
            baseViewHolder.tv_name = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            baseViewHolder.img_cover = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            baseViewHolder.img_gif = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));
            baseViewHolder.rl_layout = convertView.findViewById(PluginManager.getInstance().transform(R.id.rl_layout));
            convertView.setTag(baseViewHolder);
        } else {
            baseViewHolder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size() > 0) {
            RequestOptions myOptions = new RequestOptions();
            // The second assignment replaces the empty options, so the only transform is rounding
            // all corners by 12 dp converted to pixels, with no center crop.
            myOptions = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dp2px(12)));
            baseViewHolder.tv_name.setText(list.get(pos).getName());
            Glide.with(context.getApplicationContext()).load(list.get(pos).getPic()).apply(myOptions).into(baseViewHolder.img_cover);
            // Re-set on every bind so that a recycled cell reports the position it now shows.
            baseViewHolder.rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(list, childHome, pos);
                }
            });
            // Mark the clicked item while its track is the one being played
            if ("child".equals(YuetingUtil.fromPageToPlayer) && "childselect".equals(YuetingUtil.gifSourceType)) {
                // Requires the tapped cell to be this one and the current track id to equal the
                // playing id; for example, with clickPos 3 and the two ids equal, only cell 3
                // shows the marker.
                if (clickPos == pos) {
                    if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                        if (AudioManager.getInstance().isPlaying()) {
                            // Even while audio plays, the animated GIF is used only if this item's
                            // sourceId equals gifSourceId; otherwise the marker is hidden.
                            if (YuetingUtil.gifSourceId.equals(list.get(pos).getSourceId())) {
                                Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(baseViewHolder.img_gif);
                            } else {
                                baseViewHolder.img_gif.setVisibility(View.GONE);
                                baseViewHolder.img_cover.setAlpha(1f);
                                return convertView;
                            }
                        } else {
                            baseViewHolder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                        }
                        baseViewHolder.img_gif.setVisibility(View.VISIBLE);
                        // The cover is dimmed to 40% whenever the marker is visible, whether it is
                        // animated or static.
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
                // All unmarked paths clear the marker and restore full alpha, because a recycled
                // cell may still carry the marker from its previous position.
                baseViewHolder.img_gif.setVisibility(View.GONE);
                baseViewHolder.img_cover.setAlpha(1f);
            }
        }
        return convertView;
    }


    /**
     * Views of one cell, found once at inflation and kept in the tag.
     */
    private static class ViewHolder {
        public RelativeLayout rl_layout;
        public TextView tv_name;
        public ImageView img_cover;
        public ImageView img_gif;

    }

    /**
     * Receives the whole list, its ChildHome and the tapped position.
     */
    public interface onRecyclerItemClickerListener {
        void onItemClickListener(List<Child> list, ChildHome childHome, int pos);
    }
}
