/*
 * Pushes a phone notification to the watch. logStartTask picks a numeric notification type and
 * packs the title, the body, their UTF-8 byte lengths and the current UTC seconds into a
 * notify-warning message. It then writes the serialized bytes through sendBytes with a 1000 ms
 * argument. The type comes from MsgTypeMapper for most device models and falls back to a fixed
 * table when the mapper is skipped or returns 0. Any reply finishes the task with success true.
 */
package com.brarivia.protocol.haylou.task

import android.text.TextUtils
import android.util.Log
import com.google.protobuf.ByteString
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.util.ProtocolLog
import app.watch.firmware.MsgTypeMapper
import command.SendMsgCmd
import protocol.PbApi.hl_cmds
import protocol.PbApi.set_notify_warning_t

class SendMsgTask : HaylouCmdTask() {

    /**
     * Created on first use in logStartTask and reused for later sends by the same task.
     */
    val notifyFormatter: MsgTypeMapper by lazy {
        MsgTypeMapper()
    }

    override fun handleResponse(taskId: Int, cmds: hl_cmds) {
        handleSuccess(true)
        finishTask(taskId)
    }

    override fun logStartTask() {
        super.logStartTask()
        val sendMsgCmd = command
        if (sendMsgCmd !is SendMsgCmd) {
            handleError(retryCount, Throwable(""))
            return
        }
        val mapper = notifyFormatter
        var deviceModel = sendMsgCmd.extra
        var globalMsgType = 0
        // An empty or null model skips the mapper. Models starting with LS11 use it only when the
        // model is exactly LS11008, and every other model uses it. For example, LS11005 falls back
        // to the table, while LS11008 and a model such as X2 go through the mapper.
        if (!TextUtils.isEmpty(deviceModel)) {
            if (deviceModel!!.startsWith("LS11")) {
                if ("LS11008" == deviceModel) {
                    globalMsgType = mapper.mapMsgType(sendMsgCmd.type)
                }
            } else {
                globalMsgType = mapper.mapMsgType(sendMsgCmd.type)
            }
        }
        // 0 means no mapped type, so the fixed table applies; unlisted message types become 22,
        // and the table never produces 9 or 14.
        if (globalMsgType == 0) {
            globalMsgType = when (sendMsgCmd.type) {
                MsgType.CALL_IN -> 1
                MsgType.CALL_REJECT -> 2
                MsgType.SMS -> 3
                MsgType.QQ -> 4
                MsgType.WECHAT -> 5
                MsgType.ALIPAY -> 6
                MsgType.DING_TALK -> 7
                MsgType.QIAN_NIU -> 8
                MsgType.FACEBOOK -> 10
                MsgType.TWITTER -> 11
                MsgType.LINKED_IN -> 12
                MsgType.INSTAGRAM -> 13
                MsgType.WHATSAPP -> 15
                MsgType.LINE -> 16
                MsgType.KAKAO_TALK -> 17
                MsgType.SKYPE -> 18
                MsgType.MESSENGER -> 19
                MsgType.VIBER -> 20
                MsgType.VKONTAKTE -> 21
                else -> 22
            }
        }
        val title = sendMsgCmd.title
        val content = sendMsgCmd.body

        // The lengths are UTF-8 byte counts, not character counts, so a two-character Chinese
        // title gives 6. The UTC field is seconds since the epoch, truncated to Int.
        val setNotifyWarn = set_notify_warning_t
            .newBuilder()
            .setMNotifyType(globalMsgType)
            .setMTitle(title.toByteStringUtf8())
            .setMTitleLen(if (TextUtils.isEmpty(title)) 0 else title.toByteArray(Charsets.UTF_8).size)
            .setMMsg(content.toByteStringUtf8())
            .setMMsgLen(if (TextUtils.isEmpty(content)) 0 else content.toByteArray(Charsets.UTF_8).size)
            .setMReserved(ByteString.EMPTY)
            .setMUtc((System.currentTimeMillis() / 1000).toInt())
            .build()

        val hlCmds = newCmdBuilder()
            .setCmd(hl_cmds.cmd_t.CMD_SET_NOTIFY_WARN)
            .setSetNotifyWarnInfo(setNotifyWarn)
            .build()
        ProtocolLog.logBle(
            Log.INFO,
            AppGlobals.getBleLogTag(this),
            "WriteMsg " + command?.cmdConfigure?.createTime
        )
        // Unlike most tasks here, the message is written as raw serialized bytes through sendBytes
        // rather than through sendCmd.
        sendBytes(this, hlCmds.toByteArray(),1000L)
    }

    /**
     * An empty string gives an empty ByteString.
     */
    private fun String.toByteStringUtf8() : ByteString{
        return ByteString.copyFromUtf8(this)
    }

    /**
     * DEFAULT_NOTIFY_TYPE equals the literal 0 that logStartTask checks for an unmapped type, and
     * the numbers listed in its doc match the fallback table in logStartTask.
     */
    companion object {
        /**
         * 消息类型编号
         * 1: 来电提醒
         * 2: 拒接电话
         * 3: 短信
         * 4: QQ
         * 5: 微信
         * 6: 支付宝
         * 7: 钉钉
         * 8: 千牛
         * 10: facebook
         * 11: twitter
         * 12: linkedin
         * 13: instagram
         * 15: WhatsApp
         * 16: LINE
         * 17: KAKAO TALK
         * 18: SKYPE
         * 19: MESSENGER
         * 20: viber
         * 21: Vkontakte
         * 22: 其他
         */
        const val DEFAULT_NOTIFY_TYPE = 0
    }
}
