/*
 * Shows Rank entries, each a cover image with top-rounded corners and a name. A playing overlay
 * appears on the rank that is the current playback source. The overlay depends on shared
 * YuetingUtil state: the playback source page, the overlay source type and position, the current
 * track ids, and whether AudioManager is playing. Every branch sets both the overlay visibility
 * and the cover alpha, because rows are recycled.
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
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.bean.Rank;

import java.util.List;

public class AllRankCarAdapter extends BaseAdapter {
    public static final String TAG = "huxia";
    private final Context context;
    private List<Rank> list = null;
    /**
     * -1 means no click recorded; getView never reads this value, it is only kept for callers
     * through the setter and getter.
     */
    private int clickPos=-1;

    public AllRankCarAdapter(List<Rank> list, Context context) {
        this.context = context;
        this.list = list;
    }

    public void setClickPos(int clickPos){
        this.clickPos=clickPos;
    }

    public int getClickPos(){
        return clickPos;
    }

    @Override
    public int getCount() {
        if (list == null || list.size() == 0) {
            return 0;
        }

        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Null only for a null list; a bad position still throws from List.get.
        if (list == null) {
            return null;
        }


        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows skip inflation and reuse the three cached views.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_allrank), null, false);
            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.img_cover = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            holder.img_gif = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));

            convertView.setTag(holder);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (list != null && list.size() > 0) {
            holder.tv_name.setText(list.get(pos).getName());
            // Loading through the application context ties the request to the application rather
            // than to a screen. The corners are 8 at top-left and top-right and 0 at the bottom
            // two.
            Glide.with(context.getApplicationContext())
                    .load(list.get(pos).getPic())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new GranularRoundedCorners(8.0f, 8.0f, 0.0f, 0.0f))
                    )
                    .into(holder.img_cover);

            // The overlay is considered only when playback came from the music page and the
            // overlay source is the rank list; otherwise the first else hides it.
            if ("music".equals(YuetingUtil.fromPageToPlayer) && "rank".equals(YuetingUtil.gifSourceType)){
                //当前播放源
                if (YuetingUtil.rankPos==pos) {
                    if (YuetingUtil.curMusicInfoID!=null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                        //显示播放动图
                        if (AudioManager.getInstance().isPlaying()){
                            if (YuetingUtil.gifSourceId.equals(list.get(pos).getId())) {
                                Glide.with(context.getApplicationContext())
                                        .asGif()
                                        .load("file:///android_asset/yt1_play_gif.gif")
                                        .into(holder.img_gif);
                            }else{
                                holder.img_gif.setVisibility(View.GONE);
                                holder.img_cover.setAlpha(1.0f);
                                return convertView;
                            }
                        }else{
                            holder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                        }
                        holder.img_gif.setVisibility(View.VISIBLE);
                        holder.img_cover.setAlpha(0.4f);
                    }else{
                        // Reset for recycled rows: a view that showed the overlay for another
                        // position must be hidden and fully opaque here.
                        holder.img_gif.setVisibility(View.GONE);
                        holder.img_cover.setAlpha(1.0f);
                    }
                }else{
                    holder.img_gif.setVisibility(View.GONE);
                    holder.img_cover.setAlpha(1.0f);
                }
            }else{
                holder.img_gif.setVisibility(View.GONE);
                holder.img_cover.setAlpha(1.0f);
            }

        }
        return convertView;
    }


    private static class ViewHolder {
        public TextView tv_name;
        public ImageView img_cover,img_gif;
    }


}
