/*
 * Picks and shows the device image on the config screen. It resolves the dial for the face ID and
 * loads a type-0 dial's own image directly. Otherwise it loads the watch's large icon, or for a
 * custom watchband a composed preview bitmap. If composing the preview throws, it falls back to
 * the plain icon.
 */
package com.caldatro.module_device.setting.activity

import com.google.common.base.DeviceWatchUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.getWatchDefaultIconResId
import com.caldatro.module_device.util.ext.getWatchPreviewWithWatchband
import com.caldatro.module_device.util.ext.getWatchPreviewWithWatchbandLocation
import image.loadImageOrResource

/**
     * 协程：加载表盘信息并设置设备图标
     * @param faceId 表盘 ID，为空时使用当前表盘 ID
     */
    internal class SetDeviceIconCoroutine (private val faceId: String, private val activity: DeviceConfigActivity) {
        suspend operator fun invoke() {
            var watchFaceId = faceId
            if (watchFaceId.isEmpty()) {
                // An empty faceId means the currently selected watch face.
                watchFaceId = WatchDataHelper.currentWatchFaceIdObserver.value
            }
            val dial = activity.mMyDialViewModel.getDialDetail(watchFaceId)
            if (dial != null && dial.type == 0) {
                // Only type-0 dials take this path, passing the default icon resource with
                // plateImg2; every other case continues below.
                activity.mBinder.deviceIcon.loadImageOrResource(getWatchDefaultIconResId(), dial.plateImg2)
                return
            }
            val icon = WatchDataHelper.watchInfoData.watchIcon.largeIconUrl
            val isDiyDial = WatchDataHelper.getWatchData().watchConfig.isCustomWatchband
            if (!isDiyDial) {
                activity.mBinder.deviceIcon.loadImageOrResource(getWatchDefaultIconResId(), icon)
            } else {
                try {
                    val drawable = DeviceWatchUtils.getWatchBandDrawable()
                    val image =
                        if (drawable != null) {
                            // When a band drawable exists, the preview is composed from it;
                            // without one, the watch icon URL is the base.
                            activity.getWatchPreviewWithWatchbandLocation(
                                drawable,
                                dial?.iconUrl
                            )
                        } else {
                            activity.getWatchPreviewWithWatchband(icon, dial?.iconUrl)
                        }
                    activity.mBinder.deviceIcon.setImageBitmap(image)
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity.mBinder.deviceIcon.loadImageOrResource(
                        getWatchDefaultIconResId(),
                        icon
                    )
                }
            }
        }
    }
