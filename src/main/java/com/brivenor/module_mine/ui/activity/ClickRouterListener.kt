package com.brivenor.module_mine.ui.activity

import android.view.View
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.haylou.ui.bg.BgSettingWebViewActivity
import com.caldatro.haylou.view.DataTabView
import com.caldatro.haylou.view.dialog.CommonEditDialog
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.v2.SelectMapStyleDialog
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.lib_common.update.UpdateViewModel
import com.caldatro.lib_room.table.getRecordTime
import com.caldatro.module_device.dial.ui.DialDetailsFragment
import com.caldatro.module_device.search.activity.DeviceTypeListActivity
import com.caldatro.module_device.search.fragment.DeviceSearchSuccessFragment
import com.caldatro.module_device.setting.activity.DeviceSosTelephoneActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_device.v2.GeomorphologicMapActivity
import com.caldatro.module_home.adapter.provider.SportRecordProvider
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthPeriodSettingActivity
import com.caldatro.module_home.view.fragment.HeartDetailsMonthFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
import com.caldatro.module_login.view.activity.RegisterActivity
import routes.RouteService
import services.ServiceRegistry
import services.SportService

/** Shared click listener that routes a click to [target] according to [routeIndex]. */
class ClickRouterListener(
    val target: Any,
    val routeIndex: Int,
) : View.OnClickListener {

    /**
     * routeIndex picks both the handler and the type that target is cast to, so the pair must
     * match or the cast throws ClassCastException. Any index outside 0..22 falls through to
     * DataTabView.
     */
    override fun onClick(v: View) {
        when (routeIndex) {
            0 -> AboutUsActivity.openPrivacyPolicy(target as AboutUsActivity, v)
            1 -> PreferenceSettingActivity.onMileClick(target as PreferenceSettingActivity, v)
            2 -> {
                val fragment = target as MineFragment
                val value = fragment.updateViewModel
                val context = fragment.requireContext()
                UpdateViewModel.checkAppVersion(value, context)
            }
            3 -> BgSettingWebViewActivity.onViewClicked(target as BgSettingWebViewActivity, v)
            4 -> CommonEditDialog.onNegativeClick(target as CommonEditDialog, v)
            5 -> SportDetailActivity.onDeleteMenuClick(target as SportDetailActivity, v)
            6 -> (target as SelectMapStyleDialog).dismissNow()
            7 -> {
                val fragment = target as SportFragment
                val sportService = ServiceRegistry.getService(SportService::class.java)
                // Nothing opens when there is no last sport record or no SportService is
                // registered; the click is silently ignored.
                val sport = fragment.sportViewModel().lastSportRecord.value
                if (sport != null) {
                    val recordTime = sport.getRecordTime()
                    if (sportService != null) {
                        val activity = fragment.requireActivity()
                        sportService.openSportRecord(activity, recordTime, sport.type)
                    }
                }
            }
            8 -> {
                val fragment = target as DialDetailsFragment
                val detail = fragment.dialDetail
                // Both the dial detail and its plateCode must be present. The favorite flag is
                // read again from the fragment and sent as 0 if the detail is gone by then.
                if (detail != null) {
                    val plateCode = detail.plateCode
                    if (plateCode != null) {
                        fragment.dialViewModel().updateFavorite(fragment.dialDetail?.isFavorite ?: 0, plateCode)
                    }
                }
            }
            9 -> DeviceTypeListActivity.onViewClicked(target as DeviceTypeListActivity, v)
            10 -> {
                val fragment = target as DeviceSearchSuccessFragment
                // Only start a new scan when one is not already running.
                if (fragment.searchViewModel().isScanning.value != true) {
                    fragment.searchViewModel().startScanning()
                }
            }
            11 -> DeviceSosTelephoneActivity.onSosCheckBoxClick(target as DeviceSosTelephoneActivity, v)
            12 -> TestBleTaskActivity.runAction5(target as TestBleTaskActivity, v)
            13 -> {
                val fragment = target as DeviceFragment
                // The device click is forwarded only while a current device is set, so
                // onDeviceClick never runs without one.
                if (fragment.deviceViewModel().currentDevice.value != null) {
                    fragment.onDeviceClick(v)
                }
            }
            14 -> GeomorphologicMapActivity.onCreateMapClick(target as GeomorphologicMapActivity, v)
            15 -> {
                val provider = target as SportRecordProvider
                // findService may give no RouteService; the resulting null route is still passed
                // to navigate with the provider's context.
                val routeService = ServiceRegistry.findService(RouteService::class.java)
                ServiceRegistry.navigate(routeService?.getTargetRoute(), provider.context)
            }
            16 -> (target as WomanHealthDetailsActivity).onNextMonthClick(v)
            17 -> (target as WomanHealthPeriodSettingActivity).onCycleCancelClick(v)
            18 -> {
                val fragment = target as HeartDetailsMonthFragment
                // Each click moves forward one month. The new date is stored before refreshData so
                // the fragment state and the loaded data refer to the same month, and the next
                // click advances from it.
                val date = fragment.currentDate.plusMonths(1L)
                fragment.currentDate = date
                fragment.refreshData(date)
            }
            19 -> {
                val fragment = target as Spo2DetailsYearFragment
                // Same pattern as the month view, but each click moves forward one year.
                val date = fragment.selectedDate.plusYears(1L)
                fragment.selectedDate = date
                fragment.refreshDate(date)
            }
            20 -> LoginActivity.onSelectCountryClick(target as LoginActivity, v)
            21 -> PersonInfoTargetActivity.onSubmitClicked(target as PersonInfoTargetActivity, v)
            22 -> RegisterActivity.togglePasswordVisibility(target as RegisterActivity, v)
            else -> DataTabView.onDayClick(target as DataTabView, v)
        }
    }
}
