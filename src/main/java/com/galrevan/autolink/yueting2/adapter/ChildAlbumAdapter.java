/*
 * Supplies BaseAdapter cells for the albums of a ChildAlbumBean, each a name over a Glide-loaded
 * cover image with its top corners rounded. setDataList keeps both the bean and its list and does
 * not notify, so the caller must refresh the view. The playing indicator follows clickPos, which
 * the caller sets, and is shown only when the shared YuetingUtil state says playback came from the
 * "child" page with source type "childAlbum". The indicator is an animated GIF while AudioManager
 * reports playing and a static icon otherwise, and the cover is dimmed under it. The adapter
 * attaches no click handling, so taps are left to the hosting view.
 */
package com.galrevan.autolink.yueting2.adapter;

import android.content.Context;
import android.util.Log;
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
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildAlbumBean;

import java.util.List;

public class ChildAlbumAdapter extends BaseAdapter {

    public static final String TAG = "huxia";

    /**
     * Null until setDataList is called, and read back through getList.
     */
    private List<ChildAlbum> list = null;
    private ChildAlbumBean childAlbumBean;

    /**
     * -1 means no cell is marked. After changing it, the caller must refresh the view so cells
     * rebind.
     */
    private int clickPos = -1;

    private final Context context;

    public ChildAlbumAdapter(Context context) {
        this.context = context;
    }

    /**
     * mdata must not be null. The list is whatever getLists returns, held without copying.
     */
    public void setDataList(ChildAlbumBean mdata) {
        list = mdata.getLists();
        childAlbumBean = mdata;
    }

    public List<ChildAlbum> getList() {
        return list;
    }

    public ChildAlbumBean getData() {
        return childAlbumBean;
    }

    public void setClickPos(int pos) {
        this.clickPos = pos;
    }

    public int getClickPos() {
        return clickPos;
    }

    @Override
    public int getCount() {
        // Null and empty lists both count as 0 cells.
        if ((list == null) || (list.size() == 0)) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null before data is set. Otherwise position must be within the list.
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new cell inflates the layout and caches its views in the tag. A reused cell takes that
        // holder back.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null root means the parent's layout parameters are not applied to
            // the cell root.
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt1_item_recommend), null, false);
            holder.tv_name = (TextView) convertView.findViewById(PluginManager.getInstance().transform(R.id.tv_name));
            holder.img_cover = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_cover));
            holder.img_gif = (ImageView) convertView.findViewById(PluginManager.getInstance().transform(R.id.img_gif));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        //加载item数据
        if (list != null && list.size() > 0) {
            holder.tv_name.setText(list.get(pos).getName());

            // CenterCrop runs before the rounding, which gives radius 8 to the top-left and
            // top-right corners only. The application context keeps the load off any activity
            // lifecycle.
            Glide.with(context.getApplicationContext())
                    .load(list.get(pos).getPic())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new GranularRoundedCorners(8, 8, 0, 0)))
                    .into(holder.img_cover);

            // Every branch sets both the indicator visibility and the cover alpha, so a reused
            // cell never keeps an old indicator.
            if ("child".equals(YuetingUtil.fromPageToPlayer) && "childAlbum".equals(YuetingUtil.gifSourceType)) {
                Log.e(TAG, "hahahahah===" + clickPos);
                // Matching is by position only. If the list changes without clickPos being reset,
                // the mark lands on whatever item now sits at that index.
                if (clickPos == pos) {
                    if (AudioManager.getInstance().isPlaying()) {
                        Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/yt1_play_gif.gif").into(holder.img_gif);
                    } else {
                        holder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                    }
                    holder.img_gif.setVisibility(View.VISIBLE);
                    // Alpha 0.4 dims the cover beneath the indicator.
                    holder.img_cover.setAlpha(0.4f);
                } else {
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
     * Holds the views a cell needs, filled once when the cell is inflated.
     */
    private static class ViewHolder {
        public ImageView img_cover, img_gif;
        public TextView tv_name;
        public RelativeLayout rl_layout;
    }


}
