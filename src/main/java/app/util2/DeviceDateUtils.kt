/*
 * Supplies a device id and a joined text for a date range; both functions keep no state and read
 * only from MMKV, CommonUtil and DateUtils2.
 */
package app.util2

import android.text.TextUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.module_device.util.ext.CommonUtils
import dial.elements.LocationHelpers
import java.util.Date

/**
 * 日期和设备ID工具类
 * 提供日期范围格式化、设备ID获取等功能
 */
object DeviceDateUtils {

  /**
   * 获取设备ID，调试或开启网络日志时优先使用测试设备ID
   */
  fun getDeviceId(): String {
    // The stored testDeviceId is used only when the debug flag or the stored net_http_log switch
    // is on and that id is non-empty; with both off, the id from getDeviceTypePidMac is always
    // returned.
    return if (AppConfig.debugFlag || CommonUtils.mmkv.decodeBool(
        "net_http_log", false
      )
    ) {
      val testDeviceId = CommonUtils.mmkv.decodeString("testDeviceId", "")
      if (!TextUtils.isEmpty(testDeviceId)) {
        testDeviceId ?: CommonUtil.getDeviceTypePidMac()
      } else {
        CommonUtil.getDeviceTypePidMac()
      }
    } else {
      CommonUtil.getDeviceTypePidMac()
    }
  }

  /**
   * 格式化日期范围
   */
  fun formatDateRange(startDate: Date, endDate: Date): String {
    val startDateStr = DateUtils2.formatDate(startDate, "")
    val endDateStr = DateUtils2.formatDate(endDate, "")
    return LocationHelpers.concatStrings(startDateStr, endDateStr)
  }
}
