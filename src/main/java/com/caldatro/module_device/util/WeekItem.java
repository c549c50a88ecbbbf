/*
 * A week entry with an int id, a name and a mutable selection flag that starts false. equals,
 * hashCode and toString all take in the flag.
 */
package com.caldatro.module_device.util;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class WeekItem {
    public final int id;
    public final String weekName;
    /**
     * isSelect is part of equals and hashCode. Toggling it on an item stored in a HashSet or used
     * as a HashMap key changes its hash, so the collection can no longer find it.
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
        if (this.id != weekItem.id || !this.weekName.equals(weekItem.weekName) || this.isSelect != weekItem.isSelect) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For id 1 and a name whose hash is 0, this gives 961 plus 1237 (false) = 2198, or 961
        // plus 1231 (true) = 2192.
        return Boolean.hashCode(this.isSelect) + (Integer.hashCode(this.id) * 31 + this.weekName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        boolean z = this.isSelect;
        StringBuilder d = new StringBuilder("WeekItem(id=").append(this.id).append(", weekName=").append(this.weekName).append(", isSelect=");
        d.append(z);
        d.append(")");
        return d.toString();
    }
}
