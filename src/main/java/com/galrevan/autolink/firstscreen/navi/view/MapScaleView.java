/*
 * A map scale bar. refreshScaleView reads an AMap camera's zoom and centre latitude, picks a round
 * distance from the level table and turns it into a bar width in pixels and a label such as 200m.
 * onMeasure sizes the view from that width and the label bounds. It stores the height that onDraw
 * uses to place the label, the bar and its end ticks.
 */
package com.galrevan.autolink.firstscreen.navi.view;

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

public class MapScaleView extends View{	
	private Paint linePaint;
	private Paint textPaint;
	private Rect rect;
	private String text = "";
	private int lineWidth = 200;
	private float dp1 = 0;
	private static final int maxWidth = 200;
	private static final float TICK_EXTRA_HEIGHT = 1.2f;
	private int viewHeight;
	private IPoint point;
	/**
	 * Round distances in metres indexed by whole zoom: index 15 is 200.
	 */
	private final int[] level = { 10000000, 5000000, 2000000, 1000000, 500000, 200000, 100000, 50000, 30000, 20000, 10000, 5000, 2000, 1000, 500, 200, 100, 50, 25, 10, 5 };
	
	public MapScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    public MapScaleView(Context context) {
        this(context, null);
    }
    public MapScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

	private void init(Context context){
		// Starts with height 10, so a measure before any text is drawn reserves 10 px for the
		// label.
		rect = new Rect(0, 0, 0, 10);
		
		linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setColor(Color.BLACK);
		linePaint.setStrokeWidth(2.4f * 2);
		linePaint.setStyle(Paint.Style.STROKE);
		
		this.textPaint = new Paint(); 
		textPaint.setAntiAlias(true);
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(13.2f * 2);

		dp1 = getDp1(context);
		point = new IPoint();
	}
	
	public void destroy(){	
		this.linePaint = null;
		this.textPaint = null;
		this.rect = null;
		this.text = null;
		this.point = null;
	}
	
	protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null || text.equals("") || lineWidth == 0) {
			return;
		}
        // 绘制文字，水平居中于比例尺线上方
        textPaint.getTextBounds(text, 0, text.length(), rect);
        // The baseline sits rect.height() - 5 above viewHeight; the step below adds that back, so
        // the bar lies at viewHeight - 1 and the ticks run from 3 dp above to TICK_EXTRA_HEIGHT
        // below viewHeight.
        int mTextY = viewHeight - rect.height() + 5;
        canvas.drawText(text, (lineWidth - rect.width()) / 2, mTextY, this.textPaint);
        // 绘制线
        mTextY += rect.height() - 5;
        canvas.drawLine(1, mTextY - 3 * dp1, 1, mTextY + TICK_EXTRA_HEIGHT, linePaint);
        // 绘制刻度线
        canvas.drawLine(1, mTextY - 1, lineWidth, mTextY - 1, linePaint);
        canvas.drawLine(lineWidth, mTextY - 3 * dp1, lineWidth, mTextY + TICK_EXTRA_HEIGHT, linePaint);
    }
	
	/**
	 * 根据地图当前缩放级别和中心点纬度刷新比例尺
	 * @param amap
	 */
	public void refreshScaleView(AMap amap){
		if(amap==null){
			return;
		}
		// Any exception is printed and leaves the previous width and text in place.
		try {  
			float mapZoom = amap.getCameraPosition().zoom;
			amap.getP20MapCenter(point);
			if(point == null){
				return;
			}
			DPoint dPoint = VirtualEarthProjection.pixelsToLatLong(point.x, point.y, 20);
			// Metres per pixel at the centre latitude: at the equator and zoom 15, 40075017 /
			// (32768 * 256) is about 4.78.
			double metersPerPixel = (float)(Math.cos(dPoint.y * Math.PI / 180) * 2.0 * Math.PI * 6378137 / (Math.pow(2.0, mapZoom) * 256));
			// Continuing, level[15] = 200 gives 200 / (4.78 * 0.6), about 69 px; a zoom of 15.7
			// still uses level[15] because the cast truncates.
			int width = (int)(level[(int) mapZoom]/ (metersPerPixel * 0.6f));
			String distance = formatDistance(this.level[(int) mapZoom]);
			// While the bar exceeds 200 px, step to the next shorter level; the zoom check keeps
			// the loop from raising the index past 19.
			while (width > maxWidth && mapZoom < 19) {
				mapZoom = mapZoom + 1;
				width = (int)(level[(int) mapZoom]/ (metersPerPixel * 0.6f)); 
				distance = formatDistance(this.level[(int) mapZoom]);
			}
			
			this.lineWidth = width;
			this.text = distance;
			
			dPoint.recycle();
			
			// requestLayout is needed as well as invalidate, because the measured width depends on
			// lineWidth.
			requestLayout();
			invalidate();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		int maxSize = 0;
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		if(widthMode == MeasureSpec.EXACTLY) {
			maxSize = widthSize;
		} else {
			// Without an exact width, the view takes the wider of bar and label plus 2 px, capped
			// by an AT_MOST limit.
			maxSize = Math.max(lineWidth, rect.width()) + 2;
			if(widthMode == MeasureSpec.AT_MOST) {
				maxSize = Math.min(maxSize, widthSize);
			}
		}
		viewHeight = getHeightSize(heightMeasureSpec);
		setMeasuredDimension(maxSize, viewHeight);
	}
	
	private int getHeightSize(int heightMeasureSpec) {
		
		int size = 0;
		int mode = MeasureSpec.getMode(heightMeasureSpec);
		switch(mode) {
			case MeasureSpec.UNSPECIFIED:
				size = Math.max((int)(rect.height() + 5 + 3 * dp1 + TICK_EXTRA_HEIGHT), MeasureSpec.getSize(heightMeasureSpec));
				break;
			case MeasureSpec.AT_MOST:
				size = (int)(rect.height() + 5 + 3 * dp1 + TICK_EXTRA_HEIGHT);
				break;
			case MeasureSpec.EXACTLY:
			default:
				size = MeasureSpec.getSize(heightMeasureSpec);
				break;
		}
		return size;
	}

	public static String formatDistance(int distance){
		String mString = "";
		if(distance < 1000){
			mString = distance + "m";
		}else {
			// Level values of 1000 and up are whole kilometres, so the integer division drops
			// nothing, e.g. 2000 gives 2km.
			mString = distance / 1000 + "km";
		}
		return mString;
	}
	
	public static int getDp1(Context context){
		
		float density = context.getResources().getDisplayMetrics().density;
		// Rounds density to the nearest whole pixel, e.g. 1.5 gives 2 and 2.75 gives 3.
		int dp1 = (int) (1.0f * density + 0.5f);
		return dp1;
	}
}
