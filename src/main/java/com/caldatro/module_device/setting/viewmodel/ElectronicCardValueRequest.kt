/*
 * A suspendable request that returns the card value for its stored cardType, or null when no watch
 * control helper is available.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.getWatchControlHelper

internal class ElectronicCardValueRequest(
    private val cardType: Int,
) : suspend () -> String? {
    override suspend operator fun invoke(): String? {
        return getWatchControlHelper()?.getElectronicCardValue(cardType)
    }
}
