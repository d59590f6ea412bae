/*
 * Draws a horizontally scrollable bar chart with one rounded bar per BarChartData, a value label
 * above each bar and a name label below, and lets the user drag, fling or tap to pick a bar.
 * setDataList stores the list and derives the total content width and the value extremes. onDraw
 * lays the bars out from left to right, writes each name label's x back into its data item as
 * positionX, and re-derives the selected index from the current scroll offset. Touch handling and
 * scrollToPosition read positionX to hit-test taps and to scroll a bar to the centre, so positions
 * are only meaningful after a draw. A Scroller drives flings and centring animations, which
 * computeScroll advances; selection is reported through IndexListener and through EventBus posts
 * of ChangeDateBean and RoutePlan.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.galrevan.autolink.firstscreen.navi.activity.TripPlanActivity;
import com.galrevan.autolink.firstscreen.navi.bean.BarChartData;
import com.galrevan.autolink.firstscreen.navi.bean.ChangeDateBean;
import com.galrevan.autolink.firstscreen.navi.bean.RoutePlan;
import com.galrevan.autolink.firstscreen.navi.utils.DisplayUtil;
import com.galrevan.autolink.firstscreen.navi.utils.StringUtil;
import com.galrevan.autolink.firstscreen.navi.utils.TimeUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BarChartView extends View {

    /*
     * 绘制图形布局变量
     */
    private int width;// 控件宽度
    private int height;// 控件高度
    private int lineWidth;// 底部、顶部灰色线条的宽度
    private int whiteLineWidth;// 底部白色线条的宽度
    private List<BarChartData> dataList;
    /**
     * Set by taps, scrollToPosition and setClickedPosition, but onDraw also overwrites it on every
     * frame from the scroll position, so the value seen later comes from the last draw.
     */
    private int clickedPosition;// 当前点击的BarChartData的位置
    /**
     * Sum of all bar widths plus the gaps between them, without paddingStart or paddingEnd; it
     * bounds every scroll and fling range.
     */
    private int barChartTotalWidth;// 所有柱子的总宽度
    private int chartPaddingTop;// 绘制柱状图的开始y坐标
    private int maxbarChartHeight;// 柱子的最大高度
    private int valueTextSize;// 柱子上方文字的大小
    private int clickedValueTextSize;// 点击柱子上方文字的大小
    private int valueTobarChartDistance;// 柱子离顶部数值文字的距离
    private int barChartWidth;// 柱子的宽度
    private int nameTextSize;// 底部文字大小
    private int clickedNameTextSize;// 点击的底部文字大小
    private int barChartInterval;//  柱子间距
    private int paddingStart;//  开始的间距
    private int paddingEnd;//  结束的间距
    private int distanceFormNameToLine;// 底部文字和柱子底部水平线的距离
    /**
     * Heights are scaled between minValue and maxValue: the smallest value gets 120 px and the
     * largest gets 220 px.
     */
    private float maxValue;// 柱子最大的值
    private float minValue = 2000000f;// 柱子最小的值


    /*
     * 绘制图形画笔变量
     */
    private Paint linePaint;// 线条画笔
    private Paint dottedPaint;// 虚线画笔
    private Paint whiteLinePaint;// 白色线条画笔
    private Paint namePaint;// 文字画笔
    private Paint clickedNamePaint;// 点击文字的画笔
    private Paint clickedBottomNamePaint;// 点击的底部文字画笔
    private Paint valuePaint;// 数值文字的画笔
    private Paint clickedValuePaint;// 点击的数值文字的画笔
    private Paint barChartPaint;// 柱子的画笔
    private RectF barChartPaintRect;// 柱子的RectF

    private Paint.FontMetrics nameFontMetrics;// 底部文字
    private Paint.FontMetrics valueFontMetrics;// 顶部数值


    /**
     * Key 0 holds the gradient for unselected bars and key 1 the gradient for the selected bar; a
     * missing key draws that bar with no shader.
     */
    private SparseArray<int[]> barChartColors;// 渐变色
    private boolean enableClicked;// 是否允许点击柱子


    /*
     * 滑动点击变量
     */
    private Scroller scroller;
    private int maximumVelocity;
    private int minimumVelocity;
    private VelocityTracker tracker;
    private float lastX;
    private Context context;

    public BarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();


    }

    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes are converted from dp to px once here; the paints and the font metrics taken from them
     * depend on the sizes set just before.
     */
    private void init() {
        lineWidth = DisplayUtil.dp2px(1);
        int lineColor = Color.parseColor("#EDEDED");

        whiteLineWidth = DisplayUtil.dp2px(10);
        int whiteLineColor = Color.parseColor("#ffffff");


        int nameTextColor = Color.parseColor("#949494");
        int clickedNameTextColor = Color.parseColor("#111111");

        nameTextSize = DisplayUtil.dp2px(12);
        clickedNameTextSize = DisplayUtil.dp2px(15);
        barChartInterval = DisplayUtil.dp2px(36);
        int barChartValueTextColor = Color.parseColor("#949494");
        clickedValueTextSize = DisplayUtil.dp2px(16);

        valueTextSize = DisplayUtil.dp2px(11);

        clickedValueTextSize = DisplayUtil.dp2px(16);


        barChartWidth = DisplayUtil.dp2px(22);

        chartPaddingTop = DisplayUtil.dp2px(10);
        paddingStart = DisplayUtil.dp2px(25);
        paddingEnd = DisplayUtil.dp2px(25);
        distanceFormNameToLine = DisplayUtil.dp2px(15);

        valueTobarChartDistance = DisplayUtil.dp2px(10);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(lineColor);

        dottedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dottedPaint.setStyle(Paint.Style.FILL);
        dottedPaint.setStrokeWidth(lineWidth);
        dottedPaint.setColor(Color.parseColor("#EDEDED"));
        // Dashes 10 px long with 10 px gaps, used for the two inner reference lines.
        dottedPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

        whiteLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whiteLinePaint.setStyle(Paint.Style.FILL);
        whiteLinePaint.setStrokeWidth(whiteLineWidth);
        whiteLinePaint.setColor(whiteLineColor);


        namePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        namePaint.setTextSize(nameTextSize);
        namePaint.setColor(nameTextColor);
        nameFontMetrics = namePaint.getFontMetrics();

        clickedNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clickedNamePaint.setColor(clickedNameTextColor);
        clickedNamePaint.setTextSize(clickedNameTextSize);

        clickedBottomNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clickedBottomNamePaint.setColor(Color.parseColor("#008cf6"));
        clickedBottomNamePaint.setTextSize(clickedNameTextSize);


        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(barChartValueTextColor);
        valueFontMetrics = valuePaint.getFontMetrics();


        clickedValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clickedValuePaint.setColor(Color.parseColor("#111111"));
        clickedValuePaint.setTextSize(clickedValueTextSize);


        barChartPaintRect = new RectF();
        barChartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // A linear interpolator keeps the centring scroll at constant speed; the fling limits come
        // from the platform's scaled touch configuration.
        scroller = new Scroller(getContext(), new LinearInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        barChartColors = new SparseArray<>();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.e("DTQ","heightMeasureSpec = "+heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onDraw returns early until both measured sizes are nonzero.
        width = this.getMeasuredWidth();
        height = this.getMeasuredHeight();
        Log.e("DTQ","height = "+height);
        int heigets = 200;
        maxbarChartHeight = heigets;
    }

    private int deltaX;

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (direction > 0) {
            // Content spans barChartTotalWidth plus both paddings; for example, a total of 2000,
            // paddings of 50 each, a width of 1000 and scrollX 900 leave 200 px still to scroll
            // right.
            return barChartTotalWidth - getScrollX() - width + paddingStart + paddingEnd > 0;
        }
        return getScrollX() > 0;
    }

    /**
     * Returns how far a drag may still move in the given direction, so scrollBy can be clamped to
     * stop exactly at either end instead of overshooting.
     */
    private int getMaxScrollX(int direction) {
        if (direction > 0) {
            return barChartTotalWidth - getScrollX() - width + paddingStart + paddingEnd > 0 ? barChartTotalWidth - getScrollX() - width + paddingStart + paddingEnd : 0;
        } else if (direction < 0) {
            return getScrollX();
        } else
            return 0;
    }

    /**
     * 标识是否是点击事件
     */
    private boolean isClick = false;
    /***********************
     * 是否已滑到最右边并发起了请求
     ********************************/
    private boolean isRight = false;
    /**
     * Incremented each time a right-end request is posted; nothing shown here reads it.
     */
    private int rquestCount = 0;

    private boolean isThread = true;
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // One tracker collects every event of a gesture; it is released after a fling or a cancel
        // and obtained again on the next event.
        initTrackerIfNotExists();
        tracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Any later MOVE clears this, so a gesture counts as a tap only if no move event
                // arrives between DOWN and UP.
                isClick = true;
                // 如果点击时正在滑动，需要停止
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = event.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                isClick = false;
                // The finger delta is measured against the previous event, not the DOWN point, so
                // each step scrolls only by the newest movement.
                deltaX = (int) (event.getX() - lastX);
                lastX += deltaX;
                if (deltaX > 0 && this.canScrollHorizontally(-1)) {
                    this.scrollBy(-Math.min(getMaxScrollX(-1), deltaX), 0);
                } else if (deltaX < 0 && this.canScrollHorizontally(1)) {
                    this.scrollBy(Math.min(getMaxScrollX(1), -deltaX), 0);
                }
                // Right-end offset built from two 25 dp paddings and TripPlanActivity.width; the
                // request below fires only when the scroll offset equals it exactly, which the
                // clamped scrollBy calls above make reachable.
                int i = barChartTotalWidth + DisplayUtil.dp2px(25)*2 - TripPlanActivity.width;
                if (i == getScrollX() && !isRight) {
                    String time = TimeUtil.timeToTimeF(dataList.get(dataList.size() - 1).getStartTime() * 1000L, "MM月dd日");
                    // No request is made when the last bar's start date, formatted as "MM月dd日",
                    // already equals TimeUtil.next_next_next_Date.
                    if (!time.equals(TimeUtil.next_next_next_Date)) {
                        Log.e("DTQ0000", " 滑到最右边了  请求 time   = " + dataList.get(dataList.size() - 1).getValue());
                        EventBus.getDefault().post(new RoutePlan(dataList.get(dataList.size() - 1).getValue()));
                        rquestCount++;
                        // isRight blocks further requests until the polling thread below sees
                        // TripPlanActivity.isRequestSuccess, checking every 500 ms, and then
                        // clears isRight and stops itself.
                        isRight = true;
                        isThread = true;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                while (isThread) {
                                    SystemClock.sleep(500);
                                    if (TripPlanActivity.isRequestSuccess) {
                                        isRight = false;
                                        isThread = false;
                                    }
                                }
                            }
                        }).start();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                tracker.computeCurrentVelocity(1000, maximumVelocity);
                int initialXVelocity = (int) tracker.getXVelocity();
                // A fast release starts a fling; otherwise the chart recentres on the selected
                // bar, so a slow drag snaps back to the current selection.
                if (fling(initialXVelocity)) {
                    // 如果启动了fling,那么我们需要释放tracker
                    releaseTracker();
                } else {
                    if (!enableClicked) {
                        return true;
                    }
                    if (isClick) {
                        // 检测用户的点击位置在哪一个BarChartData上
                        for (int i = 0; dataList != null && i < dataList.size(); i++) {
                            BarChartData barChartData = dataList.get(i);
                            Log.d("text ", "i:" + i + "getPositionX:"
                                    + barChartData.getPositionX() + " barChartbarChartWidth:" + barChartWidth);
                            // The hit range runs from a label's positionX to twice the bar width
                            // beyond it, shifted by the scroller's current x to go from content
                            // coordinates to view coordinates.
                            if (event.getX() > barChartData.getPositionX() - scroller.getCurrX() && event.getX() < barChartData.getPositionX() + barChartWidth * 2 - scroller.getCurrX()) {
                                clickedPosition = i;
                                Log.e("DTQ0000", "selected   time = " + TimeUtil.timeToDate(barChartData.getStartTime() * 1000L) + "clickedPosition = " + clickedPosition);
                                break;
                            }
                        }
                    }
                    // The final scrollX is positionX + barChartWidth - width / 2, which places
                    // that point at the view centre; for example, positionX 800, bar width 60 and
                    // width 1000 end at scrollX 360.
                    if (dataList != null && !dataList.isEmpty()) {
                        scroller.startScroll(getScrollX(), getScrollY(),
                                dataList.get(clickedPosition).getPositionX() + barChartWidth - getScrollX() - getWidth() / 2, getScrollY());
                    }
                    invalidate();
                }

                // Reached after a fling as well as after a tap, so the listener also receives the
                // selection left from the last draw.
                if (indexListener != null && clickedPosition != -1) {
                    indexListener.onClicked(clickedPosition);
                }
                Log.d("text", "clickedPosition:" + clickedPosition + " scroller.getCurrX():" + scroller.getCurrX());


                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // 释放tracker
                releaseTracker();
                break;
            }
        }

        return true;
    }

    /**
     * Selects and centres a bar from code; the index must be valid for dataList, and the target
     * comes from the positionX written by the previous draw.
     */
    public void scrollToPosition(int position) {
        clickedPosition = position;
        Log.e("DTQ1122", "positiion = " + position + "dataList.get(position).getPositionX()  = " + dataList.get(position).getPositionX());
        scroller.startScroll(getScrollX(), getScrollY(),
                dataList.get(position).getPositionX() + barChartWidth - getScrollX() - getWidth() / 2, getScrollY());
        if (indexListener != null && clickedPosition != -1) {
            indexListener.onClicked(clickedPosition);
        }
        invalidate();
    }

    private void initTrackerIfNotExists() {
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
    }

    private void releaseTracker() {
        if (tracker != null) {
            tracker.recycle();
            tracker = null;
        }
    }

    /**
     * Only speeds above the minimum fling velocity count, and speeds above the maximum are clamped
     * to it while keeping their sign.
     */
    private boolean fling(int velocityX) {
        if (Math.abs(velocityX) > minimumVelocity) {
            if (Math.abs(velocityX) > maximumVelocity) {
                velocityX = velocityX * maximumVelocity / Math.abs(velocityX);
            }

            // The velocity is negated because a leftward swipe scrolls the content to the right; x
            // is limited to 0 through barChartTotalWidth + paddingStart - width.
            scroller.fling(getScrollX(), getScrollY(),
                    -velocityX, 0,
                    0, barChartTotalWidth + paddingStart - width,
                    0, 0);
            invalidate();

            // Starts the handler loop that waits for the fling to end and then centres the
            // selected bar.
            animationHandler.sendEmptyMessage(0);
            return true;
        }
        return false;
    }

    @Override
    public void computeScroll() {
        // Invoked while drawing; each step copies the scroller position into the view and requests
        // another frame until the animation ends, always keeping y at 0.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    private Handler animationHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A fling within 5 px of its end is treated as finished, so the centring scroll starts
            // without waiting for the tail.
            if (Math.abs(getScrollX() - scroller.getFinalX()) < 5) {
                scroller.forceFinished(true);
            }
            // 惯性滑动未结束且未到两端时继续轮询，否则滚动到选中的柱子居中
            if (!scroller.isFinished() && getScrollX() > barChartWidth && barChartTotalWidth - getScrollX() >= getWidth() + barChartWidth) {
                animationHandler.sendEmptyMessage(msg.what);
            } else if (dataList != null && !dataList.isEmpty()) {
                scroller.startScroll(getScrollX(), getScrollY(),
                        dataList.get(clickedPosition).getPositionX() + barChartWidth - getScrollX() - getWidth() / 2, getScrollY());
                invalidate();
            }
        }
    };

    /**
     * The width is n·(barChartWidth + barChartInterval) minus one interval; for example, three
     * bars of 60 with gaps of 100 give 380. The extremes are reset and taken from this list
     * alone.
     */
    public void setDataList(List<BarChartData> dataList) {
        this.dataList = dataList;
        barChartTotalWidth = 0;
        maxValue = 0;
        minValue = 2000000f;
        for (BarChartData barChartData : dataList) {
            if (maxValue < barChartData.getValue()) {
                maxValue = barChartData.getValue();
            }
            if (minValue > barChartData.getValue()) {
                minValue = barChartData.getValue();
            }
            barChartTotalWidth += barChartWidth + barChartInterval;
        }
        barChartTotalWidth += -barChartInterval;
        // Uses postInvalidate, which schedules a redraw from any thread.
        postInvalidate();
    }


    /**
     * Each array is one gradient's color stops; index 0 is used for normal bars and 1 for the
     * selected bar. A null or empty call keeps the previous colors.
     */
    public void setBarChartColor(int[]... colors) {
        if (colors != null && colors.length > 0) {
            barChartColors.clear();

            for (int i = 0; i < colors.length; i++) {
                barChartColors.put(i, colors[i]);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (width == 0 || height == 0)
            return;
        for (int i = 0; dataList != null && i < dataList.size(); i++) {

            BarChartData barChartData = dataList.get(i);
            Log.d("text ", "dataList.size()" + dataList.size() + "i:" + i + "getPositionX:"
                    + barChartData.getPositionX() + " barChartbarChartWidth:" + barChartWidth + "scroller.getCurrX():" + scroller.getCurrX() + "getScrollX:" + getScrollX());
            // Picks the first bar whose label position plus twice the bar width lies right of the
            // view centre, so the selection follows scrolling; positions come from the previous
            // frame, because this loop runs before they are rewritten below.
            if (barChartData.getPositionX() + barChartWidth * 2 - getScrollX() - getWidth() / 2 > 0 ||
                    barChartData.getPositionX()  - getScrollX() - getWidth() / 2 > barChartWidth * 2) {
                clickedPosition = i;
                // Compares the bar's start date with TimeUtil.curDate and TimeUtil.nextDate and
                // posts 0, 1 or 2 accordingly, on every frame that finds a bar.
                if (TimeUtil.timeToDate(barChartData.getStartTime() * 1000L).equals(TimeUtil.curDate)) {
                    //当天
                    EventBus.getDefault().post(new ChangeDateBean(0));
                } else if (TimeUtil.timeToDate(barChartData.getStartTime() * 1000L).equals(TimeUtil.nextDate)) {
                    //明天
                    EventBus.getDefault().post(new ChangeDateBean(1));
                } else {
                    EventBus.getDefault().post(new ChangeDateBean(2));
                }
                break;
            }
        }

        // 画水平方向线条
        int scrollX = getScrollX();
        // Baseline of the bars, just above the name text and its gap; the reference lines are
        // drawn at fixed pixel offsets above it, so they do not scale with density.
        int top = height - nameTextSize - distanceFormNameToLine - lineWidth / 2;

        // Lines are drawn from scrollX to scrollX + width so they stay fixed on screen while the
        // bars scroll beneath them.
        canvas.drawLine(scrollX, top - 125, width + scrollX, top - 125, dottedPaint);
        canvas.drawLine(scrollX, top - 225, width + scrollX, top - 225, dottedPaint);


        int barChartHeight;// 柱子高度
        int index = 0;
        int barChartBg_height;
        if (dataList != null && dataList.size() > 0) {
            int left = paddingStart;
            for (BarChartData barChartData : dataList) {
                barChartBg_height = 0;
                barChartPaintRect.left = left;
                barChartPaintRect.right = barChartPaintRect.left + barChartWidth;

                float currValue = barChartData.getValue();
                // Heights run from 120 to 220 px; for example, min 10, max 50 and value 30 give
                // 100 / 40 × 20 + 120 = 170.
                if (currValue == minValue) {
                    barChartHeight = 120;
                } else if (currValue == maxValue) {
                    barChartHeight = 220;
                } else {
                    if (maxValue == 0) {
                        barChartHeight = 0;
                    } else
                        barChartHeight = (int) (100f / (maxValue - minValue) * (currValue - minValue) + 120);
                }
                Log.e("DTQ", "maxValue = " + maxValue + " ------- date.getValue() = " +
                        currValue + "   barChartHeight = " + barChartHeight + "      maxbarChartHeight = " + maxbarChartHeight +
                        "     minValue = " + minValue);
                // Bars are bottom-aligned: the top is derived from the height, so every bar's
                // bottom sits on the same baseline.
                barChartPaintRect.top = height - barChartHeight - lineWidth - distanceFormNameToLine - nameTextSize;
                barChartPaintRect.bottom = barChartPaintRect.top + barChartHeight;
                Log.e("DTQ","barChartPaintRect.top = "+barChartPaintRect.top+"barChartPaintRect.bottom  = "+barChartPaintRect.bottom);
                if (index == clickedPosition) {
                    // 被选中
                    int[] clickedColor = barChartColors.get(1);
                    // The gradient runs from the bar's left edge at the value-text top down to its
                    // right edge at the bar bottom, and it is clamped beyond those points.
                    barChartPaint.setShader(clickedColor == null || clickedColor.length <= 0 ? null :
                            getbarChartShader(barChartPaintRect.left, chartPaddingTop + valueTobarChartDistance + valueTextSize, barChartPaintRect.right, barChartPaintRect.bottom, clickedColor));
                    canvas.drawRoundRect(barChartPaintRect, 70, 70, barChartPaint);


                    // A thick white stroke 7 px above the bottom paints over the lower part of the
                    // rounded bar.
                    canvas.drawLine(barChartPaintRect.left, barChartPaintRect.bottom - 7, barChartPaintRect.right, barChartPaintRect.bottom - 7, whiteLinePaint);


                } else {
                    int[] color = barChartColors.get(0);
                    barChartPaint.setShader(color == null || color.length <= 0 ? null :
                            getbarChartShader(barChartPaintRect.left, chartPaddingTop + valueTobarChartDistance + valueTextSize, barChartPaintRect.right, barChartPaintRect.bottom, color));
                    canvas.drawRoundRect(barChartPaintRect, 70, 70, barChartPaint);
                    canvas.drawLine(barChartPaintRect.left, barChartPaintRect.bottom - 7, barChartPaintRect.right, barChartPaintRect.bottom - 7, whiteLinePaint);
                }

                String tripValue = barChartData.getValue() + "";
                // The value goes through StringUtil.NumericScaleByFloor with scale 0 before the
                // unit is appended.
                tripValue = StringUtil.NumericScaleByFloor(tripValue, 0);
                tripValue = tripValue + barChartData.getUnit();
                float valueX;
                float valueY;
                if (index == clickedPosition) {
                    // Centres the text over the bar, measured with the same paint that draws it,
                    // because the selected paint uses a larger size.
                    valueX = left + (barChartWidth - clickedValuePaint.measureText(tripValue)) / 2f;
                    valueY = barChartPaintRect.top - distanceFormNameToLine + valueFontMetrics.bottom / 2f;
                    canvas.drawText(tripValue, valueX, valueY, clickedValuePaint);
                } else {
                    valueX = left + (barChartWidth - valuePaint.measureText(tripValue)) / 2f;
                    valueY = barChartPaintRect.top - distanceFormNameToLine + valueFontMetrics.bottom / 2f;
                    canvas.drawText(tripValue, valueX, valueY, valuePaint);
                }
                // Advances to the next bar; the name x below subtracts this step again, so it
                // works from the current bar's left edge.
                left += barChartWidth + barChartInterval;
                barChartBg_height += barChartWidth;

                float namenewY;
                float nameX;
                float namenewX;
                float nameY;

                if (index == clickedPosition) {

                    namenewY = clickedBottomNamePaint.measureText(barChartData.getName());
                    // Equals the bar's left + (barChartWidth - text width) / 2, which centres the
                    // label under the bar; this x is stored as positionX and later used for hit
                    // tests and centring.
                    nameX = left - barChartBg_height - barChartInterval + (barChartBg_height - namenewY) / 2f;
                    nameY = height - nameFontMetrics.bottom / 2f;
                    barChartData.setPositionX((int) nameX);
                    barChartData.setWidth(width);
                    // The selected label gets the "出发" suffix and is shifted 35 px left and up in
                    // addition to the common 35 px lift.
                    canvas.drawText(barChartData.getName() + "出发", nameX - 35, nameY - 35, clickedBottomNamePaint);
                } else {
                    namenewX = namePaint.measureText(barChartData.getName());
                    nameX = left - barChartBg_height - barChartInterval + (barChartBg_height - namenewX) / 2f;
                    nameY = height - nameFontMetrics.bottom / 2f;
                    barChartData.setPositionX((int) nameX);
                    barChartData.setWidth(width);
                    canvas.drawText(barChartData.getName(), nameX, nameY - 35, namePaint);
                }
                index++;
            }
        }
        // Solid lines near the baseline and 340 px above it frame the chart area at fixed pixel
        // offsets.
        canvas.drawLine(scrollX, top - 20, width + scrollX, top - 20, linePaint);
        canvas.drawLine(scrollX, top - 340, width + scrollX, top - 340, linePaint);

    }

    /**
     * A new gradient is made on every draw for each bar, since it depends on that bar's rectangle.
     */
    private LinearGradient getbarChartShader(float x0, float y0, float x1, float y1, int[] color) {
        return new LinearGradient(x0, y0, x1, y1, color, null, Shader.TileMode.CLAMP);
    }


    public void setIndexListener(IndexListener indexListener) {
        this.indexListener = indexListener;
    }

    private IndexListener indexListener;

    /**
     * Called with the selected index after a touch release and after scrollToPosition.
     */
    public interface IndexListener {
        void onClicked(int index);
    }

    /**
     * With clicks disabled, a touch release that does not fling returns before any tap detection
     * or recentring.
     */
    public void enableClicked(boolean enableClicked) {
        this.enableClicked = enableClicked;
    }

    /**
     * Only stores the index and does not scroll or redraw; the next onDraw may replace it based on
     * the scroll position.
     */
    public void setClickedPosition(int clickedPosition) {
        this.clickedPosition = clickedPosition;
    }

}
