package com.brarivia.protocol.youcy.task

import android.text.TextUtils
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.util.NumUtil
import com.brarivia.protocol.util.ProtocolLog
import app.command.SendMsgCmd
import app.contacts.MessageEncoder
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

// 消息推送
class SendMsgTask : UteCmdTask() {
    private val encoderLazy = lazy { MessageEncoder() }

    private fun splitFrames(chunkId: Int, endCode: Int, payload: ByteArray): List<ByteArray> {
        val payloadLength = payload.size
        val frames = ArrayList<ByteArray>()
        if (payload.size + 4 <= 20) {
            val singleFrame = ByteArray(payload.size + 4)
            singleFrame[0] = chunkId.toByte()
            singleFrame[1] = 0
            singleFrame[2] = endCode.toByte()
            singleFrame[3] = payload.size.toByte()
            System.arraycopy(payload, 0, singleFrame, 4, payload.size)
            return arrayOf(singleFrame, byteArrayOf(chunkId.toByte(), 0xFD.toByte())).asList()
        }
        val firstFrame = ByteArray(20)
        firstFrame[0] = chunkId.toByte()
        firstFrame[1] = 0
        firstFrame[2] = endCode.toByte()
        firstFrame[3] = payload.size.toByte()
        System.arraycopy(payload, 0, firstFrame, 4, 16)
        frames.add(firstFrame)
        val subData = ByteArray(payloadLength - 16)
        System.arraycopy(payload, payload.size - subData.size, subData, 0, subData.size)
        val remainingFrames = ArrayList<ByteArray>()
        splitCommand(18, subData).forEachIndexed { index, bytes ->
            val currentData = ByteArray(bytes.size + 2)
            currentData[0] = chunkId.toByte()
            currentData[1] = (index + 1).toByte()
            System.arraycopy(bytes, 0, currentData, 2, bytes.size)
            remainingFrames.add(currentData)
        }
        frames.addAll(remainingFrames)
        frames += byteArrayOf(chunkId.toByte(), 0xFD.toByte())
        return frames
    }

    private fun sendMessage(cmd: SendMsgCmd) {
        // the shared encoder is created on first use
        encoderLazy.value
        var constType = 4
        when (cmd.msgType) {
            MsgType.QQ -> constType = 1
            MsgType.WECHAT -> constType = 2
            MsgType.SMS -> constType = 3
            MsgType.FACEBOOK -> constType = 5
            MsgType.TWITTER -> constType = 6
            MsgType.WHATSAPP -> constType = 7
            MsgType.SKYPE -> constType = 8
            MsgType.MESSENGER -> constType = 9
            MsgType.HANGOUTS -> constType = 10
            MsgType.LINE -> constType = 11
            MsgType.LINKED_IN -> constType = 12
            MsgType.INSTAGRAM -> constType = 13
            MsgType.VIBER -> constType = 14
            MsgType.KAKAO_TALK -> constType = 15
            MsgType.VKONTAKTE -> constType = 16
            MsgType.SNAPCHAT -> constType = 17
            MsgType.GOOGLE_PLUS -> constType = 18
            MsgType.GMAIL -> constType = 19
            MsgType.FLICKR -> constType = 20
            MsgType.TUMBLR -> constType = 21
            MsgType.PINTEREST -> constType = 22
            MsgType.YOUTUBE -> constType = 23
            MsgType.TELEGRAM -> constType = 24
            MsgType.ZALO -> constType = 27
            else -> {
            }
        }
        val title = normalizeText(cmd.contact)
        val msgBody = normalizeText(cmd.content)
        val packet = splitFrames(
            15,
            constType,
            encodeTruncated(255, if (constType != 3) "$title: $msgBody" else msgBody)
        )
        packet.forEach {
            ProtocolLog.logD(TAG, "writeMsgCmd " + NumUtil.dumpBytes(it))
            writeValue("000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb", it)
        }
        if (constType == 3) {
            // 发联系人
            splitFrames(16, constType, encodeTruncated(30, title)).forEach {
                ProtocolLog.logD(TAG, "writeContactCmd " + NumUtil.dumpBytes(it))
                writeValue("000060ff-0000-1000-8000-00805f9b34fb", "00006001-0000-1000-8000-00805f9b34fb", it)
            }
        }
    }

    override fun logStartTask() {
        val cmd = command
        if (cmd !is SendMsgCmd) {
            handleTaskError(taskType, Throwable(""), false)
            return
        }
        try {
            sendMessage(cmd)
            handleTaskSuccess(taskType, false)
        } catch (e: Exception) {
            e.printStackTrace()
            handleTaskError(taskType, Throwable(e), false)
        }
    }

    override fun onPartialResponse(type: Int, originalData: ByteArray) {
        ProtocolLog.logD(TAG, "parseBleData " + NumUtil.dumpBytes(originalData))
    }

    companion object {
        private const val TAG = "SendMsgTask"

        private fun normalizeText(text: String?): String {
            if (TextUtils.isEmpty(text)) {
                return ""
            }
            val output = StringBuffer()
            val len = text!!.length
            for (i in 0 until len) {
                var chr = text.substring(i, i + 1)
                val type = Character.UnicodeBlock.of(chr[0])
                // CJK characters and punctuation are re-encoded through the charset
                if (type == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                    type == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                    type == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                    type == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
                    type == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                    type == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                ) {
                    try {
                        val bytes: ByteArray =
                            chr.toByteArray(Charset.forName(""))
                        chr = String(bytes, Charset.forName(""))
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }
                output.append(chr)
            }

            return output.toString()
        }

        private fun encodeTruncated(maxLength: Int, text: String): ByteArray {
            val data = text.toByteArray(Charset.forName("UnicodeBigUnmarked"))
            if (data.size > maxLength) {
                val messageBytes = ByteArray(maxLength)
                System.arraycopy(data, 0, messageBytes, 0, maxLength)
                return messageBytes
            }
            return data
        }
    }
}
