/*
 * Orders Alarm objects by handing each pair to AlarmListActivity.compareAlarms; a non-Alarm
 * argument fails the cast with ClassCastException.
 */
package com.caldatro.module_device.setting.activity;

import com.caldatro.module_device.entity.Alarm;

import java.util.Comparator;

public final class AlarmComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return AlarmListActivity.compareAlarms((Alarm) first, (Alarm) second);
    }
}
