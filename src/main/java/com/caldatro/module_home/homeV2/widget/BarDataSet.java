/*
 * Immutable holder for a whole bar chart: the Y-axis range, the X-axis cell count and the list of
 * BarData bars. Equality and hashing cover all four fields, and the list is compared element by
 * element through BarData.equals.
 */
package com.caldatro.module_home.homeV2.widget;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

/**
 * 柱状图的数据集：Y 轴范围、X 轴格数与各柱数据。
 */
@StabilityInferred(parameters = 0)
public final class BarDataSet {

    public final int yMin;
    public final int yMax;
    public final int xMax;
    /**
     * The caller's list reference is stored as passed, so later changes the caller makes to that
     * list change this set's equals, hashCode and toString.
     */
    public final java.util.List<BarData> dataList;

    public BarDataSet(int yMin, int yMax, int xMax, java.util.List<BarData> dataList) {
        this.yMin = yMin;
        this.yMax = yMax;
        this.xMax = xMax;
        this.dataList = dataList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BarDataSet)) return false;
        BarDataSet barDataSet = (BarDataSet) o;
        return this.yMin == barDataSet.yMin && this.yMax == barDataSet.yMax && this.xMax == barDataSet.xMax && this.dataList.equals(barDataSet.dataList);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.yMin, this.yMax, this.xMax, this.dataList);
    }

    @Override
    public final String toString() {
        StringBuilder c = new StringBuilder("BarDataSet(yMin=").append(this.yMin).append(", yMax=").append(this.yMax).append(", xMax=");
        c.append(this.xMax);
        c.append(", dataList=");
        c.append(this.dataList);
        c.append(")");
        return c.toString();
    }
}
