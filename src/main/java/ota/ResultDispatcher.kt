package ota

import android.text.TextUtils
import app.context.UnitFormatter
import com.talvazo.bessdk.scan.BesScanManager
import com.talvazo.sdk.core.OtaLog
import com.brivenor.module_mine.bean.ResponseUploadPic
import com.brivenor.module_mine.ui.activity.AccountAndSecurityActivity
import com.brivenor.module_mine.ui.activity.ChangePwdActivity
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.caldatro.AppDatabase
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.hayloufun.sport.bean.SportNetBean
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.hayloufun.sport.v2.SportRunningDataFragment
import com.caldatro.hayloufun.sport.viewmodel.SportDetailViewModel
import com.caldatro.lib_service.bean.SportRecordTotal
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_device.dial.dynamic.PushDialState
import com.caldatro.module_device.dial.dynamic.PushDialStatus
import com.caldatro.module_device.dial.ui.DialDiyFragment
import com.caldatro.module_device.setting.activity.DeviceStockMarketActivity
import com.caldatro.module_device.setting.fragment.BtCallFragment
import com.caldatro.module_device.setting.fragment.SynLanguageFragment
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.v2.healthanalysis.DeviceAiHealthHistoryActivity
import com.caldatro.module_home.view.fragment.ConsumeDetailsDayFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.ext.showStatusToast
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.StockMarketBean
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.youcy.task.SendPlateTask
import rf.LogExporter
import java.util.Date

/**
 * Type selects how both target and arg are cast, so a type/argument mismatch throws
 * ClassCastException. Any type outside 0..13 falls through to the SendPlateTask resend branch.
 */
