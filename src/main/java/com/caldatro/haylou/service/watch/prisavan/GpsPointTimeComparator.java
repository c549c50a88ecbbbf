/*
 * Orders workout GPS points by their timestamps, handing the two getTime values to
 * ComboLog.compare and returning its result.
 */
package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutGpsPoint;

import java.util.Comparator;

import helpers.ComboLog;

public final class GpsPointTimeComparator<T> implements Comparator<WorkoutGpsPoint>{
    @Override
    public int compare(WorkoutGpsPoint p1, WorkoutGpsPoint p2) {
        return ComboLog.compare(p1.getTime(), p2.getTime());
    }
}
