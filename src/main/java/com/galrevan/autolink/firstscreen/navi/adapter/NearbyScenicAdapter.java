/*
 * The recommended places near a place: one row per place with its picture, name and address.
 */
package com.galrevan.autolink.firstscreen.navi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.bean.NearbyPoiBean;

import java.util.List;

/**
 * ListView adapter over the server's recommended-place entries, held by reference; the list must
 * not be null, since getCount reads its size. Each row is rebound from the entry at its position.
 */
public class NearbyScenicAdapter extends BaseAdapter {
    private final Context context;
    private final List<NearbyPoiBean.DataBean> list;

    public NearbyScenicAdapter(Context context, List<NearbyPoiBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled row is offered; the name, address and picture are set
            // again on every bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_nearby_scenic, parent, false);
        }
        // position indexes the same list that getCount measures.
        NearbyPoiBean.DataBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getPoiName());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(bean.getPoiAddress());
        // Glide shows the placeholder until the picture arrives; a load into an ImageView replaces
        // the earlier request on that view, so a recycled row does not later show its previous
        // place's picture.
        Glide.with(context).load(bean.getPoiPic()).placeholder(R.mipmap.img_near_default_scenery)
                .into((ImageView) convertView.findViewById(R.id.iv_pic));
        return convertView;
    }
}
