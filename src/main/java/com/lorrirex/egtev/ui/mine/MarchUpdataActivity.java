/*
 * Shows one saved trip for editing: when the activity starts it reads "routeID" from the launching
 * intent and requests that route through the view model, and a result code of "1" stores the
 * returned rows and copies them into the view model's observable fields and two text views. The
 * title bar's right button hands the loaded rows to AddMarchActivity in edit mode (isAdd false)
 * and closes this screen. The view model's rows field is the shared state between loading, display
 * and the hand-off.
 */
package com.lorrirex.egtev.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.MarchApi;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityUpdataMarchBinding;
import com.lorrirex.egtev.model.response.MarchRouteInfoResponse;
import com.lorrirex.egtev.network.DialogObserver;
import com.lorrirex.egtev.ui.mine.viewmodel.UpdataMarchViewModel;
import com.lorrirex.egtev.utils.DateUtil;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.StringUtil;

/**
 * 行程管理，修改
 */
public class MarchUpdataActivity extends BaseActivity<UpdataMarchViewModel, LyActivityUpdataMarchBinding> {

    private static int MIN_FOR_MS = 60000;

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_updata_march;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        init();
    }

    private void init() {

        binding.titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Before the request has returned rows is still null, so the next screen then gets
                // only the isAdd flag.
                if (viewModel.rows!=null){
                    bundle.putSerializable("routeBean",viewModel.rows);
                }
                bundle.putBoolean("isAdd", false);
                startActivity(AddMarchActivity.class,bundle);
                finish();
            }
        });

        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is requested and the fields keep their view-model defaults.
        if (bundle!=null){
            String address = bundle.getString("routeID");
            getRoute(address);
        }
    }

    public void getRoute(String id) {
        viewModel.request(MarchApi.getRoute(id), new DialogObserver<MarchRouteInfoResponse>() {
            @Override
            protected void onSuccess(MarchRouteInfoResponse result) {
                // Only a result code of "1" counts as success; any other code leaves rows and the
                // screen unchanged.
                if (result!=null&&result.result.equals("1")){
                    LogUtils.e("TEST",result.toString());
                    viewModel.rows=result.rows;
                    initUI();
                }
            }
        });
    }

    public void initUI(){
        if (viewModel.rows!=null){
            binding.tvAddress.setText(viewModel.rows.getAddress());
            binding.tvRemark.setText(viewModel.rows.getRemark());
            viewModel.remark.set(viewModel.rows.getRemark());
            viewModel.detailAddress.set(viewModel.rows.getDetailedAddress());
            viewModel.week.set(DateUtil.dateToWeek(viewModel.rows.getRouteTime()));
            // Pads one-digit minutes to two characters, so "5" becomes "05" and "12" stays "12"; a
            // blank minute leaves min as it was.
            if (StringUtil.isNotBlank(viewModel.rows.getMinute())){
                if (Integer.parseInt(viewModel.rows.getMinute())>9){
                    viewModel.min.set(viewModel.rows.getMinute());
                }else {
                    viewModel.min.set("0"+viewModel.rows.getMinute());
                }
            }
            viewModel.hour.set(viewModel.rows.getHour());
            viewModel.address.set(viewModel.rows.getAddress());
            viewModel.showDaystr.set(viewModel.rows.getYear()+"年"+viewModel.rows.getMonth()+"月"+viewModel.rows.getDay()+"日");
            viewModel.setOutTime.set(viewModel.rows.getRouteTime());
            viewModel.routeID=viewModel.rows.getRouteId();
            // The value is treated as seconds: 5400 is at least 3600, so integer division gives
            // "提前1小时", while 1800 gives "提前30分钟".
            if (StringUtil.isNotBlank(viewModel.rows.getRemind1())){
                int remindTime=Integer.parseInt(viewModel.rows.getRemind1());
                LogUtils.e("TEST","rows.getRemindtime()"+viewModel.rows.getRemind1());
                if (remindTime>=60*60){
                    viewModel.remindTime.set("提前"+remindTime/(60*60)+"小时");
                }else {
                    viewModel.remindTime.set("提前"+remindTime/60+"分钟");
                }
            }
        }
    }

}
