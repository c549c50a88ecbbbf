/*
 * Sends the women's health configuration bytes with the default options and marks the task
 * successful on any response, whatever it contains.
 */
package com.brarivia.protocol.youcy.task

import app.command.SetWomenHealthConfigCmd

class SetWomenHealthConfigTask : UteCmdTask() {
    override fun logStartTask() {
        val cmd = command
        if (cmd !is SetWomenHealthConfigCmd) {
            //直接返回失败
            handleTaskError(cmdId, Throwable(""), false)
            return
        }

        sendRaw(cmd.getData())
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        /**
         * 设置成功
         * 我们就不管里面的值了
         * */
        handleSuccess(true)
        handleTaskSuccess(cmdId, false)
    }
}
