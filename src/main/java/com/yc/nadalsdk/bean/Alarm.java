/*
 * Holds one alarm's settings: slot index, hour and minute, on/off flag, name and sound mode. The
 * weekly repeat is kept either as a raw bit mask or as a list whose sum becomes that mask.
 */
package com.yc.nadalsdk.bean;

import androidx.annotation.IntRange;

import java.util.List;

public class Alarm {
    /**
     * Bit mask of repeat days in bits 6..0, written directly by setCycle or recomputed by
     * setCycleList.
     */
    private int cycle;

    private List<Integer> cycleList;
    private boolean enable;
    private int hour;
    private int minute;
    private int index;
    private String name;
    /**
     * Defaults to 0, the normal sound.
     */
    private int soundMode = 0;


    /**
     * 32bit or 0-127, bit6-bit0,周末到周日，默认 0
     */
    public int getCycle() {
        return cycle;
    }

    /**
     * <p>每星期重复周期</p>
     */

    public List<Integer> getCycleList() {
        return cycleList;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getHour() {
        return hour;
    }

    /**
     * 闹钟编号，1， 2， 3， 4， 5
     */
    public int getIndex() {
        return index;
    }

    public int getMinute() {
        return minute;
    }

    /**
     * 名字
     */
    public String getName() {
        return name;
    }

    /**
     * 声音类型：0/普通; 1/智能 ；2/按键； 3/SOS
     * @return 声音类型
     */
    public int getSoundMode() {
        return soundMode;
    }

    /**
     * 设置声音类型：0/普通; 1/智能 ；2/按键； 3/SOS
     * @param soundMode 声音类型
     */
    public void setSoundMode(int soundMode) {
        this.soundMode = soundMode;
    }

    /**
     * 32bit or 0-127, bit6-bit0,周末到周日，默认 0
     */
    public void setCycle(int cycle) {
        // Leaves cycleList untouched, so getCycleList may then disagree with getCycle.
        this.cycle = cycle;
    }

    /**
     * <p>每星期重复周期，cycle 取列表各项之和</p>
     */
    public void setCycleList(List<Integer> cycleList) {
        // Sums the entries rather than OR-ing them, so each element must be a distinct single-bit
        // day value. For example, [1, 4] gives cycle 5, but [1, 1] gives 2, which selects a
        // different day. A null list throws NullPointerException after cycleList has already been
        // assigned.
        this.cycleList = cycleList;
        int repeat = 0;
        for (int i = 0; i < cycleList.size(); i++) {
            repeat += cycleList.get(i);
        }
        this.cycle = repeat;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setHour(@IntRange(from = 0, to = 23) int hour) {
        this.hour = hour;
    }

    /**
     * 闹钟编号，1， 2， 3， 4， 5
     */
    public void setIndex(@IntRange(from = 1, to = 5) int index) {
        this.index = index;
    }

    public void setMinute(@IntRange(from = 0, to = 59) int minute) {
        this.minute = minute;
    }

    /**
     * 名字
     */
    public void setName(String name) {
        this.name = name;
    }

}
