/*
 * Collector for nullable DeviceFwInfo values that discards each one, so collecting into it only
 * runs the flow.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.flow.FlowCollector

val EmptyDeviceFwCollector = object : FlowCollector<DeviceFwInfo?> {
    override suspend fun emit(value: DeviceFwInfo?) {

    }
}
