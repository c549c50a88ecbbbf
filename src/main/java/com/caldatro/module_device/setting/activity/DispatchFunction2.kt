/*
 * Routes a two-argument callback to a target chosen by id. Id 1 reports a failed command on a
 * CommandState target, or only logs the failure when that state is cancelled. Any other id treats
 * the target as a DeviceToDoAdapter and decides whether a tap on a to-do item is handled. p2 must
 * be an ErrorCode in the first branch and an Int position in the second.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.setting.adapter.DeviceToDoAdapter
import com.qw.lib.data.ErrorCode
import app.fenvabex.FenvaBex
import ai.flash.task.CommandState

class DispatchFunction2(private val target: Any, private val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (id) {
            1 -> {
                (target as CommandState).apply {
                    // A cancelled command is only logged, so running keeps its value and no
                    // completion is sent.
                    if (!cancelled) {
                        FenvaBex.logError(
                            "AFlashCommandHandler",
                            "命令出错：code: 80031, msg: ${(p2 as ErrorCode).message}")
                        (p1 as String).run {
                            // If the error's code cannot be turned into an Int, the exception is
                            // printed and 80031 is reported instead, the same code written into
                            // the log line.
                            val errorCode = try {
                                p2.code.toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                80031
                            }
                            // running is cleared before the completion is sent.
                            running = false
                            FenvaBex.notifyCommandCompleted(0x00, errorCode, p2.message)
                        }
                    } else {
                        val msg = "任务被取消 --- 失败"
                        FenvaBex.logInfo("AFlashCommandHandler", msg)
                    }
                }
                return Unit
            }
        }
        return (target as DeviceToDoAdapter).run {
            val bean = p1 as ToDoChildBean
            val position = p2 as Int
            // When selectable is false the tap returns false and callback is never touched; when
            // it is true, callback must be non-null and return a Boolean, or a
            // NullPointerException or ClassCastException follows.
            if (selectable) callback!!.invoke(bean, position) as Boolean else false
        }
    }
}
