/*
 * Shows the owner-authorization prompt inflated from ly_dialog_user_authorize. It has two actions:
 * user_authorize opens OwnerAuthorizationActivity, and dealer_store_handle only closes the prompt.
 * Callers configure a Builder and call its show(), which constructs and shows the dialog; the
 * constructor reads only the Builder's context and leftOnClickListener. Both actions ignore taps
 * that FastClick.isFastClick() flags, and both call leftOnClickListener before dismissing.
 */
package com.lorrirex.egtev.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.home.OwnerAuthorizationActivity;
import com.lorrirex.egtev.utils.FastClick;
import com.lorrirex.egtev.utils.SpannableStringUtils;

/**
 * 首页拥车人认证
 *
 */

public class AuthorTansDialog extends AppCompatDialog {
    /**
     * 创造
     */
    public AuthorTansDialog(final Builder builder) {
        super(builder.context, R.style.TansDialogStyle);
        // The layout must contain views with the IDs user_authorize and dealer_store_handle.
        // Otherwise findViewById returns null and setting the listener throws.
        setContentView(R.layout.ly_dialog_user_authorize);
        findViewById(R.id.user_authorize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that FastClick.isFastClick() flags is dropped entirely, so neither the
                // callback nor the navigation runs.
                if (FastClick.isFastClick()){
                    return;
                } else {
                    // The callback runs first, then the activity starts from the dialog's context,
                    // and the dialog is dismissed last.
                    if (builder.leftOnClickListener != null) {
                        builder.leftOnClickListener.OnClickListener();
                    }
                    Intent intent = new Intent(getContext(), OwnerAuthorizationActivity.class);
                    getContext().startActivity(intent);
                    dismiss();
                }
            }
        });
        findViewById(R.id.dealer_store_handle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClick.isFastClick()){
                    return;
                } else {
                    // This action reports through the same leftOnClickListener as the authorize
                    // action, so the callback cannot tell the two apart.
                    if (builder.leftOnClickListener != null) {
                        builder.leftOnClickListener.OnClickListener();
                    }
                    dismiss();
                }
            }
        });
    }

    /**
     * 造型
     */
    public static class Builder {
        /**
         * Final; supplied once through the constructor and passed on to the dialog's super
         * constructor.
         */
        protected final Context context;
        protected String textLeft = "我知道了";
        protected boolean canBeCancledOutside = true;
        protected boolean backKeyEnable = true;
        protected String textRight;
        protected CharSequence title;
        protected CharSequence content;
        /**
         * Defaults to Gravity.CENTER until setContentGravity replaces it.
         */
        protected int contentGravity = Gravity.CENTER;
        protected int textLeftColor;
        protected OnClickDialogListener leftOnClickListener;
        protected OnClickDialogListener rightOnClickListener;
        protected SpannableStringUtils spannableStringUtils;
        protected boolean isLargeContent;

        /**
         * 创造
         */
        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 显示对话框
         */
        public AuthorTansDialog show() {
            // Builds and shows the dialog in one step. The returned instance lets the caller
            // dismiss it.
            AuthorTansDialog dialog = new AuthorTansDialog(this);
            dialog.show();
            return dialog;
        }

        /**
         * 设置内容对齐方式
         */
        public Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        /**
         * 设置内容
         */
        public Builder setSpannableStringUtils(SpannableStringUtils spannableStringUtils) {
            this.spannableStringUtils = spannableStringUtils;
            return this;
        }


        /**
         * Takes no argument; once called, isLargeContent stays true for this Builder.
         */
        public Builder isLargeContent() {
            this.isLargeContent = true;
            return this;
        }

        /**
         * 设置内容
         */
        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        /**
         * 设置左文本
         */
        public Builder setTextLeft(String textLeft) {
            this.textLeft = textLeft;
            return this;
        }

        /**
         * 设置右文本
         */
        public Builder setTextRight(String textRight) {
            this.textRight = textRight;
            return this;
        }

        /**
         * 放置标题
         */
        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * 设置左文本点击监听器
         */
        public Builder setLeftOnClickListener(OnClickDialogListener onClickListener) {
            // Called by both actions before the dialog closes; may be left null.
            this.leftOnClickListener = onClickListener;
            return this;
        }

        /**
         * 设置右文本点击监听器
         */
        public Builder setRightOnClickListener(OnClickDialogListener onClickListener) {
            this.rightOnClickListener = onClickListener;
            return this;
        }

        public Builder setCanBeCancledOutside(boolean canBeCancledOutside) {
            this.canBeCancledOutside = canBeCancledOutside;
            return this;
        }

        public Builder setBackKeyEnable(boolean backKeyEnable) {
            this.backKeyEnable = backKeyEnable;
            return this;
        }
    }

    /**
     * 对话框点击回调
     */
    public interface OnClickDialogListener {
        /**
         * Runs from a click handler on the main thread, before dismiss().
         */
        void OnClickListener();
    }
}
