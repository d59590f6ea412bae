/*
 * Grid adapter for the recommended news items in one home category. Each cell shows a title and a
 * cover, cropped and rounded on all corners. The playing cell is found by comparing
 * YuetingUtil.newsHomePosId with each item's id, not by position. It is marked only when the
 * player came from the news page with "newshome" as the GIF source. NewsHomeRvAdapter creates and
 * caches one instance per category.
 */
package com.galrevan.autolink.yueting.news.adapter;

import android.content.Context;
import android.util.Log;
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
import com.galrevan.carauto.fragment.yt.news.bean.NewsHome;

import java.util.ArrayList;
import java.util.List;

public class NewsHomeGvAdapter extends BaseAdapter {
    private Context context;
    private List<NewsHome> list = new ArrayList<>(); //数据
    /**
     * Set by setClickPos. getView does not read clickPos or clickId when marking a cell.
     */
    int clickPos = -1;
    String clickId = null;

    public NewsHomeGvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the values without calling notifyDataSetChanged, so the grid shows no change until it
     * is refreshed.
     */
    public void setClickPos(int clickPos, String clickId) {
        this.clickPos = clickPos;
        this.clickId = clickId;
        Log.e("huoqu", clickId + "");
    }

    public void setData(List<NewsHome> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null || list.size() == 0 ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Checks only for null. An empty list goes straight to list.get.
        return list == null ? null : list.get(position);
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
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_home_recommend), null, false);

            viewHolder.tv_name = convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            viewHolder.img_cover = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            viewHolder.img_gif = convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size() > 0) {
            viewHolder.tv_name.setText(list.get(position).getTitle());
            Glide.with(context.getApplicationContext())
                    .load(list.get(position).getCover())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(12)))
                    .into(viewHolder.img_cover);
            if ("news".equals(YuetingUtil.fromPageToPlayer) && "newshome".equals(YuetingUtil.gifSourceType)) {
                // Matching by id lets the marked item stay correct across categories and reorders,
                // because each category has its own adapter and only the item with the stored id
                // is marked.
                if (YuetingUtil.newsHomePosId == list.get(position).getId()) {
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
                    // The reset is needed because recycled cells may still show the overlay and
                    // dimmed cover.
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
