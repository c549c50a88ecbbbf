/*
 * When acceptMobCall is true, sends callName trimmed by limitMaxByte to maxNameLength; otherwise
 * calls sendCall0ffHook. Either way it then emits null on scope and closes it.
 */
package com.caldatro.haylou.service.watch.crp

import kotlinx.coroutines.channels.ProducerScope

internal fun CrpWatchControlHelper.sendMobCallStatus(
    acceptMobCall: Boolean, callName: String, scope: ProducerScope<Unit?>
) {
    if (acceptMobCall) {
        bleConnection?.sendCallContactName(callName.limitMaxByte(maxNameLength), maxNameLength)
    } else {
        bleConnection?.sendCall0ffHook()
    }
    scope.trySend(null)
    scope.close()
}
