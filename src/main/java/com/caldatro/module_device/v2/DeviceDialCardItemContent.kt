/*
 * Composable extension on LazyItemScope that is called for one Int item in a lazy list.
 */
package com.caldatro.module_device.v2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.DeviceDialCardItemContent(item: Int) {
    throw NullPointerException()
}
