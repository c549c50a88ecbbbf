/*
 * Immutable value for one bar of a bar chart: its position and its low and high ends. equals and
 * hashCode cover all three ints, so bars with equal fields are interchangeable, and BarDataSet
 * equality depends on this.
 */
package com.caldatro.module_home.homeV2.widget;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 柱状图单根柱的数据：索引、最小值与最大值。
 */
@StabilityInferred(parameters = 1)
public final class BarData {

    public final int index;
    public final int min;
    public final int max;

    public BarData(int index, int min, int max) {
        this.index = index;
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BarData)) return false;
        BarData barData = (BarData) o;
        return this.index == barData.index && this.min == barData.min && this.max == barData.max;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.index, this.min, this.max);
    }

    @Override
    public final String toString() {
        return "BarData(index=" + this.index + ", min=" + this.min + ", max=" + this.max + ")";
    }
}
