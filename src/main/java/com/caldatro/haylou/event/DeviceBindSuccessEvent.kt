/*
 * Immutable event payload that holds one device address string.
 */
package com.caldatro.haylou.event

data class DeviceBindSuccessEvent(
    val deviceAddress: String
)
