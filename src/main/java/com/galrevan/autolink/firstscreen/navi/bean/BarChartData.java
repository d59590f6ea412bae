/*
 * One bar of the trip plan's chart (BarChartView): the departure time's label, the trip's value
 * and unit, the departure time in seconds, and where the chart drew its label.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

public class BarChartData {
    private String name;
    private float value;
    private String unit;
    private long startTime;
    private int positionX;
    private int width;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getPositionX() {
        return positionX;
    }

    public void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
