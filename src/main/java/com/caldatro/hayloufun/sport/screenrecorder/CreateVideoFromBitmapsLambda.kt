package com.caldatro.hayloufun.sport.screenrecorder

import kotlinx.coroutines.CoroutineScope

// Placeholder step: creating or invoking it always fails.
internal class CreateVideoFromBitmapsLambda {
    /**
     * Construction always throws NullPointerException, so no instance ever reaches invoke.
     */
    init {
        throw NullPointerException()
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
