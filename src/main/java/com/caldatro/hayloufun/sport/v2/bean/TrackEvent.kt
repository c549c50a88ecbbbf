/*
 * Sealed set of route add and watch push outcomes; only the push failure carries an optional
 * message.
 */
package com.caldatro.hayloufun.sport.v2.bean

sealed class TrackEvent {
    /**路线添加成功  */
    object AddTrackSuccess : TrackEvent()

    /**推送到手表成功  */
    object PushToDeviceTrackSuccess : TrackEvent()

    /**推送到手表失败  */
    data class PushToDeviceTrackFailed(val msg: String? = null) : TrackEvent()
}
