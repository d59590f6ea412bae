/*
 * Builds the sectioned list of insurance companies the user picks from, and reports the chosen one
 * back to the screen that opened it. Each load fetches all companies and flattens the custom, hot
 * and other groups into one observable list, putting a header entry before each group and
 * replacing the previous contents. Choosing an item first saves it on the server through
 * addorupdate. Only when that succeeds does it return the name and phone under result code 272 and
 * close.
 */
package com.lorrirex.egtev.ui.service.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.lorrirex.egtev.api.NeedHelpApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.bean.InsuranceBean;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.model.response.InsuranceListResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.service.CustomCarInsuranceCompanyActivity;

import java.util.ArrayList;
import java.util.List;

public class CarInsuranceListViewModel extends BaseViewModel {

    /**
     * A flat list mixing header entries and company entries, always in the order custom, hot,
     * other. Header entries have head set and only headName filled. Company entries carry type
     * CUSTOM, HOT or OTHER.
     */
    public ObservableArrayList<InsuranceBean> insuranceList = new ObservableArrayList<>();
    /**
     * Set false after a load that returned no custom companies. It starts true, so it reads true
     * until the first response arrives.
     */
    public ObservableField<Boolean> hadCustom = new ObservableField<>(true);

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on create. A company saved on the custom screen opened by
        // onClickAddInsurance therefore shows up when the user comes back.
        requestInsuranceList();
    }

    private void requestInsuranceList(){
        request(NeedHelpApi.getAll(), new DialogObserver<InsuranceListResponse>() {
            @Override
            protected void onSuccess(InsuranceListResponse result) {
                // The list is cleared only once a response arrives, so a failed request leaves the
                // old rows on screen. New rows are gathered in a local list and added with a
                // single addAll.
                insuranceList.clear();
                List<InsuranceBean> data = new ArrayList<>();
                // A group with no entries gets no header. For example, 0 custom, 2 hot and 1 other
                // give five rows: header, 2 hot, header, 1 other.
                if (result.getRows().getCustomSafe().size()>0){
                    InsuranceBean bean = new InsuranceBean();
                    bean.setHead(true);
                    bean.setHeadName("自定义保险公司");
                    data.add(bean);
                    hadCustom.set(true);
                    for (InsuranceListResponse.RowsBean.CustomSafeBean customSafeBean : result.getRows().getCustomSafe()) {
                        InsuranceBean custBean = new InsuranceBean();
                        custBean.setInsuranceName(customSafeBean.getOrgName());
                        // Only an own value of 1 sets the check mark; any other value leaves the
                        // row unchecked.
                        custBean.setCheck(customSafeBean.getOwn()==1);
                        custBean.setInsurancePhone(customSafeBean.getOrgTel());
                        custBean.setOrgId(customSafeBean.getOrgId());
                        custBean.setType(InsuranceBean.InsuranceType.CUSTOM);
                        data.add(custBean);
                    }
                }else {
                    hadCustom.set(false);
                }
                if (result.getRows().getHotSafe().size()>0){
                    InsuranceBean bean = new InsuranceBean();
                    bean.setHead(true);
                    bean.setHeadName("热门保险公司");
                    data.add(bean);
                    for (InsuranceListResponse.RowsBean.HotSafeBean hotSafeBean : result.getRows().getHotSafe()) {
                        InsuranceBean hotbean = new InsuranceBean();
                        hotbean.setInsuranceName(hotSafeBean.getOrgName());
                        hotbean.setCheck(hotSafeBean.getOwn()==1);
                        hotbean.setInsurancePhone(hotSafeBean.getOrgTel());
                        hotbean.setOrgId(hotSafeBean.getOrgId());
                        hotbean.setType(InsuranceBean.InsuranceType.HOT);
                        data.add(hotbean);
                    }
                }
                if (result.getRows().getOtherSafe().size()>0){
                    InsuranceBean bean = new InsuranceBean();
                    bean.setHead(true);
                    bean.setHeadName("其他保险公司");
                    data.add(bean);
                    for (InsuranceListResponse.RowsBean.OtherSafeBean otherSafeBean : result.getRows().getOtherSafe()) {
                        InsuranceBean otherBean = new InsuranceBean();
                        otherBean.setInsuranceName(otherSafeBean.getOrgName());
                        otherBean.setCheck(otherSafeBean.getOwn()==1);
                        otherBean.setInsurancePhone(otherSafeBean.getOrgTel());
                        otherBean.setOrgId(otherSafeBean.getOrgId());
                        otherBean.setType(InsuranceBean.InsuranceType.OTHER);
                        data.add(otherBean);
                    }
                }
                insuranceList.addAll(data);
            }
        });
    }

    public void onClickAddInsurance(){
        startActivity(CustomCarInsuranceCompanyActivity.class);
    }

    /**
     * orgId is the only value sent to the server. name and phone only travel back in the result
     * extras.
     */
    public void onClickItem(String name,String phone,int orgId){
        request(NeedHelpApi.addorupdate(orgId),new DialogObserver<BaseResponse>(){
            @Override
            protected void onSuccess(BaseResponse result) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("name",name);
                bundle.putString("phone",phone);
                intent.putExtras(bundle);
                // 272 is the same request code NeedHelpViewModel passes to startActivityForResult,
                // so the result reaches that caller as the insurance choice.
                setResult(272,intent);
                finish();
            }
        });
    }
}
