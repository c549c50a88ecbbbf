/*
 * Sorts CardInfo objects by the declaration position of their type enum, comparing the two
 * ordinals through Logger2.compare. Arguments that are not CardInfo fail the cast with a
 * ClassCastException.
 */
package com.caldatro.module_home.homeV2.dataloader;

import com.caldatro.module_home.homeV2.widget.CardInfo;

import java.util.Comparator;

import logging.Logger2;

/** 按卡片类型的声明顺序排序。 */
public final class BarSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        return Logger2.compare(((CardInfo) lhs).getType().ordinal(), ((CardInfo) rhs).getType().ordinal());
    }
}
