/*
 * On invoke, returns an object picked by the integer kindId: new repository instances for 0, 6 and
 * 7, a DFU manager from the watch SDK for 4, Unit for 2, 3, 9, 10 and 11, and
 * DefaultProvider.create() for any other value.
 */
package com.brivenor.module_mine.viewmodel

import com.brivenor.module_mine.repository.AccountRepository
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.fitcloud.getFcSDK
import com.caldatro.hayloufun.sport.viewmodel.SportTypePushViewModel
import com.caldatro.lib_common.net.CommonRepository
import com.caldatro.module_device.repository.DeviceRepository
import com.chat.lib.DefaultProvider
import app.function.ZeroArgFunction

class ServiceSupplier(val kindId: Int) : ZeroArgFunction {

    /**
     * The view model argument does not affect the result; this constructor always selects kind 4.
     */
    constructor(model: SportTypePushViewModel) : this(4)

    override fun invoke(): Any {
        // branches no code constructs and that name another version's members are dropped
        return when (kindId) {

            0 -> AccountRepository()

            2 -> Unit

            3 -> Unit

            4 -> {
                val instance = HyApplication.getInstance()
                // No result is cached, so each invoke with kind 4 calls newDfuManager(true) on the
                // connector again.
                getFcSDK(instance).connector.newDfuManager(true)
            }

            6 -> CommonRepository()

            7 -> DeviceRepository()

            9 -> Unit

            10 -> Unit

            11 -> Unit

            else -> DefaultProvider.create()

        }
    }

}
