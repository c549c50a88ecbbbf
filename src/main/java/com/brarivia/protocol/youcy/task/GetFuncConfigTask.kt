/*
 * Reads the watch's feature configuration from one or two BLE characteristics and reports one
 * merged result. logStartTask issues both reads, and the second read's return value decides
 * whether the second config must be awaited. onReceive handles each reply as it arrives: the first
 * config is kept in watchConfigWarp and the second in watchConfig2. Whichever of the pair
 * completes it copies eight support flags from the second config into the first config's
 * watchConfigBean, then reports success with the wrapper.
 */
package com.brarivia.protocol.youcy.task

import com.brarivia.protocol.youcy.bean.UteWatchConfig2
import com.brarivia.protocol.youcy.bean.UteWatchConfigWarp

import java.util.UUID

class GetFuncConfigTask : UteCmdTask() {

    override fun logStartTask() {
        super.logStartTask()
        readCharacteristic(
            "000055ff-0000-1000-8000-00805f9b34fb", "000033f1-0000-1000-8000-00805f9b34fb"
        )
        // The Boolean result of this read is stored; when it is true, the first config alone does
        // not finish the task.
        useConfig2 = readCharacteristic(
            "000056ff-0000-1000-8000-00805f9b34fb", "000034f1-0000-1000-8000-00805f9b34fb"
        )
        // Cleared so that a second config kept from an earlier run is not merged into this one.
        watchConfig2 = null
    }

    private var watchConfigWarp: UteWatchConfigWarp? = null
    private var watchConfig2: UteWatchConfig2? = null
    private var useConfig2 = false

    override fun onReceive(
        code: Int,
        originalData: ByteArray,
        service: UUID,
        charId: UUID,
    ) {
        super.onReceive(code, originalData, service, charId)
        if ("000033f1-0000-1000-8000-00805f9b34fb".equals(charId.toString(), true)) {
            // watchConfigWarp is assigned even when the apply block returns early, so a later
            // second-config reply can still find it.
            watchConfigWarp = UteWatchConfigWarp(originalData).apply {
                // wait for the second config when the watch offers it
                if (useConfig2 && watchConfig2 == null) return@apply
                this@GetFuncConfigTask.watchConfig2?.let {
                    watchConfigBean?.isSupportUteSportStep = it.isSupportUteSportStep
                    watchConfigBean?.isSupportPressureCheck = it.isSupportPressureCheck
                    watchConfigBean?.isHiddenBrightMenu = it.isHiddenBrightMenu
                    watchConfigBean?.isSupportDiyDial = it.isSupportDiyDial
                    watchConfigBean?.isSupportOnlinePlate = it.isSupportOnlinePlate
                    watchConfigBean?.isSupportRemoteCamera = it.isSupportLabRemoteCamera
                    watchConfigBean?.isSupportFindWatch = it.isSupportFindWatch
                    watchConfigBean?.isSupportAllDaySpo2 = it.isSupportAllDaySpo2
                }
                handleTaskSuccess(code, false)
                handleSuccess(this)
            }
        }
        if ("000034f1-0000-1000-8000-00805f9b34fb".equals(charId.toString(), true)) {
            watchConfig2 = UteWatchConfig2(originalData).apply {
                // Runs only if the first config has already arrived; otherwise this reply waits,
                // and the first config's handler does the merge.
                watchConfigWarp?.let { warp ->
                    warp.watchConfigBean?.isSupportUteSportStep = isSupportUteSportStep
                    warp.watchConfigBean?.isSupportPressureCheck = isSupportPressureCheck
                    warp.watchConfigBean?.isHiddenBrightMenu = isHiddenBrightMenu
                    warp.watchConfigBean?.isSupportDiyDial = isSupportDiyDial
                    warp.watchConfigBean?.isSupportOnlinePlate = isSupportOnlinePlate
                    warp.watchConfigBean?.isSupportRemoteCamera = isSupportLabRemoteCamera
                    warp.watchConfigBean?.isSupportFindWatch = isSupportFindWatch
                    warp.watchConfigBean?.isSupportAllDaySpo2 = isSupportAllDaySpo2
                    handleTaskSuccess(code, false)
                    handleSuccess(warp)
                }
            }
        }
    }
}
