/*
 * Feeds a list widget with VideoBean rows, each showing a name and a cover that Glide crops and
 * rounds. Data arrives through setDataList, which only stores the reference. A row is drawn from
 * its list entry alone, with no play-state indicator. Row views are found once, through ids
 * returned by PluginManager.transform, and are cached in a holder on the row's tag.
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
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.video.bean.VideoBean;

import java.util.List;

public class BelowVideoAdapter extends BaseAdapter {
    public static final String TAG = "jdoe";
    private List<VideoBean> list = null;
    private final Context context;
    /**
     * Starts at -1 and is only stored and returned.
     */
    private int clickPos = -1;

    public BelowVideoAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * 更新显示的item数据源
     * 自定义封装的方法
     * @param list
     */
    public void setDataList(List<VideoBean> list){
        // Only the reference is stored, with no notify call, so the caller must refresh the widget
        // after setting new data.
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
        // Null, which is the state before setDataList, and an empty list both count as zero rows.
        if (null == list || list.size() == 0) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Gives null before any data is set. An out-of-range index still throws from List.get.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new holder is made only when no recycled row is offered, and it is stored in the tag
        // for later reuse.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_belowvideo), null, false);

            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.img_cover = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            holder.img_pause = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_pause));
            holder.rl_cover = (RelativeLayout) convertView.findViewById(PluginManager.getInstance().transform(R.id.rl_cover));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (list!=null && list.size() > 0) {

            holder.tv_name.setText(list.get(pos).getName());
            // CenterCrop fills the cover's bounds first, then GranularRoundedCorners(8, 8, 0, 0)
            // rounds the top-left and top-right corners by 8 px and leaves the bottom corners
            // square.
            Glide.with(context.getApplicationContext()).load(list.get(pos).getPic())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new GranularRoundedCorners(8, 8, 0, 0)))
                    .into(holder.img_cover);

        }

        return convertView;
    }

    /**
     * Returns true as soon as any song in carSingerSongList has an id equal to curMusicInfoID, and
     * false for a null or empty list. Every song id must be non-null, because equals is called on
     * it.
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
     * Caches the row views found when the row is first inflated.
     */
    private static class ViewHolder {
        public TextView tv_name;
        public ImageView img_cover;
        public ImageView img_pause;
        public RelativeLayout rl_cover;
    }

}
