/*
 * Only deviceId counts in equality, while resolution and language stay mutable.
 */
package com.peldenix.oa.core.init.data

import java.util.Locale

data class DeviceConfig(
    val deviceId: String
) {
    var resolution: String = ""

    var systemLanguage: String = Locale.getDefault().language
}
