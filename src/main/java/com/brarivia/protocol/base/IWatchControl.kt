/*
 * Contract for sending watch commands, singly or grouped, with cancellation and a release step.
 */
package com.brarivia.protocol.base

import model.GroupCommand

/**
 * 手表配置控制
 */
interface IWatchControl {

    fun initialize()

    fun sendCommand(command: Command)

    fun sendGroupCommand(groupCommand: GroupCommand)

    /**
     * 取消当前发送命令
     */
    fun cancel()

    fun release()
}
