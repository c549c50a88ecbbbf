/*
 * Comparator for Sport records that compares their getTime() values through Logger2.compareValues;
 * other types fail the cast.
 */
package com.caldatro.haylou.service.watch.prisavan;

import logging.Logger2;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sport;

import java.util.Comparator;

public final class SportTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return Logger2.compareValues(((Sport) first).getTime(), ((Sport) second).getTime());
    }
}
