/*
 * Shows the car's door lock state as a control tile and sends lock or unlock commands when tapped.
 * idle() installs the tap handler. A locked tile asks for the security code and then calls
 * openLock(), while an unlocked tile calls closeLock() directly. Both commands set status to 2 and
 * swap the tap handler for a busy toast. When loading ends they reset status to 0, call idle()
 * again to restore the handler, and on success flip the icon and title through changeOpen() or
 * changeClose(). isLock holds the shown state and starts as true.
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

/**
 * 上锁
 */
public class LockControlIwidget extends BaseControlIwidget {

    public LockControlIwidget(Context context) {
        super(context);
    }

    public LockControlIwidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockControlIwidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        // The tile starts in the locked look, and isLock below defaults to true to match.
        setIconAndTitle(
                R.drawable.ly_icon_car_control_lock_close_unserviceable,
                R.drawable.ly_icon_car_control_lock_close,
                "已锁"
        );
        setBackwardsSecond(30);
    }

    /**
     * Holds the shown lock state. changeOpen() and changeClose() return at once when it already
     * matches, so repeated calls do not redraw.
     */
    private boolean isLock = true;

    public void changeClose() {
        // Status 2 is set while a command request runs, and the tile is left untouched until it
        // ends.
        if (status == 2) {
            return;
        }
        if (isLock) {
            return;
        }
        this.isLock = true;
        // Both icon ids are replaced, then the one matching the current status is applied now:
        // grey for 0, white for 1.
        whiteImageId = R.drawable.ly_icon_car_control_lock_close;
        greyImageId = R.drawable.ly_icon_car_control_lock_close_unserviceable;
        if (status == 0) {
            imageViewIcon.setImageResource(greyImageId);
        } else if (status == 1) {
            imageViewIcon.setImageResource(whiteImageId);
        }
        textViewTitle.setText("已锁");
    }

    public void changeOpen() {
        if (status == 2) {
            return;
        }
        if (!isLock) {
            return;
        }
        this.isLock = false;
        whiteImageId = R.drawable.ly_icon_car_control_lock_open;
        greyImageId = R.drawable.ly_icon_car_control_lock_open_unserviceable;
        if (status == 0) {
            imageViewIcon.setImageResource(greyImageId);
        } else if (status == 1) {
            imageViewIcon.setImageResource(whiteImageId);
        }
        textViewTitle.setText("未锁");
    }

    /** 初始状态 */
    @Override
    public boolean idle() {
        if (!super.idle()) {
            return false;
        }
        // Unlocking needs the security code but locking does not. The listener is installed only
        // when super.idle() allows it.
        setOnClickListener(v -> {
            if (isLock) {
                SecurityCodeUtil.start((Activity) getContext(), viewModel, R.drawable.ly_icon_car_control_lock_open, "解锁", new SecurityCodeUtil.SecurityCodeUtilResult() {
                    @Override
                    public void onSuccess() {
                        openLock();
                    }
                });
            } else {
                closeLock();
            }
        });
        return true;
    }

    /**
     * The isLoading() guard drops a second start while one is already running.
     */
    final void openLock() {
        if (isLoading()) {
            return;
        }
        // Until the request finishes, taps only show a busy toast. The idle() call in
        // onLoadingFinished restores the real handler.
        setOnClickListener(v -> ToastUtil.show("正在执行，不能取消"));
        status = 2;
        // The lock and unlock requests differ only in the second argument to ControlApi.ctrl: 1
        // here, 2 in closeLock().
        viewModel.request(ControlApi.ctrl(2, 1), new BaseObserver<JsonObject>() {
            private boolean isSuccess=false;
            @Override
            protected void onStart() {
                startLoading();
            }
            @Override
            protected void onLoadingFinished() {
                quicklyloading(()-> {
                    // If status was already set back to 0 or 1 elsewhere, the result is dropped so
                    // idle() is not run twice.
                    if (status == 1 || status == 0) {
                        return;
                    }
                    status = 0;
                    idle();
                    // changeOpen() runs after status is set to 0, so its status-2 check passes and
                    // the grey icon id is applied.
                    if (isSuccess){
                        ToastUtil.show("车门已解锁");
                        changeOpen();
                        showOpenFingerprintDialog();
                    }
                });
            }

            @Override
            protected void onSuccess(JsonObject result) {
                // This only records success. The UI changes wait for the quicklyloading callback
                // in onLoadingFinished.
                isSuccess=true;
            }
        });
    }

    private void closeLock() {
        if (isLoading()) {
            return;
        }
        // A non-null hintDoorOpen blocks locking: the text is shown and no request is sent.
        if (hintDoorOpen != null) {
            ToastUtil.show(hintDoorOpen);
            return;
        }
        setOnClickListener(v -> ToastUtil.show("正在执行，不能取消"));
        status = 2;
        viewModel.request(ControlApi.ctrl(2, 2), new BaseObserver<JsonObject>() {
            private boolean isSuccess=false;
            @Override
            protected void onStart() {
                startLoading();
            }
            @Override
            protected void onLoadingFinished() {
                quicklyloading(()-> {
                if (status == 1 || status == 0) {
                    return;
                }
                status = 0;
                idle();
                if (isSuccess){
                    ToastUtil.show("车门已上锁");
                    changeClose();
                }
                });
            }

            @Override
            protected void onSuccess(JsonObject result) {
                isSuccess=true;
            }
        });
    }

    /**
     * This is set from outside the class. Null means locking is allowed.
     */
    public String hintDoorOpen = null;
}
