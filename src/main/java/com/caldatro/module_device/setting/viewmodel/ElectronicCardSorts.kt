/*
 * Declares the view-model entry for electronic-card ordering as a suspend extension on
 * DeviceConfigViewModel.
 */
package com.caldatro.module_device.setting.viewmodel

internal suspend fun DeviceConfigViewModel.setElectronicCardSorts() {
    // Always throws.
    throw NullPointerException()
}
