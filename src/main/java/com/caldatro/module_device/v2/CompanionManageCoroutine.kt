/*
 * Starts the system companion-association flow for the watch from the device page, but only when
 * the watch is connected, notification-listener access is granted and the current device address
 * is not yet associated. Anything thrown along the way is caught and logged, so the calling
 * coroutine carries on.
 */
package com.caldatro.module_device.v2

import androidx.core.app.ActivityCompat
import app.device.AppRegistry
import app.device.IntentResult
import app.device.NotificationHandler
import com.caldatro.haylou.service.AppCompanionManage
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import applog.AppLog
import logger.Logger

/**
 * 设备页 - 打开配套设备关联管理
 */
class CompanionManageCoroutine(private val fragment: DeviceFragment) {
  suspend fun observe() {
    runCatching {
      associateCompanion()
    }.onFailure { throwable ->
      AppLog.i("openCompanionMange error $throwable")
    }.onSuccess {
      Logger.log("openCompanionMange success", 4)
    }
  }

  private suspend fun associateCompanion() {
    with(fragment) {
      // 未连接时不处理
      if (WatchDataHelper.connectStateObserver.latestValueOrZero() < BleStateCodes.STATE_CONNECTED) {
        return
      }
      // Set as soon as the watch counts as connected, even when a later check returns early.
      companionChecked = true
      val overLay = PermissionHelper.isNotificationListenerEnabled(requireActivity())
      if (!overLay || AppCompanionManage.isAssociated(WatchDataHelper.curDeviceAddressObServer.value)) {
        return
      }
      val service = AppRegistry.getService(NotificationHandler::class.java)
      if (service == null) {
        return
      }
      // Only a ResolutionResult starts the system dialog, and any other result is ignored. The
      // outcome comes back to the activity's onActivityResult under request code 1456.
      when (val result = service.requestPermission(requireActivity())) {
        is IntentResult.ResolutionResult -> {
          Logger.log("startCompanionAssociationRequest $result", 4)
          ActivityCompat.startIntentSenderForResult(
            requireActivity(),
            result.intentSender!!,
            1456,
            null,
            0,
            0,
            0,
            null
          )
        }
        else -> Unit
      }
    }
  }
}
