package com.caldatro.haylou.db

import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.dao.ClockCityDao_Impl
import com.caldatro.lib_room.dao.MsgNotifyDao_Impl
import com.caldatro.lib_room.dao.SportDao_Impl
import com.caldatro.lib_room.dao.Vo2MaxDao_Impl
import com.caldatro.lib_room.table.ClockCityTable
import com.caldatro.lib_room.table.SportTable
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity
import com.chat.lib.ResponseHandler
import com.brarivia.protocol.business.bean.request.HistoryDataRequest
import okhttp3.Response
import photo.PhotoResult

/**
 * A single Function1 that dispatches on kind. The meanings of receiver and payload depend on kind,
 * and a mismatched type throws ClassCastException at the cast.
 */
class DispatchCallback(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // History result: the data helper receives the list before the caller's callback runs.
            0 -> {
                arg as List<*>
                val request = receiver as HistoryDataRequest
                val cb = payload as (List<*>) -> kotlin.Unit
                HealthDataFetcher.dataHelper?.onHistoryData(request, arg)
                cb.invoke(arg)
                // Returns Unit so this case still satisfies Any? like the others.
                return kotlin.Unit
            }
            1 -> return ClockCityDao_Impl.writeTable(receiver as ClockCityDao_Impl, payload as ClockCityTable, arg as SQLiteConnection)
            2 -> return MsgNotifyDao_Impl.runWithKey(receiver as String, payload as MsgNotifyDao_Impl, arg as SQLiteConnection)
            3 -> return SportDao_Impl.writeTable(receiver as SportDao_Impl, payload as SportTable, arg as SQLiteConnection)
            4 -> return Vo2MaxDao_Impl.writeList(receiver as Vo2MaxDao_Impl, payload as List<*>, arg as SQLiteConnection)
            5 -> return PersonalInfoPhotoActivity.onPhotoResult(receiver as PersonalInfoPhotoActivity, payload as String, arg as PhotoResult)
            else -> return ResponseHandler.handle(receiver as Function2<*, *, *>, payload as Function1<*, *>, arg as Response)
        }
    }
}
