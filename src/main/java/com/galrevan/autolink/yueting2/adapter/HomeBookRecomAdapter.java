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
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHome;

import java.util.List;

/**
 * Builds a list widget's cells for BookHome items given once in the constructor, each cell showing
 * a name and a cover cropped to fill its view and rounded at every corner. There is no click
 * listener here; the caller handles taps on the widget and reports the tapped row through
 * setClickPos. The playing marker then appears only on that row, and only while shared YuetingUtil
 * state says book playback from the home book list is current. The caller must refresh the widget
 * after changing clickPos or playback.
 */
public class HomeBookRecomAdapter extends BaseAdapter {
    public static final String TAG = "jdoe";
    private final Context context;
    private List<BookHome> list = null;
    /**
     * -1 means no row is tapped; getView compares it with each position to find the single row
     * that may show the marker.
     */
    int clickPos = -1;

    /**
     * The list is kept by reference; this adapter has no setter, so a new data set needs a new
     * adapter or a change to the same list followed by a refresh.
     */
    public HomeBookRecomAdapter(List<BookHome> list, Context context) {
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
        // A null list and an empty list both give zero rows.
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Null only when the constructor received null; otherwise an out-of-range position throws
        // from List.get.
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
        // The holder is created only with a new inflation and is recovered from the tag
        // afterwards.
        if (convertView == null) {
            baseViewHolder = new ViewHolder();
            // This layout is shared with the other home lists; the skin plugin maps it and its ids
            // through PluginManager.transform.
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
            // The cover is center-cropped and then rounded by 12 px on all corners.
            Glide.with(context.getApplicationContext()).load(list.get(pos).getPic()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12))).into(baseViewHolder.img_cover);
            // Mark the clicked item while its track is the one being played
            if ("book".equals(YuetingUtil.fromPageToPlayer) && "homebook".equals(YuetingUtil.gifSourceType)) {
                // For example, with clickPos 1 and curMusicInfoID equal to curPlayID, only row 1
                // gets the marker; the book is matched through getId, not a source id.
                if (clickPos == pos) {
                    if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                        // The animated GIF shows only while audio plays and the book id equals
                        // gifSourceId; in every other case the static icon is used.
                        if (AudioManager.getInstance().isPlaying()) {
                            if (YuetingUtil.gifSourceId.equals(list.get(pos).getId())) {
                                Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(baseViewHolder.img_gif);
                            } else {
                                baseViewHolder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                            }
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
                // Unmarked rows are reset explicitly, because recycled rows may still carry the
                // marker from an earlier bind.
                baseViewHolder.img_gif.setVisibility(View.GONE);
                baseViewHolder.img_cover.setAlpha(1f);
            }
        }
        return convertView;
    }


    /**
     * Cached views of one row, kept in the view tag.
     */
    private static class ViewHolder {
        public TextView tv_name;
        public ImageView img_cover;
        public ImageView img_gif;
    }
}
