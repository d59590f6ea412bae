/*
 * Builds a general message dialog in code from its nested Builder: an optional title, optional
 * content, a divider, and a row with a left button and an optional right button. Builder.show()
 * constructs and shows it, and the constructor reads the Builder once, so later setter calls do
 * not affect a dialog already built. With isLargeContent off, the box has a fixed height and the
 * title and content split the free height by weight; with it on, the box and the texts wrap their
 * content and use margins. Both buttons cancel the dialog before calling their listener, and the
 * back key can be disabled.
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

public class TansDialog extends AppCompatDialog
{
    /**
     * When false, the release of the back key is swallowed so back cannot close the dialog.
     */
    private boolean backKeyEnable;

    /**
     * Sections are added in the order title, content, divider, button row; the root is set as
     * content view first so the children attach to it.
     */
    protected TansDialog(final Builder builder)
    {
        super(builder.context, R.style.TansDialogStyle);
        setCanceledOnTouchOutside(builder.canBeCancledOutside);
        this.backKeyEnable = builder.backKeyEnable;
        LinearLayout linearLayout = new LinearLayout(getContext());
        // Height is -2, LayoutParams.WRAP_CONTENT, for large content, and otherwise fixed by
        // dip2px for 200; width is always dip2px for 300.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.dip2px(getContext(), 300), builder.isLargeContent ? -2 : DensityUtils.dip2px(getContext(), 200));
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.ly_bg_tans_dialog));

        setContentView(linearLayout);

        if(builder.title != null){
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams;
            if(builder.isLargeContent){
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = DensityUtils.dip2px(getContext(), 25);
                layoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 15);
            }else{
                // In the fixed box, title and content both use MATCH_PARENT height with weights
                // that share the space left after the divider and the button row: title 4 and
                // content 3 when both exist, weight 1 when the title is alone.
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, ((builder.content == null && builder.spannableStringUtils == null) ? 1.0f : 4.0f));
            }
            textView.setLayoutParams(layoutParams);
            textView.setText(builder.title);
            // Alone, the title is centred; with content, it sits at the bottom, centred
            // horizontally, directly above the content.
            textView.setGravity((builder.content == null && builder.spannableStringUtils == null) ? Gravity.CENTER : Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
            textView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            linearLayout.addView(textView);
        }


        if(builder.content != null || builder.spannableStringUtils != null){
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams;
            if(builder.isLargeContent){
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 20);
            }else{
                // Content weight is 3 beside a title and 1 alone, matching the title's weights of
                // 4 and 1.
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, (builder.title == null ? 1.0f : 3.0f));
            }
            textView.setLayoutParams(layoutParams);
            // A SpannableStringUtils, when set, formats the text view and takes precedence over
            // plain content.
            if (builder.spannableStringUtils != null) {
                builder.spannableStringUtils.buildTextView(textView);
            } else {
                textView.setText(builder.content);
            }
            // Gravity comes from the Builder and is CENTER unless setContentGravity changed it.
            textView.setGravity(builder.contentGravity);
            // Adds dip2px(10) of extra space between lines and 20-dip padding on each side.
            textView.setLineSpacing(DensityUtils.dip2px(getContext(), 10),1.0f);
            int padding = DensityUtils.dip2px(getContext(), 20);
            textView.setPadding(padding,0, padding, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
            textView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            linearLayout.addView(textView);
        }

        View view = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 1));
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(Color.parseColor("#F0F1F2"));
        linearLayout.addView(view);

        LinearLayout linearLayout1 = new LinearLayout(getContext());
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50));
        linearLayout1.setLayoutParams(layoutParams);
        linearLayout.addView(linearLayout1);

        // The left button always exists, with the default label unless setTextLeft replaced it.
        // Through weight 1 it takes the full row width when alone, or half beside the right
        // button.
        TextView mTextView = new TextView(getContext());
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
        mTextView.setText(builder.textLeft);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        mTextView.setTextColor(getContext().getResources().getColor(R.color.color_1677FF));
        linearLayout1.addView(mTextView);
        mTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // cancel() runs before the listener, so any cancel listener fires and the dialog
                // is already closing when the callback runs.
                cancel();
                if (builder.leftOnClickListener != null)
                {
                    builder.leftOnClickListener.OnClickListener();
                }
            }
        });

        // The right button and its 1-dip vertical divider appear only when textRight was set.
        if (builder.textRight != null){

            view = new View(getContext());
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(getContext(), 1), LinearLayout.LayoutParams.MATCH_PARENT);

            view.setLayoutParams(viewParams);
            view.setBackgroundColor(Color.parseColor("#F0F1F2"));
            linearLayout1.addView(view);

            mTextView = new TextView(getContext());
            mTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
            mTextView.setText(builder.textRight);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
            mTextView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            linearLayout1.addView(mTextView);
            mTextView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // Same order as the left button: cancel first, then the optional right
                    // listener.
                    cancel();
                    if (builder.rightOnClickListener != null)
                        builder.rightOnClickListener.OnClickListener();
                }
            });
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !backKeyEnable) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Callback with no arguments, run after the button has cancelled the dialog.
     */
    public interface OnClickDialogListener
    {
        void OnClickListener();
    }

    /**
     * Collects settings through chained setters. Defaults are outside-touch cancel on, back key
     * on, content gravity CENTER and the default left label, with no title, content, span
     * formatting or right button.
     */
    public static class Builder
    {
        protected final Context context;
        protected boolean canBeCancledOutside;
        protected boolean backKeyEnable;
        protected OnClickDialogListener leftOnClickListener;
        protected OnClickDialogListener rightOnClickListener;
        protected String textLeft = "我知道了";
        protected int textLeftColor;
        protected String textRight;
        protected CharSequence content;
        protected int contentGravity;
        protected SpannableStringUtils spannableStringUtils;
        protected CharSequence title;
        protected boolean isLargeContent;

        public Builder(Context context)
        {
            this.canBeCancledOutside = true;
            this.backKeyEnable = true;
            this.contentGravity = Gravity.CENTER;
            this.context = context;
        }

        /**
         * Builds and shows the dialog from the current settings, returning it.
         */
        public TansDialog show()
        {
            TansDialog tansDialog = new TansDialog(this);
            tansDialog.show();
            return tansDialog;
        }

        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder setSpannableStringUtils(SpannableStringUtils spannableStringUtils) {
            this.spannableStringUtils = spannableStringUtils;
            return this;
        }

        /**
         * Turns on the wrap-content layout; no setter turns it off again.
         */
        public Builder isLargeContent() {
            this.isLargeContent = true;
            return this;
        }

        public Builder setContent(CharSequence content)
        {
            this.content = content;
            return this;
        }

        public Builder setTextLeft(String textLeft)
        {
            this.textLeft = textLeft;
            return this;
        }

        public Builder setTextRight(String textRight)
        {
            this.textRight = textRight;
            return this;
        }


        public Builder setTitle(CharSequence title)
        {
            this.title = title;
            return this;
        }

        public Builder setLeftOnClickListener(OnClickDialogListener onClickDialogListener)
        {
            this.leftOnClickListener = onClickDialogListener;
            return this;
        }

        public Builder setRightOnClickListener(OnClickDialogListener onClickDialogListener)
        {
            this.rightOnClickListener = onClickDialogListener;
            return this;
        }


        public Builder setCanBeCancledOutside(boolean canBeCancledOutside)
        {
            this.canBeCancledOutside = canBeCancledOutside;
            return this;
        }

        public Builder setBackKeyEnable(boolean backKeyEnable)
        {
            this.backKeyEnable = backKeyEnable;
            return this;
        }


    }
}
