package com.caldatro.module_device.setting.viewmodel

import android.support.v4.media.e_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Does not rethrow, so collection ends normally after this error.
 */
internal suspend fun FlowCollector<*>.onElectronicCardSortsError(exception: Throwable) {
    e_2.g(5, "Ls20 setElectronicCardSorts exception: ", exception.message)
}
