package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheet;

import java.util.List;

/**
 * Supplies a list widget's cells for TrackSheet items passed in at construction, each cell showing
 * the sheet name and its cover cropped and rounded on all corners. Taps are handled outside the
 * adapter, which learns the tapped row only through setClickPos. On every bind, that stored row is
 * compared with YuetingUtil's shared playback fields and AudioManager to decide whether the row
 * shows a marker. Changing clickPos or playback therefore needs a refresh of the widget to take
 * effect.
 */
public class HomeMustAdapter extends BaseAdapter {
    public static final String TAG = "jdoe";
    private final Context context;
    private List<TrackSheet> list = null;
    /**
     * Row chosen by the caller, -1 for none; only this row can ever carry the marker.
     */
    int clickPos = -1;

    /**
     * Held by reference, with no later setter, so the data is fixed to this list object.
     */
    public HomeMustAdapter(List<TrackSheet> list, Context context) {
        this.context = context;
        this.list = list;
    }

    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;
    }

    public int getClickPos() {
        return clickPos;
    }

    @Override
    public int getCount() {
        // Zero rows for a null list or an empty list.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Null only when constructed with null; otherwise an out-of-range position throws from
        // List.get.
        if (list == null) {
            return null;
        } else {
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
        // Inflation happens once per cell; after that the holder is taken back from the tag.
        if (convertView == null) {
            baseViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_home_recommend), null, false);
            baseViewHolder.tv_name = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            baseViewHolder.img_cover = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            baseViewHolder.img_gif = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));
            convertView.setTag(baseViewHolder);
        } else {
            baseViewHolder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size() > 0) {
            baseViewHolder.tv_name.setText(list.get(pos).getName());
            // The sheet's cover, not a pic field, is loaded, center-cropped and rounded by 12 px.
            Glide.with(context.getApplicationContext()).load(list.get(pos).getCover()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12))).into(baseViewHolder.img_cover);
            // Mark the clicked item while its track is the one being played
            if ("music".equals(YuetingUtil.fromPageToPlayer) && "homemust".equals(YuetingUtil.gifSourceType)) {
                // For example, with clickPos 0 and the current and playing ids equal, row 0 is
                // marked and every other row is reset.
                if (clickPos == pos) {
                    if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                        if (AudioManager.getInstance().isPlaying()) {
                            // The animated GIF appears only while audio plays and the sheet id
                            // equals gifSourceId; a different id hides it, and paused playback
                            // shows the static icon.
                            if (YuetingUtil.gifSourceId.equals(list.get(pos).getId())) {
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
                        // The cover is dimmed to 40% whenever the marker is visible.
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
                // Every unmarked path restores visibility and alpha so that recycled rows do not
                // keep an old marker.
                baseViewHolder.img_gif.setVisibility(View.GONE);
                baseViewHolder.img_cover.setAlpha(1f);
            }
        }
        return convertView;
    }


    /**
     * Views of one row, found at inflation and stored as its tag.
     */
    private static class ViewHolder {
        public TextView tv_name;
        public ImageView img_cover;
        public ImageView img_gif;
    }
}
