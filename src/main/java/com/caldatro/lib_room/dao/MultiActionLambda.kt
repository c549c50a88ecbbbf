package com.caldatro.lib_room.dao

import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity
import java.lang.ref.SoftReference

/**
 * Single-argument callback shared by several call sites; [kind] selects the action that runs on the
 * captured [receiver] and [argument].
 */
class MultiActionLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Every cast is unchecked, so kind must match the types the caller captured or a
     * ClassCastException is thrown. Any kind above 3 takes the nickname branch.
     */
    @Suppress("USELESS_CAST", "UNCHECKED_CAST")
    // branches no code constructs and that name another version's members are dropped
    public override operator fun invoke(p1: Any?): Any? = when (kind) {
        // The response is published even when data is null, but only non-null data is cached.
        // SoftReference lets the cache entry be reclaimed under memory pressure.
        else -> PersonalInfoPhotoActivity.forwardUpdateNickName(receiver as PersonalInfoPhotoActivity, argument as String, p1 as String)
    }
}
