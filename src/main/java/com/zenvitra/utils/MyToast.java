/*
 * Enum singleton that shows app-wide toasts using a custom layout, built from the application
 * context. One Toast and its text view are created on the first show and reused, with later shows
 * only changing the text and the duration.
 */
package com.zenvitra.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvitra.R;
import com.zenvitra.base.BaseApplication;

public enum MyToast {
    INSTANCE;

    private Toast mToast;
    private TextView mTvToast;

    /**
     * 在页面中展示提示语方法
     */
    public void showToast(final String content) {
        // The toast is created once and reused; its duration is set again on every show.
        if (mToast == null) {
            mToast = new Toast(BaseApplication.getContext());
            mToast.setGravity(Gravity.BOTTOM, 0, 30);
            mToast.setDuration(Toast.LENGTH_SHORT);
            View _root = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_toast_custom, null);
            mTvToast = _root.findViewById(R.id.tv_toast);
            mToast.setView(_root);
        }
        mTvToast.setText(content);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }
    public void showLongToast(final String content) {
        if (mToast == null) {
            mToast = new Toast(BaseApplication.getContext());
            mToast.setGravity(Gravity.BOTTOM, 0, 30);
            mToast.setDuration(Toast.LENGTH_LONG);
            View _root = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.layout_toast_custom, null);
            mTvToast = _root.findViewById(R.id.tv_toast);
            mToast.setView(_root);
        }
        mTvToast.setText(content);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
    }

    /**
     * 在显示方法中展示对应的提示语方法
     */
    public void showToast(final int stringId) {
        showToast(BaseApplication.getContext().getString(stringId));
    }

    /**
     * 取消页面提示语方法
     */
    public void cancelToast() {
        // Clearing both fields makes the next show build a fresh toast.
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
            mTvToast = null;
        }
    }
}
