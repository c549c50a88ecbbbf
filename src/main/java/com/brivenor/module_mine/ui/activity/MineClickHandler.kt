package com.brivenor.module_mine.ui.activity

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.view.View

import com.caldatro.haylou.ui.bg.BgSettingListActivity
import com.caldatro.hayloufun.sport.test.SportTestTrackActivity
import com.caldatro.hayloufun.sport.ui.activity.SportDetailActivity
import com.caldatro.hayloufun.sport.v2.SportRecordActivity
import com.caldatro.hayloufun.sport.v2.share.SportShareEditActivity
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.dialog.ListDialog
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.search.activity.DeviceGroupActivity
import com.caldatro.module_device.setting.activity.AddCustomKeyActivity
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.setting.activity.DeviceHighlandCareActivity
import com.caldatro.module_device.setting.activity.MedicineReminderListActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_device.setting.activity.ToDoListActivity
import com.caldatro.module_device.setting.fragment.LongSitRemindFragment
import com.caldatro.module_home.v2.heart.HeartDetailsStatisticsFragment
import com.caldatro.module_home.v2.step.ConsumeDetailsStatisticsFragment
import com.caldatro.module_home.v2.weight.WeightStatisticsFragment
import com.caldatro.module_home.view.activity.PrivacyPolicyWebViewActivity
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.fragment.MaxMetDetailsMonthFragment
import com.caldatro.module_login.view.activity.LoginGuideActivity
import com.caldatro.module_login.view.activity.PersonalInfoSettingActivity

/**
 * One click listener that dispatches on kind. Target is cast to the type that kind expects, and
 * any kind above 25 is treated as a ListDialog, so a mismatched pair throws ClassCastException.
 */
class MineClickHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> MyTargetActivity.onWeightClick(target as MyTargetActivity, view)
            1 -> SyncToGoogleHealthActivity.onBindToggleClick(target as SyncToGoogleHealthActivity, view)
            2 -> (target as BgSettingListActivity).onBackClick(view)
            3 -> SportTestTrackActivity.exportLogs(target as SportTestTrackActivity, view)
            4 -> SportDetailActivity.onDeleteButtonClick(target as SportDetailActivity, view)
            5 -> SportRecordActivity.onSportTimeClick(target as SportRecordActivity, view)
            6 -> SportShareEditActivity.onConfirmClick(target as SportShareEditActivity, view)

            7 -> {
                val fragment = target as BleStateFragment
                // Cleared before the request, so it is null even when startActivity throws.
                fragment.lastBleDialog = null
                try {
                    // The action string is BluetoothAdapter.ACTION_REQUEST_ENABLE. If starting it
                    // throws, the adapter is enabled directly instead.
                    fragment.startActivity(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
                } catch (e: Exception) {
                    // "bluetooth" is Context.BLUETOOTH_SERVICE. requireActivity throws if the
                    // fragment is no longer attached.
                    val bluetoothManager = fragment.requireActivity().getSystemService("bluetooth") as BluetoothManager
                    bluetoothManager.adapter.enable()
                }
            }

            // Any Activity works for this kind, since only finish is called.
            8 -> (target as Activity).finish()
            9 -> DeviceGroupActivity.onRefreshClicked(target as DeviceGroupActivity, view)
            10 -> (target as AddCustomKeyActivity).finishOnClick(view)
            11 -> AddMusicActivity.onMainButtonClick(target as AddMusicActivity, view)
            12 -> DeviceHighlandCareActivity.handleListenerClick(target as DeviceHighlandCareActivity, view)
            13 -> MedicineReminderListActivity.handleAddClick(target as MedicineReminderListActivity, view)
            14 -> TestBleTaskActivity.openDrinkReminderList(target as TestBleTaskActivity, view)
            15 -> (target as ToDoListActivity).onEditModeClick(view)

            16 -> {
                val fragment = target as LongSitRemindFragment
                fragment.saveRemind()
            }

            // Kinds 17 to 19 reload statistics using the fragment's current selection.
            17 -> {
                val fragment = target as HeartDetailsStatisticsFragment
                fragment.viewModel.loadData(fragment.currentDetails)
            }

            18 -> {
                val fragment = target as ConsumeDetailsStatisticsFragment
                fragment.viewModel.loadData(fragment.chartData)
            }

            19 -> {
                val fragment = target as WeightStatisticsFragment
                fragment.viewModel.loadData(fragment.currentRange)
            }

            20 -> PrivacyPolicyWebViewActivity.onLogoutClick(target as PrivacyPolicyWebViewActivity, view)
            21 -> (target as WomanHealthDetailsActivity).onSymptomsClick(view)

            22 -> {
                val fragment = target as MaxMetDetailsMonthFragment
                val intent = Intent(fragment.context, SelectMonthCalendarActivity::class.java)
                // Extras use SelectMonthCalendarActivity's own key constants, with MAX_MET_TYPE as
                // the date type.
                intent.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, fragment.selectedDate)
                intent.putExtra(
                    SelectMonthCalendarActivity.DATETYPE,
                    SelectMonthCalendarActivity.MAX_MET_TYPE
                )
                // Launched through resultLauncher rather than startActivity, so the picker's
                // result comes back to this fragment.
                fragment.resultLauncher.launch(intent)
            }

            23 -> LoginGuideActivity.handleLoginClick(target as LoginGuideActivity, view)
            24 -> PersonalInfoSettingActivity.openGenderPage(target as PersonalInfoSettingActivity, view)
            25 -> SelectTimeDialog.onFinishClick(target as SelectTimeDialog, view)
            else -> ListDialog.onConfirmClick(target as ListDialog, view)
        }
    }
}
