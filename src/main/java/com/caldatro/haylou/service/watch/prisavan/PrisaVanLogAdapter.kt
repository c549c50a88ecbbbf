/*
 * Sends SDK log calls to LogPrinter; debug output appears only when AppConfig.isDebug is set,
 * while info and error always print.
 */
package com.caldatro.haylou.service.watch.prisavan

import app.log.Logger2
import com.caldatro.lib_common.utils.AppConfig
import logprint.LogPrinter

class PrisaVanLogAdapter : Logger2 {

    companion object {
        const val DEFAULT_LEVEL = 0
    }

    override fun debug(tag: String?, msg: String) {
        if (AppConfig.isDebug) {
            LogPrinter.debug(tag, msg)
        }
    }

    override fun info(tag: String?, msg: String) {
        LogPrinter.info(tag, msg)
    }

    override fun error(tag: String?, msg: String) {
        LogPrinter.error(tag, msg)
    }

}
