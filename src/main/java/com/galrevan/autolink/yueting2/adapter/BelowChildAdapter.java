/*
 * Backs a list widget of Child items, each row a cover with rounded top corners, a name and an
 * overlay icon. setDataList supplies the data and setClickPos the picked row; neither redraws
 * anything, so the host must refresh the widget afterwards. getView combines shared static fields
 * in YuetingUtil with the AudioManager play state to give the picked row an animated gif, a static
 * icon or no overlay. All other rows are reset to a plain cover.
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
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.Child;

import java.util.List;

public class BelowChildAdapter extends BaseAdapter {

    public static final String TAG = "huxia";

    private final Context context;
    private List<Child> list = null;
    /**
     * Starts at -1, matching no position, so no overlay shows until a row is picked.
     */
    private int clickPos = -1;

    public BelowChildAdapter(Context ctx) {
        this.context = ctx;
    }

    public void setDataList(List<Child> dataList) {
        // The list is stored by reference without copying; rows pick it up on the next refresh.
        this.list = dataList;
    }


    /**
     * Just records the position; the overlay moves only when getView runs again for the affected
     * rows.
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
        // Ids equal positions, so they do not stay with an item when the list changes.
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


            // The tag holds the holder so recycled rows reuse the earlier view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置内容
        if (list != null && list.size() > 0) {
            // The name is set, then the cover loads through Glide with the application context.
            // CenterCrop fills the view and GranularRoundedCorners rounds only the top two corners
            // by 8 px.
            holder.tv_name.setText(list.get(pos).getName());

            //封面
            Glide.with(context.getApplicationContext())
                    .load(list.get(pos).getPic())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new GranularRoundedCorners(8,8,0,0)))
                    .into(holder.img_cover);

            // Overlay handling needs the player to have been opened from the "music" page with a
            // "child" gif source type. Otherwise the row is reset.
            if(("music".equals(YuetingUtil.fromPageToPlayer))
                    &&("child".equals(YuetingUtil.gifSourceType))
               ){
                if(clickPos == pos){//点击了某一行

                    // The overlay appears only if curMusicInfoID is non-null and equals curPlayID,
                    // meaning the clicked item is the one playing.
                    if(YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)){//播放的id和点击的id是同一个

                        // During playback, the animated gif shows when gifSourceId equals this
                        // item's getSourceId(), not getId(). A mismatch, or paused playback, shows
                        // the static icon.
                        if(AudioManager.getInstance().isPlaying()){
                            //显示正在播放的动图
                            if(YuetingUtil.gifSourceId.equals(list.get(pos).getSourceId())){
                                Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(holder.img_gif);
                            }else{
                                holder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                            }
                        }else{
                            holder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif)); //显示暂停的图片
                        }

                        holder.img_gif.setVisibility(View.VISIBLE);
                    // The overlay is made visible and the cover drawn at 40% opacity under it.
                    holder.img_cover.setAlpha(0.4f);
                    }else{
                        holder.img_gif.setVisibility(View.GONE);
                        holder.img_cover.setAlpha(1f);
                    }

                }else{
                    // Misses hide the overlay and restore full opacity, so a recycled row does not
                    // keep another row's state.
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
     * Returns true at the first carSingerSongList entry whose id equals curMusicInfoID. A null or
     * empty list, or no match, gives false.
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
     * Holds the four views found once per inflated row.
     */
    private static class ViewHolder {
        public ImageView img_cover;
        public TextView tv_name;
        public ImageView img_gif;
        public RelativeLayout rl_cover;
    }

}
