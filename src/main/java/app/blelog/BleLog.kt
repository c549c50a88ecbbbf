package app.blelog

import logging.Logger2

/** The BLE managers' log lines, written through logging.Logger2; [i] lines go under the "ys_ble" tag. */
object BleLog {
    @JvmStatic fun i(msg: String?) = Logger2.i("ys_ble", msg)
    @JvmStatic fun tagged(tag: String?, msg: String?) = Logger2.log(tag, msg)
}
