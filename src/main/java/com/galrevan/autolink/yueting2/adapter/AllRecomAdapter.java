/*
 * Shows TrackSheet entries, each a cover image with top-rounded corners and a name. A playing
 * overlay appears on the sheet that is the current playback source. The data comes from
 * setDataList rather than the constructor. The overlay is chosen from shared YuetingUtil state and
 * AudioManager's playing flag. Unlike the rank adapter, no track-id comparison is made; the sheet
 * id must equal gifSourceId before the play state is checked.
 */
package com.galrevan.autolink.yueting2.adapter;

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
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.bean.TrackSheet;

import java.util.List;

public class AllRecomAdapter extends BaseAdapter {
    public static final String TAG = "huxia";
    private final Context context;
    private List<TrackSheet> list = null;
    private int clickPos=-1;

    public AllRecomAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the list; the caller must call notifyDataSetChanged for existing rows to redraw.
     */
    public void setDataList(List<TrackSheet> list) {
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
        // Returns 0 until setDataList supplies a non-empty list, so nothing is drawn before then.
        if (list == null || list.size() == 0) {
            return 0;
        }

        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list gives null; an out-of-range position throws from List.get.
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
        // A row is inflated only when there is no recycled view; the holder caches the name, cover
        // and overlay views.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_recommend), null, false);
            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.img_cover = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            holder.img_gif = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));

            convertView.setTag(holder);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (list != null && list.size() > 0) {
            holder.tv_name.setText(list.get(pos).getName());
            // The application context keeps this load from being tied to a screen's lifecycle;
            // only the two top corners are rounded, by 8.
            Glide.with(context.getApplicationContext())
                    .load(list.get(pos).getCover())
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new GranularRoundedCorners(8.0f, 8.0f, 0.0f, 0.0f))
                    )
                    .into(holder.img_cover);

            // The overlay is drawn only when playback came from the music page and the overlay
            // source is the recommend list.
            if ("music".equals(YuetingUtil.fromPageToPlayer) && "recommend".equals(YuetingUtil.gifSourceType)){
                // This log is the only place clickPos is read inside getView.
                Log.e(TAG, "hahahahah==="+clickPos);
                // The recommendPos row gets the overlay only if its id equals gifSourceId. It then
                // shows the animated asset while playing and the static icon when paused, with the
                // cover at 0.4 alpha.
                if (YuetingUtil.recommendPos == pos) {
                    //当前播放源
                    if (YuetingUtil.gifSourceId.equals(list.get(pos).getId())) {
                        //显示播放动图
                        if (AudioManager.getInstance().isPlaying()) {
                            Glide.with(context.getApplicationContext())
                                    .asGif()
                                    .load("file:///android_asset/yt1_play_gif.gif")
                                    .into(holder.img_gif);
                        }else{
                            holder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                        }
                        holder.img_gif.setVisibility(View.VISIBLE);
                        holder.img_cover.setAlpha(0.4f);
                    }else{
                        // Every non-matching path hides the overlay and restores full alpha, so
                        // recycled rows don't keep another row's state.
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
