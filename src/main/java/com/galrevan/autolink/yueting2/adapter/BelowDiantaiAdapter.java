/*
 * Feeds a list widget with one row per RadioDetail, showing its name and a circle-cropped cover
 * that Glide loads. Layout and view ids go through PluginManager.transform before inflating and
 * lookup, so rows use the ids that method returns. Whether a row shows the play indicator is
 * decided only from static fields in YuetingUtil and from AudioManager's playing flag, never from
 * the row's own RadioDetail. The indicator needs all of these: the player was opened from the
 * music page, radio is the gif source, the row index equals belowDiantaiPos, the current music id
 * equals the play id, and the playing and clicked group names are equal and non-empty.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.radio.bean.RadioDetail;

import java.util.List;

public class BelowDiantaiAdapter extends BaseAdapter {
    public static final String TAG = "jdoe";
    private List<RadioDetail> list = null;
    private final Context context;
    /**
     * Starts at -1 and is only stored and returned here; getView does not read it.
     */
    private int clickPos = -1;

    public BelowDiantaiAdapter(List<RadioDetail> list, Context context) {
        super();
        this.context = context;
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
        // A null list and an empty list both count as 0 rows, so the widget never asks getView for
        // a row that has no data.
        if (null == list || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list gives null, but an out-of-range position on a non-null list throws from
        // List.get.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it names a slot and not a station once the list
        // changes.
        return position;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Views are looked up once per inflated row and kept in the tag, and recycled rows take
        // them back from there. Because the parent passed is null, the row root is not measured
        // against the list's layout params while it inflates.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_belowsinger), null, false);

            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.img_cover = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            holder.img_gif = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every branch below sets both the gif visibility and the cover alpha. It has to, because
        // a recycled row may still carry the visible gif and the 0.4 dimming of the row it showed
        // before.
        if (list!=null && list.size() > 0) {

            holder.tv_name.setText(list.get(pos).getName());
            Glide.with(context.getApplicationContext()).load(list.get(pos).getPic())
                    .apply(new RequestOptions().transform(new CircleCrop())).into(holder.img_cover);

            //设置gif
            if("music".equals(YuetingUtil.fromPageToPlayer)
                    && "diantai".equals(YuetingUtil.gifSourceType)) {
                // The match is by index only, so if the list is reordered the indicator stays on
                // the same slot.
                if (YuetingUtil.belowDiantaiPos == pos) {
                    // curMusicInfoID is checked for null first because equals is called on it. A
                    // null curPlayID just gives false.
                    if(YuetingUtil.curMusicInfoID!=null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                        //是同一条音频
                        if(!TextUtils.isEmpty(YuetingUtil.playingDTGroupName) && YuetingUtil.playingDTGroupName.equals(YuetingUtil.clickDTGroupName))
                        {
                            //同一组歌曲
                            if(AudioManager.getInstance().isPlaying()){
                                // While audio is playing the animated asset gif is shown. When
                                // paused, the static play icon is shown. Either way the cover is
                                // dimmed.
                                Glide.with(context.getApplicationContext()).asGif()
                                        .load("file:///android_asset/yt1_play_gif.gif").into(holder.img_gif);
                            } else {
                                holder.img_gif.setImageResource(PluginManager.getInstance()
                                        .transform(R.drawable.yt1_btn_icon_paly));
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
                    //不是同一个电台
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
     * Caches the three row views so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        public TextView tv_name;
        public ImageView img_cover;
        public ImageView img_gif;
    }

}
