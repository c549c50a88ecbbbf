/*
 * An immutable pair of an int id and a week name. Two items are equal when both the id and the
 * name match.
 */
package com.caldatro.module_device.util;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ToDoWeekItem {
    public final int id;
    public final String weekName;

    public ToDoWeekItem(int i, String str) {
        this.id = i;
        this.weekName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToDoWeekItem)) {
            return false;
        }
        ToDoWeekItem toDoWeekItem = (ToDoWeekItem) obj;
        if (this.id != toDoWeekItem.id) {
            return false;
        }
        // A null weekName makes equals, and hashCode below, throw a NullPointerException.
        return this.weekName.equals(toDoWeekItem.weekName);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is the constant 1237. For example, id 1 with a name whose hash
        // is 0 gives (1*31+0)*31+1237 = 2198. toString likewise always prints isSelect=false.
        return Boolean.hashCode(false) + (Integer.hashCode(this.id) * 31 + this.weekName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "ToDoWeekItem(id=" + this.id + ", weekName=" + this.weekName + ", isSelect=false)";
    }
}
