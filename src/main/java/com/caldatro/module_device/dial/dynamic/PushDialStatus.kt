/*
 * Immutable status of a dial push: its state plus optional progress and error details, printed by
 * a one-line toString labelled PushDial.
 */
package com.caldatro.module_device.dial.dynamic

data class PushDialStatus(
    val state: PushDialState,
    val progress: Int? = 0,
    val errorCode: Int? = 0,
    val errorMsg: String? = null,
) {
    override fun toString(): String =
        "PushDial(state=$state, progress=$progress, errorCode=$errorCode, errorMsg=$errorMsg)"
}
