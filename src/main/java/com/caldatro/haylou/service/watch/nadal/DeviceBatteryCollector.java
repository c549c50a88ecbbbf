/*
 * Flow collector tied to a NadalWatchControlHelper that writes one fixed battery log line for each
 * emitted value and otherwise ignores the value.
 */
package com.caldatro.haylou.service.watch.nadal;

import logging.Logger2;
import com.brarivia.lib_base.utils.AppGlobals;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DeviceBatteryCollector<T> implements FlowCollector {
    public final NadalWatchControlHelper helper;

    public DeviceBatteryCollector(NadalWatchControlHelper nadalWatchControlHelper) {
        this.helper = nadalWatchControlHelper;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The tag is taken from the helper, not from this collector, so the line is logged under
        // the helper's tag.
        Logger2.logWithTag(AppGlobals.getLogTag(this.helper), "initAction getDeviceBattery");
        return Unit.INSTANCE;
    }
}
