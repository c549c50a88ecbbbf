/*
 * Supplies the coroutine dispatcher that implementers choose for running work.
 */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher getDispatcher();
}
