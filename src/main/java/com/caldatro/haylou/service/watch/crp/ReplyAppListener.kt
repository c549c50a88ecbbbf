/*
 * Answers the watch's quick-reply requests. When the watch subscribes, the contact list kept on
 * the helper for that app is sent back over the helper's BLE connection. When the watch sends a
 * reply, the contact name is looked up in the helper's notification-ID map, and the ID and text go
 * to the registered NotificationHandler. The remaining callbacks either only log or do nothing.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPReplyAppConfigInfo
import com.caltenex.ble.conn.bean.CRPReplyAppQuickReplyConfigInfo
import com.caltenex.ble.conn.bean.CRPReplyAppQuickReplyInfo
import com.caltenex.ble.conn.bean.CRPReplyAppSendMessageInfo
import com.caltenex.ble.conn.listener.CRPReplyAppListener
import com.caltenex.ble.conn.type.CRPBleRecordingType
import com.caltenex.ble.conn.type.CRPReplyAppType
import com.brarivia.protocol.data.MsgType
import app.device.AppRegistry
import app.device.NotificationHandler
import com.caldatro.lib_common.utils.LogUtil
import rf.LogExporter

/**
 * 快捷回复应用回调接收器
 *
 * 手表订阅快捷回复时，将对应应用的联系人列表同步给手表；
 * 手表发送回复时，按联系人名称查找通知 ID 并交给通知处理服务回复。
 *
 * @param helper 当前手表 BLE 控制助手，持有联系人、通知 ID 与 BLE 连接
 */
class ReplyAppListener(private val helper: CrpWatchControlHelper) : CRPReplyAppListener {
    override fun onQuickReplyConfig(config: CRPReplyAppQuickReplyConfigInfo?) {
        // Only serializes the configuration to JSON for the log; nothing is stored.
        LogUtil.log("CRPSDK", "CRPReplyAppListener onQuickReplyConfig ${config?.let { com.google.gson.Gson().toJson(it) }}")
    }

    override fun onQuickReply(type: CRPReplyAppType?, info: List<CRPReplyAppQuickReplyInfo>?) {
        LogUtil.log("CRPSDK", "CRPReplyAppListener onQuickReply $type ${info?.let { com.google.gson.Gson().toJson(it) }}")
    }

    override fun onConfig(config: CRPReplyAppConfigInfo?) {
        LogExporter.writeLog("CRPReplyAppListener onConfig $config", 4)
        // Stores the configuration on the shared helper, replacing any earlier one, including with
        // null.
        helper.replyAppConfig = config
    }

    override fun onStartRecording(type: CRPReplyAppType?, audio: ByteArray?) {}
    override fun onSubscribeMessage(type: CRPReplyAppType?, isSubscribe: Boolean) {
        // 手表请求订阅快捷回复时响应：获取对应应用的联系人列表并同步到手表
        LogExporter.writeLog(
            "CRPReplyAppListener onSubscribeMessage $type ${isSubscribe}",
            4
        )
        // Unsubscribe events and a null type are logged but not acted on.
        if (!isSubscribe || type == null) return
        // Every reply app type maps to WHATSAPP, so all apps read the same contact list.
        val msgType: MsgType = when (type) {
            CRPReplyAppType.WHATSAPP -> MsgType.WHATSAPP
            else -> MsgType.WHATSAPP
        }
        // If no list is stored for the type, null is passed on to the connection as is.
        val contacts: List<String>? = helper.contactsMapping[msgType]
        LogExporter.writeLog("sendReplyAppContacts $type ${contacts?.let { com.google.gson.Gson().toJson(it) }} ", 4)
        // Nothing is sent when the helper has no BLE connection.
        helper.bleConnection?.sendReplyAppContacts(type, contacts)
    }

    override fun onStopRecording(type: CRPReplyAppType?, stopType: CRPBleRecordingType?) {}
    override fun onActivateRecording(type: CRPReplyAppType?) {}
    override fun onSendMessage(sendMessageInfo: CRPReplyAppSendMessageInfo?) {
        LogExporter.writeLog("CRPReplyAppListener onSendMessage ${sendMessageInfo?.let { com.google.gson.Gson().toJson(it) }}", 4)
        // A missing info, message text or contact name ends handling silently, apart from the log
        // line above.
        val info = sendMessageInfo ?: return
        val msgText = info.getMessage() ?: return
        val contact: String = info.getName() ?: return
        // The contact name is the key for the notification ID. With no match, an error is logged
        // and no reply is attempted.
        val msgId = helper.notificationIdMap[contact] ?: run {
            LogExporter.writeLog("sendReply error messageId not found $contact ", 4)
            return
        }
        // The result is null when no NotificationHandler is registered. It is only logged and is
        // not reported back to the watch.
        val result = AppRegistry.getServiceByClass(NotificationHandler::class.java)?.hasNotification(msgId, msgText)
        LogExporter.writeLog("sendReply $contact result is $result", 4)
    }

    override fun onCancel(type: CRPReplyAppType?) {}
}
