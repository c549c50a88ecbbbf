/*
 * Reads the watch's switches once; nothing happens without a control helper, and errors are
 * ignored.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper
import kotlinx.coroutines.flow.catch

suspend fun readSwitch() {
    getWatchControlHelper()?.readSwitch()?.catch { }?.collect(ReadSwitchCollector())
}
