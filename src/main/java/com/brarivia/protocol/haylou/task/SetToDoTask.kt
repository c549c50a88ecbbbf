/*
 * Sends the to-do list from a SetToDoListCommand to the watch, one page of up to 15 entries per
 * reply. logStartTask converts up to 51 entries into protobuf records and stores them in
 * pbTodoList. sendTodoPage sends each page and writes the page number into sequenceNumber.
 * handleResponse sends the next page until the last page, marked 0xFFFF, has been acknowledged.
 * sendOperate sends a packet with no entries instead.
 */
package com.brarivia.protocol.haylou.task

import android.util.Log
import command.SetToDoListCommand
import com.google.protobuf.ByteString
import java.util.Calendar
import protocol.PbApi

/**
 * @description 设置待办数据
 */
internal class SetToDoTask : HaylouCmdTask() {

    /**
     * Holds the converted entries between pages. It is set only on the paging path.
     */
    lateinit var pbTodoList: ArrayList<PbApi.todolists_t>
    /**
     * This is 0xFFFF while the last packet is in flight and the page index otherwise.
     * handleResponse reads it to decide whether to stop.
     */
    var sequenceNumber = 0 //包序号
    /**
     * Zero-based page counter. Page n covers entries n*15 to n*15+14.
     */
    var pageIndex = 0

    override fun logStartTask() {
        super.logStartTask()
        val cmd = command
        if (cmd !is SetToDoListCommand) {
            handleError(cmdId, Throwable(""))
            return
        }
        val list = cmd.todos
        val isClearAll = cmd.enabled
        // When enabled is true, operate 0 is sent and the list is ignored.
        if (isClearAll) {
            sendOperate(0) //退出界面，设置不能自动同步
            return
        }
        // A null or empty list sends operate 1 with no entries.
        if (list.isNullOrEmpty()) {
            sendOperate(1) //清空数据
            return
        }
        //最多取51条
        val pbToDoBeanList = mutableListOf<PbApi.todolists_t>()
        // The loop runs over 51 slots (0..50). Slots past the list's end stay null and are
        // skipped, and entries past index 50 are dropped.
        for (i in 0..50) {
            var pbToDoBean: PbApi.todolists_t? = null
            val it = if (i < list.size) {
                list[i]
            } else {
                null
            }
            if (null != it) {
                // Hour and minute are packed into bits 8–15 and 0–7. For example, daily at 8:30
                // gives (8 shl 8) + 30 = 2078. Types 2, 3 and 5 also put a day mask, day or month
                // in the higher bits. Type 4 and unknown types use repeatDate shifted by 16.
                var repeatData = when (it.repeatType) {
                    0 -> {
                        //单次
                        it.timestamps.toInt()
                    }
                    1 -> {
                        //每天
                        (it.hour shl 8) + it.minute
                    }
                    2 -> {
                        val calendar = Calendar.getInstance()
                        calendar.set(it.year, it.month - 1, it.day)
                        //1970-01-01 为周四，结果 0 表示周日
                        val dayOfWeek = (((calendar.timeInMillis / 1000 / 86400) % 7 + 4) % 7).toInt()
                        val watchDayOfWeek = 1 shl dayOfWeek
                        Log.i("SetToDoTask", "watchDayOfWeek:$watchDayOfWeek")
                        ((watchDayOfWeek shl 16) + (it.hour shl 8)) + it.minute
                    }
                    3 -> {
                        //每月
                        ((it.day shl 16) + (it.hour shl 8)) + it.minute
                    }
                    5 -> {
                        //每年
                        ((it.month shl 24) + (it.day shl 16) + (it.hour shl 8)) + it.minute
                    }
                    else -> {
                        //每周
                        ((it.repeatDate shl 16) + (it.hour shl 8)) + it.minute
                    }
                }
                // Hour 24 replaces whatever the repeat type produced.
                if (it.hour == 24) {
                    //提醒时间为24点时，RepeatData用timestamps填充
                    repeatData = it.timestamps.toInt()
                }
                Log.i(
                    "SetToDoTask",
                    "it.repeatType = ${it.repeatType},,,,,it.repeatData = $repeatData"
                )
                val todolistsT = PbApi.todolists_t.newBuilder()
                    .setMTimestamps(it.timestamps.toInt())
                    .setMCreateTimestamps(it.createTimestamp.toInt())
                    .setMType(it.type)
                    .setMYear(it.year)
                    .setMMonth(it.month)
                    .setMDay(it.day)
                    .setMHour(it.hour)
                    .setMMinute(it.minute)
                    .setMRepeatType(it.repeatType)
                    .setMRepeatData(repeatData)
                    .setMTitle(ByteString.copyFromUtf8(it.title))
                    .setMContent(ByteString.copyFromUtf8(it.content))
                    .build()
                pbToDoBean = todolistsT
            }
            Log.i("SetToDoTask", "pbToDoBean= $pbToDoBean")
            if (null != pbToDoBean) {
                pbToDoBeanList.add(pbToDoBean)
            }
        }
        pbTodoList = pbToDoBeanList as ArrayList<PbApi.todolists_t>
        // Up to 15 entries go out in one packet. More entries go out in pages.
        if (pbToDoBeanList.size <= 15) {
            //smallest packet
            sendTodoPage(false)
        } else {
            //subcontract
            sendTodoPage(true)
        }
    }

