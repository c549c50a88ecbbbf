/*
 * Carries the automatic blood-sugar interval in minutes, from 5 to 120, or 255 to switch automatic
 * measurement off.
 */
package com.yc.nadalsdk.bean;

import androidx.annotation.IntRange;

public class AutoBloodSugarInterval {


    /**
     * 间隔分钟数(5-120) 也可以设置为255关闭自动血糖
     */
    private int interval;

    /**
     * Leaves interval at 0 until set.
     */
    public AutoBloodSugarInterval() {
    }

    public AutoBloodSugarInterval(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }


    /**
     * @param interval 间隔分钟数(5-120) 也可以设置为255关闭自动血糖
     */
    public void setInterval(@IntRange(from = 1, to = 255) int interval) {
        // The annotation admits 1–255, and no runtime check is made.
        this.interval = interval;
    }
}
