/*
 * Builds a social-message notification from the given type, content and title, stamps it with the
 * current time, and pushes it to the watch through BluetoothSDK.pushMessage. One boolean flag is
 * shared by four handlers: the success and error handlers passed to the SDK callback, a watchdog
 * coroutine launched in the producer scope, and the awaitClose handler. Each of them can see or
 * record whether the flow has ended. run must be called from a producer scope, because it then
 * suspends in awaitClose until that scope closes.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialMessage
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialType
import com.brarivia.protocol.data.MsgType
import java.util.Date
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/** 推送消息到手表，结果只回调一次。 */
internal class SendMsgFlow(
    private val msgType: com.brarivia.protocol.data.MsgType,
    private val content: String?,
    private val title: String,
) {
    suspend fun run(scope: ProducerScope<Any>) {
        // The one-element array serves as a mutable flag that every handler can read and set. It
        // starts false.
        val finished = booleanArrayOf(false)
        val onSuccess = SendMsgOnceSender(finished, scope)
        val onError = SendMsgFailureCloser(finished, scope)
        val msg = SocialMessage().apply {
            // Any MsgType without its own branch maps to SocialType.Other. The SDK code of the
            // chosen type is stored; for example, MsgType.SMS stores SocialType.SMS.value.
            type =
                when (msgType) {
                    MsgType.QQ -> SocialType.QQ
                    MsgType.WECHAT -> SocialType.Wechat
                    MsgType.SMS -> SocialType.SMS
                    MsgType.FACEBOOK -> SocialType.Facebook
                    MsgType.TWITTER -> SocialType.Twitter
                    MsgType.WHATSAPP -> SocialType.Whatsapp
                    MsgType.SKYPE -> SocialType.Skype
                    MsgType.MESSENGER -> SocialType.Messenger
                    MsgType.HANGOUTS -> SocialType.Hangouts
                    MsgType.LINE -> SocialType.Line
                    MsgType.LINKED_IN -> SocialType.LinkedIn
                    MsgType.INSTAGRAM -> SocialType.Instagram
                    MsgType.VIBER -> SocialType.Viber
                    MsgType.KAKAO_TALK -> SocialType.KakaoTalk
                    MsgType.VKONTAKTE -> SocialType.VK
                    MsgType.SNAPCHAT -> SocialType.Snapchat
                    MsgType.GOOGLE_PLUS -> SocialType.GooglePlus
                    MsgType.GMAIL -> SocialType.Gmail
                    MsgType.FLICKR -> SocialType.FlickR
                    MsgType.TUMBLR -> SocialType.Tumblr
                    MsgType.PINTEREST -> SocialType.Pinterest
                    MsgType.YOUTUBE -> SocialType.Youtube
                    MsgType.DING_TALK -> SocialType.DingDing
                    MsgType.ALIPAY -> SocialType.ALIPAY
                    MsgType.TELEGRAM -> SocialType.Telegram
                    MsgType.TIKTOK -> SocialType.Tiktok
                    MsgType.ZALO -> SocialType.Zalo
                    MsgType.Uber -> SocialType.Uber
                    MsgType.Slack -> SocialType.Slack
                    MsgType.Netflix -> SocialType.Netflix
                    MsgType.SINA_WEIBO -> SocialType.Weibo
                    MsgType.CALENDAR -> SocialType.Calendar
                    MsgType.OUTLOOK -> SocialType.Outlook
                    MsgType.YANDEX -> SocialType.Yandex
                    MsgType.AVITO -> SocialType.Avito
                    else -> SocialType.Other
                }.value
            // The time is in epoch milliseconds, taken at the moment the message is built.
            time = Date().time
            // The labelled this is required here. Inside apply, a bare content would name the
            // SocialMessage's own property and assign it to itself.
            this.content = this@SendMsgFlow.content
            this.title = this@SendMsgFlow.title
        }
        // The tag string identifies this push by its timestamp and type code.
        BluetoothSDK.pushMessage(
            msg,
            PrisaVanWatchControlHelper.TaggedSettingCallback(
                "sendMsg time ${msg.time} type ${msg.type}",
                onSuccess,
                onError,
                true,
            ),
        )
        // This is launched as a separate coroutine after the push, so its waiting does not hold up
        // the awaitClose below.
        scope.launch { SendMsgTimeoutWatchdog(finished, scope).run() }
        // Suspends until the scope is closed or cancelled, then runs the flag setter with the
        // shared array.
        scope.awaitClose(SendMsgFlagSetter(finished))
    }
}
