/*
 * Turns a watch configuration byte array into feature flags. Other flags keep their defaults; with
 * at least 20 bytes, bits 5 and 4 of byte 17 set isSupportUteSportStep and isSupportPressureCheck.
 */
package com.brarivia.protocol.youcy.bean

class UteWatchConfig2(watchConfig: ByteArray?) {
    var isHiddenBrightMenu: Boolean = false
    var isSupportLabRemoteCamera: Boolean = false
    var isSupportDiyDial: Boolean = true
    var isSupportOnlinePlate: Boolean = true
    var isSupportFindWatch: Boolean = true
    var isSupportAllDaySpo2: Boolean = true
    var isSupportUteSportStep: Boolean = false
    var isSupportPressureCheck: Boolean = false

    private fun parseInt2Boolean(bit: Int): Boolean {
        return bit != 0
    }

    init {
        //[17]
        if (watchConfig!!.size >= 20) {
            val bitWatchConfig17: Int = watchConfig[17].toInt()
            // Example: byte 0x30 has bits 5 and 4 both set, so both flags become true.
            isSupportUteSportStep = parseInt2Boolean(bitWatchConfig17 shr 5 and 1)
            isSupportPressureCheck = parseInt2Boolean(bitWatchConfig17 shr 4 and 1)
        }
    }
}
