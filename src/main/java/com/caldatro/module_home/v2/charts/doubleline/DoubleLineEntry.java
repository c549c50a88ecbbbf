package com.caldatro.module_home.v2.charts.doubleline;

import android.annotation.SuppressLint;

import com.github.mikephil.charting.data.Entry;

@SuppressLint({"ParcelCreator"})
public class DoubleLineEntry extends Entry {
    private int mLen;

    public DoubleLineEntry(float f, float f2, int i) {
        super(f, f2);
        // The constructors clamp the length to at least 1, so 0 or -3 becomes 1. setLen stores its
        // value as given.
        this.mLen = Math.max(1, i);
    }

    public DoubleLineEntry(float f, float f2, Object obj, int i) {
        super(f, f2, obj);
        this.mLen = Math.max(1, i);
    }

    @Override
    public DoubleLineEntry copy() {
        DoubleLineEntry doubleLineEntry = new DoubleLineEntry(getX(), getY(), getData(), this.mLen);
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
