/*
 * A one-argument function whose result depends on kind: it casts the argument to the type that
 * kind expects. It then tests a latitude for NaN, builds from a Context, throws after an Offset
 * cast, closes a task's channel, returns Unit, or hands off an Element.
 */
package app.camerapath

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavDeepLinkBuilder
import com.caldatro.haylou.service.watch.crp.CrpCallbackTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/** Function whose behaviour is selected by [kind]. */
class FunctionDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as LonLatAltTimestamp).lat.isNaN()
        1 -> NavDeepLinkBuilder.a(p1 as Context)
        2 -> {
            p1 as Offset
            throw IllegalArgumentException("Required value was null.")
        }
        3 -> {
            val task = p1 as CrpCallbackTask
            // False is sent before close, because a closed channel rejects trySend.
            task.scope.trySend(false)
            task.scope.close()
            Unit
        }
        4 -> Unit
        else -> ExecutorCoroutineDispatcher.Key.a(p1 as CoroutineContext.Element)
    }
}
