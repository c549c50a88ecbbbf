/*
 * Maps kind to a stateless one-argument callback. Kinds 0, 1 and 2 pass p1 to existing helpers
 * after casting it to a statement, a connection or a Boolean. Any other kind treats p1 as window
 * layout parameters and sizes them as a bottom sheet.
 */
package androidx.room

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.context.AppContextHolder
import app.math.MathUtil
import com.caldatro.lib_room.dao.Vo2MaxDao_Impl
import com.caldatro.module_device.setting.activity.DeviceConfigActivity
import com.brarivia.hayloufun.R
import kotlin.jvm.functions.Function1

class l(
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return RoomRawQuery.a((p1 as SQLiteStatement))
            1 -> return Vo2MaxDao_Impl.deleteAllDataOnConnection((p1 as SQLiteConnection))
            2 -> return DeviceConfigActivity.toolItemClickResult(p1 as Boolean)
            else -> {
                val window = p1 as WindowManager.LayoutParams
                val resources = AppContextHolder.sContext.resources
                val screenHeight = resources.displayMetrics.heightPixels
                // Base and pbase are both the screen height, so the fraction resource converts to
                // pixels whether or not it is declared parent-relative. For example, 50% of a 2000
                // px screen gives 1000 px, which is then rounded to an Int.
                val monthHeightPx = MathUtil.round(
                    resources.getFraction(
                        R.fraction.bottom_sheet_bottom_month_height_fraction,
                        screenHeight,
                        screenHeight
                    )
                )
                // The sheet fills the full width and sits at the bottom; only its height comes
                // from the fraction.
                window.width = ViewGroup.LayoutParams.MATCH_PARENT
                window.height = monthHeightPx
                window.gravity = Gravity.BOTTOM
                return Unit
            }
        }
    }
}
