/*
 * Casts one untyped argument and routes it to one of five operations, chosen by the caseIndex
 * fixed at construction; indexes 0 to 3 delegate to named functions, and any other index tests an
 * AlbumEntity.
 */
package androidx.navigation.compose

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.FragmentNavigator
import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_room.dao.PhysiologyDao_Impl
import com.caldatro.lib_room.dao.WeightDao_Impl
import com.caldatro.module_device.entity.AlbumEntity
import kotlin.Pair

class g_2(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> NavBackStackEntryProviderKt.a(p1 as CreationExtras)
        1 -> FragmentNavigator.f(p1 as Pair<String, Boolean>)
        2 -> PhysiologyDao_Impl.queryMostNearlyPeriodSTimeLiveStatement_SQLite_1(p1 as SQLiteConnection)
        3 -> WeightDao_Impl.getLatestDataAction(p1 as SQLiteConnection)
        else -> {
            p1 as AlbumEntity
            // Yields true only when imgStatus is set and imgPath is non-empty.
            p1.imgStatus && p1.imgPath.length > 0
        }
    }
}
