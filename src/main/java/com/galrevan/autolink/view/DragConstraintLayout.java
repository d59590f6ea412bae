/*
 * A ConstraintLayout that, while in drag mode, takes over horizontal touch input to slide one
 * child along a row and shift the neighbours it passes. On release it reinserts that child at its
 * new index and saves the resulting child order. onInterceptTouchEvent claims the gesture whenever
 * mode is drag, and onTouchEvent feeds each move delta to updateView. updateView animates the
 * dragged child and scrolls the surrounding HorizontalScrollView near its edges. The calls share
 * mode, lastX, transX, and position versus srcPosition, which together track how many slots the
 * dragged child has moved; addView(View) chains each child to the right of the previous one so
 * index order matches on-screen order.
 */
package com.galrevan.autolink.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;

public class DragConstraintLayout extends ConstraintLayout {

    //当前触摸状态
    private static final int MODE_DRAG = 1;
    /**
     * Outside MODE_DRAG both touch handlers fall through to the ConstraintLayout behaviour; mode
     * alone decides whether this layout consumes the gesture.
     */
    private static final int MODE_NORMAL = 2;
    private int mode;
    private HorizontalScrollView horizontalScrollView;
    //拖动顺序
    private int srcPosition;
    /**
     * Target index of the dragged child; updateView moves it by one each time the child crosses a
     * neighbour's midpoint, and ACTION_UP uses position minus srcPosition to compute the final
     * offset.
     */
    private int position;
    private int tempPosition;
    private int width = 0;
    //要移动的view
    private View view;
    //最初位置view.X()
    private float srcTranslationX;
    //x,y坐标,以及拖动距离
    private float mX;
    private float mY;
    /**
     * Raw screen X of the previous event; raw coordinates keep the delta independent of this
     * layout's own scroll and translation.
     */
    private float lastX;
    private float mWindowX;
    private float mWindowY;
    /**
     * Accumulated translation applied to the dragged view by updateView, including the extra 20 px
     * steps added during edge scrolling.
     */
    private float transX = 0;
    /**
     * The default 44 is replaced in init by a dimension resource; it is the gap added to a child's
     * width to get one slot's width.
     */
    private int maginLeft = 44;

    private int i = 0;
    private boolean isTran = true;
    private View dragView;

    private Context context;
    /**
     * Subtracted in the edge checks so layout coordinates are compared against the visible part of
     * the scrolled row.
     */
    private float srcScrollX;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams layoutParams;

