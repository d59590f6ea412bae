/*
 * Second base for control buttons. It shows one of four looks: unavailable, closed, open, or
 * loading with a spinning ring. setState() picks the look from resources given to
 * setResourceData(), and idle() and inactive() track a separate ready/disabled status field.
 * Neither setState() nor the state setters change status, so the look and the status are kept
 * apart. Its loading flag belongs to each widget of this class only and is separate from
 * BaseControlIwidget's.
 */
package com.lorrirex.egtev.ui.home.iwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrirex.egtev.R;

public abstract class ControlWidget extends FrameLayout {

    private TextView tvTitle;
    private ImageView imgLoading, imgIcon;
    /**
     * The five resource fields stay 0 or null until setResourceData() is called, so a subclass
     * must call it before setState(), idle() or inactive().
     */
    private int unserviceableImage;
    private int closeImage;
    private int openImage;
    private String closeTitle;
    private String openTitle;

    /**
     * 当前控件状态，定义了以下几种：
     * <ul>
     *     <li>0：停用：不可点击，不显示加载动画</li>
     *     <li>1：准备：可点击，不显示加载动画</li>
     *     <li>2：操作中：点击提示仍在操作中，显示加载动画，加载动画结束前不能操作此控件</li>
     * </ul>
     */
    protected int status = 0;

    public ControlWidget(Context context) {
        this(context, null);
    }

    public ControlWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Only stores the values; nothing on screen changes until the next setState(), idle() or
     * inactive().
     */
    protected void setResourceData(int unserviceableImage, int closeImage, int openImage,
                              String closeTitle, String openTitle) {
        this.unserviceableImage = unserviceableImage;
        this.closeImage = closeImage;
        this.openImage = openImage;
        this.closeTitle = closeTitle;
        this.openTitle = openTitle;
    }

    /**
     * 设置标题
     */
    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 设置控件状态
     * @param state:<ul>
     *             <li>0 不可用状态</li>
     *             <li>1 可用的关闭状态</li>
     *             <li>2 可用的打开状态</li>
     *             <li>3 加载状态</li>
     *             </ul>
     */
    protected void setState(int state) {
        // Any value other than 1, 2 or 3, including 0 and negative numbers, shows the unavailable
        // look.
        switch (state) {
            case 1:
                setCloseState();
                break;
            case 2:
                setOpenState();
                break;
            case 3:
                setLoadingState();
                break;
            default:
                setUnserviceableState();
                break;
        }
    }

    /**
     * 设置为准备状态，点击可使用远控
     */
    public boolean idle() {
        // Busy or already-ready widgets return false, so a caller can tell whether a new click
        // listener is needed.
        if (status == 2 || status == 1) {
            return false;
        }
        status = 1;
        imgLoading.setVisibility(GONE);
        imgIcon.setImageResource(closeImage);
        imgIcon.setVisibility(VISIBLE);
        tvTitle.setTextColor(getResources().getColor(R.color.color_FF666666));
        tvTitle.setVisibility(VISIBLE);
        return true;
    }

    /**
     * 设置为停用状态，不可点击，不可远控
     */
    public void inactive() {
        if (status == 0) {
            return;
        }
        // Unlike setState(0), this keeps the current title text and only swaps to the unavailable
        // image.
        status = 0;
        setOnClickListener(null);
        imgLoading.setVisibility(GONE);
        imgIcon.setImageResource(unserviceableImage);
        imgIcon.setVisibility(VISIBLE);
        tvTitle.setTextColor(getResources().getColor(R.color.color_FF666666));
        tvTitle.setVisibility(VISIBLE);
    }

    /**
     * Held by each ControlWidget instance and set only by its own startLoading().
     */
    private boolean isLoading = false;

    @Override
    protected void onDetachedFromWindow() {
        // Detaching this widget while it is loading clears its flag and cancels its animator.
        if (isLoading)
            cancelLoading();
        super.onDetachedFromWindow();
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and added with FrameLayout's default match-parent params; the
        // three views are found in that shared layout.
        View view = inflater.inflate(R.layout.ly_view_control, null, false);
        addView(view);
        imgLoading = view.findViewById(R.id.img_load);
        imgIcon = view.findViewById(R.id.img_icon);
        tvTitle = view.findViewById(R.id.tv_title);
    }

    /**
     * Each non-loading state hides the ring first and cancels the animation only if this
     * widget's flag is set.
     */
    private void setUnserviceableState() {
        imgLoading.setVisibility(GONE);
        imgIcon.setVisibility(VISIBLE);
        imgIcon.setImageResource(unserviceableImage);
        tvTitle.setText(closeTitle);
        tvTitle.setTextColor(getResources().getColor(R.color.color_FF666666));
        // 取消动画
        if (isLoading) {
            cancelLoading();
        }
    }

    private void setCloseState() {
        imgLoading.setVisibility(GONE);
        imgIcon.setVisibility(VISIBLE);
        imgIcon.setImageResource(closeImage);
        tvTitle.setText(closeTitle);
        tvTitle.setTextColor(getResources().getColor(R.color.color_FF666666));
        // 取消动画
        if (isLoading) {
            cancelLoading();
        }
    }

    private void setOpenState() {
        imgLoading.setVisibility(GONE);
        imgIcon.setVisibility(VISIBLE);
        imgIcon.setImageResource(openImage);
        tvTitle.setText(openTitle);
        // The open state is the only one that uses the color_FFF39800 title color; the others use
        // color_FF666666.
        tvTitle.setTextColor(getResources().getColor(R.color.color_FFF39800));
        // 取消动画
        if (isLoading) {
            cancelLoading();
        }
    }

    /**
     * Shows the ring and hides the icon before animating. The status field is left unchanged.
     */
    private void setLoadingState() {
        imgLoading.setVisibility(VISIBLE);
        imgIcon.setVisibility(GONE);

        // 加载动画
        startLoading();
    }

    /**
     * 显示加载动画
     */
    protected void startLoading() {
        isLoading = true;
        ViewPropertyAnimator animate = imgLoading.animate();
        animate.setInterpolator(new LinearInterpolator());
        imgLoading.setRotation(0);
        // 36000° over 100000 ms with a linear interpolator is one turn per second for 100 turns.
        animate.rotation(36000).setDuration(100000);
    }

    /**
     * 取消加载动画
     */
    protected void cancelLoading() {
        // Only stops the animator and clears the flag; hiding the ring is left to the state
        // setters, which do that before calling here.
        isLoading = false;
        imgLoading.animate().cancel();
    }
}
