/*
 * Companion holds a private table of the sixteen uppercase hex digits.
 */
package com.caldatro.module_device.setting.viewmodel

class OtaConstants {

    companion object {
        private val HEX_CHAR = "0123456789ABCDEF".toCharArray()
    }
}
