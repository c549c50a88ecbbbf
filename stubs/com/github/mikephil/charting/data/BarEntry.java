// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarEntry (library not served): a
// bar's entry, plain or stacked from several values.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] mYVals;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
        // A null array throws here in this stub, while the library's stacked entry treats null
        // values as zero positive and negative sums.
        for (float v : vals) {
            if (v <= 0f) mNegativeSum += Math.abs(v);
            else mPositiveSum += v;
        }
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    @Override
    public BarEntry copy() {
        BarEntry copy = mYVals == null ? new BarEntry(getX(), getY(), getData()) : new BarEntry(getX(), mYVals.clone());
        copy.setData(getData());
        return copy;
    }

    public float[] getYVals() {
        return mYVals;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    public float getNegativeSum() {
        return mNegativeSum;
    }

    public float getPositiveSum() {
        return mPositiveSum;
    }
}
