/*
 * Shows the dealers the dealer list hands over (DealerInfoBeanList, at most ten with a known
 * position) as markers on a map, with a card for the chosen one: name, address, distance, whether
 * it services cars, and its phone, QR code and navigation. The first dealer is chosen at the
 * start and a tapped marker chooses its dealer.
 */
package com.callania.module.main.dealerquery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityDealermapBinding;
import com.callania.module.main.util.DonwloadSaveImg;
import com.garlador.commonlib.bean.DealerInfoBean;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.Tools;

import java.util.List;

/**
 * Reads the dealer list from the intent once and gives each dealer a marker that carries it. Each
 * marker tap, and the first dealer at the start, goes through show, which sets current. The phone,
 * QR code and navigation listeners read current when clicked. Lifecycle calls are forwarded to the
 * map view.
 */
@Route(path = "/main/dealerquery/DealerMapActivity")
public class DealerMapActivity extends BaseMVVMActivity<ActivityDealermapBinding> {

    /** The dealer the card shows. */
    private DealerInfoBean current;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dealermap;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmTitle(getResources().getString(R.string.text_xzfwwd));
        // The map view must get onCreate with the saved state before getMap is used. It runs
        // before the empty check, so the later lifecycle forwards always reach a created view.
        dataBinding.mapView.onCreate(savedInstanceState);
        // The extra is only Serializable, hence the unchecked cast; a missing extra is null and is
        // handled like an empty list.
        List<DealerInfoBean> dealers = (List<DealerInfoBean>) getIntent().getSerializableExtra("DealerInfoBeanList");
        if (dealers == null || dealers.isEmpty()) {
            // With no dealers, no markers, listeners or card are set up, and current stays null.
            dataBinding.mu.showEmpty();
            return;
        }
        AMap map = dataBinding.mapView.getMap();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (DealerInfoBean dealer : dealers) {
            // Each dealer needs numeric lat and lng strings; Double.parseDouble throws on null or
            // non-numeric text.
            LatLng at = new LatLng(Double.parseDouble(dealer.getLat()), Double.parseDouble(dealer.getLng()));
            map.addMarker(new MarkerOptions().position(at).title(dealer.getDealerName())).setObject(dealer);
            bounds.include(at);
        }
        // One dealer gives bounds of a single point, so its northeast corner is that dealer and
        // the camera zooms to level 14 there. Two or more dealers are fitted into the view with
        // 100 pixels of padding.
        map.moveCamera(dealers.size() == 1
                ? CameraUpdateFactory.newLatLngZoom(bounds.build().northeast, 14f)
                : CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
        map.setOnMarkerClickListener(marker -> {
            show((DealerInfoBean) marker.getObject());
            // Returning true marks the tap as handled, so the map's own marker handling is
            // skipped.
            return true;
        });
        dataBinding.phoneLayout.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in; a blank sale phone
            // falls back to a fixed number.
            intent.setData(Uri.parse("tel:" + (Tools.isNull(current.getSalePhone()) ? "400-000-0000" : current.getSalePhone())));
            startActivity(intent);
        });
        // The dialog shows current's QR image. Its save button downloads that image and closes;
        // the other button only closes. setOutCancel(false) keeps a tap outside from closing it.
        dataBinding.qrcodeLayout.setOnClickListener(v -> NiceDialog.init()
                .setLayoutId(R.layout.layout_erweima_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ImageLoaderUtils.display(DealerMapActivity.this, (ImageView) holder.getView(R.id.image), current.getSqrImgUrl());
                        holder.setOnClickListener(R.id.submit_bt, view -> {
                            DonwloadSaveImg.donwloadImg(DealerMapActivity.this, current.getSqrImgUrl());
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.quit_bt, view -> dialog.dismiss());
                    }
                })
                .setWidth(250)
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .show(getSupportFragmentManager()));
        dataBinding.navigationLayout.setOnClickListener(v -> {
            // Navigation needs the map app's package installed; otherwise a toast asks for it.
            if (!DealerqueryActivity.isAvilible(this, "com.autonavi.minimap")) {
                showToastMsg("请安装地图后重试");
                return;
            }
            startActivity(new Intent().setData(Uri.parse("androidamap://route?sourceApplication=amap&sname=我的位置&dlat="
                    + current.getLat() + "&dlon=" + current.getLng() + "&dname=" + Uri.encode(current.getDealerName()) + "&dev=0&t=0")));
        });
        // Choosing the first dealer last sets current before any listener above can run.
        show(dealers.get(0));
    }

    /** Fills the card with the dealer. */
    private void show(DealerInfoBean dealer) {
        current = dealer;
        dataBinding.name.setText(dealer.getDealerName());
        // The view named distance gets the address, and the one named navigation gets the
        // distance.
        dataBinding.distance.setText(dealer.getDealerAddr());
        dataBinding.navigation.setText(dealer.getDistance());
        // Only the exact text yes counts as servicing; null or any other value shows image1
        // instead of image2.
        boolean services = "yes".equals(dealer.getServiceFlag());
        dataBinding.image1.setVisibility(services ? View.GONE : View.VISIBLE);
        dataBinding.image2.setVisibility(services ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the QR button's space when the dealer has no QR image.
        dataBinding.qrcodeLayout.setVisibility(Tools.isNull(dealer.getSqrImgUrl()) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view gets each lifecycle call after the activity's own, as a MapView needs them
        // forwarded.
        dataBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dataBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataBinding.mapView.onDestroy();
    }
}
