/*
 * Draws a map scale bar: a label centred above a horizontal line with end ticks. refreshScaleView
 * reads the AMap camera zoom and the latitude of the map centre. It picks a distance from the
 * level table and converts it into a pixel width (lineWidth) and a label (text), then requests
 * layout and a redraw. onMeasure sizes the view from lineWidth and the text bounds, and onDraw
 * paints using the height stored during measuring.
 */
package com.galrevan.autolink.navi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.AMap;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.galrevan.autolink.skinmanager.PluginManager;

public class MapScaleView_Second extends View {

    private String text = "";
    private int lineWidth = 120;

    /**
     * This field is static, so it is shared by every instance. refreshScaleView raises it to 300
     * when is1080 is true, and nothing lowers it again.
     */
    private static int maxWidth = 100;

    private Paint linePaint;
    private Paint textPaint;
    private Rect rect;
    /**
     * This field is static and shared like maxWidth. It scales the stroke width, text size and
     * tick overhang, and becomes 1.4 once is1080 is seen.
     */
    private static  float scaleFactor = 1.2f ;
    private IPoint point;

    /**
     * Distances in metres, indexed by the integer part of the zoom; for example, entry 10 is 10000
     * m. The 21 entries cover zoom 0 to 20.
     */
    private final int[] level = new int[]{10000000, 5000000, 2000000, 1000000, 500000, 200000, 100000, 50000,
            30000, 20000, 10000, 5000, 2000, 1000, 500, 200, 100, 50, 25, 10, 5};

    public MapScaleView_Second(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MapScaleView_Second(Context context) {
        this(context, null);
    }

    public MapScaleView_Second(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private int viewHeight;

    private float dp1 = 0;

    private void init(Context context) {
        if (PluginManager.getInstance().is1080()){
            scaleFactor = 1.4f;
        }
        // A starting height of 10 gives onMeasure a value before onDraw first overwrites rect with
        // the real text bounds.
        rect = new Rect(0, 0, 0, 10);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);//设置画笔的锯齿效果
        linePaint.setColor(Color.BLACK);//设置画笔颜色
        linePaint.setStrokeWidth(2f * scaleFactor);//线宽
        linePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);//颜色
        textPaint.setTextSize(15f * scaleFactor);

        dp1 = getDp1(context);

        point = new IPoint();
    }

    public void destroy() {
        linePaint = null;
        textPaint = null;
        rect = null;
        text = null;
        point = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // After destroy, text is null, so nothing is drawn.
        if (text != null && !text.equals("") && lineWidth != 0) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
            int x1 = 1;
            // startY is the text baseline. y2 below works out to exactly viewHeight, so the bar
            // sits on the bottom edge with the label above it. The label is centred over
            // lineWidth: a 54 px line with 30 px of text starts the text at x = 12.
            int startY = viewHeight - rect.height() + 5;
            int textStartX = (lineWidth - rect.width()) / 2;

            canvas.drawText(text, textStartX, startY, textPaint);

            int y2 = startY + rect.height() - 5;

            // Each end tick runs from 3 dp above the bar to scaleFactor pixels below it.
            canvas.drawLine(x1, y2 - 3 * dp1, x1, y2 + scaleFactor, linePaint);
            canvas.drawLine(x1, y2 - x1, lineWidth, y2 - x1, linePaint);
            canvas.drawLine(lineWidth, y2 - 3 * dp1, lineWidth, y2 + scaleFactor, linePaint);
        }
    }

    public void refreshScaleView(AMap map) {
        if (map == null) {
            return;
        }
        try {
            float zoom = map.getCameraPosition().zoom;
            String distanceStr = "";

            if (PluginManager.getInstance().is1080()){
                maxWidth = 300;
            }
            //取地图中心点的20级像素坐标
            map.getP20MapCenter(point);
            if (point == null) {
                return;
            }
            DPoint sourceLatLng = VirtualEarthProjection.pixelsToLatLong(point.x, point.y, 20);

            // 当前纬度下每像素代表的米数
            double mPerPixel = (float) (Math.cos(sourceLatLng.y * Math.PI / (float) 180) * 2 * Math.PI
                    * 6378137 / (256 * Math.pow(2, zoom)));

            int newLineWidth = (int) (level[((int) zoom)] / (mPerPixel * 0.6f));
            distanceStr = formatDistance(level[((int) zoom)]);

            // 比例尺过长时取更小的刻度
            while (newLineWidth > maxWidth && zoom < 19.0F) {
                zoom += 1.0F;

                newLineWidth = (int) (level[((int) zoom)] / (mPerPixel * 0.6f));
                distanceStr = formatDistance(level[((int) zoom)]);
            }

            lineWidth = newLineWidth;
            text = distanceStr;
            sourceLatLng.recycle();
            // A new layout pass is needed because the measured width depends on lineWidth.
            // invalidate then repaints with the new text.
            requestLayout();

            invalidate();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthResult;
        if (widthMode == MeasureSpec.EXACTLY) {
            widthResult = widthSize;
        } else {
            // Without an exact width, the view takes the wider of the line and the label, plus 2
            // px. Under AT_MOST the result is capped at the given size.
            widthResult = Math.max(lineWidth, rect.width()) + 2;
            if (widthMode == MeasureSpec.AT_MOST) {
                widthResult = Math.min(widthResult, widthSize);
            }

        }
        viewHeight = getHeightSize(heightMeasureSpec);
        this.setMeasuredDimension(widthResult, viewHeight);
    }

    private int getHeightSize(int measureSpec) {
        if (PluginManager.getInstance().is1080()){
            scaleFactor = 1.4f;
        }
        int heightMode = MeasureSpec.getMode(measureSpec);
        int heightSize = 0;
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                heightSize = MeasureSpec.getSize(measureSpec);
                break;
            case MeasureSpec.AT_MOST:
                // For example, text height 10, dp1 of 2 and scaleFactor 1.2 give 10 + 5 + 6 + 1.2,
                // truncated to 22. Case 0 is UNSPECIFIED, which also keeps the spec size if that
                // is larger.
                heightSize = (int) (rect.height() + 5 + 3 * dp1 + scaleFactor);
                break;
            case 0:
                heightSize = (int) (rect.height() + 5 + 3 * dp1 + scaleFactor);
                heightSize = Math.max(heightSize, MeasureSpec.getSize(measureSpec));
        }
        return heightSize;
    }

    public static String formatDistance(int distance) {
        String distanceStr;
        // For example, 500 becomes "500m" and 2000 becomes "2km". Integer division drops any
        // remainder below a whole kilometre.
        if (distance < 1000) {
            distanceStr = distance + "m";
        } else {
            int dis = distance / 1000;
            distanceStr = dis + ("km");
        }
        return distanceStr;
    }


    public static int getDp1(Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Density is rounded to whole pixels: a density of 1.5 gives 2 and a density of 2.75 gives
        // 3.
        return (int) (1 * scale + 0.5f);
    }
}
