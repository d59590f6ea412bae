/*
 * Binds at most six entries from a ChildHome's list into tiles built from the
 * yt1_item_home_recommend layout, loads covers with Glide and passes taps to an
 * onRecyclerItemClickerListener. The host must set data and the listener, then call setClickPos
 * with the tapped row and refresh the view. For each row, getView checks static state in
 * YuetingUtil for the "childEnglish" source type and the current IDs, then uses AudioManager's
 * playing flag to pick between an animated GIF and a static icon. A row only reflects playback
 * changes after it is bound again.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.firstscreen.navi.utils.DisplayUtil;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.Child;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildHome;
import com.google.android.exoplayer2.util.Log;

import java.util.List;

public class ChildEnglishAdapter extends BaseAdapter {
    public static final String TAG = "dev_user";
    /**
     * List reference taken from ChildHome.getList; null before setData, which makes getCount
     * return 0.
     */
    private List<Child> list = null;
    /**
     * Row allowed to show the indicator. The start value -1 matches no position.
     */
    private int clickPos = -1;
    private ChildHome childHome;
    private final Context context;
    /**
     * Invoked from the click handler when tapped, so it must be set before rows can be tapped.
     */
    private onRecyclerItemClickerListener listener;

    public ChildEnglishAdapter(Context context) {
        this.context = context;
    }

    public void setOnReclclerClickListener(onRecyclerItemClickerListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps references only; childHome must not be null, and notifyDataSetChanged must be called
     * afterwards to redraw.
     */
    public void setData(ChildHome childHome) {
        list = childHome.getList();
        this.childHome = childHome;
    }

    /**
     * Only records the position; the indicator moves on the next bind.
     */
    public void setClickPos(int pos) {
        this.clickPos = pos;
    }

    public int getClickPos() {
        return this.clickPos;
    }


    // Shows at most six items
    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        // For example, 10 entries yield 6 rows and 2 entries yield 2 rows. Entries beyond index 5
        // stay hidden.
        if (list.size() <= 6) {
            return list.size();
        } else {
            return 6;
        }

    }

    @Override
    public Object getItem(int position) {
        // Indexes the full list, so positions under the capped count always resolve.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids change whenever the data is replaced.
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;

        Log.e("xxy", "size" + getCount());
        // New rows are inflated and their views cached in a ViewHolder kept as the tag. Recycled
        // rows read it back. Every layout and id is passed through PluginManager.transform first.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager
                    .getInstance().transform(R.layout.yt1_item_home_recommend), null, false);
            holder.tv_name = convertView.findViewById(
                    PluginManager.getInstance().transform(R.id.tv_name));
            holder.img_cover = convertView.findViewById(
                    PluginManager.getInstance().transform(R.id.img_cover));
            holder.img_gif = convertView.findViewById(
                    PluginManager.getInstance().transform(R.id.img_gif));

            holder.rl_layout = convertView.findViewById(
                    PluginManager.getInstance().transform(R.id.rl_layout));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // No data leaves the row unbound, showing what a recycled view last held.
        if (list != null && list.size() > 0) {

            RequestOptions options;
            options = new RequestOptions();
            // Rounds all corners of the cover by 12 dp, converted to pixels with
            // DisplayUtil.dp2px.
            options = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dp2px(12)));

            holder.tv_name.setText(list.get(pos).getName());

            // Uses the application context, so loads follow the application's lifecycle.
            Glide.with(context.getApplicationContext())
                    .load(list.get(pos).getPic())
                    .apply(options)
                    .into(holder.img_cover);


            // Replaced each bind because the captured pos must match this row after recycling.
            holder.rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(list, childHome, pos);
                }
            });

            // All of these must hold: the "child" source page, source type "childEnglish", this
            // row equal to clickPos, and curMusicInfoID equal to curPlayID. With clickPos 4, for
            // example, rows 0 to 3 and 5 go to the reset branches.
            if ("child".equals(YuetingUtil.fromPageToPlayer) && "childEnglish".equals(YuetingUtil.gifSourceType)) {
                if (clickPos == pos) {

                    if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                        if (AudioManager.getInstance().isPlaying()) {
                            // The animated asset GIF appears only while audio plays and
                            // gifSourceId equals this row's source id. A different id hides it, and
                            // paused playback shows the static yt1_icon_gif drawable.
                            if (YuetingUtil.gifSourceId.equals(list.get(pos).getSourceId())) {
                                Glide.with(context.getApplicationContext()).asGif()
                                        .load("file:///android_asset/yt1_play_gif.gif").into(holder.img_gif);
                            } else {
                                holder.img_gif.setVisibility(View.GONE);
                                holder.img_cover.setAlpha(1.0f);
                                return convertView;
                            }
                        } else {
                            holder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_icon_gif));
                        }

                        holder.img_gif.setVisibility(View.VISIBLE);
                        // Dims the cover to 0.4 opacity under the visible indicator.
                        holder.img_cover.setAlpha(0.4f);

                    } else {
                        // Each fallback hides the indicator and resets opacity to 1.0, since
                        // recycled rows can carry the dimmed look from another position.
                        holder.img_gif.setVisibility(View.GONE);
                        holder.img_cover.setAlpha(1.0f);
                    }

                } else {
                    holder.img_gif.setVisibility(View.GONE);
                    holder.img_cover.setAlpha(1.0f);
                }

            } else {
                holder.img_gif.setVisibility(View.GONE);
                holder.img_cover.setAlpha(1.0f);
            }

        }


        return convertView;
    }

    /**
     * Caches the four child views found once per inflated row.
     */
    private static class ViewHolder {
        public ImageView img_cover;
        public TextView tv_name;
        public RelativeLayout rl_layout;
        public ImageView img_gif;
    }

    /**
     * Gets the full list, its ChildHome and the tapped position for each click.
     */
    public interface onRecyclerItemClickerListener {
        void onItemClickListener(List<Child> list, ChildHome childHome, int pos);
    }


}
