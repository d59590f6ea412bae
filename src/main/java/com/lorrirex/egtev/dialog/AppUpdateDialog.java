/*
 * Builds an app-update prompt from a Builder. Optional rows show the version title, size, update
 * title and update content, followed by a divider and a bottom row of buttons. The bottom row
 * always has a left button; when right text is given, it also has a divider and a bold right
 * button. The Builder gathers strings and listeners, and Builder.show() constructs and shows the
 * dialog in one step. Each button dismisses the dialog first and then calls its listener if one
 * was set.
 */
package com.lorrirex.egtev.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.utils.DensityUtils;

/*
 * app升级dialog
 */

public class AppUpdateDialog extends AppCompatDialog {

    /**
     * Refers to the most recently built button: the right one when textRight was set, otherwise
     * the left one. setTextRight changes whichever button it holds.
     */
    private TextView mTextView;
    /**
     * 创造
     */
    protected AppUpdateDialog(final AppUpdateDialog.Builder builder) {
        // Rows are appended in order, each only when its Builder value is non-null. The divider
        // and the button row are always added.
        super(builder.context, R.style.TansDialogStyle);
        setCanceledOnTouchOutside(builder.canBeCancledOutside);
        //外层布局
        LinearLayout layout = new LinearLayout(getContext());
        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackground(getContext().getResources().getDrawable(R.drawable.ly_bg_tans_dialog));
        layout.setLayoutParams(p);
        setContentView(layout);
        //标题
        if (builder.title != null) {
            TextView textView = new TextView(getContext());
            // The version title row is a fixed 50dp high, with its text resting at the bottom.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50));
            textView.setLayoutParams(layoutParams);
            textView.setText(builder.title);
            textView.setGravity(builder.title == null ? Gravity.CENTER : Gravity.BOTTOM | Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            textView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            layout.addView(textView);
        }
        //大小
        if (builder.size != null) {
            TextView textSize = new TextView(getContext());
            // The size line is a fixed 30dp high and drawn centered in gray.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 30));
            textSize.setLayoutParams(layoutParams);
            textSize.setGravity(Gravity.CENTER);
            textSize.setTextColor(Color.GRAY);
            textSize.setText(builder.size);
            textSize.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            layout.addView(textSize);
        }

        //标题
        if (builder.updateTitle != null) {
            TextView textTitle = new TextView(getContext());
            textTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.leftMargin = DensityUtils.dip2px(getContext(), 15);
            params2.topMargin = DensityUtils.dip2px(getContext(), 15);
            params2.bottomMargin = DensityUtils.dip2px(getContext(), 10);
            textTitle.setLayoutParams(params2);
            // Centered when no version title was set; otherwise left-aligned and vertically
            // centered.
            textTitle.setGravity(builder.title == null ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.LEFT);
            textTitle.setTextColor(Color.BLACK);
            textTitle.setLineSpacing(2.0f, 1.0f);
            textTitle.setText(builder.updateTitle);
            // Appended, so it comes directly after whichever of the version title and size rows
            // are present.
            layout.addView(textTitle);
        }
        //内容
        if (builder.updateContent != null) {
            TextView textContent = new TextView(getContext());
            textContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, builder.updateContent == null ? 1.0f : 2.0f);
            params2.leftMargin = DensityUtils.dip2px(getContext(), 15);
            textContent.setLayoutParams(params2);
            textContent.setGravity(builder.title == null ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.LEFT);
            textContent.setTextColor(Color.GRAY);
            textContent.setLineSpacing(2.0f, 1.0f);
            textContent.setText(builder.updateContent);
            // Appended, just after the rows above that are present.
            layout.addView(textContent);
        }
        //线
        View view = new View(getContext());
        // A 1dp light gray divider separates the text rows from the buttons. The same View
        // variable is reused later for the middle divider.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 1)));
        view.setBackgroundColor(Color.parseColor("#F0F1F2"));
        layout.addView(view);
        //操作与横线
        LinearLayout layoutOp = new LinearLayout(getContext());
        // The button row is a horizontal LinearLayout (the default orientation) fixed at 50dp
        // high.
        layoutOp.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50)));
        layout.addView(layoutOp);
        //文本左
        mTextView = new TextView(getContext());
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // Shows the Builder's left text, which stays 我知道了 unless setTextLeft replaced it.
        mTextView.setText(builder.textLeft);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mTextView.setTextColor(getContext().getResources().getColor(android.R.color.black));
        layoutOp.addView(mTextView);
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling the listener. If no listener was set, the tap just
                // closes the dialog.
                dismiss();
                if (builder.leftOnClickListener != null) builder.leftOnClickListener.OnClickListener();
            }
        });
        //文本右
        if (builder.textRight != null) {
            //中线
            view = new View(getContext());
            // A 1dp vertical divider between the two buttons, added only when a right button
            // exists.
            view.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dip2px(getContext(), 1), ViewGroup.LayoutParams.MATCH_PARENT));
            view.setBackgroundColor(Color.parseColor("#F0F1F2"));
            layoutOp.addView(view);

            mTextView = new TextView(getContext());
            mTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            mTextView.setText(builder.textRight);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            // The right button is bold, which sets it apart from the left one.
            mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTextView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            layoutOp.addView(mTextView);
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (builder.rightOnClickListener != null) builder.rightOnClickListener.OnClickListener();
                }
            });
        }
    }


    public void setTextRight(String text) {
        // Changes only the button that mTextView holds. It needs a constructed dialog, such as the
        // instance returned by Builder.show().
        mTextView.setText(text);
    }


    /**
     * 造型
     */
    public static class Builder {
        /**
         * These package-private fields are read directly by the dialog constructor. A null title,
         * size, updateTitle or updateContent leaves that row out.
         */
        Context context;
        String title;
        String size;
        String updateTitle;
        String updateContent;
        /**
         * Left button text. The left button is always shown, since it is built unconditionally.
         */
        protected String textLeft = "我知道了";
        /**
         * When this stays null, the dialog has a single left button.
         */
        protected String textRight;
        protected OnClickDialogListener leftOnClickListener;
        protected OnClickDialogListener rightOnClickListener;
        protected boolean canBeCancledOutside = true;

        /**
         * 创造
         */
        public Builder(Context context) {
            this.context = context;
        }


        /**
         * Sets the version title row shown at the top of the dialog.
         */
        public Builder setNewVersionTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSize(String size) {
            this.size = size;
            return this;
        }

        public Builder setUpdateTitle(String title) {
            this.updateTitle = title;
            return this;
        }

        public Builder setUpdateContent(String content) {
            this.updateContent = content;
            return this;
        }

        /**
         * Builds and shows the dialog in one call, and returns it so the caller can dismiss it or
         * change the button text later.
         */
        public AppUpdateDialog show() {
            AppUpdateDialog dialog = new AppUpdateDialog(this);
            dialog.show();
            return dialog;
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
         * 设置左文本点击监听器
         */
        public Builder setLeftOnClickListener(OnClickDialogListener onClickListener) {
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


    }

    /**
     * 对话框点击回调
     */
    public interface OnClickDialogListener {
        /**
         * Called after the matching button has dismissed the dialog.
         */
        void OnClickListener();
    }

}
