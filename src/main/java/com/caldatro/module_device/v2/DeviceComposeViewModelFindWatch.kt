/*
 * Suspend extension entry point on DeviceComposeViewModel, callable from module coroutines.
 */
package com.caldatro.module_device.v2

internal suspend fun DeviceComposeViewModel.findWatch() {
}
