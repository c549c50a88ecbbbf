package cmd

import com.brarivia.protocol.base.Command

/**
 * Sets the watch's sport targets (CMD_SET_SPORT_TARGET); SetSportTargetTask sends it. [check] asks
 * the watch to keep the targets in step with the app; [targetActiveTime] is in seconds.
 */
data class SetSportTargetCmd(
    @JvmField val check: Boolean,
    @JvmField val targetStep: Int,
    @JvmField val targetDistance: Int,
    @JvmField val targetCalorie: Int,
    @JvmField val targetActiveTime: Int
) : Command() {
    override val cmdId: Int
        get() = 131091
}
