/*
 * Rings or silences the phone when the watch sends a find-phone message: no request is sent here,
 * and handleResponse reads mRingStatus, drives ringHelper and reports the status upward.
 */
package com.brarivia.protocol.haylou.task

import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.util.RingHelper
import protocol.PbApi

/**
 * Find phone task
 */
class FindPhoneTask : HaylouCmdTask() {

    /**
     * One helper per task, so start and stop act on the same ringer.
     */
    val ringHelper = RingHelper()

    override fun handleResponse(taskId: Int, response: PbApi.hl_cmds) {
        finishTask(taskId)
        if (response.hasRFindPhone() && response.rFindPhone != null) {
            val ringStatus = response.rFindPhone.mRingStatus
            ProtocolLog.logD("FindPhoneTask", "ringStatus is $ringStatus")
            // Status 0 starts ringing; every other value stops it, so a repeated non-zero status
            // calls stop again.
            if (ringStatus == 0){
                ringHelper.start()
            } else {
                ringHelper.stop()
            }
            handleSuccess(ringStatus)
        }
    }

}
