/*
 * Charge button that starts or stops charging depending on the state set by setChargeState(). The
 * first tap asks for the security code through SecurityCodeUtil, and its callback clears isFirst,
 * so later taps send the command directly. openWhistle() sends control 26, shows the loading ring
 * until the request finishes, then returns to ready and toasts the result on success.
 */
package com.lorrirex.egtev.ui.home.iwidget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.google.gson.JsonObject;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.ControlApi;
import com.lorrirex.egtev.network.BaseObserver;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.securitycode.SecurityCodeUtil;

public class Chargewidget extends BaseControlIwidget {

    public Chargewidget(Context context) {
        super(context);
    }

    public Chargewidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chargewidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        setIconAndTitle(R.drawable.ly_icon_car_control_charge_unserviceable,
                R.drawable.ly_icon_car_control_charge, "充电");
        setBackwardsSecond(10);
    }

    @Override
    public boolean idle() {
        if (!super.idle()) {
            return false;
        }
        // Runs only when super.idle() actually switched to ready, so the listener is installed
        // once per switch.
        setOnClickListener(v -> {
            if (isFirst) {
                String title;
                // The security-code prompt title follows the same rule as the command: state 1
                // means start, anything else means stop.
                if (chargeState == 1){
                    title = "充电";
                }else {
                    title = "停止充电";
                }
                SecurityCodeUtil.start((Activity) getContext(), viewModel, R.drawable.ly_ic_home_control_chager_golden,
                        title, () -> {
                            isFirst = false;
                            openWhistle();
                        });
            } else {
                openWhistle();
            }
        });
        return true;
    }

    /**
     * Kept per instance, so once the code is accepted, this widget does not ask again while it
     * lives.
     */
    private boolean isFirst = true;
    /**
     * Starts at 0, so before setChargeState() is called a tap is treated as "stop charging".
     */
    private int chargeState;

    /**
     * 设置充电状态，1：点击开始充电；其他：点击停止充电
     */
    public void setChargeState(int chargeState) {
        this.chargeState = chargeState;
    }

    private void openWhistle(){
        if (isLoading()) return;
        status = 2;
        // While busy, taps only show a toast, until idle() installs the real listener again.
        setOnClickListener(v -> ToastUtil.show("正在执行，不能取消"));
        int charge;
        // Maps the UI state to the command value: state 1 sends 2 and toasts 开始充电; any other state
        // sends 1 and toasts 停止充电.
        if (chargeState == 1){
            charge = 2;
        }else {
            charge = 1;
        }
        int finalCharge = charge;
        viewModel.request(ControlApi.ctrl(26,charge), new BaseObserver<JsonObject>() {

            private boolean isSuccess = false;

            @Override
            protected void onStart() {
                startLoading();
            }

            @Override
            protected void onLoadingFinished() {
                // If inactive() or idle() changed the status while the request ran, nothing more
                // happens. Otherwise status goes to 0 so that idle() accepts the change and
                // reinstalls the click listener.
                quicklyloading(() -> {
                    if (status == 1 || status == 0)
                        return;
                    status = 0;
                    idle();
                    if (isSuccess){//成功后，显示指纹设置对话框
                        if (finalCharge == 1){
                            ToastUtil.show("停止充电");
                        }else {
                            ToastUtil.show("开始充电");
                        }
                        showOpenFingerprintDialog();
                    }
                });
            }

            @Override
            protected void onSuccess(JsonObject result) {
                isSuccess = true;
            }
        });
    }
}
