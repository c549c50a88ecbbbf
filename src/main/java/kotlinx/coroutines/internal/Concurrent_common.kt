/*
 * Gives AtomicReference a value property over get and set; loop calls action endlessly with
 * freshly read values.
 */
package kotlinx.coroutines.internal

import java.util.concurrent.atomic.AtomicReference

var <T> AtomicReference<T>.value: T
    get() = get()
    set(value) = set(value)

inline fun <T> AtomicReference<T>.loop(action: (AtomicReference<T>, T) -> Unit) {
    while (true) action(this, value)
}
