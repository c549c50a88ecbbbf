/*
 * Runs one of four callbacks chosen by caseId: target and const hold the values the callback
 * captured, and p1 is its argument. Case 0 reports an ApiLsResponse through an optional callback
 * and a posted status. Case 1 deletes an AlarmTable row and returns the result. Case 2 reloads a
 * StepWidgetLoader, and any other caseId inserts a captured records list.
 */
package com.brivenor.module_mine.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.dao.AlarmDao_Impl
import com.caldatro.lib_room.table.AlarmTable
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.homeV2.dataloader.StepWidgetLoader
import com.caldatro.original.dao.Spo2OriginalTableDao_Impl
import com.brarivia.lib_base.entity.ApiLsResponse
import kotlinx.coroutines.Dispatchers
import rf.LogExporter

/**
 * 混合回调
 */
class MixedCallbackDispatcher(
    @JvmField val caseId: Int,
    //目标类
    @JvmField val target: Any?,
    @JvmField val const: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Each branch casts target, const and p1 to its own types, so a mismatch throws
        // ClassCastException.
        when(caseId){
            0->{
                val `$onResult` = target as ((Boolean) -> Unit)?
                val `this$0` = const as StravaConnectViewModel?
                val it = p1 as ApiLsResponse<Boolean?>?
                `$onResult`?.invoke(it?.isSuccess == true)
                // onResult reports whether the response succeeded. A
                // null response throws here.
                LogExporter.writeLog("syncDeviceBindState " + it!!.data, 4)
                // Observers get the response data on success and null otherwise.
                if (it.isSuccess) {
                    `this$0`!!.authorityStatus.postValue(it.data)
                } else {
                    `this$0`!!.authorityStatus.postValue(null)
                }
            }
            // This branch alone returns a value, the result of deleteTableStatement.
            1->{
                val `this$0` = target as AlarmDao_Impl?
                val `$value` = const as AlarmTable?
                return AlarmDao_Impl.deleteTableStatement(`this$0`, `$value`, p1 as SQLiteConnection?)
            }
            2-> {
                val `this$0` = target as StepWidgetLoader?
                val `$owner` = const as LifecycleOwner?
                val it = p1 as StepDataTable?
                it ?: return Unit
                // The reload runs in the owner's lifecycleScope, so it is cancelled when that
                // lifecycle is destroyed.
                `this$0`!!.reloadThrottled(`$owner`!!.lifecycleScope, Dispatchers.IO)
            }
            else ->{
                // p1 is cast to a non-null SQLiteConnection, so a null connection throws before
                // the insert.
                val  `this$0` = target as Spo2OriginalTableDao_Impl?
                val`$records` = const as ArrayList<*>?
                `this$0`!!.insertAdapter.insert(p1 as SQLiteConnection, `$records`)
            }
        }
        return Unit
    }
}
