/*
 * Holds one point of a chart curve for the WelteLinPoint interface, built either from an hour and
 * minute with a y value or from a minimum and maximum range, each with a label text. The chart
 * reads the label through getXValue and the value through getY, and getSleepType is always 0.
 * getDisplayTime picks a set display time first, then the text, then the formatted hour and
 * minute.
 */
package com.caldatro.haylou.ui.main.home;

import android.text.TextUtils;

import app.chart4.WelteLinPoint;

public class SpO2CurveData implements WelteLinPoint {

    /**
     * Set only through setDisplayTime; when it is not empty it takes precedence over text in
     * getDisplayTime.
     */
    private String displayTime;

    private int hour;
    private int min;
    private int minimum;
    private int max;
    private String text;
    private int y;

    public SpO2CurveData(int hour, int min, int y, String text) {
        this.hour = hour;
        this.min = min;
        this.y = y;
        this.text = text;
    }

    /**
     * In the range form hour, min and y stay 0, so getMinsInDay returns 0 and getDisplayTime falls
     * back to 00:00 when text is empty.
     */
    public SpO2CurveData(int minimum, int max, String text) {
        this.minimum = minimum;
        this.max = max;
        this.text = text;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public String getDisplayTime() {
        if (!TextUtils.isEmpty(displayTime)) {
            return displayTime;
        }
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        // Both parts are zero-padded; for example hour 7 and min 5 give 07:05.
        return String.format("%02d:%02d", hour, min);
    }

    @Override
    public int getSleepType() {
        return 0;
    }

    @Override
    public String getXValue() {
        // A null text becomes an empty string for the chart.
        return TextUtils.isEmpty(text) ? "" : text;
    }

    @Override
    public int getY() {
        return y;
    }

    /**
     * Returns this so the call can be chained onto a constructor.
     */
    public SpO2CurveData setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
        return this;
    }

    public int getMinimum() {
        return minimum;
    }

    public int getMax() {
        return max;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getMinsInDay() {
        // Minutes since midnight; for example 13:30 gives 810.
        return hour * 60 + min;
    }
}
