package com.brarivia.protocol.youcy.cmd

import com.brarivia.protocol.base.Command

/** The UTE bind request; BindDeviceTask (65576 in CommandTaskRegistry) writes its bytes itself. */
class BindDeviceCmd : Command() {
    override val cmdId: Int = 65576
}
