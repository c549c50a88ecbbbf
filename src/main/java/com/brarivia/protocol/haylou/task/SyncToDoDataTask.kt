/*
 * Fetches the watch's to-do list, which may arrive in several numbered packets, and reports it as
 * BleToDoBean items. Each reply's sequence number is checked against the last accepted one, and
 * the buffered total against the announced count. Packet 0xFFFF ends the transfer: entries are
 * converted, success is sent and all state is reset. Any mismatch or timeout resets the same state
 * and reports failure.
 */
package com.brarivia.protocol.haylou.task

import android.util.Log
import command.GetToDoListCmd
import com.brarivia.protocol.data.bean.BleToDoBean
import protocol.PbApi.get_todolists_t
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t
import protocol.PbApi.r_get_todolists_t
import protocol.PbApi.todolists_t

internal class SyncToDoDataTask : HaylouCmdTask() {
    /**
     * This is the total announced by packet 0 or by a lone 0xFFFF packet. Later packets may not
     * push the buffer past it.
     */
    private var mCount = 0

    private val mToDoPbList: MutableList<todolists_t> = ArrayList()

    /**
     * This is the last accepted sequence number. The next packet must be exactly one higher,
     * unless it is the final 0xFFFF packet.
     */
    private var mLastSn = 0

    private var mToDoBleList: MutableList<BleToDoBean> = ArrayList()

    public override fun handleResponse(cmdId: Int, cmds: hl_cmds) {
        val getTodoList: r_get_todolists_t = cmds.getRGetTodolists()
        Log.d("SyncToDoDataTask", "getPbToDoBean = " + getTodoList.getMCount())
        val mSn: Int = getTodoList.getMSn()
        Log.d("SyncToDoDataTask", "sn = $mSn, mLastSn = $mLastSn,mToDoPbList.size = ${mToDoPbList.size}")
        val tempPbList: MutableList<todolists_t> = getTodoList.getMInfoList()
        Log.d("SyncToDoDataTask", "tempPbList.size = ${tempPbList.size}")
        when {
            mSn == 0 -> {
                // 第一次下指令的包
                mCount = getTodoList.getMCount()
                Log.d("SyncToDoDataTask", "mCount = $mCount")
                if (mCount < tempPbList.size) {
                    Log.d("SyncToDoDataTask", "第一次的数据 > 总数")
                    feedbackError(cmdId)
                    return
                }
                mLastSn = 0
                this.startAckTimeout(10000)
                mToDoPbList.addAll(tempPbList)
            }

            // A 0xFFFF packet with nothing buffered counts as the whole list and sets mCount
            // itself.
            mSn == 0xFFFF && mToDoPbList.size == 0 -> {
                // 只有一包的情况
                mCount = getTodoList.getMCount()
                Log.d("SyncToDoDataTask", "mCount = $mCount")
                if (tempPbList.size > mCount) {
                    Log.d("SyncToDoDataTask", "只有一次的数据 > 总数")
                    feedbackError(cmdId)
                    return
                }
                mToDoPbList.addAll(tempPbList)
            }

            else -> {
                // After packets 0 and 1, mLastSn is 1, so sn 2 is accepted and sn 3 fails. A
                // 0xFFFF packet is accepted only if the total still fits: 5 buffered plus 3 new
                // fails when mCount is 7.
                val diff = mSn - mLastSn
                if (mSn == 0xFFFF || diff == 1) { // 正常的包序号应该是累加的
                    Log.d("SyncToDoDataTask", "mTodoBleList.size = ${mToDoBleList.size}")
                    if (mToDoPbList.size + tempPbList.size > mCount) {
                        this.cancelAckTimeout()
                        Log.d("SyncToDoDataTask", "上次的数据+此次的数据 > 总数")
                        feedbackError(cmdId)
                        return
                    }
                    // Each accepted packet re-arms a 5000 ms timeout, so long gaps between packets
                    // end in handleTimeout.
                    this.startAckTimeout(5000)
                    mLastSn = mSn
                    mToDoPbList.addAll(tempPbList)
                } else {
                    Log.d("SyncToDoDataTask", "else")
                    feedbackError(cmdId)
                    return
                }
            }
        }
        if (mSn == 0xFFFF) {
            this.cancelAckTimeout()
            val temPbList: MutableList<BleToDoBean> = ArrayList(mToDoPbList.size)
            for (todolists in mToDoPbList) {
                var repeatData: Int = todolists.getMRepeatData()
                // For repeat type 4, only bits 16 to 23 are kept, so 0x00050000 becomes 5.
                if (todolists.getMRepeatType() == 4) {
                    repeatData = (repeatData shr 16) and 0xff
                }
                val ts: Int = todolists.getMTimestamps()
                Log.d("SyncToDoDataTask", "BleToDoBean =$todolists $ts")
                // The mask reads timestamps as unsigned 32-bit values, so -1 becomes 4294967295.
                val temp: BleToDoBean = BleToDoBean(
                    todolists.getMTimestamps().toLong() and 0xFFFFFFFFL,
                    todolists.getMCreateTimestamps().toLong() and 0xFFFFFFFFL,
                    todolists.getMYear(),
                    todolists.getMMonth(),
                    todolists.getMDay(),
                    todolists.getMHour(),
                    todolists.getMMinute(),
                    todolists.getMType(),
                    todolists.getMRepeatType(),
                    repeatData,
                    bytesToString("utf-8", todolists.getMTitle().toByteArray()),
                    bytesToString("utf-8", todolists.getMContent().toByteArray())
                )
                Log.d("SyncToDoDataTask", "bleBean =$temp")
                temPbList.add(temp)
            }
            mToDoBleList = temPbList.toMutableList()

            this.finishTask(cmdId)
            // The result is a separate list, so clearing the buffers below does not empty what
            // handleSuccess received.
            val toDoList: MutableList<BleToDoBean> = ArrayList()
            for (bleToDo in mToDoBleList) {
                toDoList.add(bleToDo)
            }
            handleSuccess(toDoList)
            mCount = 0
            mLastSn = 0
            mToDoPbList.clear()
            mToDoBleList.clear()
        }
    }

