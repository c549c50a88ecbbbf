/*
 * Orders items by a key fixed at construction: with sortKey 0 it compares the appName of two
 * MsgNotifyFragment.NotifyItem objects, and with any other value it compares the Long held in each
 * Pair's h field.
 */
package com.caldatro.module_device.setting.fragment;

import java.util.Comparator;

import kotlin.Pair;

import logging.Logger2;

public final class SortByValueComparator implements Comparator {
    public final int sortKey;

    public SortByValueComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (sortKey) {
            case 0:
                return Logger2.compareValues(((MsgNotifyFragment.NotifyItem) o1).appName, ((MsgNotifyFragment.NotifyItem) o2).appName);
            default:
                return Logger2.compareValues((Long) ((Pair) o1).h, (Long) ((Pair) o2).h);
        }
    }
}
