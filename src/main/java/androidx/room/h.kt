package androidx.room

import androidx.sqlite.SQLiteConnection
import app.function.ZeroArgFunction
import kotlin.jvm.functions.Function1

/**
 * Case 0 passes p1 as a connection together with target. Every other case ignores p1 and just
 * invokes target.
 */
class h(
    val target: ZeroArgFunction,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> return RoomDatabase.a(
                target,
                p1 as SQLiteConnection
            )
            else -> return target.invoke()
        }
    }
}
