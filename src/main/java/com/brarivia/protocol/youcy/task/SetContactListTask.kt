/*
 * Sends a list of contacts to the device as a chain of packets driven by its replies, and stores
 * the list in ContactCache once the device confirms. logStartTask announces the count with opcode
 * 0xFA. Each device reply, whose opcode is byte 1, makes onPartialResponse send the next packet.
 * sendNextBatch packs as many encoded contacts as fit into the stored MTU size and advances
 * contactIndex. When the list runs out, a 0xFC finish packet goes out, and a 0xFC reply completes
 * the task; onPrepare reports failure and clears contacts and contactIndex.
 */
package com.brarivia.protocol.youcy.task

import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.util.ProtocolLog
import app.command.ContactListSyncCommand
import app.contacts.ContactCache
import java.nio.charset.Charset

class SetContactListTask : UteCmdTask() {
    /**
     * Contacts taken from the command, set in logStartTask and cleared by onPrepare; null is
     * handled like an empty list.
     */
    var contacts: List<ContactInfo>? = null
    /**
     * Index of the next contact to encode; it moves forward by the number of records in each
     * packet sent.
     */
    var contactIndex: Int = 0

    companion object {
        private const val TAG = "SetContactListTask"

        // ---- 编解码块 ----
        fun encodeContact(info: ContactInfo): ByteArray {
            // Builds one record: 0x88, 0xFB, number length, name length, number bytes, name bytes.
            // For number "123" and name "Ann" that is 4 + 3 + 6 = 13 bytes.
            val name = info.name
            val numberStr = info.number.trim()

            // 电话号码最多 15 个字符
            val numberBytes = numberStr.toCharArray().let { chars ->
                val valid = minOf(15, chars.size)
                // Each char keeps only its low 8 bits, so ASCII digits and '+' map to their
                // single-byte codes.
                ByteArray(valid) { i -> chars[i].code.toByte() }
            }

            // 联系人名称使用 UTF-16BE，最多 20 字节
            val nameBytes = name.toByteArray(Charset.forName("UnicodeBigUnmarked"))
            // 20 bytes is 10 UTF-16 code units; a longer name is cut at that point.
            val nameLen = minOf(20, nameBytes.size)

            val buffer = ByteArray(4 + numberBytes.size + nameLen)
            buffer[0] = 0x88.toByte()
            buffer[1] = 0xFB.toByte()
            buffer[2] = numberBytes.size.toByte()
            buffer[3] = nameLen.toByte()

            System.arraycopy(numberBytes, 0, buffer, 4, numberBytes.size)
            System.arraycopy(nameBytes, 0, buffer, 4 + numberBytes.size, nameLen)
            return buffer
        }
    }

    override fun logStartTask() {
        // 校验命令类型并发送联系人数量
        val cmd = command
        if (cmd is ContactListSyncCommand) {
            contacts = cmd.contacts
            // The size goes out as one byte, so only its low 8 bits are sent (300 contacts become
            // 44); a null list sends 0.
            val count = (contacts?.size ?: 0).toByte()
            sendPacket(byteArrayOf(0x88.toByte(), 0xFA.toByte(), count))
            // Reset here so that the first batch, sent on the 0xFA reply, starts at contact 0.
            contactIndex = 0
        } else {
            // 非 SetContactListCmd 直接失败
            handleTaskError(cmdId, Throwable(""))
        }
    }

    override fun onPrepare() {
        // Reports false and a timeout for cmdId, then drops all progress so that a later start
        // begins from scratch.
        ProtocolLog.logBleI("发送联系人超时 ${contactIndex}")
        handleSuccess(false)
        handleTaskTimeout(cmdId)
        contactIndex = 0
        contacts = null
    }

