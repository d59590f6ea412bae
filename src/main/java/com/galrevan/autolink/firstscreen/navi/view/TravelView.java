/*
 * The trip plan's departure chart: three day buttons (today, tomorrow, the day after) over a
 * BarChartView with one bar per departure slot, showing the trip's duration in minutes for a start
 * at that time. Each route-plan reply adds its slots after the earlier ones; a tap on a bar goes
 * to the screen's IndexListener.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.TimeInfo;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.bean.BarChartData;
import com.galrevan.autolink.firstscreen.navi.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class TravelView extends LinearLayout {

    private final BarChartView barChartView;
    private final View[] dayButtons;
    private final List<BarChartData> dataList = new ArrayList<>();

    public TravelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.navi_travel_view, this, true);
        barChartView = findViewById(R.id.bar_chart_view);
        barChartView.setBarChartColor(new int[]{Color.parseColor("#8FB4FF"), Color.parseColor("#D6E4FF")},
                new int[]{Color.parseColor("#2D6BFF"), Color.parseColor("#7FA8FF")});
        barChartView.enableClicked(true);
        dayButtons = new View[]{findViewById(R.id.rl_curday), findViewById(R.id.rl_nextday), findViewById(R.id.rl_next_next_day)};
        setButton(0);
    }

    /**
     * Adds the reply's departure slots as bars: the start time ("HH:mm") under each bar, the
     * duration in minutes over it. A selectedStartTime above 0 selects the bar starting then.
     */
    public void init(DriveRoutePlanResult result, IndexListener listener, long selectedStartTime) {
        barChartView.setIndexListener(listener::onClicked);
        if (result.getTimeInfos() != null) {
            for (TimeInfo timeInfo : result.getTimeInfos()) {
                BarChartData data = new BarChartData();
                data.setName(TimeUtil.timeToTimeF(timeInfo.getStartTime() * 1000L, "HH:mm"));
                float seconds = timeInfo.getElements() == null || timeInfo.getElements().isEmpty()
                        ? 0 : timeInfo.getElements().get(0).getDuration();
                data.setValue(seconds / 60f);
                data.setUnit("分钟");
                data.setStartTime(timeInfo.getStartTime());
                if (timeInfo.getStartTime() == selectedStartTime) {
                    barChartView.setClickedPosition(dataList.size());
                }
                dataList.add(data);
            }
        }
        barChartView.setDataList(dataList);
    }

    /** Marks the day button of day 0 (today), 1 (tomorrow) or 2 (the day after). */
    public void setButton(int day) {
        for (int i = 0; i < dayButtons.length; i++) {
            dayButtons[i].setSelected(i == day);
        }
    }

    /** Scrolls the chart so that the bar at position is in the middle, and selects it. */
    public void setScrollToPosition(int position) {
        if (position >= 0 && position < dataList.size()) {
            barChartView.scrollToPosition(position);
        }
    }

    public interface IndexListener {
        void onClicked(int index);
    }
}
