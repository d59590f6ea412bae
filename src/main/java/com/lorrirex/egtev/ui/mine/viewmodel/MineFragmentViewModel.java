/*
 * Drives the "mine" tab. It fills the header, car, verification, trip and reminder texts from
 * Constants.cache and routes each menu click. Three states shape every method: experience mode
 * (isExperience non-zero) shows demo values and blocks personal pages, a cached loginResponse
 * shows real data, and neither shows logged-out defaults and sends clicks to login. onCreate sets
 * the initial texts, onResume refreshes the header and car info whenever the tab returns, and
 * refreshRemindInfo updates the counts from a reminder response the view passes in.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lorrirex.egtev.api.BaseApi;
import com.lorrirex.egtev.api.H5Api;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.response.GetLinkResponse;
import com.lorrirex.egtev.model.response.RemindInfoResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.login.LoginActivity;
import com.lorrirex.egtev.ui.mine.AboutActivity;
import com.lorrirex.egtev.ui.mine.CarManagerActivity;
import com.lorrirex.egtev.ui.mine.PersonalCenterActivity;
import com.lorrirex.egtev.ui.mine.SafeArrivalRemindActivity;
import com.lorrirex.egtev.ui.mine.SettingActivity;
import com.lorrirex.egtev.utils.StringUtil;
import com.lorrirex.egtev.utils.TansObservableField;
import com.lorrirex.egtev.utils.ToastUtil;

public class MineFragmentViewModel extends BaseViewModel
{
    public final ObservableField<String> picUrl = new ObservableField<>("");
    public final ObservableField<String> nickText = new ObservableField<>("未登录");
    // 车系或者EGT-EV
    public final ObservableField<String> carSeriesText = new ObservableField<>("- -");
    // 是否登录
    public final ObservableBoolean isShow = new ObservableBoolean(false);
    // 实名认证 默认-1对应未登录
    public final ObservableInt isRealNameIdentify = new ObservableInt(-1);
    // 实名认证状态
    public final ObservableField<String> realNameIdentifyText = new ObservableField<>("未认证");
    // 行程
    public final ObservableField<String> scheduleText = new ObservableField<>("");
    // 安全到家
    public final ObservableField<String> safeArriveText = new ObservableField<>("");
    /**
     * Carries the verification failure reason to the view when verifyStatus is 2.
     */
    public final TansObservableField<String> showRealNameIdentifyDialog = new TansObservableField<>();

    @Override
    protected void onCreate() {
        super.onCreate();
        // Experience mode is tested before login, so it wins even when a login is cached.
        if(Constants.cache.isExperience!=0){//体验模式/演示模式
            nickText.set("Sunny");
            realNameIdentifyText.set("已认证");
            scheduleText.set("共"+"- -"+"个行程");
            safeArriveText.set("共"+"- -"+"个提醒");
        }
        else if(Constants.cache.loginResponse!=null){
            refreshVerifyStatus();
        }
    }

    /**
     * 更新到家数和提醒数
     * @param result
     */
    public void refreshRemindInfo(RemindInfoResponse result){
        // This re-reads verification from Constants.cache.loginResponse, so it must only be called
        // while logged in.
        refreshVerifyStatus();
        //更新安全到家数
        if(result.getRows().getArriveTotal()!=0){
            safeArriveText.set("共"+result.getRows().getArriveTotal()+"个提醒");
        }
        else{
            safeArriveText.set(" ");
        }
        //更新行程数
        if(result.getRows().getTripTotal()!=0){
            scheduleText.set("共"+result.getRows().getTripTotal()+"个行程");
        }
        else{
            scheduleText.set(" ");
        }
    }

    /**
     * 更新身份认证标记
     */
    private void refreshVerifyStatus(){
        // Statuses 0 to 5 map to the texts below. Any other value still updates isRealNameIdentify
        // but keeps the previous text.
        int identify = Constants.cache.loginResponse.user.verifyStatus;
        isRealNameIdentify.set(identify);
        if (identify == 0) {
            realNameIdentifyText.set("认证中");
        }else if(1 == identify){
            realNameIdentifyText.set("已认证");
        }else if(2 == identify){
            realNameIdentifyText.set("认证失败");
            // Only the failed state raises the dialog, and it is raised again every time this runs
            // while the status is 2.
            showRealNameIdentifyDialog.set(Constants.cache.loginResponse.user.verifyFailedReason);
        } else if(3 == identify){
            realNameIdentifyText.set("已解绑");
        } else if(4 == identify){
            realNameIdentifyText.set("未认证");
        } else if(5 == identify){
            realNameIdentifyText.set("未授权");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(Constants.cache.isExperience!=0){//体验模式/演示模式
            carSeriesText.set("EGT EV");
        }else if (null == Constants.cache.loginResponse) {

            carSeriesText.set("未登录");
        } else {
            // Reading picUrl here each time shows an avatar saved by the portrait upload after
            // returning to the tab.
            picUrl.set( Constants.cache.loginResponse.user.picUrl);
            if(Constants.cache.loginResponse.user.bindVehicle) {
                String temp = "";
                // Brand and series are joined with no separator: brand "A" and series "B" give
                // "AB". If both are null, "- -" is shown.
                if (Constants.cache.loginResponse.carInfo.brandName != null) {
                    temp += Constants.cache.loginResponse.carInfo.brandName;
                }

                if (Constants.cache.loginResponse.carInfo.carSeriesName != null) {
                    temp += Constants.cache.loginResponse.carInfo.carSeriesName;
                }

                if (!TextUtils.isEmpty(temp))
                    carSeriesText.set(temp);
                else
                    carSeriesText.set("- -");
            }
            else{
                carSeriesText.set("未绑定车辆");
            }
        }
        // Login is tested first here, so with both a cached login and experience mode,
        // isRealNameIdentify is not forced to 1.
        if(Constants.cache.loginResponse!=null)
        {
            isShow.set(true);
        }
        else if(Constants.cache.isExperience!=0)//体验模式/演示模式
        {
            isShow.set(true);
            isRealNameIdentify.set(1);
        }
        else
        {
            isShow.set(false);
        }
        if (Constants.cache.loginResponse != null)
        {
            nickText.set(Constants.cache.loginResponse.user.nickName);
            picUrl.set( Constants.cache.loginResponse.user.picUrl);
        }
    }

    /**
     * 头像点击
     */
    public void onclickHead() {
        // Repeated taps are dropped; demo users get a toast, logged-out users go to login, and
        // everyone else goes to the personal center.
        if(isFastClick()){
            return;
        }
        if(Constants.cache.isExperience!=0){//体验模式/演示模式
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        if(null==Constants.cache.loginResponse) {
            startActivity(LoginActivity.class);
        }else {
            startActivity(PersonalCenterActivity.class);
        }
    }

    /**
     * 我的行程
     */
    public void onclickSchedule() {
        if (isFastClick()) {
            return;
        }
        if(!checkUserStatus()){
            return;
        }
        if(!StringUtil.isNotBlank(Constants.cache.loginResponse.carInfo.dcmNo)){
            ToastUtil.show("没有车辆信息，或者还未绑定车辆");
            return;
        }
    }

    /**
     * 安全到家
     */
    public void onclickSafeArrive() {
        if (isFastClick()) {
            return;
        }
        if(!checkUserStatus()){
            return;
        }
        // After the user-status check, an empty dcmNo stops the action with a toast before the
        // reminder page opens.
        if(!StringUtil.isNotBlank(Constants.cache.loginResponse.carInfo.dcmNo)){
            ToastUtil.show("没有车辆信息，或者还未绑定车辆");
            return;
        }
        startActivity(SafeArrivalRemindActivity.class);
    }

    /**
     * 管理车辆
     */
    public void onclickManagementCar() {
        if (isFastClick()) {
            return;
        }
        // Only the fast-click guard and checkUserStatus gate car management.
        if(checkUserStatus())
            startActivity(CarManagerActivity.class);
    }

    /**
     * 帮助与反馈
     */
    public void onclickHelpAndFeedBack() {
        if (isFastClick()) {
            return;
        }
        if(Constants.cache.isExperience!=0){//体验模式/演示模式
            ToastUtil.show("体验模式下不可用，请先登录");
            return;
        }
        if (Constants.cache.loginResponse == null) {
            startActivity(LoginActivity.class);
            return;
        }
        // Requests link type "6". An empty row list does nothing; otherwise the first row's URL
        // plus the common arguments opens in the web view, with dcmType appended when the cached
        // car has one.
        request(H5Api.getLink("6"), new DialogObserver<GetLinkResponse>(){
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows().isEmpty()) return;
                Bundle bundle = new Bundle();
                bundle.putString("**title**", "帮助与反馈");
                String url = result.getRows().get(0).getUrl() + BaseApi.appendUrlArgument();
                if(Constants.cache.loginResponse!=null && Constants.cache.loginResponse.carInfo != null && !TextUtils.isEmpty(Constants.cache.loginResponse.carInfo.dcmType))
                {
                    url += "&dcmType=" + Constants.cache.loginResponse.carInfo.dcmType;
                }
                bundle.putString("**url**", url);
                startActivity(WebViewActivity.class, bundle);
            }
        });
    }

    /**
     * 设置
     */
    public void onclickSetting() {
        if (isFastClick()) {
            return;
        }
        // Demo users may open settings; only users who are both logged out and outside experience
        // mode are sent to login.
        if(Constants.cache.isExperience==0 && Constants.cache.loginResponse==null){//非体验模式未登录
            startActivity(LoginActivity.class);
            return;
        }
        startActivity(SettingActivity.class);
    }

    /**
     * 关于
     */
    public void onclickAbout() {
        if (isFastClick()) {
            return;
        }
        // The About page needs no login and no experience-mode check.
        startActivity(AboutActivity.class);
    }


}
