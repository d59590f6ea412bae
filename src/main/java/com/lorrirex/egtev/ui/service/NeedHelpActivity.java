/*
 * Fills a help screen with two addresses and lets the user place a phone call. A car coordinate
 * from the view model's getCarLocationSuccess is reverse-geocoded into car_location. The device's
 * own position is located once, after the fine-location permission is granted, and written to
 * my_location either from the fix's address or through a second reverse-geocode. Setting
 * getCurrentLocation to true retries that lookup, and every failure path writes locate_error and
 * sets the flag back to false. A change to showCallDialog opens a confirm dialog whose right
 * button asks for CALL_PHONE before dialing, and a result from the insurance company screen copies
 * a name and phone back into the view model.
 */
package com.lorrirex.egtev.ui.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityNeedHelpBinding;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.ui.service.viewmodel.NeedHelpViewModel;
import com.lorrirex.egtev.utils.LocateUtils;
import com.lorrirex.egtev.utils.ReverseGeocodingUtils;
import com.lorrirex.egtev.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

/**
 * 需要帮助
 */
public class NeedHelpActivity extends BaseActivity<NeedHelpViewModel, LyActivityNeedHelpBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_need_help;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback reads the field's current value rather than using sender, so the dialog
        // always shows the latest number.
        viewModel.showCallDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showCallDialog(viewModel.showCallDialog.get());
            }
        });

        // Each emitted point starts a new reverse-geocode. Only rCode 1000 uses the formatted
        // address; any other code shows the locate_error text.
        viewModel.getCarLocationSuccess.observe(this, latLonPoint -> {
            new ReverseGeocodingUtils(new ReverseGeocodingUtils.ReverseGeocodingCallBack() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    if (rCode == 1000) {
                        viewModel.car_location.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    } else {
                        viewModel.car_location.set(getResources().getString(R.string.locate_error));
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            }, this, latLonPoint);
        });


        // Only a change to true re-runs the permission check and location. The failure paths below
        // set the flag to false, and that change passes the get() test without doing anything.
        viewModel.getCurrentLocation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (viewModel.getCurrentLocation.get()) {
                    requestPermissionAndGetLocation();
                }
            }
        });
        // The first lookup runs on creation whatever the flag holds.
        requestPermissionAndGetLocation();
    }

    /**
     * 获取定位权限并获取定位
     */
    private void requestPermissionAndGetLocation() {
        // A grant leads to getCurrentLocation. A denial only shows a toast, so my_location keeps
        // its previous value.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .onGranted(data -> {
                    //已授权
                    getCurrentLocation();
                })
                .onDenied(data -> {
                    //未授权
                    ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
                })
                .start();

    }

    /**
     * 获取当前定位
     */
    private void getCurrentLocation() {
        new LocateUtils().locateOnce(this, aMapLocation -> {
            // A null fix or any non-zero error code counts as a failure.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                if (!TextUtils.isEmpty(aMapLocation.getAddress())) {
                    viewModel.my_location.set(aMapLocation.getAddress());
                } else {
                    // A latitude or longitude of exactly 0 is treated as no fix, so (22.5, 0.0)
                    // reports locate_error instead of being geocoded.
                    if (aMapLocation.getLatitude() == 0 || aMapLocation.getLongitude() == 0) {
                        viewModel.my_location.set(getResources().getString(R.string.locate_error));
                        viewModel.getCurrentLocation.set(false);
                        return;
                    }
                    new ReverseGeocodingUtils(new ReverseGeocodingUtils.ReverseGeocodingCallBack() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                            // As in the car lookup, any code other than 1000 takes the failure
                            // path and also resets the retry flag.
                            if (rCode == 1000) {
                                viewModel.my_location.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                            } else {
                                viewModel.my_location.set(getResources().getString(R.string.locate_error));
                                viewModel.getCurrentLocation.set(false);
                            }
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                        }
                    }, this, new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                }
            } else {
                viewModel.my_location.set(getResources().getString(R.string.locate_error));
                viewModel.getCurrentLocation.set(false);
            }

        });
    }


    /**
     * Tapping outside cannot close the dialog. Only the right button leads on to the permission
     * request and the call.
     */
    private void showCallDialog(String call_phone) {
        new TansDialog.Builder(this)
                .setContent("拨打电话：" + call_phone)
                .setCanBeCancledOutside(false)
                .setTextLeft("取消")
                .setTextRight("确定")
                .setRightOnClickListener(() -> requestPermissionAndCallSomeOne(call_phone))
                .show();
    }

    /**
     * 权限检查
     *
     * @param call_phone
     */
    private void requestPermissionAndCallSomeOne(String call_phone) {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(data -> {
                    //已授权
                    Intent intent = new Intent();
                    // ACTION_CALL places the call directly instead of opening the dialer, which is
                    // why CALL_PHONE has to be granted first.
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + call_phone));
                    startActivity(intent);
                })
                .onDenied(data -> {
                    //未授权
                    ToastUtil.show("打电话权限未开启，请前往系统设置中打开打电话权限开关");
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 272: result of the custom insurance company screen
        if (requestCode == 272) {
            // The result code must also be 272. The name and phone extras are copied as they are,
            // so a missing key stores null.
            if (resultCode == 272) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    viewModel.insurance_name.set(bundle.getString("name"));
                    viewModel.insurance_phone.set(bundle.getString("phone"));
                }
            }
        }
    }
}
