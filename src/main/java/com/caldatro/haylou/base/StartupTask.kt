package com.caldatro.haylou.base

import app.function.ZeroArgFunction
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.service.watch.fitcloud.getFcSDK
import com.caldatro.lib_common.permission.SendMsgPermissionInterceptor
import com.caldatro.mbedtls.MbedtlsJni
import com.brarivia.protocol.util.BTBondUtils

/** Zero-argument task whose work and result are picked by [taskId]. */
class StartupTask(@JvmField val taskId: Int) : ZeroArgFunction {
    /**
     * Ids 1, 2, 6 to 8 and any unlisted id return Unit.
     */
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(): Any? = when (taskId) {
        0 -> getWatchControlHelper()
        1 -> Unit
        2 -> {
            // Id 2 is the only branch run purely for its side effect; it still yields Unit
            // afterwards.
            BTBondUtils.release(HyApplication.getContext())
            Unit
        }

        4 -> SendMsgPermissionInterceptor()
        5 -> getFcSDK(HyApplication.getInstance()).connector.newDfuManager(true)
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> MbedtlsJni()
        else -> Unit
    }
}