    override fun handleResponse(code: Int, hlCmds: PbApi.hl_cmds) {
        // Only the last packet sets 0xFFFF, so this reply ends the task. The counters are reset so
        // the task can run again.
        if (sequenceNumber == 0xFFFF) {
            pageIndex = 0
            sequenceNumber = 0
            finishTask(code)
            handleSuccess(null)
            return
        }
        // Any earlier page moves on to the next slice without checking the reply code.
        pageIndex++
        sendTodoPage(true)
    }

    override fun handleTimeout(code: Int) {
        // The base timeout handling runs first, then the failure is reported with the to-do
        // timeout message.
        super.handleTimeout(code)
        handleFailure(cmdId,"设置待办超时")
    }

    /**
     * 发送待办任务
     */
    fun sendTodoPage(isLoop: Boolean) {
        Log.i("SetToDoTask", "isLoop=$isLoop")
        if (!isLoop) {
            // A single packet counts as the last one.
            sequenceNumber = 0xFFFF
        }
        //最小的包 或者列表小的包
        //最多是15个
        val list = if (!isLoop) {
            pbTodoList
        } else {
            val fromIndex = pageIndex * 15
            val toIndex = fromIndex + 14
            val endIndex: Int
            // Take 40 entries as an example. Page 0 sends 0–14 with sequence number 0, and page 1
            // sends 15–29 with 1. Page 2 has toIndex 44, and 45 >= 40, so it sends 30–39 with
            // 0xFFFF. With exactly 30 entries, page 1 is already the last.
            if ((toIndex + 1) >= pbTodoList.size) {
                sequenceNumber = 0xFFFF
                endIndex = pbTodoList.size - 1
            } else {
                sequenceNumber = pageIndex
                endIndex = toIndex
            }
            pbTodoList.slice(IntRange(fromIndex, endIndex))
        }
        Log.i("SetToDoTask", "tempList = $list")
        list.forEachIndexed { i, todolistsT ->
            Log.i("SetToDoTask", "tempList[$i] = $todolistsT")
        }

        val setTodolistsT = PbApi.set_todolists_t.newBuilder()
            .setMOperate(0x01)
            .setMCount(pbTodoList.size)
            .setMSn(sequenceNumber)
            .addAllMInfo(list)
            .build()
        val haylouCmd = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_TODOLISTS_INFO)
            .setSetTodolists(setTodolistsT)
            .build()
        sendCmd(haylouCmd)
    }

    /**
     * 清空数据或者退出界面设置不能自动同步
     */
    fun sendOperate(operate: Int) {
        // Set to 0xFFFF so that the single reply ends the task in handleResponse.
        sequenceNumber = 0xFFFF
        val setTodolistsT = PbApi.set_todolists_t.newBuilder()
            .setMOperate(operate)
            .setMCount(0)
            .setMSn(sequenceNumber)
            .build()
        // Only operate 0x01 gets the clear-data log label. Every other value gets the exit-screen
        // label.
        val logPrefix = if (operate == 0x01) {
            "清空数据："
        } else {
            "退出界面，设置不能自动同步："
        }
        Log.i("SetToDoTask", "$logPrefix$setTodolistsT")
        val haylouCmd = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_TODOLISTS_INFO)
            .setSetTodolists(setTodolistsT)
            .build()
        sendCmd(haylouCmd)
    }

}
