/*
 * Binds saved places into ly_item_my_collect rows within a swipe menu, putting the 1-based index
 * and the place name into one text, with the address below. The distance from the lat/lng
 * reference point is shown only when that point is known; otherwise the distance view and tv_line
 * are hidden. Delete taps and row taps go to the callbacks set by the setters.
 */
package com.lorrirex.egtev.ui.location.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.model.LatLng;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.adapter.MultiBaseAdapter;
import com.lorrirex.egtev.base.adapter.ViewHolder;
import com.lorrirex.egtev.ui.location.model.CollectModel;
import com.lorrirex.egtev.utils.MapUtils;
import com.lorrirex.egtev.widget.SwipeMenuView;

import java.util.List;

public class MyCollectAdapter extends MultiBaseAdapter<CollectModel.RowsBean> {

    /**
     * Reference position for distances. A 0 in either coordinate is treated as unknown.
     */
    private double lat;
    private double lng;
    private OnSendToCarListener onSendToCarListener;
    private OnDeleteListener onDeleteListener;
    private OnItemClickListener onItemClickListener;

    public MyCollectAdapter(Context context, List<CollectModel.RowsBean> datas, boolean isOpenLoadMore, double lat, double lng) {
        super(context, datas, isOpenLoadMore);
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    protected void convert(ViewHolder holder, CollectModel.RowsBean data, int position, int viewType) {
        TextView tvPosition = holder.getView(R.id.tv_position);
        TextView tvDetailAddress = holder.getView(R.id.tv_address_detail);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        TextView btnDelete = holder.getView(R.id.btn_delete);
        TextView tvInfo = holder.getView(R.id.tv_line);
        ConstraintLayout constraintLayout = holder.getView(R.id.constraint_layout);
        SwipeMenuView menuView = holder.getView(R.id.swipe_view);

        // Index and name are joined into one string. For example, position 0 with the name "Home"
        // gives "1.Home".
        tvPosition.setText((position + 1 + "." + data.getCollAddrName()));
        tvDetailAddress.setText(data.getAddrInfo());
        // Both branches set visibility, so a reused row never keeps a distance from an earlier
        // item. The distance comes from MapUtils.getDistanDescrip between the reference point and
        // the item's coordinates.
        if (lat != 0 && lng != 0) {
            tvDistance.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.VISIBLE);
            tvDistance.setText("距您" + MapUtils.getDistanDescrip(new LatLng(lat, lng), new LatLng(data.getLat(), data.getLng())));
        } else {
            tvDistance.setVisibility(View.GONE);
            tvInfo.setVisibility(View.GONE);
        }

        // Here the delete callback runs before the swipe menu is closed. The index is the position
        // captured at bind time.
        btnDelete.setOnClickListener(v -> {
            onDeleteListener.delete(data, position);
            menuView.quickClose();
        });

        constraintLayout.setOnClickListener(v -> {
            onItemClickListener.itemClick(data);
        });
    }


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.ly_item_my_collect;
    }

    @Override
    protected int getViewType(int position, CollectModel.RowsBean data) {
        // Always 3: one view type and one layout for every row.
        return 3;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnSendToCarListener(OnSendToCarListener onSendToCarListener) {
        this.onSendToCarListener = onSendToCarListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setLatLng(LatLng point) {
        lat = point.latitude;
        lng = point.longitude;
    }

    public interface OnDeleteListener {
        void delete(CollectModel.RowsBean item, int position);
    }

    public interface OnSendToCarListener {
        void send(CollectModel.RowsBean item);
    }

    public interface OnItemClickListener {
        void itemClick(CollectModel.RowsBean item);
    }
}
