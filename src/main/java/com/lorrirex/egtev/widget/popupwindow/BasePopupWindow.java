/*
 * A shared base for full-width popups that dim the hosting Activity. Construction follows a fixed
 * order: the inflater is obtained, the subclass builds its view in setLayoutView, and
 * initPopupView installs it. Only in the two-argument constructor does initPopupData then wire
 * the click listener. Every show dims the window and dismissing restores full window alpha. The six
 * WheelView fields are only held here and exposed through getters and setters.
 */
package com.lorrirex.egtev.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lorrirex.egtev.widget.wheelView.WheelView;

public abstract class BasePopupWindow extends PopupWindow {
    /**
     * Set from setLayoutView during construction, so it is ready for initPopupData and for
     * subclasses afterwards.
     */
    protected View mMenuView;
    protected WheelView mWheelView, mWheelView01, mWheelView02, mWheelView03, mWheelView04, mWheelView05;

    public WheelView getmWheelView() {
        return mWheelView;
    }

    public void setmWheelView(WheelView mWheelView) {
        this.mWheelView = mWheelView;
    }

    public WheelView getmWheelView01() {
        return mWheelView01;
    }

    public void setmWheelView01(WheelView mWheelView01) {
        this.mWheelView01 = mWheelView01;
    }

    public WheelView getmWheelView02() {
        return mWheelView02;
    }

    public void setmWheelView02(WheelView mWheelView02) {
        this.mWheelView02 = mWheelView02;
    }

    public WheelView getmWheelView03() {
        return mWheelView03;
    }

    public WheelView getmWheelView04() {
        return mWheelView04;
    }

    public void setmWheelView04(WheelView mWheelView04) {
        this.mWheelView04 = mWheelView04;
    }

    public void setmWheelView03(WheelView mWheelView03) {
        this.mWheelView03 = mWheelView03;
    }

    public WheelView getmWheelView05() {
        return mWheelView05;
    }

    public void setmWheelView05(WheelView mWheelView05) {
        this.mWheelView05 = mWheelView05;
    }

    protected Context mContext;
    protected LayoutInflater inflater;

    /**
     * Called only by the two-argument constructor, after mMenuView is set; the one-argument
     * constructor never calls it.
     */
    public abstract void initPopupData(View.OnClickListener itemsOnClick);

    /**
     * Runs from this constructor before subclass field initializers. It may use inflater and
     * mContext, but any subclass field it assigns must have no initializer, or that value is
     * reset.
     */
    public abstract View setLayoutView();


    public BasePopupWindow(Context context, View.OnClickListener itemsOnClick) {
        this.mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = setLayoutView();
        initPopupView(context);
        initPopupData(itemsOnClick);
    }

    public BasePopupWindow(Context context) {
        this.mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = setLayoutView();
        initPopupView(context);
    }


    private void initPopupView(Context context){
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        // Dimming happens when the popup is shown, not when it is built, and the cast requires the
        // context to be an Activity.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) mContext, 1f);
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha((Activity) mContext, 0.5f);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        backgroundAlpha((Activity) mContext, 0.5f);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        backgroundAlpha((Activity) mContext, 0.5f);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        backgroundAlpha((Activity) mContext, 0.5f);
    }


    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // A value of 0.5 fades the whole Activity window behind the popup, and 1f makes it fully
        // opaque again.
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


}
