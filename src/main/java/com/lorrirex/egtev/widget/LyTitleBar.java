/*
 * Builds a title bar entirely in code. It is a vertical layout holding a spacer the height of the
 * system status bar, then a 40 dp row with a left slot, a right slot and a centered title. Each
 * side slot stacks an image, a text and a transparent 40 by 30 dp view added last, and click
 * listeners go on that transparent view rather than on the image or the text. XML attributes
 * choose colors, sizes, texts and icons at construction. Afterwards the chainable setters switch
 * each side between text and image and keep the click view visible with it.
 */
package com.lorrirex.egtev.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.utils.DensityUtils;

/**
 * 通用标题栏
 */
public final class LyTitleBar extends LinearLayout {
    /**
     * 系统状态栏高度
     */
    public static int statuBarHeight;

    public LyTitleBar(Context context) {
        this(context, null);
    }

    public LyTitleBar(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LyTitleBar(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取状态栏高度
        if (statuBarHeight == 0) {
            // statuBarHeight is static, so the lookup runs only while it is still 0; later bars
            // reuse the value.
            getStatuBarHeight();
        }

        /**
         * 获取参数
         */
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LyTitleBar, defStyleAttr, 0);

        // ------------建立UI---------------
        //建立底层布局
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setBackgroundColor(typedArray.getColor(R.styleable.LyTitleBar_ly_backgroundColor, Color.parseColor("#0C1A34")));
        this.setOrientation(LinearLayout.VERTICAL);

        //状态栏填充
        View statuBar = new View(context);
        // A plain view sized to the status bar height keeps the title row below the area the
        // status bar covers.
        statuBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statuBarHeight));
        this.addView(statuBar);

        //建立正常栏
        RelativeLayout bottomContent = new RelativeLayout(context);
        bottomContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 40)));
        bottomContent.setPadding(DensityUtils.dip2px(context, 10), 0, DensityUtils.dip2px(context, 10), 0);

        //左侧
        FrameLayout leftFrame = new FrameLayout(context);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftFrame.setLayoutParams(leftParams);
        bottomContent.addView(leftFrame);

        //左图
        ImageView leftImage = new ImageView(context);
        // The image height comes from ly_imageLeftHeight (18 dp by default), and adjustViewBounds
        // lets its width follow the drawable's aspect ratio.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, typedArray.getDimensionPixelOffset(R.styleable.LyTitleBar_ly_imageLeftHeight, DensityUtils.dip2px(context, 18)));
        params.gravity = Gravity.CENTER_VERTICAL;
        leftImage.setLayoutParams(params);
        leftImage.setAdjustViewBounds(true);
        leftImage.setImageResource(typedArray.getResourceId(R.styleable.LyTitleBar_ly_imageLeftSrc, R.drawable.ly_ic_left_back));
        leftFrame.addView(leftImage);
        this.viewLeftImageview = leftImage;

        //左字
        TextView leftTextView = new TextView(context);
        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        leftTextView.setLayoutParams(params);
        leftTextView.setTextColor(typedArray.getColor(R.styleable.LyTitleBar_ly_textLeftColor, getResources().getColor(R.color.white)));
        // The size is read as a pixel dimension and applied with COMPLEX_UNIT_PX, so the value is
        // used as pixels without further scaling.
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelOffset(R.styleable.LyTitleBar_ly_textLeftSize, DensityUtils.dip2px(context, 14)));
        leftTextView.setVisibility(View.GONE);
        leftFrame.addView(leftTextView);
        this.viewLeftTextView = leftTextView;

        String string = typedArray.getString(R.styleable.LyTitleBar_ly_textLeft);
        // A non-empty ly_textLeft replaces the default back icon with text; otherwise the image
        // stays and the text stays gone.
        if (!TextUtils.isEmpty(string)) {
            viewLeftTextView.setText(string);
            viewLeftTextView.setVisibility(View.VISIBLE);
            viewLeftImageview.setVisibility(View.GONE);
        }

        // Added last, so it lies above the image and the text in the FrameLayout and receives the
        // taps. Its fixed 40 by 30 dp size gives a touch area that does not depend on the icon or
        // text size.
        View leftView = new View(context);
        params = new FrameLayout.LayoutParams(DensityUtils.dip2px(context, 40), DensityUtils.dip2px(context, 30));
        params.gravity = Gravity.CENTER_VERTICAL;
        leftView.setLayoutParams(params);
        leftFrame.addView(leftView);
        viewLeftOnclickView = leftView;

        //如果visibleLeft为false
        if (!typedArray.getBoolean(R.styleable.LyTitleBar_ly_visibleLeft, true)) {
            // ly_visibleLeft set to false hides all three left views, including the click area.
            setViewLeftVisibility(View.GONE);
        }

        //右侧
        FrameLayout rightFrame = new FrameLayout(context);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightFrame.setLayoutParams(rightParams);
        bottomContent.addView(rightFrame);

        //右图
        ImageView rightImage = new ImageView(context);
        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, typedArray.getDimensionPixelOffset(R.styleable.LyTitleBar_ly_imageRightHeight, DensityUtils.dip2px(context, 18)));
        // Right-side views are right-aligned inside their frame so they sit against the row's
        // right padding.
        params.gravity = Gravity.RIGHT | Gravity.CENTER;
        rightImage.setLayoutParams(params);
        rightImage.setAdjustViewBounds(true);
        rightImage.setVisibility(View.GONE);
        rightFrame.addView(rightImage);
        viewRightImageview = rightImage;

        //右字
        TextView rightTextView = new TextView(context);
        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        rightTextView.setLayoutParams(params);
        rightTextView.setTextColor(typedArray.getColor(R.styleable.LyTitleBar_ly_textRightColor, getResources().getColor(R.color.white)));
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelOffset(R.styleable.LyTitleBar_ly_textRightSize, DensityUtils.dip2px(context, 14)));
        rightTextView.setVisibility(View.GONE);
        rightFrame.addView(rightTextView);
        this.viewRightTextView = rightTextView;

        string = typedArray.getString(R.styleable.LyTitleBar_ly_textRight);
        // Right text wins over the right image: the image is shown only when no text is given and
        // ly_imageRightSrc resolves to a nonzero resource id. With neither set, the right slot
        // shows nothing but still has its click view.
        if (TextUtils.isEmpty(string)) {
            int id = typedArray.getResourceId(R.styleable.LyTitleBar_ly_imageRightSrc, 0);
            if (id != 0) {
                viewRightImageview.setImageResource(id);
                viewRightImageview.setVisibility(View.VISIBLE);
            }
        } else {
            viewRightTextView.setText(string);
            viewRightTextView.setVisibility(View.VISIBLE);
        }

        View rightView = new View(context);
        params = new FrameLayout.LayoutParams(DensityUtils.dip2px(context, 40), DensityUtils.dip2px(context, 30));
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        rightView.setLayoutParams(params);
        rightFrame.addView(rightView);
        viewRightOnclickView = rightView;

        //中间
        centerTextView = new TextView(context);
        // The 40 dp side margins keep a long title, which is single line and ends in an ellipsis,
        // from running under the side slots' 40 dp click areas. Centered in the row, the title
        // does not depend on how wide the side content actually is.
        rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rightParams.leftMargin = DensityUtils.dip2px(context, 40);
        rightParams.rightMargin = DensityUtils.dip2px(context, 40);
        centerTextView.setLayoutParams(rightParams);
        string = typedArray.getString(R.styleable.LyTitleBar_ly_textCenter);
        if (!TextUtils.isEmpty(string)) {
            centerTextView.setText(string);
        }
        centerTextView.setTextColor(typedArray.getColor(R.styleable.LyTitleBar_ly_textCenterColor, getResources().getColor(R.color.white)));
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelOffset(R.styleable.LyTitleBar_ly_textCenterSize, DensityUtils.dip2px(context, 17)));
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setSingleLine();
        // Only the value 1 of ly_textStyle makes the title bold; any other value leaves the
        // default typeface.
        if (typedArray.getInt(R.styleable.LyTitleBar_ly_textStyle, 0) == 1) {
            centerTextView.setTypeface(null, Typeface.BOLD);
        }

        bottomContent.addView(centerTextView);

        //适配完成，放到主布局中
        this.addView(bottomContent);
        //回收
        typedArray.recycle();

        // The default left action casts the construction context to BaseActivity and calls
        // onclickLeft when tapped. The bar must therefore be built with a BaseActivity context
        // unless the caller replaces this listener through setLeftOnClickListener.
        setLeftOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).onclickLeft();
            }
        });
    }


    /**
     * 获取状态栏高度
     */
    private void getStatuBarHeight() {
        // Looks up the platform's status_bar_height dimen by name; if it is not found the id is 0
        // and a fixed 88 px is used instead.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statuBarHeight = getResources().getDimensionPixelSize(resourceId);
        } else {
            statuBarHeight = 88;
        }
    }

    /**
     * 左侧点击监听事件
     */
    public LyTitleBar setLeftOnClickListener(OnClickListener onClickListener) {
        // Goes on the transparent overlay, not on the image or the text, so the whole 40 by 30 dp
        // area responds; a new listener replaces the default BaseActivity one.
        viewLeftOnclickView.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 右侧点击监听事件
     */
    public LyTitleBar setRightOnClickListener(OnClickListener onClickListener) {
        // Same overlay approach as the left side; there is no right action until this is called.
        viewRightOnclickView.setOnClickListener(onClickListener);
        return this;
    }

    public LyTitleBar setCenterText(String text) {
        centerTextView.setText(text);
        return this;
    }

    /**
     * 设置左侧视图可见性
     */
    public LyTitleBar setViewLeftVisibility(int visibility) {
        // All three views get the same value, so passing VISIBLE shows the image and the text
        // together; setLeftText and setLeftImage are the calls that show just one.
        viewLeftImageview.setVisibility(visibility);
        viewLeftTextView.setVisibility(visibility);
        viewLeftOnclickView.setVisibility(visibility);
        return this;
    }

    /**
     * 设置右侧视图可见性
     */
    public LyTitleBar setViewRightVisibility(int visibility) {
        viewRightTextView.setVisibility(visibility);
        viewRightImageview.setVisibility(visibility);
        viewRightOnclickView.setVisibility(visibility);
        return this;
    }

    /**
     * Showing text hides the right image and makes the click area visible again, even if
     * setViewRightVisibility had hidden it.
     */
    public LyTitleBar setRightText(String text) {
        viewRightTextView.setText(text);
        viewRightTextView.setVisibility(View.VISIBLE);
        viewRightOnclickView.setVisibility(View.VISIBLE);
        viewRightImageview.setVisibility(View.GONE);
        return this;
    }

    /**
     * Mirror of setRightText: the image takes the slot and the text is hidden, though its string
     * stays set for getRightText.
     */
    public LyTitleBar setRightImage(int id) {
        viewRightImageview.setImageResource(id);
        viewRightImageview.setVisibility(View.VISIBLE);
        viewRightOnclickView.setVisibility(View.VISIBLE);
        viewRightTextView.setVisibility(View.GONE);
        return this;
    }

    /**
     * Same switch as on the right side: text shown, image hidden, click area made visible again.
     */
    public LyTitleBar setLeftText(String text) {
        viewLeftTextView.setText(text);
        viewLeftTextView.setVisibility(View.VISIBLE);
        viewLeftOnclickView.setVisibility(View.VISIBLE);
        viewLeftImageview.setVisibility(View.GONE);
        return this;
    }

    public LyTitleBar setLeftImage(int id) {
        viewLeftImageview.setImageResource(id);
        viewLeftImageview.setVisibility(View.VISIBLE);
        viewLeftOnclickView.setVisibility(View.VISIBLE);
        viewLeftTextView.setVisibility(View.GONE);
        return this;
    }

    /**
     * Returns the stored text even while the text view is hidden, and an empty string if no text
     * was ever set.
     */
    public String getRightText() {
        return viewRightTextView.getText().toString();
    }

    public String getLeftText() {
        return viewLeftTextView.getText().toString();
    }

    /**
     * Set once in the constructor; every setter works on these, so they are non-null once
     * construction finishes.
     */
    private ImageView viewLeftImageview, viewRightImageview;
    private TextView viewLeftTextView, viewRightTextView, centerTextView;
    private View viewLeftOnclickView, viewRightOnclickView;
}
