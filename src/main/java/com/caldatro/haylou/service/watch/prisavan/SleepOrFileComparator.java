/*
 * Two-mode comparator chosen by type: 0 compares Sleep records by start time, and any other value
 * compares File objects by last-modified time.
 */
package com.caldatro.haylou.service.watch.prisavan;

import logging.Logger2;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sleep;

import java.io.File;
import java.util.Comparator;

public final class SleepOrFileComparator implements Comparator {
    public final int type;

    public SleepOrFileComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0:
                return Logger2.compareValues(((Sleep) first).getStartTime(), ((Sleep) second).getStartTime());
            // The arguments are swapped here, so a file modified at 200 sorts ahead of one
            // modified at 100.
            default:
                // Newest file first
                return Logger2.compareValues(((File) second).lastModified(), ((File) first).lastModified());
        }
    }
}
