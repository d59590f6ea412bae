/*
 * Builds a confirmation dialog in code from a Builder: a vertical card holding an optional title,
 * optional body text, a divider and a 50dp button row. Callers chain the Builder's setters and
 * call show(), which passes the Builder to the protected constructor. Layout fields are read once,
 * during construction. The click handlers keep the Builder and read its listener fields only when
 * a button is tapped. Each button cancels the dialog before calling its optional callback, and
 * onKeyUp can block the back key through the stored backKeyEnable flag.
 */
package com.lorrirex.egtev.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.utils.DensityUtils;
import com.lorrirex.egtev.utils.SpannableStringUtils;

public class TansDialogVerify extends AppCompatDialog {

    /**
     * Copied from the Builder at construction; when false, onKeyUp consumes the back key release.
     */
    private boolean backKeyEnable;

    /**
     * Protected, so callers outside this package and its subclasses get instances only through
     * Builder.show(). Views are added to root in a fixed order (title, body, horizontal divider,
     * button row), and that is their top-to-bottom order on screen.
     */
    protected TansDialogVerify(Builder builder) {
        super(builder.context, R.style.TansDialogStyle);
        this.setCanceledOnTouchOutside(builder.canBeCancledOutside);
        this.backKeyEnable = builder.backKeyEnable;
        LinearLayout root = new LinearLayout(getContext());
        // Width is always 300dp. When isLargeContent is true the height wraps the children;
        // otherwise it is fixed at 200dp, and the title and body share the space above the divider
        // by weight.
        root.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dip2px(getContext(), 300), builder.isLargeContent ? LinearLayout.LayoutParams.WRAP_CONTENT : DensityUtils.dip2px(getContext(), 200)));
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(getContext().getResources().getDrawable(R.drawable.ly_bg_tans_dialog));
        this.setContentView(root);
        // A null title adds no view at all, but an empty string still adds an empty TextView.
        if (builder.title != null) {
            TextView title = new TextView(getContext());
            LinearLayout.LayoutParams lParams;
            if (builder.isLargeContent) {
                lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lParams.topMargin = DensityUtils.dip2px(getContext(), 25f);
                lParams.bottomMargin = DensityUtils.dip2px(getContext(), 15f);
            } else {
                // Fixed-height mode: with no body the title gets weight 1 and takes the free space
                // alone; with a body it gets weight 4 against the body's 3.
                lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, builder.content == null && builder.spannableStringUtils == null ? 1.0f : 4.0f);
            }
            title.setLayoutParams(lParams);
            title.setText(builder.title);
            // Centred when it is the only text; otherwise pushed to the bottom so it sits directly
            // above the body.
            title.setGravity(builder.content == null && builder.spannableStringUtils == null ? Gravity.CENTER : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            title.setTextColor(getContext().getResources().getColor(android.R.color.black));
            root.addView(title);
        }
        // Either plain content or a SpannableStringUtils is enough to add the body view.
        if (builder.content != null || builder.spannableStringUtils != null) {
            TextView content = new TextView(getContext());
            LinearLayout.LayoutParams cParams;
            if (builder.isLargeContent) {
                cParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                cParams.bottomMargin = DensityUtils.dip2px(getContext(), 20f);
                cParams.topMargin = DensityUtils.dip2px(getContext(), 25f);
            } else {
                cParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, builder.title == null ? 1.0f : 3.0f);
            }
            content.setLayoutParams(cParams);
            // When both are set, the SpannableStringUtils wins: the TextView is handed to it and
            // content is ignored. The gravity, spacing, padding, size and colour below are applied
            // after either path.
            if (builder.spannableStringUtils != null) {
                builder.spannableStringUtils.buildTextView(content);
            } else {
                content.setText(builder.content);
            }
            content.setGravity(builder.contentGravity);
            // Adds 10dp of extra space between lines, with a multiplier of 1.0 so the normal line
            // height is not scaled.
            content.setLineSpacing(DensityUtils.dip2px(getContext(), 10), 1.0F);
            int padding = DensityUtils.dip2px(getContext(), 20);
            // Horizontal padding only; vertical space comes from the margins or weights chosen
            // above.
            content.setPadding(padding, 0, padding, 0);
            content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            content.setTextColor(getContext().getResources().getColor(android.R.color.black));
            root.addView(content);
        }
        // The 1dp divider and the 50dp row below have fixed heights, so in 200dp mode they use
        // 51dp and the weighted text views share what remains.
        View lineTitleOperate = new View(getContext());
        lineTitleOperate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 1)));
        lineTitleOperate.setBackgroundColor(Color.parseColor("#F0F1F2"));
        root.addView(lineTitleOperate);
        LinearLayout operate = new LinearLayout(getContext());
        operate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50f)));
        root.addView(operate);

        TextView left = new TextView(getContext());
        // Full width with weight 1: on its own it spans the row, and with a right button the two
        // split the row around the 1dp divider.
        left.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // Always present. It shows the Builder's default label unless setTextLeft replaced it, and
        // a null label shows as empty text.
        left.setText(builder.textLeft);
        left.setGravity(Gravity.CENTER);
        left.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        left.setTextColor(getContext().getResources().getColor(R.color.color_1677FF));
        operate.addView(left);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() runs first, so the dialog is already closing when the callback fires.
                cancel();
                if (builder.leftOnClickListener != null) {
                    builder.leftOnClickListener.OnClickListener();
                }
            }
        });
        // The right button and its vertical divider are added only when textRight is non-null;
        // otherwise the row holds just the left button.
        if (builder.textRight != null) {
            View lineLeftRight = new View(getContext());
            lineLeftRight.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dip2px(getContext(), 1), ViewGroup.LayoutParams.MATCH_PARENT));
            lineLeftRight.setBackgroundColor(Color.parseColor("#F0F1F2"));
            operate.addView(lineLeftRight);
            TextView right = new TextView(getContext());
            right.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            right.setText(builder.textRight);
            right.setGravity(Gravity.CENTER);
            right.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            right.setTextColor(getContext().getResources().getColor(android.R.color.black));
            operate.addView(right);
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as the left button: cancel first, then the optional right
                    // callback.
                    cancel();
                    if (builder.rightOnClickListener != null) {
                        builder.rightOnClickListener.OnClickListener();
                    }
                }
            });
        }
    }

    /**
     * Tap callback with no arguments, so the receiver cannot tell from the call itself which
     * dialog or button fired it.
     */
    public interface OnClickDialogListener {
        void OnClickListener();
    }

    /**
     * Holds every option for the dialog; each setter returns this for chaining, and show() is the
     * final call.
     */
    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected SpannableStringUtils spannableStringUtils;
        /**
         * Default left label, used when setTextLeft is never called.
         */
        protected String textLeft = "我知道了";
        protected String textRight;
        /**
         * Both ways of dismissing without a button, outside touch and back key, are enabled by
         * default.
         */
        protected boolean canBeCancledOutside = true;
        protected boolean backKeyEnable = true;
        /**
         * Defaults to true, so the wrap-content layout is used unless this field is false;
         * isLargeContent() also sets it to true.
         */
        protected boolean isLargeContent = true;
        /**
         * Applies only to the body TextView; the constructor chooses the title's gravity itself.
         */
        protected int contentGravity = Gravity.CENTER;
        protected int textLeftColor;
        protected OnClickDialogListener leftOnClickListener;
        protected OnClickDialogListener rightOnClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Builds a new dialog from the current field values and shows it at once; calling it twice
         * gives two separate dialogs.
         */
        public TansDialogVerify show() {
            TansDialogVerify dialog = new TansDialogVerify(this);
            dialog.show();
            return dialog;
        }

        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder setSpannableStringUtils(SpannableStringUtils spannableStringUtils) {
            this.spannableStringUtils = spannableStringUtils;
            return this;
        }

        public Builder isLargeContent() {
            this.isLargeContent = true;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setTextLeft(String textLeft) {
            this.textLeft = textLeft;
            return this;
        }

        public Builder setTextRight(String textRight) {
            this.textRight = textRight;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }


        public Builder setLeftOnClickListener(OnClickDialogListener leftOnClickListener) {
            this.leftOnClickListener = leftOnClickListener;
            return this;
        }

        public Builder setRightOnClickListener(OnClickDialogListener rightOnClickListener) {
            this.rightOnClickListener = rightOnClickListener;
            return this;
        }

        /**
         * Passed to setCanceledOnTouchOutside in the constructor.
         */
        public Builder setCanBeCancledOutside(boolean canBeCancledOutside) {
            this.canBeCancledOutside = canBeCancledOutside;
            return this;
        }

        /**
         * Affects only the back key, through onKeyUp; outside touches are controlled separately by
         * setCanBeCancledOutside.
         */
        public Builder setBackKeyEnable(boolean backKeyEnable) {
            this.backKeyEnable = backKeyEnable;
            return this;
        }
    }

    /**
     * When backKeyEnable is false, returning true for the back key consumes the release so super's
     * default back handling does not run. Every other key, and the back key when enabled, goes to
     * super.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!backKeyEnable) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
