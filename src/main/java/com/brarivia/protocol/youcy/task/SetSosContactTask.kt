/*
 * Sends the SOS contact list to the device as a chain of packets driven by its replies, and stores
 * it in ContactCache when the device confirms. logStartTask announces the count with opcode 0xAB.
 * For an empty list it instead sends 0xAE and clears the cached SOS list at once. In
 * onPartialResponse, 0xAB starts the batches, 0xAC continues them until a reply has 0xFD in byte
 * 2, and 0xAE completes directly. Data and finish packets share opcode 0xAC, so byte 2 tells them
 * apart; onPrepare reports failure and clears the state.
 */
package com.brarivia.protocol.youcy.task

import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.util.ProtocolLog
import app.command.ContactSyncCommand
import app.contacts.ContactCache
import java.nio.charset.Charset

class SetSosContactTask : UteCmdTask() {
    /**
     * SOS contacts from the command, set in logStartTask and cleared by onPrepare; null counts as
     * an empty list.
     */
    var contacts: List<ContactInfo>? = null
    /**
     * Index of the next contact to encode, advanced by the number of records in each packet.
     */
    var contactIndex: Int = 0

    companion object {
        const val TAG: String = "SetSosContactTask"

        // ---- 编解码块 ----
        fun encodeContact(info: ContactInfo): ByteArray {
            // Record layout: 0x88, 0xAC, number length, name length, number bytes, name bytes;
            // number "123" and name "Ann" give 4 + 3 + 6 = 13 bytes.
            val name: String = info.name
            val numberStr: String = info.number.trim()

            // 电话号码最多 15 个字符
            val numberBytes: ByteArray = numberStr.toCharArray()
                .let { chars: CharArray ->
                    val valid: Int = minOf(15, chars.size)
                    // Only the low 8 bits of each char are kept, so ASCII digits map to their
                    // single-byte codes.
                    ByteArray(valid) { i -> chars[i].code.toByte() }
                }

            // 联系人名称使用 UTF-16BE，最多 20 字节
            val nameBytes: ByteArray =
                name.toByteArray(Charset.forName("UnicodeBigUnmarked"))
            // 20 bytes equals 10 UTF-16 code units; anything longer is cut.
            val nameLen: Int = minOf(20, nameBytes.size)

            val buffer = ByteArray(4 + numberBytes.size + nameLen)
            buffer[0] = 0x88.toByte()
            buffer[1] = 0xAC.toByte()
            buffer[2] = numberBytes.size.toByte()
            buffer[3] = nameLen.toByte()

            System.arraycopy(numberBytes, 0, buffer, 4, numberBytes.size)
            System.arraycopy(nameBytes, 0, buffer, 4 + numberBytes.size, nameLen)
            return buffer
        }
    }

    override fun logStartTask() {
        val cmd = command
        if (cmd is ContactSyncCommand) {
            contacts = cmd.contacts
            val count = contacts?.size ?: 0
            // A null list also counts as 0; then contacts stays null, so the 0xAE reply saves
            // nothing more.
            if (count == 0) {
                // 无 SOS 联系人：发送 0xAE 并清空缓存
                sendPacket(byteArrayOf(0x88.toByte(), 0xAE.toByte()))
                ContactCache.saveSosContactInfo(ArrayList<ContactInfo>())
            } else {
                // The count is sent as one byte, so only the low 8 bits go out (300 becomes 44).
                sendPacket(byteArrayOf(0x88.toByte(), 0xAB.toByte(), count.toByte()))
                contactIndex = 0
            }
        } else {
            handleTaskError(cmdId, Throwable(""))
        }
    }

    override fun onPrepare() {
        // Reports false and a timeout for cmdId, then clears the progress so that a later start
        // begins from contact 0.
        ProtocolLog.logBleI("发送联系人超时 ${contactIndex}")
        handleSuccess(false)
        handleTaskTimeout(cmdId)
        contactIndex = 0
        contacts = null
    }

    override fun onPartialResponse(receivedCmdId: Int, originalData: ByteArray) {
        // The pending timeout is dropped before the reply is handled; each sendPacket starts a new
        // one.
        timeoutDisposable3?.dispose()
        timeoutDisposable3 = null

        // Byte 1 is read without a length check, so replies need at least two bytes.
        when (originalData[1].toInt() and 0xFF) {
            0xAB -> {
                val list = contacts
                if (list.isNullOrEmpty()) {
                    sendFinish()
                } else {
                    sendNextBatch()
                }
            }
            0xAC -> {
                // 可选的状态字节 [2]：0xFD 表示结束，否则继续下一批
                val status = if (originalData.size >= 3) originalData[2].toInt() and 0xFF else 0
                if (status == 0xFD) {
                    // 联系人写入缓存
                    contacts?.let { ContactCache.saveSosContactInfo(it) }
                    handleSuccess(true)
                    handleTaskSuccess(receivedCmdId)
                } else {
                    sendNextBatch()
                }
            }
            0xAE -> {
                // Completes without any batches; for an empty list this repeats the empty save
                // done in logStartTask.
                contacts?.let { ContactCache.saveSosContactInfo(it) }
                handleSuccess(true)
                handleTaskSuccess(receivedCmdId)
            }
            // 其他 opcode 忽略
        }
    }

    fun sendNextBatch() {
        val list = contacts
        // With no contacts left, the transfer ends with the finish packet.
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
            ba[1] = 0xAC.toByte()
            ba[2] = 0x01.toByte()
            System.arraycopy(data, 0, ba, 3, data.size)
            sendPacket(ba)
            contactIndex++
        } else {
            ProtocolLog.logBleI("sendContact  mtuSize $mtuSize ${list.size}  $contactIndex")
            var sum = 3

            // Built at full MTU size and trimmed to sum bytes before sending.
            val buffer = ByteArray(mtuSize)
            buffer[0] = 0x88.toByte()
            buffer[1] = 0xAC.toByte()

            var addIndex = 0
            while (sum < mtuSize) {
                if (contactIndex + addIndex >= list.size) break
                val info = list[contactIndex + addIndex]
                val data = encodeContact(info)
                ProtocolLog.logBleI("appendContact  ${contactIndex + addIndex} ${data.size}  ${info.name}")

                // With mtuSize 20 and 13-byte records, the first fits (3 + 13 = 16) and the second
                // would reach 29, so the packet holds one record.
                if (data.size + sum > mtuSize) {
                    ProtocolLog.logBleI("当前 info 超过mtu ${data.size} $sum $mtuSize")
                    break
                } else {
                    addIndex += 1
                    System.arraycopy(data, 0, buffer, sum, data.size)
                    sum += data.size
                    ProtocolLog.logBleI("appendContact  addIndex $addIndex sum size $sum ")
                }
            }

            // If not even the next record fits, the transfer moves straight to the finish packet.
            if (addIndex > 0) {
                // Byte 2 holds the record count as a single byte.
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
        sendPacket(byteArrayOf(0x88.toByte(), 0xAC.toByte(), 0xFD.toByte()))
    }

    fun sendPacket(bytes: ByteArray) {
        // startTimeout is called before every write, which pairs with the disposal in
        // onPartialResponse.
        startTimeout()
        writeValue("000061ff-0000-1000-8000-00805f9b34fb", "00006101-0000-1000-8000-00805f9b34fb", bytes)
    }
}
