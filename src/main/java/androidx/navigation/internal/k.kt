package androidx.navigation.internal

import android.location.Location

import androidx.room.AmbiguousColumnResolver
import androidx.sqlite.SQLiteConnection

import app.context.AppContextHolder

import com.google.common.collect.BitmapFileUtils
import com.brivenor.module_mine.ui.activity.AccountAndSecurityActivity
import com.brivenor.module_mine.ui.activity.LogoutAccountActivity
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.caldatro.haylou.bean.LogBean
import com.caldatro.haylou.service.LogService
import com.caldatro.hayloufun.sport.v2.SportRunningDataFragment
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_room.dao.CalendarHistoryRecordDao_Impl
import com.caldatro.lib_room.dao.SportDao_Impl
import com.caldatro.lib_room.dao.StepDataDao_Impl
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.entity.SyncLangState
import com.caldatro.module_device.impl.WeatherDataHelper
import com.caldatro.module_device.search.fragment.DeviceWeatherSettingFragment
import com.caldatro.module_device.setting.fragment.BtCallFragment
import com.caldatro.module_device.setting.fragment.SynLanguageFragment
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.FragmentSportRunningDataBinding
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.ext.showToastWithDuration

import rf.LogExporter

import kotlin.jvm.internal.Ref

/**
 * Single-argument callback; [tag] selects which handler runs for [target].
 */
class k(@JvmField val target: Any?, @JvmField val tag: Int) : (Any?) -> Any? {

    /**
     * Each tag fixes the types of target and value. Tags 0 to 13 have their own branch; any other
     * tag expects a SynLanguageFragment target and a SyncLangState value.
     */
    override fun invoke(value: Any?): Any? {
        return when (tag) {
            0 -> NavControllerImpl.c(target as String, value as String)
            1 -> AmbiguousColumnResolver.c(target as Ref.ObjectRef<*>, value as List<*>)
            2 -> AccountAndSecurityActivity.buildStateCallbacks(target as AccountAndSecurityActivity, value as StateLiveData.Callbacks)
            3 -> LogoutAccountActivity.onLogoutSuccess(target as LogoutAccountActivity, value as String)
            4 -> PersonalInfoActivity.onUserInfoChanged(target as PersonalInfoActivity, value as UserInfoBean)
            5 -> LogService.buildLogFiles(target as LogService, value as LogBean)
            6 -> {
                val fragment = target as SportRunningDataFragment
                val time = value as Long?
                val binding = fragment.mBinding
                // Without a binding there is no view to update, so the time is ignored.
                if (binding == null) {
                    Unit
                } else {
                    // A null time hides the completion label instead of showing an empty text.
                    if (time == null) {
                        (binding as FragmentSportRunningDataBinding).tvCompleteTime?.hide()
                    } else {
                        val string = AppContextHolder.sContext.getString(R.string.sport_complete_time, BitmapFileUtils.formatDuration(time))
                        (fragment.mBinding!! as FragmentSportRunningDataBinding).tvCompleteTime.show()
                        (fragment.mBinding!! as FragmentSportRunningDataBinding).tvCompleteTime.text = string
                    }
                    Unit
                }
            }
            7 -> CalendarHistoryRecordDao_Impl.executeLoadSleepTable(target as CalendarHistoryRecordDao_Impl, value as SQLiteConnection)
            8 -> (target as SportDao_Impl).queryEarliestSport(value as SQLiteConnection)
            9 -> StepDataDao_Impl.runGetAllOrderDesc(target as StepDataDao_Impl, value as SQLiteConnection)
            10 -> {
                val fragment = target as DialDiyDynamicFragment
                val progress = value as Int
                // postValue can be called from any thread. Values posted quickly one after another
                // may be merged, so observers may see only the latest progress.
                fragment.viewModel.prog.postValue(progress)
                Unit
            }
            11 -> {
                val fragment = target as DialDiyFragment
                val editing = value as Boolean?
                fragment.editMode = editing!!
                // The edit view is reset only when editing starts, not when it ends.
                if (editing) {
                    fragment.mBinding.editView.reset()
                }
                // The edit view and the action button are never usable at the same time. The
                // button takes clicks only outside edit mode.
                fragment.mBinding.editView.isEnabled = editing
                fragment.mBinding.actionButton.isClickable = !editing
                fragment.mBinding.actionButton.isEnabled = !editing
                Unit
            }
            12 -> {
                val fragment = target as DeviceWeatherSettingFragment
                val location = value as Location
                LogExporter.writeLog("requestLocation success111", 4)
                // The fix is stored before the job is cancelled and the weather request is made.
                WeatherDataHelper.updateLocation(location.latitude, location.longitude, location.time)
                fragment.cancelLocationJob()
                fragment.viewModel.setWeather(location.latitude, location.longitude)
                Unit
            }
            13 -> {
                val fragment = target as BtCallFragment
                // This branch ignores the value and always switches the control off.
                fragment.binding.btCallSwitch.isChecked = false
                Unit
            }
            else -> {
                val fragment = target as SynLanguageFragment
                val state = value as SyncLangState?
                when (state) {
                    SyncLangState.SUCCESS -> showToastWithDuration(fragment.getString(R.string.device_setting_success), true)
                    SyncLangState.FAILURE -> showToastWithDuration(fragment.getString(R.string.device_data_empty), true)
                    else -> {}
                }
                // The screen closes only on SUCCESS or FAILURE. A null state or any other state
                // keeps it open.
                if (state == SyncLangState.SUCCESS || state == SyncLangState.FAILURE) {
                    fragment.requireActivity().finish()
                }
                Unit
            }
        }
    }
}
