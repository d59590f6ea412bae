/*
 * Holds the form state for creating or editing a trip entry: address, departure time, reminder
 * offset, remark and chosen tags. remindTime() opens RemindTimeActivity, and the chosen reminder
 * comes back through handleActivityResult, as does an address result. save checks that an address
 * and a departure time are present, then builds an AddMarchBean. It sends it as a new route when
 * isAdd is true and as an update of rows otherwise, closing the screen on success.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lorrirex.egtev.api.MarchApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.bean.AddMarchBean;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.model.response.MarchInfoResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.location.view.SelectMapAddressActivity;
import com.lorrirex.egtev.ui.mine.RemindTimeActivity;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.wheelView.TimePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class AddMarchViewModel extends BaseViewModel {

    /**
     * Request code for the reminder screen, matched against requestCode in handleActivityResult.
     */
    public static int TAG_REMIND_TIME = 1001;
    /**
     * Matched against resultCode, not requestCode, in handleActivityResult.
     */
    public static int TAG_SELECT_ADDRESS = 1002;
    public String year, mouth, day;
    public String hour, min;
    public TimePopupWindow mWheelPopupWindow;
    public final ObservableField<String> remark = new ObservableField<>("");
    public final ObservableField<String> address = new ObservableField<>();//出差地点
    public final ObservableField<String> setOutTime = new ObservableField<>();//出发时间
    public final ObservableField<String> repeat = new ObservableField<>();//重复
    public final ObservableField<String> remindTime = new ObservableField<>("出发前15分钟");//提醒时间
    /**
     * Reminder offset in minutes: a negative value means no reminder, 0 means at departure, and
     * the default is 15.
     */
    public final ObservableInt remind=new ObservableInt(15);//出发提示
    private int position;
    private StringBuilder remarks;
    public List<String> modules=new ArrayList<>();
    private static int MIN_FOR_MS = 1000 * 60;
    /**
     * Existing entry being edited; save reads its route id when isAdd is false, so it must be set
     * before then.
     */
    public MarchInfoResponse rows;
    public boolean isAdd = true;   //用于判断是否是新建
    public String adressLng, adressLat, detaileAddress;
    public final ObservableField<String> tag = new ObservableField<>("手机钱包");//标签
    public EditText etRemark;

    public void setEtRemark(EditText etRemark) {
        this.etRemark = etRemark;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        init();

    }

    private void init() {


    }


    /**
     * Turns the returned minutes into the reminder label; a missing extra counts as 15. For
     * example, 45 gives minutes and 90 gives 90/60 = 1 hour, because integer division drops the
     * remaining 30 minutes.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == TAG_REMIND_TIME && data != null) {
            remind.set(data.getIntExtra("remindTime", 15));
            if(remind.get()<0){
                remindTime.set("无");
            }
            if(remind.get()==0){
                remindTime.set("出发时");
            }
            if (remind.get() > 0) {
                if (remind.get() >= 60) {
                    remindTime.set("提前" + remind.get() / 60 + "小时");
                } else {
                    remindTime.set("提前" + remind.get() + "分钟");
                }
            }

        }


        // Address data is read only when this result code comes back together with data; the
        // coordinates and detailed address are kept for save.
        if (resultCode == TAG_SELECT_ADDRESS && data != null) {
            address.set(data.getStringExtra("address"));
            adressLng = data.getStringExtra("adressLng");
            adressLat = data.getStringExtra("adressLat");
            detaileAddress = data.getStringExtra("detaileAddress");

        }


    }


    //拉取标签
    public void getLables() {

    }

    //提前提醒
    public void remindTime() {
        if(isFastClick()){return;}
        Bundle bundle=new Bundle();
        bundle.putInt("remindTime",remind.get());
        // Passes the current minutes and TAG_REMIND_TIME so the choice comes back through
        // handleActivityResult.
        startActivityForResult(RemindTimeActivity.class,bundle, TAG_REMIND_TIME);

    }



    public void check() {
        ToastUtil.show("Check");
    }


    public void toAddress() {
        if(isFastClick()){return;}
        Bundle bundle=new Bundle();
        bundle.putInt("type",3);
        startActivityForResult(SelectMapAddressActivity.class,bundle, TAG_SELECT_ADDRESS);
    }

    /**
     * Stops at the first missing field, showing a toast, before any request is built.
     */
    public void save() {

        if (TextUtils.isEmpty(address.get())) {
            ToastUtil.show("请先选择地址");
            return;
        }

        if (TextUtils.isEmpty(setOutTime.get())) {
            ToastUtil.show("请先选择出发时间");
            return;
        }


        StringBuilder tag = new StringBuilder();
        for (String modules : modules
        ) {
            tag.append(modules + ",");
        }
        if (tag.length() != 0) {
            tag.deleteCharAt(tag.length() - 1);
        }
        AddMarchBean addMarchBean = new AddMarchBean();

        addMarchBean.adress = address.get();
        addMarchBean.routeTime = setOutTime.get();
        // Only positive offsets are sent. For example, 15 becomes "900", while 0 or a negative
        // value leaves remind1 unset.
        if (remind.get() > 0) {
            // 提醒时间以秒为单位提交
            addMarchBean.remind1 = remind.get() * 60 + "";
        }
        addMarchBean.remark = remark.get();
        addMarchBean.detailedAdress = detaileAddress;
        addMarchBean.adressLng = adressLng;
        addMarchBean.adressLat = adressLat;
        // isAdd selects addRoute; otherwise updateRoute uses rows.getRouteId(). Either way,
        // finish() runs only after the request succeeds.
        if (isAdd) {
            request(MarchApi.addRoute(addMarchBean), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse result) {
                    LogUtils.i("TEST", result.toString());
                    ToastUtil.show("添加成功");
                    finish();
                }
            });
        } else {
            request(MarchApi.updateRoute(rows.getRouteId(), addMarchBean), new DialogObserver<BaseResponse>() {
                @Override
                protected void onSuccess(BaseResponse result) {
                    LogUtils.i("TEST", result.toString());
                    ToastUtil.show("修改成功");
                    finish();
                }
            });
        }

    }

    public void jump(String address, String adressLng, String adressLat) {

    }
}