    /**
     * This is the shared failure path. It resets all transfer state, then reports code 212 and an
     * error for cmdId.
     */
    fun feedbackError(cmdId: Int) {
        mCount = 0
        mLastSn = 0
        mToDoBleList.clear()
        mToDoPbList.clear()
        Log.d("SyncToDoDataTask", "feedbackError失败")
        handleFailure(212, "获取待办失败 ")
        handleError(cmdId, Throwable("获取待办失败"))
    }

    public override fun logStartTask() {
        super.logStartTask()
        if (command !is GetToDoListCmd) {
            Log.d("SyncToDoDataTask", "SyncToDoDataTask的startTask触发")
            handleFailure(211, "cmd error")
            handleError(retryCount, Throwable(""))
            return
        }
        mToDoPbList.clear()
        mToDoBleList.clear()

        val todolists: get_todolists_t.Builder = get_todolists_t.newBuilder()
            .setMType(0x0F)
            .setMIndex(0xFFFF)
        val cmds: hl_cmds = newCmdBuilder()
            .setCmd(cmd_t.CMD_GET_TODOLISTS_INFO)
            .setGetTodolists(todolists)
            .build()
        sendCmd(cmds)
    }

    /**
     * After the base timeout handling, failure is reported with retryCount as its code, and the
     * buffers are emptied for a later run.
     */
    override fun handleTimeout(cmdId: Int) {
        super.handleTimeout(cmdId)
        handleFailure(retryCount, "获取待办失败超时")
        mCount = 0
        mLastSn = 0
        mToDoBleList.clear()
        mToDoPbList.clear()
    }
}
