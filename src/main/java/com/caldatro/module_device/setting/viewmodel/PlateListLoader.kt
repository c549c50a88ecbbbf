/*
 * Loads the dial list for the current firmware model and idStr into dialDetails and logs the list
 * size on success. Any exception from the model lookup or the request clears dialDetails to null.
 * Observers therefore also see null when the response simply has no data.
 */
package com.caldatro.module_device.setting.viewmodel

import applog.AppLog
import com.caldatro.haylou.utils.getFirmwareModel
import com.caldatro.module_device.entity.ListDialReq
import com.brarivia.lib_base.utils.getBleLogTag

suspend fun DeviceConfigViewModel.fetchPlateList(idStr: String) {
    try {
        val firmwareModel = getFirmwareModel()
        val response =
            lazyHelper.value.getPlateList2(ListDialReq(firmwareModel, idStr))
        val data = response.data
        dialDetails.value = data
        AppLog.debug(
            getBleLogTag(),
            "getPlateList $firmwareModel  dialSize: ${data?.size}"
        )
    } catch (e: Exception) {
        AppLog.info("getPlateList  ${getFirmwareModel()}  $idStr err ${e.message}")
        dialDetails.value = null
    }
}
