/*
 * Immutable value for one point on a line chart: its X position, its value and whether it is
 * drawn. All three fields take part in equals and hashCode, so two points with the same value but
 * a different isDraw flag are unequal.
 */
package com.caldatro.module_home.homeV2.widget;

import androidx.compose.runtime.internal.StabilityInferred;


/**
 * 折线图单个点的数据：索引、值以及是否绘制。
 */
@StabilityInferred(parameters = 1)
public final class LineData {

    public final int index;
    public final int value;
    public final boolean isDraw;

    public LineData(int index, int value, boolean isDraw) {
        this.index = index;
        this.value = value;
        this.isDraw = isDraw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LineData)) return false;
        LineData lineData = (LineData) o;
        return this.index == lineData.index && this.value == lineData.value && this.isDraw == lineData.isDraw;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.index, this.value, this.isDraw);
    }

    @Override
    public final String toString() {
        return "LineData(index=" + this.index + ", value=" + this.value + ", isDraw=" + this.isDraw + ")";
    }
}
