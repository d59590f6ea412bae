/*
 * EventBus event of the trip plan's bar chart: the day of the bar scrolled to the middle
 * (0 today, 1 tomorrow, 2 the day after), for the day buttons of TravelView.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

public class ChangeDateBean {
    private int date;

    public ChangeDateBean(int date) {
        this.date = date;
    }

    public int getDate() {
        return date;
    }
}
