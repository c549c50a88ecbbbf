/*
 * Adapts one single-argument function type to many callback sites. The constructor pairs a
 * receiver with an integer code, and invoke casts both the receiver and the argument to the types
 * that code expects before acting. Most codes forward straight to a static-style helper on the
 * receiver's class. Codes 1, 6, 10 and the fallback carry their logic inline and return Unit. A
 * code paired with the wrong receiver or argument type fails with ClassCastException at the cast.
 */
package com.brivenor.module_mine.ui.activity

import android.view.Gravity
import androidx.sqlite.SQLiteConnection
import com.jeremyliao.liveeventbus.LiveEventBus
import com.caldatro.hayloufun.sport.v2.SqlDispatchFunction
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.latestValueOrZero
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.InsertUserInfoListTask
import com.caldatro.lib_room.dao.ListCallback
import com.caldatro.lib_room.dao.StressDao_Impl
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.setting.activity.AlarmListActivity
import com.caldatro.module_device.setting.activity.DeviceQuickReplyActivity
import com.caldatro.module_device.setting.activity.ScanQrCodeActivity
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_device.v2.DeviceOtaClickListener
import com.caldatro.module_device.v2.OtaCompleteClickListener
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.caldatro.module_home.view.activity.SelectMonthWomanCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_login.viewmodel.LoginErrorCallback
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import app.error.AlertHandler

/**
 * Single-argument callback that dispatches to one of several targets, selected by [actionId].
 */
class MineCallbackHandler(
    val target: Any,
    val actionId: Int
) : (Any?) -> Any? {

    /**
     * Codes 0 to 11 each pick one branch, and every other value, negative ones included, reaches
     * the else branch. That makes the LoginViewModel wiring the catch-all.
     */
    override fun invoke(arg: Any?): Any? {
        return when (actionId) {
            0 -> VerificationCodeActivity.onBindSuccess(target as VerificationCodeActivity, arg as String)
            1 -> {
                val onResult = target as SqlDispatchFunction
                val result = arg as ApiLsResponse<*>
                // The receiver gets true only when the response reports success and also carries
                // non-null data. A successful response with null data still yields false.
                if (result.isSuccess() && result.data != null) {
                    onResult.invoke(true)
                } else {
                    onResult.invoke(false)
                }
                Unit
            }
            2 -> StressDao_Impl.performQuery(target as StressDao_Impl, arg as SQLiteConnection)
            3 -> AlarmListActivity.onAlarmListChanged(target as AlarmListActivity, arg as List<*>)
            4 -> DeviceQuickReplyActivity.onQuickReplyAdded(target as DeviceQuickReplyActivity, arg as String)
            5 -> ScanQrCodeActivity.handleQrResult(target as ScanQrCodeActivity, arg as String)
            6 -> {
                val fragment = target as DeviceFragment
                val otaInfo = arg as DeviceOtaInfo?
                if (fragment.deviceViewModel.currentDevice.value == null) {
                    return Unit
                }
                // A power-save reading of exactly 1 also suppresses both the dialog and the
                // completion event.
                if (WatchDataHelper.powerSaveModeObserver.latestValueOrZero() == 1) {
                    return Unit
                }
                if (otaInfo != null) {
                    // Only the exact string "1" marks a forced update, and a forced update also
                    // selects the alternate dialog text below. Any other value, null included,
                    // counts as optional.
                    val isForce = otaInfo.isForce == "1"
                    val shownDialog = fragment.commonDialog
                    // The dialog is stored on the fragment below. A second report while it is
                    // still visible is therefore ignored rather than stacking another dialog,
                    // while a dismissed dialog lets a new one replace it.
                    if (shownDialog == null || !shownDialog.isShowing) {
                        // The device address is read once here and handed to the confirm listener
                        // together with the OTA info.
                        val address = WatchDataHelper.curDeviceAddressObServer.value as String?
                        val contentResId = if (isForce) R.string.device_ota_update_dialog_content1
                                           else R.string.device_ota_update_dialog_content
                        val context = fragment.requireContext()
                        val content = context.getString(contentResId)
                        val rightText = context.getString(R.string.common_app_update_now)
                        // Release notes are optional. With a non-empty note the dialog gets it as
                        // its description with Gravity.START; otherwise the description stays null
                        // and the gravity stays 0.
                        var description: String? = null
                        var gravity = 0
                        val otaNote = otaInfo.otaNote
                        if (!otaNote.isNullOrEmpty()) {
                            description = otaInfo.otaNote ?: ""
                            gravity = Gravity.START
                        }
                        val leftText = context.getString(R.string.common_app_update_later)
                        val deviceOtaClickListener = DeviceOtaClickListener(fragment, address, otaInfo)
                        val otaCompleteClickListener = OtaCompleteClickListener()
                        // isForce and its negation are passed in two separate positions, so forced
                        // and optional updates configure the dialog in opposite ways.
                        val dialog = CommonDialog(
                            context,
                            content,
                            description,
                            rightText,
                            leftText,
                            deviceOtaClickListener,
                            otaCompleteClickListener,
                            0,
                            gravity,
                            isForce,
                            false,
                            !isForce,
                            true)
                        // The dialog is saved before show so that the visibility check above sees
                        // it on the next call.
                        fragment.commonDialog = dialog
                        dialog.show()
                    }
                } else {
                    // With no OTA info no dialog is built; instead an empty string is posted on
                    // the OTA_COMPLETE event channel for its observers.
                    LiveEventBus.get("OTA_COMPLETE").post("")
                }
                Unit
            }
            7 -> DailyActDetailsActivity.onUserInfoLoaded(target as DailyActDetailsActivity, arg as List<*>)
            8 -> SelectMonthWomanCalendarActivity.onPeriodDataLoaded(
                target as SelectMonthWomanCalendarActivity,
                arg as List<*>
            )
            9 -> WomanHealthDetailsActivity.onHealthDataLoaded(target as WomanHealthDetailsActivity, arg as HashMap<*, *>)
            10 -> {
                val fragment = target as HomeFragment
                // The argument may be null, but it is forced with !! below. A null list therefore
                // throws NullPointerException as soon as an item of type 13 exists.
                val womanHealthDate = arg as List<*>?
                val items = fragment.viewModel.homeItems.value
                // With no home items loaded, the incoming data is dropped without any update.
                if (items != null) {
                    items.forEachIndexed { index, item ->
                        if ((item as ProviderMultiEntity).multiType.itemType == 13) {
                            if (items.isEmpty()) {
                                (items[index] as ProviderMultiEntity).womanHealthDate = ArrayList()
                            } else {
                                val entity = items[index] as ProviderMultiEntity
                                entity.womanHealthDate = womanHealthDate!!
                            }
                            LogUtil.debug(
                                fragment.logTag,
                                "womanHealthDate " + (items[index] as ProviderMultiEntity).womanHealthDate
                            )
                            // Only that row is refreshed, using its index in the same list.
                            fragment.homeAdapter.notifyItemChanged(index)
                        }
                    }
                }
                Unit
            }
            11 -> com.caldatro.module_login.view.activity.VerificationCodeActivity.setupCallbacks(
                target as com.caldatro.module_login.view.activity.VerificationCodeActivity,
                arg as AlertHandler
            )
            else -> {
                val model = target as LoginViewModel
                val handler = arg as AlertHandler
                // Wires the handler's success, error and completion callbacks, each bound to the
                // view model and the handler itself.
                handler.onSuccess = InsertUserInfoListTask(1, handler, model)
                handler.onError = LoginErrorCallback(model, handler)
                handler.onComplete = ListCallback(4, handler, model)
                Unit
            }
        }
    }
}