    override fun onPartialResponse(receivedCmdId: Int, originalData: ByteArray) {
        // The pending timeout is dropped before the reply is handled; the next sendPacket starts a
        // new one.
        timeoutDisposable3?.dispose()
        timeoutDisposable3 = null

        // Byte 1 is read without a length check, so replies must be at least two bytes; unlisted
        // opcodes are ignored.
        when (originalData[1].toInt() and 0xFF) {
            0xFA -> {
                val list = contacts
                if (list.isNullOrEmpty()) {
                    sendFinish()
                } else {
                    sendNextBatch()
                }
            }
            0xFB -> sendNextBatch()
            0xFC -> {
                // The list is cached only on the 0xFC reply to the finish packet, before success
                // is reported.
                contacts?.let {
                    ContactCache.saveContactInfo(it)
                }
                handleSuccess(true)
                handleTaskSuccess(receivedCmdId)
            }
        }
    }

    fun sendNextBatch() {
        val list = contacts
        // Running out of contacts, or having none, ends the transfer with the finish packet.
        if (list.isNullOrEmpty() || contactIndex >= list.size) {
            sendFinish()
            return
        }

        ContactCache.instance
        // 0 means no MTU size is stored, and then each packet carries exactly one contact.
        val mtuSize = CommonUtils.mmkv.decodeInt("mtuSize", 0)
        if (mtuSize == 0) {
            val data = encodeContact(list[contactIndex])
            val ba = ByteArray(data.size + 3)
            ba[0] = 0x88.toByte()
            ba[1] = 0xFB.toByte()
            ba[2] = 0x01.toByte()
            System.arraycopy(data, 0, ba, 3, data.size)
            sendPacket(ba)
            contactIndex++
        } else {
            ProtocolLog.logBleI("sendContact  mtuSize $mtuSize ${list.size}  $contactIndex")
            var sum = 3 // 0x88 0xFB + count

            // Built at full MTU size and trimmed to sum bytes before sending.
            val buffer = ByteArray(mtuSize)
            buffer[0] = 0x88.toByte()
            buffer[1] = 0xFB.toByte()

            var addIndex = 0
            while (sum < mtuSize) {
                if (contactIndex + addIndex >= list.size) break
                val info = list[contactIndex + addIndex]
                val data = encodeContact(info)
                ProtocolLog.logBleI("appendContact  ${contactIndex + addIndex} ${data.size}  ${info.name}")

                // With mtuSize 20 and 13-byte records, the first fits (3 + 13 = 16) and the second
                // would need 29, so the packet holds one record.
                if (data.size + sum > mtuSize) {
                    ProtocolLog.logBleI("当前 info 超过mtu ${data.size} $sum $mtuSize")
                    break
                }
                addIndex += 1
                System.arraycopy(data, 0, buffer, sum, data.size)
                sum += data.size
                ProtocolLog.logBleI("appendContact  addIndex $addIndex sum size $sum ")
            }

            // When not even the next record fits, no data packet goes out and the transfer moves
            // straight to the finish packet.
            if (addIndex > 0) {
                // Byte 2 carries the record count as a single byte.
                buffer[2] = addIndex.toByte()
                contactIndex += addIndex
                if (buffer.size != sum) {
                    val newBuffer = ByteArray(sum)
                    System.arraycopy(buffer, 0, newBuffer, 0, sum)
                    sendPacket(newBuffer)
                } else {
                    sendPacket(buffer)
                }
            } else {
                sendFinish()
            }
        }
    }

    fun sendFinish() {
        ProtocolLog.logBleI("$TAG sendFinishCmd")
        sendPacket(byteArrayOf(0x88.toByte(), 0xFC.toByte(), 0xFD.toByte()))
    }

    fun sendPacket(bytes: ByteArray) {
        // startTimeout is called before every write, which pairs with the disposal of
        // timeoutDisposable3 in onPartialResponse.
        startTimeout()
        writeValue("000061ff-0000-1000-8000-00805f9b34fb", "00006101-0000-1000-8000-00805f9b34fb", bytes)
    }
}
