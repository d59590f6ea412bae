/*
 * Backs a list widget of book items, each row a cover with rounded top corners, a name and an
 * overlay icon. Data arrives through setDataList and the picked row through setClickPos; neither
 * redraws rows, so the host must refresh the widget after calling them. getView reads shared
 * static fields in YuetingUtil (source page, source type, current and playing ids, gif source id)
 * and the AudioManager play state. From these it picks, for the picked row, an animated gif, a
 * static icon or no overlay, and every other row is reset to no overlay.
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
import com.galrevan.carauto.fragment.yt.newmusic.bean.BookHome;

import java.util.List;

public class BelowBookAdapter extends BaseAdapter {

    public static final String TAG = "huxia";

    private final Context context;
    private List<BookHome> list = null;
    /**
     * Starts at -1, which no position equals, so no row shows an overlay until a position is set.
     */
    private int clickPos = -1;

    public BelowBookAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * The list is kept by reference, not copied, and is read on the next getCount and getView
     * calls.
     */
    public void setDataList(List<BookHome> dataList) {
        this.list = dataList;
    }

    /**
     * Only stores the position; rows show the change when getView next runs for them.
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
        // The position stands in for the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    PluginManager.getInstance().transform(R.layout.yt1_item_recommend),null, false);

            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.img_cover = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            holder.img_gif = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));
            holder.rl_cover = convertView.findViewById(PluginManager.getInstance().transform(R.id.rl_cover));

            // The holder in the tag keeps all four lookups, so a recycled row skips findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置内容
        if (list != null && list.size() > 0) {
            // Glide uses the application context, so the load is not tied to the screen's
            // lifecycle. CenterCrop fills the view first, then GranularRoundedCorners rounds the
            // top-left and top-right corners by 8 px and leaves the bottom ones square.
            holder.tv_name.setText(list.get(pos).getName());

            //封面
            Glide.with(context.getApplicationContext())
                    .load(list.get(pos).getPic())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new GranularRoundedCorners(8,8,0,0)))
                    .into(holder.img_cover);


            // The overlay logic runs only when the player was opened from the "music" page with a
            // "book" gif source. Any other pair falls to the reset branch.
            if(("music".equals(YuetingUtil.fromPageToPlayer))
                    &&("book".equals(YuetingUtil.gifSourceType))
               ){
                if(clickPos == pos){//点击了某一行

                    // The clicked item must be the one being played: curMusicInfoID must be
                    // non-null and equal curPlayID, otherwise the overlay is hidden.
                    if(YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)){//播放的id和点击的id是同一个

                        // While audio plays, the animated asset gif is shown only if gifSourceId
                        // matches this item's getId(). A mismatch hides the overlay, and paused
                        // playback shows the static icon instead.
                        if(AudioManager.getInstance().isPlaying()){
                            //显示正在播放的动图
                            if(YuetingUtil.gifSourceId.equals(list.get(pos).getId())){
                                Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(holder.img_gif);
                            }else{
                                holder.img_gif.setVisibility(View.GONE);
                                holder.img_cover.setAlpha(1f);
                                return convertView;
                            }
                        }else{
                            holder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif)); //显示暂停的图片
                        }

                        holder.img_gif.setVisibility(View.VISIBLE);
                        // Whatever icon was chosen, the overlay is shown and the cover drawn at
                        // 40% opacity beneath it.
                        holder.img_cover.setAlpha(0.4f);
                    }else{
                        holder.img_gif.setVisibility(View.GONE);
                        holder.img_cover.setAlpha(1f);
                    }

                }else{
                    // Every miss resets the overlay to hidden and the cover to full opacity.
                    // Recycled rows would otherwise keep the previous row's dimmed state.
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
     * Scans carSingerSongList for an entry whose id equals curMusicInfoID and stops at the first
     * match; a null or empty list gives false.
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
     * Caches the row's views; rl_cover is looked up alongside the others.
     */
    private static class ViewHolder {
        public ImageView img_cover;
        public TextView tv_name;
        public ImageView img_gif;
        public RelativeLayout rl_cover;
    }

}
