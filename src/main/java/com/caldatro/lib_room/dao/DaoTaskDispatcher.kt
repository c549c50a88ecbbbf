/*
 * Kind 5 reports a successful existence check to a LoginViewModel and logs it under a tag taken
 * from the AlertHandler payload. Every other kind inserts the GpsEntity payload on the
 * SQLiteConnection in p1, through GpsOriginalTableDao_Impl's insert adapter.
 */
package com.caldatro.lib_room.dao

import app.error.AlertHandler
import androidx.sqlite.SQLiteConnection
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.original.dao.GpsOriginalTableDao_Impl
import com.brarivia.lib_base.utils.AppGlobals
import entity.GpsEntity
import logging.Logger2

class DaoTaskDispatcher(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : (Any?) -> Any? {
          @Suppress("UNCHECKED_CAST")
          // branches no code constructs and that name another version's members are dropped
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            5 -> {
                val viewModel = owner as LoginViewModel
                val handler = payload as AlertHandler<*>
                // Calling toString on the nullable result turns null into the text "null", so
                // checkResult always gets true paired with a non-null string.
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
