/*
 * Routes one call by strategy to one of seven unrelated actions: DAO reads and inserts on a
 * SQLiteConnection, a brightness-time pick that refreshes a list and the view model, a login error
 * report, and a Compose grid that lays out one card per entity. The context, the items and the
 * argument must have the types that the chosen branch casts to.
 */
package com.caldatro.lib_room.dao

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.sqlite.SQLiteConnection
import com.caldatro.haylou.base.WatchFunctionViewModel
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.VitalityIndexTable
import com.caldatro.module_device.setting.fragment.BrightenScreenTimeFragment
import com.caldatro.module_device.setting.fragment.TimeItemViewDelegate
import com.caldatro.module_home.v2.base.widget.CardGridItemsIndexed3
import com.caldatro.module_home.v2.base.widget.CardGridItemsIndexed4
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.original.dao.StepOriginalTableDao_Impl
import com.brarivia.lib_base.entity.getHttpExceptionsMsg
import logging.Logger2
import com.brarivia.lib_base.utils.AppGlobals
import app.error.AlertHandler

/**
 * Shared callback whose behaviour is selected by [strategy].
 */
class ListCallback(
    private val strategy: Int,
    private val context: Any?,
    private val items: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? = when (strategy) {
        0 -> BoundedDeviceDao_Impl.querySingleByMac(
            context as String,
            items as BoundedDeviceDao_Impl,
            argument as SQLiteConnection,
        )
        1 -> Spo2Dao_Impl.executeForItem(
            context as Spo2Dao_Impl,
            items as Spo2Table,
            argument as SQLiteConnection,
        )
        2 -> VitalityIndexDao_Impl.insertIgnoreItems(
            context as VitalityIndexDao_Impl,
            items as List<VitalityIndexTable>,
            argument as SQLiteConnection,
        )
        3 -> {
            val typeConverter = context as TimeItemViewDelegate
            val host = items as BrightenScreenTimeFragment
            val selectedIndex = argument as Int
            // The adapter is redrawn first, so the new selection shows before the view model
            // handles selectedIndex. The branch returns whatever setBrightTime returns.
            typeConverter.adapter.notifyDataSetChanged()
            (host.viewModel as WatchFunctionViewModel).setBrightTime(selectedIndex)
        }
        4 -> {
            val logTag = context as AlertHandler
            val model = items as LoginViewModel
            val throwable = argument as Throwable
            throwable.printStackTrace()
            // The Throwable is printed, logged under the tag derived from the AlertHandler, and
            // then passed on as a failure with code -999 and the same message text.
            val tag = AppGlobals.getBleLogTag(logTag)
            val str = getHttpExceptionsMsg(throwable)
            Logger2.e(tag, "用户信息 reqCustomerGetInfo onError $throwable $str")
            model.handleSendFailed(-999, getHttpExceptionsMsg(throwable))
            Unit
        }
        5 -> {
            val entityList = context as List<*>
            val strategy: Function1<Object?, Object?> = items as Function1<Object?, Object?>
            val decorator = argument as LazyGridScope
            // Registers entityList.size items with no key, so items are identified by position,
            // and with no span, so each item takes a single cell. An empty list adds nothing. The
            // content lambda gets the list and the strategy function for each index.
            decorator.items(
                entityList.size,
                null,
                null,
                CardGridItemsIndexed3(entityList),
                composableLambdaInstance(1229287273, true, CardGridItemsIndexed4(entityList, strategy))
                    as @Composable (LazyGridItemScope.(Int) -> Unit),
            )
            Unit
        }
        else -> {
            val dao = context as StepOriginalTableDao_Impl
            val payload = items as java.util.ArrayList<*>
            val sink = argument as SQLiteConnection
            // Inserts the whole ArrayList through the generated adapter on the given connection
            // and returns Unit.
            dao.__insertAdapterOfStepOriginalTable.insert(
                sink,
                payload,
            )
            Unit
        }
    }
}
