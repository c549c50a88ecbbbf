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
        @JvmName("cmdConfigureOrNull") get() = if (::mCmdConfigure.isInitialized) mCmdConfigure else null
        set(value) { if (value != null) mCmdConfigure = value }

    /** The command this task runs (0 when none), kept where the control and the tasks read it: retryCount. */
    var cmdId: Int
        get() = retryCount
        set(value) { retryCount = value }

    /** Where the task reports: bindClient sets it, and the tasks that answer by themselves call it as ackHandler. */
    var taskCallback: TaskStatusCallback?
        get() = ackHandler
        set(value) { ackHandler = value }

    fun getCmdConfigure(): CmdConfigure {
        return mCmdConfigure
    }

    fun configure(): CmdConfigure = mCmdConfigure

    open fun logStartTask() {
        // retryCount is logged in hex, so 10 retries print as a.
        ProtocolLog.logBle(4, AppGlobals.getBleLogTag(this), "WatchControl HaylouCmd " + "startTask ${Integer.toHexString(this.retryCount)}")
    }
}
