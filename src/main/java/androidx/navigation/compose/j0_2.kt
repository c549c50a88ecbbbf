package androidx.navigation.compose

import com.caldatro.AppDatabase_Impl
import com.caldatro.lib_room.dao.ReminderDao_Impl
import app.function.ZeroArgFunction
import java.util.ArrayList

/**
 * Zero-argument form: the only argument is bound at construction. Case 6 returns it unchanged, and
 * any index from 7 up builds a ReminderDao_Impl from it.
 */
class j0_2(
    private val firstArg: Any?,
    private val caseIndex: Int,
) : ZeroArgFunction<Any?> {
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(): Any? = when (caseIndex) {
        5 -> ((firstArg as ArrayList<*>)[0] as kotlin.reflect.n).c()
        6 -> firstArg
        else -> ReminderDao_Impl(firstArg as AppDatabase_Impl)
    }
}
