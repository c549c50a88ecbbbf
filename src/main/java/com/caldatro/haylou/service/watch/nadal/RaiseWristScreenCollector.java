/*
 * Receives boolean values from a Kotlin flow and stores each one as the watch's raise-wrist-screen
 * setting. emit logs the stored value beside the incoming one, writes the new value into the
 * shared WatchConfigData and saves it through WatchConfigHolder. It then returns Unit at once,
 * without suspending. The helper it holds is used only to build the log tag.
 */
package com.caldatro.haylou.service.watch.nadal;

import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.ktx.WatchConfigHolder;

import com.brarivia.lib_base.utils.AppGlobals;

import logging.Logger2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RaiseWristScreenCollector<T> implements FlowCollector {
    public final NadalWatchControlHelper controlHelper;

    public RaiseWristScreenCollector(NadalWatchControlHelper nadalWatchControlHelper) {
        this.controlHelper = nadalWatchControlHelper;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value is cast and unboxed, so a non-Boolean throws ClassCastException and a null
        // throws NullPointerException before anything is saved.
        boolean bool = (Boolean) value;
        Logger2.log(AppGlobals.getTag(controlHelper), "initAction getRaiseUpEnable: " + WatchDataHelper.INSTANCE.getWatchData().getRaiseWristScreenEnable() + " collect:" + bool);
        WatchConfigData watchConfigData = WatchDataHelper.INSTANCE.getWatchData();
        // The log line above reads the old setting first, so it shows the value before this
        // change.
        watchConfigData.setRaiseWristScreenEnable(bool);
        WatchConfigHolder.updateWatchConfig(watchConfigData);
        return Unit.INSTANCE;
    }
}
