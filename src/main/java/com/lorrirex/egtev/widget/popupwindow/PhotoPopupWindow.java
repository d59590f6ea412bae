/*
 * A three-item action popup built on BasePopupWindow. All three text items share the one click
 * listener passed to the constructor, so the caller tells them apart by view id.
 */
package com.lorrirex.egtev.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.egtev.R;

public class PhotoPopupWindow extends BasePopupWindow {
    private TextView tv_take_image, tv_take_photo, tv_cancle;

    public PhotoPopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context, itemsOnClick);
    }

    @Override
    public View setLayoutView() {
        return inflater.inflate(R.layout.ly_view_actionsheet_image, null);
    }

    @Override
    public void initPopupData(View.OnClickListener itemsOnClick) {
        // mMenuView is already set here because the base constructor calls setLayoutView before
        // initPopupData.
        tv_take_image = (TextView) mMenuView.findViewById(R.id.tv_take_image);
        tv_take_photo = (TextView) mMenuView.findViewById(R.id.tv_take_photo);
        tv_cancle = (TextView) mMenuView.findViewById(R.id.tv_cancle);
        tv_take_image.setOnClickListener(itemsOnClick);
        tv_take_photo.setOnClickListener(itemsOnClick);
        tv_cancle.setOnClickListener(itemsOnClick);
    }
}
