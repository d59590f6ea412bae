/*
 * Binds at most six entries from a ChildHome's list into tiles, loads each cover with Glide and
 * passes taps to an OnRecycleItemClick listener. The host calls setData and
 * setOnReclclerClickListener first. It then records the tapped row with setClickPos and refreshes
 * the view. For each row, getView decides whether to overlay a playing indicator. It reads static
 * state shared through YuetingUtil (source page, source type, current IDs) and AudioManager's
 * playing flag, so a row only shows a playback change once the adapter redraws it.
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

public class ChildChineseAdapter extends BaseAdapter {
    public static final String TAG = "dev_user";
    /**
     * Holds the list reference returned by ChildHome.getList. It stays null until setData runs,
     * which makes getCount report 0.
     */
    private List<Child> list = null;
    /**
     * The row that may show the playing indicator. The start value -1 matches no row, because
     * positions begin at 0.
     */
    private int clickPos = -1;
    private ChildHome childHome;
    private final Context context;
    /**
     * Read when a row is clicked, not when it is bound, so it must be set before any row can be
     * tapped.
     */
    private OnRecycleItemClick listener;

    public ChildChineseAdapter(Context context) {
        this.context = context;
    }

    public void setOnReclclerClickListener(OnRecycleItemClick listener) {
        this.listener = listener;
    }

    /**
     * Stores the list reference without copying it or notifying observers. childHome must not be
     * null, and the caller must call notifyDataSetChanged for rows to redraw.
     */
    public void setData(ChildHome childHome) {
        list = childHome.getList();
        this.childHome = childHome;
    }

    /**
     * Only stores the position. Rows update their indicator on the next getView, so a refresh must
     * follow this call.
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
        // For example, a list of 9 entries gives 6 rows and a list of 4 gives 4 rows. Entries past
        // index 5 are never bound.
        if (list.size() <= 6) {
            return list.size();
        } else {
            return 6;
        }

    }

    @Override
    public Object getItem(int position) {
        // Indexes the full list, so every position below getCount resolves to an entry.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // IDs are plain positions, so they shift whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;

        Log.e("xxy", "size" + getCount());
        // A new row is inflated and its child views are cached in a ViewHolder stored as the tag.
        // A recycled row reuses that holder and skips findViewById. Every layout and id passes
        // through PluginManager.transform before it is used.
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
        // With no data the row is returned without binding, so a recycled view keeps whatever it
        // last showed.
        if (list != null && list.size() > 0) {

            RequestOptions options;
            options = new RequestOptions();
            // Rounds all four cover corners by 12 dp, converted to pixels by DisplayUtil.dp2px.
            options = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dp2px(12)));

            holder.tv_name.setText(list.get(pos).getName());

            // The load is tied to the application context, so it follows the application's
            // lifecycle rather than an activity's.
            Glide.with(context.getApplicationContext())
                    .load(list.get(pos).getPic())
                    .apply(options)
                    .into(holder.img_cover);


            // Set again on every bind because the handler captures pos; otherwise a recycled row
            // would report its old position. The handler passes the whole list, not just the
            // tapped entry.
            holder.rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.setItemClick(list, childHome, pos);
                }
            });

            // The indicator appears only when every check passes: the player came from the "child"
            // page with source type "childChinese", this row is clickPos, and curMusicInfoID
            // equals curPlayID. For example, with clickPos 2, row 2 can qualify while rows 0, 1
            // and 3 take the reset branches.
            if ("child".equals(YuetingUtil.fromPageToPlayer) && "childChinese".equals(YuetingUtil.gifSourceType)) {
                if (clickPos == pos) {

                    if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                        if (AudioManager.getInstance().isPlaying()) {
                            // The animated asset GIF shows only while audio plays and the playing
                            // source id matches this row's. A different id hides it, and paused
                            // playback shows the static yt1_icon_gif drawable.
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
                        // Dims the cover while the indicator is visible on top of it.
                        holder.img_cover.setAlpha(0.4f);

                    } else {
                        // Every non-matching path hides the indicator and restores full opacity.
                        // This matters because a recycled row may still be dimmed from another
                        // position.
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
     * Caches the four child views, looked up once per inflated row.
     */
    private static class ViewHolder {
        public ImageView img_cover;
        public TextView tv_name;
        public RelativeLayout rl_layout;
        public ImageView img_gif;
    }

    /**
     * Receives the full list, its ChildHome and the tapped position on each row click.
     */
    public interface OnRecycleItemClick {
        void setItemClick(List<Child> list, ChildHome childHome, int pos);
    }


}
