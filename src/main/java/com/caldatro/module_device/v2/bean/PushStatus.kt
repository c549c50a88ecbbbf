/*
 * The closed set of push states; only Pushing and PushFail carry data, a progress number or an
 * error text.
 */
package com.caldatro.module_device.v2.bean

sealed class PushStatus {
    object Idle : PushStatus()
    data object PushStart : PushStatus()
    data class Pushing(val progress: Int) : PushStatus()
    data class PushFail(val error: String) : PushStatus()
    object PushSuccess : PushStatus()
    object PushCancel : PushStatus()
    object PushSpaceNotEnough : PushStatus()
    object PushAlreadyExist : PushStatus()
}
