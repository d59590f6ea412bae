/*
 * Builds a fixed-size download dialog entirely in code from the settings collected by its nested
 * Builder: an optional title, an optional percentage label with a horizontal progress bar, a
 * divider and a row of one or two text buttons. Builder.show() passes the Builder to the
 * constructor, which reads every field once, so Builder setters called after show() do not change
 * a dialog already built. The Builder creates and owns the progress bar and hands it to the
 * dialog, so both hold the same bar instance. After showing, callers move the bar and its label
 * through setProgrees.
 */
package com.lorrirex.egtev.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.utils.DensityUtils;

public class DownLoadDialog extends AppCompatDialog
{

    /**
     * Kept so the dialog can reach the settings it was built from.
     */
    public Builder dialogBuilder;

    /**
     * Points at the last button the constructor built: the right button when textRight was set,
     * otherwise the left one, so setTextRight writes to whichever of these it is.
     */
    private TextView mTextView;

    private TextView mTitle;

    ProgressBar progressBar;

    TextView progressText;

    /**
     * The root layout is set as content view before children are added, and each optional section
     * is added only when its Builder field is non-null, giving the vertical order title, progress
     * label, progress bar, divider, buttons.
     */
    public DownLoadDialog(Builder builder)
    {
        super(builder.context, R.style.TansDialogStyle);
        this.dialogBuilder = builder;
        setCanceledOnTouchOutside(builder.canBeCancledOutside);

        LinearLayout linearLayout = new LinearLayout(getContext());
        // Root is sized by dip2px for 300 by 200, and its children are centred by the gravity set
        // below.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(DensityUtils.dip2px(getContext(), 300), DensityUtils.dip2px(getContext(), 200));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.ly_bg_tans_dialog));
        linearLayout.setLayoutParams(params);
        setContentView(linearLayout);


        if(builder.title != null){
            mTitle = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50));
            mTitle.setLayoutParams(layoutParams);
            mTitle.setGravity(Gravity.CENTER);
            mTitle.setTextColor(Color.BLACK);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            mTitle.setText(builder.title);
            linearLayout.addView(mTitle);
        }

        /*初始化进度条,和进度文字*/
        if(builder.progeressText != null){

            // Progress widgets appear only when progeressText was set, which in the Builder
            // happens only through setProgress, so a dialog built without that call has no label
            // or bar.
            progressText = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50));
            layoutParams0.rightMargin = DensityUtils.dip2px(getContext(), 35);
            progressText.setLayoutParams(layoutParams0);
            progressText.setGravity(Gravity.RIGHT);
            progressText.setTextColor(Color.BLACK);
            progressText.setText(builder.progeressText);
            progressText.setTextSize(DensityUtils.dip2px(getContext(), 5));
            linearLayout.addView(progressText);

            // getProgressBar returns the Builder's own bar, creating it on first use with a
            // maximum of 100, so the dialog and the Builder share one instance.
            progressBar = builder.getProgressBar();
            ViewGroup.LayoutParams progressParams = new ViewGroup.LayoutParams(DensityUtils.dip2px(getContext(), 200), DensityUtils.dip2px(getContext(), 10));
            progressBar.setLayoutParams(progressParams);
            progressBar.setProgress(builder.progeress);
            linearLayout.addView(progressBar);

        }



        View view0 = new View(getContext());
        LinearLayout.LayoutParams layoutParams0 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 1));
        // The 30-dip top margin separates the divider from the content above it.
        layoutParams0.topMargin = DensityUtils.dip2px(getContext(), 30);
        view0.setLayoutParams(layoutParams0);
        view0.setBackgroundColor(Color.parseColor("#F0F1F2"));
        linearLayout.addView(view0);

        LinearLayout linearLayout1 = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getContext(), 50));
        linearLayout1.setLayoutParams(layoutParams1);
        linearLayout.addView(linearLayout1);

        mTextView = new TextView(getContext());
        // Width MATCH_PARENT with weight 1 gives each button an equal share of the row: the full
        // width alone, half each once the right button is added.
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
        mTextView.setText(builder.textLeft);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        mTextView.setTextColor(getContext().getResources().getColor(android.R.color.black));
        linearLayout1.addView(mTextView);
        // The left button dismisses first and then runs the optional left listener, so the
        // listener runs with the dialog already closing.
        mTextView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
                if (builder.leftOnClickListener != null)
                    builder.leftOnClickListener.OnClickListener();
            }
        });

        // The right button and its 1-dip vertical divider are added only when textRight is set.
        if (builder.textRight != null){

            view0 = new View(getContext());
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(DensityUtils.dip2px(getContext(), 1), LinearLayout.LayoutParams.MATCH_PARENT);

            view0.setLayoutParams(viewParams);
            view0.setBackgroundColor(Color.parseColor("#F0F1F2"));
            linearLayout1.addView(view0);

            mTextView = new TextView(getContext());
            mTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F));
            mTextView.setText(builder.textRight);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            mTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mTextView.setTextColor(getContext().getResources().getColor(android.R.color.black));
            linearLayout1.addView(mTextView);
            // Unlike the left button, the right button never dismisses; it only runs the optional
            // right listener, so the dialog stays up unless that listener closes it.
            mTextView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (builder.rightOnClickListener != null)
                        builder.rightOnClickListener.OnClickListener();
                }
            });
        }

    }


    /**
     * Callback with no arguments, run by the button click handlers after their own handling.
     */
    public interface OnClickDialogListener
    {
        void OnClickListener();
    }


    /**
     * Precondition: the Builder had a title, since the title view is created only then.
     */
    public void setTitle(String title){
        mTitle.setText(title);
    }

    /**
     * Sets the text of mTextView, which is the right button when one exists, else the left.
     */
    public void setTextRight(String text){
        mTextView.setText(text);
    }


    /**
     * Sets the label to the value followed by "%" and moves the bar, whose maximum is 100; e.g. 45
     * gives the label "45%" and a bar 45/100 full. Requires a dialog built with progress widgets.
     */
    public void setProgrees(int i){
        progressText.setText(i+"%");
        progressBar.setProgress(i);
    }


    /**
     * Collects settings through chained setters; defaults are outside-touch cancelling on,
     * progress 0, the default left label, and no title, progress label or right button.
     */
    public static class Builder
    {
        Context context;


        protected ProgressBar progressBar;
        protected String progeressText;

        protected String title;
        protected int progeress = 0;

        protected boolean canBeCancledOutside;
        protected OnClickDialogListener leftOnClickListener;
        protected OnClickDialogListener rightOnClickListener;
        protected String textLeft = "我知道了";
        protected String textRight;



        public Builder(Context context)
        {
            canBeCancledOutside = true;
            this.context = context;
        }

        /**
         * Builds the dialog from the current settings and shows it, returning it so the caller can
         * later call setProgrees or dismiss.
         */
        public DownLoadDialog show()
        {
            DownLoadDialog tansDialog = new DownLoadDialog(this);
            tansDialog.show();
            return tansDialog;
        }

        /**
         * Lazily creates the bar: horizontal style, white background, and a ClipDrawable over a
         * solid colour clipped from the left so only the filled fraction shows, with maximum 100.
         * Later calls return the same instance.
         */
        public ProgressBar getProgressBar(){
            if(progressBar == null ){
                progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBar.setBackgroundColor(Color.WHITE);
                ClipDrawable d = new ClipDrawable(new ColorDrawable(Color.rgb(28, 139, 245)), Gravity.LEFT, ClipDrawable.HORIZONTAL);
                progressBar.setProgressDrawable(d);
                progressBar.setMax(100);
            }
            return progressBar;
        }

        /**
         * Stores the percentage label text and moves the shared bar; e.g. 30 stores "30%". This
         * call is also what makes the constructor add the progress widgets.
         */
        public Builder setProgress(int progeress)
        {
            this.progeressText = progeress +"%";
            this.progeress = progeress;
            getProgressBar().setProgress(progeress);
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


        public Builder setTitle(String title)
        {
            this.title = title;
            return this;
        }
    }
}
