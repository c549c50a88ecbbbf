package com.caldatro.haylou.service

import app.function.ZeroArgFunction
import com.caldatro.haylou.app.HyApplication
import com.caldatro.module_device.impl.NotificationReplyHelper
import com.caldatro.module_home.manager.WomanDbManger
import app.net.model.HttpServiceProvider

class DispatchSupplier(private val index: Int) : ZeroArgFunction {
    /**
     * Indices 1, 2, 7–10 and any unlisted index return Unit.
     */
    // branches no code constructs and that name another version's members are dropped
    override fun invoke() = when (index) {
        1 -> Unit
        2 -> Unit
        // A new helper instance is built on every call, as is the WomanDbManger for index 6.
        4 -> NotificationReplyHelper(HyApplication.getContext())
        5 -> HttpServiceProvider.getMainService()
        6 -> WomanDbManger()
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> Unit
        else -> Unit
    }
}
