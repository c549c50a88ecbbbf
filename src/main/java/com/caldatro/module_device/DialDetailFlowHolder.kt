/*
 * Process-wide shared flow of DialDetail; its replay of 1 gives late collectors the latest value.
 */
package com.caldatro.module_device

import com.caldatro.module_device.entity.DialDetail
import kotlinx.coroutines.flow.MutableSharedFlow

object DialDetailFlowHolder {
    val dialDetailFlow = MutableSharedFlow<DialDetail>(replay = 1)

}
