package com.caldatro.lib_room.dao

import app.error.AlertHandler
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.table.HealthAnalysisTable
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.module_home.homeV2.dataloader.ConsumeDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.v2.sleep.SleepComposeScreen
import com.caldatro.module_home.v2.sleep.SleepRatio
import com.caldatro.module_home.v2.sleep.SleepStatType
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.original.dao.GpsOriginalTableDao_Impl
import com.brarivia.lib_base.utils.AppGlobals
import gps.GpsEntity
import kotlinx.coroutines.Dispatchers
import logging.Logger2

/**
 * Picks one of seven actions by kind; owner, payload and p1 must match that kind's casts or a
 * ClassCastException is thrown.
 */
class DaoTaskDispatcher(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : (Any?) -> Any? {
          @Suppress("UNCHECKED_CAST")
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            0 -> HealthAnalysisDao_Impl.insertOnConnection(owner as HealthAnalysisDao_Impl, payload as HealthAnalysisTable, p1 as SQLiteConnection)
            1 -> SleepDataDao_Impl.runUpdateIsUpload(owner as SleepDataDao_Impl, payload as List<String>, p1 as SQLiteConnection)
            2 -> SportDao_Impl.insertSports(owner as SportDao_Impl, payload as List<Nothing>, p1 as SQLiteConnection)
            3 -> {
                val loader: WidgetDataLoader = owner as ConsumeDataLoader
                val lifecycleOwner = payload as LifecycleOwner
                // A null step row skips loading; passing lifecycleScope ties the load to that
                // owner's lifecycle.
                if ((p1 as StepDataTable?) != null) {
                    loader.loadData(lifecycleOwner.lifecycleScope, Dispatchers.IO)
                }
                Unit
            }
            4 -> {
                val context = owner as Context
                val ratio = payload as SleepRatio
                SleepComposeScreen.openSleepDescription(p1 as SleepStatType, context, ratio)
                Unit
            }
            5 -> {
                val viewModel = owner as LoginViewModel
                val handler = payload as AlertHandler
                // A null p1 becomes the text "null" through toString(); postValue allows calling
                // from a background thread.
                viewModel.checkResult.postValue(true to (p1 as String?).toString())
                Logger2.log(AppGlobals.tagOf(handler), "requestCheckExist~~\u6210\u529f")
                Unit
            }
            else -> {
                (owner as GpsOriginalTableDao_Impl).insertAdapter.insert(p1 as SQLiteConnection, payload as GpsEntity)
                Unit
            }
        }
      }
