/*
 * Backs the trip management page. It holds the trip rows and the current location, guards the add
 * and history buttons with fast-click and user-status checks, and for a chosen row opens either
 * the edit screen or a live-traffic web page built from the location and the row's destination.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.model.response.MarchInfoResponse;
import com.lorrirex.egtev.ui.mine.AddMarchActivity;
import com.lorrirex.egtev.ui.mine.MarchHistoryActivity;
import com.lorrirex.egtev.ui.mine.MarchUpdataActivity;
import com.lorrirex.egtev.ui.mine.RealTimeTrafficActivity;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.StringUtil;
import com.lorrirex.egtev.utils.ToastUtil;

public class MarchManagerViewModel extends BaseViewModel {
    /**
     * Rows are indexed by the position that updataMarch and showRealTimeTraffic receive, so that
     * position must be inside the list.
     */
    public ObservableArrayList<MarchInfoResponse> data = new ObservableArrayList<>();
    public ObservableInt   marchnum = new ObservableInt(0);
    public final ObservableField<String>  date = new ObservableField<>();
    public final ObservableLong nowdate = new ObservableLong();
    public String latitude = "";//经纬度
    public String longitude = "";
    public String addressName;//逆解析后的地址名称
    /**
     * Stays false until it is set from outside; while it is false, showRealTimeTraffic only shows
     * a waiting toast.
     */
    public boolean isLocationSuccess = false;//定位是否成功的标志

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    //行程添加操作
    public void onclickAddMarck() {
        if (isFastClick()) return;
        if (!checkUserStatus()) return;
        startActivity(AddMarchActivity.class);
    }

    //历史行程
    public void onclickHistory() {
        if (isFastClick()) return;
        if (!checkUserStatus()) return;
        startActivity(MarchHistoryActivity.class);
    }
    // 更新行程
    public void updataMarch(int position) {
        Bundle bundle = new Bundle();
        // The edit screen receives the row's routeID, and isAdd false marks the call as an update
        // rather than an add.
        bundle.putString("routeID",data.get(position).getRouteId());
        LogUtils.e("TEST","data" +data.get(position).toString());
        bundle.putBoolean("isAdd",false);
        startActivity(MarchUpdataActivity.class,bundle);
    }
    public void showRealTimeTraffic(int position) {

        if (isLocationSuccess){
            MarchInfoResponse marchInfoResponse = data.get(position);
            String addName = "";
            // The origin is "lng,lat", with ",name" added when an address name exists: lng 120.1,
            // lat 30.2 and name X give from=120.1,30.2,X. The destination uses the row's lng, lat
            // and address in the same order. The names are URI-encoded so that spaces or commas in
            // them cannot break the query.
            if (StringUtil.isNotBlank(addressName)){
                addName = ","+Uri.encode(addressName);
            }
            String url = "http://uri.amap.com/navigation?from="+longitude+","+latitude+addName+
                    "&to="+ marchInfoResponse.getAddressLng()+","+marchInfoResponse.getAddressLat()+","+Uri.encode(marchInfoResponse.getAddress());
            LogUtils.e("TEST",url);
            Bundle bundle = new Bundle();
            bundle.putString("title", "实时路况");
            bundle.putString("url", url);
            startActivity(RealTimeTrafficActivity.class,bundle);
        }else {
            ToastUtil.show("正在定位中，请稍等");
        }

    }
}
