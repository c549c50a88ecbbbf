/*
 * Creates or looks up an object chosen by providerIndex and keeps no state between calls. Indices
 * 3, 4, 5, 7, 8 and 9 produce Unit, and any index not listed produces the result of
 * QwResultUtils.create.
 */
package com.brivenor.module_mine.ui.fragment

import app.function.ZeroArgFunction
import app.device.EphemerisManager
import app.device.AppRegistry
import com.chat.lib.QwResultUtils
import com.brivenor.module_mine.repository.MineApiRepository
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.module_device.v2.bean.ActionType
import com.brarivia.hayloufun.R
import app.context.AppContextHolder
import java.time.format.DateTimeFormatter

class MineFragmentSupplier(
    val providerIndex: Int
) : ZeroArgFunction {

    override fun invoke(): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (providerIndex) {
            0 -> LocationPermissionInterceptor(0)
            1 -> MineApiRepository()
            // The nullable cast lets a missing service come back as null.
            2 -> AppRegistry.getServiceByClass(EphemerisManager::class.java) as EphemerisManager?
            6 -> ActionType.TextStatus(R.string.device_closed, false)
            3, 4, 5, 7, 8, 9 -> Unit
            // The pattern is read from a string resource on every call, so
            // AppContextHolder.sContext must already be set.
            10 -> DateTimeFormatter.ofPattern(AppContextHolder.sContext.getString(R.string.home_DDMM))
            else -> QwResultUtils.create()
        }
    }
}
