/*
 * Reads the watch's world clocks step by step. onSupportWorldClock keeps the ids in 1..maxCount on
 * the helper, deletes every other id on the watch, and gives a pending CrpWorldClockTask the kept
 * ids; each onWorldClock then adds one city to that task and asks it to query the next one. owner
 * must be set to the CrpWatchControlHelper before any callback, or the cast throws.
 */
package com.caldatro.haylou.service.watch.crp

import applog.AppLogConfig
import com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo
import com.caltenex.ble.conn.bean.CRPWorldClockInfo
import com.caltenex.ble.conn.listener.CRPWorldClockListener
import java.util.ArrayList
import java.util.LinkedList

/**
 * CRP 世界时钟监听器。
 *
 * 把手表上报的世界时钟交给等待中的 "getAllWorldClockSource" 查询任务。
 */
class CrpWorldClockAdapter : CRPWorldClockListener {

    var owner: Any? = null

    override fun onSupportWorldClock(info: CRPSupportWorldClockInfo?) {
        val h = this.owner as CrpWatchControlHelper
        AppLogConfig.log("CRPSDK", "onSupportWorldClock  $info")
        info?.let {
            // The list is replaced on each support report, so ids from an earlier report do not
            // remain.
            h.watchFaceIds = ArrayList<Int>()
            val idArray = info!!.idList
            // 判断是否是正确的id
            val idList = idArray
            if (idList != null) {
                for (id in idList) {
                    // With maxCount 3, ids 1 to 3 are kept, while 0 or 5 are deleted on the watch.
                    if (id !in 1..info!!.maxCount) {
                        h.bleConnection?.deleteWorldClock(id.toByte())
                    } else {
                        h.watchFaceIds?.add(id)
                    }
                }
            }
        }
        // 把有效的 id 交给等待中的查询任务，继续读取
        val task = h.pendingRequests["getAllWorldClockSource"] as? CrpWorldClockTask
        if (task != null) {
            val ids = h.watchFaceIds
            if (ids != null) {
                // The task gets its own LinkedList copy of the ids, so changes to it leave
                // watchFaceIds untouched.
                task.cityIds = LinkedList<Int>()
                for (id in ids) {
                    task.cityIds?.add(id)
                }
            }
            // This still runs when info was null, so a pending task advances using whatever ids it
            // already had.
            task.queryNext(h.mainHandler, h.bleConnection)
        }
    }

    override fun onWorldClock(info: CRPWorldClockInfo?) {
        AppLogConfig.log("CRPSDK", "onWorldClock  $info")
        val h = this.owner as CrpWatchControlHelper
        val task = h.pendingRequests["getAllWorldClockSource"] as? CrpWorldClockTask
        // A null report neither adds a city nor advances the task.
        if (task != null && info != null) {
            task.cities.add(info)
            task.queryNext(h.mainHandler, h.bleConnection)
        }
    }
}