    public DragConstraintLayout(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public DragConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    public DragConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        // With splitting off, a second finger cannot start its own touch on another child while
        // one child is being dragged.
        setMotionEventSplittingEnabled(false);
        mode = MODE_NORMAL;

        // getDimension returns pixels as a float; the int cast truncates the fraction.
        maginLeft = (int) getResources().getDimension(R.dimen.item_margin_left);

        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Recording lastX here makes the first MOVE delta start from the press point, and
            // returning true keeps the rest of the gesture coming to this layout.
            case MotionEvent.ACTION_DOWN: {
                if (mode == MODE_DRAG) {
                    lastX = event.getRawX();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mode == MODE_DRAG) {
                    //如果是拖动模式  则更新自己这个container
                    if (view != null) updateView(event.getRawX() - lastX);
                    lastX = event.getRawX();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (mode == MODE_DRAG ) {
                        //如果是拖动模式  则把view放回新的位置
                        ObjectAnimator objectAnimator = new ObjectAnimator();

                        // Snaps the child to its exact slot: for width 200, margin 44 and a move
                        // from index 1 to 3, the target is srcTranslationX + 2 * 244 =
                        // srcTranslationX + 488, animated over 50 ms from wherever the finger left
                        // it.
                        objectAnimator = ObjectAnimator.ofFloat(view, "translationX",view.getTranslationX(),  srcTranslationX + (position - srcPosition) * view.getWidth() + (position - srcPosition) * maginLeft);
                        objectAnimator.setDuration(50);
                        objectAnimator.start();
                        // The layout params are taken before removal so the child is re-added at
                        // index position with the same constraints, making the child list match
                        // the drop order that is saved below.
                        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        removeView(view);
                        addView(view, position, lp);
                        mode = MODE_NORMAL;
                        i = 0;

                    // Lets the scroll view intercept touches again so normal scrolling resumes
                    // after the drop.
                    horizontalScrollView.requestDisallowInterceptTouchEvent(false);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Builds a "/"-separated list of names in child order; a child with an
                    // unlisted id adds no name but still adds a separator.
                    for(int i = 0; i < getChildCount(); i++){
                        int id = getChildAt(i).getId();
                        if(id == R.id.naviLayout){
                            stringBuilder.append("naviLayout");
                        }else if(id == R.id.musicLayout){
                            stringBuilder.append("musicLayout");
                        }else if(id == R.id.weatherLayout){
                            stringBuilder.append("weatherLayout");
                        }else if(id == R.id.radioLayout){
                            stringBuilder.append("radioLayout");
                        }else if(id == R.id.informationLayout){
                            stringBuilder.append("informationLayout");
                        }else if(id == R.id.newsLayout){
                            stringBuilder.append("newsLayout");
                        }else if(id == R.id.tvLayout){
                            stringBuilder.append("tvLayout");
                        }else if(id == R.id.appLayout){
                            stringBuilder.append("appLayout");
                        }else if(id == R.id.eduLayout){
                            stringBuilder.append("eduLayout");
                        }else if(id == R.id.xinwenLayout){
                            stringBuilder.append("xinwenLayout");
                        }else if(id == R.id.wechatLayout){
                            stringBuilder.append("wechatLayout");
                        }
                        stringBuilder.append("/");
                    }

                    // substring drops the trailing "/" before the order is stored under the
                    // "itemOrder" key.
                    MSharePreferenceUtil.getInstance().putString(context, "itemOrder", stringBuilder.toString().substring(0, stringBuilder.length() - 1));

                        // Shrinks the dropped child from 1.1 back to normal size as drop feedback.
                        AnimatorSet suofang = new AnimatorSet();
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view,"scaleX",1.1f,1f);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view,"scaleY",1.1f,1f);
                suofang.setDuration(50);
                suofang.setInterpolator(new DecelerateInterpolator());
                        suofang.play(scaleX).with(scaleY);
                suofang.start();

                        return true;
                }
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    //添加一个view
    @Override
    public void addView(View child) {
        // The child must already carry ConstraintLayout.LayoutParams; the cast and the field
        // writes below depend on it.
        ConstraintLayout.LayoutParams lp = (LayoutParams) child.getLayoutParams();
        // Pins the child vertically to this layout; from the second child on, it is also chained
        // to the right of the current last child, while the first child gets no horizontal
        // constraint here.
        lp.topToTop=getId();
        lp.bottomToBottom=getId();
        if(getChildCount() != 0) {
            lp.leftToRight = getChildAt(getChildCount() - 1).getId();
        }
        addView(child, lp);

    }

    /**
     * Moves the dragged view by dx, scrolls the row when the view hits an edge, then shifts at
     * most one neighbour per call and adjusts position.
     */
    private void updateView(float dx) {

        ObjectAnimator objectAnimator = new ObjectAnimator();

        objectAnimator = ObjectAnimator.ofFloat(view, "translationX",transX, transX + dx);
        transX = transX + dx;
        objectAnimator.setDuration(50);
        objectAnimator.start();


        // Moving right past the parent's right edge scrolls 20 px right; if content still extends
        // beyond the viewport, the view is pushed another 20 px so it stays under the finger.
        if (view.getRight()+transX - srcScrollX > ((View)getParent()).getRight() && dx > 0){
            horizontalScrollView.smoothScrollTo(((HorizontalScrollView)(getParent())).getScrollX() + 20,0);

            if (horizontalScrollView.getWidth()+horizontalScrollView.getScrollX()<getWidth()){

                objectAnimator = ObjectAnimator.ofFloat(view, "translationX",transX, transX + 20);
                transX = transX + 20;
                objectAnimator.setDuration(50);
                objectAnimator.start();
            }
        }
        else if(view.getLeft()+transX - srcScrollX + 20 < 0 && dx < 0) {//+20是因为后面有一个20的向左移动
            horizontalScrollView.smoothScrollTo(horizontalScrollView.getScrollX() - 20,0);
            if (horizontalScrollView.getScrollX() > 0)
            {
                objectAnimator = ObjectAnimator.ofFloat(view, "translationX",transX, transX - 20);
                transX = transX - 20;
                objectAnimator.setDuration(50);
                objectAnimator.start();
            }
        }

        // The early returns mean only the first neighbour whose midpoint was crossed shifts per
        // call, so position changes by at most one per move event.
        for (int i = 0; i < getChildCount() - 1; ++i) {

            if(i < position) {

            // Midpoints include each neighbour's current translation; e.g. a neighbour at 0..200
            // has midpoint 100, so a dragged view with left 244 crosses it once transX drops below
            // -144.
            if (view.getLeft()+transX < (getChildAt(i).getLeft() + getChildAt(i).getRight()) / 2 + getChildAt(i).getTranslationX()) {

                //越过左侧item的中线,该item右移一格
                final View dragItemView = getChildAt(i);
                    objectAnimator = ObjectAnimator.ofFloat(dragItemView, "translationX",dragItemView.getTranslationX(), dragItemView.getTranslationX() + dragItemView.getWidth() + maginLeft);
                    // Duration 0 applies the shift immediately, so the next midpoint check already
                    // sees the neighbour in its new slot.
                    objectAnimator.setDuration(0);
                    objectAnimator.start();
                this.position--;
                return;
                }
            } else if (i >= position) {
                // Mirror of the left case: the dragged view's right edge passing a neighbour's
                // midpoint moves that neighbour one slot (width + maginLeft) left and advances
                // position.
                if (view.getRight()+transX > (getChildAt(i).getLeft() + getChildAt(i).getRight()) / 2 + getChildAt(i).getTranslationX()){
                    //越过右侧item的中线,该item左移一格,position随之变化
                    final View dragItemView = getChildAt(i);
                    objectAnimator = ObjectAnimator.ofFloat(dragItemView, "translationX",dragItemView.getTranslationX(), dragItemView.getTranslationX() - dragItemView.getWidth() - maginLeft);
                    objectAnimator.setDuration(0);
                    objectAnimator.start();

                this.position++;
                return;
            }
        }
    }
    }



    //拦截操作，拖动模式下由自己处理触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In drag mode, DOWN and MOVE are taken from the children and routed to onTouchEvent, with
        // lastX kept current for the delta calculation there.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                //按下时x坐标
                lastX = ev.getRawX();
                if (mode == MODE_DRAG) {
                    //如果是拖动模式  则直接更新自己
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mode == MODE_DRAG) {
                    //如果是拖动模式  则记录最后坐标
                    lastX = ev.getRawX();
                    //如果是拖动模式  则直接更新自己
                    return true;
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
