/*
 * Reports a sync failure by printing its stack trace and logging its message under the collector's
 * log tag.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.brarivia.lib_base.utils.AppGlobals

import kotlinx.coroutines.flow.FlowCollector

import logging.Logger2

internal fun FlowCollector<*>.logSyncError(error: Throwable) {
    error.printStackTrace()
    Logger2.log(
        AppGlobals.getLogTag(this),
        "fcDataFeature syncData error ${error.message}"
    )
}
