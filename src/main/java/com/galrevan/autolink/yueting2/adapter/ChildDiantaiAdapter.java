/*
 * Binds at most six entries from a ChildHome's list into tiles built from the
 * yt1_item_child_diantai layout, loads covers with Glide and passes taps to an
 * onRecyclerItemClickerListener. The host supplies data and the listener, then sets the tapped row
 * through setClickPos and refreshes. For each row, getView reads static state in YuetingUtil and
 * AudioManager's playing flag to choose between an animated GIF and the yt1_btn_icon_paly
 * drawable when playback is paused. Unlike its sibling
 * adapters, the paused state shows its own drawable, and the type check uses "childdiantai".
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

public class ChildDiantaiAdapter extends BaseAdapter {
    public static final String TAG = "dev_user";
    /**
     * List reference from ChildHome.getList; null until setData runs, which makes getCount return
     * 0.
     */
    private List<Child> list = null;
    /**
     * Row eligible for the indicator. The start value -1 never equals a position.
     */
    private int clickPos = -1;
    private ChildHome childHome;
    private final Context context;
    /**
     * Read at click time, so it must be assigned before any row is tapped.
     */
    private onRecyclerItemClickerListener listener;

    public ChildDiantaiAdapter(Context context) {
        this.context = context;
    }

    public void setOnReclclerClickListener(onRecyclerItemClickerListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the references without copying. childHome must be non-null, and notifyDataSetChanged
     * must follow for the view to redraw.
     */
    public void setData(ChildHome childHome) {
        list = childHome.getList();
        this.childHome = childHome;
    }

    /**
     * Stores the position only; it applies when rows are next bound.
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
        // For example, 9 entries give 6 rows, 6 give 6, and 3 give 3. Entries from index 6 onward
        // are never shown.
        if (list.size() <= 6) {
            return list.size();
        } else {
            return 6;
        }

    }

    @Override
    public Object getItem(int position) {
        // Reads the full list, so any position below the capped count is valid.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it is not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;

        Log.e("xxy", "size" + getCount());
        // First use inflates the row and caches its views in a ViewHolder set as the tag. Recycled
        // rows take the holder from the tag. All resource ids go through PluginManager.transform.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager
                    .getInstance().transform(R.layout.yt1_item_child_diantai), null, false);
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
        // Without data the row is returned as is, keeping any previous content.
        if (list != null && list.size() > 0) {

            RequestOptions options;
            options = new RequestOptions();
            // Rounds every corner by 12 dp, converted to pixels through DisplayUtil.dp2px.
            options = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dp2px(12)));

            holder.tv_name.setText(list.get(pos).getName());

            // Bound to the application context, so the load is not cancelled by an activity's
            // lifecycle.
            Glide.with(context.getApplicationContext())
                    .load(list.get(pos).getPic())
                    .apply(options)
                    .into(holder.img_cover);


            // Rebuilt on each bind because pos is captured; reusing an old handler would report a
            // stale position.
            holder.rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(list, childHome, pos);
                }
            });


            // Needs the "child" source page, the lowercase source type "childdiantai", this row
            // being clickPos, and curMusicInfoID equal to curPlayID. For example, with clickPos 0,
            // only row 0 can reach the indicator branch.
            if ("child".equals(YuetingUtil.fromPageToPlayer) && "childdiantai".equals(YuetingUtil.gifSourceType)) {
                if (clickPos == pos) {

                    if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                        if (AudioManager.getInstance().isPlaying()) {
                            // Playing with a matching source id loads the animated asset GIF.
                            // Playing with a different id hides the indicator.
                            if (YuetingUtil.gifSourceId.equals(list.get(pos).getSourceId())) {
                                Glide.with(context.getApplicationContext()).asGif()
                                        .load("file:///android_asset/yt1_play_gif.gif").into(holder.img_gif);
                            } else {
                                holder.img_gif.setVisibility(View.GONE);
                                holder.img_cover.setAlpha(1.0f);
                                return convertView;
                            }
                        } else {
                            // When playback is not active, this adapter shows yt1_btn_icon_paly
                            // rather than yt1_icon_gif.
                            holder.img_gif.setImageResource(PluginManager.getInstance().transform(R.drawable.yt1_btn_icon_paly));
                        }

                        holder.img_gif.setVisibility(View.VISIBLE);
                        // The cover fades to 0.4 opacity while the indicator sits on it.
                        holder.img_cover.setAlpha(0.4f);

                    } else {
                        // Fallback paths hide the indicator and restore opacity 1.0, so a recycled
                        // row does not keep another row's state.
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
     * Holds the four child views found once when a row is inflated.
     */
    private static class ViewHolder {
        public ImageView img_cover;
        public TextView tv_name;
        public RelativeLayout rl_layout;
        public ImageView img_gif;
    }

    /**
     * Receives the full list, its ChildHome and the tapped position.
     */
    public interface onRecyclerItemClickerListener {
        void onItemClickListener(List<Child> list, ChildHome childHome, int pos);
    }


}
