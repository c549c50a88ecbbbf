package com.caldatro.haylou.view;

/**
 * The span a date tab shows: one day, week, month or year.
 */
public enum TabDateEnum {
    DAY, WEEK, MONTH, YEAR
}
