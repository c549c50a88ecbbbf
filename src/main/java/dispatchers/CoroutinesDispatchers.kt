package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that background work of a loader runs on. */
interface CoroutinesDispatchers {
    val dispatcher: CoroutineDispatcher
}

/** The app's dispatchers: background work runs on the IO pool. */
class AppCoroutinesDispatchers : CoroutinesDispatchers {
    override val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
