/*
 * Pushes a phone message to the watch as a social-contact entry. invoke drops the message when
 * helper.isOtaing is set. Otherwise it fills an EABleSocialContact with the content, the title and
 * the helper's timestamp, and maps MsgType onto the SDK's contact type. It drops the message again
 * when helper.isPlateSending is set. If neither check stops it, pushInfo2Watch reports through
 * SettingCallback into the producer scope, and invoke suspends until that scope is closed.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleSocialContact
import com.brarivia.protocol.data.MsgType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import rf.LogExporter

internal class SendMsgToDevice(
    private val helper: DongxinWatchControlHelper,
    private val content: String,
    private val title: String,
    private val type: MsgType
) {

    suspend operator fun invoke(producerScope: ProducerScope<Any?>) {
        if (helper.isOtaing) {
            LogExporter.writeLog("sendMsgToDevice isOtaing...", 4)
            // Closing without sending anything gives collectors no value. The return also skips
            // awaitClose, so the producer ends at once.
            producerScope.close()
            return
        }
        val info = EABleSocialContact()
        info.content = content
        info.title = title
        info.date = helper.currentTimestamp
        info.seteType(
            when (type) {
                MsgType.QQ -> EABleSocialContact.SocialContactType.qq
                MsgType.WECHAT -> EABleSocialContact.SocialContactType.wechat
                MsgType.SMS -> EABleSocialContact.SocialContactType.sms
                MsgType.FACEBOOK -> EABleSocialContact.SocialContactType.facebook
                MsgType.TWITTER -> EABleSocialContact.SocialContactType.twitter
                MsgType.WHATSAPP -> EABleSocialContact.SocialContactType.whatsApp
                MsgType.SKYPE -> EABleSocialContact.SocialContactType.skype
                MsgType.MESSENGER -> EABleSocialContact.SocialContactType.messenger
                MsgType.HANGOUTS -> EABleSocialContact.SocialContactType.hangouts
                MsgType.LINE -> EABleSocialContact.SocialContactType.line
                MsgType.LINKED_IN -> EABleSocialContact.SocialContactType.linkedin
                MsgType.INSTAGRAM -> EABleSocialContact.SocialContactType.instagram
                MsgType.VIBER -> EABleSocialContact.SocialContactType.viber
                MsgType.KAKAO_TALK -> EABleSocialContact.SocialContactType.kakaotalk
                MsgType.VKONTAKTE -> EABleSocialContact.SocialContactType.vk
                MsgType.SNAPCHAT -> EABleSocialContact.SocialContactType.snapchat
                MsgType.GMAIL -> EABleSocialContact.SocialContactType.gmail
                MsgType.TUMBLR -> EABleSocialContact.SocialContactType.tumblr
                MsgType.PINTEREST -> EABleSocialContact.SocialContactType.pinterest
                MsgType.YOUTUBE -> EABleSocialContact.SocialContactType.youtube
                MsgType.DING_TALK -> EABleSocialContact.SocialContactType.ding_talk
                MsgType.ALIPAY -> EABleSocialContact.SocialContactType.alipay
                MsgType.TELEGRAM -> EABleSocialContact.SocialContactType.telegram
                else -> EABleSocialContact.SocialContactType.unknow
            })
        info.e_ops = EABleSocialContact.SocialContactOps.add
        // This second check runs only after the contact has been built, so a message blocked here
        // is built but never pushed.
        if (helper.isPlateSending) {
            LogExporter.writeLog("同步表盘中，拦截消息", 4)
            producerScope.close()
            return
        }
        EABleManager.getInstance().pushInfo2Watch(
            info,
            DongxinWatchControlHelper.SettingCallback(
                "pushInfo2Watch " + info.geteType(), producerScope, true
            )
        )
        // Keeps the producer open until the scope is closed, so the reply from SettingCallback can
        // still be delivered.
        producerScope.awaitClose { }
    }
}
