/*
 * Grid adapter for news albums. Each cell shows the album name and a cover cropped to fill, with
 * only its top corners rounded. When the player was opened from the news page with the album grid
 * as the source, the cell at clickPos gets a play indicator over a dimmed cover. setClickPos
 * stores the position and refreshes the grid. The indicator is animated while AudioManager reports
 * playback and static otherwise.
 */
package com.galrevan.autolink.yueting.news.adapter;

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
import com.galrevan.carauto.fragment.yt.news.bean.NewsAlbumList;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class NewsAlbumGvAdapter extends BaseAdapter {
    private Context context;
    /**
     * setData swaps the reference without notifying, so callers must refresh the grid themselves,
     * for example through setClickPos.
     */
    private List<NewsAlbumList> list = new ArrayList<>(); //数据
    /**
     * -1 marks no cell, because grid positions start at 0.
     */
    private int clickPos = -1;

    public NewsAlbumGvAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<NewsAlbumList> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0, so getView is never asked for a cell in that case.
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    public void setClickPos(int pos) {
        this.clickPos = pos;
        Log.e("xxy", "clickPos" + clickPos);
        notifyDataSetChanged();
    }

    public int getClickPos() {
        return clickPos;
    }

    @Override
    public Object getItem(int position) {
        return list == null || list.size() == 0 ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {

            viewHolder = new ViewHolder();
            // Every layout, id and drawable passes through PluginManager.transform before use.
            // Inflating with a null parent means the item layout's root layout params are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_newsalbum), null, false);

            viewHolder.tv_name = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            viewHolder.img_cover = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            viewHolder.img_gif = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));

            // The holder is kept in the view tag, so recycled views skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size() > 0) {
            viewHolder.tv_name.setText(list.get(position).getName());

            Glide.with(context.getApplicationContext())
                    .load(list.get(position).getPic())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new GranularRoundedCorners(8, 8, 0, 0)))
                    .into(viewHolder.img_cover);

            // Both global flags must match. If the news page is the player source but the current
            // source type is something else, no album cell is marked.
            if ("news".equals(YuetingUtil.fromPageToPlayer) && "newsalbum".equals(YuetingUtil.gifSourceType)) {
                if (clickPos == position) {
                    // Playing shows the animated asset GIF and paused shows the static icon. In
                    // both cases the overlay becomes visible and the cover is dimmed to 0.4.
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext())
                                .asGif()
                                .load("file:///android_asset/yt1_play_gif.gif")
                                .into(viewHolder.img_gif);
                    } else {
                        viewHolder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                    viewHolder.img_gif.setVisibility(View.VISIBLE);
                    viewHolder.img_cover.setAlpha(0.4f);
                } else {
                    // The overlay and alpha must be reset on every path, because convertView may
                    // be reused from a cell that was marked.
                    viewHolder.img_gif.setVisibility(View.GONE);
                    viewHolder.img_cover.setAlpha(1.0f);
                }
            } else {//不是当前播放来源时恢复透明度
                viewHolder.img_gif.setVisibility(View.GONE);
                viewHolder.img_cover.setAlpha(1.0f);
            }


        }

        return convertView;
    }

    private static class ViewHolder {
        public TextView tv_name;
        public ImageView img_cover;
        public ImageView img_gif;
    }

}
