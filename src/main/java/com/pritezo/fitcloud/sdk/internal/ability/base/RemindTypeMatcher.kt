/*
 * Maps a reminder list to an Optional wrapping the first reminder whose type equals the given
 * type, or wrapping null when none matches; requestRemind uses it as an RxJava mapping function.
 */
package com.pritezo.fitcloud.sdk.internal.ability.base

import com.pritezo.fitcloud.sdk.model.FcRemind
import com.pritezo.wearkit.base.utils.Optional
import io.reactivex.rxjava3.functions.Function

internal class RemindTypeMatcher(
    private val type: FcRemind.Type
) : Function<List<FcRemind>, Optional<FcRemind>> {

    override fun apply(list: List<FcRemind>): Optional<FcRemind> {
        var result: FcRemind? = null
        for (remind in list) {
            if (remind.type == type) {
                result = remind
                break
            }
        }
        return Optional(result)
    }
}
