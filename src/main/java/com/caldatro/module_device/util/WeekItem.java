package com.caldatro.module_device.util;

import androidx.camera.camera2.internal.f2_2;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class WeekItem {
    public final int id;
    public final String weekName;
    /**
     * Mutable and part of equals and hashCode, so flipping it while the item sits in a HashSet or
     * serves as a HashMap key breaks lookups.
     */
    public boolean isSelect;

    public WeekItem(int i, String str) {
        this.id = i;
        this.weekName = str;
        this.isSelect = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekItem)) {
            return false;
        }
        WeekItem weekItem = (WeekItem) obj;
        // weekName must be non-null, or this comparison throws.
        if (this.id != weekItem.id || !this.weekName.equals(weekItem.weekName) || this.isSelect != weekItem.isSelect) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSelect) + androidx.camera.core.impl.f.a(Integer.hashCode(this.id) * 31, 31, this.weekName);
    }

    @Override
    public final String toString() {
        boolean z = this.isSelect;
        StringBuilder d = f2_2.d("WeekItem(id=", this.id, ", weekName=", this.weekName, ", isSelect=");
        d.append(z);
        d.append(")");
        return d.toString();
    }
}
