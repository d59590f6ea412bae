/*
 * Draws a two-state switch as an image background with a centered label over it, styled from the
 * isChecked and enabled XML attributes. The constructors read those flags, then initView builds
 * the image and text children and picks the image, label text and label position from them.
 * setChecked and setEnabled later rewrite those three things on the live views. They share one
 * layoutParams object with the text view, so changing its bias and requesting layout moves the
 * label.
 */
package com.galrevan.carauto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import com.galrevan.autolink.R;

public class AutoCheckView extends ConstraintLayout {

    private ImageView imageView;
    private TextView textView;
    private boolean isChecked = false;
    private boolean isEnabled = true;
    /**
     * The same instance handed to addView for the text, which is why later edits to it take effect
     * after requestLayout.
     */
    ConstraintLayout.LayoutParams layoutParams;
    private Context context;

    public AutoCheckView(Context context) {
        // This path reads no attributes, so the switch starts unchecked and enabled.
        super(context);
        this.context = context;
        initView();
    }

    public AutoCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AutoCheckView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        //加载数据
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoCheckView);
        // Defaults match the field initializers when an attribute is absent.
        isChecked = a.getBoolean(R.styleable.AutoCheckView_isChecked, false);
        isEnabled = a.getBoolean(R.styleable.AutoCheckView_enabled, true);
        a.recycle();
        initView();
    }

    private void initView() {
        //初始化组件
        imageView = new ImageView(context);
        textView = new TextView(context);
        layoutParams = new Constraints.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topToTop = LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = LayoutParams.PARENT_ID;
        layoutParams.startToStart = LayoutParams.PARENT_ID;
        layoutParams.endToEnd = LayoutParams.PARENT_ID;
        //判断组件是否隐藏了
        if (isEnabled) {
            setVisibility(View.VISIBLE);
            if (isChecked) {
                imageView.setBackgroundResource(R.mipmap.switch_h);
                textView.setText("横屏");
                // Bias 0.2 places the label toward the start and 0.8 toward the end of the
                // parent's width.
                layoutParams.horizontalBias = 0.2f;
            } else {
                imageView.setBackgroundResource(R.mipmap.switch_v);
                textView.setText("默认");
                layoutParams.horizontalBias = 0.8f;
            }
        } else {
            setVisibility(View.INVISIBLE);
            imageView.setBackgroundResource(R.mipmap.switch_u);
            textView.setText("横屏");
            layoutParams.horizontalBias = 0.2f;
        }
        addView(imageView);
        //计算组件应该设置的大小
        measure(0, 0);
        //设置文本的大小
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getMeasuredHeight() / 2f);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setGravity(Gravity.CENTER);
        textView.measure(0, 0);
        // The label is sized to its own text so the bias can move it within the wider switch.
        layoutParams.width = textView.getMeasuredWidth();
        layoutParams.height = textView.getMeasuredHeight();
        addView(textView,layoutParams);
    }

    public void setChecked(boolean flag) {
        this.isChecked = flag;
        //需要设置不同情况下的资源
        if (isChecked) {
            imageView.setBackgroundResource(R.mipmap.switch_h);
            textView.setText("横屏");
            layoutParams.horizontalBias = 0.2f;
        } else {
            imageView.setBackgroundResource(R.mipmap.switch_v);
            textView.setText("默认");
            layoutParams.horizontalBias = 0.8f;
        }
        //重写布局
        textView.requestLayout();
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        //需要设置不同情况下的资源
        this.isEnabled = enabled;
        if (isEnabled) {
            // Re-applies the stored checked state, restoring its image, label and position after
            // being disabled.
            setChecked(this.isChecked);
            this.setVisibility(VISIBLE);
        } else {
            // The disabled state uses checked's label and position with its own image, and hides
            // the view while keeping its space.
            imageView.setBackgroundResource(R.mipmap.switch_u);
            textView.setText("横屏");
            layoutParams.horizontalBias = 0.2f;
            textView.requestLayout();
            this.setVisibility(INVISIBLE);
        }

    }

}
