/*
 * Logs the watch's save result for each contact by index, and provides a static text check.
 */
package com.caldatro.haylou.service.watch.crp

import logging.Logger2
import com.caltenex.ble.conn.listener.CRPContactListener

/**
 * CRP 联系人回调适配器，仅记录保存结果。
 */
class CrpContactAdapter : CRPContactListener {
    override fun onSavedFail(index: Int) {
        Logger2.log("CRPSDK", "onSavedFail  $index")
    }

    override fun onSavedSuccess(index: Int) {
        Logger2.log("CRPSDK", "onSavedSuccess  $index")
    }

    companion object {
        /** 字符串中是否含有字母或非 ASCII 字符。 */
        @JvmStatic
        fun hasLetterOrNonAscii(text: String): Boolean {
            // Any char with code 128 or more counts even if it is not a letter: "€5" returns true,
            // "12-34" returns false.
            return text.any { it.code >= 128 || it.isLetter() }
        }
    }
}
