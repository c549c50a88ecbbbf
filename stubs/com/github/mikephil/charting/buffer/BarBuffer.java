// Stand-in for MPAndroidChart's com.github.mikephil.charting.buffer.BarBuffer (library not served):
// the left, top, right, bottom values of each bar (or stack segment) of a data set.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex;
    protected int mDataSetCount;
    protected boolean mContainsStacks;
    protected boolean mInverted;
    protected float mBarWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        buffer = new float[size];
        mDataSetCount = dataSetCount;
        mContainsStacks = containsStacks;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public int size() {
        return buffer.length;
    }

    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void feed(IBarDataSet data) {
        float size = data.getEntryCount() * phaseX;
        float half = mBarWidth / 2f;
        for (int i = 0; i < size; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) continue;
            float x = e.getX();
            float[] vals = e.getYVals();
            if (!mContainsStacks || vals == null) {
                float y = e.getY();
                float top = mInverted ? Math.min(y, 0f) : Math.max(y, 0f);
                float bottom = mInverted ? Math.max(y, 0f) : Math.min(y, 0f);
                addBar(x - half, top * phaseY, x + half, bottom * phaseY);
            } else {
                // segments pile up from 0: positive ones upwards, negative ones downwards
                float pos = 0f, neg = -e.getNegativeSum();
                for (float v : vals) {
                    float from, to;
                    if (v >= 0f) {
                        from = pos;
                        to = pos += v;
                    } else {
                        from = neg;
                        to = neg += Math.abs(v);
                    }
                    float top = mInverted ? Math.min(from, to) : Math.max(from, to);
                    float bottom = mInverted ? Math.max(from, to) : Math.min(from, to);
                    addBar(x - half, top * phaseY, x + half, bottom * phaseY);
                }
            }
        }
        index = 0;
    }
}
