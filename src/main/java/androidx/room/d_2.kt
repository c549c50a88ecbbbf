package androidx.room

import android.app.Application
import android.bluetooth.BluetoothManager
import app.function.ZeroArgFunction
import com.caldatro.AppDatabase_Impl
import com.caldatro.lib_room.dao.SleepDataDao_Impl

/**
 * Dispatches on caseIndex. The type that target is cast to depends on the case, so a target of the
 * wrong type throws ClassCastException at the cast.
 */
class d_2(
    val target: Any,
    val caseIndex: Int
) : ZeroArgFunction {
    override fun invoke(): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (caseIndex) {
            3 -> return ((target as Application).getSystemService("bluetooth") as BluetoothManager).adapter
            else -> {
                // Any caseIndex other than 0 to 4 lands here and builds a SleepDataDao_Impl on the
                // database.
                target as AppDatabase_Impl
                return SleepDataDao_Impl(target)
            }
        }
    }
}
