/*
 * Binds each charge station row into ly_item_charge_station. Each row shows the name, the distance
 * formatted by MapUtils, the address, the payment type and the fast and slow charger counts. A
 * send-to-car button reports the station's coordinates, name and address to the listener given to
 * setOnSendToCarListener, and a tap on the row hands the station to the item listener. All rows
 * share one view type and one layout.
 */
package com.lorrirex.egtev.ui.location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.adapter.MultiBaseAdapter;
import com.lorrirex.egtev.base.adapter.ViewHolder;
import com.lorrirex.egtev.ui.location.model.ChargeStationModel;
import com.lorrirex.egtev.utils.MapUtils;

import java.util.List;

public class ChargeStationAdapter extends MultiBaseAdapter<ChargeStationModel.RowsBean> {

    private OnSendToCarListener listener;
    private OnItemClickListener onItemClickListener;

    public ChargeStationAdapter(Context context, List<ChargeStationModel.RowsBean> datas, boolean isOpenLoadMore) {
        super(context, datas, isOpenLoadMore);
    }

    @Override
    protected void convert(ViewHolder holder, ChargeStationModel.RowsBean data, int position, int viewType) {
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvDistance = holder.getView(R.id.tv_distance);
        TextView tvDetailAddress = holder.getView(R.id.tv_detail_address);
        TextView tvPayType = holder.getView(R.id.tv_pay_type);
        TextView tvFast = holder.getView(R.id.tv_fast_charge);
        TextView tvSlow = holder.getView(R.id.tv_slow_charge);
        TextView tvSendToCar = holder.getView(R.id.tv_send_car);

        tvAddress.setText(data.getName());
        // The distance is stored as text, so it is parsed to a float before
        // MapUtils.getWalkDistance formats it.
        tvDistance.setText(MapUtils.getWalkDistance(Float.parseFloat(data.getDistance())));
        tvDetailAddress.setText(data.getAddress());
        tvPayType.setText(data.getDeepPay_type());
        // A count the search result does not carry shows "--", as on the station's detail.
        tvFast.setText(TextUtils.isEmpty(data.getDeepNm_fast()) ? "快充--个" : "快充" + data.getDeepNm_fast() + "个");
        tvSlow.setText(TextUtils.isEmpty(data.getDeepNum_slow()) ? "慢充--个" : "慢充" + data.getDeepNum_slow() + "个");
        // Latitude and longitude are also text, and are parsed to double only when the button is
        // tapped. The listener field is read without a check, so setOnSendToCarListener must be
        // called before any tap.
        tvSendToCar.setOnClickListener(v -> {
            listener.sendToCar(Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude()), data.getName(), data.getAddress());
        });
        holder.itemView.setOnClickListener(v -> onItemClickListener.itemClick(data));

    }


    public void setOnSendToCarListener(OnSendToCarListener listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(ChargeStationModel.RowsBean station);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.ly_item_charge_station;
    }

    @Override
    protected int getViewType(int position, ChargeStationModel.RowsBean data) {
        // Always 3, so every row uses the single layout from getItemLayoutId.
        return 3;
    }
}
