/*
 * Decodes a reply message from the watch into a MsgReplyBean holding a name and UTF-8 content,
 * then reports it and ends the task.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.data.bean.MsgReplyBean

import java.nio.charset.StandardCharsets

class RevMsgReplyTask: UteCmdTask() {
    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        // Replies of three bytes or fewer are ignored and leave the task open.
        if (originalData.size <= 3) return
        // Layout: [1] name length, name chars, content length, UTF-8 content
        val nameLength: Int = originalData[1].toInt() and 255
        val nameChars = CharArray(nameLength)
        var index = 2
        for (i in 0 until nameLength) {
            // Each byte becomes one char on its own, so only single-byte characters in the name
            // come through as sent.
            nameChars[i] = originalData[index].toInt().toChar()
            index++
        }
        // Example: [x, 2, 'H', 'i', 3, ...] gives the name "Hi" and reads three content bytes from
        // index 5. Lengths that run past the end of the packet throw.
        val contentLength: Int = originalData[index].toInt() and 255
        index++
        val contentBytes = ByteArray(contentLength)
        for (i in 0 until contentLength) {
            contentBytes[i] = originalData[index]
            index++
        }

        val name = String(nameChars)

        val content: String = String(contentBytes, StandardCharsets.UTF_8);

        val msgReplyBean = MsgReplyBean("", name, content)
        this.handleSuccess(msgReplyBean)
        this.handleTaskSuccess(cmdId, false)
    }
}
