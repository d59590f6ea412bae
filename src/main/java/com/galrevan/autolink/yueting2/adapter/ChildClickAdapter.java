/*
 * Binds every entry of a ChildHome's list into tiles for a BaseAdapter-backed view, with no cap on
 * the count. It loads covers through Glide with a crop and top-only rounding, and passes taps to
 * an onRecyclerItemClickerListener. The host sets data and the listener, then marks the tapped row
 * with setClickPos and refreshes. For each row, getView shows a playing indicator only when shared
 * static state in YuetingUtil names the "childClick" source and this row, and AudioManager decides
 * between the animated and static image.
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
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.Child;
import com.galrevan.carauto.fragment.yt.newmusic.child.bean.ChildHome;

import java.util.List;

public class ChildClickAdapter extends BaseAdapter {
    public static final String TAG = "dev_user";
    private ChildHome childHome;
    /**
     * Reference from ChildHome.getList; null until setDataList runs.
     */
    private List<Child> list = null;
    /**
     * Position allowed to show the indicator. The start value -1 matches no row.
     */
    private int clickPos = -1;
    private final Context context;
    /**
     * Called directly from the row click handler, so it must be set before rows can be tapped.
     */
    private onRecyclerItemClickerListener listener;

    public ChildClickAdapter(Context context) {
        this.context = context;
    }

    public void setOnReclclerClickListener(onRecyclerItemClickerListener listener) {
        this.listener = listener;
    }
    /**
     * Keeps references only and does not notify, so the caller must call notifyDataSetChanged.
     * childHome must not be null.
     */
    public void setDataList(ChildHome childHome) {
        list = childHome.getList();
        this.childHome = childHome;
    }

    /**
     * Takes effect on the next bind, so call it before refreshing the view.
     */
    public void setClickPos(int pos) {
        this.clickPos = pos;
    }
    public int getClickPos() {
        return this.clickPos;
    }
    @Override
    public int getCount() {
        // A null or empty list both give 0 rows. Otherwise every entry gets a row, so 9 entries
        // give 9 rows.
        return (list == null || list.size() == 0) ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Indexes the list directly, and positions come from getCount, which never exceeds its
        // size.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated from the transformed yt1_item_recommend layout and cache their
        // views in a tagged ViewHolder. Recycled rows read that holder back instead of looking
        // views up again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(PluginManager
                    .getInstance().transform(R.layout.yt1_item_recommend), null, false);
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
        // Rows are left unbound when there is no data.
        if (list != null && list.size() > 0) {

            holder.tv_name.setText(list.get(pos).getName());

            Glide.with(context.getApplicationContext())
                    .load(list.get(pos).getPic())
                    .apply(new RequestOptions().transforms(new CenterCrop(), new GranularRoundedCorners(8, 8, 0, 0)))
                    .into(holder.img_cover);


            // Replaced on every bind so the captured pos matches the row's current position after
            // recycling.
            holder.rl_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(list, childHome, pos);
                }
            });

            // Requires the "child" source page, source type "childClick", this row being clickPos,
            // and curMusicInfoID equal to curPlayID. If any check fails, the reset branches below
            // run.
            if ("child".equals(YuetingUtil.fromPageToPlayer) && "childClick".equals(YuetingUtil.gifSourceType)) {
                if (clickPos == pos) {

                    if (YuetingUtil.curMusicInfoID != null && YuetingUtil.curMusicInfoID.equals(YuetingUtil.curPlayID)) {
                        if (AudioManager.getInstance().isPlaying()) {
                            // While audio plays, the animated asset GIF shows only on the row
                            // whose source id matches gifSourceId; a different id hides it. Paused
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
                        // The cover is dimmed to 0.4 opacity beneath the visible indicator.
                        holder.img_cover.setAlpha(0.4f);

                    } else {
                        // Each fallback hides the indicator and restores opacity 1.0, clearing
                        // state a recycled row may carry.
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

    private static class ViewHolder {
        public ImageView img_cover;
        public TextView tv_name;
        public RelativeLayout rl_layout;
        public ImageView img_gif;
    }

    /**
     * Called with the full list, its ChildHome and the tapped position.
     */
    public interface onRecyclerItemClickerListener{
        void onItemClickListener(List<Child> list, ChildHome childHome, int pos);
    }
}
