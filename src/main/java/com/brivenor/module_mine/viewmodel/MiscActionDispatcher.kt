/*
 * Applies one action to its argument, chosen by caseId. The actions are: sizing a window's layout
 * params, converting a waypoint object into a Point, toasting a request failure, or running the
 * user-info query on a SQLite connection. Each branch casts arg to the type it expects, so a
 * mismatched argument throws ClassCastException.
 */
package com.brivenor.module_mine.viewmodel

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.sqlite.SQLiteConnection
import com.caldatro.hayloufun.sport.routes.Point
import com.caldatro.hayloufun.sport.routes.WaypointType
import com.caldatro.lib_room.dao.UserInfoDao_Impl
import com.brarivia.lib_base.ext.showToastWithDuration
import java.util.Locale

class MiscActionDispatcher(val caseId: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            2 -> arg.let {
                // Mutates the params in place to make a full-width window, as tall as its content
                // and anchored to the bottom; the caller must apply them afterwards.
                val params = it as WindowManager.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM
                Unit
            }
            1 -> arg.let {
                // Fields b and a supply the first two Point coordinates in that order, as doubles,
                // and d may be null, which leaves time null.
                val waypoint: pe.c = it as pe.i
                val typeName = waypoint.f
                Point(
                    waypoint.b.toDouble(),
                    waypoint.a.toDouble(),
                    waypoint.c,
                    time = waypoint.d?.millis,
                    description = waypoint.e,
                    type = when (typeName) {
                        // A missing or empty type name falls back to the default type without
                        // attempting a lookup.
                        null, "" -> WaypointType.getDefault().typeId
                        else -> try {
                            // Locale.US keeps the uppercasing independent of the device language,
                            // so "summit" always becomes "SUMMIT".
                            WaypointType.valueOf(typeName!!.uppercase(Locale.US))
                        } catch (e: IllegalArgumentException) {
                            // Names that match no enum constant land here instead of failing the
                            // whole conversion.
                            WaypointType.getDefault()
                        }.typeId
                    }
                )
            }
            0 -> arg.let {
                val throwable = it as Throwable
                "请求失败 ${throwable.message}".showToastWithDuration(true)
                Unit
            }
            else -> arg.let {
                // Every caseId other than 0, 1 and 2 reaches this branch, and the query result is
                // returned unchanged.
                val connection = it as SQLiteConnection
                UserInfoDao_Impl.runUserInfoQuery(connection)
            }
        }
    }
}
