/*
 * Sends a horn command from a control tile. The first tap on this instance asks for the security
 * code. Once the code succeeds, isFirst is cleared and later taps send the command directly. While
 * the request runs, status is 2 and taps only show a busy toast. When loading ends, status returns
 * to 0, idle() reinstalls the tap handler, and success shows a toast and the fingerprint prompt.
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

public class WhistleControlIwidget extends BaseControlIwidget {

    public WhistleControlIwidget(Context context) {
        super(context);
    }

    public WhistleControlIwidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WhistleControlIwidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        setIconAndTitle(
                R.drawable.ly_icon_car_control_whistle_unserviceable,
                R.drawable.ly_icon_car_control_whistle,
                "鸣笛"
        );
    }

    /**
     * This is cleared only inside the security code success callback, so every tap asks for the
     * code until one entry succeeds.
     */
    private boolean isFirst = true;

    /**
     * 初始状态
     */
    @Override
    public boolean idle() {
        if (!super.idle()) {
            return false;
        }
        setOnClickListener(v -> {
            if (isFirst) {
                SecurityCodeUtil.start((Activity) getContext(), viewModel, R.drawable.ly_ic_home_control_whistle_golden, "鸣笛", () -> {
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
        if (isLoading()) {
            return;
        }
        // Unlike the lock tile, the icon and title never change here. Only status and the tap
        // handler are switched.
        status = 2;
        setOnClickListener(v -> ToastUtil.show("正在执行，不能取消"));
        viewModel.request(ControlApi.ctrl(5, 2), new BaseObserver<JsonObject>() {
            private boolean isSuccess = false;

            @Override
            protected void onStart() {
                startLoading();
            }

            @Override
            protected void onLoadingFinished() {
                quicklyloading(() -> {
                    // The reset is skipped when status has already left 2, so idle() runs once per
                    // request.
                    if (status == 1 || status == 0) {
                        return;
                    }
                    status = 0;
                    idle();
                    if (isSuccess) {
                        ToastUtil.show("已鸣笛");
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
