/*
 * Backs a list widget of ChildAlbum items, each row a cover with rounded top corners, a name and
 * an overlay icon. Data and the picked position arrive through setDataList and setClickPos, which
 * only store values, so the host must refresh the widget to show changes. getView checks shared
 * static fields in YuetingUtil and the AudioManager play state. From these it gives the picked row
 * an animated gif, a static icon or no overlay, and resets the others. It uses the same "child"
 * source type as BelowChildAdapter but matches gifSourceId against getId().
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildAlbum;

import java.util.List;

public class BelowChildAlbumAdapter extends BaseAdapter {

    public static final String TAG = "huxia";

    private final Context context;
    private List<ChildAlbum> list = null;
    /**
     * -1 matches no position, so initially no row carries the overlay.
     */
    private int clickPos = -1;

    public BelowChildAlbumAdapter(Context ctx) {
        this.context = ctx;
    }

    public void setDataList(List<ChildAlbum> dataList) {
        // The list reference is kept as given and read on the next getCount and getView calls.
        this.list = dataList;
    }


    /**
     * Only saves the position; nothing is redrawn until the widget asks for rows again.
     */
    public void setClickPos(int position) {
        this.clickPos = position;
    }

    public int getClickPos() {
        return clickPos;
    }


    @Override
    public int getCount() {
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (list == null) {
            return null;
        } else {
            return list.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an album's id shifts if entries before it change.
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_recommend), null, false);

            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.img_cover = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            holder.img_gif = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));
            holder.rl_cover = convertView.findViewById(PluginManager.getInstance().transform(R.id.rl_cover));


            // The holder tag spares repeated findViewById calls when the row is recycled.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置内容
        if (list != null && list.size() > 0) {
            // Glide loads the cover with the application context, outside the screen's lifecycle.
            // CenterCrop is applied first, then the top-left and top-right corners are rounded by
            // 8 px while the bottom stays square.
            holder.tv_name.setText(list.get(pos).getName());

            //封面
            Glide.with(context.getApplicationContext())
                    .load(list.get(pos).getPic())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new GranularRoundedCorners(8,8,0,0)))
                    .into(holder.img_cover);


            // The overlay branch needs a "music" source page and a "child" gif source type; any
            // other combination resets the row.
            if(("music".equals(YuetingUtil.fromPageToPlayer))
                    &&("child".equals(YuetingUtil.gifSourceType))
               ){


                if(clickPos == pos){//点击了某一行

                    // Only when curMusicInfoID is non-null and equals curPlayID does the picked
                    // row get an overlay; otherwise it is hidden.
                    if(YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)){//播放的id和点击的id是同一个

                        // While playing, the animated asset gif shows when gifSourceId equals this
                        // album's getId(). Otherwise, or while paused, the static icon shows.
                        if(AudioManager.getInstance().isPlaying()){
                            //显示正在播放的动图
                            if(YuetingUtil.gifSourceId.equals(list.get(pos).getId())){
                                Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(holder.img_gif);
                            }else{
                                holder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                            }
                        }else{
                            holder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif)); //显示暂停的图片
                        }

                        holder.img_gif.setVisibility(View.VISIBLE);
                        // The overlay is made visible and the cover dimmed to 40% opacity beneath
                        // it.
                        holder.img_cover.setAlpha(0.4f);
                    }else{
                        holder.img_gif.setVisibility(View.GONE);
                        holder.img_cover.setAlpha(1f);
                    }

                }else{
                    // Each miss restores a hidden overlay and full opacity, undoing whatever state
                    // a recycled row carried.
                    holder.img_gif.setVisibility(View.GONE);
                    holder.img_cover.setAlpha(1f);
                }

            }else{
                holder.img_gif.setVisibility(View.GONE);
                holder.img_cover.setAlpha(1f);

            }

        }

        return convertView;
    }


    /**
     * Looks through carSingerSongList for an id equal to curMusicInfoID and returns true on the
     * first hit. A null or empty list, or no hit, gives false.
     */
    private boolean isPlayingInThis() {
        if (YuetingUtil.carSingerSongList != null && YuetingUtil.carSingerSongList.size() > 0) {
            for (int i = 0; i < YuetingUtil.carSingerSongList.size(); i++) {
                if(YuetingUtil.carSingerSongList.get(i).getId().equals(YuetingUtil.curMusicInfoID)){
                    return true;
                }
            }

            return false;
        }else{
            return false;
        }

    }

    /**
     * Caches the cover, name, overlay and cover container views of one row.
     */
    private static class ViewHolder {
        public ImageView img_cover;
        public TextView tv_name;
        public ImageView img_gif;
        public RelativeLayout rl_cover;
    }

}
