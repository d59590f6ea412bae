/*
 * A popup that hosts a CarPlateChooseView and hands a caller's listener straight to it. It is
 * built with the one-argument base constructor, so initPopupData never runs.
 */
package com.lorrirex.egtev.widget.popupwindow;

import android.content.Context;
import android.view.View;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.widget.carplate.CarPlateChooseView;

public class CarPlatePopupWindow extends BasePopupWindow {

    /**
     * Assigned inside setLayoutView during the super constructor; having no initializer is what
     * keeps that value.
     */
    private CarPlateChooseView carPlateChooseView;

    public CarPlatePopupWindow(Context context) {
        super(context);
    }

    @Override
    public View setLayoutView() {
        View view = inflater.inflate(R.layout.ly_popup_window_choose_car_plate, null);
        carPlateChooseView = view.findViewById(R.id.carPlateChooseView);
        return view;
    }

    public void setListener(CarPlateChooseView.OnCarPlateClickListener listener) {
        if (carPlateChooseView != null) carPlateChooseView.setlistener(listener);
    }

    @Override
    public void initPopupData(View.OnClickListener itemsOnClick) {

    }
}
