package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPMessageInfo
import com.brarivia.protocol.data.MsgType
import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<Any?>.sendMsgToDevice(
    helper: CrpWatchControlHelper,
    type: String,
    content: String,
    msgType: MsgType
) {
    val message = CRPMessageInfo()
    // Colons are stripped and the title is capped at 64 bytes. Content is capped at
    // helper.maxContentLength.
    // limitMaxByte is WatchControlHelper's String extension, so it runs with the helper in scope.
    message.title = with(helper) { type.replace(":", "").limitMaxByte(64) }
    message.content = with(helper) { content.limitMaxByte(helper.maxContentLength) }
    // Maps the message type to the SDK's numeric code. Unlisted types fall back to 128.
    message.type = when (msgType) {
        MsgType.SMS -> 1
        MsgType.WECHAT -> 2
        MsgType.TWITTER -> 131
        MsgType.FACEBOOK -> 130
        MsgType.WHATSAPP -> 4
        MsgType.MESSENGER -> 12
        MsgType.QQ -> 3
        MsgType.INSTAGRAM -> 6
        MsgType.LINKED_IN -> 34
        MsgType.LINE -> 9
        MsgType.KAKAO_TALK -> 8
        MsgType.VIBER -> 15
        MsgType.SNAPCHAT -> 31
        MsgType.SKYPE -> 7
        MsgType.GMAIL -> 17
        MsgType.YOUTUBE -> 33
        MsgType.DING_TALK -> 47
        MsgType.TELEGRAM -> 14
        MsgType.OUTLOOK -> 20
        MsgType.CALENDAR -> 57
        MsgType.TIKTOK -> 48
        MsgType.ZALO -> 13
        else -> 128
    }
    helper.bleConnection?.sendMessage(message)
    // Emits null at once without waiting for the watch, then closes.
    trySend(null)
    close()
}
