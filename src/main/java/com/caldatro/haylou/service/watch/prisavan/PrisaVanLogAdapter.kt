package com.caldatro.haylou.service.watch.prisavan

import ailog.Logger2
import com.caldatro.lib_common.utils.AppConfig
import logprint.LogPrinter

class PrisaVanLogAdapter : Logger2 {

    companion object {
        const val DEFAULT_LEVEL = 0
    }

    /**
     * Debug lines print only when AppConfig.isDebug is set; info and error always print.
     */
    override fun d(tag: String?, msg: String) {
        if (AppConfig.isDebug) {
            LogPrinter.debug(tag, msg)
        }
    }

    override fun i(tag: String?, msg: String) {
        LogPrinter.info(tag, msg)
    }

    override fun e(tag: String?, msg: String) {
        LogPrinter.error(tag, msg)
    }

}
