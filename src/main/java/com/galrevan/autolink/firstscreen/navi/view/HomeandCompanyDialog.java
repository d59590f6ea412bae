/*
 * A bottom-sheet list dialog that shows a title, a list of strings and optional confirm and cancel
 * buttons, configured through its Builder. The Builder's setters write straight into one dialog
 * instance, and create returns that same instance. Showing it runs onCreate through Dialog.show,
 * which finds the views. The overridden show then sizes the window to full width at the bottom and
 * fills the views from the stored fields. Fields are rendered only inside show, so later setter
 * calls appear on the next show.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galrevan.autolink.R;

public class HomeandCompanyDialog extends Dialog {
    /**
     * The only constructor that stores ctx, which the list adapter needs; Builder uses this one
     * with ListDialogTheme.
     */
    protected HomeandCompanyDialog(Context context) {
        super(context, R.style.ListDialogTheme);
        ctx = context;

    }

    private Context ctx;

    /**
     * Default action for both buttons, so a shown button with no listener set still cancels the
     * dialog.
     */
    private View.OnClickListener onDefaultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancel();
        }
    };
    private View.OnClickListener onPositiveListener = onDefaultClickListener;
    private View.OnClickListener onNegativeListener = onDefaultClickListener;
    private AdapterView.OnItemClickListener itemClickListener = null;
    private String mTitle;
    private String[] datas;
    private String positiveText;
    private String negativeText;
    /**
     * Both buttons start hidden; show displays a button only if its flag was set through the
     * Builder.
     */
    private boolean isNegativeBtnShow = false;
    private boolean isPositiveBtnShow = false;
    private ListView lv;
    private TextView headTv, qdBt, qxBt;
    private View layout_3;

    protected HomeandCompanyDialog(Context context, int theme) {
        super(context, theme);
    }

    protected HomeandCompanyDialog(Context context,
                                   boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_homeorcompany);
        lv = findViewById(R.id.m_dialog_list_lv);
        headTv = findViewById(R.id.m_dialog_header_tv);
        qdBt = findViewById(R.id.m_dialog_m_tv);
        qxBt = findViewById(R.id.m_dialog_qx_tv);
        layout_3 = findViewById(R.id.m_dialog_list_layout);
    }
    /**
     * lv is assigned only in onCreate, which runs on the first show, so call this after showing.
     */
    public void setOnitemClickListener(AdapterView.OnItemClickListener onitemClickListener) {
        lv.setOnItemClickListener(onitemClickListener);
    }

    @Override
    public void show() {
        // super.show runs onCreate on first use, so the views used below exist only after this
        // call.
        super.show();
        Window window = getWindow();
        // Gravity bottom, full width and wrap-content height place the window as a bottom sheet,
        // and the zero decor padding lets the content reach the window edges.
        window.setWindowAnimations(R.style.AnimDialogBottom);     //添加动画
        //获得window窗口的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗口高度为包裹内容
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        // Passes this, so mDialog in the helper refers to the same fields as the unqualified ones.
        show(HomeandCompanyDialog.this);
    }

    /**
     * An empty title hides the header. Null or empty data cancels the dialog right after it
     * appeared and leaves the buttons untouched.
     */
    private void show(HomeandCompanyDialog mDialog) {
        // 标题
        if (!TextUtils.isEmpty(mDialog.mTitle)) {
            mDialog.headTv.setText(mDialog.mTitle);
        } else {
            mDialog.headTv.setVisibility(View.GONE);
        }
        // 数据
        if (datas == null || datas.length == 0) {
            cancel();
        } else {
            // Each row uses m_homeorcompany_item, with the string placed in its
            // m_list_dialog_item_tv text view.
            lv.setAdapter(new ArrayAdapter<String>(ctx, R.layout.m_homeorcompany_item,
                    R.id.m_list_dialog_item_tv, datas));
            if (itemClickListener != null) {
                lv.setOnItemClickListener(itemClickListener);
            }
            // 取消按钮
            if (!mDialog.isNegativeBtnShow) {
                mDialog.qxBt.setVisibility(View.GONE);
            } else {
                mDialog.qxBt.setOnClickListener(onNegativeListener);
                // Custom text is applied only if non-empty; otherwise the layout's own label
                // stays.
                if (!TextUtils.isEmpty(mDialog.negativeText)) {
                    mDialog.qxBt.setText(mDialog.negativeText);
                }
            }
            // 确定按钮
            if (!mDialog.isPositiveBtnShow) {
                mDialog.qdBt.setVisibility(View.GONE);
            } else {
                mDialog.qdBt.setOnClickListener(onPositiveListener);
                if (!TextUtils.isEmpty(mDialog.positiveText)) {
                    mDialog.qdBt.setText(mDialog.positiveText);
                }
            }
            // 点击空白处取消弹窗
            layout_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
        }
    }

    /**
     * Same steps as the one-argument version, except that the caller supplies the row layout and
     * its text view id.
     */
    private void show(HomeandCompanyDialog mDialog,int isMutiSelect,int mutiSelectItemTvID) {
        // 标题
        if (!TextUtils.isEmpty(mDialog.mTitle)) {
            mDialog.headTv.setText(mDialog.mTitle);
        } else {
            mDialog.headTv.setVisibility(View.GONE);
        }
        // 数据
        if (datas == null || datas.length == 0) {
            cancel();
        } else {
            lv.setAdapter(new ArrayAdapter<String>(ctx, isMutiSelect,
                    mutiSelectItemTvID, datas));
            // 取消按钮
            if (!mDialog.isNegativeBtnShow) {
                mDialog.qxBt.setVisibility(View.GONE);
            } else {
                mDialog.qxBt.setOnClickListener(onNegativeListener);
                if (!TextUtils.isEmpty(mDialog.negativeText)) {
                    mDialog.qxBt.setText(mDialog.negativeText);
                }
            }
            // 确定按钮
            if (!mDialog.isPositiveBtnShow) {
                mDialog.qdBt.setVisibility(View.GONE);
            } else {
                mDialog.qdBt.setOnClickListener(onPositiveListener);
                if (!TextUtils.isEmpty(mDialog.positiveText)) {
                    mDialog.qdBt.setText(mDialog.positiveText);
                }
            }
            // 点击空白处取消弹窗
            layout_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
        }
    }

    /**
     * Creates one dialog up front; every setter mutates it and returns this for chaining, and
     * create always yields that same object.
     */
    public static class Builder {
        private HomeandCompanyDialog mDialog;

        public Builder(Context ctx) {
            mDialog = new HomeandCompanyDialog(ctx);
        }

        public HomeandCompanyDialog getmDialog() {
            return mDialog;
        }

        public Builder setTitle(String title) {
            mDialog.mTitle = title;
            return this;
        }

        public Builder setData(String[] datas) {
            mDialog.datas = datas;
            return this;
        }

        public void setTextColor() {
        }

        /**
         * Replaces the default cancel action; the button still stays hidden unless
         * setPositiveBtnShow(true) is also called.
         */
        public Builder setPositiveButton(View.OnClickListener onClickListener) {
            mDialog.onPositiveListener = onClickListener;
            return this;
        }

        public Builder setOnitemClickListener(AdapterView.OnItemClickListener onitemClickListener) {
            mDialog.itemClickListener = onitemClickListener;
            return this;
        }

        public Builder setPositiveButton(String btnText, View.OnClickListener onClickListener) {
            mDialog.positiveText = btnText;
            mDialog.onPositiveListener = onClickListener;
            return this;
        }

        public Builder setNegativeButton(View.OnClickListener onClickListener) {
            mDialog.onNegativeListener = onClickListener;
            return this;
        }

        public Builder setNegativeButton(String btnText, View.OnClickListener onClickListener) {
            mDialog.negativeText = btnText;
            mDialog.onNegativeListener = onClickListener;
            return this;
        }

        public Builder setNegativeBtnShow(boolean isNegativeBtnShow) {
            mDialog.isNegativeBtnShow = isNegativeBtnShow;
            return this;
        }

        public Builder setPositiveBtnShow(boolean isPositiveBtnShow) {
            mDialog.isPositiveBtnShow = isPositiveBtnShow;
            return this;
        }

        /**
         * Applied to the dialog at once, unlike the stored fields, which take effect only in show.
         */
        public Builder setCancelable(boolean cancelable) {
            mDialog.setCancelable(cancelable);
            return this;
        }

        public Builder setOnCancelListener(
                DialogInterface.OnCancelListener onCancelListener) {
            mDialog.setOnCancelListener(onCancelListener);
            return this;
        }

        public Builder setOnDismissListener(
                DialogInterface.OnDismissListener onDismissListener) {
            mDialog.setOnDismissListener(onDismissListener);
            return this;
        }



        public HomeandCompanyDialog create() {
            return mDialog;
        }

    }
}