class ResultDispatcher(val target: Any?, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (type) {
            0 -> {
                val task = target as BesOtaTask
                val connected = arg as Boolean
                // When already connected the scan is skipped and the upgrade starts at once.
                if (connected) {
                    OtaLog.logI("已连接HFP 直接升级，不搜索 ")
                    task.startUpgrade()
                } else {
                    val l = task.emptyScanCollection
                    OtaLog.logI("开始搜索设备 ")
                    val h = task.handler
                    val j = task.timeoutTask
                    // Drops any pending timeout before re-arming it, so repeated calls keep a
                    // single 10 s timeout (10 * 1000 ms) instead of stacking several.
                    h.removeCallbacks(j)
                    task.handler.postDelayed(j, 10 * 1000L)
                    val i = task.scanManager
                    // The previous scanner is stopped before it is replaced, otherwise it would
                    // keep delivering results nobody stops later.
                    i?.stopScan(l)
                    val manager = BesScanManager(task.otaEntity.context)
                    task.scanManager = manager
                    try {
                        manager.startScan(l, ScanResultListener(task), null)
                    } catch (e: Exception) {
                        OtaLog.logI("搜索设备报错:" + e.message)
                        e.printStackTrace()
                        task.handler.removeCallbacks(j)
                        task.stopScan()
                        task.startUpgrade()
                    }
                }
                null
            }
            1 -> AccountAndSecurityActivity.configureStateObserver(
                target as AccountAndSecurityActivity, arg as StateLiveData.Callbacks)
            2 -> ChangePwdActivity.configureStateObserver(
                target as ChangePwdActivity, arg as StateLiveData.Callbacks)
            3 -> PersonalInfoActivity.onUploadPicResult(
                target as PersonalInfoActivity, arg as ResponseUploadPic)
            4 -> {
                val fragment = target as SportNewFragment
                val total = arg as SportRecordTotal?
                if (total != null) {
                    fragment.runningDistance = total.totalDistance
                    fragment.runningTotal = total.maxDistance
                }
                fragment.updateTabDisplay(fragment.currentSportType)
                Unit
            }
            5 -> {
                val fragment = target as SportRunningDataFragment
                val state = arg as SportState?
                if (fragment.runningData != null) {
                    when (state) {
                        SportState.ACTIVE, SportState.RESUME -> fragment.showRunningState()
                        SportState.PAUSE, SportState.SAVE -> fragment.showFinishState()
                        else -> {}
                    }
                }
                Unit
            }
            6 -> {
                val model = target as SportDetailViewModel
                val response = arg as ApiLsResponse<*>
                val data = response.data as SportNetBean?
                if (data != null) {
                    val table = SportNetBean.toSportTable(data, true)
                    val runningData = model.runningData
                    // Observers get the converted data before the row is written to the database.
                    runningData.setValue(SportNetBean.toSportRunningData(table))
                    AppDatabase.getInstance().sportDao().insert(table)
                }
                Unit
            }
            7 -> {
                val fragment = target as DialDiyDynamicFragment
                val status = arg as PushDialStatus
                val state = status.state
                val errorMsg = status.errorMsg
                // Dispatch goes by enum ordinal, so reordering PushDialState changes which branch
                // runs. 0 and 1 are ignored, 2 carries progress, 3 and 4 are terminal.
                when (state.ordinal) {
                    0, 1 -> {}
                    2 -> {
                        val progress = status.progress ?: 0
                        // The loading dialog is dismissed once progress exceeds 1; a missing
                        // progress is shown as 0.
                        if (fragment.loading && progress > 1) {
                            fragment.dismissLoading()
                        }
                        fragment.mBinding.syncProgressButton.setProgress(progress)
                    }
                    3, 4 -> {
                        // Both terminal states reset the buttons the same way; only SUCCEEDED
                        // counts as success for the toast.
                        val isOk = status.state == PushDialState.SUCCEEDED
                        fragment.onSyncFinished()
                        fragment.dismissLoading()
                        fragment.isSaved = true
                        fragment.mBinding.syncProgressButton.reset()
                        fragment.mBinding.syncProgressButton.setEnabled(true)
                        fragment.mBinding.saveButton.setClickable(false)
                        fragment.mBinding.saveButton.setEnabled(false)
                        // Message priority: the success text, then a non-empty device error
                        // message, then the generic failure text.
                        val toast = if (isOk) {
                            fragment.getString(R.string.device_syn_success)
                        } else if (!TextUtils.isEmpty(errorMsg)) {
                            errorMsg
                        } else {
                            fragment.getString(R.string.device_syn_error)
                        }
                        LogExporter.writeLog("synStateLiveData isOK " + isOk + "  " + toast + "  " + status.errorCode + " " + errorMsg + " ", 4)
                        showStatusToast(toast, isOk)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            8 -> {
                val fragment = target as DialDiyFragment
                val progress = arg as Int
                // Same rule as the dynamic dial: the loading dialog stays up until progress
                // exceeds 1.
                if (fragment.loading && progress > 1) {
                    fragment.dismissLoading()
                }
                fragment.mBinding.syncProgressButton.setProgress(progress.toFloat())
                Unit
            }
            9 -> DeviceStockMarketActivity.onStockReceived(
                target as DeviceStockMarketActivity, arg as StockMarketBean)
            10 -> {
                val fragment = target as BtCallFragment
                val checked = arg as Boolean
                fragment.binding.callSwitch.setChecked(checked)
                Unit
            }
            11 -> {
                val fragment = target as SynLanguageFragment
                val percent = arg as Int
                val binding = fragment.binding
                val properties = SynLanguageFragment.propertyMap
                binding.getValue(fragment, properties[0]).circlePercentView.setPercentage(percent)
                // Shows the raw value with a percent sign, e.g. 42 gives "42%".
                binding.getValue(fragment, properties[0]).secondTextView.setText("$percent%")
                Unit
            }
            12 -> DeviceAiHealthHistoryActivity.onHealthListChanged(
                target as DeviceAiHealthHistoryActivity, arg as List<String>)
            13 -> {
                val fragment = target as ConsumeDetailsDayFragment
                val details = arg as StepDetailsBean.StepDetailsList?
                val points = ArrayList<Pair<Int?, Date?>>()
                val goal = UserSessionManager.getInstance().kcalGoal
                var totalKcal = 0f
                if (details != null) {
                    val kcalList = kotlin.collections.l.m0(details.kcalDetails)
                    totalKcal = details.totalKcal.toFloat()
                    // Values come either per half hour (48) or per hour (24)
                    when (kcalList.size) {
                        // Slot i maps to hour i / 2 and minute (i % 2) * 30, e.g. i = 5 is 02:30.
                        // Any size other than 48 or 24 adds no points, so the chart gets an empty
                        // list.
                        48 -> for (i in 0 until 48) {
                            val date = DateUtils2.buildDate(fragment.selectedDate.year,
                                fragment.selectedDate.month.value, fragment.selectedDate.dayOfMonth,
                                i / 2, i % 2 * 30, 0)
                            points.add(Pair(kcalList[i], date))
                        }
                        24 -> for (i in 0 until 24) {
                            val date = DateUtils2.buildDate(fragment.selectedDate.year,
                                fragment.selectedDate.month.value, fragment.selectedDate.dayOfMonth,
                                i, 0, 0)
                            points.add(Pair(kcalList[i], date))
                        }
                    }
                }
                // Percent of the goal, e.g. 350 of 500 gives 70. A goal of 0 gives Infinity (or
                // NaN when the total is also 0); toInt turns these into Int.MAX_VALUE and 0.
                val progress = totalKcal / goal * 100f
                fragment.binding.kcalSummary.progressBar.setProgress(progress.toInt())
                fragment.binding.kcalChart.setChartData(points, goal, fragment.isFirstLoad)
                fragment.binding.timeLayout.timeText.text = ""
                fragment.binding.valueText.text = LanguageHandler.intOrDash(0)
                fragment.binding.kcalSummary.kcalText.text =
                    kotlin.jvm.internal.r.k(kotlin.jvm.internal.r.d(UnitFormatter.truncateOneDecimal(totalKcal)))
                fragment.binding.kcalSummary.targetText.text =
                    fragment.getString(R.string.home_consume_target) + goal + "  " + fragment.getString(R.string.home_kcal_unit)
                Unit
            }
            else -> {
                val task = target as SendPlateTask
                ProtocolLog.logD("SendPlateTask", "resend =====")
                task.resend()
                Unit
            }
        }
    }
}
