/*
 * Holds bindable fields for a trip entry: remark, address, departure time, reminder text, and
 * hour, week and minute values, along with date parts. Its only server call deletes the route
 * named by routeID and closes the screen when that succeeds. routeID must be assigned before
 * deleteRoute is called, because it is sent as-is.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lorrirex.egtev.api.MarchApi;
import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.BaseResponse;
import com.lorrirex.egtev.model.response.MarchInfoResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.utils.ToastUtil;

public class UpdataMarchViewModel extends BaseViewModel {
    public final ObservableField<String> remark = new ObservableField<>("");//备注
    public final ObservableField<String> address = new ObservableField<>("");//地址
    public final ObservableField<String> setOutTime = new ObservableField<>("");//出行时间
    /**
     * Default reminder label shown until another reminder time is chosen.
     */
    public final ObservableField<String> remindTime = new ObservableField<>("出发前15分钟");//提醒时间
    public final ObservableInt remind = new ObservableInt();
    public final ObservableField<String> hour = new ObservableField<>("1");
    public final ObservableField<String> week = new ObservableField<>("");
    public final ObservableField<String> min = new ObservableField<>("1");
    public final ObservableField<String> detailAddress = new ObservableField<>("1");
    public ObservableField<String> showDaystr = new ObservableField<>("");

    /**
     * Tag that identifies the reminder-time selection.
     */
    public static int TAG_REMIND_TIME = 1001;
    /**
     * Milliseconds in one minute: 60 × 1000 = 60000.
     */
    private static int MIN_FOR_MS = 60 * 1000;
    public String year;
    public String mouth;
    public String day;
    public MarchInfoResponse rows = null;
    public String routeID;
    @Override
    protected void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
    }

    public void deleteRoute() {
        request(MarchApi.deleteRoute(routeID), new DialogObserver<BaseResponse>() {

            @Override
            protected void onSuccess(BaseResponse t) {
                // The screen closes only on a non-null response whose result is "1"; any other
                // result leaves it open with no message.
                if (t != null && t.result.equals("1")) {
                    finish();
                }
            }
        });
    }

    public void jump(String address, String adressLng, String adressLat) {
       }

    public void check() {
        ToastUtil.show("Check");
    }

}
