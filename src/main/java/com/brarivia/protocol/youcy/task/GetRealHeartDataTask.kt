/*
 * Reports one live heart rate when the reply has at least four bytes, byte 2 is 0 and byte 3 is
 * not 255. The rate is stamped with the current epoch seconds as an Int. Every reply completes the
 * task, even when nothing is reported.
 */
package com.brarivia.protocol.youcy.task

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.RealHeart

class GetRealHeartDataTask: UteCmdTask() {
    override fun logStartTask() {
        super.logStartTask()
    }

    override fun onPartialResponse(id: Int, originalData: ByteArray) {
        if (!(originalData.size < 4)) {
            val state: Int = originalData[2].toInt() and 0xFF
            if (state == 0) {
                val realHeart: Int = originalData[3].toInt() and 0xFF
                if (realHeart != 255) {
                    LogUtils.d("GetRealHeartDataTask", "realHeart:$realHeart")
                    this.handleSuccess(RealHeart(realHeart, 0, 0, (System.currentTimeMillis() / 1000).toInt()))
                }
            }
        }
        handleTaskSuccess(id, false)
    }
}
