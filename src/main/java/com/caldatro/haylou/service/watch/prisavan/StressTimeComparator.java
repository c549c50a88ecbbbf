/*
 * Comparator for Stress samples that compares their getTime() values through
 * Logger2.compareValues; other element types throw ClassCastException.
 */
package com.caldatro.haylou.service.watch.prisavan;

import logging.Logger2;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Stress;

import java.util.Comparator;

public final class StressTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return Logger2.compareValues(((Stress) first).getTime(), ((Stress) second).getTime());
    }
}
