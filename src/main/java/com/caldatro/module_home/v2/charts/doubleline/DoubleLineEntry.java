/*
 * Chart entry that carries a length next to its x, y and optional data, which the double-line
 * chart code reads through getLen.
 */
package com.caldatro.module_home.v2.charts.doubleline;

import android.annotation.SuppressLint;

import com.github.mikephil.charting.data.Entry;

@SuppressLint({"ParcelCreator"})
public class DoubleLineEntry extends Entry {
    private int mLen;

    public DoubleLineEntry(float x, float y, int len) {
        super(x, y);
        // A len of 0 or below becomes 1; for example, len -3 stores 1.
        this.mLen = Math.max(1, len);
    }

    public DoubleLineEntry(float x, float y, Object data, int len) {
        super(x, y, data);
        this.mLen = Math.max(1, len);
    }

    @Override
    public DoubleLineEntry copy() {
        DoubleLineEntry doubleLineEntry = new DoubleLineEntry(getX(), getY(), getData(), this.mLen);
        // This restores the exact length after the constructor clamps it, so a copy of an entry
        // given 0 through setLen keeps 0.
        doubleLineEntry.setLen(this.mLen);
        return doubleLineEntry;
    }

    public int getLen() {
        return this.mLen;
    }

    @Override
    public float getY() {
        return super.getY();
    }

    public DoubleLineEntry setLen(int i) {
        this.mLen = i;
        return this;
    }
}
