/*
 * Draws a rounded progress bar whose size depends on the PluginManager screen profile: a
 * translucent dark background with a translucent teal fill set to progress times the width.
 * onMeasure and onDraw use the same profile checks, so the drawn area matches the measured size.
 * setProgress stores the fraction and invalidates to trigger a redraw; values are not clamped.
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

import com.galrevan.autolink.skinmanager.PluginManager;

public class NaviProgressbar extends View{

    private Paint outPaint; //背景画笔
    private Paint inPaint; //进度画笔

    private float progress = 0; //进度条进度
    private float width = 450;   //控件宽
    private float heigth = 188; //控件高
    /**
     * The background rounds all four corners. The fill rounds only top-left and bottom-left, so
     * its right edge stays square as it grows.
     */
    private float[] rids = new float[]{10, 10,10, 10, 10, 10, 10, 10};//圆角数组
    private float[] rids_g = new float[]{10, 10, 0, 0,0,0,10,10};//圆角数组
    private Path path,path_g;
    private RectF rectf;
    public NaviProgressbar(Context context) {
        super(context);
        initPaint();
    }

    public NaviProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public NaviProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化画笔设置
     */
    private void initPaint() {
        outPaint = new Paint();
        outPaint.setColor(Color.parseColor("#CC14181F"));
        outPaint.setAntiAlias(true);//消除锯齿
        outPaint.setStyle(Paint.Style.FILL);
        outPaint.setStrokeWidth(1);

        inPaint = new Paint();
        inPaint.setColor(Color.parseColor("#D926CCAF"));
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
        // The checks run in order and the first match wins. The fallback of 450x188 equals the
        // field defaults used when drawing.
        if(PluginManager.getInstance().is1920W()){
            setMeasuredDimension(714, 256);
        }else if(PluginManager.getInstance().is1200x1700()){
            setMeasuredDimension(1111, 156);
        }else if(PluginManager.getInstance().is1080()){
            setMeasuredDimension(1000, 140);
        }else{
            setMeasuredDimension(450, 188);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fields are reset to the profile's size on each draw. For the fallback profile they
        // stay at their initial 450x188, so the drawn shape follows these values rather than
        // getWidth or getHeight.
        if(PluginManager.getInstance().is1920W()){
            width = 714;   //控件宽
            heigth = 256; //控件高
        }else if(PluginManager.getInstance().is1200x1700()){
            width = 1111;   //控件宽
            heigth = 156; //控件高
        }else if(PluginManager.getInstance().is1080()){
            width = 1000;   //控件宽
            heigth = 140; //控件高
        }
        path.reset();
        path.addRoundRect(new RectF(0, 0, width, heigth),rids, Path.Direction.CW);
        canvas.drawPath(path, outPaint);

        path_g.reset();
        // Example: on the 1080 profile with progress 0.25, the fill spans 0 to 0.25 × 1000 = 250
        // across the full height of 140.
        path_g.addRoundRect(new RectF(0,0,progress*width,heigth),rids_g,Path.Direction.CW);
        canvas.drawPath(path_g,inPaint);
    }

    public void setProgress(float curProgress){
        progress = curProgress;
        invalidate();
    }
}
