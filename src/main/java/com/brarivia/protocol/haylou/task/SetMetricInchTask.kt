/*
 * Sends the metric/inch unit choice from a SetMetricInchCmd as a single CMD_SET_METRIC_INCH
 * message, passing type through unchanged. A reply finishes the task and reports its code as
 * success.
 */
package com.brarivia.protocol.haylou.task

import command.SetMetricInchCmd
import protocol.PbApi.hl_cmds
import protocol.PbApi.hl_cmds.cmd_t.CMD_SET_METRIC_INCH
import protocol.PbApi.set_metric_inch_t

class SetMetricInchTask : HaylouCmdTask() {
    override fun handleResponse(code: Int, rsp: hl_cmds) {
        finishTask(code)
        handleSuccess(code)
    }

    override fun logStartTask() {
        super.logStartTask()

        val cmd = command
        // A wrong command type is reported as an error, and nothing is sent.
        if (cmd !is SetMetricInchCmd) {
            handleError(cmdId, Throwable())
            return
        }

        val metricInch = cmd.type
        val setMetricInch = set_metric_inch_t
            .newBuilder()
            .setMMetricInch(metricInch)
            .build()
        val cmds = newCmdBuilder()
            .setCmd(CMD_SET_METRIC_INCH)
            .setSetMetricInch(setMetricInch)
            .build()

        sendCmd(cmds)
    }
}
