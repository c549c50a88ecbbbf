/*
 * Flow extension that takes a DeviceFwInfo collector and an optional throwable; its empty body
 * emits nothing and ignores both.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> Flow<T>.errorHandlerDeviceFw(
    collector: FlowCollector<DeviceFwInfo?>,
    e: Throwable?
) {
}
