/*
 * Binds up to three TrackSheet entries into list items that show a name, a rounded cover and a
 * play-indicator overlay. getCount caps the row count at three, so getView only sees positions 0
 * to 2. The overlay depends on clickPos, set by the caller, and on static fields of YuetingUtil
 * plus the AudioManager playing state. All of these are read only when a row binds, so the caller
 * has to call notifyDataSetChanged after changing any of them to refresh the rows.
 */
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
import com.google.android.exoplayer2.util.Log;

import java.util.List;

public class HomeRecomAdapter extends BaseAdapter {

    public static final String TAG = "huxia";
    private final Context context;


    /**
     * The caller's list is kept by reference, so later changes to it show up on the next
     * notifyDataSetChanged.
     */
    private List<TrackSheet> list = null;

    /**
     * Position of the row that gets the play indicator; -1 matches no row until setClickPos is
     * called.
     */
    private int clickPos = -1;

    public HomeRecomAdapter(List<TrackSheet> list, Context context) {
        this.context = context;
        this.list = list;
    }

    public void setClickPos(int data) {
        clickPos = data;
    }

    public int getClickPos() {
        return clickPos;
    }

    @Override

    public int getCount() {
        if (this.list == null || this.list.size() == 0) {
            return 0;

        }
        // at most three recommendations are shown
        return Math.min(3, this.list.size());
    }


    @Override
    public Object getItem(int position) {
        if (this.list == null) {
            return null;
        }
        return list.get(position);
    }

    @Override

    public long getItemId(int position) {
        return position;
    }

    @Override

    public View getView(final int pos, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_home_recommend), null, false);
            holder.tv_name = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.img_cover = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            holder.img_gif = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (this.list != null && this.list.size() > 0) {
            holder.tv_name.setText(this.list.get(pos).getName());
            Glide.with(context.getApplicationContext()).load(this.list.get(pos).getCover())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(12)))
                    .into(holder.img_cover);
            Log.e("hahaha", "pos=" + pos + ">>>" + this.list.get(pos).getId());
            // Every branch below sets both the overlay visibility and the cover alpha, because a
            // recycled row keeps the state of the row it last showed. Example: clickPos=1, pos=1,
            // curMusicInfoID equals curPlayID, the player is playing and gifSourceId equals item
            // 1's id, so the row gets the animated GIF, a visible overlay and alpha 0.4. If the
            // player is paused, the row gets the static icon but stays visible and dimmed.
            if ("music".equals(YuetingUtil.fromPageToPlayer) && "homerecom".equals(YuetingUtil.gifSourceType)) {
                //当前播放的页面=从哪个页面跳转到播放页，设置播放的动画
                if (clickPos == pos) {
                    //当前播放的音乐!=null 且当前播放的音乐的ID=当前播放的音乐的id，则可以播放动画
                    if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                        if (AudioManager.getInstance().isPlaying()) {
                            //播放的位置正确
                            if (YuetingUtil.gifSourceId.equals(this.list.get(pos).getId())) {
                                Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(holder.img_gif);
                            } else {
                                holder.img_gif.setVisibility(View.GONE);
                                holder.img_cover.setAlpha(1.0f);
                                return convertView;
                            }
                        } else {
                            holder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                        }
                        holder.img_gif.setVisibility(View.VISIBLE);
                        holder.img_cover.setAlpha(0.4f);
                    } else {
                        holder.img_gif.setVisibility(View.GONE);
                        holder.img_cover.setAlpha(1.0f);
                    }
                } else {
                    holder.img_gif.setVisibility(View.GONE);
                    holder.img_cover.setAlpha(1.0f);
                }
            } else {
                holder.img_gif.setVisibility(View.GONE);
                holder.img_cover.setAlpha(1.0f);
            }

        }

        return convertView;
    }

    /**
     * Caches the three child views of one inflated row.
     */
    private static class ViewHolder {

        public TextView tv_name;
        public ImageView img_cover;
        public ImageView img_gif;
    }

}
