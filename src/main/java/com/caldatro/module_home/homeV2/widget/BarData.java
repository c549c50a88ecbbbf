package com.caldatro.module_home.homeV2.widget;

import androidx.camera.camera2.internal.u0;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * 柱状图单根柱的数据：索引、最小值与最大值。
 */
@StabilityInferred(parameters = 1)
public final class BarData {

    public final int index;
    public final int min;
    public final int max;

    /**
     * The values are stored as given. Nothing here requires min <= max.
     */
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
        // Two bars are equal only when index, min and max all match. hashCode uses the same three
        // fields, so equal bars hash the same.
        return this.index == barData.index && this.min == barData.min && this.max == barData.max;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.max) + androidx.camera.camera2.internal.compat.workaround.c.b(this.min, Integer.hashCode(this.index) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder c = u0.c(this.index, this.min, "BarData(index=", ", min=", ", max=");
        return android.support.v4.media.d_2.c(c, ")", this.max);
    }
}
