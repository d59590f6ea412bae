/*
 * Backs the personal center screen. Each onResume fetches the profile through
 * PersonalCenterApi.getPersonInfo and copies nickname, avatar, car data and home/company addresses
 * into bound fields. init then sets the bind button text and the verification labels from the
 * cached login response, not from the fetched data. Click handlers open editing screens with
 * current values in a Bundle. Other handlers branch on the cached verifyStatus to bind, unbind,
 * open the real-name H5 page or raise a dialog through showRelieveRealNameDialog. loadUrl is the
 * data-binding adapter that loads images with Glide.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.api.PersonalCenterApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.model.response.PersonInfoResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.BindCarActivity;
import com.lorrirex.egtev.ui.bindcar.UnBindCarActivity;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.home.OwnerAuthorizationActivity;
import com.lorrirex.egtev.ui.home.OwnerAuthorizationOverActivity;
import com.lorrirex.egtev.ui.location.view.HomeAndCompanyActivity;
import com.lorrirex.egtev.ui.login.LoginActivity;
import com.lorrirex.egtev.ui.mine.CarNumberActivity;
import com.lorrirex.egtev.ui.mine.EditNicknameActivity;
import com.lorrirex.egtev.ui.mine.HeadPortraitActivity;
import com.lorrirex.egtev.utils.TansObservableField;
import com.lorrirex.egtev.utils.ToastUtil;

import java.util.List;

public class PersonalCenterViewModel extends BaseViewModel {

    public final ObservableField<String> nickName = new ObservableField<>("");
    public final ObservableField<String> homeAddr = new ObservableField<>("");
    public final ObservableField<String> companyAddr = new ObservableField<>("");
    public final ObservableField<String> carVin = new ObservableField<>("");
    public final ObservableField<String> carBrand = new ObservableField<>("");
    public final ObservableField<String> carNum = new ObservableField<>("");
    public final ObservableInt carNumIsShow = new ObservableInt(View.GONE);//车牌号是否显示

    public final ObservableField<String> picurl = new ObservableField<>("");

    /**
     * Request codes passed to startActivityForResult by modifyNickname, modifyAvatar and
     * modifyCarNum. Each value is distinct, so the three returns can be told apart.
     */
    public static int REQUEST_MODIFY_NICK_NAME = 1001;
    public static int REQUEST_MODIFY_AVTAR = 1002;
    public static int REQUEST_MODIFY_CAR_NUM = 1003;
    public final ObservableField<String> certifiedStatus = new ObservableField<>("");//实名认证状态
    public final ObservableField<String> authorizeStatus = new ObservableField<>("");

    public final ObservableField<String> carSeries = new ObservableField<>("");//车系
    public final ObservableField<String> carType = new ObservableField<>("");//车型

    /**
     * Filled by init from the cached user's verifyStatus and impowerStatus. Both stay null until a
     * profile fetch has succeeded while a vehicle is bound.
     */
    public final ObservableField<Integer> identify = new ObservableField<>();//实名认证状态码
    public final ObservableField<Integer> impowerStatus = new ObservableField<>();
    /**
     * Starts at 1. unBindOrBind sets it to 1 and onClickRealNameStatus sets it to 2; this value is
     * how the view learns which dialog to raise.
     */
    public TansObservableField<Integer> showRelieveRealNameDialog = new TansObservableField<>(1);//提示是否解绑车辆
    public final ObservableField<String> button_txt = new ObservableField<>();//按钮文本

    @Override
    protected void onCreate() {
        super.onCreate();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on every resume, so values changed in the editing screens opened from here
        // are reloaded when the user returns.
        getPersonInfo();
    }

    /**
     * Reads only Constants.cache.loginResponse and sets nothing when no user is cached. For an
     * unbound user only the button text and plate visibility change, so certifiedStatus and
     * authorizeStatus keep their earlier values.
     */
    private void init() {
        if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.user != null) {
            if (!Constants.cache.loginResponse.user.bindVehicle) {//未绑定车辆
                button_txt.set("绑定车辆");//按钮显示为绑定车辆
                carNumIsShow.set(View.GONE);//车牌号隐藏
            } else {
                carNumIsShow.set(View.VISIBLE);//车牌号显示
                button_txt.set("解除绑定");//按钮显示为解除绑定
                identify.set(Constants.cache.loginResponse.user.verifyStatus);
                impowerStatus.set(Constants.cache.loginResponse.user.impowerStatus);

                // authorizeStatus is set only for codes 1 and 5, so other codes leave the earlier
                // authorization text. Example: verifyStatus 5 gives the certified label with the
                // not-authorized text, and 1 gives certified with authorized. Codes outside 0–5
                // change neither label.
                if (identify.get() == 0) {
                    certifiedStatus.set("认证中");
                } else if (1 == identify.get()) {
                    certifiedStatus.set("已认证");
                    authorizeStatus.set("已授权");
                } else if (2 == identify.get()) {
                    certifiedStatus.set("认证失败");
                } else if (3 == identify.get()) {
                    certifiedStatus.set("已解除");
                } else if (4 == identify.get()) {
                    certifiedStatus.set("未认证");
                } else if (5 == identify.get()) {
                    certifiedStatus.set("已认证");
                    authorizeStatus.set("未授权");
                }
            }
        }
    }

    /**
     * 获取个人信息
     */
    private void getPersonInfo() {
        request(PersonalCenterApi.getPersonInfo(), new DialogObserver<PersonInfoResponse>() {
            @Override
            protected void onSuccess(PersonInfoResponse result) {
                nickName.set(result.getRows().getNickName());
                picurl.set(result.getRows().getPicUrl());
                // Car fields are overwritten only when carInfo is present; otherwise the earlier
                // values remain.
                if (result.getRows().getCarInfo() != null) {
                    carVin.set(result.getRows().getCarInfo().vin);
                    carBrand.set(result.getRows().getCarInfo().brandName);
                    carNum.set(result.getRows().getCarInfo().carNo);
                    carSeries.set(result.getRows().getCarInfo().carSeriesName);
                    carType.set(result.getRows().getCarInfo().carTypeName);
                }
                // Scans for entries whose custom name is the company or the home label; if several
                // match, the last one wins. A label that is not found is cleared, and both are
                // cleared when the list is null or empty. Example: a list holding only a home
                // entry sets homeAddr and clears companyAddr.
                List<PersonInfoResponse.RowsBean.AddressBean> address = result.getRows().getAddress();
                boolean h = false;
                boolean c = false;
                if (address != null && address.size() > 0) {
                    for (int i = 0; i < address.size(); i++) {
                        if ("公司".equals(address.get(i).getCustom_name())) {
                            companyAddr.set(address.get(i).getName());
                            c = true;
                        } else if ("家".equals(address.get(i).getCustom_name())) {
                            homeAddr.set(address.get(i).getName());
                            h = true;
                        }
                    }
                    if (!c) {
                        companyAddr.set("");
                    }
                    if (!h) {
                        homeAddr.set("");
                    }
                } else {
                    companyAddr.set("");
                    homeAddr.set("");
                }
                // init runs only on success and after the fields are filled, so the button text
                // and labels first appear once a fetch has succeeded.
                PersonalCenterViewModel.this.init();
            }

            @Override
            protected void onFailure(PersonInfoResponse result, JsonObject value) {
                super.onFailure(result, value);
            }
        });
    }


    public void modifyNickname() {
        // Returns early when isFastClick() reports true, as do the address, avatar and car number
        // handlers.
        if (isFastClick()) return;
        Bundle bundle = new Bundle();
        // The nickName extra is left out when the current nickname is null or empty.
        if (!TextUtils.isEmpty(nickName.get())) {
            bundle.putString("nickName", nickName.get());
        }
        startActivityForResult(EditNicknameActivity.class, bundle, REQUEST_MODIFY_NICK_NAME);
    }

    public void setHomeAddr() {
        if (isFastClick()) return;
        Bundle bundle = new Bundle();
        // type 1 is used for home here and type 2 for company in setCompanyAddr. update is true
        // only when a non-empty address is already held.
        bundle.putInt("type", 1);
        if (homeAddr.get() != null && !"".equals(homeAddr.get())) {
            bundle.putBoolean("update", true);
        } else {
            bundle.putBoolean("update", false);
        }
        startActivity(HomeAndCompanyActivity.class, bundle);
    }

    public void setCompanyAddr() {
        if (isFastClick()) return;
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        if (companyAddr.get() != null && !"".equals(companyAddr.get())) {
            bundle.putBoolean("update", true);
        } else {
            bundle.putBoolean("update", false);
        }
        startActivity(HomeAndCompanyActivity.class, bundle);
    }

    public void modifyAvatar() {
        if (isFastClick()) return;
        Bundle bundle = new Bundle();
        // picUrl is passed even when it is empty.
        bundle.putString("picUrl", picurl.get());
        startActivityForResult(HeadPortraitActivity.class, bundle, REQUEST_MODIFY_AVTAR);
    }

    /**
     * 修改车牌号
     */
    public void modifyCarNum() {
        if (isFastClick()) return;
        // Does nothing for a user without a bound vehicle.
        if (Constants.cache.loginResponse.user.bindVehicle) {//已绑定车辆
            Bundle bundle = new Bundle();
            bundle.putString("carNum", carNum.get());
            startActivityForResult(CarNumberActivity.class, bundle, REQUEST_MODIFY_CAR_NUM);
        }
    }

    /**
     * 实名认证状态点击事件
     */
    public void onClickRealNameStatus() {
        // Decision order: no cached login opens the login screen, and an unbound vehicle opens the
        // bind screen. Otherwise verifyStatus decides: 1 raises dialog 2, 2/3/4 fetch the
        // real-name link, 0 shows the in-review toast, and 5 or any other code does nothing.
        if (Constants.cache.loginResponse == null) {
            startActivity(LoginActivity.class);
            return;
        } else {
            if (!Constants.cache.loginResponse.user.bindVehicle) {//未绑定车辆
                startActivity(BindCarActivity.class);//跳转到绑定车辆
                return;
            } else {
                if (Constants.cache.loginResponse.user.verifyStatus == 1) {//已认证、已授权
                    showRelieveRealNameDialog.set(2);//弹出实名认证解绑框
                } else if (Constants.cache.loginResponse.user.verifyStatus == 3 || Constants.cache.loginResponse.user.verifyStatus == 4 || Constants.cache.loginResponse.user.verifyStatus == 2) {
                    getRealNameLink();//跳转到实名认证H5
                } else if (Constants.cache.loginResponse.user.verifyStatus == 0) {//绑定的车辆认证中
                    ToastUtil.show("您的实名认证信息正在审核，暂不能解绑车辆");
                }
            }
        }
    }


    /**
     * 车主授权点击事件
     */
    public void onClickOwnerAuthorization() {
        // Acts only when impowerStatus is 1. identify 5 opens the authorization screen and every
        // other identify value opens the completed page. Example: impowerStatus 1 with identify 1
        // opens OwnerAuthorizationOverActivity.
        if (Integer.valueOf(1).equals(impowerStatus.get())) {
            if (Integer.valueOf(5).equals(identify.get())) {//已认证、未授权
                startActivity(OwnerAuthorizationActivity.class);//跳转车主授权界面
            } else {
                startActivity(OwnerAuthorizationOverActivity.class);//跳转车主授权完成页
            }
        }
    }

    /**
     * DC车辆且已认证（状态1或5）时返回false，否则返回true
     */
    public boolean showDCButton() {
        // Example: a DC car with verifyStatus 0 returns true, and a non-DC car always returns
        // true.
        if (Constants.cache.loginResponse.isDCCar() && (Constants.cache.loginResponse.user.verifyStatus == 1 || Constants.cache.loginResponse.user.verifyStatus == 5))
            return false;
        return true;
    }


    public void unBindOrBind() {
        // button_txt is set only by init, so clicks before the first successful profile fetch with
        // a cached user are ignored.
        if (TextUtils.isEmpty(button_txt.get())) return;
        if (Constants.cache.loginResponse != null) {
            // Branches like onClickRealNameStatus, except that status 1 raises dialog 1 and 2/3/4
            // go straight to UnBindCarActivity. Status 5 does nothing.
            if (Constants.cache.loginResponse.user.bindVehicle) {
                if (Constants.cache.loginResponse.user.verifyStatus == 1) {//已认证、已授权
                    showRelieveRealNameDialog.set(1);   //解绑车辆弹框
                } else if (Constants.cache.loginResponse.user.verifyStatus == 3 || Constants.cache.loginResponse.user.verifyStatus == 4 || Constants.cache.loginResponse.user.verifyStatus == 2) {
                    startActivity(UnBindCarActivity.class);
                } else if (Constants.cache.loginResponse.user.verifyStatus == 0) {
                    ToastUtil.show("您的实名认证信息正在审核，暂不能解绑车辆");
                }
            } else {
                startActivity(BindCarActivity.class);
            }
        }
    }

    @BindingAdapter({"loadurl"})
    public static void loadUrl(ImageView view, String url) {
        // A null or empty URL leaves the ImageView untouched, so its current image stays.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view.getContext())
                    .load(url)
                    .into(view);
        }
    }

    /**
     * 获取实名认证链接
     */
    private void getRealNameLink() {
        // Requests the link list with argument "1", and a null or empty list does nothing.
        // Otherwise it takes the first row's URL, appends BaseApi.appendUrlArgument() and a vin
        // parameter from the cached carInfo, and opens the result in WebViewActivity with a fixed
        // title.
        request(H5Api.getLink("1"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument() + "&vin=" + Constants.cache.loginResponse.carInfo.vin;
                    bundle.putString("**title**", "实名认证");
                    bundle.putString("**url**", url);
                    PersonalCenterViewModel.this.startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }
}
