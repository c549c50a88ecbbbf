/*
 * Builds a deferred request that toggles highland care on the watch. It yields null when no helper
 * is available.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper

internal fun highlandCareRequest(state: Boolean): suspend () -> Boolean? = {
    getWatchControlHelper()?.openHighlandCare(state)
}
