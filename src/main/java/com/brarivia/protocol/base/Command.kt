package com.brarivia.protocol.base

import androidx.annotation.Keep
import app.command.EmptyCommand
import com.brarivia.protocol.config.CmdConfigure

@Keep
abstract class Command {
    abstract val cmdId: Int
    var cmdConfigure: CmdConfigure? = null
    open fun getData(): ByteArray? {
        return null
    }

    /*子类按需重写*/

    override fun toString(): String {
        // cmdId prints as lowercase hex without a prefix, e.g. 26 becomes "1a".
        return "Command(cmdId=${cmdId.toString(16)}, cmdConfigure=$cmdConfigure)"
    }

    companion object {
        /** The placeholder a watch helper emits for a call its watch does not take: no command, id 0. */
        @JvmField
        val NONE: Command = EmptyCommand()
    }
}
