/*
 * Handles the watch's new-device action report. The task is finished first. Then, if the report is
 * present, the first byte of its report type and the first byte of its initiate-active type are
 * logged and reported together as a ReportNewDeviceActive.
 */
package com.brarivia.protocol.haylou.task

import app.util4.MathUtils
import com.google.protobuf.ByteString
import com.brarivia.protocol.data.bean.ReportNewDeviceActive
import com.brarivia.protocol.util.ProtocolLog
import protocol.PbApi.hl_cmds

class ReportActiveConnectionTask : HaylouCmdTask() {

    override fun handleResponse(taskId: Int, cmds: hl_cmds) {
        // Finishing before the payload check means a reply without the report still ends the task,
        // only without a result.
        finishTask(taskId)
        if (cmds.hasReportNewDeviceAction() && cmds.reportNewDeviceAction != null) {
            val mTypes: ByteString = cmds.reportNewDeviceAction.mTypes
            val intReportType: Int = MathUtils.firstByteValue(mTypes)
            val mInitiateActiveType: ByteString = cmds.reportNewDeviceAction.mInitiateActiveType
            val intType: Int = MathUtils.firstByteValue(mInitiateActiveType)
            ProtocolLog.logBleI("5.1.102 报告新设备动作 type $intReportType mInitiateActiveType $intType ")
            handleSuccess(ReportNewDeviceActive(intReportType,intType))
        }
    }

}
