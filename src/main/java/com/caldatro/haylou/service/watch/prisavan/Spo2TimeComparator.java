/*
 * Comparator for Spo2 samples that compares their getTime() values through Logger2.compareValues;
 * other types fail the cast.
 */
package com.caldatro.haylou.service.watch.prisavan;

import logging.Logger2;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Spo2;

import java.util.Comparator;

public final class Spo2TimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return Logger2.compareValues(((Spo2) first).getTime(), ((Spo2) second).getTime());
    }
}
