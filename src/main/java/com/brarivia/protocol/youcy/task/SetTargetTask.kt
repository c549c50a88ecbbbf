/*
 * Sends three goal values as separate 0x92 packets, each holding a flag and a big-endian value,
 * then reports success at once without waiting for a reply. A command other than DefaultsCommand
 * fails with an error, and a reply reports success with receivedCmdId.
 */
package com.brarivia.protocol.youcy.task

import app.command.DefaultsCommand

/**
 * 设置目标 Goal
 */
class SetTargetTask : UteCmdTask() {
    override fun onPartialResponse(receivedCmdId: Int, originalData: ByteArray) {
        handleSuccess(receivedCmdId)
        handleTaskSuccess(receivedCmdId)
    }

    override fun logStartTask() {
        if (command !is DefaultsCommand) {
            handleTaskError(cmdId, Throwable(""))
            return
        }
        val command = command as DefaultsCommand
        val cmdd0 = command.first
        // The flag is 1 only for a positive value; first = 10000 gives 0x92 0x04 0x01 0x00 0x00
        // 0x27 0x10.
        sendWithOptions(byteArrayOf(0x92.toByte(), 0x04.toByte(), (if (cmdd0 > 0) 0x01.toByte() else 0x00.toByte()), ((cmdd0 shr 24) and 0xFF).toByte(), ((cmdd0 shr 16) and 0xFF).toByte(), ((cmdd0 shr 8) and 0xFF).toByte(), ((cmdd0) and 0xFF).toByte()), delay = 0, options = 116)

        val cmdd1 = command.third
        // Zero skips this packet; only the low 16 bits are sent, so 300 becomes 0x01 0x2C.
        if (cmdd1 != 0) {
            sendWithOptions(byteArrayOf(0x92.toByte(), 0x03.toByte(), (if (cmdd1 > 0) 0x01.toByte() else 0x00.toByte()), ((cmdd1 shr 8) and 0xFF).toByte(), ((cmdd1) and 0xFF).toByte()), delay = 0, options = 84)
        }

        // Zero becomes 5000, which is sent as 0x00 0x00 0x13 0x88.
        val cmdd2 = command.second.let { if (it == 0) 5000 else it }
        sendWithOptions(byteArrayOf(0x92.toByte(), 0x05.toByte(), (if (cmdd2 > 0) 0x01.toByte() else 0x00.toByte()), ((cmdd2 shr 24) and 0xFF).toByte(), ((cmdd2 shr 16) and 0xFF).toByte(), ((cmdd2 shr 8) and 0xFF).toByte(), ((cmdd2) and 0xFF).toByte()), delay = 0, options = 116)

        handleSuccess(true)
        handleTaskSuccess(this.cmdId)
    }
}
