/*
 * Comparator for Active samples keyed on getTime(), comparing the first against the second through
 * Logger2.compareValues; other types fail the cast.
 */
package com.caldatro.haylou.service.watch.prisavan;

import logging.Logger2;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Active;

import java.util.Comparator;

public final class ActiveTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return Logger2.compareValues(((Active) first).getTime(), ((Active) second).getTime());
    }
}
