/*
 * Air-conditioner button. The first tap asks for the security code through SecurityCodeUtil, whose
 * callback clears isFirst, so later taps call openWhistle() directly. Each command sends control 8
 * with value 64 (openWhistle) or 32 (closeCondition), sets status 2, and replaces the click
 * listener with a "busy" toast. When loading finishes, it returns the widget to ready and, on
 * success, toasts and offers fingerprint setup.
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

public class Conditionerwidget extends BaseControlIwidget {

    public Conditionerwidget(Context context) {
        super(context);
    }

    public Conditionerwidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Conditionerwidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        setIconAndTitle(R.drawable.ly_icon_car_control_conditioner_unserviceable,
                R.drawable.ly_icon_car_control_conditioner,
                "空调");
        setBackwardsSecond(10);
    }

    /**
     * Per-instance flag; after one accepted security code, taps on this widget skip the prompt.
     */
    private boolean isFirst = true;
    @Override
    public boolean idle() {
        if (!super.idle()) {
            return false;
        }
        // Installed only when super.idle() moved the widget to ready, so repeated idle() calls do
        // not stack work.
        setOnClickListener(v -> {
            if (isFirst) {
                SecurityCodeUtil.start((Activity) getContext(), viewModel, R.drawable.ly_ic_home_control_condition_golden,
                        "空调", () -> {
                            isFirst = false;
                            openWhistle();
                        });
            } else {
                openWhistle();
            }
        });
        return true;
    }

    private void openWhistle() {
        // Returns at once, with a toast from the base class, if any control widget's command is
        // still loading.
        if (isLoading()) return;
        status = 2;
        setOnClickListener(v -> ToastUtil.show("正在执行，不能取消"));
        viewModel.request(ControlApi.ctrl(8,64), new BaseObserver<JsonObject>() {

            // Each request gets its own observer, so success is tracked per request and read when
            // the posted listener runs.
            private boolean isSuccess = false;

            @Override
            protected void onStart() {
                startLoading();
            }

            @Override
            protected void onLoadingFinished() {
                quicklyloading(() -> {
                    // Skips the reset if the widget was already disabled or made ready during the
                    // request. Otherwise status goes to 0 so idle() accepts the switch back to
                    // ready.
                    if (status == 1 || status == 0)
                        return;
                    status = 0;
                    idle();
                    if (isSuccess) {
                        ToastUtil.show("已经打开空调");
                        //开启成功，显示指纹设置对话框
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

    /**
     * Same flow as openWhistle() but sends value 32 with control 8. It also blocks on the shared
     * loading flag and leaves status 2 until loading finishes.
     */
    private void closeCondition() {
        if (isLoading()) return;
        status = 2;
        setOnClickListener(v -> ToastUtil.show("正在执行，不能取消"));
        viewModel.request(ControlApi.ctrl(8,32), new BaseObserver<JsonObject>() {

            private boolean isSuccess = false;

            @Override
            protected void onStart() {
                startLoading();
            }

            @Override
            protected void onLoadingFinished() {
                // Same guard as above: only a widget still in status 2 is reset to 0 and then made
                // ready.
                quicklyloading(() -> {
                    if (status == 1 || status == 0)
                        return;
                    status = 0;
                    idle();
                    if (isSuccess) {
                        ToastUtil.show("已经打开空调");
                        //成功后，显示指纹设置对话框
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
