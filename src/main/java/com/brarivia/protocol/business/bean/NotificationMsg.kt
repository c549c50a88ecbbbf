/*
 * A notification as a message: type, title, text, optional source notification and whether a reply
 * is offered.
 */
package com.brarivia.protocol.business.bean

import android.service.notification.StatusBarNotification
import com.brarivia.protocol.data.MsgType

data class NotificationMsg(
    val id: Int,
    val sbn: StatusBarNotification?,
    val msgType: MsgType,
    val title: String,
    val msg: String,
    val hasReplyAction: Boolean
)
