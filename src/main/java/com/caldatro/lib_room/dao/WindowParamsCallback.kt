package com.caldatro.lib_room.dao

/**
 * Shared callback whose behaviour is selected by [strategy].
 */
class WindowParamsCallback(
    private val strategy: Int,
) : Function1<Any?, Any?> {
    /**
     * strategy 0 and 1 cast target. Any other strategy only reports, as a Boolean, whether target
     * is null.
     */
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(target: Any?): Any? = when (strategy) {
        else -> target == null
    }
}
