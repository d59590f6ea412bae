/*
 * Feeds a list widget with KgSinger rows, showing each name and a circle-cropped cover. The rows
 * work the same way as the radio rows: views are cached in a holder, ids pass through
 * PluginManager.transform, and the play indicator comes only from static YuetingUtil state plus
 * AudioManager. Here the indicator is tied to the singer fields: gifSourceType must be "singer",
 * the row index must match belowSingerPos, and playingSingerGroupName must match
 * clickSingerGroupName. The list stays null until setDataList is called, and until then getCount
 * reports no rows.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.singer.bean.KgSinger;

import java.util.List;

public class BelowSingerAdapter extends BaseAdapter {
    public static final String TAG = "jdoe";
    private List<KgSinger> list = null;
    private final Context context;
    /**
     * Starts at -1 and is only stored and returned; row drawing ignores it.
     */
    private int clickPos = -1;

    public BelowSingerAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * 更新显示的item数据源
     * 自定义封装的方法
     * @param list
     */
    public void setDataList(List<KgSinger> list){
        // Only the reference is swapped here, with no notifyDataSetChanged call, so the caller
        // must notify the widget for the new rows to appear. The list is not copied, so later
        // changes the caller makes to it show up here.
        this.list = list;
    }

    public void setClickPos(int pos){
        this.clickPos = pos;
    }

    public int getClickPos(){
        return this.clickPos;
    }

    @Override
    public int getCount() {
        // Null and empty both give 0, which also covers the time before setDataList is called.
        if (null == list || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Null before setDataList is called. A bad position on a real list throws from List.get.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The holder is created and stored in the tag once per inflated row. Recycled rows take
        // their cached views back from the tag.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_belowsinger), null, false);

            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.img_cover = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            holder.img_gif = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));
            holder.rl_cover = (RelativeLayout) convertView.findViewById(PluginManager.getInstance().transform(R.id.rl_cover));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each branch below resets both the visibility and the alpha, because recycled rows still
        // carry the indicator state of their previous position.
        if (list!=null && list.size() > 0) {

            holder.tv_name.setText(list.get(pos).getName());
            Glide.with(context.getApplicationContext()).load(list.get(pos).getPic())
                    .apply(new RequestOptions().transform(new CircleCrop())).into(holder.img_cover);

            //设置gif
            if("music".equals(YuetingUtil.fromPageToPlayer)
                    && "singer".equals(YuetingUtil.gifSourceType)) {
                // The indicator follows the row index, not the singer, so replacing the list can
                // move it onto a different singer.
                if (YuetingUtil.belowSingerPos == pos) {
                    // The null check on curMusicInfoID comes first because equals is called on it.
                    if(YuetingUtil.curMusicInfoID!=null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                        //是同一条音频
                        if(!TextUtils.isEmpty(YuetingUtil.playingSingerGroupName) && YuetingUtil.playingSingerGroupName.equals(YuetingUtil.clickSingerGroupName))
                        {
                            //同一组歌曲
                            if(AudioManager.getInstance().isPlaying()){
                                // Playing shows the animated asset gif. Paused shows the static
                                // yt1_icon_gif drawable. Both cases make the gif visible and dim
                                // the cover to 0.4.
                                Glide.with(context.getApplicationContext()).asGif()
                                        .load("file:///android_asset/yt1_play_gif.gif").into(holder.img_gif);
                            } else {
                                holder.img_gif.setImageResource(PluginManager.getInstance()
                                        .transform(R.drawable.yt1_icon_gif));
                            }
                            holder.img_gif.setVisibility(View.VISIBLE);
                            holder.img_cover.setAlpha(0.4f);
                        } else {
                            //不是同一组歌曲
                            holder.img_gif.setVisibility(View.GONE);
                            holder.img_cover.setAlpha(1f);
                        }
                    } else {
                        //不是同一条音频
                        holder.img_gif.setVisibility(View.GONE);
                        holder.img_cover.setAlpha(1f);
                    }
                } else {
                    //不是同一个歌手
                    holder.img_gif.setVisibility(View.GONE);
                    holder.img_cover.setAlpha(1f);
                }
            } else {
                holder.img_gif.setVisibility(View.GONE);
                holder.img_cover.setAlpha(1f);
            }
        }

        return convertView;
    }

    /**
     * Walks carSingerSongList and returns true at the first song whose id equals curMusicInfoID. A
     * null or empty list gives false. Each song id must be non-null, since equals is called on it.
     */
    private boolean isPlayingInThis(){
        if (YuetingUtil.carSingerSongList!=null && YuetingUtil.carSingerSongList.size() > 0) {
            for(int i=0; i<YuetingUtil.carSingerSongList.size();i++) {
                if(YuetingUtil.carSingerSongList.get(i).getId().equals(YuetingUtil.curMusicInfoID)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Holds the views found when a row is first inflated.
     */
    private static class ViewHolder {
        public TextView tv_name;
        public ImageView img_cover;
        public ImageView img_gif;
        public RelativeLayout rl_cover;
    }

}
