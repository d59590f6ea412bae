/*
 * Binds found places into the search rows: ly_item_search (name) for the place search,
 * ly_item_search_nearby (name, address, distance from a point, send to car) for the nearby search.
 * A tap on a row goes to the item listener.
 */
package com.lorrirex.egtev.ui.location.adapter;

import android.content.Context;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.adapter.MultiBaseAdapter;
import com.lorrirex.egtev.base.adapter.ViewHolder;
import com.lorrirex.egtev.utils.MapUtils;

import java.util.List;

/**
 * One layout serves every row and is fixed at construction; with the nearby layout the extra views
 * are bound, and any other layout only gets tv_address filled.
 */
public class PoiItemAdapter extends MultiBaseAdapter<PoiItem> {

    /**
     * Also decides in convert whether the nearby fields are looked up and bound.
     */
    private final int layoutId;
    private LatLng from;
    private OnItemClickListener onItemClickListener;
    private OnSendToCarListener onSendToCarListener;

    public PoiItemAdapter(Context context, List<PoiItem> datas, int layoutId) {
        super(context, datas, false);
        this.layoutId = layoutId;
    }

    @Override
    protected void convert(ViewHolder holder, PoiItem data, int position, int viewType) {
        TextView tvAddress = holder.getView(R.id.tv_address);
        tvAddress.setText(data.getTitle());
        // The listener is read when the row is tapped, so setOnItemClickListener must have been
        // called before the user can tap.
        holder.itemView.setOnClickListener(v -> onItemClickListener.itemClick(data));
        // Other layouts stop here and never look up tv_detail_address, tv_distance or tv_send_car,
        // so they need not contain those views.
        if (layoutId != R.layout.ly_item_search_nearby) {
            return;
        }
        TextView tvDetailAddress = holder.getView(R.id.tv_detail_address);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        TextView tvSendCar = holder.getView(R.id.tv_send_car);
        tvDetailAddress.setText(data.getSnippet());
        // The row's point serves both as the distance target and as the position sent to the car.
        LatLng to = new LatLng(data.getLatLonPoint().getLatitude(), data.getLatLonPoint().getLongitude());
        // Distance is measured from the point last passed to setFrom at bind time; a later setFrom
        // changes only rows bound after it.
        tvDistance.setText(MapUtils.getDistanDescrip(from, to));
        // The PoI title goes out as the address and its snippet as the detail address.
        tvSendCar.setOnClickListener(v -> onSendToCarListener.sendToCar(to.latitude, to.longitude, data.getTitle(), data.getSnippet()));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return layoutId;
    }

    @Override
    protected int getViewType(int position, PoiItem data) {
        // All rows share one view type, so getItemLayoutId always returns layoutId.
        return 1;
    }

    /**
     * The point the nearby rows measure their distance from.
     */
    public void setFrom(LatLng from) {
        this.from = from;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnSendToCarListener(OnSendToCarListener onSendToCarListener) {
        this.onSendToCarListener = onSendToCarListener;
    }

    public interface OnItemClickListener {
        void itemClick(PoiItem poiItem);
    }
}
