/*
 * Attaches one Throwable to another as suppressed through reflection: the holder object looks up
 * Throwable.addSuppressed(Throwable) once, on first use, and addSuppressedSafely invokes it, or
 * does nothing when the lookup found no such method.
 */
package util.exception

import java.lang.reflect.Method

open class ThrowableSuppressor {
    object SuppressedMethodHolder {

        @JvmField
        val addSuppressedMethod: Method?
        init {
            var methodCandidate: Method? = null
            val methods = Throwable::class.java.methods
            for (method in methods) {
                if (method.name == "addSuppressed" && method.parameterTypes.size == 1 && method.parameterTypes[0] == Throwable::class.java) {
                    methodCandidate = method
                    break
                }
            }
            addSuppressedMethod = methodCandidate

            // getSuppressed is looked up, but the result is not kept
            for (method in methods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }
    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        val addSuppressed = SuppressedMethodHolder.addSuppressedMethod ?: return
        // An exception thrown by the reflective call reaches the caller wrapped by Method.invoke.
        addSuppressed.invoke(cause, exception)
    }
}
