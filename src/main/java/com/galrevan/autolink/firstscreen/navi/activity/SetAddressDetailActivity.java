/*
 * Shows one address on a map with its name, street address and straight-line distance from the
 * current position, and lets the user save it as the home or company address. onCreate binds the
 * views, then setUI reads the address and the mode from the intent, then initMap embeds a map
 * centred on that address with a marker. This order is required because initMap reads
 * addressDetailBean, which only setUI assigns. The rl_set click stores the address locally,
 * uploads it through CollectManager, posts UpdateHomeAndCompany on EventBus and finishes with
 * RESULT_OK.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.firstscreen.navi.bean.AddressDetailBean;
import com.galrevan.autolink.firstscreen.navi.bean.UpdateHomeAndCompany;
import com.galrevan.autolink.firstscreen.navi.manager.AmapManager;
import com.galrevan.autolink.firstscreen.navi.manager.CollectManager;
import com.galrevan.autolink.firstscreen.navi.manager.MapCenterInterf;
import com.galrevan.autolink.firstscreen.navi.utils.CodeUtil;
import com.galrevan.autolink.firstscreen.navi.utils.HomeAndCompanySave;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SetAddressDetailActivity extends BaseActivity {


    @BindView(R2.id.map_frame)
    FrameLayout mapFrame;
    @BindView(R2.id.iv_set)
    ImageView ivSet;
    @BindView(R2.id.tv_set)
    TextView tvSet;
    @BindView(R2.id.rl_set)
    RelativeLayout rlSet;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.titlebar)
    TitleBar titlebar;
    @BindView(R2.id.tv_distance)
    TextView tv_distance;
    /**
     * Holds the formatted distance text built by setUI, such as "523.5米" or a kilometre value.
     */
    private String length;
    /**
     * This is the address passed in by the launching screen. Every text and map step reads from
     * it, so it must be set before initMap runs.
     */
    private AddressDetailBean addressDetailBean;
    // 设置状态： 1 设置家庭地址 2 设置公司地址
    private int setType = -1;
    //客户端显示地理实体信息相关的类
    private UiSettings mUiSettings;
    private AMap aMap;
    /**
     * The map view is inflated from R.layout.amap at runtime and placed into mapFrame, rather than
     * declared in this activity's layout.
     */
    private MapView amapView;
    private MapCenterInterf mapCenterInterf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(SetAddressDetailActivity.this, R.color.white);
        setContentView(R.layout.activity_set_address_detail);
        ButterKnife.bind(this);
        titlebar.setCenterTxt("地址详情");
        setUI();
        initMap(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        amapView.onResume();
    }

    @Override
    protected void onPause() {
        amapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        amapView.onDestroy();
        super.onDestroy();
    }

    private void initMap(Bundle savedInstanceState) {
        View vw = LayoutInflater.from(this).inflate(R.layout.amap, null);
        amapView = vw.findViewById(R.id.amapView);
        mapFrame.addView(vw);
        mapCenterInterf = AmapManager.getInstance().getMapCenterInterface();
        mapCenterInterf.initMap();
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        amapView.onCreate(savedInstanceState);
        // aMap is null on the first call; the check keeps an existing map instance if this code
        // runs again.
        if (aMap == null) {
            aMap = amapView.getMap();
        }
        aMap.setLoadOfflineData(true);
        mUiSettings = aMap.getUiSettings();
        //去掉放大缩小按钮
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setAllGesturesEnabled(true);
        mUiSettings.setLogoBottomMargin(-70);//隐藏logo
        mUiSettings.setCompassEnabled(false);
        aMap.setTrafficEnabled(true);
        // Zoom cannot go below level 5. The camera then animates to level 15 over the address's
        // coordinates.
        aMap.setMinZoomLevel(5);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(addressDetailBean.getLatitude(), addressDetailBean.getLongitude()), 15));
        aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_points_blue)).position(new LatLng(addressDetailBean.getLatitude(), addressDetailBean.getLongitude())));

    }

    private void setUI() {
        //获取上一界面传来的数据
        Bundle bundle = getIntent().getBundleExtra("SetHomeAndcompanyActivity");
        // The extras may arrive under either of two keys, and the SetHomeAndcompanyActivity key is
        // checked first.
        if (bundle == null) {
            bundle = getIntent().getBundleExtra("NaviPossibleActivity");
        }

        // getInt returns 0 when setType is absent. Only 1 and 2 change the icon and label; any
        // other value leaves the layout's defaults and makes the save click only notify and
        // finish.
        setType = bundle.getInt("setType");
        if (setType == 1) {
            ivSet.setBackgroundResource(R.mipmap.icon_set_home);
            tvSet.setText("设置为家庭地址");
        } else if (setType == 2) {
            ivSet.setBackgroundResource(R.mipmap.icon_set_company);
            tvSet.setText("设置为公司的地址");
        }
        addressDetailBean = (AddressDetailBean) bundle.getSerializable("addressDetailBean");
        tvName.setText(addressDetailBean.getName());
        // This is the straight-line distance in metres between the address and the position last
        // stored in NaviConfig, not a route length.
        float distance = AMapUtils.calculateLineDistance(new LatLng(addressDetailBean.getLatitude(), addressDetailBean.getLongitude()), new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()));
        DecimalFormat decimalFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
        //格式化小数，不足的补0
        String distanceText = decimalFormat.format(distance);
        // Rounding to one decimal goes through text. For example, 523.47 m formats as "523.5" and
        // shows "523.5米". 1234.56 m becomes 1234.6, and 1.2346 is passed to CodeUtil.numHandler
        // with 1 before "公里" is appended. The choice between metres and kilometres uses the
        // unrounded distance.
        double roundedDistance = Double.parseDouble(distanceText);
        if (distance >= 1000) {
            length = CodeUtil.numHandler(roundedDistance / 1000, 1) + "公里";
        } else {
            length = roundedDistance + "米";
        }

        tvAddress.setText(addressDetailBean.getAmapAddress());
        tv_distance.setText(length);
        titlebar.setTitleBarCallBack(new TitleBar.TitlebarCallBack() {
            @Override
            public void clickBack() {
                SetAddressDetailActivity.this.finish();
            }
        });
    }

    @OnClick(R2.id.rl_set)
    public void onViewClicked() {

        // All fields are read from the bean once, so both branches save and upload the same
        // values.
        String name = addressDetailBean.getName();
        String address = addressDetailBean.getAmapAddress();
        double latitude = addressDetailBean.getLatitude();
        double longitude = addressDetailBean.getLongitude();
        String poiID = addressDetailBean.getPoiID();
        String province = addressDetailBean.getProvince();
        String city = addressDetailBean.getCity();
        String district = addressDetailBean.getDistrict();


        if (setType == 1) {
            // Coordinates are stored as strings built by concatenation, so the saved text uses
            // Java's default double formatting.
            HomeAndCompanySave.save_home(SetAddressDetailActivity.this, name, address, latitude + "", longitude + "", poiID, province, city, addressDetailBean.getDistrict());
            Toast.makeText(SetAddressDetailActivity.this, "家庭地址设置成功", Toast.LENGTH_SHORT).show();
            // The first argument to uploadCollectPoint matches setType: 1 for home, 2 for company.
            CollectManager.getInstance().uploadCollectPoint(1, latitude, longitude, poiID, name, address, province, city, district);
        } else if (setType == 2) {
            HomeAndCompanySave.save_company(SetAddressDetailActivity.this, name, address, latitude + "", longitude + "", poiID, province, city, district);
            Toast.makeText(SetAddressDetailActivity.this, "公司地址设置成功", Toast.LENGTH_SHORT).show();
            CollectManager.getInstance().uploadCollectPoint(2, latitude, longitude, poiID, name, address, province, city, district);
        }
        // The event and RESULT_OK are sent for any setType, so listeners refresh even when nothing
        // was saved.
        EventBus.getDefault().post(new UpdateHomeAndCompany());
        setResult(RESULT_OK);
        SetAddressDetailActivity.this.finish();
    }
}
