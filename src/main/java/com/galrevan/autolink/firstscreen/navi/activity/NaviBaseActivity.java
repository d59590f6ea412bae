/*
 * Base class for navigation screens. Each instance registers itself with MyNaviActivityManager in
 * onCreate and is finished there in onDestroy. It also creates one loading dialog per activity and
 * offers a toast and that dialog, both placed 85 dp above the bottom edge. Subclasses must call
 * super.onCreate before showNaviDialog, since the dialog is created there.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.utils.MPhoneUtil;
import com.galrevan.autolink.firstscreen.navi.utils.MyNaviActivityManager;
import com.galrevan.autolink.firstscreen.navi.view.NaviDialog;

/**
 * 导航页面的基类，提供底部toast和加载框
 */

public class NaviBaseActivity extends BaseActivity {
    /**
     * One dialog is reused for every call, so its text and picture visibility are set again each
     * time it is shown.
     */
    private Dialog dialog;
    //当前设备的虚拟导航栏高度
    private int navigationBarHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyNaviActivityManager.getInstance().addActivity(this);

        dialog = NaviDialog.createLoadingDialog(this);
    }


    /**
     * 显示toast
     */
    public void showNaviToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        // dip2px turns 85 dp into pixels, which keeps the toast at the same physical height above
        // the bottom on any screen density.
        toast.setGravity(Gravity.BOTTOM, 0, MPhoneUtil.dip2px(this, 85));
        toast.show();
    }

    /**
     * 显示dialog
     */

    public void showNaviDialog(String str, boolean isShowPic) {
        TextView dialog_loading_tv = (TextView) dialog.findViewById(R.id.dialog_loading_tv);
        dialog_loading_tv.setText(str);

        ImageView dialog_loading_iv = (ImageView) dialog.findViewById(R.id.iv_pic);
        if (isShowPic) {
            dialog_loading_iv.setVisibility(View.VISIBLE);
        } else {
            dialog_loading_iv.setVisibility(View.GONE);
        }
        Window dialogWindow = dialog.getWindow();
        WindowManager m = getWindowManager();
        m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // With bottom gravity, y is an offset upward from the bottom edge, so the dialog sits in
        // the same 85 dp band as the toast.
        p.y = MPhoneUtil.dip2px(this, 85);

        dialogWindow.setGravity(Gravity.BOTTOM);

        dialogWindow.setAttributes(p);

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        // The manager finishes the instance it registered in onCreate.
        MyNaviActivityManager.getInstance().finishActivity(this);
    }
}
