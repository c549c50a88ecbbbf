/*
 * Orders Reminder objects by passing their getTime values to Logger2.compareValues. An argument
 * that is not a Reminder throws ClassCastException.
 */
package com.caldatro.module_device.setting.viewmodel;

import com.brarivia.protocol.data.bean.Reminder;

import java.util.Comparator;

import logging.Logger2;

public final class ReminderTimeSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        return Logger2.compareValues(((Reminder) lhs).getTime(), ((Reminder) rhs).getTime());
    }
}
