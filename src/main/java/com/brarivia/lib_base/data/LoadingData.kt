/*
 * Loading-dialog state sent as a LiveEventBus event, with auto-dismiss off by default and a
 * 60-second timeout once enabled.
 */
package com.brarivia.lib_base.data

import com.jeremyliao.liveeventbus.core.LiveEvent

data class LoadingData(
    var msg: String? = null,
    var isShow: Boolean = false,
    var cancelable: Boolean = false,
    var delayCloseTime: Long = 30000L
) : LiveEvent {
    // 是否启用自动关闭超时机制
    var enableAutoDismiss = false

    // 超时时间，默认 60秒
    var delayDismissMillis = 60000L
}
