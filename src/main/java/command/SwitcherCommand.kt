package command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SwitcherType

/**
 * Sets one of the watch's switches: [enabled] is the state the switch gets (1 on, 0 off; see
 * getSwitchByteArray for how each type sends it). SyncSwitchTask sends it.
 */
class SwitcherCommand(@JvmField val switchType: SwitcherType, @JvmField val enabled: Int) : Command() {
    override val cmdId: Int
        get() = 131077
}
