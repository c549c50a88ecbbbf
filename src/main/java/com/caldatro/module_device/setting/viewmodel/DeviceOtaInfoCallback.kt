/*
 * Function object used as the handler for an ApiLsResponse<OtaEntity?>. It logs the payload, shows
 * the device_ota_update_latest_tip toast when no entity came back and the tip was requested, then
 * publishes the payload, null included, to otaInfo.
 */
package com.caldatro.module_device.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.ext.showToastWithDuration

class DeviceOtaInfoCallback(
    private val viewModel: DeviceConfigViewModel,
    private val showLatestTip: Boolean
) : (ApiLsResponse<OtaEntity?>) -> Unit {

    override fun invoke(result: ApiLsResponse<OtaEntity?>) {
        LogUtil.debug(viewModel.tag, "deviceOtaInfo ${result.data}")
        if (result.data == null && showLatestTip) {
            showToastWithDuration(viewModel.getString2(R.string.device_ota_update_latest_tip), true)
        }
        (viewModel.otaInfo as MutableLiveData<OtaEntity?>).value = result.data
    }
}
