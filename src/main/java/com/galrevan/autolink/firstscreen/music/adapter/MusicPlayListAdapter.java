/*
 * The play list of the phone's music panel: each song's title and artist, the one playing marked.
 */
package com.galrevan.autolink.firstscreen.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.music.bean.ResponseMusicBean;

import java.util.List;

/**
 * Shows the list it was given without copying it. After the caller changes that list,
 * notifyDataSetChanged refreshes the rows.
 */
public class MusicPlayListAdapter extends BaseAdapter {

    private final List<ResponseMusicBean.DataBean.ItemsBean> items;
    private final Context context;
    /**
     * A value of -1 means no row is marked as playing. Any index outside the list marks nothing
     * either.
     */
    private int playIndex = -1;

    public MusicPlayListAdapter(List<ResponseMusicBean.DataBean.ItemsBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Redraws every visible row, so the old and the new playing row both repaint.
     */
    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so the title colour is set on every call. Otherwise a reused row
        // would keep the playing colour.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_music_play_list, parent, false);
        }
        ResponseMusicBean.DataBean.ItemsBean item = items.get(position);
        TextView title = convertView.findViewById(R.id.music_item_title);
        title.setText(item.getTitle());
        title.setTextColor(ContextCompat.getColor(context, position == playIndex ? R.color.music_playing : R.color.music_song));
        ((TextView) convertView.findViewById(R.id.music_item_artist)).setText(item.getArtist() == null ? "" : item.getArtist().getName());
        return convertView;
    }
}
