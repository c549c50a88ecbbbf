/*
 * Chooses by flow between inserting one alarm row, starting the sleep widget's data load, and
 * bulk-inserting raw sleep rows. The two database branches need a SQLiteConnection argument. Only
 * the alarm branch returns its helper's result; the others return Unit.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.table.AlarmTable
import com.caldatro.module_home.homeV2.dataloader.SleepWidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.original.dao.SleepOriginalTableDao_Impl
import kotlinx.coroutines.Dispatchers

/**
 * Shared callback whose behaviour is selected by [flow].
 */
class LoadSleepCallback(
    private val flow: Int,
    private val target: Any?,
    private val payload: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? = when (flow) {
        0 -> AlarmDao_Impl.insertTableStatement(
            target as AlarmDao_Impl,
            payload as AlarmTable,
            argument as SQLiteConnection,
        )
        1 -> {
            val loader: WidgetDataLoader = target as SleepWidgetDataLoader
            val lifecycleOwner = payload as LifecycleOwner
            // The loader receives the owner's lifecycleScope and Dispatchers.IO, and this branch
            // ignores the argument.
            loader.loadData(lifecycleOwner.lifecycleScope, Dispatchers.IO)
            Unit
        }
        else -> {
            val impl = target as SleepOriginalTableDao_Impl
            // Every element of the ArrayList goes through the generated insert adapter on the
            // connection.
            impl.__insertAdapterOfSleepOriginalTable.insert(
                argument as SQLiteConnection,
                payload as java.util.ArrayList<*>,
            )
            Unit
        }
    }
}
