/*
 * Draws a fixed 714x157 bar: a dark rounded background with a teal fill whose width is progress
 * times the bar width. setProgress stores the fraction and invalidates, so onDraw repaints with
 * the new fill. Progress is not clamped, so the fill's right edge can fall outside the background.
 */
package com.galrevan.autolink.navi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class NaviEnlargeProgressbar extends View {
    private Paint outPaint; //背景画笔
    private Paint inPaint; //进度画笔
    private float progress = 0; //进度条进度
    private float width = 714;   //控件宽
    private float heigth = 157; //控件高
    /**
     * The eight values are x/y radius pairs for top-left, top-right, bottom-right and bottom-left.
     * The background rounds both top corners; the fill rounds only top-left, so its moving edge
     * stays square.
     */
    private float[] rids = new float[]{10, 10,10, 10,0,0,0,0};//圆角数组
    private float[] rids_g = new float[]{10, 10, 0, 0,0,0,0,0};//圆角数组
    private Path path,path_g;
    public NaviEnlargeProgressbar(Context context) {
        super(context);
        initPaint();
    }

    public NaviEnlargeProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public NaviEnlargeProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化画笔设置
     */
    private void initPaint() {
        outPaint = new Paint();
        outPaint.setColor(Color.parseColor("#242F47"));
        outPaint.setAntiAlias(true);//消除锯齿
        outPaint.setStyle(Paint.Style.FILL);
        outPaint.setStrokeWidth(1);

        inPaint = new Paint();
        inPaint.setColor(Color.parseColor("#26CCAF"));
        inPaint.setAntiAlias(true);//消除锯齿
        inPaint.setStyle(Paint.Style.FILL);
        inPaint.setStrokeWidth(1);

        path=new Path();
        path_g=new Path();
    }

    /**
     * 测量控件大小
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so the view is always 714x157 whatever its parent offers.
        setMeasuredDimension(714, 157);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        path.reset();
        path.addRoundRect(new RectF(0, 0, width, heigth),rids, Path.Direction.CW);
        canvas.drawPath(path, outPaint);

        path_g.reset();
        // Example: a progress of 0.5 makes the fill's right edge 0.5 × 714 = 357.
        path_g.addRoundRect(new RectF(0,0,progress*width,heigth),rids_g,Path.Direction.CW);
        canvas.drawPath(path_g,inPaint);
    }

    public void setProgress(float curProgress){
        progress = curProgress;
        invalidate();
    }
}
