package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.data.bean.QuickReplyBean
import com.brarivia.protocol.util.ProtocolLog
import app.command.QuickReplyCommand
import app.contacts.ContactCache
import java.nio.charset.StandardCharsets

class SendMsgReplyListTask : UteCmdTask() {

    private var sendIndex = 0
    private var contentList: ArrayList<String>? = null
    private var quickReplyList: List<QuickReplyBean>? = null

    override fun onPrepare() {
        ProtocolLog.logBleI("发送联系人超时 $sendIndex")
        handleSuccess(false)
        handleTaskTimeout(taskType, false)
        sendIndex = 0
        contentList = null
    }

    private fun sendNextContent() {
        if (contentList == null || contentList!!.isEmpty()) {
            ProtocolLog.logBleI("SendMsgReplyListTask sendFinishCmd")
            startTimeout()
            writeValue("", "", byteArrayOf())
            return
        }
        if (sendIndex >= contentList!!.size) {
            ProtocolLog.logBleI("SendMsgReplyListTask sendFinishCmd")
            startTimeout()
            writeValue("", "", byteArrayOf())
            return
        }
        val content = contentList!![sendIndex]
        var contentBytes = content.toByteArray(StandardCharsets.UTF_8)
        // 如果内容过长，需要截断
        if (contentBytes.size > 120) {
            val truncated = ByteArray(120)
            System.arraycopy(contentBytes, 0, truncated, 0, 120)
            contentBytes = truncated
        }
        val command = ByteArray(5 + contentBytes.size)
        command[0] = 0x23.toByte()
        command[1] = 0xFA.toByte()
        command[2] = contentList!!.size.toByte()
        command[3] = sendIndex.toByte()
        command[4] = contentBytes.size.toByte()
        System.arraycopy(contentBytes, 0, command, 5, contentBytes.size)
        startTimeout()
        writeValue("000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb", command)
        sendIndex++
    }

    override fun logStartTask() {
        val cmd = command
        if (cmd !is QuickReplyCommand) {
            handleTaskError(taskType, Throwable(""), false)
            return
        }
        contentList = ArrayList()
        quickReplyList = cmd.replies
        if (quickReplyList != null && quickReplyList!!.isNotEmpty()) {
            for (bean in quickReplyList!!) {
                contentList!!.add(bean.content)
            }
        }
        contentList?.size
        sendIndex = 0
        sendNextContent()
    }

    override fun onPartialResponse(type: Int, originalData: ByteArray) {
        timeoutDisposable3?.dispose()
        timeoutDisposable3 = null
        when ((originalData[1].toInt() and 0xff)) {
            0xFA -> {//继续发
                if (contentList == null || contentList!!.isEmpty()) {
                    ProtocolLog.logBleI("SendMsgReplyListTask sendFinishCmd")
                    startTimeout()
                    writeValue("", "", byteArrayOf())
                    return
                }
                sendNextContent()
                return
            }

            0xFD -> { // 成功
                if (quickReplyList != null) {
                    ContactCache.saveMsgReply(quickReplyList!!)
                }
                handleSuccess(true)
                handleTaskSuccess(type, false)
            }
        }

    }
}
