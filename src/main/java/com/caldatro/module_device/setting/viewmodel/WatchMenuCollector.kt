/*
 * Posts each menu result to the view model's watchMenu. Any value that is not a MenuBean,
 * including null, makes the cast throw.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.flow.FlowCollector

class WatchMenuCollector(private val context: DeviceConfigViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        return context.watchMenu.postValue(value as MenuBean)
    }
}
