/*
 * Binds saved places into ly_item_fragment_collect rows inside a swipe menu, numbering them from 1
 * and showing the distance from a reference point held in lat and lng. Taps go to three callbacks
 * set through the setters: the swipe menu's delete button, send to car, and the row itself. The
 * reference point comes from the constructor and can be replaced by setLatLng, and rows bound
 * afterwards use the new value.
 */
package com.lorrirex.egtev.ui.location.adapter;

import android.content.Context;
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

public class FragmentCollectAdapter extends MultiBaseAdapter<CollectModel.RowsBean> {

    /**
     * Reference position for the distance text. A 0 in either coordinate means no position is
     * known, and the distance is then not set.
     */
    private double lat;
    private double lng;
    private OnSendToCarListener onSendToCarListener;
    private OnDeleteListener onDeleteListener;
    private OnItemClickListener onItemClickListener;

    public FragmentCollectAdapter(Context context, List<CollectModel.RowsBean> datas, boolean isOpenLoadMore, double lat, double lng) {
        super(context, datas, isOpenLoadMore);
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    protected void convert(ViewHolder holder, CollectModel.RowsBean data, int position, int viewType) {
        TextView tvPosition = holder.getView(R.id.tv_position);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvDetailAddress = holder.getView(R.id.tv_detail_address);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        TextView btnDelete = holder.getView(R.id.btn_delete);
        TextView tvSendToCar = holder.getView(R.id.tv_send_car);
        ConstraintLayout constraintLayout = holder.getView(R.id.layout_item);
        SwipeMenuView menuView = holder.getView(R.id.swipe_view);

        // The position is zero-based, so the first row reads "1.".
        tvPosition.setText((position + 1) + ".");
        tvAddress.setText(data.getCollAddrName());
        tvDetailAddress.setText(data.getAddrInfo());
        // When either coordinate is 0, this branch is skipped and the distance view is not written
        // at all.
        if (lat != 0 && lng != 0) {
            tvDistance.setText("距您" + MapUtils.getDistanDescrip(new LatLng(lat, lng), new LatLng(data.getLat(), data.getLng())));
        }

        // The swipe menu is closed before the delete callback runs. The index passed is the
        // position captured when this row was bound.
        btnDelete.setOnClickListener(v -> {
            menuView.quickClose();
            onDeleteListener.delete(data, position);
        });

        tvSendToCar.setOnClickListener(v -> {
            onSendToCarListener.send(data);
        });

        constraintLayout.setOnClickListener(v -> {
            onItemClickListener.itemClick(data);
        });
    }


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.ly_item_fragment_collect;
    }

    @Override
    protected int getViewType(int position, CollectModel.RowsBean data) {
        // Always 102, a single view type for every row.
        return 102;
    }

    @Override
    public void remove(int position) {
        super.remove(position);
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

    /**
     * Only stores the new point. Rows already on screen keep their old distance until they are
     * bound again.
     */
    public void setLatLng(LatLng point) {
        lat = point.latitude;
        lng = point.longitude;
    }

    public interface OnDeleteListener {
        void delete(CollectModel.RowsBean position, int index);
    }

    public interface OnSendToCarListener {
        void send(CollectModel.RowsBean collectInfo);
    }

    public interface OnItemClickListener {
        void itemClick(CollectModel.RowsBean collectInfo);
    }

}
