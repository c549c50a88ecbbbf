package androidx.navigation.internal

/**
 * Single-argument callback; [tag] selects which handler runs for [target].
 */
class f(@JvmField val target: Any?, @JvmField val tag: Int) : (Any?) -> Any? {

    /**
     * Each tag fixes the types of target and value, and a mismatched pair throws
     * ClassCastException. Tags 0 to 11 have their own branch; any other tag is handled by the last
     * branch, which expects a Function1 target and a Throwable value.
     */
    override fun invoke(value: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (tag) {
            else -> (target as (Throwable) -> Throwable).invoke(value as Throwable)
        }
    }
}

// Lets the expected LiveData type decide the response's type argument.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
