package com.caldatro.module_device.setting.viewmodel;

import com.brarivia.protocol.data.bean.Reminder;

import java.util.Comparator;

import logging.Logger2;

/**
 * Orders Reminder objects by getTime() exactly as ReminderTimeSortComparator does; other element
 * types fail the cast.
 */
public final class ReminderTimeOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Logger2.compareValues(((Reminder) obj).getTime(), ((Reminder) obj2).getTime());
    }
}
