/*
 * A circular slide-to-unlock control that draws a knob bitmap over a round base bitmap, moves the
 * knob with the finger, and keeps it within the base's rim. onMeasure fixes the size from the
 * bitmap widths and sets the centre. onTouchEvent routes DOWN/MOVE to handleEvent and UP/CANCEL to
 * restorePosition, each ending in invalidate so onDraw repaints from innerCenterX/Y and isPress.
 * isLock records whether the knob was inside the base on the previous event, so
 * LockerListener.unLock fires once per exit rather than on every move outside.
 */
package com.galrevan.autolink.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galrevan.autolink.R;
import com.google.android.exoplayer2.util.Log;

/**
 * 锁的自定义view
 *  摇杆在转动中不能超出底盘（超出的话则展示到边界处）
 *  手指抬起后摇杆回到中心点
 *  摇杆从底盘内滑到边界时回调解锁
 */
public class LockView extends View {

    private int bgWidth; // 底盘宽度
    private int lockWidth; // 摇杆宽度
    private Bitmap bg;
    private Bitmap lock_p; // 摇杆点击状态 图
    private Bitmap lock_n; // 摇杆默认状态 图
    private Paint paint;
    private boolean isPress = false; // 摇杆是否处于点击状态

    // 实际的内部摇杆中心坐标
    private double innerCenterX;
    private double innerCenterY;
    // view的中心坐标
    private float viewCenterX;
    private float viewCenterY;
    private int bgRadius; // 背景圆形半径
    private int rockerRadius; // 摇杆半径
    private float lastDy;
    private float lastDx;
    private int size;
    private final float STEP_LIMIT = 0.2f;
    private boolean isLock = true; // 摇杆是否在底盘范围内

    public LockView(Context context) {
        super(context);
        init();
    }

    public LockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bg = BitmapFactory.decodeResource(this.getResources(), R.mipmap.pic_cricle);
        lock_n = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_suo_n);
        lock_p = BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_suo_p);

        // Widths are read once from the bitmaps; all later measuring and clamping depends on them.
        bgWidth = bg.getWidth();
        lockWidth = lock_n.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bgRadius = bgWidth / 2;
        rockerRadius = lockWidth / 2;

        // Ignores the measure specs: for bgWidth 300 and lockWidth 80, size is 300 + 1.25 * 80 =
        // 400, so a knob on the rim reaches 150 + 40 = 190 from the centre and stays inside the
        // 200 half-size.
        int size = (int)(bgWidth + 1.25 * 2 * rockerRadius); // 留出边界距离
        setMeasuredDimension(size, size);

        // Shifting right by one halves the size; the knob is also reset to the centre on every
        // measure.
        viewCenterX = size >> 1;
        viewCenterY = size >> 1;
        innerCenterX = viewCenterX;
        innerCenterY = viewCenterY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int bgLeft = (getWidth() - bgWidth) >> 1;
        int bgTop = (getHeight() - bgWidth) >> 1;
        canvas.drawBitmap(bg, bgLeft, bgTop, paint);

        // The knob bitmap's top-left corner is its centre minus half its width, so the knob is
        // drawn centred on innerCenterX/Y.
        int lockLeft = (int) innerCenterX - (lockWidth >> 1);
        int lockTop = (int) innerCenterY - (lockWidth >> 1);

        if (isPress) {
            canvas.drawBitmap(lock_p, lockLeft, lockTop, paint);
        } else {
            canvas.drawBitmap(lock_n, lockLeft, lockTop, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPress = true;
                handleEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleEvent(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isPress = false;
                restorePosition();
                break;
            default:
                break;
        }
        // Returning true for every action keeps the whole gesture coming to this view even after
        // the knob stops at the rim.
        return true;
    }

    private void handleEvent(MotionEvent event) {
        // 先获取触摸点与view中心的距离
        double rangle = Math.sqrt(Math.pow(event.getX() - viewCenterX, 2) + Math.pow(event.getY() - viewCenterY, 2));
        Log.e("lockdebug", "distance = " + rangle + " bgRadius = " + bgRadius);
        if (rangle <= bgRadius) { // 如果没有超出背景圆形区域
            // 直接获取摇杆当前中心点
            innerCenterX = event.getX();
            innerCenterY = event.getY();
            isLock = true;
        } else { // 超出背景圆形区域，内部摇杆则停在边缘
            int directionX = bgWidth >> 1;
            // Scales the touch offset by radius / distance to project it onto the rim: with centre
            // (200,200), radius 150 and a touch at (500,200), the distance is 300 and innerCenterX
            // becomes 350.
            innerCenterX = (event.getX() - viewCenterX) * directionX / rangle
                    + viewCenterX;
            int directionY = bgWidth >> 1;
            innerCenterY = (event.getY() - viewCenterY) * directionY / rangle
                    + viewCenterY;

            // The callback fires only on the transition from inside to outside; further moves
            // outside find isLock already false.
            if (isLock && event.getAction() != MotionEvent.ACTION_DOWN) {
                if (lockerListener != null) {
                    lockerListener.unLock();
                }
            }

            isLock = false;
        }
        invalidate();
    }

    // 若摇杆手指抬起，则让摇杆回到初始位置
    private void restorePosition() {
        // isLock is left as it was; the next touch inside the base sets it back to true.
        innerCenterX = viewCenterX;
        innerCenterY = viewCenterY;
        invalidate();
    }

    private LockerListener lockerListener;

    public void setLockerListener(LockerListener listener) {
        this.lockerListener = listener;
    }

    /**
     * Callback invoked from handleEvent when the knob is dragged from inside the base out to its
     * rim.
     */
    public interface LockerListener {
        void unLock();
    }
}
