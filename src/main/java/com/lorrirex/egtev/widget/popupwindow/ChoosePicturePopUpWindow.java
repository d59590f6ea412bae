/*
 * A popup anchored at the bottom that offers two picture actions and a cancel item, and dims the
 * Activity while it is shown. Each item closes the popup before calling the listener. The two
 * action items pass the tapped view to onPopClick so the caller can tell them apart, and cancel
 * calls onPopDismiss. showPopUpWindow dims the window and the dismiss listener restores it, so
 * brightness returns on every close path.
 */
package com.lorrirex.egtev.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lorrirex.egtev.R;

public class ChoosePicturePopUpWindow extends PopupWindow {
    private Context mContext;

    public interface OnPopClickListener {
        void onPopClick(View view);

        void onPopDismiss();

    }

    public ChoosePicturePopUpWindow(final Context context, OnPopClickListener listener) {
        mContext = context;
        // A final copy so the anonymous click handlers can capture it; it must be non-null by the
        // time any item is tapped.
        final OnPopClickListener listener0 = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.ly_popup_choose_picture, null, false);//将布局变为view
        view.findViewById(R.id.tv_choose_from_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoosePicturePopUpWindow.this.dismiss();
                listener0.onPopClick(v);
            }
        });
        view.findViewById(R.id.tv_photograph).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoosePicturePopUpWindow.this.dismiss();
                listener0.onPopClick(v);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChoosePicturePopUpWindow.this.dismiss();
                listener0.onPopDismiss();
            }
        });//取消按钮的点击事件
        this.setContentView(view);//设置弹出框的布局
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置框的宽度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置框的高度
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置Popwindow输入模式
        ColorDrawable cd = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(cd);// 实例化一个ColorDrawable颜色为全透明
        // With the popup neither outside-touchable nor focusable, a tap outside does not close it;
        // closing depends on the three items or a dismiss call.
        this.setOutsideTouchable(false);//点击外界不消失
        this.setFocusable(false);//设置焦点
        this.setAnimationStyle(R.style.popup_anim);//设置动画效果
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs after item taps and any other dismiss, undoing the 0.5 dim from
                // showPopUpWindow; the context must be an Activity.
                backgroundAlpha((Activity) context, 1f);
            }
        });
    }
    public void showPopUpWindow(View parent){
        // Shown at the bottom of the window that contains parent, with no offset.
        ChoosePicturePopUpWindow.this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha((Activity) mContext, 0.5f);
    }
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }
}
