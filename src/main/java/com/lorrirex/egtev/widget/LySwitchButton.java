/*
 * Draws a pill-shaped on/off switch with a round ball, with colors, outline width and ball margin
 * taken from XML attributes or setters. onMeasure fixes the size and derives the ball's two
 * resting x positions. onDraw paints the track and then the ball at x. setOpenState flips the
 * state, starts an animator on the ball position and notifies the listener. A tap does not change
 * the state by itself: onClick only reports the current state.
 */
package com.lorrirex.egtev.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lorrirex.egtev.R;

public class LySwitchButton extends View implements View.OnClickListener {
    public LySwitchButton(Context context) {
        this(context, null);
    }

    public LySwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LySwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.LySwitchButton);
        ballColor = t.getColor(R.styleable.LySwitchButton_ly_ballColor, getResources().getColor(R.color.white));
        openColor = t.getColor(R.styleable.LySwitchButton_ly_openColor, getResources().getColor(R.color.green));
        closeColor = t.getColor(R.styleable.LySwitchButton_ly_closeColor, getResources().getColor(R.color.white));
        // ly_stroke_Width and ly_ballMargin are read as plain integers and used as pixels, so the
        // defaults are a 4 px outline and a 1 px gap around the ball.
        strokeWidth = t.getInt(R.styleable.LySwitchButton_ly_stroke_Width, 4);
        openState = t.getBoolean(R.styleable.LySwitchButton_ly_openStatue, false);
        ballMargin = t.getInt(R.styleable.LySwitchButton_ly_ballMargin, 1);
        t.recycle();
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        setOnClickListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawBall(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // AT_MOST, as under wrap_content, is replaced by a fixed 70 by 40 dp size; at density 2
        // that is 140 by 80 px.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics()), MeasureSpec.EXACTLY);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // The ball's center rests half a height in from either end: with 140 by 80 px, closeX is
        // 40 and openX is 100. x is reset to the side matching openState on every measure.
        openX = width - height / 2;
        closeX = height / 2;
        x = openState ? openX : closeX;
    }

    private void drawBackground(Canvas canvas) {
        if (openState) {
            // height / 2 is integer division, so an odd height such as 81 gives a radius of 40.
            float radius = height / 2;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(openColor);
            canvas.drawCircle(radius, radius, radius, mPaint);
            // Two end circles plus the rect between them form the filled open track.
            canvas.drawRect(radius, 0, width - radius, height, mPaint);
            canvas.drawCircle(width - radius, radius, radius, mPaint);
        } else {
            mPaint.setColor(getResources().getColor(R.color.line_grey));
            mPaint.setStrokeWidth(strokeWidth);
            mPaint.setStyle(Paint.Style.STROKE);
            // The outline is inset by half the stroke width so the whole stroke stays inside the
            // view; it is drawn as two half-circle arcs joined by two straight lines.
            float outsideLeft = strokeWidth / 2f;
            float outsideTop = strokeWidth / 2f;
            float outsideRight = width - strokeWidth / 2f;
            float outsideBottom = height - strokeWidth / 2f;
            float outsideRadius = (height - strokeWidth) / 2f;
            canvas.drawArc(new RectF(outsideLeft, outsideTop, outsideLeft + outsideRadius * 2, outsideBottom), 90, 180, false, mPaint);
            canvas.drawArc(new RectF(outsideRight - outsideRadius * 2, outsideTop, outsideRight, outsideBottom), -90, 180, false, mPaint);
            canvas.drawLine(outsideLeft + outsideRadius, outsideTop, outsideRight - outsideRadius, outsideTop, mPaint);
            canvas.drawLine(outsideLeft + outsideRadius, outsideBottom, outsideRight - outsideRadius, outsideBottom, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(closeColor);
            // The inner fill is inset by a full stroke width so it starts where the outline stroke
            // ends.
            float insideLeft = strokeWidth;
            float insideRight = width - strokeWidth;
            float insideTop = strokeWidth;
            float insideBottom = height - strokeWidth;
            float insideRadius = (height / 2) - strokeWidth;
            canvas.drawArc(new RectF(insideLeft, insideTop, insideLeft + insideRadius * 2, insideBottom), 90, 180, false, mPaint);
            canvas.drawArc(new RectF(insideRight - insideRadius * 2, insideTop, insideRight, insideBottom), -90, 180, false, mPaint);
            canvas.drawRect(insideLeft + insideRadius, insideTop, insideRight - insideRadius, insideBottom, mPaint);
        }
    }

    private void drawBall(Canvas canvas) {
        float y = height / 2;
        // With an 80 px height, the default values give a ball radius of 40 - 4 - 1 = 35 px.
        float radius = (height / 2) - strokeWidth - ballMargin;
        if (openState) {
            mPaint.setColor(ballColor);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, radius, mPaint);
        } else {
            // This first circle uses the fill style and close color left on the paint by
            // drawBackground, which onDraw always calls first. The grey ring after it is centered
            // half a stroke inside radius, so it spans from radius - strokeWidth to radius and
            // borders that fill.
            canvas.drawCircle(x, y, radius - strokeWidth, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(getResources().getColor(R.color.line_grey));
            canvas.drawCircle(x, y, radius - strokeWidth / 2f, mPaint);
        }
    }

    /**
     * Moves the ball center to centerX and requests a redraw; startAnimation calls this on every
     * animation frame.
     */
    private void setCenter(float centerX) {
        x = centerX;
        postInvalidate();
    }

    @Override
    public void onClick(View v) {
        if (onStateChangeListener != null) {
            onStateChangeListener.onChange(isOpen());
        }
    }

    /**
     * Sweeps the ball center from startX to endX over 400 ms.
     */
    private void startAnimation(int startColor, int endColor, float startX, Float endX) {
        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setCenter((Float) animation.getAnimatedValue());
            }
        });
        animator.setDuration(400);
        animator.start();
    }

    public void setBallColor(int ballColor) {
        this.ballColor = ballColor;
        invalidate();
    }

    public void setOpenColor(int openColor) {
        this.openColor = openColor;
        invalidate();
    }

    public void setCloseColor(int closeColor) {
        this.closeColor = closeColor;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setOpenState(boolean openState) {
        // Setting the same state again does nothing, so there is no animation and no listener
        // call. Otherwise the ball animates toward the new side, the track redraws in the new
        // state's colors at once, and the listener receives the new state.
        if (openState != this.openState) {
            this.openState = openState;
            if (openState) {
                startAnimation(closeColor, openColor, closeX, openX);
            } else {
                startAnimation(openColor, closeColor, openX, closeX);
            }
            invalidate();
            if (onStateChangeListener != null) {
                onStateChangeListener.onChange(isOpen());
            }
        }
    }

    public void setBallMargin(float ballMargin) {
        this.ballMargin = ballMargin;
        invalidate();
    }

    public boolean isOpen() {
        return openState;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    private float x;

    private float openX;

    private float closeX;

    private int ballColor, openColor, closeColor;

    private float strokeWidth;

    private boolean openState;

    private int height;

    private int width;

    private Paint mPaint;

    private float ballMargin;

    private OnStateChangeListener onStateChangeListener;

    public interface OnStateChangeListener {
        void onChange(boolean openState);
    }

}
