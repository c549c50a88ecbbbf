/*
 * Comparator that orders WomanHealthRecord items by start period through Logger2.compareValues;
 * elements of any other type fail the cast.
 */
package com.caldatro.haylou.service.watch.nadal;

import logging.Logger2;

import com.brarivia.protocol.data.bean.WomanHealthRecord;

import java.util.Comparator;

public final class WomanStartPeriodComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return Logger2.compareValues(((WomanHealthRecord) first).getMStartPeriod(), ((WomanHealthRecord) second).getMStartPeriod());
    }
}
