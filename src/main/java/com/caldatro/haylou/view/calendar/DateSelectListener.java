/*
 * Listener type for date selection, declaring no methods.
 */
package com.caldatro.haylou.view.calendar;

public interface DateSelectListener {
}
