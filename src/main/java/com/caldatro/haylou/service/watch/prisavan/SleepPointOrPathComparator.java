/*
 * Two-mode comparator chosen by type: 0 orders SleepPoint records by time through
 * Logger2.compareValues, and any other value orders File objects by absolute path.
 */
package com.caldatro.haylou.service.watch.prisavan;

import logging.Logger2;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPoint;

import java.io.File;
import java.util.Comparator;

public final class SleepPointOrPathComparator implements Comparator {
    public final int type;

    public SleepPointOrPathComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0:
                return Logger2.compareValues(((SleepPoint) first).getTime(), ((SleepPoint) second).getTime());
            default:
                // String.compareTo is case-sensitive and compares char by char, so "/a/B" sorts
                // before "/a/b".
                return ((File) first).getAbsolutePath().compareTo(((File) second).getAbsolutePath());
        }
    }
}
