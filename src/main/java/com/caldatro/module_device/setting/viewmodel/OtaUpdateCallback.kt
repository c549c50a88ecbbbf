/*
 * Same forwarding as OtaRecoveryCallback except that state changes are ignored, so the DFU flag
 * moves only on failure: state 4 clears it, and any other failing state sets it.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.entity.UpdateState
import com.caldatro.module_device.entity.UpdateStateEnum
import app.ota.OtaCallback2

/**
 * OTA回调
 */
class OtaUpdateCallback(private val viewModel: OtaUpdateViewModel) : OtaCallback2 {
    override fun onSuccess() {
        LogUtil.debug(viewModel.tag, "ota onSuccess ====")
        // Success also goes through updateRecoveryOtaSuccess.
        viewModel.updateRecoveryOtaSuccess()
    }

    override fun onStateChange(state: Int) {
    }

    override fun onFailure(state: Int, error: Throwable) {
        if (state==4){
            viewModel.updateDfuState(false)
        }else{
            viewModel.updateDfuState(true)
        }
        viewModel.updateState.value = UpdateState(UpdateStateEnum.UPDATE_ERROR, 0, error)
    }

    override fun onProgress(progress: Float) {
        LogUtil.debug(viewModel.tag, "onProgress is $progress")
        // The float is truncated toward zero before being published as UPDATING.
        viewModel.updateState.value = UpdateState(UpdateStateEnum.UPDATING, progress.toInt())
    }
}
