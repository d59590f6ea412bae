/*
 * Builds a five-wheel picker for year, month, day, hour and minute, preset to the time from
 * getTodayTime. initPopupData fills each wheel, then centres each on the current value; the year
 * wheel starts at the current year, so its index is 0. A scroll-finished callback on the month
 * wheel rebuilds the day wheel whenever the chosen year and month have a different number of days.
 * Only the left and right labels forward clicks to the caller's listener.
 */
package com.lorrirex.egtev.widget.wheelView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.utils.DateUtil;
import com.lorrirex.egtev.widget.popupwindow.BasePopupWindow;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePopupWindow extends BasePopupWindow {
    private final int MAXMINUTE = 55; //分钟最大值
    private final int MAXHOUR = 23; //最大小时
    private final int MAXMONTH = 12; //最大月份
    private List<String> timeArray;
    private int dayIndex;//当前日期索引
    private int hourIndex;//当前小时索引
    private int minIndex;//当前分钟索引
    private int mouthIndex;//当前月份索引
    private TextView center, left, right;// 底部标签

    public TimePopupWindow(Context context, View.OnClickListener itemsOnClick) {
        super(context, itemsOnClick);
    }

    @Override
    public View setLayoutView() {
        return inflater.inflate(R.layout.ly_layout_time_view, null);
    }

    @Override
    public void initPopupData(View.OnClickListener itemsOnClick) {
        left = mMenuView.findViewById(R.id.left);
        center = mMenuView.findViewById(R.id.center);
        right = mMenuView.findViewById(R.id.right);
        mWheelView01 = mMenuView.findViewById(R.id.wheelview01);
        mWheelView02 = mMenuView.findViewById(R.id.wheelview02);
        mWheelView03 = mMenuView.findViewById(R.id.wheelview03);
        mWheelView04 = mMenuView.findViewById(R.id.wheelview04);
        mWheelView05 = mMenuView.findViewById(R.id.wheelview05);
        left.setOnClickListener(itemsOnClick);
        right.setOnClickListener(itemsOnClick);
        // timeArray must be filled before setYear and setDay, which read its year and month.
        timeArray = getTodayTime();
        setYear(timeArray.get(0), "2030");  //年
        setMonth();  //月
        setDay();  //日
        setHour();  //时
        setMin();  //分
        // timeArray holds year, month, day, hour and minute as strings; months and days start at 1
        // on their wheels and hours at 0, so only months and days subtract 1. Example: "04", "07",
        // "13" give indexes 3, 6, 13.
        mouthIndex = Integer.valueOf(timeArray.get(1)) - 1;  //当前月份
        dayIndex = Integer.valueOf(timeArray.get(2)) - 1;  //当前日期
        hourIndex = Integer.valueOf(timeArray.get(3));//当前小时
        int min = Integer.valueOf(timeArray.get(4));
        // Minutes step by 5, so minute 42 gives index 8, the entry "40"; the value is always
        // rounded down.
        minIndex = min / 5; //分钟滚轮是间隔5设置的
        mWheelView01.setCircle(true);
        mWheelView02.setCircle(true);
        mWheelView03.setCircle(true);
        mWheelView04.setCircle(true);
        mWheelView05.setCircle(true);
        mWheelView01.setCenterItem(0);
        mWheelView02.setCenterItem(mouthIndex);
        mWheelView03.setCenterItem(dayIndex);
        mWheelView04.setCenterItem(hourIndex);
        mWheelView05.setCenterItem(minIndex);
        /**
         * 在设置第二个滚轮数据后进行计算并刷新天滚动数组数据
         * 因为滚动后结果改变滚动数据，所以需要在滚动结束后处理
         */
        mWheelView02.setNeedCallBack(true);
        mWheelView02.setCallBack(new WheelView.ScrollFinishedCallBack() {
            @Override
            public void getSelectContent() {
                /* 回调之后执行 */
                String year = (String) mWheelView01.getSelectItem();
                String mouth = (String) mWheelView02.getSelectItem();
                // Uses the wheels' current picks, not timeArray. Example: picking month "04" gives
                // 30; if the day wheel held 31 entries it is refilled 01 to 30 and recentred on
                // 01.
                int lastDay = getMonthLastDay(Integer.valueOf(year), Integer.valueOf(mouth));
                mWheelView03.getDataSize(false);
                if (lastDay != mWheelView03.getDataSize(false)) {
                    //重置数据
                    mWheelView03.resetData();
                    //添加数据
                    for (int i = 1; i <= lastDay; i++) {
                        mWheelView03.addData(String.valueOf(fomatTimeUnit(i)));
                    }
                    //定位到指定数据
                    mWheelView03.setCenterItem(0);
                }
            }
        });
    }


    private List<String> getTodayTime() {
        List<String> timeArray = new ArrayList<String>();
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The formatted text splits on the space, then on "-" and ":", giving five entries in
        // yyyy, MM, dd, HH, mm order, zero-padded by the pattern.
        String[] result = dateFormat.format(DateUtil.modifiyMinute(new Date(), 5)).split(" ");
        String[] preResult = result[0].split("-");
        String[] AfterResult = result[1].split(":");
        for (String hh : preResult) {
            timeArray.add(hh);
        }
        for (String uu : AfterResult) {
            timeArray.add(uu);
        }
        return timeArray;
    }

    private void setMin() {
        // 0 to 55 in steps of 5 gives 12 entries, matching minIndex = minute / 5.
        for (int i = 0; i <= MAXMINUTE; i = i + 5) {
            mWheelView05.addData(String.valueOf(fomatTimeUnit(i)));
        }
    }

    private void setHour() {
        for (int i = 0; i <= MAXHOUR; i++) {
            mWheelView04.addData(String.valueOf(fomatTimeUnit(i)));
        }
    }

    private void setMonth() {
        for (int i = 1; i <= MAXMONTH; i++) {
            mWheelView02.addData(String.valueOf(fomatTimeUnit(i)));
        }
    }


    private void setDay() {
        // Sized for the year and month in timeArray; later month changes are handled by the month
        // wheel's callback.
        int last = getMonthLastDay(Integer.valueOf(timeArray.get(0)), Integer.valueOf(timeArray.get(1)));
        for (int i = 1; i <= last; i++) {
            mWheelView03.addData(String.valueOf(fomatTimeUnit(i)));
        }
    }


    private void setYear(String start, String end) {
        int startTime = Integer.valueOf(start);
        int endTime = Integer.valueOf(end);
        // Years run from start to end inclusive; if start is not below end the year wheel stays
        // empty.
        if (startTime < endTime) {
            for (int i = Integer.valueOf(start); i <= Integer.valueOf(end); i++) {
                mWheelView01.addData(String.valueOf(i));
            }
        } else {
            return;
        }
    }

    /**
     * 返回某月份的最大天数
     */
    public static int getMonthLastDay(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        // Calendar months are zero-based, so month 4 becomes 3. Rolling the 1st back one day wraps
        // within the month to its last day without changing the month, giving 30 for month 4.
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return a.get(Calendar.DATE);
    }

    /**
     * 把时间单位补齐为两位，如4返回04
     */
    private String fomatTimeUnit(int timeUnit) {
        return timeUnit < 10 ? "0" + String.valueOf(timeUnit) : String.valueOf(timeUnit);
    }
}
