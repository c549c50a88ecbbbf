/*
 * Wraps AuthPacketFactory.parseExerciseGoal as an RxJava Function, so a packet stream can map each
 * packet directly to an FcExerciseGoal.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.special.FcExerciseGoal
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory

import io.reactivex.rxjava3.functions.Function

object ExerciseGoalParser : Function<FcProtocolPacket, FcExerciseGoal> {

    override fun apply(it: FcProtocolPacket): FcExerciseGoal {
        return AuthPacketFactory.parseExerciseGoal(it)
    }
}
