/*
 * Handles a failed electronic-card write by logging it and setting longSitState to false. It shows
 * a not-connected toast for the two connection exceptions.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.DeviceAvailableException
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToast
import logging.log
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException

internal fun DeviceConfigViewModel.onElectronicCardError(exception: Throwable) {
    "Ls20 setElectronicCard exception: ${exception.message}".log(5)
    longSitState.value = false
    // The when has no else branch, so any other exception shows no toast and only the log remains.
    when(exception) {
        is DeviceAvailableException,
        is DeviceDisconnectedException
        -> getString(R.string.device_not_connect).showToast()
    }
}
