package app.ble2

import app.callback2.TaskStatusCallback
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.util.ProtocolLog

/**
 * 蓝牙任务操作基类
 * */
abstract class WatchControlTask {
    /**
     * getCmdConfigure throws UninitializedPropertyAccessException if this is read before
     * assignment.
     */
    lateinit var mCmdConfigure: CmdConfigure
    var command: Command? = null
    var ackHandler: TaskStatusCallback? = null
    var retryCount = 0

    var cmdConfigure: CmdConfigure?
        get() = if (::mCmdConfigure.isInitialized) mCmdConfigure else null
        set(value) { if (value != null) mCmdConfigure = value }

    open fun logStartTask() {
        // retryCount is logged in hex, so 10 retries print as a.
        ProtocolLog.logBle(4, AppGlobals.getBleLogTag(this), "WatchControl HaylouCmd " + "startTask ${Integer.toHexString(this.retryCount)}")
    }
}
