/*
 * Backs the roadside help screen. On create it loads the help contacts and, for a logged-in user
 * with a bound vehicle, the car's position. The contacts are customer service numbers, the first
 * insurance company and the emergency numbers. Plain observables feed the layout, while actions
 * for the view go out through three signals: showCallDialog for a number to call,
 * getCarLocationSuccess for car coordinates and getCurrentLocation for a device position request.
 * The insurance choice comes back through startActivityForResult with code 272, which matches
 * CarInsuranceListViewModel's result.
 */
package com.lorrirex.egtev.ui.service.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonObject;
import com.lorrirex.egtev.EGTSDKManager;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.NeedHelpApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.GetCarLocationResponse;
import com.lorrirex.egtev.model.response.NeedHelpResponse;
import com.lorrirex.egtev.network.BaseObserver;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.service.CarInsuranceListActivity;
import com.lorrirex.egtev.utils.TansObservableField;

public class NeedHelpViewModel extends BaseViewModel {

    /**
     * Holds the number the view is asked to offer for calling. It is set only with a non-empty
     * value.
     */
    public TansObservableField<String> showCallDialog = new TansObservableField<>();

    /**
     * Placeholder text kept until the help home response supplies an organisation name.
     */
    public ObservableField<String> service_name = new ObservableField<>("- -客服");
    public ObservableField<String> service_phone_one = new ObservableField<>("");
    public ObservableField<String> service_phone_two = new ObservableField<>("");

    public ObservableField<String> insurance_name = new ObservableField<>("");
    public ObservableField<String> insurance_phone = new ObservableField<>("");

    public ObservableField<String> my_location = new ObservableField<>("正在定位...");
    public ObservableField<String> car_location = new ObservableField<>("登录绑定后获取");
    /**
     * On success only this point is posted; car_location is set to text here only on failure or
     * error, or to the login and bind hint without a login or a bound vehicle.
     */
    public MutableLiveData<LatLonPoint> getCarLocationSuccess = new MutableLiveData<>();
    /**
     * Set true to ask for a device position. Nothing in this class resets it.
     */
    public ObservableBoolean getCurrentLocation = new ObservableBoolean(false);

    public ObservableField<Boolean> isLogin = new ObservableField<>(false);

    public ObservableField<String> phone_110 = new ObservableField<>("110");//匹配不到时默认110
    public ObservableField<String> phone_119 = new ObservableField<>("119");//匹配不到时默认119
    public ObservableField<String> phone_120 = new ObservableField<>("120");//匹配不到时默认120
    public ObservableField<String> phone_122 = new ObservableField<>("122");//匹配不到时默认122


    @Override
    protected void onCreate() {
        super.onCreate();
        // Login state is read once at create and is not refreshed later.
        isLogin.set(Constants.cache.loginResponse!=null);
        requestGetHelpHome();
        requestCarLocation();
    }

    private void requestGetHelpHome(){
        request(NeedHelpApi.getHelpHome(), new DialogObserver<NeedHelpResponse>() {
            @Override
            protected void onSuccess(NeedHelpResponse result) {
                if (result.getRows() != null) {
                    for (NeedHelpResponse.RowsBean bean : result.getRows()) {
                        // Type "10" rows fill the service slots in order: the first sets the name
                        // and phone one, the second sets phone two, and later ones are ignored.
                        // For example, type 10 rows with numbers A, B and C give phone one A and
                        // phone two B, and C is dropped.
                        if (bean.getType().equals("10") && TextUtils.isEmpty(service_phone_one.get())) { //客服
                            service_name.set(bean.getOrgName() + "客服");
                            service_phone_one.set(bean.getOrgTel());
                        } else if (bean.getType().equals("10") && !TextUtils.isEmpty(service_phone_one.get()) && TextUtils.isEmpty(service_phone_two.get())){
                            service_phone_two.set(bean.getOrgTel());
                        } else if (bean.getType().equals("3")) { //保险
                            insurance_name.set(bean.getOrgName());
                            insurance_phone.set(bean.getOrgTel());
                            // This break ends the whole loop. Rows after the first type "3" row,
                            // including emergency numbers, are never read.
                            break;//挑选第一个保险
                        }else {
                            // Every other type is matched by orgId, where 1 to 4 map onto the 110,
                            // 119, 120 and 122 fields. Any other id leaves the defaults in place.
                            if (bean.getOrgId() == 1){
                                phone_110.set(bean.getOrgTel());
                            }
                            if (bean.getOrgId() == 2){
                                phone_119.set(bean.getOrgTel());
                            }
                            if (bean.getOrgId() == 3){
                                phone_120.set(bean.getOrgTel());
                            }
                            if (bean.getOrgId() == 4){
                                phone_122.set(bean.getOrgTel());
                            }
                        }
                    }
                }
            }
        });
    }

    private void requestCarLocation(){
        // The request needs both a login and a bound vehicle. Without either, no request is made
        // and car_location shows the login and bind hint.
        if (Constants.cache.loginResponse!=null && Constants.cache.loginResponse.user.bindVehicle){
            car_location.set("正在定位...");
            request(NeedHelpApi.getCarLocation(), new BaseObserver<GetCarLocationResponse>() {
                @Override
                protected void onSuccess(GetCarLocationResponse result) {
                    // Latitude and longitude arrive as values parsed with Double.valueOf before
                    // being wrapped in a LatLonPoint.
                    getCarLocationSuccess.setValue(new LatLonPoint(Double.valueOf(result.getRows().getLat()),Double.valueOf(result.getRows().getLng())));
                }

                @Override
                protected void onFailure(GetCarLocationResponse result, JsonObject value) {
                    super.onFailure(result, value);
                    car_location.set(EGTSDKManager.getInstance().getApplication().getResources().getString(R.string.locate_error));
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    car_location.set(EGTSDKManager.getInstance().getApplication().getResources().getString(R.string.locate_error));
                }
            });
        } else {
            car_location.set("登录绑定后获取");
        }
    }


    /**
     * An empty or null number does nothing.
     */
    public void onClickEmergencyCall(String phone){
        if (!TextUtils.isEmpty(phone)){
            showCallDialog.set(phone);
        }
    }

    public void onClickMyLocation(){
        my_location.set("正在定位...");
        getCurrentLocation.set(true);
    }

    public void onClickCarLocation(){
        car_location.set("正在定位...");
        requestCarLocation();
    }

    public void onClickCarInsurance(){
        startActivityForResult(CarInsuranceListActivity.class,null,272);
    }

    /**
     * With no insurance number known yet, the tap opens the insurance picker instead of offering a
     * call.
     */
    public void onClickInsuranceNumber(){
        if (!TextUtils.isEmpty(insurance_phone.get())){
            showCallDialog.set(insurance_phone.get());
        }else {
            onClickCarInsurance();
        }
    }

}
