/*
 * Edits a vehicle's licence plate, stored on the view model as a one-character prefix (name) and
 * the remaining characters (carNum). The prefix comes from a popup picker, shown whenever the view
 * model changes needShowPop. The title bar's right button saves through uploadChange. A change of
 * success returns the saved value under CAR_NUMBER with result code 273 and closes the screen. A
 * touch outside the focused input hides the soft keyboard.
 */
package com.lorrirex.egtev.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.Observable;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityCarNumberBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.CarNumberViewModel;
import com.lorrirex.egtev.utils.KeyBoardUtils;
import com.lorrirex.egtev.utils.LowerChangeCapital;
import com.lorrirex.egtev.widget.carplate.CarPlateChooseView;
import com.lorrirex.egtev.widget.popupwindow.CarPlatePopupWindow;

public class CarNumberActivity extends BaseActivity<CarNumberViewModel, LyActivityCarNumberBinding> {
    /**
     * Key under which the saved plate is put in the result Intent.
     */
    public static final String CAR_NUMBER = "**car_number**";

    final String TAG = "CarNumberActivity";
    /**
     * Created on the first call to initCarPlate and reused after that, so the picker keeps its
     * listener across openings.
     */
    private CarPlatePopupWindow carPlatePopupWindow;

    /**
     * Callback from the plate picker. It stores the chosen prefix on the view model and closes the
     * popup. carPlatePopupWindow is non-null here because this listener is only attached after the
     * window is created.
     */
    private CarPlateChooseView.OnCarPlateClickListener listener = new CarPlateChooseView.OnCarPlateClickListener() {
        @Override
        public void carPlateChoose(String carPlate) {
            viewModel.setForCarPlate(carPlate);
            carPlatePopupWindow.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * 点击空白区域隐藏键盘.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked for hiding the keyboard, and KeyBoardUtils decides from the
        // focused view and the touch point. The event is still dispatched normally afterwards, so
        // the tap also reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideInput(v, ev)) {
                KeyBoardUtils.hideSoftInput(this);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Falls back to the activity's own onTouchEvent when no view in the window consumed the
        // event.
        return onTouchEvent(ev);
    }

    private void init() {
        // A TransformationMethod only changes how the text is displayed; the EditText's stored
        // text keeps whatever case was typed.
        binding.edittextCarNum.setTransformationMethod(new LowerChangeCapital());
        if (getIntent() != null && getIntent().getExtras() != null) {
            final String carNum = getIntent().getExtras().getString("carNum");
            if (!TextUtils.isEmpty(carNum)) {
                // An incoming plate "A12345" is split into name "A" and carNum "12345". A null or
                // empty extra leaves both fields untouched, and a single character gives an empty
                // carNum.
                viewModel.name.set(carNum.substring(0, 1));
                viewModel.carNum.set(carNum.substring(1, carNum.length()));
            }
        }
        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isFastClick returns true, the tap does nothing and uploadChange is not
                // called.
                if (isFastClick()) return;
                viewModel.uploadChange();
            }
        });
        viewModel.needShowPop.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Any change notification opens the picker, whatever value needShowPop now holds.
                initCarPlate();
            }
        });
        viewModel.success.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                Intent intent = new Intent();
                // Fires on every change of success and always finishes. The caller receives the
                // current success value with result code 273.
                intent.putExtra(CAR_NUMBER, viewModel.success.get());
                setResult(273, intent);
                finish();
            }
        });
    }

    public void initCarPlate() {
        if (carPlatePopupWindow == null) {
            carPlatePopupWindow = new CarPlatePopupWindow(this);
            carPlatePopupWindow.setListener(listener);
        }
        // Anchored to carNumLayoutParent at the bottom, centred horizontally, with no offset.
        carPlatePopupWindow.showAtLocation(binding.carNumLayoutParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_car_number;
    }

    @Override
    public CarNumberViewModel createModel() {
        // Only delegates to the base implementation.
        return super.createModel();
    }
}
