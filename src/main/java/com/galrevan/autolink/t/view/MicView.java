/*
 * A draggable microphone overlay. The constructor inflates a skin-mapped layout and places it
 * either where MicManager says an earlier drag left it or at the bottom-right corner, then
 * subscribes to MicManager. Touches go through a ViewDragHelper that can capture only that layout.
 * Drag positions are passed to MicManager.move together with this view, and move(left, top) slides
 * the layout smoothly to a target spot. Showing or hiding the order panel changes the touch hit
 * area and pauses or resumes voice on the top presentation. release unsubscribes from MicManager.
 */
package com.galrevan.autolink.t.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.bumptech.glide.Glide;
import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.t.util.MicManager;
import com.helper.logging.Logcat;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class MicView extends RelativeLayout {
    String TAG = "DragFrameLayout";
    private View view;

    /**
     * Mirrors whether micOrderLayout is visible. Only showMicOrderLayout and hideMicOrderLayout
     * change it, and it picks the hit area in onTouchEvent.
     */
    private boolean isOrderVisible = false;
    /**
     * Holds the last result of shouldInterceptTouchEvent. Positions reach MicManager only while it
     * is true.
     */
    private boolean isTouch = false;
    /**
     * Set on the first position change and never cleared. After that, onLayout skips the parent
     * layout pass, so a relayout does not snap the dragged view back to its layout-param position.
     */
    private boolean isMove = false;

    private ImageView micIV;
    private ImageView speakerIV;
    private ImageView wait1IV;
    private ImageView wait2IV;
    private TextView countDownTV;
    private ConstraintLayout micOrderLayout;

    private OnDragDropListener onDragDropListener;


    /**
     * 可拖动的子View集合，触摸到其中的View时捕获该View。
     */
    ArrayList<View> viewList = new ArrayList<>();
    ViewDragHelper dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {

        /**
         * 根据返回结果决定当前child是否可以拖动。
         * @param child 当前触摸的子View
         * @param pointerId 区分多点触摸的id
         */
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return viewList.contains(child);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            Logger.e(changedView.toString() + ": " + left + "/" + top + "/" + dx + "/" + dy);
            // Setting isMove here freezes future layout passes.
            isMove = true;

            if (isTouch) {
                MicManager.getInstance().move(left, top, MicView.this);
            }
            super.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        /**
         * 当开始拖动的时候回调
         * @param capturedChild 触摸的当前子View
         * @param activePointerId 区分多点触摸的id
         */
        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            super.onViewCaptured(capturedChild, activePointerId);
            if (onDragDropListener != null) {
                onDragDropListener.onDragDrop(true);
            }
        }

        /**
         * 当手指放开时候回调
         * @param releasedChild 当前触摸的子View
         * @param xvel 当前水平方向滑动的速度
         * @param yvel 当前垂直方向滑动的速度
         */
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            if (onDragDropListener != null) {
                onDragDropListener.onDragDrop(false);
            }
        }

        /**
         * 限制view在水平方向的x坐标变化
         * @param child View
         * @param left 拖动子View的左侧x坐标
         * @param dx x坐标方向的变化值
         */
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the child fully inside the parent. For example, with a parent 1920 wide and a
            // child 300 wide, a left of 1700 is clamped to 1620 and a left of -20 to 0.
            if (left < 0) {
                return 0;
            }
            if (left > getWidth() - child.getWidth()) {
                return getWidth() - child.getWidth();
            }
            return left;
        }

        /**
         * 限制view在垂直方向的y坐标变化
         * @param child View
         * @param top 拖动子View的顶部y坐标
         * @param dy y坐标的变化值
         */
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Same clamping as horizontal, using heights. A top past getHeight() minus the child's
            // height is pinned to that value.
            if (top < 0) {
                return 0;
            }
            if (top > getHeight() - child.getHeight()) {
                return getHeight() - child.getHeight();
            }
            return top;
        }

        /**
         * 返回这个子View在垂直方向上可拖动的范围。
         * @param child View
         */
        @Override
        public int getViewVerticalDragRange(View child) {
            // A positive range lets the helper start a drag even when the finger lands on a
            // clickable child.
            return getMeasuredHeight() - child.getMeasuredHeight();
        }

        /**
         * 返回这个子View在水平方向上可拖动的范围。
         * @param child View
         */
        @Override
        public int getViewHorizontalDragRange(View child) {
            return getMeasuredWidth() - child.getMeasuredWidth();
        }
    });


    public MicView(Context context) {
        this(context, null);
    }

    public MicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no parent, so its placement comes only from the params built below.
        view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.second_view_mic), null);
        micIV = view.findViewById(PluginManager.getInstance().transform(R.id.micIV));
        ImageView animView = view.findViewById(PluginManager.getInstance().transform(R.id.animIV));
        Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/shape.gif").into(animView);
        micOrderLayout = view.findViewById(PluginManager.getInstance().transform(R.id.micOrderLayout));
        speakerIV = view.findViewById(PluginManager.getInstance().transform(R.id.speakerIV));
        wait1IV = view.findViewById(PluginManager.getInstance().transform(R.id.wait1IV));
        wait2IV = view.findViewById(PluginManager.getInstance().transform(R.id.wait2IV));
        countDownTV = view.findViewById(PluginManager.getInstance().transform(R.id.countDownTV));

        // A remembered drag position is restored through left and top margins. Otherwise the view
        // is anchored with rule 12 plus ALIGN_PARENT_RIGHT and 90 px margins.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (MicManager.getInstance().isMoved()) {
            layoutParams.leftMargin = MicManager.getInstance().getLeft();
            layoutParams.topMargin = MicManager.getInstance().getTop();
        } else {
            layoutParams.addRule(12);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.bottomMargin = 90;
            layoutParams.rightMargin = 90;
        }
        addView(view, layoutParams);

        //把该控件添加到可拖动集合中
        addDragChildView(view);
        Logcat.e("202AudioTest","MicView init");
        MicManager.getInstance().subscribeMicView(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Once a drag has moved the child, skipping super.onLayout keeps the position the helper
        // set.
        if (!isMove) {
            super.onLayout(changed, l, t, r, b);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 这个方法可以将所有子view统一添加到一个集合中，
     * 当然如果你只有个别view可拖动的，将可以直接保存这个view就可以
     */
    public void addDragChildView(View view) {
        viewList.add(view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On UP or CANCEL this returns early without asking the helper, so isTouch keeps its
        // previous value.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            return false;
        }

        isTouch = dragHelper.shouldInterceptTouchEvent(ev);
        return isTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On DOWN, the touch is accepted only inside a hit area. With the order panel visible, the
        // area is the whole inflated view. Otherwise it is the part below micOrderLayout's height,
        // narrowed on each side by half the width difference between the panel and micIV. For
        // example, with a 200-wide panel and an 80-wide micIV, the inset is 60 per side. Returning
        // false on DOWN gives up the whole gesture, so those touches reach views underneath.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isOrderVisible) {
                if (event.getY() >= view.getTop() &&
                        event.getY() <= view.getBottom() &&
                        event.getX() >= view.getLeft() &&
                        event.getX() <= view.getRight()) {

                } else {
                    return false;
                }
            } else {
                if (event.getY() >= view.getTop() + micOrderLayout.getHeight() &&
                        event.getY() <= view.getBottom() &&
                        event.getX() >= view.getLeft() + (micOrderLayout.getWidth() - micIV.getWidth()) / 2 &&
                        event.getX() <= view.getRight() - (micOrderLayout.getWidth() - micIV.getWidth()) / 2) {

                } else {
                    return false;
                }
            }
        }
        //必须交给dragHelper
        dragHelper.processTouchEvent(event);
        //必须设置为true，否则无法处理触摸事件
        return true;
    }

    public void setOnDragDropListener(OnDragDropListener onDragDropListener) {
        this.onDragDropListener = onDragDropListener;
    }

    public ImageView getMicIV() {
        return micIV;
    }

    public ImageView getSpeakerIV() {
        return speakerIV;
    }

    public ImageView getWait1IV() {
        return wait1IV;
    }

    public ImageView getWait2IV() {
        return wait2IV;
    }

    public void hideMicOrderLayout() {
        // Acts only when the panel is VISIBLE, so repeated calls do not resume voice more than
        // once.
        if (micOrderLayout.getVisibility() == VISIBLE) {
            isOrderVisible = false;
            micOrderLayout.setVisibility(INVISIBLE);
            if (PresentationManager.getInstance().getTopPresentation() != null) {
                PresentationManager.getInstance().getTopPresentation().micResumeVoice();
            }

        }
    }

    public void showMicOrderLayout() {
        // Acts only from INVISIBLE, so a panel set to GONE elsewhere is never shown here and voice
        // is not paused twice.
        if (micOrderLayout.getVisibility() == INVISIBLE) {
            isOrderVisible = true;
            micOrderLayout.setVisibility(VISIBLE);
            if (PresentationManager.getInstance().getTopPresentation() != null) {
                PresentationManager.getInstance().getTopPresentation().micPauseVoice();
            }

        }
    }

    public TextView getCountDownTV() {
        return countDownTV;
    }

    public void setCountDownTV(TextView countDownTV) {
        this.countDownTV = countDownTV;
    }

    /**
     * Must be called when the view is discarded, or MicManager keeps a reference to it.
     */
    public void release() {
        MicManager.getInstance().removeMicView(this);
    }

    public interface OnDragDropListener {
        void onDragDrop(boolean isStart);
    }

    public interface UserControlLinterner {
        void onClick();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling advances an animation started by move(). A new frame is requested until
        // it reports the slide is finished.
        if (dragHelper.continueSettling(true)) {
            //如果正在模拟移动，就刷新当前控件
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * 使子View平滑滑动到(left, top)的位置
     */
    public void move(int left, int top) {
        //第一个参数是我们需要滑动的ViewGroup中的子View
        //第二个第三个参数就是子View需要滑动到的目标坐标。
        dragHelper.smoothSlideViewTo(view, left, top);
        //更新当前View
        ViewCompat.postInvalidateOnAnimation(this);
    }
}
