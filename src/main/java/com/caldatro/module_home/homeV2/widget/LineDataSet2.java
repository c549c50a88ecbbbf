/*
 * Immutable holder for a whole line chart: the Y-axis range, the X-axis cell count and the list of
 * LineData points, mirroring BarDataSet field for field. Equality and hashing cover all four
 * fields, and the list is compared element by element.
 */
package com.caldatro.module_home.homeV2.widget;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

/**
 * 折线图的数据集：Y 轴范围、X 轴格数与各点数据。
 */
@StabilityInferred(parameters = 0)
public final class LineDataSet2 {

    public final int yMin;
    public final int yMax;
    public final int xMax;
    /**
     * The caller's list reference is stored as passed, so later changes to that list change this
     * set's equality and hash.
     */
    public final java.util.List<LineData> dataList;

    public LineDataSet2(int yMin, int yMax, int xMax, java.util.List<LineData> dataList) {
        this.yMin = yMin;
        this.yMax = yMax;
        this.xMax = xMax;
        this.dataList = dataList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LineDataSet2)) return false;
        LineDataSet2 lineDataSet2 = (LineDataSet2) o;
        return this.yMin == lineDataSet2.yMin && this.yMax == lineDataSet2.yMax && this.xMax == lineDataSet2.xMax && this.dataList.equals(lineDataSet2.dataList);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.yMin, this.yMax, this.xMax, this.dataList);
    }

    @Override
    public final String toString() {
        // The text begins with "LineDataSet(" rather than this class's name, so log output for
        // this type carries that prefix.
        StringBuilder c = new StringBuilder("LineDataSet(yMin=").append(this.yMin).append(", yMax=").append(this.yMax).append(", xMax=");
        c.append(this.xMax);
        c.append(", dataList=");
        c.append(this.dataList);
        c.append(")");
        return c.toString();
    }
}
